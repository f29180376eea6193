/*
 * Drives the contact-property screen. requestResidentialList asks the model for the list, runs the
 * request on an IO thread and delivers each response on the main thread to the view's
 * showResidentialList. Errors go to the injected RxErrorHandler, and the subscription is bound to
 * the view's lifecycle. callPhone opens the dialer for a number chosen by the view.
 */
package com.jalderia.rtcchat.mvp.presenter

import android.content.Intent
import android.net.Uri
import app.mvp.contract.ContactPropertyListRepository
import app.core.chat.mvp.contract.IContactPropertyListModel
import app.util.CommonUtils
import app.util.RxUtils
import com.jalderia.common.mvp.BasePresenter
import com.jalderia.rtcchat.mvp.model.entity.request.ResidentialListByPhoneRequest
import com.jalderia.rtcchat.mvp.model.entity.response.ResidentialListByPhoneResonse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * 类描述：联系物业列表Presenter
 */
public class ContactPropertyListPresenter(model: IContactPropertyListModel, rootView: ContactPropertyListRepository) : BasePresenter<IContactPropertyListModel, ContactPropertyListRepository>(model, rootView) {
	@Inject
	lateinit var mErrorHandler: RxErrorHandler

	override fun onDestroy() {
		super.onDestroy()
	}

	/**
	 * The first subscribeOn(io) decides where the request runs; the later subscribeOn(mainThread)
	 * only moves the doOnSubscribe step. RetryWithDelay(1, 2) resubscribes at most once after a
	 * 2-second delay, so a failing call is tried twice before reaching the error handler.
	 */
	fun requestResidentialList(request: ResidentialListByPhoneRequest) {
		mModel.fetchResidentialList(request).subscribeOn(Schedulers.io())
				.retryWhen(RetryWithDelay(1, 2))
				.doOnSubscribe(NoOpDisposableConsumer)
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(NoOpAction)
				.compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(object : ErrorHandleSubscriber<ResidentialListByPhoneResonse>(mErrorHandler) {
					override fun onNext(response: ResidentialListByPhoneResonse) {
						mRootView.showResidentialList(response);
					}
				})
	}

	/**
	 * ACTION_DIAL only fills in the dialer with the number and does not place the call.
	 */
	fun callPhone(phoneNumber: String) {
		CommonUtils.sendIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)))
	}

	/**
	 * Does nothing; passed to doFinally.
	 */
	object NoOpAction : Action {
		override fun run() { }
	}

	object NoOpDisposableConsumer : Consumer<Disposable> {
		override fun accept(t: Disposable?) { }
	}
}

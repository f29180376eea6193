/*
 * Presenter that loads residential entries for a phone request and can open the dialer. The
 * request runs through the model off the main thread, shows a loading state while pending, and
 * delivers the response to the view. Failures go to errorHandler.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.ResidentialListByPhoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ResidentialListByPhoneResonse;

import app.util.CommonUtils;
import app.util.RxUtils;
import app.mvp.contract.ResidentialModel;
import app.mvp.contract.ResidentialView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ContactPropertyPresenter extends BasePresenter<ResidentialModel, ResidentialView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public ContactPropertyPresenter(ResidentialModel model, ResidentialView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    public void loadResidentialList(ResidentialListByPhoneRequest request) {
        // The request runs on the io scheduler and is retried once after a 2 second delay. The
        // later subscribeOn makes the loading callback run on the main thread. doFinally hides the
        // loading on success, error or disposal. errorHandler is read when this runs, so it must
        // be assigned first.
        mModel.queryResidentialList(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true, "加载中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResidentialListByPhoneResonse>(errorHandler) {
                    @Override
                    public void onNext(ResidentialListByPhoneResonse resonse) {
                        mRootView.showResidentialList(resonse);
                    }
                });
    }

    public void dialPhone(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still has to
        // place the call. The number is appended to the tel: URI without encoding.
        CommonUtils.sendIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phoneNumber)));
    }
}

/*
 * Sends an owner's status-update request through the model and returns the result to the view. The
 * network call runs on an IO thread, while the view's loader is shown and hidden on the main
 * thread around it. Failures go to the injected error handler rather than to the view. It also
 * builds and shows a confirmation dialog, whose outcome reaches the caller only through the
 * callback it passes in.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;
import com.jalderia.rtcchat.R;

import app.mvp.contract.RenovationStatusModel2;
import app.mvp.contract.RenovationStatusView2;
import app.ui.dialog.CancelConfirmDialog;
import app.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ReviewFormDetailQrcodePresenter extends BasePresenter<RenovationStatusModel2, RenovationStatusView2> {

    /**
     * Handed to the subscriber when a request is made, so it must be set before
     * updateRenovationStatusByOwner is called. Clearing it later does not touch a request that is
     * already subscribed.
     */
    public RxErrorHandler rxErrorHandler;
    public Application application;

    public ReviewFormDetailQrcodePresenter(RenovationStatusModel2 model, RenovationStatusView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. It only drops this presenter's reference to the handler.
        this.rxErrorHandler = null;
    }

    public void updateRenovationStatusByOwner(UpdateRenovationStatusByOwnerRequest request) {
        // doOnSubscribe sits below retryWhen, so a retry resubscribes only upstream and the loader
        // is shown once even if the request is tried twice. The second subscribeOn moves that
        // callback onto the main thread, while the first keeps the request on IO.
        mModel.updateRenovationStatus(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((disposable -> {
                    mRootView.showLoading(true, "");
                })).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires on success, error or disposal, so the loader is hidden
                    // however the request ends.
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //使用 Rx 生命周期来管理请求周期
                .subscribe(new ErrorHandleSubscriber<UpdateRenovationStatusByOwnerResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(UpdateRenovationStatusByOwnerResponse response) {
                        mRootView.showRenovationStatusUpdate(response);
                    }
                });
    }

    public void showConfirmDialog(Context context, String phone, int type, CancelConfirmDialog.ConfirmCallback callback) {
        // Phone and type go straight to the dialog, along with two fixed button labels and two
        // color resources. No reference to the dialog is kept afterwards.
        CancelConfirmDialog dialog = new CancelConfirmDialog(context, phone, type, "再想想", "确认",
                R.color.dialog_cancel, R.color.dialog_warn);
        dialog.showAt(0, 20, true);
        dialog.setCallback(callback);
    }
}

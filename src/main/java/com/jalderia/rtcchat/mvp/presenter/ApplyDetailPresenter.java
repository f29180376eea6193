/*
 * Sends an owner's renovation status update and offers a two-button confirmation dialog for a
 * RenovationStatusView. updateRenovationStatus runs the model call on the IO scheduler and shows
 * the view's loading state while it is active. It passes the server response to
 * showRenovationStatus on the main thread. showConfirmDialog only builds and shows the dialog; the
 * caller's callback decides what happens next.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;

import app.mvp.contract.RenovationStatusModel;
import app.mvp.contract.RenovationStatusView;
import app.ui.dialog.CancelConfirmDialog;
import app.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ApplyDetailPresenter extends BasePresenter<RenovationStatusModel, RenovationStatusView> {
    public RxErrorHandler errorHandler;
    public Application application;

    public ApplyDetailPresenter(RenovationStatusModel model, RenovationStatusView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void updateRenovationStatus(UpdateRenovationStatusByOwnerRequest body) {
        // Loading turns on at subscribe and off in doFinally, so it clears on success, error or
        // disposal. One retry after two seconds runs before any error reaches errorHandler.
        mModel.updateRenovationStatus(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable ->
                        mRootView.setLoading(true, ""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.setLoading(false, ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateRenovationStatusByOwnerResponse>(errorHandler) {
                    @Override
                    public void onNext(UpdateRenovationStatusByOwnerResponse response) {
                        mRootView.showRenovationStatus(response);
                    }
                });
    }

    /**
     * The buttons read "think again" and "confirm". The callback is attached right after showAt on
     * the main thread, so it is in place before any tap is handled.
     */
    public void showConfirmDialog(Context context,String title,int operateFlag,CancelConfirmDialog.ConfirmCallback callback) {
        CancelConfirmDialog ccDialog = new CancelConfirmDialog(context,title,operateFlag,"再想想", "确认",
                R.color.c_666666,R.color.c_333333);
        ccDialog.showAt(0, 20,true);
        ccDialog.setCallback(callback);
    }
}

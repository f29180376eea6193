/*
 * Loads the devices tied to an owner for a DevicesListView. queryDevicesList runs the model
 * request on the IO scheduler and keeps the view's loading state on between subscribe and finish.
 * It hands the response to showDevices on the main thread, and errors go to errorHandler.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResquest;

import app.mvp.contract.DevicesListModel;
import app.mvp.contract.DevicesListView;
import app.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AuthorizationAreaPresenter extends BasePresenter<DevicesListModel, DevicesListView> {
    public RxErrorHandler errorHandler;

    public AuthorizationAreaPresenter(DevicesListModel model, DevicesListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * The request object is passed to the model unchanged. The view receives the whole response
     * with no null check here, so empty results are left to showDevices. Loading is cleared in
     * doFinally on success, failure or disposal, after at most one retry two seconds on.
     */
    public void queryDevicesList(DevicesListByOwnerIdResquest resquest) {
        mModel.queryDevicesByOwner(resquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.setLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.setLoading(false, "");
                }).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DevicesListByOwnerIdResponse>(errorHandler) {
                    @Override
                    public void onNext(DevicesListByOwnerIdResponse response) {
                        mRootView.showDevices(response);
                    }
                });
    }
}

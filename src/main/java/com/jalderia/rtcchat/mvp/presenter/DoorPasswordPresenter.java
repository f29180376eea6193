/*
 * Serves the owner password screen: it sends a password change and fetches the room list. Each
 * call runs on an I/O thread with one delayed retry and delivers its result on the main thread to
 * the view, with errors routed to the shared errorHandler. onDestroy clears that handler.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateOwnerPassWordRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateOwnerPassWordResponse;

import app.util.RxUtils;
import app.mvp.contract.OwnerPasswordView;
import app.mvp.contract.PasswordModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class DoorPasswordPresenter extends BasePresenter<PasswordModel, OwnerPasswordView> {

    /**
     * Used by both ErrorHandleSubscribers below; it is assigned nowhere in this class and reset to
     * null in onDestroy.
     */
    public RxErrorHandler errorHandler;

    public Application application;

    public DoorPasswordPresenter(PasswordModel model, OwnerPasswordView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 更改密码
     */
    public void updatePassword(UpdateOwnerPassWordRequest request, int possion) {
        // Loading turns on in doOnSubscribe, which runs on the main thread because of the second
        // subscribeOn. It turns off in doFinally after success, error or disposal. possion comes
        // back unchanged alongside the response.
        mModel.updateOwnerPassword(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateOwnerPassWordResponse>(errorHandler) {
                    @Override
                    public void onNext(UpdateOwnerPassWordResponse responst) {
                        mRootView.showPasswordUpdate(responst, possion);
                    }
                });
    }


    public void queryRoomList(QueryComKeysListResquest request) {
        // Unlike updatePassword this shows no loading state: doOnSubscribe and doFinally only log,
        // so the view hears nothing until showRoomList or the error handler fires.
        mModel.queryRoomListByKeys(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRoomListByPhoneResponse responst) {
                        mRootView.showRoomList(responst);

                    }
                });

    }
}

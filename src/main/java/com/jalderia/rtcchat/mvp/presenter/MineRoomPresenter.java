/*
 * Loads a user's room keys and changes a key's type, passing each server response back to
 * RoomKeyTypeView. Both requests run on the io scheduler with one retry after two seconds and
 * report on the main thread, with failures going to the injected RxErrorHandler. Only the type
 * update shows a loading state during the request.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRoomKeyTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRoomKeyTypeResponse;

import app.util.RxUtils;
import app.mvp.contract.RoomKeyTypeModel;
import app.mvp.contract.RoomKeyTypeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MineRoomPresenter extends BasePresenter<RoomKeyTypeModel, RoomKeyTypeView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MineRoomPresenter(RoomKeyTypeModel model, RoomKeyTypeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after base teardown; requests must be made before onDestroy, since their
        // subscribers are built with this handler.
        this.errorHandler = null;
    }

    /**
     * 按手机号获取房间列表
     */
    public void queryRoomList(QueryComKeysListResquest request) {
        // Request goes to the model's queryRoomKeys; the response is handed to showRoomKeys
        // unchanged.
        mModel.queryRoomKeys(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {

                    @Override
                    public void onNext(QueryRoomListByPhoneResponse response) {
                        mRootView.showRoomKeys(response);
                    }
                });
    }

    /**
     * 设置钥匙类型
     *
     * @param request
     * @param type
     */
    public void updateRoomKeyType(UpdateRoomKeyTypeRequest request, int type) {
        // type is not sent with the request; the subscriber captures it and hands it back with the
        // response, so a call with type 2 ends in showRoomKeyTypeUpdate(response, 2).
        mModel.updateRoomKeyType(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Loading turns on once per call even across the single retry, because this
                    // sits below retryWhen, and runs on the main thread because of the following
                    // subscribeOn.
                    mRootView.setLoadingState(true, "设置中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // Turns loading off on success, error and disposal alike.
                    mRootView.setLoadingState(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateRoomKeyTypeResponse>(errorHandler) {

                    @Override
                    public void onNext(UpdateRoomKeyTypeResponse response) {
                        // Only success reaches here; on error the view gets no
                        // showRoomKeyTypeUpdate call, only the loading reset.
                        mRootView.showRoomKeyTypeUpdate(response, type);
                    }
                });
    }
}

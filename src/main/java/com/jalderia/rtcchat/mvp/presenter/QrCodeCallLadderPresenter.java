/*
 * Sends an elevator call for a user through the model, builds the request type that call takes
 * from QR-code call status data, and opens the dialog for choosing an elevator call.
 * callLadderByUserId runs on an IO thread with one delayed retry and shows a "calling" indicator
 * on the main thread. It forwards only replies whose code is 0 to the view, together with the
 * caller's layer and floor values. Other replies become a short centered toast.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QuickCallLadderByUserIdResponse;

import app.core.common.ladder.dialog.CallLadderDialog;
import app.core.common.ladder.listener.CallLadderListener;
import app.util.RxUtils;
import app.util.ToastUtils;
import app.mvp.contract.QuickCallApi;
import app.mvp.contract.QuickCallView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class QrCodeCallLadderPresenter extends BasePresenter<QuickCallApi, QuickCallView> {

    @Inject
    public RxErrorHandler exceptionHandler;
    @Inject
    public Application application;

    @Inject
    public QrCodeCallLadderPresenter(QuickCallApi model, QuickCallView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.exceptionHandler = null;
    }

    /**
     * destoryLayer and destroyFloor are not sent by this method. They are captured by the
     * subscriber and handed back to showQuickCallLadderByUserId on success.
     */
    public void callLadderByUserId(QuickCallLadderByUserIdRequest quickCallLadderByUserIdRequest, int destoryLayer, int destroyFloor) {
        mModel.queryQuickCallLadderByUserId(quickCallLadderByUserIdRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.setLoading(true, "呼梯中...");
                })//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mView.setLoading(false, "");
                })
                .compose(RxUtils.bindToView(mView))
                .subscribe(new ErrorHandleSubscriber<QuickCallLadderByUserIdResponse>(exceptionHandler) {
                    @Override
                    public void onNext(QuickCallLadderByUserIdResponse quickCallLadderByUserIdResponse) {
                        // A null reply gets a generic server-error toast, and the view is not
                        // told.
                        if (quickCallLadderByUserIdResponse == null) {
                            ToastUtils.showShortCentered("服务器异常！");
                            return;
                        }
                        // Code 0 is the only success case. For any other code the server message
                        // is toasted, or an empty string when the message is null or empty. For
                        // example, code 1 with message "busy" shows "busy".
                        if (quickCallLadderByUserIdResponse.getCode() == 0) {
                            mView.showQuickCallLadderByUserId(quickCallLadderByUserIdResponse, destoryLayer, destroyFloor);
                        } else {
                            ToastUtils.showShortCentered(TextUtils.isEmpty(quickCallLadderByUserIdResponse.getMessage()) ? "" : quickCallLadderByUserIdResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * A request is returned even when data is null, but then callId, deviceId, destination layer
     * and floors all stay unset. With data, the layer and floor list are set as given.
     */
    public QuickCallLadderByUserIdRequest buildLadderRequest(QueryUserQrCodeCallsStatusResponse.Data data, int destoryLayer, List<Integer> destoryFloors) {
        QuickCallLadderByUserIdRequest quickCallLadderByUserIdRequest = new QuickCallLadderByUserIdRequest();
        if (data != null) {
            quickCallLadderByUserIdRequest.setCallId(data.getCallId());
            quickCallLadderByUserIdRequest.setDeviceId(data.getDeviceId());
            quickCallLadderByUserIdRequest.setDestinationLayer(destoryLayer);
            quickCallLadderByUserIdRequest.setFloor(destoryFloors);
        }
        return quickCallLadderByUserIdRequest;
    }

    /**
     * The dialog is built from the cell, device and call mode. The listener is attached before
     * load is called with the fixed arguments 0, 20 and false. The presenter keeps no reference to
     * the dialog.
     */
    public void showLadderPicker(Context context, CallLadderListener callLadderListener, String cellName, String deviceId, String cellId, int callMode) {
        CallLadderDialog dialog = new CallLadderDialog(context, cellName, deviceId, cellId, callMode);
        dialog.setListener(callLadderListener);
        dialog.load(0, 20, false);
    }
}

/*
 * Sends a call-elevator request through the model and reports the outcome to the view.
 * buildRequest copies the call id and device id from a QR-code status record and adds the target
 * floor and floor list. quickCallLadder then runs that request on an IO thread and shows a loading
 * indicator until the call ends. A code of 0 counts as success: a toast appears and the view
 * receives the response plus the floor values passed in. Any other code opens a dialog whose
 * button goes to the caller's listener. errorHandler is handed to the subscriber and is cleared in
 * onDestroy.
 */
package com.jalderia.common.module.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalderia.rtcchat.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QuickCallLadderByUserIdResponse;
import com.jalderia.common.mvp.BasePresenter;

import app.ladder.contract.QuickCallLadderModelContract;
import app.ladder.contract.QuickCallLadderViewContract;
import app.common.core.widget.dialog.CommonDialog;
import app.common.core.widget.listener.DialogClickListener;
import app.util.RxUtils;
import app.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 二维码呼梯
 **/
@SuppressWarnings("all")
public class QrCodeCallLadderPresenter extends BasePresenter<QuickCallLadderModelContract, QuickCallLadderViewContract> {
    public RxErrorHandler errorHandler;
    public Application application;

    public QrCodeCallLadderPresenter(QuickCallLadderModelContract model, QuickCallLadderViewContract binding) {
        super(model, binding);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference after the base cleanup, so the presenter no longer holds the handler
        // once it is destroyed.
        this.errorHandler = null;
    }

    /**
     * 呼梯
     **/
    public void quickCallLadder(final Context context, final DialogClickListener listener, QuickCallLadderByUserIdRequest request, int tagetFloor, int floorState) {
        // The request runs on the IO thread and, through RetryWithDelay(1, 2), is retried once
        // after a 2-second wait before an error reaches the subscriber. Results are delivered on
        // the main thread.
        mModel.requestQuickCallLadder(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Runs on the main thread because the subscribeOn(mainThread) below this
                    // doOnSubscribe governs where the subscription reaches it, so touching the
                    // view is allowed here.
                    mRootView.showLoading(true, "呼梯中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // doFinally fires on completion, on error or when the lifecycle binding
                    // disposes the chain, so the loading indicator is cleared in every case.
                    mRootView.showLoading(false, "");
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QuickCallLadderByUserIdResponse>(errorHandler) {
                            @Override
                            public void onNext(QuickCallLadderByUserIdResponse response) {
                                // A null response shows a generic server-error toast and leaves
                                // the view uncalled.
                                if (null == response) {
                                    ToastUtils.showShortCentered("服务器异常！");
                                } else {
                                    // On code 0 the toast falls back to a fixed text if the
                                    // message is empty. The view then gets the response with
                                    // tagetFloor and floorState passed through unchanged.
                                    if (response.getCode() == 0) {
                                        ToastUtils.showShortCentered(TextUtils.isEmpty(response.getMessage()) ? "楼层已点亮！" : response.getMessage());
                                        mRootView.onQuickCallLadderResult(response, tagetFloor, floorState);
                                    } else {
                                        // Uses the server's message when present, otherwise a
                                        // fixed network hint. It is shown in a type-1 dialog
                                        // rather than a toast, so the caller's listener sees the
                                        // button press.
                                        String content = TextUtils.isEmpty(response.getMessage()) ? "呼梯失败，请检查你的网络状态" : response.getMessage();
                                        showDialog(context, listener, "", content, "好的", 1);
                                    }
                                }
                            }
                        }
                );
    }

    /**
     * If data is null, the request comes back with no ids, floor or floor list set. Otherwise
     * finalFloor becomes the destination layer and floorList is handed to setFloor.
     */
    public QuickCallLadderByUserIdRequest buildRequest(QueryUserQrCodeCallsStatusResponse.Data data, int finalFloor, List<Integer> floorList) {
        QuickCallLadderByUserIdRequest request = new QuickCallLadderByUserIdRequest();
        if (null != data) {
            request.setCallId(data.getCallId());
            request.setDeviceId(data.getDeviceId());
            request.setDestinationLayer(finalFloor);
            request.setFloor(floorList);
        }
        return request;
    }


    public void showDialog(Context context, DialogClickListener listener, String title, String content, String cancle, int dialogTpye) {
        CommonDialog dialog;
        // A new dialog is built on each call. Its listener is attached before show, so the first
        // click is already routed.
        dialog = new CommonDialog(context, title, content, cancle, dialogTpye);
        dialog.setOnDialogClickListener(listener);
        dialog.show(0, 20, false);
    }
}

/*
 * Handles licence-code activation and the step after it. activateLicenceCode sends the code
 * through the model on an I/O thread, shows progress on the main thread and passes the response to
 * the view. showAuthorizedDialog then offers a confirmation dialog that sends the user to the next
 * screen and closes GetKeyActivity. Failures go to the public errorHandler, which the owner must
 * set before a request and which onDestroy clears.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.ActivationLicenceCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.ActivationLicenceCodeResponse;
import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyInfoFillInActivity;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.GetKeyActivity;

import app.mvp.contract.ActivationModel;
import app.mvp.contract.ActivationView;
import app.ui.dialog.MessageDialog;
import com.jess.arms.integration.AppManager;
import app.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GetKeyPresenter extends BasePresenter<ActivationModel, ActivationView>  {
    /**
     * Set from outside and captured by each request's subscriber when the request starts, so later
     * changes do not reach requests already running.
     */
    public RxErrorHandler errorHandler;
    public GetKeyPresenter(ActivationModel model, ActivationView view){
        super(model, view);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    //激活授权码
    public void activateLicenceCode(ActivationLicenceCodeRequest activationLicenceCodeRequest){
        // The single two-second retry sits above doOnSubscribe, so the submitting indicator stays
        // visible through the retry. doFinally hides it however the stream ends.
        mModel.requestActivationCode(activationLicenceCodeRequest).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2
        )).doOnSubscribe((disposable) -> {
            Log.v("=getAuthInfo=","=doOnSubscribe=");
            mView.showProgress(true,"提交中...");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=","=doFinally=");
            mView.showProgress(false,"");
        }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<ActivationLicenceCodeResponse>(errorHandler) {
            @Override
            public void onNext(ActivationLicenceCodeResponse response) {
                mView.showActivationCode(response);
            }
        });

    }

    //授权通过弹框
    public void showAuthorizedDialog(Context context, final int mainFalg, final int applyFlag){

        // Cancelling only dismisses the dialog. On confirm, if either flag is 0 the user goes to
        // ApplyKeyInfoFillInActivity with skip_type 100; otherwise the user goes to
        // MainCommonActivity. For example, mainFalg 1 with applyFlag 0 opens the fill-in screen,
        // and only two non-zero flags open the main screen. Both paths close GetKeyActivity after
        // starting the next screen.
        MessageDialog messageDialog = new MessageDialog(context, R.style.Theme_dialog, "授权已通过，欢迎入住", false, new MessageDialog.ResultListener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                // The null check lets the listener be called without a dialog instance.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (confirm) {
                    if (applyFlag == 0 || mainFalg == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("skip_type", 100);
                        Intent intent = new Intent(context, ApplyKeyInfoFillInActivity.class);
                        intent.putExtras(bundle);
                        AppManager.getInstance().startActivity(intent);
                        AppManager.getInstance().killActivity(GetKeyActivity.class);
                    } else {
                        AppManager.getInstance().openActivity(MainCommonActivity.class);
                        AppManager.getInstance().killActivity(GetKeyActivity.class);
                    }
                }
            }
        });
        messageDialog.setTitle("");
        messageDialog.show();
    }
}

/*
 * Handles changing the account phone number: it checks the number, requests an SMS code, and then
 * updates the number through the model, reporting each result to the view. A 60-second
 * CountDownTimer drives the resend label; each tick pushes a coloured countdown text to the view,
 * and onFinish tells the view to restore the button. startTimer creates the timer and stopTimer
 * ends it early, so the view is reset right away. logout tears down the messaging service, stored
 * user data, notifications and push, then opens the login screen and closes this one.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateUserTelRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateUserTelResponse;
import com.jalderia.rtcchat.mvp.ui.activity.ReplaceMobilePhoneNumberActivity;
import com.jalderia.rtcchat.mvp.ui.activity.login.LoginActivity;
import com.jalderia.rtcchat.mvp.ui.receiver.PushMessageReceiver;
import com.jalderia.rtcchat.service.BSGMqttService;
import com.mob.pushsdk.MobPush;

import app.listener.ToggleListener;
import app.mvp.contract.PhoneBindModel;
import app.mvp.contract.PhoneBindView;
import app.ui.dialog.ConfirmDialog2;
import app.notification.NotificationHelper;
import app.notification.UserPrefs;
import app.util.RegexUtils;
import app.util.RxUtils;
import app.util.ToastUtils;

import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ReplaceMobilePhoneNumberPresenter extends BasePresenter<PhoneBindModel,PhoneBindView> {

    public RxErrorHandler rxErrorHandler;
    /**
     * Holds the timer most recently created by startTimer; it stays null until the first call.
     */
    public AuthCodeTimer codeTimer;
    public Application application;

    public ReplaceMobilePhoneNumberPresenter(PhoneBindModel model, PhoneBindView rootView) {
        super(model, rootView);
    }

    /**
     * Calls onFinish by hand because cancel stops further callbacks, including onFinish, so
     * without it the view would keep showing the countdown.
     */
    public void stopTimer(){
        Log.i(TAG, "==stopTimer==");
        if(codeTimer != null){
            codeTimer.onFinish();
            codeTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    /**
     * Returns early on null params, an empty number or a number RegexUtils rejects; the two
     * failing checks show a toast, and in these cases no request is sent and no loading state
     * appears.
     */
    public void requestAuthCode(AuthCodeRequest params) {
        if(params == null){
            return;
        }
        if (TextUtils.isEmpty(params.getTelephone())) {
            ToastUtils.show("请您先输入手机号码！");
            return;
        }
        boolean isPhone = RegexUtils.isMobile(params.getTelephone());
        if (!isPhone){
            ToastUtils.show("请输入正确的手机号码！");
            return;
        }

        mModel.requestAuthCode(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Runs on the UI thread because of the subscribeOn(main) below it, so the
                    // loading view can be shown safely.
                    mRootView.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定 subscribe() 发生在 UI 线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // Clears the loading state after success, failure or disposal alike.
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AuthCodeResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(AuthCodeResponse data) {
                        mRootView.showAuthCode(data);
                    }
                });
    }

    /**
     * 60 000 ms in total with a tick every 1 000 ms. Each call replaces codeTimer, so stopTimer
     * only reaches the latest timer.
     */
    public void startTimer() {
        codeTimer = new AuthCodeTimer(1 * 60 * 1000, 1 * 1000);
        codeTimer.start();
    }

    /**
     * Sends the new number; the view receives the response and decides what follows, for example
     * calling logout.
     */
    public void updateUserTel(UpdateUserTelRequest params) {
        mModel.updateUserTel(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true,"");
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定 subscribe() 发生在 UI 线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateUserTelResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(UpdateUserTelResponse data) {
                        mRootView.showUpdateTel(data);

                    }
                });
    }

    /**
     * The order is: stop the message service, then clear stored user data, cancel call and message
     * notifications, disable the push receiver and stop push. After that the login screen opens
     * before this activity is finished. A null context does nothing.
     */
    public void logout(Context context){
        if(context == null){
            return;
        }
        Intent intent = new Intent(context, BSGMqttService.class);
        context.stopService(intent);
        UserPrefs.getInstance().clearUserData(context);
        NotificationHelper.cancelCallNotifications();
        NotificationHelper.cancelMessageNotifications();
        PushMessageReceiver.enabled = false;
        MobPush.stopPush();
        MobPush.clearLocalNotifications();
        AppManager.getAppManager().startActivity(LoginActivity.class);
        AppManager.getAppManager().killActivity(ReplaceMobilePhoneNumberActivity.class);

    }

    /**
     * Builds a ConfirmDialog2, calls showAt(0, 20) and routes its confirm action to the given
     * listener.
     */
    public void loadMessageList(Context context, ToggleListener listener){
        ConfirmDialog2 confirmDialog = new ConfirmDialog2(context);
        confirmDialog.showAt(0, 20);

        confirmDialog.setConfirmListener(listener);

    }

    public class AuthCodeTimer extends CountDownTimer {

        public AuthCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, for example 59 400 ms becomes 59 and gives
            // "59s\t后重新获取".
            long seconds = millisUntilFinished / 1000;
            StringBuffer sbf = new StringBuffer();
            sbf.append(seconds).append("s").append("\t").append("后重新获取");
            SpannableString spanString = new SpannableString(sbf.toString());
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#4353BE"));
            // Colours characters 0 to 2, which covers "59s". For a single-digit count such as
            // "9s\t", the range also takes in the tab. The text is always longer than three
            // characters, so the range is valid.
            spanString.setSpan(span, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Ticks can arrive after the view is detached, so a null view is skipped.
            if(mRootView != null){
                mRootView.showHighlightedText(spanString);
            }
        }

        @Override
        public void onFinish() {
            if(mRootView != null){
                mRootView.startCountdown();
            }
        }
    }

}

/*
 * Drives the phone login screen: it checks the phone number and code, sends the auth-code and
 * login requests through the model, and reports results, loading state and toasts to the view.
 * Both requests use one Rx pattern: the model call runs on the io scheduler with one delayed
 * retry, loading is shown on subscribe and cleared on finish on the main thread, errors go to the
 * injected handler, and disposal is tied to the view's lifecycle. startTimer starts a countdown
 * and stopTimer cancels it. Each tick of the countdown pushes a colored seconds-left label to the
 * view, and when it ends it hides loading. On confirmation, the exit dialog stops the MQTT service
 * and the foreground helper.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.ApploginByTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ApploginByTypeResponse;
import com.jalderia.rtcchat.service.BSGMqttService;

import app.mvp.contract.LoginModel2;
import app.mvp.contract.LoginView;
import app.ui.dialog.MessageDialog;
import app.notification.ServiceUtils;
import app.lib.common.service.ForegroundServiceHelper;
import app.util.RegexUtils;
import app.util.RxUtils;
import app.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 登录页面Presenter
 */
public class LoginPresenter extends BasePresenter<LoginModel2, LoginView> {
    /**
     * Both request subscribers share this handler, so errors from either request go to one place.
     * It is cleared in onDestroy after the base teardown.
     */
    @Inject
    public RxErrorHandler errorHandler;//让 Dagger2 自动注入 RxErrorHandler

    public LoginPresenter(LoginModel2 model, LoginView rootView) {
        super(model, rootView);
    }


    /**
     * Holds the timer most recently built by startTimer. It stays null until startTimer first
     * runs, which is why stopTimer checks it.
     */
    public AuthCodeTimer countDownTimer;

    /**
     * 停止验证码倒计时
     */
    public void stopTimer() {
        Log.i(TAG, "==stopTimer==");
        if (null != countDownTimer) {
            // Android's CountDownTimer.cancel does not invoke onFinish. onFinish is therefore
            // called by hand, so the view hides loading just as it would when the timer runs out.
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * 获取验证码
     */
    public void requestAuthCode(AuthCodeRequest request) {
        // Checks stop at the first failure, show a toast and send no request. An empty phone is
        // reported before a malformed one.
        if (request == null) return;
        if (TextUtils.isEmpty(request.getTelephone())) {
            ToastUtils.show("请您先输入手机号码！");
            return;
        }

        if (!RegexUtils.isMobile(request.getTelephone())) {
            ToastUtils.show("请输入正确的手机号码！");
            return;
        }

        // The first subscribeOn puts the model call on io. The second, placed after doOnSubscribe,
        // makes the setLoading call run on the main thread. retryWhen sits above doOnSubscribe, so
        // a retry resubscribes only the model call and loading is shown once.
        mModel.requestAuthCode(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.setLoading(true, "");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.setLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AuthCodeResponse>(errorHandler) {
                    @Override
                    public void onNext(AuthCodeResponse authCodeResponse) {
                        mRootView.showAuthCode(authCodeResponse);
                    }
                });
    }

    public void startTimer() {
        // 60 000 ms at 1000 ms steps gives about one tick per second for a minute. Each call
        // builds a new timer and replaces the stored reference.
        countDownTimer = new AuthCodeTimer(60 * 1000, 1000);
        countDownTimer.start();
    }

    /**
     * 验证码倒计时
     */
    public class AuthCodeTimer extends CountDownTimer {
        public AuthCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (mRootView != null) {
                mRootView.hideLoading();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 59 500 ms left gives 59, so the label reads "59s", a
            // tab, then the retry text.
            long second = millisUntilFinished / 1000;
            StringBuffer sb = new StringBuffer();
            sb.append(second).append("s").append("\t").append("后重新获取");
            SpannableString ssb = new SpannableString(sb.toString());
            //设置字体颜色
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#4353BE")), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (mRootView != null) {
                mRootView.showAgreement(ssb);
            }
        }
    }


    // 登录接口
    public void loginByType(ApploginByTypeRequest request) {

        if (request == null) return;
        String telephone = request.getTelephone();
        if (TextUtils.isEmpty(telephone)) {
            ToastUtils.show("请输入手机号码！");
            return;
        }

        if (!RegexUtils.isMobile(telephone)) {
            ToastUtils.show("请输入正确的手机号！");
            return;
        }

        // Unlike requestAuthCode, login also requires a non-empty code. The code's format is not
        // checked here.
        if (TextUtils.isEmpty(request.getMsgCode())) {
            ToastUtils.show("请输入验证码！");
            return;
        }


        // Same threading, retry, loading and lifecycle setup as requestAuthCode. Only the request
        // and the view callback differ.
        mModel.loginByType(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.setLoading(true, "");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.setLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ApploginByTypeResponse>(errorHandler) {
                    @Override
                    public void onNext(ApploginByTypeResponse response) {
                        mRootView.showLogin(response);
                    }
                });

    }


    /**
     * 退出确认提示
     */
    public void showExitDialog(Activity activity) {

        MessageDialog dialog = new MessageDialog(activity, R.style.CenterDialog, "是否退出程序？", new MessageDialog.ResultListener() {
            @Override
            public void onResult(Dialog dialog, boolean isConfirm) {
                // The dialog is dismissed for either answer, and only a confirm goes on to stop
                // services.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (isConfirm) {
                    try {

                        // Checking whether the service is running guards stopService, so the stop
                        // intent is sent only to a live service. The foreground helper is stopped
                        // in both cases.
                        Log.v("==SplashActivity=login", ServiceUtils.isServiceRunning(activity.getApplicationContext(), BSGMqttService.class.getName()) + "=");
                        //判断服务是否开启
                        if (ServiceUtils.isServiceRunning(activity.getApplicationContext(), BSGMqttService.class.getName())) {
                            // 停止服务的Intent
                            Intent stopIntent = new Intent(activity, BSGMqttService.class);
                            // 停止指定服务
                            activity.stopService(stopIntent);
                        }

                        ForegroundServiceHelper.stop(activity);

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
        dialog.setTitle("");
        dialog.show();
    }
}

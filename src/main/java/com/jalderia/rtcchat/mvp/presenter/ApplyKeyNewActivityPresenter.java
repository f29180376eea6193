/*
 * Backs the key application screen for a RoomApplyView: it sends a phone verification code, runs
 * the resend countdown, submits the room application, loads the residential configuration and
 * shows a confirm dialog. The three requests share one pattern: a model call on the IO scheduler,
 * one delayed retry, loading text set at subscribe and cleared in doFinally, and the result handed
 * to a matching view method on the main thread. The countdown lives in countDownTimer. startTimer
 * begins a 60-second run that ticks each second, and onTick writes the remaining-seconds text into
 * the view. stopTimer, also called from onDestroy, cancels the timer and forces the finish step
 * that hides loading.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Context;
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
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryResidentialConfigByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialConfigByIdResponse;

import app.listener.ToggleListener;
import app.mvp.contract.RoomApplyModel;
import app.mvp.contract.RoomApplyView;
import app.ui.dialog.ConfirmDialog;
import app.util.RegexUtils;
import app.util.RxUtils;
import app.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ApplyKeyNewActivityPresenter extends BasePresenter<RoomApplyModel, RoomApplyView> {
    public RxErrorHandler errorHandler;
    public Application application;
    /**
     * Holds the timer from the latest startTimer call; stopTimer and onDestroy act only on this
     * reference.
     */
    public ResendCodeTimer countDownTimer;

    public ApplyKeyNewActivityPresenter(RoomApplyModel model, RoomApplyView rootView) {
        super(model, rootView);
    }

    public void startTimer() {
        // Runs 60 * 1000 ms in total with 1000 ms ticks, so onTick fires about once a second for
        // sixty seconds.
        countDownTimer = new ResendCodeTimer(60 * 1000, 1000);
        countDownTimer.start();
    }

    public void stopTimer() {
        Log.i(TAG, "==stopTimer==");
        // CountDownTimer.cancel does not run onFinish, so onFinish is called by hand to hide
        // loading the same way a natural finish would. A null timer means none was ever started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    //定义一个时间
    public class ResendCodeTimer extends CountDownTimer {

        public ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // stopTimer reaches this point from onDestroy after super.onDestroy has run, so the
            // view is checked before use.
            if(mRootView!=null){
                mRootView.hideLoading();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Integer division floors the remainder: 42,700 ms left gives 42 and the text
            // "42s\t后重新获取" (retry after). The span colours characters 0 to 3, which is "42s" for
            // two-digit counts and "9s" plus the tab once one digit remains.
            long time = millisUntilFinished / 1000;
            StringBuffer buffer = new StringBuffer();
            buffer.append(time);
            buffer.append("s");
            buffer.append("\t");
            buffer.append("后重新获取");
            SpannableString spannableString = new SpannableString(buffer.toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#4353BE"));
            spannableString.setSpan(colorSpan, 0, 3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mRootView.showAgreement(spannableString);
        }

    }

    @Override
    public void onDestroy() {
        // The timer is stopped here too, so it stops ticking into a view that is being torn down.
        super.onDestroy();
        this.errorHandler = null;
        stopTimer();
    }

    /**
     * Validation happens before any request. A null request returns silently, an empty phone
     * number shows a prompt to enter a number, and a number failing RegexUtils.isMobileNumber
     * shows a prompt for a correct one. Only a passing number reaches the model.
     */
    public void requestAuthCode(AuthCodeRequest request) {
        if(request==null){
            return;
        }
        if(TextUtils.isEmpty(request.getTelephone())){
            ToastUtils.show("请您先输入手机号码！");
            return;
        }
        if (!RegexUtils.isMobileNumber(request.getTelephone())) {
            ToastUtils.show("请输入正确的手机号码！");
            return;
        }
        // The second subscribeOn puts the doOnSubscribe view update on the main thread while the
        // request stays on IO, and RetryWithDelay(1, 2) gives one retry after two seconds.
        // Starting the countdown is left to the caller.
        mModel.requestAuthCode(request)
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
                .subscribe(new ErrorHandleSubscriber<AuthCodeResponse>(errorHandler) {
                    @Override
                    public void onNext(AuthCodeResponse response) {
                        mRootView.showAuthCode(response);
                    }
                });
    }

    public void applyRoom(RoomApplyRequest request) {
        mModel.applyRoom(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Submitting shows "提交中..." (submitting), unlike the blank text used for the
                    // code request.
                    mRootView.setLoading(true, "提交中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.setLoading(false, "");
                }).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<RoomApplyResponse>(errorHandler) {
                    @Override
                    public void onNext(RoomApplyResponse response) {
                        mRootView.showRoomApply(response);
                    }
                });
    }

    public void queryResidentialConfig(QueryResidentialConfigByIdRequest request) {
        mModel.queryResidentialConfig(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Shows "加载中..." (loading) while the configuration is fetched.
                    mRootView.setLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.setLoading(false, "");
                }).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryResidentialConfigByIdResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryResidentialConfigByIdResponse response) {
                        mRootView.showResidentialConfig(response);
                    }
                });
    }

    /**
     * The handler is set after showAtPosition, and this runs on the main thread before any tap is
     * handled.
     */
    public void showPicker(Context context, ToggleListener handler) {
        ConfirmDialog gDialog = new ConfirmDialog(context );
        gDialog.showAtPosition(0, 20);

        gDialog.setHandler(handler);
    }
}

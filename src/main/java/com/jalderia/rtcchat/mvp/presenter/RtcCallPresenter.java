/*
 * Runs the calling screen of a call. It fetches call auth info and call details through the model
 * on the io scheduler, delivers them to the view on the main thread, and toggles the view's
 * loading flag around each request. It answers or hangs up by publishing fastjson-serialized
 * entities through BSGMqttService, and turns the other side's status codes 103–106 into centered
 * toasts. A one-second Timer, kept in the shared timer and timerTask fields, reports network loss
 * and the 59th second of each minute to the view; onDestroy stops it. openVideoActivity passes the
 * call data to RtcChatVideoActivity in a Bundle and then kills RtcCallActivity.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.entity.DroppedCallEntity;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.rtcchat.entity.RtcAnswerEntity;
import com.jalderia.rtcchat.entity.TransmitEntity;
import com.jalderia.rtcchat.mvp.model.entity.RtcCallDataResponse;
import com.jalderia.rtcchat.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.rtcchat.mvp.ui.activity.rtc.RtcChatVideoActivity;
import com.jalderia.rtcchat.service.BSGMqttService;

import app.core.common.util.NetworkUtils;
import com.jess.arms.integration.AppManager;
import app.util.RxUtils;
import app.util.ToastUtils;
import app.config.DeviceInfo;
import app.mvp.contract.RtcCallApi;
import app.mvp.contract.RtcCallView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 呼叫Presenter
 */
public class RtcCallPresenter extends BasePresenter<RtcCallApi, RtcCallView> {

    /**
     * Public and never assigned in this class; each request hands its current value to the
     * ErrorHandleSubscriber, and onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;

    public RtcCallPresenter(RtcCallApi model, RtcCallView rootView) {
        super(model, rootView);
    }

    /**
     * Empty lifecycle hook; no setup happens on create.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Stopping the timer here keeps its background task from calling the view after the
        // presenter is destroyed.
        stopTimer();
    }

    /**
     * 获取音视频通话认证信息
     */
    public void requestAuthInfo(String callId, String idsPhoneNumber, String ownerPhone) {
        // The model takes ownerPhone, callId, idsPhoneNumber, which is a different order from this
        // method's parameters. RetryWithDelay(1, 2) re-subscribes once after a two-second delay
        // before the error reaches the handler.
        mModel.queryRtcAuthInfo(ownerPhone, callId, idsPhoneNumber).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Runs on the main thread because the subscribeOn(mainThread) below it governs
                    // doOnSubscribe, while the request itself stays on io.
                    mRootView.setLoading(true);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // doFinally runs after success, error or disposal, so the loading state is
                    // cleared in every case.
                    mRootView.setLoading(false);
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RTCAuthInfo>(errorHandler) {
                    @Override
                    public void onNext(RTCAuthInfo info) {
                        // Only onNext is overridden; failures go to errorHandler after the one
                        // retry.
                        mRootView.showRtcAuthInfo(info);
                    }
                });

    }


    /**
     * Shared with startTimer and stopTimer; it is null whenever no count is running.
     */
    public Timer timer;

    public TimerTask timerTask;

    /**
     * Safe to call repeatedly: each field is cancelled only if set and then nulled, so the next
     * startTimer builds fresh objects.
     */
    public void stopTimer() {
        Log.i(TAG, "==stopTimer==");
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Codes outside 103–106 are ignored. Each handled code shows the server's message, or a fixed
     * default when it is empty, then calls showLoading.
     */
    public void handleCallStatus(int targetCode, String targetMessage) {
        switch (targetCode) {
            case 103:
                ToastUtils.showShortCentered(TextUtils.isEmpty(targetMessage) ? "拒绝通话" : targetMessage);
                mRootView.showLoading();
                break;
            case 104:
                ToastUtils.showShortCentered(TextUtils.isEmpty(targetMessage) ? "对方已挂断通话！" : targetMessage);
                mRootView.showLoading();
                break;
            case 105:
                ToastUtils.showShortCentered(TextUtils.isEmpty(targetMessage) ? "对方暂时无法接听" : targetMessage);
                mRootView.showLoading();
                break;
            case 106:
                ToastUtils.showShortCentered(TextUtils.isEmpty(targetMessage) ? "对方未关注微信" : targetMessage);
                mRootView.showLoading();
                break;
            default:
                break;
        }
    }


    /**
     * 获取呼叫详情
     */
    public void fetchCallData(String callId, int recordId) {
        // The catch only covers exceptions thrown while the chain is built; errors emitted later
        // go to errorHandler instead.
        try {
            mModel.queryRtcCallData(callId, recordId).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 2))
                    .doOnSubscribe(disposable -> {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.setLoading(true);
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        Log.v("=doFinally=", "=doFinally=");
                        mRootView.setLoading(false);
                    })
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<RtcCallDataResponse>(errorHandler) {
                        @Override
                        public void onNext(RtcCallDataResponse response) {
                            mRootView.showRtcCallData(response);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendCallAnswer(int recordId, String uid) {
        RtcAnswerEntity entity = new RtcAnswerEntity();
        // Method code 102 marks an answer. The uid comes from the caller, while the user type is
        // fixed to owner.
        entity.setMethodCode(102);
        entity.setRecordId(recordId);
        entity.setUid(uid);
        entity.setUserType("owner");
        String mqttMsg = JSON.toJSONString(entity);
        Log.i("=requestCall=", mqttMsg);
        BSGMqttService.publishAnswer(mqttMsg, true);
        // The dialog is dismissed right after publishing, without waiting for a reply.
        mRootView.dismissDialog();
    }

    public void sendDroppedCall(int recordId) {
        // The call is stopped in the MQTT service before the hang-up message is published.
        BSGMqttService.stopCall();
        DroppedCallEntity entity = new DroppedCallEntity();
        entity.setMethodCode(104);
        entity.setRecordId(recordId);
        // The uid here is the device serial number, not a parameter as in sendCallAnswer.
        entity.setUid(DeviceInfo.serialNumber);
        entity.setUserType("owner");
        String mqttMsg = JSON.toJSONString(entity);
        Log.i("=requestCall=", mqttMsg);
        BSGMqttService.publishHangUp(mqttMsg, true);
        ToastUtils.showShortWithGravity("您已挂断通话！", Gravity.CENTER);
        mRootView.hideLoading();
    }

    /**
     * 启动计时器
     */
    public void startTimer(Context context, long startTime) {
        // Any running timer is stopped first, so calling this again restarts the count from the
        // new startTime with a fresh Timer and task.
        stopTimer();
        // After stopTimer both fields are null, so a new Timer and task are always built here.
        if (null == timer) {
            timer = new Timer();
        }
        if (null == timerTask) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // startTime must be on the SystemClock.elapsedRealtime base. For example,
                    // startTime 10000 and now 135000 give 125 s, then mm 125, MM "02", ss "05" and
                    // sec 5.
                    int totalSecond = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
                    int mm = totalSecond % 3600;
                    String MM = new DecimalFormat("00").format(mm / 60);
                    String ss = new DecimalFormat("00").format(totalSecond % 60);
                    // The two-digit seconds string is parsed back to an int for the 59 test; the
                    // minutes value is only logged.
                    int sec = Integer.valueOf(TextUtils.isEmpty(ss) ? "0" : ss);
                    Log.i(TAG, "==MM==" + MM + "===ss==" + sec);
                    // 网络不可用
                    if (!NetworkUtils.isConnected(context)) {
                        if (null != mRootView) {
                            mRootView.showErrorCode(0);
                        }
                    }
                    // 每分钟的第59秒
                    if (sec == 59) {
                        if (null != mRootView) {
                            mRootView.showErrorCode(1);
                        }
                    }
                }
            };
        }
        // Delay 0 and period 1000 ms, so the first check runs at once and then every second at a
        // fixed rate.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
    }

    /**
     * 通话页面跳转
     */
    public void openVideoActivity(Context context, RtcCallDataResponse mCallResponse, TransmitEntity mTransmitEntity) {
        // Only the null check uses the call response; every bundle value comes from
        // mTransmitEntity. A null transmit entity returns with no toast.
        if (null == mCallResponse) {
            ToastUtils.showShortWithGravity("未获取到频道号！", Gravity.CENTER);
            return;
        }
        if (null == mTransmitEntity) return;
        try {
            Intent chatIntent = new Intent(context, RtcChatVideoActivity.class);
            Bundle callBundle = new Bundle();
            callBundle.putString("call_id", mTransmitEntity.getCallId());
            callBundle.putInt("record_id", mTransmitEntity.getRecordId());
            callBundle.putString("channel", mTransmitEntity.getChannelId());
            callBundle.putString("residential_phone", mTransmitEntity.getPhone());
            callBundle.putString("user_name", mTransmitEntity.getUserName());
            callBundle.putSerializable("rtcAuthInfo", mTransmitEntity.getmRtcAuthInfo());
            callBundle.putString("user_id", mTransmitEntity.getUserId());
            callBundle.putSerializable("login_response", mTransmitEntity.getmLoginResponse());
            chatIntent.putExtras(callBundle);
            // The video screen is started before RtcCallActivity is killed, so the call screen
            // leaves the stack once the chat has opened.
            AppManager.getAppManager().startActivity(chatIntent);
            AppManager.getAppManager().killActivity(RtcCallActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

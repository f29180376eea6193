/*
 * Shows an incoming video-call screen over the lock screen, plays a ringtone, and lets the user
 * answer or reject the call identified by recordId. Call details come from the intent in
 * readIntentExtras, either as a push entity or as separate extras. Then initCallView fills the
 * caller label and asks the presenter to start its timer. Answering runs a chain through the
 * presenter: fetchCallData calls back showRtcCallData, which sends the answer and requests auth
 * info, and showRtcAuthInfo then opens the video screen with buildTransmitEntity. Rejections,
 * failures and timeouts go through startCountdown, which closes the screen after one second, while
 * UserPrefs flags track ringing (-1 none, 0 playing) and the waiting state between these steps.
 */
package com.jalderia.rtcchat.mvp.ui.activity.rtc;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.cameraview.camera2.AutoFitTextureView;
import com.jalderia.common.entity.PushRtcEntity;
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.common.entity.RtcResponseEntity;
import com.jalderia.rtcchat.entity.TransmitEntity;
import com.jalderia.rtcchat.mvp.model.entity.LoginResponse;
import com.jalderia.rtcchat.mvp.model.entity.RtcCallDataResponse;
import com.jalderia.rtcchat.mvp.presenter.RtcCallPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.service.BSGMqttService;
import com.mob.pushsdk.MobPush;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import com.jess.arms.integration.AppManager;
import app.util.AppInfoUtils;
import app.core.common.util.NetworkUtils;
import app.util.ToastUtils;
import app.di.component.RtcCallComponent;
import app.di.component.RtcCallInjector;
import app.mvp.contract.RtcCallView;
import app.notification.ActivityUtils;
import app.notification.NotificationHelper;
import app.notification.UserPrefs;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>视频介入通话等待界面 </p>
 */

public class RtcCallActivity extends BaseActivity<RtcCallPresenter>
        implements RtcCallView {
    /**
     * Filled by showRtcAuthInfo and copied into the entity that buildTransmitEntity passes on.
     */
    public RTCAuthInfo authInfo;
    /**
     * Set only when showRtcCallData gets status 1 and cleared otherwise; while it is null,
     * buildTransmitEntity leaves the call, channel and record ids unset.
     */
    public RtcCallDataResponse callData;
    //开始的时候
    public long mCallStartTime;

    /**
     * Holds the subscription of the latest startCountdown run so stopTimer can cancel it; each new
     * countdown replaces the previous reference.
     */
    public Disposable mDisposable;

    /**
     * Read from the login_response extra only when no push entity is present, then passed
     * unchanged into the transmit entity.
     */
    public LoginResponse mLoginResponse;
    @BindView(R.id.tv_show_time)
    public TextView tvShowTime;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.iv_answer_dropped)
    public ImageView ivAnswerDropped;
    @BindView(R.id.tv_answer_dropped)
    public TextView tvAnswerDropped;
    @BindView(R.id.camera_autofit_textureView)
    public AutoFitTextureView mCameraAutoFitTextureView;
    @BindView(R.id.iv_answer)
    public ImageView ivAnswer;
    @BindView(R.id.tv_answer)
    public TextView tvAnswer;
    public String userId = "", userName = "";
    /**
     * Record id of the call, taken from the extras or the push data and overwritten by a 1001
     * event message; every fetch, answer and hang-up request sends this value.
     */
    public int recordId;
    public String channel = "", tag = RtcCallActivity.class.getSimpleName();
    public String phone = "";
    public MediaPlayer mMediaPlayer;
    /**
     * Click times in milliseconds for the two-second repeat guard in onClick; starting at 0 lets
     * the first tap always pass, because the current time is far larger.
     */
    public long lastAnswerClickTime = 0, lastHangupClickTime = 0;

    /**
     * Both branches stop the ringtone and clear notifications before the repeat guard, so extra
     * taps still silence the ring; only the steps after the guard are suppressed.
     */
    @OnClick({R.id.iv_answer_dropped, R.id.tv_answer_dropped, R.id.iv_answer, R.id.tv_answer})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_answer || i == R.id.tv_answer) {
            //==接听通话==只响应点击的第一次==
            stopPlayMusic();
            MobPush.clearLocalNotifications();
            // Example: a first tap at t stores t; a tap at t+1500 gives 1500 < 2000 and returns,
            // while a tap at t+2100 goes through.
            if (System.currentTimeMillis() - lastAnswerClickTime < 2000) {
                Log.i(tag, "=onClick=接听通话=重复点击=");
                return;
            }
            ToastUtils.showShort("接通中...");
            lastAnswerClickTime = System.currentTimeMillis();
            Log.i(tag, "=onClick=接听通话=只响应点击的第一次=");
            //停掉mqtt的服务
            stopMQTT();
            //停掉intent service服务
            BSGMqttService.stop();
            //接听的时候要设置二次接收消息状态
            UserPrefs.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);
            NetworkUtils.getInstance();
            // Without a network the chain never starts and the screen stays open, so the user can
            // tap again once the two-second window has passed.
            if (NetworkUtils.isNetworkAvailable(this)) {
                //获取通话数据
                mPresenter.fetchCallData("", recordId);
            } else {
                ToastUtils.showLongWithGravity("网络异常，请您检查网络！", Gravity.CENTER);
            }
        } else if (i == R.id.iv_answer_dropped || i == R.id.tv_answer_dropped) {
            //==挂断通话==只响应点击的第一次==
            stopPlayMusic();
            MobPush.clearLocalNotifications();
            if (System.currentTimeMillis() - lastHangupClickTime < 2000) {
                Log.i(tag, "=onClick=挂断通话=重复点击=");
                return;
            }
            lastHangupClickTime = System.currentTimeMillis();
            Log.i(tag, "=onClick=挂断通话=只响应点击的第一次=");
            //停掉mqtt的服务
            stopMQTT();
            // Rejecting sends the dropped-call request for the current recordId. Only the MQTT
            // receiver is unregistered here; unlike answering, the service itself keeps running
            // until onDestroy.
            mPresenter.sendDroppedCall(recordId);
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered with
     * this context, for example when onDestroy runs after a click already unregistered it; the
     * catch absorbs that, so repeated calls are harmless.
     */
    public final void stopMQTT() {
        try {
            if (BSGMqttService.mqttReceiver != null) {
                //解除广播接收者的注册
                unregisterReceiver(BSGMqttService.mqttReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.rtc_activity_call_wait;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    /**
     * readIntentExtras must run before initCallView, because initCallView shows userName and logs
     * channel, and both are filled from the extras.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.i(tag, "=initData==");
        Log.i("tag", "onCreate:启动了消息内容的activity ");
        // These flags let the call screen turn the display on and appear over the lock screen when
        // it is launched while the device sleeps.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |      //保持屏幕亮着
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |  //解除锁屏
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |     //在添加的情况下，保持在顶层，覆盖keyguard
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON         //点亮屏幕
        );
        //关闭可能存在的通知
        MobPush.clearLocalNotifications();
        NotificationHelper.stopCallNotificationTimer();
        readIntentExtras();
        configureCameraPreview();
        initCallView();
    }

    /**
     * Sets the waiting state to 0 (the countdown later sets it to -1) and closes
     * MainCommonActivity if it is running. It then hands the presenter the start time for its own
     * timeout timer.
     */
    public final void initCallView() {
        //保存等待状态
        UserPrefs.getInstance().setWaitAnswerStatus(getApplicationContext(), 0);
        //关闭mob的弹框
        MobPush.clearLocalNotifications();
        Log.v(tag, "==mainactivityexit=RtcCallActivity=" +
                AppInfoUtils.isActivityExist(RtcCallActivity.this, AppInfoUtils.getAppPackage(RtcCallActivity.this), MainCommonActivity.class.getName()));
        if (AppInfoUtils.isActivityExist(RtcCallActivity.this, AppInfoUtils.getAppPackage(RtcCallActivity.this), MainCommonActivity.class.getName())) {
            //关闭可能存在的mainactivity
            AppManager.getInstance().killActivity(MainCommonActivity.class);
        }
        //关闭可能存在的通知
        NotificationHelper.cancelCallNotifications();
        // elapsedRealtime is monotonic and counts deep sleep, so the presenter's timeout is not
        // shifted by wall-clock changes.
        mCallStartTime = SystemClock.elapsedRealtime();
        String location = userName;
        tvLocation.setText("访客" + "-" + location);
        Log.i(tag, "=initHandler=" + channel);
        //开通电的时候要开一个定时器，定时时间到了就关掉页面
        mPresenter.startTimer(RtcCallActivity.this, mCallStartTime);
    }

    /**
     * A push entity, when present, wins over the individual extras. With no extras at all, every
     * field keeps its default: empty strings and recordId 0.
     */
    public void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            return;
        }
        PushRtcEntity mPushRtcEntity = (PushRtcEntity) bundle.getSerializable("mob_push_data");
        String shake = bundle.getString("application_mob_data");

        // The ring starts only for launches tagged data_app_mob and only when no ring is marked as
        // playing (-1), so a second launch while ringing does not start a second player.
        if ("data_app_mob".equals(shake) &&
                UserPrefs.getInstance().getPlayVoiceStatus(getApplicationContext()) == -1) {
            //播放来电铃音
            playMusic();
        }
        //这里是等待来电状态，用来区分页面打开状态
        if (null != mPushRtcEntity) {
            applyPushEntity(mPushRtcEntity);
        } else {
            // getInt yields 0 when record_id is missing.
            recordId = bundle.getInt("record_id");
            userName = bundle.getString("user_name", "");
            userId = bundle.getString("user_id", "");
            channel = bundle.getString("channel", "");
            phone = bundle.getString("residential_phone", "");
            mLoginResponse = (LoginResponse) bundle.getSerializable("login_response");
        }
    }

    //开始播放音乐
    public void playMusic() {
        // Loops the sound whose resource id is stored in UserPrefs; marking status 0 afterwards is
        // what keeps readIntentExtras from starting another player.
        try {
            mMediaPlayer = MediaPlayer.create(this, UserPrefs.getInstance().getVoiceType(getApplicationContext()));
            mMediaPlayer.setLooping(true);
            mMediaPlayer.start();
            UserPrefs.getInstance().setPlayVoiceStatus(getApplicationContext(), 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void stopPlayMusic() {
        try {
            //只能使用停止来电铃音才能保存状态
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                UserPrefs.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels only the countdown held in mDisposable; the presenter's timer is stopped separately
     * through mPresenter.stopTimer in onDestroy.
     */
    public void stopTimer() {
        //关闭定时器
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void startCountdown() {
        // Observable.timer emits a single 0 after one second and completes, so each call reaches
        // exitToMain about a second later unless stopTimer disposes it first.
        Observable<Long> mSecondObservable = Observable.timer(1, TimeUnit.SECONDS);
        mSecondObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i(tag, "onSubscribe");
                        // Runs at subscription, before the delay: the waiting state drops to -1
                        // and MainCommonActivity is closed right away.
                        UserPrefs.getInstance().setWaitAnswerStatus(getApplicationContext(), -1);
                        mDisposable = d;
                        try {
                            if (AppInfoUtils.isActivityExist(RtcCallActivity.this, AppInfoUtils.getAppPackage(RtcCallActivity.this), MainCommonActivity.class.getName())) {
                                Log.i("=droppedCall=", "====MAINActivity=Exist");
                                //关闭可能存在的mainactivity
                                AppManager.getInstance().killActivity(MainCommonActivity.class);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(Long value) {
                        Log.i(tag, "onSubscribe==onNext=倒计时结束" + value + "==");
                        exitToMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(tag, "onError" + e.getMessage());
                        stopTimer();
                    }

                    @Override
                    public void onComplete() {
                        Log.i(tag, "onComplete倒计时结束");
                        stopTimer();
                    }
                });
    }

    //倒计时结束退到主页
    public final void exitToMain() {
        //关闭可能存在的通知
        MobPush.clearLocalNotifications();
        // Before finishing, AppManager clears activities for MainCommonActivity and kills this
        // activity's own entry.
        AppManager.getInstance().clearActivities(MainCommonActivity.class);
        AppManager.getInstance().killActivity(RtcCallActivity.class);
        finish();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(tag, "=onResume==");
        //触屏的时候清空所有的通知
        MobPush.clearLocalNotifications();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground silences the ringtone, so it does not keep playing behind another
        // screen.
        stopPlayMusic();
    }

    @Override
    public void setLoading(boolean siginIn) {
        //实现基类的方法
    }

    @Override
    public void showLoading() {
        // Both showLoading and hideLoading start a countdown, so any presenter call to either one
        // schedules exitToMain one second later.
        startCountdown();//发出请求的时候就需要开启定时器
    }

    @Override
    public void hideLoading() {
        startCountdown();
    }

    @Override
    public void onDestroy() {
        // Teardown covers both timers, the camera, the ring flag, the MQTT service and its
        // receiver; the catch in stopMQTT covers a receiver that a click already unregistered.
        super.onDestroy();
        stopTimer();
        closeCamera();
        //设置没有铃声播放
        UserPrefs.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);
        BSGMqttService.stop();
        if (null != mPresenter) {
            mPresenter.stopTimer();
        }
        stopMQTT();
        //关闭可能存在的通知
        MobPush.clearLocalNotifications();
    }

    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }

    /**
     * Delivered on the main thread by EventBus. The plain string answer_dropped is handled before
     * JSON parsing; any other message is parsed as RtcResponseEntity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String message) {
        //网络异常，未收到心跳包
        if ("answer_dropped".equals(message)) {
            ToastUtils.show("网络异常，未收到心跳包！");
            startCountdown();//重新启动定时器
            return;
        }
        Log.i("=CheckActivityUtil AA=", String.valueOf(ActivityUtils.isTopActivity(RtcCallActivity.class, this)));
        Log.i("=CheckActivityUtil ff=", String.valueOf(ActivityUtils.isTopActivity(RtcChatVideoActivity.class, this)));
        RtcResponseEntity dataEntity = JSON.parseObject(message, RtcResponseEntity.class);
        if (dataEntity == null) {
            ToastUtils.showShort("数据异常！");
            return;
        }
        int methodCode;
        // An empty methodCode maps to 0, which goes to handleCallStatus like every code other than
        // 1001.
        if (TextUtils.isEmpty(dataEntity.getMethodCode())) {
            methodCode = 0;
        } else {
            methodCode = Integer.valueOf(dataEntity.getMethodCode());
        }

        Log.i("=message=", String.valueOf(methodCode));
        // Code 1001 only updates recordId, so later answer or hang-up requests target that record;
        // every other code is passed with its recordMsg to the presenter.
        if (methodCode == 1001) {
            //保存挂断或者接听消息的时候id
            recordId = dataEntity.getRecordId();
        } else {
            mPresenter.handleCallStatus(methodCode, dataEntity.getRecordMsg());
        }
    }

    @Override
    public void hangUp() {
        // Called through the view contract. It sends the same request as the reject button, but
        // without the repeat guard, ring stop or receiver unregistering.
        mPresenter.sendDroppedCall(recordId);
    }

    /**
     * With callData null, the call, channel and record ids stay unset while the login, auth, phone
     * and user fields are still copied; in this class it is called only from showRtcAuthInfo.
     */
    public final TransmitEntity buildTransmitEntity() {
        TransmitEntity mTransmitEntity = new TransmitEntity();
        try {
            if (null != callData) {
                mTransmitEntity.setCallId(callData.getCallId());
                mTransmitEntity.setChannelId(callData.getChannel());
                mTransmitEntity.setRecordId(callData.getRecordId());
            }
            mTransmitEntity.setmLoginResponse(mLoginResponse);
            mTransmitEntity.setmRtcAuthInfo(authInfo);
            mTransmitEntity.setPhone(phone);
            mTransmitEntity.setUserId(userId);
            mTransmitEntity.setUserName(userName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mTransmitEntity;
    }

    @Override
    public void dismissDialog() {
        //消失对话框
    }

    @Override
    public void showErrorCode(int errorCode) {
        //errorCode==0没有网络
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (errorCode == 0) {
                    ToastUtils.showShortWithGravity("网络异常！！", Gravity.CENTER);
                } else {
                    ToastUtils.showShortWithGravity("连接超时！！", Gravity.CENTER);
                }
                startCountdown();
            }
        });

    }

    /************************** 预览相关  *******************************************/

    public final void configureCameraPreview() {
        Log.i("onResume", "==width==");
        // A null view means there is nothing to preview. An available surface opens the camera at
        // its current size; otherwise opening waits for surfaceTextureListener. Below API 21
        // (LOLLIPOP) no camera is opened.
        if (null == mCameraAutoFitTextureView) {
            return;
        }
        try {
            if (mCameraAutoFitTextureView.isAvailable()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    openCamera(mCameraAutoFitTextureView.getWidth(), mCameraAutoFitTextureView.getHeight(), mCameraAutoFitTextureView);
                }
            } else {
                mCameraAutoFitTextureView.setSurfaceTextureListener(surfaceTextureListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the camera once the surface exists, at the size the system reports. Returning true
     * from onSurfaceTextureDestroyed lets the TextureView release the SurfaceTexture itself.
     */
    public final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            Log.e("SurfaceTextureListener", "onSurfaceTextureAvailable");
            Log.e(tag, "width:" + width + "  height:" + height);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                openCamera(width, height, mCameraAutoFitTextureView);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    };

    public final void applyPushEntity(PushRtcEntity mPushRtcEntity) {
        if (null == mPushRtcEntity) {
            return;
        }
        // An empty push record id becomes "0" and so recordId 0. userId and phone come from
        // UserPrefs rather than from the push.
        recordId = Integer.valueOf(TextUtils.isEmpty(mPushRtcEntity.getRecordId()) ? "0" : mPushRtcEntity.getRecordId());
        userName = TextUtils.isEmpty(mPushRtcEntity.getCallName()) ? "" : mPushRtcEntity.getCallName();
        userId = UserPrefs.getInstance().getUserId(getApplicationContext());
        phone = UserPrefs.getInstance().getUserPhone(getApplicationContext());
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        //注入通话请求的dagger
        RtcCallInjector.Builder builder = RtcCallComponent.builder();
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's dependencies, including mPresenter.
        builder.setAppComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    @Override
    public void showRtcAuthInfo(RTCAuthInfo rtcAuthInfo) {
        // Last step of the answer chain. A null result stops with a toast and leaves the screen
        // open; otherwise the presenter opens the video screen with callData and the built
        // transmit entity.
        authInfo = rtcAuthInfo;
        if (null == authInfo) {
            ToastUtils.show("未获取到通话的配置数据！");
        } else {
            Log.i(tag, "==mRecordId==" + recordId + "==username==" + userName + "====" + Thread.currentThread().getName());
            //加入频道
            mPresenter.openVideoActivity(RtcCallActivity.this, callData, buildTransmitEntity());
        }
    }

    @Override
    public void showRtcCallData(RtcCallDataResponse callDataResponse) {
        // A null response only shows a toast. Status 1 stores channel (empty if missing) and
        // callData, then sends the answer and requests auth info for userName and channel; any
        // other status clears callData and closes the screen through the countdown.
        if (null == callDataResponse) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (callDataResponse.getStatus() == 1) {
            channel = TextUtils.isEmpty(callDataResponse.getChannel()) ? "" : callDataResponse.getChannel();
            callData = callDataResponse;
            //回应通话结果
            mPresenter.sendCallAnswer(recordId, userId);
            //请求通话信息的秘钥
            String userRequestSig = "https://gateway.callservice.example/rtc/avRecord/applogin?passwd=PASSWORD_PLACEHOLDER";
            mPresenter.requestAuthInfo(userName, channel, userRequestSig);
        } else {
            callData = null;
            //获取后台返回的状态消息
            ToastUtils.showLongWithGravity("通话已失效！", Gravity.CENTER);
            startCountdown();
        }
    }
}

/*
 * Runs one side of a video intercom call. On creation it gets the RTC engine, reads the call
 * parameters from the intent extras, starts a one-minute connection timeout and hands channel
 * joining to the presenter. Engine callbacks in eventListener and engineNotify are moved onto the
 * UI thread with runOnUiThread, where they update views: a successful join swaps the timeout timer
 * for the call clock, and remote track changes attach surface views into flRemoteView or
 * flScreenRemoteView. Buttons toggle the camera, swap the large and small video views, hang up or
 * ask to open the door. Timeouts, join failure, missing heartbeat, lost network and the error
 * dialog all leave through exitCallWithDelay, which tears down at once and returns to
 * MainCommonActivity one second later.
 */
package com.jalderia.rtcchat.mvp.ui.activity.rtc;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.common.entity.RtcResponseEntity;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorRequest;
import com.jalderia.rtcchat.mvp.presenter.RtcChatVideoPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;

import com.jess.arms.di.component.AppComponent;
import app.core.common.util.NetworkUtils;
import app.core.common.event.EventBusUtil;
import app.util.AppInfoUtils;
import app.core.common.util.DensityUtils;
import app.util.DeviceUtils;
import app.modules.common.util.LogUtils;
import app.util.ToastUtils;
import com.jess.arms.integration.AppManager;
import app.di.component.RtcChatVideoComponent;
import app.mvp.contract.ActionView;
import app.ui.adapter.BaseRecyclerAdapter;
import app.ui.adapter.VideoSurfaceAdapter;
import app.notification.ActivityUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.alirtcInterface.AliParticipantInfo;
import org.webrtc.alirtcInterface.AliStatusInfo;
import org.webrtc.alirtcInterface.AliSubscriberInfo;
import org.webrtc.sdk.SophonSurfaceView;

/**
 * The presenter arrives through injectComponent. The activity implements ActionView so the
 * presenter can report back through onResult, showMessage, showLoading and hideLoading.
 */
public class RtcChatVideoActivity  extends BaseActivity<RtcChatVideoPresenter>  implements ActionView {


    /**
     * This is the SystemClock.elapsedRealtime baseline set in initData. Both timers measure
     * elapsed seconds from it, so the call clock counts from when the activity started, not from
     * the moment the join succeeded.
     */
    public long startTimeMillis;

    /**
     * The call clock timer and its task. startCallTimer creates them after a successful join, and
     * stopCallTimer cancels them and sets them to null so they can be recreated later.
     */
    public Timer callTimer;
    public TimerTask callTimerTask;
    /**
     * The connection-timeout timer and its task, started in initViews and stopped by
     * stopTimeoutTimer on join success or exit.
     */
    public Timer timeoutTimer;
    public TimerTask timeoutTimerTask;
    /**
     * Holds the subscription from the most recent exitCallWithDelay call so that
     * disposeTimeoutSubscription can cancel it.
     */
    public Disposable timeoutDisposable;

    /**
     * Set from AliRtcEngine.getInstance in initData and set back to null by releaseEngine.
     * Callbacks and UI runnables check it for null because they can still run after release.
     */
    public AliRtcEngine rtcEngine;

    /**
     * Display size in pixels, read in initViews. It is passed to the presenter's
     * createSizedLayoutParams to size whichever video surface is shown in the small position.
     */
    public int screenWidth;
    public int screenHeight;


    /**
     * True while the local camera is previewing and published. Only toggleCamera changes it, and
     * swapVideoViews is refused while it is false.
     */
    public boolean cameraOn = false;
    /**
     * When true, the remote surface gets the createLayoutParams params and is drawn on top, and
     * the local surface gets the sized params. When false, the roles are reversed.
     */
    public boolean viewsSwapped = false;
    /**
     * Call parameters read from the intent extras in initViews. A 109 status message can later
     * replace recordId, and the replaced value is what hang-up and sendJoinChannel send.
     */
    public String residentialPhone;
    public String callId;
    public String channel;
    public int recordId;

    /**
     * Credentials passed unchanged to the presenter's joinRtcChannel together with channel.
     */
    public RTCAuthInfo authInfo;
    public Bundle intentExtras;
    @BindView(R.id.chart_content_userlist)
    public RecyclerView chartContentUserlist;

    /**
     * Looked up by the same id as chartContentUserlist. initViews configures the list through this
     * reference.
     */
    public RecyclerView userListView;

    /**
     * The local camera render target. setupLocalCanvas hands it to the engine, and swapVideoViews
     * moves it between the two sizes.
     */
    @BindView(R.id.mSfLocalView)
    public SophonSurfaceView mSfLocalView;

    /**
     * An overlay shown while the local camera is off. setLocalVideoVisibility also decides whether
     * it swallows touches.
     */
    @BindView(R.id.flLocalVideoVisibility)
    public FrameLayout flLocalVideoVisibility;

    @BindView(R.id.tvVideo)
    public TextView tvVideo;

    @BindView(R.id.parent_view)
    public RelativeLayout parentView;

    @BindView(R.id.tvClientName)
    public TextView tvClientName;

    @BindView(R.id.tvCallTime)
    public TextView tvCallTime;

    @BindView(R.id.iv_video)
    public ImageView ivVideo;

    /**
     * Only removeUser is called on this adapter here, when a remote user goes offline.
     */
    public VideoSurfaceAdapter userAdapter;

    // 本地renderview
    public AliRtcEngine.AliVideoCanvas localCanvas;
    /**
     * The remote surface attached most recently by updateRemoteDisplay. When camera and screen
     * tracks arrive together, it ends up holding the screen surface.
     */
    public SophonSurfaceView remoteSurfaceView;
    /**
     * Maps each remote uid to the video track last applied to the views. updateRemoteDisplay
     * compares against it to skip repeats. It is created in joinChannel and set to null in
     * onDestroy.
     */
    public Map<String, AliRtcEngine.AliRtcVideoTrack> remoteVideoTracks;

    /**
     * Timestamps of the last accepted hang-up and open-door clicks, used to ignore a second click
     * within 2000 ms.
     */
    public long lastHangUpClickTime = 0;
    public long lastOpenDoorClickTime = 0;


    @BindView(R.id.flLocalView)
    public FrameLayout flLocalView;

    @BindView(R.id.flLocalClick)
    public FrameLayout flLocalClick;

    /**
     * The container for the remote camera surface. swapVideoViews and updateViewsForCamera also
     * move the surface between full and sized params here.
     */
    @BindView(R.id.flRemoteView)
    public FrameLayout flRemoteView;

    /**
     * The container for a remote screen-share surface. It stays GONE unless a screen track is
     * attached.
     */
    @BindView(R.id.flScreenRemoteView)
    public FrameLayout flScreenRemoteView;

    /**
     * An overlay over the remote area. updateViewsForCamera hides it when the camera turns on in
     * the swapped layout and shows it again when the camera turns off.
     */
    @BindView(R.id.flRemoteVideoVisibility)
    public FrameLayout flRemoteVideoVisibility;

    @BindView(R.id.ivAnswerDropped)
    public ImageView ivAnswerDropped;

    @BindView(R.id.tvAnswerDropped)
    public TextView tvAnswerDropped;

    @BindView(R.id.ivOpenDoor)
    public ImageView ivOpenDoor;

    @BindView(R.id.tvOpenDoor)
    public TextView tvOpenDoor;


    @OnClick({R.id.iv_video, R.id.tvVideo, R.id.ivAnswerDropped, R.id.tvAnswerDropped
            , R.id.ivOpenDoor, R.id.tvOpenDoor
            , R.id.mSfLocalView, R.id.flLocalClick
    })
    public void onClick(View v) {
        // Hang-up and open-door clicks are debounced. With a last accepted click at 1000 ms, a
        // click at 2500 ms gives a gap of 1500, which is under 2000, so it is ignored. A click at
        // 3100 ms gives 2100 and is accepted, which resets the timestamp.
        switch (v.getId()) {
            case R.id.iv_video:
            case R.id.tv_video:
                toggleCamera();
                break;
            case R.id.tv_answer_dropped:
            case R.id.iv_answer_dropped:
                if (System.currentTimeMillis() - lastHangUpClickTime < 2000) {
                    Log.v("RtcChatVideoActivity", "=onClick=挂断通话=重复点击=");
                    return;
                }
                //重置变量计时时间
                lastHangUpClickTime = System.currentTimeMillis();
                Log.v("RtcChatVideoActivity", "=onClick=挂断通话=只响应点击的第一次=");
                // Sends the current recordId, which may have been replaced by a 109 message since
                // the activity started.
                mPresenter.hangUp(recordId);
                break;
            case R.id.tv_open_door:
            case R.id.iv_open_door:
                if (System.currentTimeMillis() - lastOpenDoorClickTime < 2000) {
                    Log.v("RtcChatVideoActivity", "=onClick=开门=重复点击=");
                    return;
                }
                //重置变量计时时间
                lastOpenDoorClickTime = System.currentTimeMillis();
                Log.v("RtcChatVideoActivity", "=onClick=开门=只响应点击的第一次=");
                // The request carries the call id from the intent, an empty second field and the
                // resident phone.
                mPresenter.openDoor(new OpenDoorRequest(callId, "", residentialPhone));
                break;

            // Swapping only makes sense while the local preview is running. With the camera off,
            // the user is told to turn it on with the video button instead.
            case R.id.fl_local_click:
                //设置点击切换视频区域的显示
                if (cameraOn) {
                    swapVideoViews();
                } else {
                    ToastUtils.showLongWithGravity("请点击该界面视频按钮打开本地预览", Gravity.CENTER);
                }

                break;

        }
    }

    @Override
    public void onExitRequested() {
        // Hangs up through the presenter in the same way as the hang-up button, but without the
        // 2000 ms debounce.
        mPresenter.hangUp(recordId);
    }

    /**
     * Because of the null and isDisposed checks, calling this again, or before any exit was
     * scheduled, does nothing.
     */
    public void disposeTimeoutSubscription() {
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
    }

    /**
     * 切换界面中视频的窗口view
     */
    public final void swapVideoViews() {
        // The flag is flipped first, so the branch below builds the layout for the new state.
        viewsSwapped = !viewsSwapped;

        //重新配置playerView布局参数
        FrameLayout.LayoutParams lp = mPresenter.createLayoutParams(RtcChatVideoActivity.this);
        FrameLayout.LayoutParams smallLp = mPresenter.createSizedLayoutParams(screenWidth, screenHeight);

        // Both surfaces are detached before being re-added with new layout params, because addView
        // throws if the child still has a parent.
        flLocalView.removeView(mSfLocalView);
        flRemoteView.removeView(remoteSurfaceView);

        if (viewsSwapped) {
            // Swapped state: the remote surface takes the createLayoutParams params and is raised
            // above other surfaces with a translucent holder.
            Log.v("RtcChatVideoActivity", "==true===");
            if (remoteSurfaceView != null) {
                //重新配置参数
                remoteSurfaceView.setLayoutParams(lp);
                //父布局移除后子布局移除其父布局，再次加入父布局中
                flRemoteView.addView(remoteSurfaceView);
                //设置view透明
                remoteSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
                //将父窗口布置在子布局的前一层
                remoteSurfaceView.setZOrderOnTop(true);
                //在其他视频层之上显示该view
                remoteSurfaceView.setZOrderMediaOverlay(true);
            }


            //重新配置playerView布局参数
            mSfLocalView.setLayoutParams(smallLp);
            flLocalView.addView(mSfLocalView);
            mSfLocalView.setZOrderOnTop(false);
            mSfLocalView.setZOrderMediaOverlay(false);


        } else {
            // Normal state: the local surface takes the createLayoutParams params, the remote
            // surface takes the sized params, and the local surface is raised to the top.
            Log.v("RtcChatVideoActivity", "==false===");
            mSfLocalView.setLayoutParams(lp);
            flLocalView.addView(mSfLocalView);

            if (remoteSurfaceView != null) {
                remoteSurfaceView.setLayoutParams(smallLp);
                //父布局移除后子布局移除其父布局，再次加入父布局中
                flRemoteView.addView(remoteSurfaceView);
                remoteSurfaceView.setZOrderOnTop(false);
                remoteSurfaceView.setZOrderMediaOverlay(false);
            }

            //设置view透明
            mSfLocalView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            //将父窗口布置在子布局的前一层
            mSfLocalView.setZOrderOnTop(true);
            //在其他视频层之上显示该view
            mSfLocalView.setZOrderMediaOverlay(true);


        }

    }

    public final void exitCall() {
        // Delegates to the delayed exit, so timers stop and the engine is released right away, and
        // navigation happens one second later.
        exitCallWithDelay();
    }


    public final void releaseEngine() {
        // The notify and event listeners are cleared before leaving the channel, so no callbacks
        // reach this activity afterwards.
        try {
            if (rtcEngine != null) {
                rtcEngine.setRtcEngineNotify(null);
                rtcEngine.setRtcEngineEventListener(null);
                rtcEngine.stopPreview();
                rtcEngine.leaveChannel();
                //清空引用对象
                rtcEngine = null;

                stopPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // If an exception was thrown before rtcEngine was set to null, this retries
            // leaveChannel and drops the reference, so a later call finds nothing to release.
            try {
                if (rtcEngine != null) {
                    rtcEngine.leaveChannel();
                    //清空引用对象
                    rtcEngine = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void initViews() {
        // Checks whether MainCommonActivity is still in the task and, if so, kills it.
        boolean isAOBackstage = AppInfoUtils.isActivityExists(RtcChatVideoActivity.this, AppInfoUtils.getAppPackageName(this), MainCommonActivity.class.getName());
        Log.v("RtcChatVideoActivity", "==mainactivityexit=RtcVideoActivity=" + isAOBackstage);

        if (isAOBackstage) {
            //取消前台应用界面，使其显示在后台，防止接起后点击返回键返回后会处于后台得MainCommonActivity界面
            AppManager.getInstance().killActivity(MainCommonActivity.class);
        }


        // The display size includes no insets, so the sized window is computed from the full
        // screen dimensions.
        Point outSize = new Point();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).
                getDefaultDisplay().getSize(outSize);


        screenWidth = outSize.x;
        screenHeight = outSize.y;

        // One specific brand and model gets an extra 20 dp of top padding on the root layout.
        if ("OPPO".equalsIgnoreCase(Build.BRAND) && "PBDM00".equalsIgnoreCase(Build.MODEL)) {
            parentView.setPadding(0, DensityUtils.dp2px(this, 20.0F), 0, 0);
        }

        // Sets up a horizontal, non-reversed list with grey dividers and no change animations, so
        // items do not flicker when their data updates.
        userListView = findViewById(R.id.chart_content_userlist);
        userAdapter = new VideoSurfaceAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager
                .HORIZONTAL, false);
        userListView.setLayoutManager(layoutManager);
        userListView.addItemDecoration(new BaseRecyclerAdapter.GridDividerDecoration(getResources().getDrawable(R
                .drawable.shape_split_grey)));

        //设置item增加、移除动画
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        //设置数据更新时，item不闪烁
        defaultItemAnimator.setSupportsChangeAnimations(false);
        userListView.setItemAnimator(defaultItemAnimator);


        userListView.setAdapter(userAdapter);
        // The attach and detach listener only logs child views.
        userListView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                Log.e("RtcChatVideoActivity", "onChildViewAttachedToWindow : " + view);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Log.e("RtcChatVideoActivity", "onChildViewDetachedFromWindow : " + view);

            }
        });

        // The timeout is armed before the extras are read. It counts from startTimeMillis, which
        // initData set just before calling initViews.
        startTimeoutTimer();
        // These two top-activity checks are only logged. Their results do not change the flow.
        boolean isCallTopActivity = ActivityUtils.isTopActivity(RtcCallActivity.class, this);
        Log.v("=CheckActivityUtil=BB=", String.valueOf(isCallTopActivity));
        isCallTopActivity = ActivityUtils.isTopActivity(RtcChatVideoActivity.class, this);
        Log.v("=CheckActivityUtil=CC=", String.valueOf(isCallTopActivity));
        // Missing extras leave the fields unchanged. When a key is absent, phone and call id
        // default to an empty string, channel to null and record_id to 0.
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            residentialPhone = intentExtras.getString("residential_phone", "");
            callId = intentExtras.getString("call_id", "");
            authInfo = (RTCAuthInfo) intentExtras.getSerializable("rtcAuthInfo");
            channel = intentExtras.getString("channel");
            recordId = intentExtras.getInt("record_id");
        }
    }

    /**
     * Gives the engine the local surface as the camera track canvas, with a translucent, top-most
     * surface and auto render mode. It runs each time the camera is turned on. If the engine is
     * null, the canvas is built but not registered.
     */
    public final void setupLocalCanvas() {
        mSfLocalView.setZOrderOnTop(true);
        mSfLocalView.setZOrderMediaOverlay(true);
        mSfLocalView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        localCanvas = new AliRtcEngine.AliVideoCanvas();
        localCanvas.view = mSfLocalView;
        localCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;

        if (rtcEngine != null) {
            rtcEngine.setLocalViewConfig(localCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }
    }

    /**
     * Precondition: rtcEngine is non-null, because isSpeakerOn and the later calls run before any
     * null check. initData assigns the engine before calling this.
     */
    public final void joinChannel() {
        Log.v("RtcChatVideoActivity", "==扬声器==" + rtcEngine.isSpeakerOn());
        boolean isHeadPhone = DeviceUtils.isHeadsetOn(RtcChatVideoActivity.this);
        if (isHeadPhone) {
            // 插入耳机时关闭扬声器
            rtcEngine.enableSpeakerphone(false);
        } else {
            // 没有耳机情况下初始打开扬声器保证声音的外放
            rtcEngine.enableSpeakerphone(true);
        }

        // Listeners are attached before the presenter joins, so the join, publish and subscribe
        // results are not missed.
        rtcEngine.setRtcEngineEventListener(eventListener);
        rtcEngine.setRtcEngineNotify(engineNotify);

        // Must exist before any remote track callback, because updateRemoteDisplay reads and
        // writes it without a null check.
        remoteVideoTracks = new HashMap<>(16);

        // The camera starts off, so the local overlay is shown and swallows touches.
        setLocalVideoVisibility(false);


        //开始音视频推流
        if (rtcEngine != null) {
            // The first publish sends no camera track. toggleCamera later re-publishes with the
            // camera enabled.
            rtcEngine.configLocalCameraPublish(false);
            rtcEngine.publish();
        }
        rtcEngine.setAutoPublish(true, true);
        LogUtils.print("=joinChannel=" + Thread.currentThread().getName() + "==join=" + channel);
        // The presenter performs the join with the channel and authInfo read in initViews. The
        // outcome comes back through onJoinChannelResult.
        mPresenter.joinRtcChannel(rtcEngine, channel, authInfo);

    }


    /**
     * 主动退出join_channel,防止过快
     */
    public synchronized void exitCallWithDelay() {
        // Each call subscribes a new one-second timer and overwrites timeoutDisposable. Teardown
        // happens in onSubscribe, which runs synchronously on the calling thread, while navigation
        // waits for onNext on the main thread.
        Log.v("RtcChatVideoActivity", "==onBackPressed==" + Thread.currentThread().getName());

        Observable.timer(1, TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.v("RtcChatVideoActivity", "onSubscribe");
                timeoutDisposable = d;
                // Both timers stop first, so neither the timeout nor the network check can trigger
                // another exit during the one-second wait.
                stopCallTimer();
                stopTimeoutTimer();

                try {
                    boolean isAOBackstage = AppInfoUtils.isActivityExists(RtcChatVideoActivity.this, AppInfoUtils.getAppPackageName(RtcChatVideoActivity.this),
                            MainCommonActivity.class.getName());
                    if (isAOBackstage) {
                        Log.v("=droppedCall=", "====MAINActivity=Exist");
                        //取消当前界面，防止再次返回回到videoActivity
                        AppManager.getInstance().killActivity(MainCommonActivity.class);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The engine is released immediately. The one-second delay applies only to
                // navigation.
                releaseEngine();
            }


            @Override
            public void onNext(Long aLong) {
                Log.v("RtcChatVideoActivity", "onSubscribe==onNext=倒计时结束" + aLong + "==");
                // Opens MainCommonActivity and then kills this activity.
                AppManager.getInstance().startActivity(MainCommonActivity.class);
                AppManager.getInstance().killActivity(RtcChatVideoActivity.class);

            }

            @Override
            public void onError(Throwable e) {
                Log.v("RtcChatVideoActivity", "onError" + e.getMessage());
                // Error and completion both dispose the current subscription.
                // disposeTimeoutSubscription tolerates one that is already disposed.
                disposeTimeoutSubscription();
            }

            @Override
            public void onComplete() {
                Log.v("RtcChatVideoActivity", "onComplete倒计时结束");
                disposeTimeoutSubscription();
            }


        });
    }

    /**
     * Safe to call repeatedly or before the timer exists. Each field is cancelled and set to null
     * only when present.
     */
    public final void stopCallTimer() {
        if (callTimer != null) {
            callTimer.cancel();
            callTimer = null;
        }
        if (callTimerTask != null) {
            callTimerTask.cancel();
            callTimerTask = null;
        }
    }

    /**
     * A true argument hides the overlay and lets touches through, for when the camera is on. A
     * false argument shows it and consumes every touch on it, for when the camera is off.
     */
    public final void setLocalVideoVisibility(boolean isClose) {
        if (isClose) {
            flLocalVideoVisibility.setVisibility(View.INVISIBLE);
            flLocalVideoVisibility.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        } else {
            flLocalVideoVisibility.setVisibility(View.VISIBLE);
            flLocalVideoVisibility.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    /**
     * 切换摄像头
     */
    public final void toggleCamera() {
        // Turning off: the views are rearranged before the preview stops, then the stream is
        // re-published with camera publishing disabled so remote users stop receiving video.
        if (cameraOn) {
            tvVideo.setText("打开摄像头");

            cameraOn = false;
            updateViewsForCamera(false);
            stopPreview();

            if (rtcEngine != null) {
                rtcEngine.configLocalCameraPublish(false);
                rtcEngine.publish();
            }

        } else {
            tvVideo.setText("关闭摄像头");

            cameraOn = true;

            // Turning on: the canvas is registered before startPreview so the preview has a
            // surface to render into, and then the camera is published.
            setupLocalCanvas();
            startPreview();

            updateViewsForCamera(true);

            if (rtcEngine != null) {
                rtcEngine.configLocalCameraPublish(true);
                rtcEngine.publish();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseEngine sets rtcEngine to null on this same UI thread, so any updateRemoteDisplay
        // runnable that runs later returns at its engine check before touching this map.
        remoteVideoTracks = null;
        stopCallTimer();
        stopTimeoutTimer();
        releaseEngine();

    }


    @Override
    public void onResume() {
        super.onResume();
        Log.v("RtcChatVideoActivity", "=onResume=");
    }


    /**
     * Adjusts the overlays and surfaces after a camera change. Unswapped, only the local overlay
     * changes. Swapped, turning on rebuilds the swapped layout and hides the remote overlay.
     * Turning off puts the local surface back on the full params, on top, and shows the remote
     * overlay.
     */
    public final void updateViewsForCamera(boolean cameraOn) {

        if (cameraOn) {
            if (viewsSwapped) {
                flRemoteVideoVisibility.setVisibility(View.INVISIBLE);

                // Both surfaces are detached before re-adding, because addView would throw on a
                // surface that still has a parent.
                flLocalView.removeView(mSfLocalView);
                flRemoteView.removeView(remoteSurfaceView);

                if (remoteSurfaceView != null) {
                    remoteSurfaceView.setLayoutParams(mPresenter.createLayoutParams(RtcChatVideoActivity.this));
                }

                if (remoteSurfaceView != null) {
                    flRemoteView.addView(remoteSurfaceView);
                }

                mSfLocalView.setLayoutParams(mPresenter.createSizedLayoutParams(screenWidth, screenHeight));
                flLocalView.addView(mSfLocalView);

                if (remoteSurfaceView != null) {
                    remoteSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
                    remoteSurfaceView.setZOrderOnTop(true);
                    remoteSurfaceView.setZOrderMediaOverlay(true);
                }
                mSfLocalView.setZOrderOnTop(false);
                mSfLocalView.setZOrderMediaOverlay(false);
            } else {
                setLocalVideoVisibility(true);
            }
        } else {
            if (viewsSwapped) {

                // Only the local surface is moved here. The remote surface keeps its current
                // params behind the overlay that becomes visible.
                flLocalView.removeView(mSfLocalView);

                mSfLocalView.setLayoutParams(mPresenter.createLayoutParams(RtcChatVideoActivity.this));
                flLocalView.addView(mSfLocalView);

                mSfLocalView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
                mSfLocalView.setZOrderOnTop(true);
                mSfLocalView.setZOrderMediaOverlay(true);
                flRemoteVideoVisibility.setVisibility(View.VISIBLE);
            } else {
                setLocalVideoVisibility(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCallMessage(String message) {
        // "update_parking_data" is ignored, and "answer_dropped" starts the delayed exit. Any
        // other string is parsed as an RtcResponseEntity JSON object.
        if ("update_parking_data".equals(message)) {
        } else if ("answer_dropped".equals(message)) {
            //未收到心跳
            ToastUtils.show("网络异常，未收到心跳包！");
            exitCallWithDelay();
        } else {
            Log.v("RtcChatVideoActivity", "===receiveCallMessage  申请通话的消息===");
            RtcResponseEntity rtcResponseEntity = JSON.parseObject(message, RtcResponseEntity.class);
            if (rtcResponseEntity == null) {
                ToastUtils.showShort("数据异常！");
                return;
            }
            int intMessage;
            // An empty method code is treated as 0, which falls through to handleCallStatus.
            if (TextUtils.isEmpty(rtcResponseEntity.getMethodCode())) {
                intMessage = 0;
            } else {
                intMessage = Integer.valueOf(rtcResponseEntity.getMethodCode());
            }
            Log.v("=message=", String.valueOf(intMessage));


            // Code 109 reports the result of updating the record. A status of 0 shows the returned
            // message, or an empty toast if there is none. Any other status saves the new recordId
            // for hang-up and sendJoinChannel.
            if (intMessage == 109) {
                if (rtcResponseEntity.getRecordStatus() == 0) {
                    //更新记录的recordId失败，提示返回的信息
                    ToastUtils.showShortWithGravity(TextUtils.isEmpty(rtcResponseEntity.getRecordMsg()) ? "" : rtcResponseEntity.getRecordMsg(),
                            Gravity.CENTER);
                } else {
                    //保存recordId
                    recordId = rtcResponseEntity.getRecordId();
                }
            } else {
                // All other codes, along with the record message, go to the presenter, which
                // decides how the call status affects the screen.
                mPresenter.handleCallStatus(intMessage, rtcResponseEntity.getRecordMsg());
            }
        }
    }


    /**
     * Receives engine results. Callbacks that touch views post their work with runOnUiThread.
     */
    public AliRtcEngineEventListener eventListener = new AliRtcEngineEventListener() {

        /**
         * 加入频道回调
         * 注释：加入频道结果回调。
         * 参数：result,加入频道结果，0：成功；非0，失败。
         */
        @Override
        public void onJoinChannelResult(int result) {
            runOnUiThread(() -> {
                // On success the caption changes, the connection timeout stops and the call clock
                // starts. Any non-zero result toasts and leaves through the delayed exit.
                if (result == 0) {
                    Log.v("RtcChatVideoActivity", "==加入频道成功===" + result);
                    tvClientName.setText("与访客进行通话中...");
                    stopTimeoutTimer();
                    startCallTimer();
                } else {
                    Log.v("RtcChatVideoActivity", "==加入频道失败===" + result);
                    Log.v("onJoinChannelResult", "加入频道失败！");
                    // This one result code gets a dedicated expired-room message that includes the
                    // code. All others get a generic failure toast.
                    if (result == 84148226) {
                        ToastUtils.showShortWithGravity("加入频道失败,房间号已过期！" + result, Gravity.CENTER);
                    } else {
                        ToastUtils.show("加入频道失败！");
                    }
                    // 加入频道失败, 退出频道
                    exitCallWithDelay();
                }
            });
        }

        /**
         * 离开频道回调
         * 注释：离开频道结果回调。
         * 参数：result,离开频道结果。
         */
        @Override
        public void onLeaveChannelResult(int result) {
            Log.v("=onLeaveChannelResult=", String.valueOf(result));
        }

        /**
         * 订阅结果回调，订阅成功后更新远端显示
         */
        @Override
        public void onSubscribeResult(String s, int i, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack) {
            Log.v("RtcChatVideoActivity", "=onSubscribeResult=0表示订阅成功=" + String.valueOf(i));
            // Only a result of 0 updates the remote views. Failures are just logged.
            if (i == 0) {
                //订阅成功
                updateRemoteDisplay(s, aliRtcAudioTrack, aliRtcVideoTrack);
            }
        }

        /**
         * 取消订阅
         */
        @Override
        public void onUnsubscribeResult(int i, String s) {
            // An unsubscribe is treated as the user having no audio and no video track, which
            // clears the remote containers if a video track was previously shown.
            updateRemoteDisplay(s, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        /**
         * 发布音视频流回调
         * <p>
         * <p>
         * 注释：推流结果回调 发布音视频流成功后，
         * 参数：result,推流结果；0,推流成功。非0,推流失败。
         */
        @Override
        public void onPublishResult(int i, String s) {
            Log.v("RtcChatVideoActivity", "=onPublishResult=发布音视频流回调=0为成功=" + String.valueOf(i));
            // The presenter's sendJoinChannel runs with the current recordId whatever the publish
            // result code is. The code is only logged.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //发布成功后加入房间，开始通话
                    mPresenter.sendJoinChannel(recordId);
                }
            });
        }

        @Override
        public void onUnpublishResult(int i) {

        }

        @Override
        public void onOccurError(int i) {
            // Only the two codes checked in handleEngineError lead to a dialog. All others are
            // ignored.
            handleEngineError(i);
        }

        @Override
        public void onOccurWarning(int i) {
        }

        @Override
        public void onConnectionLost() {
            Log.v("RtcChatVideoActivity", "=onSubscribeResult=onConnectionLost=");

        }

        @Override
        public void onTryToReconnect() {
            Log.v("RtcChatVideoActivity", "=onSubscribeResult=onTryToReconnect=");

        }

        @Override
        public void onConnectionRecovery() {
            Log.v("RtcChatVideoActivity", "=onSubscribeResult=onConnectionRecovery=");

        }


        @Override
        public void onNetworkQualityChanged(AliRtcEngine.AliRtcNetworkQuality aliRtcNetworkQuality) {

        }


    };


    /**
     * 更新远端显示窗口
     *
     * @param uid            用户ID
     * @param audioTrackInfo 音频track变化
     * @param videoTrackInfo 视频track变化
     */
    public final void updateRemoteDisplay(final String uid,
                                     final AliRtcEngine.AliRtcAudioTrack audioTrackInfo, AliRtcEngine.AliRtcVideoTrack videoTrackInfo) {
        // Runs on the UI thread and compares the new video track with the stored one. Starting
        // from no entry (null), Camera goes to the camera branch. Camera repeated returns with no
        // view changes. No after Camera creates no canvas, so the containers are cleared and No is
        // stored. No after No returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rtcEngine == null) {
                    return;
                }
                try {
                    //先取出老的状态
                    AliRtcEngine.AliRtcVideoTrack oldVideoTrack = remoteVideoTracks.get(uid);

                    // 获取已有的用户信息
                    AliRtcRemoteUserInfo remoteUserInfo = rtcEngine.getUserInfo(uid);
                    // A uid the engine does not know about is dropped from the map, and no views
                    // change.
                    if (remoteUserInfo == null) {
                        Log.e("", "updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
                        remoteVideoTracks.remove(uid);
                        return;
                    }

                    //从AliRtcRemoteUserInfo中取出canvas
                    AliRtcEngine.AliVideoCanvas cameraCanvas = remoteUserInfo.getCameraCanvas();

                    AliRtcEngine.AliVideoCanvas screenShareCanvas = remoteUserInfo.getScreenCanvas();

                    AliRtcEngine.AliVideoCanvas mRtcVideoCanvas = null;
                    AliRtcEngine.AliVideoCanvas mRtcScreenVideoCanvas = null;
                    //对Canvas进行处理
                    if (videoTrackInfo == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo
                            && oldVideoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                        // 视频流已关闭，不创建新的canvas
                    } else if (videoTrackInfo == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera
                            && oldVideoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                        mRtcVideoCanvas = prepareCanvas(cameraCanvas);
                        rtcEngine.setRemoteViewConfig(mRtcVideoCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);

                    } else if (videoTrackInfo == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen
                            && oldVideoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {
                        mRtcScreenVideoCanvas = prepareCanvas(screenShareCanvas);
                        rtcEngine.setRemoteViewConfig(mRtcScreenVideoCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);

                    } else if (videoTrackInfo == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth
                            && oldVideoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
                        mRtcVideoCanvas = prepareCanvas(cameraCanvas);
                        rtcEngine.setRemoteViewConfig(mRtcVideoCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                        mRtcScreenVideoCanvas = prepareCanvas(screenShareCanvas);
                        rtcEngine.setRemoteViewConfig(mRtcScreenVideoCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);

                    } else {
                        return;
                    }

                    // Both containers are emptied and screen share is hidden before the new
                    // surfaces are added, so a stale surface never stays on screen.
                    flRemoteView.removeAllViews();
                    flScreenRemoteView.removeAllViews();
                    flScreenRemoteView.setVisibility(View.GONE);

                    if (mRtcVideoCanvas != null) {
                        remoteSurfaceView = (SophonSurfaceView) mRtcVideoCanvas.view;
                        if (remoteSurfaceView != null) {
                            // A surface taken from an existing canvas may still sit in another
                            // FrameLayout. Clearing that parent prevents addView from throwing for
                            // a child that already has a parent.
                            ViewParent viewParent = remoteSurfaceView.getParent();
                            if (viewParent != null) {
                                if (viewParent instanceof FrameLayout) {
                                    ((FrameLayout) viewParent).removeAllViews();
                                }
                                flRemoteView.removeAllViews();
                            }
                            flRemoteView.addView(remoteSurfaceView, new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                    }

                    if (mRtcScreenVideoCanvas != null) {
                        // When both tracks arrive, remoteSurfaceView is overwritten with the
                        // screen surface, and later swaps act on that surface.
                        remoteSurfaceView = (SophonSurfaceView) mRtcScreenVideoCanvas.view;
                        if (remoteSurfaceView != null) {
                            flScreenRemoteView.setVisibility(View.VISIBLE);
                            ViewParent viewParent = remoteSurfaceView.getParent();
                            if (viewParent != null) {
                                if (viewParent instanceof FrameLayout) {
                                    ((FrameLayout) viewParent).removeAllViews();
                                }
                                flScreenRemoteView.removeAllViews();
                            }
                            flScreenRemoteView.addView(remoteSurfaceView, new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                    }

                    // 添加新的track信息
                    remoteVideoTracks.put(uid, videoTrackInfo);

                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        });
    }


    /**
     * Reuses the engine-supplied canvas when it already has a view. Otherwise it creates a
     * translucent surface that is not on top, in clip render mode.
     */
    public final AliRtcEngine.AliVideoCanvas prepareCanvas(AliRtcEngine.AliVideoCanvas src) {
        if (src == null || src.view == null) {
            src = new AliRtcEngine.AliVideoCanvas();
            SophonSurfaceView sophonSurfaceView = new SophonSurfaceView(this);
            sophonSurfaceView.setZOrderOnTop(false);
            sophonSurfaceView.setZOrderMediaOverlay(false);
            sophonSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            src.view = sophonSurfaceView;
            src.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeClip;
        }

        return src;
    }

    /**
     * Receives remote-user notifications. Track changes, unpublish and offline events are turned
     * into view updates.
     */
    public AliRtcEngineNotify engineNotify = new AliRtcEngineNotify() {

        @Override
        public void onRemoteTrackAvailableNotify(String s, AliRtcEngine.AliRtcAudioTrack audioTrackInfo, AliRtcEngine.AliRtcVideoTrack videoTrackInfo) {
            Log.v("RtcChatVideoActivity", "=远端用户音视频流发生变化时回调=");

            // 远端用户音视频流发生变化时回调
            updateRemoteDisplay(s, audioTrackInfo, videoTrackInfo);
        }


        @Override
        public void onBye(int i) {

        }

        @Override
        public void onParticipantUnsubscribeNotify(AliParticipantInfo[] aliParticipantInfos, int i) {

        }

        @Override
        public void onParticipantSubscribeNotify(AliSubscriberInfo[] aliSubscriberInfos, int i) {

        }

        @Override
        public void onRemoteUserOnLineNotify(String userId) {
            Log.v("RtcChatVideoActivity", "=远端用户上线回调=");

            onRemoteUserOnline(userId);
        }

        // A remote user who stops publishing is treated as having no tracks, which removes their
        // surface.
        @Override
        public void onRemoteUserUnPublish(AliRtcEngine aliRtcEngine, String userId) {
            Log.v("RtcChatVideoActivity", "=远端用户停止发布时回调=");
            updateRemoteDisplay(userId, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void onRemoteUserOffLineNotify(String userId) {
            Log.v("RtcChatVideoActivity", "=远端用户下线回调=");
            // Removes the user from the list adapter and empties both remote containers.
            clearRemoteUser(userId);

        }

        @Override
        public void onSubscribeChangedNotify(String s, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack) {
        }

        @Override
        public void onParticipantStatusNotify(AliStatusInfo[] aliStatusInfos, int i) {

        }

        @Override
        public void onFirstPacketSent(String s, String s1, String s2, int i) {

        }

        @Override
        public void onFirstPacketReceived(String s, String s1, String s2, int i) {

        }

        @Override
        public void onFirstFramereceived(String s, String s1, String s2, int i) {

        }

    };

    /**
     * Ticks every second from the start. When the elapsed time reaches the 60 to 119 second range,
     * minuteInt is 1. For example, 59 seconds gives 0 and does nothing, while 60 seconds gives 1,
     * which shows a timeout toast and exits. The null checks keep a second call from scheduling
     * another task.
     */
    public final void startTimeoutTimer() {
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
        }
        if (timeoutTimerTask == null) {
            timeoutTimerTask = new TimerTask() {
                @Override
                public void run() {
                    int mSecond = (int) ((SystemClock.elapsedRealtime() - startTimeMillis) / 1000);

                    int mMinute = mSecond % 3600 / 60;
                    int mSecondMinus = mSecond % 60;
                    DecimalFormat df = new DecimalFormat("00");
                    final String minute = df.format(mMinute);
                    String second = df.format(mSecondMinus);

                    // Parsing the two-digit strings back gives the same integers, so "01" becomes
                    // 1.
                    int ss = Integer.valueOf(TextUtils.isEmpty(second) ? "0" : second);
                    int minuteInt = Integer.valueOf(TextUtils.isEmpty(minute) ? "0" : minute);

                    Log.v("RtcChatVideoActivity", "==MM=startTimeOutTime=" + minute + "===ss==" + ss + "====minute===" + minuteInt);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The exit runs through exitCallWithDelay, whose onSubscribe stops
                            // this timer.
                            if (minuteInt == 1) {
                                //如果连接60秒还未连接上就退出
                                ToastUtils.showShortWithGravity("连接超时！", Gravity.CENTER);
                                exitCall();
                            }
                        }
                    });
                }
            };

            //启动定时器,0秒延迟，每次隔1s
            timeoutTimer.scheduleAtFixedRate(timeoutTimerTask, 0, 1000);
        }
    }


    public final void onRemoteUserOnline(String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AliRtcEngine aliRtcEngine = rtcEngine;
                if (aliRtcEngine == null) {
                }
            }
        });
    }


    /**
     * Shows the elapsed time since startTimeMillis as minutes:seconds. For example, 125 seconds
     * shows "02:05". Hours are computed but not shown, so 3725 seconds also shows "02:05".
     */
    public final void startCallTimer() {
        if (callTimer == null) {
            callTimer = new Timer();
        }

        if (callTimerTask == null) {
            callTimerTask = new TimerTask() {
                @Override
                public void run() {
                    int mSecond = (int) ((SystemClock.elapsedRealtime() - startTimeMillis) / 1000);

                    int mHour = mSecond / 3600;
                    int mMinute = mSecond % 3600 / 60;
                    int mSecondMinus = mSecond % 60;
                    DecimalFormat df = new DecimalFormat("00");
                    String hour = df.format(mHour);
                    String minute = df.format(mMinute);
                    String second = df.format(mSecondMinus);
                    final String time = minute + ":" + second;
                    // The connectivity check runs on the Timer thread every second. When the
                    // device is offline, it shows a toast and starts the delayed exit from that
                    // thread, which stops this timer.
                    if (!NetworkUtils.isConnected(RtcChatVideoActivity.this)) {
                        //网络异常
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShortWithGravity("网络异常！！", Gravity.CENTER);
                            }
                        });
                        exitCall();
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The view is checked because the posted runnable may run after the
                            // views are unbound.
                            if (tvCallTime != null) {
                                tvCallTime.setText(time);
                            }
                        }
                    });
                }
            };

            //启动定时器,0秒延迟，每次隔1s
            callTimer.scheduleAtFixedRate(callTimerTask, 0, 1000);
        }
    }


    /**
     * Cancels the task and the timer, then purges the cancelled tasks. Calling it again does
     * nothing.
     */
    public final void stopTimeoutTimer() {
        if (timeoutTimerTask != null) {
            timeoutTimerTask.cancel();
            timeoutTimerTask = null;
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer.purge();
            timeoutTimer = null;
        }
    }

    /**
     * Both preview helpers do nothing once the engine is released, and swallow engine exceptions
     * so a camera failure does not end the call.
     */
    public final void startPreview() {
        if (rtcEngine == null) {
            return;
        }
        try {
            rtcEngine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stopPreview() {
        if (rtcEngine == null) {
            return;
        }
        try {
            rtcEngine.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除离开的远端用户的显示
     *
     * @param aliRtcUid 远端用户ID
     */
    public final void clearRemoteUser(final String aliRtcUid) {
        // Runs on the UI thread and checks the containers for null, because the offline callback
        // may arrive during teardown.
        runOnUiThread(new Runnable() {
            public void run() {
                userAdapter.removeUser(aliRtcUid, true);

                if (flRemoteView != null) {
                    flRemoteView.removeAllViews();
                }
                if (flScreenRemoteView != null) {
                    flScreenRemoteView.removeAllViews();
                }

            }
        });
    }


    public final void handleEngineError(int error) {
        // These two engine error codes show the network-timeout dialog. Every other code is
        // ignored.
        if (error == 0x0102020C || error == 0x02010105) {
            showNetworkTimeoutDialog(error);
        }
    }


    public final void showNetworkTimeoutDialog(int error) {
        // Shows the error code in the title. Confirming dismisses the dialog and starts the
        // delayed exit.
        runOnUiThread(() -> new AlertDialog.Builder(RtcChatVideoActivity.this)
                .setTitle("ErrorCode : " + error)
                .setMessage("网络超时，请退出房间")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    exitCallWithDelay();
                })
                .create()
                .show());
    }


    /**
     * @return 用来初始化根布局Id
     */
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rtc_chat_video;
    }

    @Override
    public void initView( @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {

        // Builds the injection graph from the app component with this activity as the view, which
        // supplies mPresenter.
        RtcChatVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData( @Nullable Bundle savedInstanceState) {

        Log.v("RtcChatVideoActivity", "===initData==");

        // The engine is obtained with the application context, so it does not hold a reference to
        // this activity.
        if (rtcEngine == null) {
            rtcEngine = AliRtcEngine.getInstance(getApplicationContext());
        }
        // The order matters: the baseline must exist before initViews arms the timeout, and
        // initViews must read channel and authInfo before joinChannel uses them.
        startTimeMillis = SystemClock.elapsedRealtime();
        initViews();
        joinChannel();
        Log.v("requestPermission", "" + Thread.currentThread().getName());
    }

    public void onResult(boolean success, String message) {
        showResult(success, message);
    }

    @Override
    public void showLoading() {
        exitCall();
    }

    @Override
    public void hideLoading() {
        exitCall();
    }

    @Override
    public void showMessage(String message) {
        // Shows the presenter's message as a centered toast. Any exception while showing it is
        // only printed.
        try {
            ToastUtils.showShortWithGravity(message, Gravity.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void registerEventBus() {
        // Registration is what lets receiveCallMessage receive string events on the main thread.
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }
}

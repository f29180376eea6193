/*
 * Runs a video call screen: the intent extras supply the user name, channel and auth data, and
 * every resume checks camera and microphone permissions, creates the engine on first use, starts
 * the preview and joins. Engine callbacks go through static helpers into instance methods, which
 * post their work with runOnUiThread and place remote surface views into two frames.
 * remoteVideoTracks stores the last video track seen for each uid, so a repeated notification does
 * not rebuild views. leaveEngine detaches both callback objects and nulls the engine, and every
 * handler that uses the engine returns early once it is null.
 */
package com.jalderia.rtcchat.mvp.ui.activity.rtc;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RTCAuthInfo;

import app.core.common.util.DensityUtils;

import java.util.HashMap;
import java.util.Map;

import org.webrtc.alirtcInterface.AliParticipantInfo;
import org.webrtc.alirtcInterface.AliStatusInfo;
import org.webrtc.alirtcInterface.AliSubscriberInfo;
import org.webrtc.sdk.SophonSurfaceView;

public class AliRtcChatActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Used as the log tag through getTag.
     */
    public static final String CLASS_NAME;

    static {
        CLASS_NAME = AliRtcChatActivity.class.getName();
    }

    /**
     * Becomes the conference id of the auth object in joinChannel.
     */
    public String channelName;
    /**
     * Passed as the second argument of the engine's joinChannel call.
     */
    public String userName;
    public static String getTag() {
        return CLASS_NAME;
    }
    //SDK全局引擎对象
    public AliRtcEngine rtcEngine = null;
    //保存远端用户对应的视频资源
    public Map<String, AliRtcEngine.AliRtcVideoTrack> remoteVideoTracks;
    //本地预览视图
    public AliRtcEngine.AliVideoCanvas localCanvas;
    /**
     * Gates the join button in onClick and is set again by each permission check in
     * checkPermissionsAndJoin.
     */
    public boolean permissionGranted = false;
    /**
     * Refers to the same view as tvJoinChannel; initViews looks it up again with findViewById.
     */
    public TextView joinChannelView;
    /**
     * Read from the extras in readIntentExtras; joinChannel copies its data fields into the
     * engine's own auth object.
     */
    public RTCAuthInfo authInfo;
    //远端用户视图
    @BindView(R.id.fl_remote_view)           public FrameLayout flRemoteView;
    @BindView(R.id.fl_screen_remote_view)    public FrameLayout flScreenRemoteView;
    //本地预览
    @BindView(R.id.sfv_local_view)          public SophonSurfaceView sfvLocalView;
    @BindView(R.id.frl_local_view)          public FrameLayout frlLocalView;
    public Bundle extras;
    @BindView(R.id.tv_join_channel) public TextView tvJoinChannel;
    @BindView(R.id.tv_client_name) public TextView tvClientName;
    @BindView(R.id.tv_call_time) public TextView tvCallTime;
    @BindView(R.id.iv_video) public ImageView ivVideo;
    @BindView(R.id.tv_video) public TextView tvVideo;
    @BindView(R.id.iv_answer_dropped) public ImageView ivAnswerDropped;
    @BindView(R.id.tv_answer_dropped) public TextView tvAnswerDropped;
    @BindView(R.id.iv_open_door) public ImageView ivOpenDoor;
    @BindView(R.id.tv_open_door) public TextView tvOpenDoor;
    @BindView(R.id.chart_parent) public RelativeLayout chartParent;

    /**
     * Reuses the canvas the engine supplies if it already holds a view. Otherwise it builds a new
     * canvas around a translucent SophonSurfaceView with both z-order flags off, so the local
     * preview, which setupLocalView puts on top, draws over remote video. The result is never
     * null.
     */
    public final AliRtcEngine.AliVideoCanvas createRemoteCanvas(AliRtcEngine.AliVideoCanvas videoCanvas) {
        if (videoCanvas == null || videoCanvas.view == null) {
            videoCanvas = new AliRtcEngine.AliVideoCanvas();
            AliRtcEngine.AliRtcRenderMode mode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
            SophonSurfaceView surfaceView = new SophonSurfaceView(this);
            surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            surfaceView.setZOrderOnTop(false);
            surfaceView.setZOrderMediaOverlay(false);
            videoCanvas.view = surfaceView;
            videoCanvas.renderMode = mode;
        }
        return videoCanvas;
    }

    /**
     * Puts the local surface on top and marks it as a media overlay so it stays above the remote
     * surfaces. The canvas is registered only when the engine exists; checkPermissionsAndJoin
     * calls this right after it creates the engine.
     */
    public final void setupLocalView() {
        sfvLocalView.setZOrderOnTop(true);
        sfvLocalView.setZOrderMediaOverlay(true);

        localCanvas = new AliRtcEngine.AliVideoCanvas();
        localCanvas.view = sfvLocalView;
        localCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        if (rtcEngine != null) {
            rtcEngine.setLocalViewConfig(localCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }
    }

    /**
     * Requires that readIntentExtras has run and that authInfo and its data are non-null. Both the
     * resume path and the join button call this method, so a join can be requested more than once
     * per engine.
     */
    public final void joinChannel() {
        if (rtcEngine == null) {
            return;
        }

        AliRtcAuthInfo authInfo = new AliRtcAuthInfo();
        authInfo.setAppid(this.authInfo.data.appid);
        authInfo.setNonce(this.authInfo.data.nonce);
        authInfo.setTimestamp(this.authInfo.data.timestamp);
        authInfo.setUserId(this.authInfo.data.userid);
        authInfo.setGslb(this.authInfo.data.gslb);
        authInfo.setToken(this.authInfo.data.token);
        authInfo.setConferenceId(channelName);
        rtcEngine.setAutoPublish(true, true);
        rtcEngine.joinChannel(authInfo, userName);
    }

    /**
     * Only the error, subscribe and unsubscribe callbacks act; the others do nothing.
     */
    public AliRtcEngineEventListener eventListener = new AliRtcEngineEventListener() {
        @Override
        public void onJoinChannelResult(int result) {
            // 回到主线程，不做额外处理
            runOnUiThread(() -> { });
        }

        @Override
        public void onLeaveChannelResult(int result) {
        }

        @Override
        public void onOccurError(int error) {
            handleOccurError(AliRtcChatActivity.this, error);
        }

        @Override
        public void onOccurWarning(int warn) {
        }

        @Override
        public void onPublishResult(int i, String s) {
        }

        @Override
        public void onUnpublishResult(int i) {
        }

        @Override
        public void onSubscribeResult(String uid, int result, AliRtcEngine.AliRtcVideoTrack videoTrack,
                                      AliRtcEngine.AliRtcAudioTrack audioTrack) {
            // Only a result of 0 reaches the display; any other result leaves the frames as they
            // are.
            if (result == 0) {
                handleRemoteTrackAvailable(AliRtcChatActivity.this, uid, audioTrack, videoTrack);
            }
        }

        @Override
        public void onUnsubscribeResult(int result, String uid) {
            // An unsubscribe is passed on as having no audio or video, which updateRemoteDisplay
            // treats as a request to empty the remote frames.
            handleRemoteTrackAvailable(AliRtcChatActivity.this, uid,
                    AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo,
                    AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void onConnectionLost() {

        }

        @Override
        public void onTryToReconnect() {

        }

        @Override
        public void onConnectionRecovery() {

        }

        @Override
        public void onNetworkQualityChanged(AliRtcEngine.AliRtcNetworkQuality quality) {

        }
    };

    /**
     * Four notifications are handled: a user coming online, a user going offline, a track becoming
     * available and an unpublish. The rest do nothing.
     */
    public AliRtcEngineNotify engineNotify = new AliRtcEngineNotify() {
        @Override
        public void onRemoteUserOnLineNotify(String s) {
            handleRemoteUserOnline(AliRtcChatActivity.this, s);
        }

        @Override
        public void onRemoteUserOffLineNotify(String s) {
            handleRemoteUserOffline(AliRtcChatActivity.this, s);
        }

        @Override
        public void onRemoteTrackAvailableNotify(String s, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            handleRemoteTrackAvailable(AliRtcChatActivity.this, s, audioTrack, videoTrack);
        }

        @Override
        public void onBye(int i) {

        }

        @Override
        public void onFirstFramereceived(String s, String s1, String s2, int i) {

        }

        @Override
        public void onFirstPacketReceived(String s, String i, String i1, int i2) {

        }

        @Override
        public void onFirstPacketSent(String s, String i, String i1, int i2) {

        }

        @Override
        public void onParticipantStatusNotify(AliStatusInfo[] aliStatusInfos, int i) {

        }

        @Override
        public void onParticipantSubscribeNotify(AliSubscriberInfo[] aliSubscriberInfos, int i) {

        }

        @Override
        public void onParticipantUnsubscribeNotify(AliParticipantInfo[] aliParticipantInfos, int i) {

        }

        @Override
        public void onSubscribeChangedNotify(String s, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {

        }

        @Override
        public void onRemoteUserUnPublish(AliRtcEngine aliRtcEngine, String s) {
            // An unpublish is handled like an unsubscribe: no tracks, so the remote frames are
            // emptied.
            handleRemoteTrackAvailable(AliRtcChatActivity.this, s,
                    AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo,
                    AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initViews, because initViews uses the bound
        // chartParent. The extras must be read before onResume can trigger a join.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_rtc_chat);
        ButterKnife.bind(this);
        readIntentExtras();
        initViews();
    }

    /**
     * Reads the keys "user_name", "channel" and "rtcAuthInfo". The intent must carry extras,
     * because the bundle is used without a null check.
     */
    public final void readIntentExtras() {
        extras = getIntent().getExtras();
        userName = extras.getString("user_name");
        channelName = extras.getString("channel");
        authInfo = (RTCAuthInfo) extras.getSerializable("rtcAuthInfo");
    }

    public final void initViews() {
        joinChannelView = findViewById(R.id.tv_join_channel);
        joinChannelView.setOnClickListener(this);
        // Adds a 20dp top inset on one specific device brand and model only.
        if ("OPPO".equalsIgnoreCase(Build.BRAND) && "PBDM00".equalsIgnoreCase(Build.MODEL))
            chartParent.setPadding(0, DensityUtils.dp2px(this, 20f), 0 ,0);
    }

    public final void startPreview() {
        if (rtcEngine == null) {
            return;
        }
        // A failed preview start is printed and ignored, so the join that follows still runs.
        try {
            rtcEngine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These static helpers let the anonymous callback objects reach the activity's state and
     * instance methods.
     */
    public static AliRtcEngine getRtcEngine(AliRtcChatActivity activity) {
        return activity.rtcEngine;
    }

    public static Map getRemoteVideoTracks(AliRtcChatActivity activity) {
        return activity.remoteVideoTracks;
    }

    public static AliRtcEngine.AliVideoCanvas createRemoteCanvasFor(AliRtcChatActivity activity,
                                                                    AliRtcEngine.AliVideoCanvas videoCanvas) {
        return activity.createRemoteCanvas(videoCanvas);
    }

    public static void handleRemoteUserOffline(AliRtcChatActivity activity, String uid) {
        activity.clearRemoteViews(uid);
    }

    public static void handleOccurError(AliRtcChatActivity activity, int error)  {
        activity.handleErrorCode(error);
    }

    public static void handleRemoteUserOnline(AliRtcChatActivity activity, String uid) {
        activity.checkEngineReady(uid);
    }

    public final void handleErrorCode(int error) {
        // 只有这两个错误码弹出退出房间的提示
        if (error == 16908812 || error == 33620229) {
            showTimeoutDialog(error);
        }
    }

    /**
     * The dialog is built on the UI thread. Confirming it calls onBackPressed, which leaves the
     * channel and finishes the activity.
     */
    public final void showTimeoutDialog(int error) {
        runOnUiThread(() -> {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("ErrorCode : " + error)
                    .setMessage("网络超时，请退出房间")
                    .setPositiveButton("确定", (dialog1, which) -> {
                        dialog1.dismiss();
                        onBackPressed();
                    }).create();
            dialog.show();
        });
    }

    public final void checkEngineReady(String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getRtcEngine(AliRtcChatActivity.this) == null) {
                    return;
                }
            }
        });
    }

    public static void handleRemoteTrackAvailable(AliRtcChatActivity activity, String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
        activity.updateRemoteDisplay(uid, audioTrack, videoTrack);
    }

    /**
     * Clears both frames for any user going offline, not only the given uid. Its entry in
     * remoteVideoTracks is removed so that a later return is seen as new.
     */
    public final void clearRemoteViews(String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                flRemoteView.removeAllViews();
                flScreenRemoteView.removeAllViews();
                if (remoteVideoTracks != null) {
                    remoteVideoTracks.remove(uid);
                }
            }
        });
    }

    /**
     * Compares the incoming video track with the one stored for the uid (preTrack) and rebuilds
     * views only when the track changed. For example, Camera after Camera returns without doing
     * anything. Camera followed by Both creates both canvases and fills both frames. For a uid not
     * seen before, preTrack is null, which differs from every enum value, so the first
     * notification always takes one of the first four branches.
     */
    public final void updateRemoteDisplay(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Once leaveEngine or onDestroy has run, the posted work does nothing.
                if (getRtcEngine(AliRtcChatActivity.this) == null) {
                    return;
                }
                AliRtcEngine.AliRtcVideoTrack preTrack =
                        (AliRtcEngine.AliRtcVideoTrack) getRemoteVideoTracks(AliRtcChatActivity.this).get(uid);

                AliRtcRemoteUserInfo remoteUserInfo =
                        getRtcEngine(AliRtcChatActivity.this).getUserInfo(uid);
                // Dropping the stored track makes the next notification for this uid count as a
                // change.
                if (remoteUserInfo == null) {
                    Log.e(getTag(), "updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
                    getRemoteVideoTracks(AliRtcChatActivity.this).remove(uid);
                    return;
                }
                AliRtcEngine.AliVideoCanvas videoCanvas = remoteUserInfo.getCameraCanvas();
                AliRtcEngine.AliVideoCanvas screenVideoCanvas = remoteUserInfo.getScreenCanvas();

                AliRtcEngine.AliVideoCanvas tempVideoCanvas = null;
                AliRtcEngine.AliVideoCanvas tempVideoScreenCanvas = null;

                // Going from any other track to No leaves both temporary canvases null, so the
                // steps below only empty both frames and then record No.
                if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo
                        && preTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                    // 没有视频轨道时只清空远端视图
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera
                        && preTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                    tempVideoCanvas = createRemoteCanvas(videoCanvas);
                    getRtcEngine(AliRtcChatActivity.this).setRemoteViewConfig(tempVideoCanvas, uid,
                            AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen
                        && preTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {
                    tempVideoScreenCanvas = createRemoteCanvas(screenVideoCanvas);
                    getRtcEngine(AliRtcChatActivity.this).setRemoteViewConfig(tempVideoScreenCanvas, uid,
                            AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth
                        && preTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
                    tempVideoCanvas = createRemoteCanvas(videoCanvas);
                    getRtcEngine(AliRtcChatActivity.this).setRemoteViewConfig(tempVideoCanvas, uid,
                            AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    tempVideoScreenCanvas = createRemoteCanvas(screenVideoCanvas);
                    getRtcEngine(AliRtcChatActivity.this).setRemoteViewConfig(tempVideoScreenCanvas, uid,
                            AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                } else {
                    return;
                }

                // A view can have only one parent. The engine's canvas view may still sit in a
                // FrameLayout from an earlier call, so that parent is emptied first; otherwise
                // addView would throw IllegalStateException.
                flRemoteView.removeAllViews();
                if (tempVideoCanvas != null && tempVideoCanvas.view != null) {
                    ViewParent parent = tempVideoCanvas.view.getParent();
                    if (parent != null) {
                        if (parent instanceof FrameLayout) {
                            ((FrameLayout) parent).removeAllViews();
                        }
                        flRemoteView.removeAllViews();
                    }
                    flRemoteView.addView(tempVideoCanvas.view, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
                }

                // The screen-share frame is handled the same way, so a camera-only track leaves
                // this frame empty.
                flScreenRemoteView.removeAllViews();
                if (tempVideoScreenCanvas != null && tempVideoScreenCanvas.view != null) {
                    ViewParent parent = tempVideoScreenCanvas.view.getParent();
                    if (parent != null) {
                        if (parent instanceof FrameLayout) {
                            ((FrameLayout) parent).removeAllViews();
                        }
                        flScreenRemoteView.removeAllViews();
                    }

                    flScreenRemoteView.addView(tempVideoScreenCanvas.view, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
                }

                // The track is recorded only after the views are in place; the early returns above
                // leave the map unchanged.
                getRemoteVideoTracks(AliRtcChatActivity.this).put(uid, videoTrack);
            }
        });
    }

    @Override
    public void onDestroy() {
        // After leaveEngine, any updateRemoteDisplay work still queued returns early because the
        // engine is null, so it never reaches the nulled map.
        super.onDestroy();
        leaveEngine();
        remoteVideoTracks = null;
    }

    @Override
    public void onBackPressed() {
        // super is not called; the activity leaves the channel itself and then finishes.
        leaveEngine();
        finish();
    }

    /**
     * Detaching both callback objects first stops further engine events from reaching this
     * activity. Nulling the field makes the next checkPermissionsAndJoin create a fresh engine and
     * a fresh track map.
     */
    public final void leaveEngine() {
        if (rtcEngine != null) {
            rtcEngine.setRtcEngineNotify(null);
            rtcEngine.setRtcEngineEventListener(null);
            rtcEngine.stopPreview();
            rtcEngine.leaveChannel();
            rtcEngine = null;
        }
    }

    @Override
    public void onPause() {
        // The preview stopped here is restarted by checkPermissionsAndJoin on the next resume.
        super.onPause();
        if (rtcEngine == null) {
            return;
        }
        try {
            rtcEngine.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_join_channel:
                // Permission is not requested here; the click does nothing until a resume check
                // has succeeded.
                if (!permissionGranted) {
                    return;
                } else {
                    joinChannel();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检测app是否缺少指定权限，检测失败时也视为缺少
     */
    public final boolean lacksPermission(String permission) {
        try {
            return ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException ignored) {
            return true;
        }
    }

    /**
     * Only CAMERA and RECORD_AUDIO are checked. The engine, listeners, track map and
     * local view are set up once, and then the preview and join run on every resume.
     */
    public final void checkPermissionsAndJoin() {
        //检查相机、录音权限
        if (!lacksPermission(Manifest.permission.CAMERA)
                && !lacksPermission(Manifest.permission.RECORD_AUDIO)) {
            permissionGranted = true;
            // The engine is null on the first resume and after leaveEngine. The track map is
            // recreated together with it, so no stored tracks carry over into a new session.
            if (rtcEngine == null) {
                rtcEngine = AliRtcEngine.getInstance(getApplicationContext());
                rtcEngine.setRtcEngineEventListener(eventListener);
                rtcEngine.setRtcEngineNotify(engineNotify);
                remoteVideoTracks = new HashMap<>(16);
                setupLocalView();

            }
            // Runs on every successful resume, so a join is requested again after each pause.
            startPreview();
            joinChannel();
        } else {
            // 提示需要的权限
            Toast.makeText(getApplicationContext(), "需要开启权限才可进行观看", Toast.LENGTH_SHORT)
                    .show();
            permissionGranted = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reverses the GONE set in onStop before the preview restarts.
        frlLocalView.setVisibility(View.VISIBLE);
        checkPermissionsAndJoin();
    }

    /**
     * The local preview container is hidden when stopped and is made visible again in onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        frlLocalView.setVisibility(View.GONE);
    }
}

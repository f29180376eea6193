// Stand-in for the Aliyun RTC engine (not served): channel state and the callbacks the engine makes.
package com.alivc.rtc;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.webrtc.ali.ContextUtils;
import org.webrtc.sdk.SophonSurfaceView;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the state of one local user: the joined channel, whether its streams are published, the
 * camera preview, the speakerphone and the remote users in the channel. No media is sent. Every
 * callback is posted to the main looper and goes to the listener set at that moment.
 * remoteUserOnline / remoteUserOffline stand for the other side (e.g. the door unit) joining or
 * leaving the channel.
 */
public class AliRtcEngine {
    private static AliRtcEngine instance;

    private final AudioManager audioManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, AliRtcRemoteUserInfo> remoteUsers = new HashMap<>();
    private AliRtcEngineEventListener eventListener;
    private AliRtcEngineNotify engineNotify;
    private AliVideoCanvas localCanvas;
    private String channel;
    private String userId;
    private boolean previewing;
    private boolean publishing;
    private boolean publishRequested;
    private boolean cameraPublish = true;
    private boolean autoPublish;
    private boolean autoSubscribe = true;

    private AliRtcEngine(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized AliRtcEngine getInstance(Context context) {
        if (instance == null) {
            ContextUtils.initialize(context);
            instance = new AliRtcEngine(context.getApplicationContext());
        }
        return instance;
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        eventListener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        engineNotify = notify;
    }

    /**
     * This stub ignores the track argument and keeps a single local canvas. The Aliyun SDK sets
     * the view for the given track.
     */
    public int setLocalViewConfig(AliVideoCanvas canvas, AliRtcVideoTrack track) {
        localCanvas = canvas;
        return 0;
    }

    /** Sets the view of a remote user's camera or screen track; -1 for a user not in the channel. */
    public int setRemoteViewConfig(AliVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
        AliRtcRemoteUserInfo user = remoteUsers.get(uid);
        if (user == null) {
            return -1;
        }
        if (track == AliRtcVideoTrack.AliRtcVideoTrackCamera) {
            user.cameraCanvas = canvas;
        } else if (track == AliRtcVideoTrack.AliRtcVideoTrackScreen) {
            user.screenCanvas = canvas;
        }
        return 0;
    }

    public AliRtcRemoteUserInfo getUserInfo(String uid) {
        return remoteUsers.get(uid);
    }

    /** Starts the camera preview in the local view; -1 without a local view. */
    public int startPreview() {
        if (localCanvas == null || localCanvas.view == null) {
            return -1;
        }
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /** Whether the camera is part of what publish sends. */
    public void configLocalCameraPublish(boolean enable) {
        cameraPublish = enable;
    }

    public boolean isCameraPublished() {
        return publishing && cameraPublish;
    }

    /** With autoPublish the streams are published on join; with autoSubscribe remote users' are received. */
    public void setAutoPublish(boolean autoPublish, boolean autoSubscribe) {
        this.autoPublish = autoPublish;
        this.autoSubscribe = autoSubscribe;
    }

    /** Publishes now, or once the channel is joined; onPublishResult follows. */
    public int publish() {
        publishRequested = true;
        if (channel != null) {
            publishNow();
        }
        return 0;
    }

    public boolean isPublishing() {
        return publishing;
    }

    /** Joins the conference id of authInfo; onJoinChannelResult gets 0, or -1 without a conference id. */
    public int joinChannel(AliRtcAuthInfo authInfo, String displayName) {
        final int result = authInfo == null || TextUtils.isEmpty(authInfo.getConferenceId()) ? -1 : 0;
        if (result == 0) {
            channel = authInfo.getConferenceId();
            userId = authInfo.getUserId();
        }
        post(() -> {
            if (eventListener != null) {
                eventListener.onJoinChannelResult(result);
            }
        });
        if (result == 0 && (autoPublish || publishRequested)) {
            publishNow();
        }
        return result;
    }

    /** The joined channel, or null. */
    public String getChannel() {
        return channel;
    }

    /** Leaves the channel, which ends publishing and forgets the remote users. */
    public int leaveChannel() {
        channel = null;
        publishing = false;
        publishRequested = false;
        remoteUsers.clear();
        post(() -> {
            if (eventListener != null) {
                eventListener.onLeaveChannelResult(0);
            }
        });
        return 0;
    }

    public int enableSpeakerphone(boolean enable) {
        audioManager.setSpeakerphoneOn(enable);
        return 0;
    }

    public boolean isSpeakerOn() {
        return audioManager.isSpeakerphoneOn();
    }

    /**
     * A remote user joins the channel publishing the given tracks: the notify gets
     * onRemoteUserOnLineNotify and onRemoteTrackAvailableNotify, and with auto subscribe the
     * listener gets onSubscribeResult(uid, 0, ...). Ignored outside a channel.
     */
    public void remoteUserOnline(final String uid, final AliRtcAudioTrack audioTrack, final AliRtcVideoTrack videoTrack) {
        if (channel == null) {
            return;
        }
        remoteUsers.put(uid, new AliRtcRemoteUserInfo());
        post(() -> {
            if (engineNotify != null) {
                engineNotify.onRemoteUserOnLineNotify(uid);
                engineNotify.onRemoteTrackAvailableNotify(uid, audioTrack, videoTrack);
            }
            if (autoSubscribe && eventListener != null) {
                eventListener.onSubscribeResult(uid, 0, videoTrack, audioTrack);
            }
        });
    }

    /** A remote user leaves the channel: the notify gets onRemoteUserOffLineNotify. */
    public void remoteUserOffline(final String uid) {
        if (remoteUsers.remove(uid) == null) {
            return;
        }
        post(() -> {
            if (engineNotify != null) {
                engineNotify.onRemoteUserOffLineNotify(uid);
            }
        });
    }

    private void publishNow() {
        publishing = true;
        final String publishId = userId;
        post(() -> {
            if (eventListener != null) {
                eventListener.onPublishResult(0, publishId);
            }
        });
    }

    private void post(Runnable callback) {
        mainHandler.post(callback);
    }

    /** A view to render into and how to fit the video in it. */
    public static class AliVideoCanvas {
        public SophonSurfaceView view;
        public AliRtcRenderMode renderMode = AliRtcRenderMode.AliRtcRenderModeAuto;
    }

    public enum AliRtcVideoTrack {
        AliRtcVideoTrackNo,
        AliRtcVideoTrackCamera,
        AliRtcVideoTrackScreen,
        AliRtcVideoTrackBoth
    }

    public enum AliRtcAudioTrack {
        AliRtcAudioTrackNo,
        AliRtcAudioTrackMic
    }

    public enum AliRtcRenderMode {
        AliRtcRenderModeAuto,
        AliRtcRenderModeClip
    }

    /** Network quality reports; the stand-in sends none. */
    public enum AliRtcNetworkQuality {
    }
}

// Stand-in for the Aliyun RTC SDK (not served): results of the local user's engine calls.
package com.alivc.rtc;

public abstract class AliRtcEngineEventListener {
    /** 0 when the channel was joined. */
    public abstract void onJoinChannelResult(int result);

    public abstract void onLeaveChannelResult(int result);

    /** 0 when the local streams are published; publishId is the local user id. */
    public abstract void onPublishResult(int result, String publishId);

    public abstract void onUnpublishResult(int result);

    public abstract void onSubscribeResult(String uid, int result, AliRtcEngine.AliRtcVideoTrack videoTrack,
                                           AliRtcEngine.AliRtcAudioTrack audioTrack);

    public abstract void onUnsubscribeResult(int result, String uid);

    public abstract void onNetworkQualityChanged(AliRtcEngine.AliRtcNetworkQuality quality);

    public abstract void onOccurWarning(int warn);

    public abstract void onOccurError(int error);

    public abstract void onConnectionLost();

    public abstract void onTryToReconnect();

    public abstract void onConnectionRecovery();
}

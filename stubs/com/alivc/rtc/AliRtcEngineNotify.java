// Stand-in for the Aliyun RTC SDK (not served): what remote users in the channel do.
package com.alivc.rtc;

import org.webrtc.alirtcInterface.AliParticipantInfo;
import org.webrtc.alirtcInterface.AliStatusInfo;
import org.webrtc.alirtcInterface.AliSubscriberInfo;

/**
 * The stub's AliRtcEngine calls only the online, offline and track-available methods; the others,
 * which the Aliyun SDK invokes, never fire here.
 */
public abstract class AliRtcEngineNotify {
    public abstract void onRemoteUserOnLineNotify(String uid);

    public abstract void onRemoteUserOffLineNotify(String uid);

    /** The tracks a remote user now publishes. */
    public abstract void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack,
                                                      AliRtcEngine.AliRtcVideoTrack videoTrack);

    public abstract void onSubscribeChangedNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack,
                                                  AliRtcEngine.AliRtcVideoTrack videoTrack);

    public abstract void onRemoteUserUnPublish(AliRtcEngine engine, String uid);

    public abstract void onFirstFramereceived(String uid, String streamLabel, String trackLabel, int timeCost);

    public abstract void onFirstPacketSent(String uid, String streamLabel, String trackLabel, int timeCost);

    public abstract void onFirstPacketReceived(String uid, String streamLabel, String trackLabel, int timeCost);

    public abstract void onBye(int code);

    public abstract void onParticipantSubscribeNotify(AliSubscriberInfo[] subscribers, int count);

    public abstract void onParticipantUnsubscribeNotify(AliParticipantInfo[] participants, int count);

    public abstract void onParticipantStatusNotify(AliStatusInfo[] statuses, int count);
}

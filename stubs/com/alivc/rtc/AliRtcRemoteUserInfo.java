// Stand-in for the Aliyun RTC SDK (not served): the views set for a remote user in the channel.
package com.alivc.rtc;

public class AliRtcRemoteUserInfo {
    AliRtcEngine.AliVideoCanvas cameraCanvas;
    AliRtcEngine.AliVideoCanvas screenCanvas;

    /** The canvas set for the user's camera track, or null. */
    public AliRtcEngine.AliVideoCanvas getCameraCanvas() {
        return cameraCanvas;
    }

    /** The canvas set for the user's screen track, or null. */
    public AliRtcEngine.AliVideoCanvas getScreenCanvas() {
        return screenCanvas;
    }
}

// Stand-in for the Aliyun RTC SDK (not served): the credentials for joining a channel.
package com.alivc.rtc;

public class AliRtcAuthInfo {
    private String appid;
    private String userId;
    private String nonce;
    private long timestamp;
    private String token;
    private String[] gslb;
    private String conferenceId;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setGslb(String[] gslb) {
        this.gslb = gslb;
    }

    /** The channel to join. */
    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getConferenceId() {
        return conferenceId;
    }
}

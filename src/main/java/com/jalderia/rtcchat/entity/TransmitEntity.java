/*
 * Bundles what one call needs on the next screen into a single value: call and channel ids, the
 * record id, the caller's phone, id and name, and a LoginResponse and an RTCAuthInfo object. Each
 * field is public and also has a plain getter and setter, so field access and accessors see the
 * same state. Nothing is checked or copied.
 */
package com.jalderia.rtcchat.entity;

import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.rtcchat.mvp.model.entity.LoginResponse;

/**
 * What the incoming call screen hands on to the video screen.
 */
public class TransmitEntity {

    public String callId;
    public String channelId;
    public int recordId;
    public String phone;
    public String userId;
    public String userName;
    /**
     * Both object fields hold whatever reference the setter was given, so changes made to that
     * object elsewhere also show through here.
     */
    public LoginResponse mLoginResponse;
    public RTCAuthInfo mRtcAuthInfo;

    public TransmitEntity() {
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public LoginResponse getmLoginResponse() {
        return mLoginResponse;
    }

    public void setmLoginResponse(LoginResponse mLoginResponse) {
        this.mLoginResponse = mLoginResponse;
    }

    public RTCAuthInfo getmRtcAuthInfo() {
        return mRtcAuthInfo;
    }

    public void setmRtcAuthInfo(RTCAuthInfo mRtcAuthInfo) {
        this.mRtcAuthInfo = mRtcAuthInfo;
    }
}

/*
 * Request that holds the device code and user id for an open-door call. The two-argument
 * constructor fills both fields at once; the empty one leaves both null for the setters to fill.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class RtcOpenDoorRequest
{

    public RtcOpenDoorRequest() {
    }

    public RtcOpenDoorRequest(String deviceCode, String userId) {
        this.deviceCode = deviceCode;
        this.userId = userId;
    }

    public String deviceCode;//设备号
    public String userId;//用户id

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

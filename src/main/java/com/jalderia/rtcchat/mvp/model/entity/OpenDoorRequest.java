/*
 * Holds deviceCode, deviceId and phone for an open-door request, all as Strings. Callers either
 * use the three-argument constructor, which assigns them in that order, or the empty one followed
 * by the setters; fields never set stay null.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class OpenDoorRequest {

    public String deviceCode;
    public String deviceId;
    public String phone;

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPhone() {
        return phone;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public OpenDoorRequest( ) {
    }

    public OpenDoorRequest(String deviceCode, String deviceId, String phone) {
        this.deviceCode = deviceCode;
        this.deviceId = deviceId;
        this.phone = phone;
    }
}

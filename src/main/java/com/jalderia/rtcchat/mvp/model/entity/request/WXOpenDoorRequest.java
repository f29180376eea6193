package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Opens a door by its device code for the given phone.
 */
public class WXOpenDoorRequest {

    public String deviceCode;
    public int type;
    public String phone;

    /**
     * The order is deviceCode, type, phone. Swapping the two strings still compiles.
     */
    public WXOpenDoorRequest(String deviceCode, int type, String phone) {
        this.deviceCode = deviceCode;
        this.type = type;
        this.phone = phone;
    }
}

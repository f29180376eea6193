/*
 * Carries a remote elevator-call request made up of the user and device, a time, a call type, and
 * the current and destination layers.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Js通过掌门人远程呼梯接口请求类
 */
public class RemoteCallLadderByTelephoneRequest {

    /**
     * userId : 123
     * deviceId : 123
     * time : 2019-02-15 14:39:39
     * type : 1
     * currentLayer : 1
     * destinationLayer : 2
     */

    public int userId;
    public int deviceId;
    /**
     * time is a String, so the caller formats it, and nothing here parses or checks it.
     */
    public String time;
    public int type;
    /**
     * currentLayer and destinationLayer are not compared, so equal or reversed values are accepted
     * unchanged.
     */
    public int currentLayer;
    public int destinationLayer;

    public RemoteCallLadderByTelephoneRequest() {
    }

    /**
     * The parameters follow the field order, but five of the six are ints, so only time is
     * protected by the type check, and a swap between currentLayer and destinationLayer would
     * still compile.
     */
    public RemoteCallLadderByTelephoneRequest(int userId, int deviceId, String time, int type, int currentLayer, int destinationLayer) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.time = time;
        this.type = type;
        this.currentLayer = currentLayer;
        this.destinationLayer = destinationLayer;
    }

    public int getCurrentLayer() {
        return currentLayer;
    }

    public int getDestinationLayer() {
        return destinationLayer;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setCurrentLayer(int currentLayer) {
        this.currentLayer = currentLayer;
    }

    public void setDestinationLayer(int destinationLayer) {
        this.destinationLayer = destinationLayer;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

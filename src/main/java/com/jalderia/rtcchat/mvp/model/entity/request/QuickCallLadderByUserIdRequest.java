/*
 * Carries a quick elevator-call request made up of the device, the destination layer, a call id
 * and an optional list of floors.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

import java.util.List;

/**
 * 接口快捷呼梯Js请求类
 */
public class QuickCallLadderByUserIdRequest {


    /**
     * callId : 111
     * destinationLayer : 3
     * deviceId : 4
     * floor : [1,2,3]
     */

    public int callId;
    public int destinationLayer;
    public int deviceId;
    /**
     * The setter and the four-argument constructor store the given List reference itself, so later
     * changes the caller makes to that list show through here, and floor is null unless it is
     * supplied.
     */
    public List<Integer> floor;

    public QuickCallLadderByUserIdRequest() {
    }

    /**
     * The parameters run deviceId, destinationLayer, callId, which is the reverse of the field
     * order, and all of them are ints, so a mix-up compiles silently.
     */
    public QuickCallLadderByUserIdRequest(int deviceId, int destinationLayer, int callId) {
        this.deviceId = deviceId;
        this.destinationLayer = destinationLayer;
        this.callId = callId;
    }

    public QuickCallLadderByUserIdRequest(int deviceId, int destinationLayer, int callId, List<Integer> floor) {
        this.deviceId = deviceId;
        this.destinationLayer = destinationLayer;
        this.callId = callId;
        this.floor = floor;
    }

    public int getCallId() {
        return callId;
    }

    public int getDestinationLayer() {
        return destinationLayer;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public List<Integer> getFloor() {
        return floor;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setDestinationLayer(int destinationLayer) {
        this.destinationLayer = destinationLayer;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setFloor(List<Integer> floor) {
        this.floor = floor;
    }
}

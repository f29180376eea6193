/*
 * Holds a telephone plus a building id and an optional room id as the input for finding an owner's
 * linked elevator devices.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 根据业主手机查询业主关联设备信息
 */
public class QueryElevatorDeviceByTelephoneRequest {

    /**
     * buildingId : 1
     */

    public String telephone;
    public int buildingId;
    public int roomId;

    public QueryElevatorDeviceByTelephoneRequest() {
    }

    /**
     * This two-argument form is for queries without a room, so roomId stays at its default of 0.
     */
    public QueryElevatorDeviceByTelephoneRequest(String telephone, int buildingId) {
        this.telephone = telephone;
        this.buildingId = buildingId;
    }

    /**
     * This three-argument form sets every field, but buildingId and roomId are both ints, so
     * swapping them still compiles and the mistake only shows up at runtime.
     */
    public QueryElevatorDeviceByTelephoneRequest(String telephone, int buildingId, int roomId) {
        this.telephone = telephone;
        this.buildingId = buildingId;
        this.roomId = roomId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}

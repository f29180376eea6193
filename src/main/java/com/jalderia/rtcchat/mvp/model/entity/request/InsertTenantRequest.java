/*
 * Collects a tenant authorisation, filled through setters after the empty constructor. It carries
 * the owner; the residential, building and room, each as an int id plus a name; the tenant's
 * userName and telephone; the devices; start and end times; and a face URL. UpdateFamilyRequest
 * carries the same ids as strings, so values copied between the two need conversion.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Authorises a tenant on a room: who, which devices, from when to when.
 */
public class InsertTenantRequest {

    public int ownerId;
    public int residentialId;
    public String residentialName;
    public int buildingId;
    public String buildingName;
    public int roomId;
    public String roomName;
    public String userName;
    public String telephone;
    /**
     * All chosen devices go in this single string, not a list.
     */
    public String devices;
    public String startTime;
    public String endTime;
    public String faceUrl;

    public InsertTenantRequest() {
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setDevices(String devices) {
        this.devices = devices;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}

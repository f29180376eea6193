/*
 * Collects the changed authorisation of a family member or tenant, filled through setters after
 * the empty constructor. inviteeId is the only int field. The owner, residential, building and
 * room ids are strings, each paired with its name, followed by the person's name and telephone,
 * the devices string, start and end times and a face URL. Fields the caller never sets stay null,
 * or 0 for inviteeId. Ids here are strings, while InsertTenantRequest holds the same ids as ints.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Changes what an authorised family member or tenant may open, and when.
 */
public class UpdateFamilyRequest {

    public int inviteeId;
    public String ownerId;
    public String residentialId;
    public String residentialName;
    public String buildingId;
    public String buildingName;
    public String roomId;
    public String roomName;
    public String userName;
    public String telephone;
    /**
     * All devices go in this single string, the same shape as InsertTenantRequest's devices.
     */
    public String devices;
    public String startTime;
    public String endTime;
    public String faceUrl;

    public UpdateFamilyRequest() {
    }

    public void setInviteeId(int inviteeId) {
        this.inviteeId = inviteeId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setResidentialId(String residentialId) {
        this.residentialId = residentialId;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setRoomId(String roomId) {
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

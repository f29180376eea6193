/*
 * Collects the changed renovation registration, filled through setters after the empty
 * constructor. It holds id and uid; owner, residential, building and room ids as ints; the
 * renovation's name and telephone; the leader's name and phone; and start and end times as
 * strings. Nothing here checks the values: any id left unset stays 0, and any string stays null.
 * Unlike UpdateFamilyRequest, every id in this request is an int.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Changes an owner's renovation registration.
 */
public class UpdateRenovationByOwnerRequest {

    public int id;
    public int uid;
    public int ownerId;
    public int residentialId;
    public int buildingId;
    public int roomId;
    public String renovationName;
    public String renovationTelephone;
    public String leaderName;
    public String leaderPhone;
    public String startTime;
    public String endTime;

    public UpdateRenovationByOwnerRequest() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRenovationName(String renovationName) {
        this.renovationName = renovationName;
    }

    public void setRenovationTelephone(String renovationTelephone) {
        this.renovationTelephone = renovationTelephone;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public void setLeaderPhone(String leaderPhone) {
        this.leaderPhone = leaderPhone;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}

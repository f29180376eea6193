/*
 * Carries the data for creating a visitor entry: where the visitor goes, which owner they visit,
 * their time window, the devices involved and the open-related settings. All fields are public and
 * mutable, the setters store values unchanged, and only the default constructor exists, so each
 * field must be set one at a time.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 创建访客请求类
 */
public class InsertVisitorRequest {

    /**
     * buildingId : 0
     * closeTime : 1553436925855
     * devices : [13,40]
     * endTime : 1552226036389
     * faceUrl :
     * openCall : 0
     * openNumber : 0
     * openTime : 1553436931374
     * ownerId : 0
     * residentialId : 0
     * roomId : 0
     * startTime : 1552226036389
     * visitsType : 1
     */

    public int buildingId;
    /**
     * Location is stored both as ids and as names, and these are independent fields, so changing
     * an id does not change its matching name.
     */
    public String buildingName;
    /**
     * carNumber and telephone are free text, and no format is enforced.
     */
    public String carNumber;
    /**
     * closeTime, endTime, openTime and startTime are all Strings, so a numeric timestamp must be
     * turned into text by the caller, and nothing compares them, so a startTime later than endTime
     * is accepted.
     */
    public String closeTime;
    /**
     * devices is a single String rather than a list, so a set of device ids has to be encoded into
     * one text value by the caller.
     */
    public String devices;
    public String endTime;
    public String faceUrl;
    /**
     * openCall, openNumber and visitsType are ints with no range checks, and when left unset they
     * are 0, which a reader cannot tell apart from an explicit 0.
     */
    public int openCall;
    public int openNumber;
    public String openTime;
    public int ownerId;
    public int residentialId;
    public String residentialName;
    public int roomId;
    public String roomName;
    public String startTime;
    public String telephone;
    public String userName;
    public int visitsType;

    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getDevices() {
        return devices;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getOpenCall() {
        return openCall;
    }

    public int getOpenNumber() {
        return openNumber;
    }

    public String getOpenTime() {
        return openTime;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getVisitsType() {
        return visitsType;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setDevices(String devices) {
        this.devices = devices;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setOpenCall(int openCall) {
        this.openCall = openCall;
    }

    public void setOpenNumber(int openNumber) {
        this.openNumber = openNumber;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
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

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVisitsType(int visitsType) {
        this.visitsType = visitsType;
    }
}

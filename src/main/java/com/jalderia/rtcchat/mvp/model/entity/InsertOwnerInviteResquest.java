/*
 * Holds the flat set of values for an owner-invite request: residential, building and room ids
 * with their names, owner and user details, time strings and several int or String settings. It
 * has only the implicit no-arg constructor, so every int starts at 0 and every String at null, and
 * callers fill it through the setters or the public fields. No field is checked or derived from
 * another.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class InsertOwnerInviteResquest {

    /**
     * Each id is paired with a name field (buildingName, residentialName, roomName), and nothing
     * keeps a pair consistent, so callers must set both from the same source.
     */
    public int buildingId;
    public String buildingName;
    /**
     * closeTime, openTime, startTime and endTime are plain Strings: their format and any ordering
     * between them are whatever the caller writes.
     */
    public String closeTime;
    /**
     * days is an int with no range check; 0 is both the default and a value a caller can set, so
     * the two can't be told apart once the object is serialized.
     */
    public int days;
    /**
     * devices is a single String, so a caller holding several devices must join them into one
     * value itself.
     */
    public String devices;
    public String endTime;
    /**
     * familyInvite, remoteOpen, userType and visitorInvite are Strings while openCall, openNumber
     * and visitsType are ints, so callers must pass each one with the type declared here.
     */
    public String familyInvite;
    public int openCall;
    public int openNumber;
    public String openTime;
    public int ownerId;
    public String remoteOpen;
    public int residentialId;
    public String residentialName;
    public int roomId;
    public String roomName;
    public String startTime;
    public String telephone;
    public String userName;
    public String userType;
    public String visitorInvite;
    public int visitsType;

    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public int getDays() {
        return days;
    }

    public String getDevices() {
        return devices;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFamilyInvite() {
        return familyInvite;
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

    public String getRemoteOpen() {
        return remoteOpen;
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

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getVisitorInvite() {
        return visitorInvite;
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

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDevices(String devices) {
        this.devices = devices;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFamilyInvite(String familyInvite) {
        this.familyInvite = familyInvite;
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

    public void setRemoteOpen(String remoteOpen) {
        this.remoteOpen = remoteOpen;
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

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVisitorInvite(String visitorInvite) {
        this.visitorInvite = visitorInvite;
    }

    public void setVisitsType(int visitsType) {
        this.visitsType = visitsType;
    }
}

/*
 * Carries the data for registering an ordinary household member: the residential, building and
 * room the member belongs to, the linked owner, and the member's name, telephone and face image
 * reference. It is a plain mutable holder whose public fields and setters take values unchanged,
 * and it has only the default constructor, so ints start at 0 and Strings at null.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 普通家庭成员注册请求类
 */
public class InsertFamilyRequest {

    /**
     * buildingId : 0
     * faceUrl : 45623321.png
     * ownerId : 0
     * residentialId : 0
     * residentialName : ccnb
     * roomId : 0
     * roomName : 10010
     * userName : 居住人姓名
     */

    public int buildingId;
    /**
     * Each place is held twice, as an int id and as a String name (buildingId/buildingName,
     * residentialId/residentialName, roomId/roomName), and nothing here keeps each pair
     * consistent, so setting one leaves the other as it was.
     */
    public String buildingName;
    public String faceUrl;
    public int ownerId;
    public int residentialId;
    public String residentialName;
    public int roomId;
    public String roomName;
    public String telephone;
    public String userName;

    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getFaceUrl() {
        return faceUrl;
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

    public String getTelephone() {
        return telephone;
    }

    public String getUserName() {
        return userName;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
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

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

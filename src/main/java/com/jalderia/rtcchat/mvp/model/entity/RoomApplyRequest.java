/*
 * Carries the fields of a room application: residential site, building and room, each given as
 * both id and name, plus telephone, msgCode, type and an optional userName. Values are stored
 * exactly as a constructor or setter receives them and read back through getters or the public
 * fields, with no checks or conversion.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class RoomApplyRequest {

    public int residentialId;
    public String residentialName;
    public int buildingId;
    public String buildingName;
    public int roomId;
    public String roomName;
    public String telephone;
    public String msgCode;
    public int type;
    public String userName;

    /**
     * Leaves the ints at 0 and the Strings null, so every field has to be filled through setters
     * or direct assignment.
     */
    public RoomApplyRequest() {
    }

    /**
     * Same as the ten-argument constructor without userName, which stays null.
     */
    public RoomApplyRequest(int residentialId, String residentialName, int buildingId, String buildingName, int roomId, String roomName, String telephone, String msgCode, int type) {
        this.residentialId = residentialId;
        this.residentialName = residentialName;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.roomId = roomId;
        this.roomName = roomName;
        this.telephone = telephone;
        this.msgCode = msgCode;
        this.type = type;
    }

    /**
     * Arguments follow field declaration order, with userName last.
     */
    public RoomApplyRequest(int residentialId, String residentialName, int buildingId, String buildingName, int roomId, String roomName, String telephone, String msgCode, int type, String userName) {
        this.residentialId = residentialId;
        this.residentialName = residentialName;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.roomId = roomId;
        this.roomName = roomName;
        this.telephone = telephone;
        this.msgCode = msgCode;
        this.type = type;
        this.userName = userName;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getMsgCode() {
        return msgCode;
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

    public int getType() {
        return type;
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

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

/*
 * Mutable row for a pick list, holding id and name pairs for a residential, building and room,
 * plus ownerId, tenant_id, userName and an int userType. Fields are public and mostly paired with
 * a getter and setter; tenant_id has only a setter, so it is read through the field itself.
 */
package com.jalderia.rtcchat.entity;

/**
 * One pickable residential, building, room or owner on the visit booking screen.
 */
public class VisitorReservationEntity {

    /**
     * Each int id starts at 0 until set, and nothing here tells that default apart from a real id
     * of 0. String names start as null.
     */
    public int residentialId;
    public String residentialName;
    public int buildingId;
    public String buildingName;
    public int roomId;
    public String roomName;
    public int ownerId;
    public int tenant_id;
    public String userName;
    /**
     * userType is an int here, so compare it numerically, not as text.
     */
    public int userType;

    public VisitorReservationEntity() {
    }

    public int getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setTenant_id(int tenant_id) {
        this.tenant_id = tenant_id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}

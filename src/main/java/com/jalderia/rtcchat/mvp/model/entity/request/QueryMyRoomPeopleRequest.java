/*
 * Holds a category, a telephone and a room id as the input for listing the people tied to a room.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 我的房屋请求类
 */
public class QueryMyRoomPeopleRequest {

    /**
     * category : 1
     * roomId :  190002010101
     */

    public int category;
    /**
     * roomId is a String here, unlike the int room ids in the other requests, so it is passed
     * through as text with no numeric check.
     */
    public String roomId;
    public String telephone;

    public QueryMyRoomPeopleRequest() {
    }

    /**
     * Leaves category at 0.
     */
    public QueryMyRoomPeopleRequest(String telephone, String roomId) {
        this.telephone = telephone;
        this.roomId = roomId;
    }

    public QueryMyRoomPeopleRequest(int category, String telephone, String roomId) {
        this.category = category;
        this.telephone = telephone;
        this.roomId = roomId;
    }

    public int getCategory() {
        return category;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}

/*
 * Holds a user id, a room id and an optional owner id as the input for an owner-information query.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 查询业主信息请求类
 */
public class QueryOwnerByIdRequest {

    /**
     * userId : 1
     * roomId : 1
     * ownerId : 6
     */

    public int userId; // 用户Id
    public int roomId; // 房间Id
    public int ownerId; // 业主Id

    /**
     * The no-argument constructor leaves all three ids at 0.
     */
    public QueryOwnerByIdRequest() {
    }

    /**
     * In this two-argument form, ownerId keeps its default of 0.
     */
    public QueryOwnerByIdRequest(int userId, int roomId) {
        this.userId = userId;
        this.roomId = roomId;
    }

    /**
     * All three ids are ints in the order userId, roomId, ownerId, so a swapped argument compiles
     * silently.
     */
    public QueryOwnerByIdRequest(int userId, int roomId, int ownerId) {
        this.userId = userId;
        this.roomId = roomId;
        this.ownerId = ownerId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getUserId() {
        return userId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

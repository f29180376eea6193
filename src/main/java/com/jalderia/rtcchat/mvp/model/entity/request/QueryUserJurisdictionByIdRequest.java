/*
 * Holds a room id, a telephone and a type as the input for listing a user's permissions.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 查询用户权限列表请求
 */
public class QueryUserJurisdictionByIdRequest {

    /**
     * roomId : 1
     * type : 1
     */

    public int roomId;
    public String telephone;
    public int type;

    public QueryUserJurisdictionByIdRequest() {
    }

    /**
     * The constructor order is roomId, telephone, type, and with the default constructor roomId
     * and type are 0 and telephone is null.
     */
    public QueryUserJurisdictionByIdRequest(int roomId, String telephone, int type) {
        this.roomId = roomId;
        this.telephone = telephone;
        this.type = type;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getType() {
        return type;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(int type) {
        this.type = type;
    }
}

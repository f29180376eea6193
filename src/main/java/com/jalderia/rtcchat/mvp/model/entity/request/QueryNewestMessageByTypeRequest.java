/*
 * Holds a user id, an emergency flag and a user type as the input for fetching the newest messages
 * by type.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 查询消息类型列表请求
 */
public class QueryNewestMessageByTypeRequest {

    /**
     * userId :
     * isEmergency : 26
     * userType : 26
     */

    public int userId;
    /**
     * isEmergency is an int, not a boolean, and no range is enforced on it, and with the default
     * constructor all three fields start at 0.
     */
    public int isEmergency;
    public int userType;

    public QueryNewestMessageByTypeRequest() {
    }

    public QueryNewestMessageByTypeRequest(int userId, int isEmergency, int userType) {
        this.userId = userId;
        this.isEmergency = isEmergency;
        this.userType = userType;
    }

    public int getIsEmergency() {
        return isEmergency;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setIsEmergency(int isEmergency) {
        this.isEmergency = isEmergency;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}

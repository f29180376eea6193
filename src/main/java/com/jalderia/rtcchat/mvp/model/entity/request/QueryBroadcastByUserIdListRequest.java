/*
 * Collects the filter for a user's notices, set through setters after the empty constructor. It
 * holds the user and the user type, a notice type, an emergency flag as an int, and paging, where
 * pageIndex and pageSize are strings rather than numbers.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Notices of one kind sent to a user.
 */
public class QueryBroadcastByUserIdListRequest {

    public int userId;
    public int userType;
    public int type;
    public int isEmergency;
    public String pageIndex;
    public String pageSize;

    public QueryBroadcastByUserIdListRequest() {
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIsEmergency(int isEmergency) {
        this.isEmergency = isEmergency;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}

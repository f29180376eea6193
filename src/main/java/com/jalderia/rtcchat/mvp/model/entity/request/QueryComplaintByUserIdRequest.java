/*
 * Holds the single user id whose complaints are to be listed.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 投诉列表请求类
 */
public class QueryComplaintByUserIdRequest {

    /**
     * complaintUserId : 26
     */

    public int complaintUserId;

    /**
     * Leaves complaintUserId at 0 until it is set through the field or the setter.
     */
    public QueryComplaintByUserIdRequest() {
    }

    public QueryComplaintByUserIdRequest(int complaintUserId) {
        this.complaintUserId = complaintUserId;
    }

    public int getComplaintUserId() {
        return complaintUserId;
    }

    public void setComplaintUserId(int complaintUserId) {
        this.complaintUserId = complaintUserId;
    }
}

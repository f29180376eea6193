/*
 * Pairs an owner id with a datetime as the input for checking a user's QR-code elevator-call
 * status.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 查询用户二维码呼梯状态请求类
 */
public class QueryUserQrCodeCallsStatusRequest {

    /**
     * ownerId : 1
     * datetime : 154533245235
     */

    public int ownerId;
    /**
     * datetime is a String, so a numeric timestamp must be turned into text by the caller, and no
     * format is checked.
     */
    public String datetime;

    public QueryUserQrCodeCallsStatusRequest() {
    }

    public QueryUserQrCodeCallsStatusRequest(int ownerId, String datetime) {
        this.ownerId = ownerId;
        this.datetime = datetime;
    }

    public String getDatetime() {
        return datetime;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }
}

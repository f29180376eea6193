/*
 * Groups five int values (user, channel, number, credential mode and direction) as the input for
 * an owner activation scan-code request, and it is a plain mutable holder.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 业主激活请求类
 */
public class QueryOwnerActiveScanCodeRequest {

    /**
     * userId : 1
     * credentialMode : 1
     * direction : 1
     * channelId : 1
     * number : 1
     */

    public int userId;
    public int channelId;
    public int number;
    public int credentialMode;
    public int direction;

    /**
     * Leaves every field at 0.
     */
    public QueryOwnerActiveScanCodeRequest() {
    }

    /**
     * All five parameters are ints, so the compiler cannot catch a wrong order, and the order here
     * (userId, channelId, number, credentialMode, direction) differs from the order of the sample
     * keys above.
     */
    public QueryOwnerActiveScanCodeRequest(int userId, int channelId, int number, int credentialMode, int direction) {
        this.userId = userId;
        this.channelId = channelId;
        this.number = number;
        this.credentialMode = credentialMode;
        this.direction = direction;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getCredentialMode() {
        return credentialMode;
    }

    public int getDirection() {
        return direction;
    }

    public int getNumber() {
        return number;
    }

    public int getUserId() {
        return userId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setCredentialMode(int credentialMode) {
        this.credentialMode = credentialMode;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

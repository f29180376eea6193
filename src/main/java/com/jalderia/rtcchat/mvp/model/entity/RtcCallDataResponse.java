/*
 * Response for a call that adds channel, caller name, call id, call status and record id on top of
 * BaseResponse. The accessors read and write these public fields directly, with no checks.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class RtcCallDataResponse extends BaseResponse{
    public String channel;//通道
    public String callerName;//主叫信息
    public String callId;
    /**
     * Holds 0 if never set, which is outside the two listed values.
     */
    public int status;//1：等待接听 2：通话中
    public int recordId;//视频记录id

    public String getCallId() {
        return callId;
    }

    public String getCallerName() {
        return callerName;
    }

    public String getChannel() {
        return channel;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getStatus() {
        return status;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

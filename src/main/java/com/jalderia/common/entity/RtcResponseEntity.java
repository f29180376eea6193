/*
 * Adds RTC response fields to what BaseResponseEntity supplies: room and call identifiers, a
 * status code, a receiver id, a record id, a string code and a recording status, each with a
 * getter and a setter. There are two constructors: an empty one and one that fills the five
 * leading fields.
 */
package com.jalderia.common.entity;

/**
 * rtc响应参数实体类
 */

public class RtcResponseEntity extends BaseResponseEntity {
    public String channel;         //房间号
    public int chrecordId;         //呼叫id
    public String callId;          //呼叫通知id
    public int status;             //状态码
    public String callName;        //应用名称

    /**
     * receiveId and code start as empty strings, while channel, callId and callName start as null,
     * so those fields differ when unset; a setter can still store null in any of them.
     */
    public String receiveId="";
    /**
     * recordId and recordStatus default to 0, and so do chrecordId and status when unset.
     */
    public int recordId;
    public String code="";
    public int recordStatus;//录屏状态

    public String getCallId() {
        return callId;
    }

    public String getCallName() {
        return callName;
    }

    public String getChannel() {
        return channel;
    }

    public int getChrecordId() {
        return chrecordId;
    }

    public String getCode() {
        return code;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChrecordId(int chrecordId) {
        this.chrecordId = chrecordId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public RtcResponseEntity() {
    }

    /**
     * Sets only channel, chrecordId, callId, status and callName. receiveId and code keep their
     * empty-string defaults, and recordId and recordStatus stay 0.
     */
    public RtcResponseEntity(String channel, int chrecordId, String callId, int status, String callName) {
        this.channel = channel;
        this.chrecordId = chrecordId;
        this.callId = callId;
        this.status = status;
        this.callName = callName;
    }
}

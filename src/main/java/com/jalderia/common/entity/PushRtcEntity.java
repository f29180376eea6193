/*
 * Serializable holder for six string fields (receiveId, receiveType, callId, callName, recordId
 * and callType), each with a getter and a setter.
 */
package com.jalderia.common.entity;

import java.io.Serializable;

/**
 * 推送信息实体类
 */
public class PushRtcEntity implements Serializable {

    public String receiveId;
    public String receiveType;
    public String callId;
    public String callName;
    /**
     * recordId is a String here, while MqttRtcEntity, DroppedCallEntity and JoinChannelEntity hold
     * recordId as an int, so moving a value between them needs a conversion.
     */
    public String recordId;
    public String callType;

    public String getCallId() {
        return callId;
    }

    public String getCallName() {
        return callName;
    }

    public String getCallType() {
        return callType;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}

/*
 * Collects the parameters of a call request: an int methodCode plus the caller's id, name and type
 * and the receiver's id and type, all held as strings. Each field has a getter and a setter, and
 * toString prints every field.
 */
package com.jalderia.common.entity;

/**
 * 请求音视频通话相关的参数实体
 */

public class RequestCallEntity {
    /**
     * methodCode defaults to 0 when it is never set, and the string fields default to null.
     */
    public int methodCode;

    public void setMethodCode(int methodCode) {
        this.methodCode = methodCode;
    }

    public int getMethodCode() {
        return methodCode;
    }

    //请求呼叫
    public String callId;
    public String callName;
    public String callType;
    public String receiveId;
    public String receiveType;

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

    @Override
    public String toString() {
        // methodCode is printed without quotes and each string inside single quotes, so an unset
        // callId shows as callId='null'.
        return "RequestCallEntity{" +
                "methodCode=" + methodCode +
                ", callId='" + callId + '\'' +
                ", callName='" + callName + '\'' +
                ", callType='" + callType + '\'' +
                ", receiveId='" + receiveId + '\'' +
                ", receiveType='" + receiveType + '\'' +
                '}';
    }
}

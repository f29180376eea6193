/*
 * Mutable holder for eight fields that mix strings and ints. Besides the no-arg constructor, three
 * constructors fill different subsets: (methodCode, recordId, callType, recordStatus, recordMsg),
 * (methodCode, onlyKey) and (methodCode, onlyKey, userType, receiveType). Fields a constructor
 * does not touch stay null for strings and 0 for ints, so a reader must know which constructor
 * built an instance.
 */
package com.jalderia.common.entity;

public class MqttRtcEntity {

    /**
     * Unlike DroppedCallEntity and JoinChannelEntity, which hold methodCode as an int, this class
     * holds it as a String.
     */
    public String methodCode;
    public int recordId;
    public String callType;
    public int recordStatus;
    public String recordMsg;
    public String onlyKey;
    public String userType;
    public String receiveType;

    /**
     * Leaves every string null and both ints at 0.
     */
    public MqttRtcEntity() {
    }

    public String getCallType() {
        return callType;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public String getOnlyKey() {
        return onlyKey;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getRecordMsg() {
        return recordMsg;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public String getUserType() {
        return userType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public void setOnlyKey(String onlyKey) {
        this.onlyKey = onlyKey;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecordMsg(String recordMsg) {
        this.recordMsg = recordMsg;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public MqttRtcEntity(String methodCode, int recordId, String callType, int recordStatus, String recordMsg) {
        // Assignments follow a different order from the parameters, which has no effect; onlyKey,
        // userType and receiveType stay null.
        this.recordId = recordId;
        this.callType = callType;
        this.recordStatus = recordStatus;
        this.recordMsg = recordMsg;
        this.methodCode = methodCode;
    }

    public MqttRtcEntity(String methodCode, String onlyKey) {
        // recordId and recordStatus stay 0 here, so a real 0 cannot be told apart from an unset
        // value.
        this.methodCode = methodCode;
        this.onlyKey = onlyKey;
    }

    public MqttRtcEntity(String methodCode, String onlyKey, String userType, String receiveType) {
        // Extends the two-argument form with userType and receiveType; callType and recordMsg stay
        // null and both ints stay 0.
        this.methodCode = methodCode;
        this.onlyKey = onlyKey;
        this.userType = userType;
        this.receiveType = receiveType;
    }
}

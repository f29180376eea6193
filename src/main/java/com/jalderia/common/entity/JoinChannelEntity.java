/*
 * Mutable holder for six fields, the ints methodCode, recordStatus and recordId plus the strings
 * userId, recordMsg and userType, with public fields, getters and setters, and a toString that
 * prints all six in declaration order.
 */
package com.jalderia.common.entity;

public class JoinChannelEntity {

    public int methodCode;
    public String userId;
    public int recordStatus;
    public String recordMsg;
    public String userType;
    public int recordId;

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setRecordMsg(String recordMsg) {
        this.recordMsg = recordMsg;
    }

    public int getMethodCode() {
        return methodCode;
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

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setMethodCode(int methodCode) {
        this.methodCode = methodCode;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        // Ints print bare and strings single-quoted, so a null recordMsg appears as
        // recordMsg='null', which reads the same as the literal text null.
        return "{" +
                "methodCode=" + methodCode +
                ", userId='" + userId + '\'' +
                ", recordStatus=" + recordStatus +
                ", recordMsg='" + recordMsg + '\'' +
                ", userType='" + userType + '\'' +
                ", recordId=" + recordId +
                '}';
    }
}

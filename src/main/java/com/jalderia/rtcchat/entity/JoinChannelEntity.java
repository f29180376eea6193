/*
 * Holds six values for a channel-join record: a method code, a user id and user type, and a record
 * id, status and message. toString renders them as text.
 */
package com.jalderia.rtcchat.entity;

public class JoinChannelEntity {

    /**
     * The int fields default to 0 and the String fields to null until set, and nothing here checks
     * their values.
     */
    public int methodCode;
    public String userId;
    public int recordStatus;
    public String recordMsg;
    public String userType;
    public int recordId;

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

    public void setRecordMsg(String recordMsg) {
        this.recordMsg = recordMsg;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        // Strings appear in single quotes and ints bare. With methodCode 1, userId "u7" and the
        // rest unset, the result is {methodCode=1, userId='u7', recordStatus=0, recordMsg='null',
        // userType='null', recordId=0}.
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

/*
 * Mutable holder for an int methodCode, an int recordId and two strings, uid and userType, with
 * public fields plus getters and setters; toString builds a brace-wrapped summary of all four
 * fields.
 */
package com.jalderia.common.entity;

public class DroppedCallEntity {

    public int methodCode;
    public int recordId;
    public String uid;
    public String userType;

    public int getMethodCode() {
        return methodCode;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getUid() {
        return uid;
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

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        // Null strings print as 'null' inside quotes, and methodCode is quoted too although it is
        // an int, so 5 and 7 give methodCode='5', recordId=7.
        return "{" +
                "methodCode='" + methodCode + '\'' +
                ", recordId=" + recordId +
                ", uid='" + uid + '\'' +
                ", userType='" + userType + '\'' +
                '}';
    }
}

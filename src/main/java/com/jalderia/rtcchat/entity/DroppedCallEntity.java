/*
 * Holds a four-field record, two int codes and two strings, with pass-through accessors and a
 * brace-wrapped toString.
 */
package com.jalderia.rtcchat.entity;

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
        // Resembles JSON but isn't: it uses = and single quotes, and it quotes methodCode even
        // though it is an int. Example: methodCode 3, recordId 7, uid "u1" and userType unset give
        // {methodCode='3', recordId=7, uid='u1', userType='null'}.
        return "{" +
                "methodCode='" + methodCode + '\'' +
                ", recordId=" + recordId +
                ", uid='" + uid + '\'' +
                ", userType='" + userType + '\'' +
                '}';
    }
}

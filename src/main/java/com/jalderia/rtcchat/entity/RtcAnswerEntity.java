/*
 * Setter-only message body: callers fill methodCode, recordId, uid and userType, and since there
 * are no getters the values are read straight from the public fields. Unset ints stay 0 and unset
 * strings stay null.
 */
package com.jalderia.rtcchat.entity;

/**
 * MQTT message that answers a call (methodCode 102).
 */
public class RtcAnswerEntity {

    public int methodCode;
    public int recordId;
    public String uid;
    public String userType;

    public RtcAnswerEntity() {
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
}

/*
 * Carries two text values, methodCode and recordMsg, and is Serializable, so it can pass through
 * Java object serialization; both fields read null when unset.
 */
package com.jalderia.rtcchat.entity;

import java.io.Serializable;

public class BaseResponseEntity implements Serializable {
    public String methodCode;
    public String recordMsg;

    public String getMethodCode() {
        return methodCode;
    }

    public String getRecordMsg() {
        return recordMsg;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public void setRecordMsg(String recordMsg) {
        this.recordMsg = recordMsg;
    }
}

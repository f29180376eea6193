/*
 * Serializable holder for two string fields, methodCode and recordMsg, exposed both as public
 * fields and through plain getters and setters.
 */
package com.jalderia.common.entity;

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

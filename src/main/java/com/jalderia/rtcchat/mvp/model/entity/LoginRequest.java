/*
 * Holds the telephone, type and msgCode sent at login. Each field starts as an empty string rather
 * than null, so a field that is never set still gives a serializer an empty value.
 */
package com.jalderia.rtcchat.mvp.model.entity;

/**
 * 登录
 */
public class LoginRequest {

    public String telephone="";
    public String type="";
    public String msgCode="";

    public String getMsgCode() {
        return msgCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getType() {
        return type;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Holds login input: a telephone, an int login mode, the password or code text, and an int
 * platform type. It has public fields with getters, setters and two constructors.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * @describe 登录
 * @requestName 登录实体
 */
public class ApploginByTypeRequest {
    /**
     * 电话
     */
    public String telephone;
    /**
     * 登录方式
     */
    public int type;
    /**
     * 密码或验证码
     */
    public String msgCode;
    /**
     * 接入平台类型
     */
    public int termType;

    public ApploginByTypeRequest(){}


    public String getMsgCode() {
        return msgCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getTermType() {
        return termType;
    }

    public int getType() {
        return type;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTermType(int termType) {
        this.termType = termType;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This class does not tie msgCode to type; it stores both as passed, so a caller must set type
     * to match what msgCode holds.
     */
    public ApploginByTypeRequest(String telephone, int type, String msgCode, int termType) {
        this.telephone = telephone;
        this.type = type;
        this.msgCode = msgCode;
        this.termType = termType;
    }
}

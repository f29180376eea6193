/*
 * Holds identity verification data for a user: telephone, user id, name and an identity number. It
 * is a plain holder with public fields, getters, setters and two constructors.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**我的
 * @describe 添加自然人认证信息
 * @requestName 请求实体（添加自然人认证信息）
 */
public class AddIdentCardRequest {
    /**
     * 电话
     */
    public String telephone;
    /**
     * 用户ID
     */
    public int uid;
    /**
     * 用户名称
     */
    public String userName;
    /**
     * 自然人ID
     */
    public String idenNumber;

    /**
     * The no-argument form leaves uid at 0 and the strings null.
     */
    public AddIdentCardRequest(){}



    public String getIdenNumber() {
        return idenNumber;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setIdenNumber(String idenNumber) {
        this.idenNumber = idenNumber;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * telephone comes first and idenNumber last, both Strings; the class stores them as passed
     * without checking format or length.
     */
    public AddIdentCardRequest(String telephone, int uid, String userName, String idenNumber) {
        this.telephone = telephone;
        this.uid = uid;
        this.userName = userName;
        this.idenNumber = idenNumber;
    }
}

/*
 * Holds a visit application: the visitor's telephone and name, the user id, the host owner id, a
 * car number, the visit time and the reason. It is a plain holder with public fields, getters,
 * setters and two constructors.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**常用信息咨询
 * @describe 添加到访申请
 * @requestName 请求实体(添加到访申请)
 */
public class AddVisitsApplyRequest {
    /**
     * 电话
     */
    public String telephone;

    /**
     * 到访人姓名
     */
    public String userName;

    /**
     * 用户ID
     */
    public int uid;

    /**
     * 业主ID
     */
    public int ownerId;

    /**
     * 车牌号
     */
    public String carNumber;

    /**
     * 到访时间
     */
    public String visitsTime;

    /**
     * 到访事由
     */
    public String visitsCause;

    /**
     * With the no-argument constructor, uid and ownerId read 0 and the strings are null until set.
     */
    public AddVisitsApplyRequest(){}


    public String getCarNumber() {
        return carNumber;
    }

    public int getOwnerId() {
        return ownerId;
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

    public String getVisitsCause() {
        return visitsCause;
    }

    public String getVisitsTime() {
        return visitsTime;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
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

    public void setVisitsCause(String visitsCause) {
        this.visitsCause = visitsCause;
    }

    public void setVisitsTime(String visitsTime) {
        this.visitsTime = visitsTime;
    }

    /**
     * Parameters of the same type sit side by side: telephone and userName, uid and ownerId, and
     * the last three Strings. A swap within any of these groups compiles silently. visitsTime is a
     * String kept as passed, and no date parsing happens here.
     */
    public AddVisitsApplyRequest(String telephone, String userName, int uid, int ownerId, String carNumber, String visitsTime, String visitsCause) {
        this.telephone = telephone;
        this.userName = userName;
        this.uid = uid;
        this.ownerId = ownerId;
        this.carNumber = carNumber;
        this.visitsTime = visitsTime;
        this.visitsCause = visitsCause;
    }
}

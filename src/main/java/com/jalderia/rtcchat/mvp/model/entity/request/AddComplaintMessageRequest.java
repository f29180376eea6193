/*
 * Holds one complaint or repair message, the complaint it belongs to, and the sending user's id,
 * name and type. It is a plain data holder with public fields, matching getters and setters, and
 * two constructors.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**常用信息咨询
 * @describe 添加投诉报修信息
 * @requestName 请求实体(添加投诉报修信息)
 */
public class AddComplaintMessageRequest {

    /**
     * 投诉报修信息
     */
    public String complaintMessage;

    /**
     * 投诉报修ID
     */
    public int complaintId;

    /**
     * 用户ID
     */
    public int complaintUserId;

    /**
     * 用户姓名
     */
    public String complaintUserName;

    /**
     * 用户类型
     */
    public int complaintUserType;

    /**
     * The no-argument constructor leaves the ints at 0 and the strings null, so fill the fields
     * through setters or directly before use.
     */
    public AddComplaintMessageRequest(){}


    public int getComplaintId() {
        return complaintId;
    }

    public String getComplaintMessage() {
        return complaintMessage;
    }

    public int getComplaintUserId() {
        return complaintUserId;
    }

    public String getComplaintUserName() {
        return complaintUserName;
    }

    public int getComplaintUserType() {
        return complaintUserType;
    }

    public void setComplaintId(int complaintId) {
        this.complaintId = complaintId;
    }

    public void setComplaintMessage(String complaintMessage) {
        this.complaintMessage = complaintMessage;
    }

    public void setComplaintUserId(int complaintUserId) {
        this.complaintUserId = complaintUserId;
    }

    public void setComplaintUserName(String complaintUserName) {
        this.complaintUserName = complaintUserName;
    }

    public void setComplaintUserType(int complaintUserType) {
        this.complaintUserType = complaintUserType;
    }

    /**
     * complaintId and complaintUserId are adjacent int parameters, so passing them in the wrong
     * order still compiles and silently stores the user id as the complaint id.
     */
    public AddComplaintMessageRequest(String complaintMessage, int complaintId, int complaintUserId, String complaintUserName, int complaintUserType) {
        this.complaintMessage = complaintMessage;
        this.complaintId = complaintId;
        this.complaintUserId = complaintUserId;
        this.complaintUserName = complaintUserName;
        this.complaintUserType = complaintUserType;
    }
}

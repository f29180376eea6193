/*
 * Holds a new complaint or repair report: the reporting user, the department by id and name, a
 * description, two int codes for class and type, and a picture string. Fields are public with
 * plain getters and setters. One constructor leaves everything at defaults and the other sets all
 * seven fields.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**常用信息咨询
 * @describe 添加投诉报修
 * @requestName 请求实体(添加投诉报修)
 */
public class AddComplaintRequest {
    /**
     * 用户ID
     */
    public int complaintUserId;

    /**
     * 部门ID
     */
    public int complaintDeptId;

    /**
     * 部门名称
     */
    public String complaintDeptName;

    /**
     * 描述
     */
    public String complaintDescription;

    /**
     * 投诉报修类别
     */
    public int complaintClass;

    /**
     * 投诉类型
     */
    public int complaintType;

    /**
     * 拍照上传
     */
    public String complaintPicture;

    /**
     * Left at defaults, every int field reads 0 and every String is null until set.
     */
    public AddComplaintRequest(){}


    public int getComplaintClass() {
        return complaintClass;
    }

    public int getComplaintDeptId() {
        return complaintDeptId;
    }

    public String getComplaintDeptName() {
        return complaintDeptName;
    }

    public String getComplaintDescription() {
        return complaintDescription;
    }

    public String getComplaintPicture() {
        return complaintPicture;
    }

    public int getComplaintType() {
        return complaintType;
    }

    public int getComplaintUserId() {
        return complaintUserId;
    }

    public void setComplaintClass(int complaintClass) {
        this.complaintClass = complaintClass;
    }

    public void setComplaintDeptId(int complaintDeptId) {
        this.complaintDeptId = complaintDeptId;
    }

    public void setComplaintDeptName(String complaintDeptName) {
        this.complaintDeptName = complaintDeptName;
    }

    public void setComplaintDescription(String complaintDescription) {
        this.complaintDescription = complaintDescription;
    }

    /**
     * complaintPicture is stored as given; its encoding is up to the caller.
     */
    public void setComplaintPicture(String complaintPicture) {
        this.complaintPicture = complaintPicture;
    }

    public void setComplaintType(int complaintType) {
        this.complaintType = complaintType;
    }

    public void setComplaintUserId(int complaintUserId) {
        this.complaintUserId = complaintUserId;
    }

    /**
     * No runtime check guards the argument order. complaintUserId and complaintDeptId are adjacent
     * ints, as are complaintClass and complaintType, so swapping either pair compiles silently.
     * The department id and name are stored independently, and nothing here ties them together.
     */
    public AddComplaintRequest(int complaintUserId, int complaintDeptId, String complaintDeptName, String complaintDescription, int complaintClass, int complaintType, String complaintPicture) {
        this.complaintUserId = complaintUserId;
        this.complaintDeptId = complaintDeptId;
        this.complaintDeptName = complaintDeptName;
        this.complaintDescription = complaintDescription;
        this.complaintClass = complaintClass;
        this.complaintType = complaintType;
        this.complaintPicture = complaintPicture;
    }
}

/*
 * Extends CommonEntity with person-level fields, six strings and an int face count, so one object
 * carries both the generic slots and these values.
 */
package com.jalderia.rtcchat.entity;

public class FaceLibAndRegisterEntity extends CommonEntity {
    public String tvUserName;
    public String tvAccreditHouse;
    public String tvUserId;
    public String tvUserType;
    public String tvUserNo;
    /**
     * A String separate from the inherited int doorStatus; setting one leaves the other unchanged,
     * so code that reads door state must use the field its writer used.
     */
    public String tvDoorStatus;
    /**
     * 当前人录入的人脸个数
     */
    public int tvFaceCount;

    /**
     * The only constructor; Java doesn't inherit the seven-argument CommonEntity constructor, so
     * the slots must be filled through setters, and tvFaceCount starts at 0.
     */
    public FaceLibAndRegisterEntity() {
        super();
    }

    public String getTvAccreditHouse() {
        return tvAccreditHouse;
    }

    public String getTvDoorStatus() {
        return tvDoorStatus;
    }

    public int getTvFaceCount() {
        return tvFaceCount;
    }

    public String getTvUserId() {
        return tvUserId;
    }

    public String getTvUserName() {
        return tvUserName;
    }

    public String getTvUserNo() {
        return tvUserNo;
    }

    public String getTvUserType() {
        return tvUserType;
    }

    public void setTvAccreditHouse(String tvAccreditHouse) {
        this.tvAccreditHouse = tvAccreditHouse;
    }

    public void setTvDoorStatus(String tvDoorStatus) {
        this.tvDoorStatus = tvDoorStatus;
    }

    public void setTvFaceCount(int tvFaceCount) {
        this.tvFaceCount = tvFaceCount;
    }

    public void setTvUserId(String tvUserId) {
        this.tvUserId = tvUserId;
    }

    public void setTvUserName(String tvUserName) {
        this.tvUserName = tvUserName;
    }

    public void setTvUserNo(String tvUserNo) {
        this.tvUserNo = tvUserNo;
    }

    public void setTvUserType(String tvUserType) {
        this.tvUserType = tvUserType;
    }
}

/*
 * Holds an owner's renovation registration: the residential area, building and room ids, and the
 * owner id. It also holds the renovation company's name and phone, the person in charge with
 * phone, the start and end times, and a user id. It is a plain holder with public fields, getters,
 * setters and two constructors, and the full constructor sets ten of the eleven fields.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**常用信息咨询
 * @describe 业主添加装修登记信息
 * @requestName 请求实体(业主添加装修登记信息)
 */
public class AddRenovationByOwnerRequest {
    /**
     * 小区id
     */
    public int residentialId;
    /**
     * 所属楼栋id
     */
    public int buildingId;
    /**
     * 所属房间
     */
    public int roomId;
    /**
     * 业主用户id
     */
    public int ownerId;
    /**
     * 装修公司名称
     */
    public String renovationName;
    /**
     * 电话
     */
    public String renovationTelephone;
    /**
     * 负责人姓名
     */
    public String leaderName;
    /**
     * 负责人电话
     */
    public String leaderPhone;
    /**
     * 装修开始时间
     */
    public String startTime;
    /**
     * 装修结束时间
     */
    public String endTime;
    /**
     * 用户id
     */
    public int uid;


    /**
     * After the no-argument constructor every int is 0 and every String is null until set.
     */
    public AddRenovationByOwnerRequest(){}


    public int getBuildingId() {
        return buildingId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getLeaderPhone() {
        return leaderPhone;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getRenovationName() {
        return renovationName;
    }

    public String getRenovationTelephone() {
        return renovationTelephone;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public int getRoomId() {
        return roomId;
    }

    /**
     * startTime and endTime are plain Strings stored as passed, so their format and order are set
     * by whoever builds the request.
     */
    public String getStartTime() {
        return startTime;
    }

    public int getUid() {
        return uid;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public void setLeaderPhone(String leaderPhone) {
        this.leaderPhone = leaderPhone;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setRenovationName(String renovationName) {
        this.renovationName = renovationName;
    }

    public void setRenovationTelephone(String renovationTelephone) {
        this.renovationTelephone = renovationTelephone;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * uid is not a parameter here and stays 0 after this constructor; call setUid when it is
     * needed. The first four parameters, residentialId, buildingId, roomId and ownerId, are all
     * ints, so a swap among them compiles silently. The next six are all Strings, and the same
     * holds for them.
     */
    public AddRenovationByOwnerRequest(int residentialId, int buildingId, int roomId, int ownerId, String renovationName, String renovationTelephone, String leaderName, String leaderPhone, String startTime, String endTime) {
        this.residentialId = residentialId;
        this.buildingId = buildingId;
        this.roomId = roomId;
        this.ownerId = ownerId;
        this.renovationName = renovationName;
        this.renovationTelephone = renovationTelephone;
        this.leaderName = leaderName;
        this.leaderPhone = leaderPhone;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}

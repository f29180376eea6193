/*
 * Holds the reply for one visit application: the usual code, message and data envelope, with data
 * carrying the visitor, owner, location and status details of that application. All values are
 * stored as received. The times are kept as Strings and are never parsed, and the two int fields,
 * openNumber and visitsStatus, are neither interpreted nor range-checked here.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

/**
 * Top-level reply with three public fields and plain accessors.
 */
public class VisitsApplyDetailResponse {

    /**
     * Status value of the reply, kept as received and not checked here.
     */
    public int code;
    public String message;
    /**
     * Null until set; callers must check it before reading any detail.
     */
    public Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Flat record of one application. Every field is public, so the setters are only one of two
     * ways to change it and enforce nothing.
     */
    public static class Data {

        public int id;
        public String residentialName;
        public String carNumber;
        /**
         * Nothing here ties this to visitsStatus, so it can be null whatever the status holds.
         */
        public String refuseCause;
        /**
         * visitsTime, createTime and applyTime are plain Strings, so comparing or sorting by them
         * is textual unless the caller parses them first.
         */
        public String visitsTime;
        public String visitsCause;
        public String ownerName;
        public String buildingName;
        public String telephone;
        /**
         * openNumber and visitsStatus default to 0 when never assigned, which cannot be told apart
         * from an explicit 0.
         */
        public int openNumber;
        public int visitsStatus;
        public String createTime;
        public String visitsName;
        public String idenNumber;
        public String roomName;
        public String applyTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getRefuseCause() {
            return refuseCause;
        }

        public void setRefuseCause(String refuseCause) {
            this.refuseCause = refuseCause;
        }

        public String getVisitsTime() {
            return visitsTime;
        }

        public void setVisitsTime(String visitsTime) {
            this.visitsTime = visitsTime;
        }

        public String getVisitsCause() {
            return visitsCause;
        }

        public void setVisitsCause(String visitsCause) {
            this.visitsCause = visitsCause;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public int getOpenNumber() {
            return openNumber;
        }

        public void setOpenNumber(int openNumber) {
            this.openNumber = openNumber;
        }

        public int getVisitsStatus() {
            return visitsStatus;
        }

        public void setVisitsStatus(int visitsStatus) {
            this.visitsStatus = visitsStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getVisitsName() {
            return visitsName;
        }

        public void setVisitsName(String visitsName) {
            this.visitsName = visitsName;
        }

        public String getIdenNumber() {
            return idenNumber;
        }

        public void setIdenNumber(String idenNumber) {
            this.idenNumber = idenNumber;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }
    }
}

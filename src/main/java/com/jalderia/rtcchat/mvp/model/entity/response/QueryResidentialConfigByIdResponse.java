/*
 * Holds a reply whose payload is a set of eight integer settings for one residential record,
 * inside the usual code, message and data envelope. Values are kept exactly as received. Nothing
 * here validates or interprets them, and any setting that is never assigned stays at the int
 * default of 0.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

/**
 * Top-level reply with public fields and plain accessors that perform no checks.
 */
public class QueryResidentialConfigByIdResponse {

    /**
     * code : 0
     * message : success
     * data : {"centerMqtype":1,"idcardType":1,"ownerTeltype":2,"adminTeltype":1,"applyType":1,"complaintType":1,"residentialType":1,"ownerWxtype":1}
     */

    public int code;
    public String message;
    /**
     * Null until set, so check it before reading any setting through getData().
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
     * Eight independent int settings. None of them is decoded or range-checked here, so callers
     * must compare the raw numbers themselves.
     */
    public static class Data {
        /**
         * centerMqtype : 1
         * idcardType : 1
         * ownerTeltype : 2
         * adminTeltype : 1
         * applyType : 1
         * complaintType : 1
         * residentialType : 1
         * ownerWxtype : 1
         */

        public int centerMqtype;
        public int idcardType;
        public int ownerTeltype;
        public int adminTeltype;
        public int applyType;
        public int complaintType;
        public int residentialType;
        public int ownerWxtype;

        public int getCenterMqtype() {
            return centerMqtype;
        }

        public void setCenterMqtype(int centerMqtype) {
            this.centerMqtype = centerMqtype;
        }

        public int getIdcardType() {
            return idcardType;
        }

        public void setIdcardType(int idcardType) {
            this.idcardType = idcardType;
        }

        public int getOwnerTeltype() {
            return ownerTeltype;
        }

        public void setOwnerTeltype(int ownerTeltype) {
            this.ownerTeltype = ownerTeltype;
        }

        public int getAdminTeltype() {
            return adminTeltype;
        }

        public void setAdminTeltype(int adminTeltype) {
            this.adminTeltype = adminTeltype;
        }

        public int getApplyType() {
            return applyType;
        }

        public void setApplyType(int applyType) {
            this.applyType = applyType;
        }

        public int getComplaintType() {
            return complaintType;
        }

        public void setComplaintType(int complaintType) {
            this.complaintType = complaintType;
        }

        public int getResidentialType() {
            return residentialType;
        }

        public void setResidentialType(int residentialType) {
            this.residentialType = residentialType;
        }

        public int getOwnerWxtype() {
            return ownerWxtype;
        }

        public void setOwnerWxtype(int ownerWxtype) {
            this.ownerWxtype = ownerWxtype;
        }
    }
}

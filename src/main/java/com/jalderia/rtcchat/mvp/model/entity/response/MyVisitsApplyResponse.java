/*
 * Holds a page of visit bookings: getData gives the wrapper, whose getRows gives one Rows per
 * booking with the visitor, the visit details, its review state and the room it targets. Every
 * field is public and has no initialiser, so a reference reads null and an int reads 0 until
 * something sets it. Callers walk getData and then getRows, and they must check each one for null.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Visit bookings: data.rows.
 */
public class MyVisitsApplyResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        public List<Rows> rows;

        public List<Rows> getRows() {
            return rows;
        }
    }

    public static class Rows {

        public int id;
        public String visitsName;
        public String telephone;
        public String carNumber;
        public String visitsTime;
        public String visitsCause;
        /**
         * An int code. When no value is set it reads 0, so here 0 cannot be told apart from an
         * absent status.
         */
        public int visitsStatus;
        public String refuseCause;
        public String ownerName;
        public String residentialName;
        public String buildingName;
        public String roomName;
        public String createTime;

        public int getId() {
            return id;
        }

        /**
         * setId is the only setter on Rows; every other field is public and is written directly or
         * only read.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getVisitsName() {
            return visitsName;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getVisitsTime() {
            return visitsTime;
        }

        public String getVisitsCause() {
            return visitsCause;
        }

        public int getVisitsStatus() {
            return visitsStatus;
        }

        public String getRefuseCause() {
            return refuseCause;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

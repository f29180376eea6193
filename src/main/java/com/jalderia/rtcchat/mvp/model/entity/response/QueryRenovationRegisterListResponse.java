/*
 * Holds the workers registered on a renovation: getData gives the wrapper and getRegisterList one
 * RegisterList per worker. Each entry has its own id, the renovationId it belongs to, name, phone,
 * gender, picture, leader flag, status and creation time.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Workers registered on a renovation: data.registerList.
 */
public class QueryRenovationRegisterListResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        public List<RegisterList> registerList;

        public List<RegisterList> getRegisterList() {
            return registerList;
        }
    }

    public static class RegisterList {

        /**
         * id names the register entry, and renovationId names the renovation it belongs to.
         */
        public int id;
        public int renovationId;
        public String ownerName;
        public String telephone;
        /**
         * gender is a String, not an int code like isLeader and status.
         */
        public String gender;
        public String picture;
        /**
         * isLeader is an int flag, and it reads 0 when unset.
         */
        public int isLeader;
        public int status;
        public String createTime;

        public int getId() {
            return id;
        }

        public int getRenovationId() {
            return renovationId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getGender() {
            return gender;
        }

        public String getPicture() {
            return picture;
        }

        public int getIsLeader() {
            return isLeader;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

/*
 * Holds the room key applications of a phone: getData gives the wrapper and getDataList one
 * DataList per application. Each entry gives its status and reason, the residential, building and
 * room, an address split into province, city, district and address, and when it was made.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Room key applications of a phone: data.dataList.
 */
public class QueryMyApplyResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }
    }

    public static class DataList {

        /** 3 under review, 4 approved, 5 refused */
        public int status;
        /**
         * reason is a plain String with no tie to status in this class, so a caller deciding when
         * to show it must check status itself.
         */
        public String reason;
        public String residential_name;
        public String building_name;
        public String room_name;
        public String province;
        public String city;
        public String district;
        public String address;
        /**
         * create_time is kept as a String and is not parsed.
         */
        public String create_time;

        public int getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public String getResidential_name() {
            return residential_name;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}

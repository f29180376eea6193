/*
 * Holds the complaints a user has made: getData gives the wrapper and getDataList one DataList per
 * complaint. Each entry has its id, type, department, description, picture, status and time.
 * Unlike the single complaint reply, each entry carries an id but no user fields.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Complaints a user has made: data.dataList.
 */
public class QueryComplaintByUserIdResponse extends BaseResponse {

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

        /**
         * id is the only field that tells complaints apart, and it reads 0 when unset.
         */
        public int id;
        public int complaint_type;
        public String complaint_dept_name;
        public String complaint_description;
        public String complaint_picture;
        /**
         * complaint_status is an int code with no meanings given here.
         */
        public int complaint_status;
        public String complaint_time;

        public int getId() {
            return id;
        }

        public int getComplaint_type() {
            return complaint_type;
        }

        public String getComplaint_dept_name() {
            return complaint_dept_name;
        }

        public String getComplaint_description() {
            return complaint_description;
        }

        public String getComplaint_picture() {
            return complaint_picture;
        }

        public int getComplaint_status() {
            return complaint_status;
        }

        public String getComplaint_time() {
            return complaint_time;
        }
    }
}

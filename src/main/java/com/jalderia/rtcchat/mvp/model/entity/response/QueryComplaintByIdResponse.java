/*
 * Holds one complaint and its message thread. getData gives a wrapper whose complaintList is a
 * single ComplaintList object despite its name, while dataList holds one DataList per message. The
 * complaint fields use snake_case names, and the getters keep them. DataList is the only type here
 * with setters, so its entries can be changed after they are read.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * One complaint (data.complaintList) and its messages (data.dataList).
 */
public class QueryComplaintByIdResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * A single object, not a list, so read it directly without iterating.
         */
        public ComplaintList complaintList;
        public List<DataList> dataList;

        public ComplaintList getComplaintList() {
            return complaintList;
        }

        public List<DataList> getDataList() {
            return dataList;
        }
    }

    public static class ComplaintList {

        public int complaint_type;
        public String complaint_dept_name;
        public String complaint_description;
        public String complaint_picture;
        /**
         * An int code, 0 when unset; its values are not defined here.
         */
        public int complaint_status;
        public String complaint_time;
        public int complaint_user_id;
        public String complaint_user_name;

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

        public int getComplaint_user_id() {
            return complaint_user_id;
        }

        public String getComplaint_user_name() {
            return complaint_user_name;
        }
    }

    public static class DataList {

        public String complaint_message;
        public String complaint_message_time;
        /**
         * complaint_user_type is a String here while complaint_type is an int, so compare it as
         * text.
         */
        public String complaint_user_type;

        public String getComplaint_message() {
            return complaint_message;
        }

        /**
         * The setters on DataList only assign the field and do no checking, so they accept null.
         */
        public void setComplaint_message(String complaint_message) {
            this.complaint_message = complaint_message;
        }

        public String getComplaint_message_time() {
            return complaint_message_time;
        }

        public void setComplaint_message_time(String complaint_message_time) {
            this.complaint_message_time = complaint_message_time;
        }

        public String getComplaint_user_type() {
            return complaint_user_type;
        }

        public void setComplaint_user_type(String complaint_user_type) {
            this.complaint_user_type = complaint_user_type;
        }
    }
}

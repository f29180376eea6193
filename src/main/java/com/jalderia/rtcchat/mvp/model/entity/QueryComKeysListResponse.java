/*
 * Models a Gson-parsed reply: an int code and a message beside a Data object, whose dataList holds
 * one DataList entry per item together with a sort string. Callers reach the items through
 * getData().getDataList() and must allow for null at each step when the JSON omits a key.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryComKeysListResponse {

    /**
     * code and message are stored as read; nothing here maps a code to success or failure.
     */
    public int code;
    public Data data;
    public String message;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class Data {

        public List<DataList> dataList;
        /**
         * sort is kept as a raw String, and the list is not reordered by it here.
         */
        public String sort;

        public List<DataList> getDataList() {
            return dataList;
        }

        public String getSort() {
            return sort;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

    }

    public static class DataList {

        /**
         * category and device_status are ints, so a missing key reads as 0, the same as a sent 0.
         */
        public int category;
        public String connect_status;
        /**
         * Renaming deviceId in Java leaves parsing unchanged, but editing this annotation changes
         * which key fills it.
         */
        @SerializedName("id")
        public int deviceId;
        public int device_status;
        @SerializedName("production_name")
        public String productionName;
        @SerializedName("production_sn")
        public String productionSn;
        public String production_status;
        public String residentialName;
        /**
         * addKey and checked have no annotation, so they start false and change only through their
         * setters or when the JSON carries keys with exactly those names.
         */
        public boolean addKey=false;
        public boolean checked=false;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getCategory() {
            return category;
        }

        public String getConnect_status() {
            return connect_status;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public int getDevice_status() {
            return device_status;
        }

        public String getProductionName() {
            return productionName;
        }

        public String getProductionSn() {
            return productionSn;
        }

        public String getProduction_status() {
            return production_status;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public boolean isAddKey() {
            return addKey;
        }

        public void setAddKey(boolean addKey) {
            this.addKey = addKey;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setConnect_status(String connect_status) {
            this.connect_status = connect_status;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public void setDevice_status(int device_status) {
            this.device_status = device_status;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }

        public void setProductionSn(String productionSn) {
            this.productionSn = productionSn;
        }

        public void setProduction_status(String production_status) {
            this.production_status = production_status;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }
    }
}

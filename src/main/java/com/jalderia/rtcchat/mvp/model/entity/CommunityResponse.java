/*
 * Reply whose payload nests as data, then dataList, with each item pairing an int residential_id
 * with its residential_name; code and message come from BaseResponse. Until set, data is null, so
 * check getData before reading dataList.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import java.util.List;

/**
 * Residentials of a phone: data.dataList.
 */
public class CommunityResponse extends BaseResponse {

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

        public int residential_id;
        public String residential_name;

        public int getResidential_id() {
            return residential_id;
        }

        public String getResidential_name() {
            return residential_name;
        }
    }
}

/*
 * Holds the residentials linked to a phone: getData gives the wrapper and getDataList one DataList
 * per residential, each an int id with its name.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Residentials of a phone: data.dataList.
 */
public class QueryResidentialByPhoneResponse extends BaseResponse {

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
         * residentialId reads 0 when unset, which cannot be told apart from an id of 0.
         */
        public int residentialId;
        public String residentialName;

        public int getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }
    }
}

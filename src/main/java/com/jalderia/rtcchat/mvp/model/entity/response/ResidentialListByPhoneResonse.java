/*
 * Holds the residentials of a phone paired with phone numbers: getData gives the wrapper and
 * getDataList one DataList per residential, with its name and telephone as Strings.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Residentials of a phone with their property phone numbers: data.dataList.
 */
public class ResidentialListByPhoneResonse extends BaseResponse {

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
         * Unlike the residential reply keyed by id, these entries carry no residentialId, only the
         * name.
         */
        public String residentialName;
        public String telephone;

        public String getResidentialName() {
            return residentialName;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}

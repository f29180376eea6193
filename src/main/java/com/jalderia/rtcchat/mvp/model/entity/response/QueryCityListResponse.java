/*
 * Holds a list of cities: getData gives the wrapper and getDataList one DataList per city, each
 * carrying only its cityname string and no id.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Cities that have residentials: data.dataList.
 */
public class QueryCityListResponse extends BaseResponse {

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

        public String cityname;

        public String getCityname() {
            return cityname;
        }
    }
}

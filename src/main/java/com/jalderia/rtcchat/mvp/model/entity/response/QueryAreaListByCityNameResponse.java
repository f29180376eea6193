/*
 * Holds the districts under a city: getData gives the wrapper with provinceId and getDataList, one
 * DataList per area with its id, pid, cityname and type.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Districts of a city (data.dataList) and the province it lies in.
 */
public class QueryAreaListByCityNameResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * provinceId is a String here, while the ids in DataList are ints.
         */
        public String provinceId;
        public List<DataList> dataList;

        public String getProvinceId() {
            return provinceId;
        }

        public List<DataList> getDataList() {
            return dataList;
        }
    }

    public static class DataList {

        /**
         * id and pid are ints, so both read 0 when absent.
         */
        public int id;
        public int pid;
        public String cityname;
        public int type;

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public String getCityname() {
            return cityname;
        }

        public int getType() {
            return type;
        }
    }
}

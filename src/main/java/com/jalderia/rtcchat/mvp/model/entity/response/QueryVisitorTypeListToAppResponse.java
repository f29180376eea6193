/*
 * Holds a residential's visitor types: getData gives the wrapper and getDataList one DataList per
 * type, with its id, name and three int settings.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Visitor types of a residential (how long, how many opens): data.dataList.
 */
public class QueryVisitorTypeListToAppResponse extends BaseResponse {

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

        public int id;
        public String visitsTypeName;
        /**
         * visitsTime, openNumber and openCall are plain ints with no unit or range given here, and
         * each reads 0 when unset.
         */
        public int visitsTime;
        public int openNumber;
        public int openCall;

        public int getId() {
            return id;
        }

        public String getVisitsTypeName() {
            return visitsTypeName;
        }

        public int getVisitsTime() {
            return visitsTime;
        }

        public int getOpenNumber() {
            return openNumber;
        }

        public int getOpenCall() {
            return openCall;
        }
    }
}

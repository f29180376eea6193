/*
 * Holds a residential's buildings as data, then rows, each row pairing a buildingId with its
 * buildingName. There are only getters, so the reply is read but never edited here.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import java.util.List;

/**
 * Buildings of a residential: data.rows.
 */
public class QueryBuildingListGroupWxAppResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        public List<Rows> rows;

        public List<Rows> getRows() {
            return rows;
        }
    }

    public static class Rows {

        public int buildingId;
        public String buildingName;

        public int getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }
    }
}

/*
 * Holds the residentials of an area as data, then rows, each pairing residentialId with
 * residentialName. These camel-case names differ from the underscore names in
 * QueryResidentiallistByNameResponse rows.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import java.util.List;

/**
 * Residentials of an area: data.rows.
 */
public class ResidentialListGroupResponse extends BaseResponse {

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

/*
 * Holds a list of buildings under getData and then getRows; the list is null until it is set.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Buildings with lift control for a phone: data.rows.
 */
public class QueryLiftControlBuildingByTelephoneResponse extends BaseResponse {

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
    }
}

/*
 * Holds the province list as data, then rows, each with id, pid, cityname and type. The shape
 * matches QueryAreaResponse's rows, but Rows is a separate class, so values of the two types are
 * not interchangeable.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import java.util.List;

/**
 * Provinces: data.rows.
 */
public class QueryProvinceResponse extends BaseResponse {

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

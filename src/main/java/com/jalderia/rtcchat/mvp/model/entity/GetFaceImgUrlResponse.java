package com.jalderia.rtcchat.mvp.model.entity;

/**
 * Face photos stored for an owner: data.rows.
 */
public class GetFaceImgUrlResponse extends BaseResponse {

    public String msg;
    public Data data;

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /** a JSON array of {picName, picUrl} sent as one string */
        public String rows;

        /**
         * The text comes back unparsed. The caller turns it into a list and must handle null.
         */
        public String getRows() {
            return rows;
        }
    }
}

package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to a new renovation: data.id names it.
 */
public class AddRenovationByOwnerResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Stays 0 when the reply omits it, and data may be null too.
         */
        public int id;

        public int getId() {
            return id;
        }
    }
}

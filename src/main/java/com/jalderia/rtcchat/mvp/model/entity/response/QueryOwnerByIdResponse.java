package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * A fresh door QR payload for a room record: data.sec_conten.
 */
public class QueryOwnerByIdResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Keep the spelling sec_conten, because the field name is the reply key it is read from.
         */
        public String sec_conten;

        public String getSec_conten() {
            return sec_conten;
        }
    }
}

package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to a new visit booking: data.applyId names it.
 */
public class AddVisitsApplyResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * applyId stays 0 when the reply omits it, and data may be null.
         */
        public int applyId;

        public int getApplyId() {
            return applyId;
        }
    }
}

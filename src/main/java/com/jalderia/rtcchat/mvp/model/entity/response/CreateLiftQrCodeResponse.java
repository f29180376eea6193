package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * A lift QR payload: data.sec_conten, with the datetime to poll its status by.
 */
public class CreateLiftQrCodeResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        public String sec_conten;
        /**
         * datetime is kept as the server's text and not parsed here. ownerId reads 0 when absent.
         */
        public String datetime;
        public int ownerId;

        public String getSec_conten() {
            return sec_conten;
        }

        public String getDatetime() {
            return datetime;
        }

        public int getOwnerId() {
            return ownerId;
        }
    }
}

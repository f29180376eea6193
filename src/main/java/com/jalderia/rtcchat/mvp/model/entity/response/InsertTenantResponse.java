package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to authorising a tenant: data.licenceCode is the code to share.
 */
public class InsertTenantResponse extends BaseResponse {

    /**
     * Null when the reply has no data; licenceCode and status are kept as the text sent.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        public String licenceCode;
        public String status;

        public String getLicenceCode() {
            return licenceCode;
        }

        public String getStatus() {
            return status;
        }
    }
}

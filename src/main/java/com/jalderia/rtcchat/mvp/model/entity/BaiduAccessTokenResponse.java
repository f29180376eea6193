/*
 * Adds an access-token string, nested under a data object, to the BaseResponse fields.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class BaiduAccessTokenResponse extends BaseResponse {


    /**
     * Null when the JSON has no data object, so check getData() for null before reading the token.
     */
    public Data data;

    public Data getData() {
        return data;
    }



    public static class Data {
        /**
         * The JSON key is matched case-sensitively and must be written exactly as shown; if it is
         * missing, the field keeps its empty default.
         */
        @SerializedName("BaiduAccesstoken")
        public String baiduAccessToken = "";

        public String getBaiduAccessToken() {
            return baiduAccessToken;
        }

        public void setBaiduAccessToken(String baiduAccessToken) {
            this.baiduAccessToken = baiduAccessToken;
        }
    }


}

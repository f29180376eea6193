package com.jalderia.rtcchat.mvp.model.entity;

/**
 * Reply to an image upload: data.picUrl is where the stored image can be fetched.
 */
public class HeadImgUploadResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Stays null when the reply carries no picUrl, so callers should check it.
         */
        public String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }
}

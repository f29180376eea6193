/*
 * Holds a list of images: getData gives the wrapper and getRows one Rows per image, each carrying
 * only an image string.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Home carousel images: data.rows, each with an image URL.
 */
public class QueryWxAppBannerResponse extends BaseResponse {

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

        /**
         * This is the only field, so nothing else, such as an order or a link, travels with an
         * image.
         */
        public String image;

        public String getImage() {
            return image;
        }
    }
}

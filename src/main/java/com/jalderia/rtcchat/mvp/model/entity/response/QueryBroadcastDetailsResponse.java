/*
 * Holds one notice's details two levels down: getData and then getBroadcastDetailsMap give a
 * single object, not a list, with the company name, content, creation time and picture.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * One notice: data.broadcastDetailsMap.
 */
public class QueryBroadcastDetailsResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Despite the name, this is a plain object with four String fields, not a java.util.Map.
         */
        public BroadcastDetailsMap broadcastDetailsMap;

        public BroadcastDetailsMap getBroadcastDetailsMap() {
            return broadcastDetailsMap;
        }
    }

    public static class BroadcastDetailsMap {

        public String companyName;
        public String content;
        public String createTime;
        public String picture;

        public String getCompanyName() {
            return companyName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPicture() {
            return picture;
        }
    }
}

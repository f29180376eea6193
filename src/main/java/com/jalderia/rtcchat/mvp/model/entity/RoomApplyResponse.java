package com.jalderia.rtcchat.mvp.model.entity;

/**
 * Reply to a room key application: data.applyId names the new application.
 */
public class RoomApplyResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Stays 0 when the reply omits applyId, and data itself may be null.
         */
        public int applyId;

        public int getApplyId() {
            return applyId;
        }
    }
}

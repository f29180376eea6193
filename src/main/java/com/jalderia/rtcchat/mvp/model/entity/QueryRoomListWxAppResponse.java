/*
 * Holds a building's rooms as data, then rows, each row pairing a roomId with its roomName. The
 * getters only read, and nothing here edits a row.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import java.util.List;

/**
 * Rooms of a building: data.rows.
 */
public class QueryRoomListWxAppResponse extends BaseResponse {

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

        public int roomId;
        public String roomName;

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }
    }
}

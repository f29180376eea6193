/*
 * Builds a key-list query: userTelephone is written under the JSON key telephone through
 * @SerializedName, and roomId keeps its own name.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class QueryComKeysListResquest {

    @SerializedName("telephone")
    public String userTelephone ;
    public int roomId;

    public int getRoomId() {
        return roomId;
    }

    public String getUserTelephone() {
        return userTelephone;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setUserTelephone(String userTelephone) {
        this.userTelephone = userTelephone;
    }

    public QueryComKeysListResquest( ) {
    }

    /**
     * Leaves roomId at 0, which Gson still writes because a primitive field is never null.
     */
    public QueryComKeysListResquest(String userTelephone) {
        this.userTelephone = userTelephone;
    }

    public QueryComKeysListResquest(String userTelephone, int roomId) {
        this.userTelephone = userTelephone;
        this.roomId = roomId;
    }
}

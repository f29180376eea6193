/*
 * Holds call authentication data as public fields: a code, a server number, a channel, and a Data
 * part with gslb entries, TURN credentials, nonce, timestamp, user id, app id and token. The outer
 * class and both nested classes implement Serializable, so the whole object graph can go through
 * Java serialization.
 */
package com.jalderia.common.entity;

import java.io.Serializable;

public class RTCAuthInfo implements Serializable {

    public int code;
    public RTCAuthInfo_Data data;
    public String channel;
    public int server;

    /**
     * Only channel has accessors; every other field is read and written directly.
     */
    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public static class RTCAuthInfo_Data implements Serializable {

        public String[] gslb;
        public RTCAuthInfo_Data_Turn turn;
        public String nonce;
        public long timestamp;
        public String userid;
        public String appid;
        public String token;

        public static class RTCAuthInfo_Data_Turn implements Serializable {

            public String username;
            public String password;
        }
    }
}

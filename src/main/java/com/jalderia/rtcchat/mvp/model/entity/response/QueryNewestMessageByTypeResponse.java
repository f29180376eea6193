/*
 * Holds the newest items: getData gives a wrapper with a list of BroadcastList notices and a list
 * of ConcernRecordList records. These nested types are smaller than the same-named ones in the
 * per-user notice reply. They are separate classes, so they cannot be passed where those types are
 * expected.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Newest notice and newest concern record for the home screen.
 */
public class QueryNewestMessageByTypeResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Both are lists, so a caller picking one entry must handle a null or empty list.
         */
        public List<BroadcastList> broadcastList;
        public List<ConcernRecordList> concernRecordList;

        public List<BroadcastList> getBroadcastList() {
            return broadcastList;
        }

        public List<ConcernRecordList> getConcernRecordList() {
            return concernRecordList;
        }
    }

    public static class BroadcastList {

        public String title;
        public String content;
        public String createTime;
        /**
         * isEmergency and type are int codes with no meanings given here.
         */
        public int isEmergency;
        public int type;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIsEmergency() {
            return isEmergency;
        }

        public int getType() {
            return type;
        }
    }

    public static class ConcernRecordList {

        public String createUserName;
        public String residentialName;
        public String sendTime;

        public String getCreateUserName() {
            return createUserName;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getSendTime() {
            return sendTime;
        }
    }
}

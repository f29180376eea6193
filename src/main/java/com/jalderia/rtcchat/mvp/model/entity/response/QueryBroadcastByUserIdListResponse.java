/*
 * Holds a user's notices of one kind together with related concern records. getData gives a
 * wrapper with a total count and two independent lists: BroadcastList entries for the notices and
 * ConcernRecordList entries for the records. Neither nested type holds a field that points at an
 * entry of the other. All fields are public and have no initialisers, so a missing list is null
 * and a missing count or id is 0.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Notices of one kind for a user, with their concern records.
 */
public class QueryBroadcastByUserIdListResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * total is a separate count and may differ from the size of broadcastList, since nothing
         * here ties the two together.
         */
        public int total;
        public List<BroadcastList> broadcastList;
        public List<ConcernRecordList> concernRecordList;

        public int getTotal() {
            return total;
        }

        public List<BroadcastList> getBroadcastList() {
            return broadcastList;
        }

        public List<ConcernRecordList> getConcernRecordList() {
            return concernRecordList;
        }
    }

    public static class BroadcastList {

        public int id;
        public String title;
        public String content;
        public String picture;
        public int type;
        public String typeName;
        /**
         * An int flag, not a boolean. Its values are not defined here, and it reads 0 when unset.
         */
        public int isEmergency;
        public int companyId;
        public String companyName;
        /**
         * createBy and createCompanyId are int ids, and each is paired with the name field beside
         * it.
         */
        public int createBy;
        public String createName;
        public int createCompanyId;
        public String createCompanyName;
        public String createTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPicture() {
            return picture;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getIsEmergency() {
            return isEmergency;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getCreateBy() {
            return createBy;
        }

        public String getCreateName() {
            return createName;
        }

        public int getCreateCompanyId() {
            return createCompanyId;
        }

        public String getCreateCompanyName() {
            return createCompanyName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    public static class ConcernRecordList {

        /**
         * createUserId and sendUserId are separate ids, each with its own name field, so the
         * creator and the sender of a record are kept apart.
         */
        public int createUserId;
        public String createUserName;
        public int residentialId;
        public String residentialName;
        public String sendTime;
        public int sendUserId;
        public String sendUserName;

        public int getCreateUserId() {
            return createUserId;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public int getSendUserId() {
            return sendUserId;
        }

        public String getSendUserName() {
            return sendUserName;
        }
    }
}

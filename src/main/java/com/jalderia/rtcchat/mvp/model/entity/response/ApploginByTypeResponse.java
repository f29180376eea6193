/*
 * Holds the login reply under data: uid as a string, telephone and userName, an int version, and
 * two int flags, faceCorrect and identificationCorrect. The getters only read these fields, but
 * because they are public they can also be assigned directly. uid is a string here, while other
 * requests take user ids as ints, so passing it on may need parsing.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Login reply: who the user is and which application steps are done.
 */
public class ApploginByTypeResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        public String uid;
        public String telephone;
        public String userName;
        public int version;
        public int faceCorrect;
        public int identificationCorrect;

        public String getUid() {
            return uid;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUserName() {
            return userName;
        }

        public int getVersion() {
            return version;
        }

        public int getFaceCorrect() {
            return faceCorrect;
        }

        public int getIdentificationCorrect() {
            return identificationCorrect;
        }
    }
}

package com.jalderia.rtcchat.mvp.model.entity;

/**
 * Reply to a licence code: data says which application steps are already done.
 */
public class ActivationLicenceCodeResponse extends BaseResponse {

    /**
     * Null when the reply carries no data object, so check it before reading the flags.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Stays 0 when the key is absent from the reply. This class does not define the other
         * values.
         */
        public int faceCorrect;
        public int identificationCorrect;

        public int getFaceCorrect() {
            return faceCorrect;
        }

        public int getIdentificationCorrect() {
            return identificationCorrect;
        }
    }
}

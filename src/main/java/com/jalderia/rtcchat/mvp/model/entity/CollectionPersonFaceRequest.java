/*
 * Request body that names one person by phone and lists their face pictures, each given as a name
 * and a URL.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import java.util.List;

public class CollectionPersonFaceRequest {

    /**
     * images : [{"picName":"String","picUrl":"String"}]
     * phone : 123456789
     */

    public String phone;
    /**
     * Stays null until setImages is called, because no constructor fills it.
     */
    public List<Images> images;

    public List<Images> getImages() {
        return images;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * One picture entry, serialized as an object holding picName and picUrl.
     */
    public static class Images {
        /**
         * picName : String
         * picUrl : String
         */

        public String picName;
        public String picUrl;

        public Images() {
        }

        /**
         * Takes picUrl first and picName second, the reverse of the field order and of the sample
         * above. Both are String, so the compiler won't catch a swap.
         */
        public Images(String picUrl, String picName) {
            this.picUrl = picUrl;
            this.picName = picName;
        }


        public String getPicName() {
            return picName;
        }

        public void setPicName(String picName) {
            this.picName = picName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}

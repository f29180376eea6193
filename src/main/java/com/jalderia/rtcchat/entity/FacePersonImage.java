/*
 * Holds a picture's URL and name and prints them as a JSON-style object.
 */
package com.jalderia.rtcchat.entity;

public class FacePersonImage {

    public String picUrl;
    public String picName;

    public String getPicName() {
        return picName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public String toString() {
        // Values go in as-is between quotes, so picUrl "a.jpg" and picName "a" give
        // {"picUrl":"a.jpg", "picName":"a"}.
        return "{" +
                "\"picUrl\":\"" + picUrl + "\", " +
                "\"picName\":\"" + picName + "\"" +
                '}';
    }
}

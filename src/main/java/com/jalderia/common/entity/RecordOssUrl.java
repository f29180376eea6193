/*
 * Carries a picture name, a picture URL and a string code as public fields with accessors, and
 * toString prints all three.
 */
package com.jalderia.common.entity;

public class RecordOssUrl {
    public String picName;
    public String picUrl;

    public String code;

    public String getCode() {
        return code;
    }

    public String getPicName() {
        return picName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as picUrl='null', for
        // example.
        return "RecordOssUrl{" +
                "picName='" + picName + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}

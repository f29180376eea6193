/*
 * Holds a user's phone, name, uid and face image URL, plus three integer flags. It implements
 * Serializable, so instances can go through Java serialization.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {
    public String telephone;
    public String userName;
    public String uid;

    /**
     * Only this field and checkStatus name snake_case JSON keys; the others rely on the naming
     * policy, which by default uses the Java name.
     */
    @SerializedName("face_img_url")
    public String faceImgUrl;

    /**
     * Being an int, a missing or null key leaves it at 0, which looks the same as a real status of
     * 0.
     */
    @SerializedName("check_status")
    public int checkStatus;

    /**
     * Plain ints with no initializer, so both also read 0 when their keys are absent.
     */
    public int faceCorrect;
    public int identificationCorrect;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getFaceImgUrl() {
        return faceImgUrl;
    }

    public void setFaceImgUrl(String faceImgUrl) {
        this.faceImgUrl = faceImgUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getFaceCorrect() {
        return faceCorrect;
    }

    public void setFaceCorrect(int faceCorrect) {
        this.faceCorrect = faceCorrect;
    }

    public int getIdentificationCorrect() {
        return identificationCorrect;
    }

    public void setIdentificationCorrect(int identificationCorrect) {
        this.identificationCorrect = identificationCorrect;
    }
}

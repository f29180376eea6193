/*
 * Carries the fields of an owner-apply request as a plain data object: callers either set the
 * fields one by one after the no-arg constructor or pass all five to the full constructor.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class InsertOwnerApplyRequest {

    public int doType;
    public String  faceUrl;
    public String uid;
    public int applyId;
    public String telephone;

    public int getApplyId() {
        return applyId;
    }

    public int getDoType() {
        return doType;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUid() {
        return uid;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setDoType(int doType) {
        this.doType = doType;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Leaves doType and applyId at 0 and the three Strings null until they are set.
     */
    public InsertOwnerApplyRequest( ) {
    }

    /**
     * Assigns every field in parameter order; no value is checked.
     */
    public InsertOwnerApplyRequest(int doType, String faceUrl, String uid, int applyId, String telephone) {
        this.doType = doType;
        this.faceUrl = faceUrl;
        this.uid = uid;
        this.applyId = applyId;
        this.telephone = telephone;
    }
}

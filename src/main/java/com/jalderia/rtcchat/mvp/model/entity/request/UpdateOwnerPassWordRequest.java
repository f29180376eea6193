/*
 * Pairs an owner id with a pas String as the input for an owner password change.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 修改密码入参
 */
public class UpdateOwnerPassWordRequest {

    /**
     * ownerId : 26
     */

    public String ownerId;
    /**
     * ownerId is a String here, unlike the int owner ids elsewhere, so no numeric check happens,
     * and both values are stored exactly as given.
     */
    public String pas;

    public UpdateOwnerPassWordRequest() {
    }

    public UpdateOwnerPassWordRequest(String ownerId, String pas) {
        this.ownerId = ownerId;
        this.pas = pas;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getPas() {
        return pas;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPas(String pas) {
        this.pas = pas;
    }
}

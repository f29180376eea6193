/*
 * Request body pairing an owner id with a phone number, both as strings.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class DevicesListByOwnerIdResquest {

    public String ownerId;
    public String telephone;

    public DevicesListByOwnerIdResquest() {
    }

    /**
     * Takes ownerId first, then telephone. Both are String, so a swapped call compiles.
     */
    public DevicesListByOwnerIdResquest(String ownerId, String telephone) {
        this.ownerId = ownerId;
        this.telephone = telephone;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}

package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Residentials where the phone has a room, with their property phone numbers.
 */
public class ResidentialListByPhoneRequest {

    /**
     * Same single field as QueryResidentialByPhoneRequest. The two are not interchangeable types.
     */
    public String telephone;

    public ResidentialListByPhoneRequest(String telephone) {
        this.telephone = telephone;
    }
}

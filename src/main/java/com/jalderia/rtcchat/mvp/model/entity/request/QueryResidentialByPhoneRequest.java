package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Residentials of a phone, to pick where a complaint goes.
 */
public class QueryResidentialByPhoneRequest {

    /**
     * Same single phone field as ResidentialListByPhoneRequest, but a distinct request type.
     */
    public String telephone;

    public QueryResidentialByPhoneRequest(String telephone) {
        this.telephone = telephone;
    }
}

package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Room key applications made from a phone.
 */
public class QueryMyApplyRequest {

    /**
     * Looked up by the phone number alone; no user id is sent.
     */
    public String telephone;

    public QueryMyApplyRequest(String telephone) {
        this.telephone = telephone;
    }
}

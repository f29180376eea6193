package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Renovations a worker's phone is registered on.
 */
public class QueryRenovationByTelephoneRequest {

    /**
     * The worker's phone. QueryRenovationListByOwnerRequest lists by owner instead.
     */
    public String telephone;

    public QueryRenovationByTelephoneRequest(String telephone) {
        this.telephone = telephone;
    }
}

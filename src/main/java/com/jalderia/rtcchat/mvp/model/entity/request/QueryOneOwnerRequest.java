package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * One room member by id.
 */
public class QueryOneOwnerRequest {

    /**
     * Only the record id is sent; no phone or residential goes with it.
     */
    public int id;

    public QueryOneOwnerRequest(int id) {
        this.id = id;
    }
}

/*
 * Carries the owner's id as a string, given once in the constructor.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Renovations an owner has registered.
 */
public class QueryRenovationListByOwnerRequest {

    public String ownerId;

    public QueryRenovationListByOwnerRequest(String ownerId) {
        this.ownerId = ownerId;
    }
}

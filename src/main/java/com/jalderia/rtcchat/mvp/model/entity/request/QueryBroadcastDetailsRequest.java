package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * One notice by its id.
 */
public class QueryBroadcastDetailsRequest {

    /**
     * Only the notice id is sent; unlike the list request, no user id goes with it.
     */
    public int id;

    public QueryBroadcastDetailsRequest(int id) {
        this.id = id;
    }
}

package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * One complaint with its messages.
 */
public class QueryComplaintByIdRequest {

    /**
     * The complaint id; UpdateComplaintStatusRequest takes the same id.
     */
    public int id;

    public QueryComplaintByIdRequest(int id) {
        this.id = id;
    }
}

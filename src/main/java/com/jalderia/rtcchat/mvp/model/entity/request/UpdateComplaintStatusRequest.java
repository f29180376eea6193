package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Marks a complaint as finished.
 */
public class UpdateComplaintStatusRequest {

    /**
     * Only the id is sent; no status value goes with it.
     */
    public int id;

    public UpdateComplaintStatusRequest(int id) {
        this.id = id;
    }
}

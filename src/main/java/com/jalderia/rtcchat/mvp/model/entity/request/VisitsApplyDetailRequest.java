package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * One visit booking by its id.
 */
public class VisitsApplyDetailRequest {

    /**
     * The booking id, as returned in AddVisitsApplyResponse.data.applyId.
     */
    public int id;

    public VisitsApplyDetailRequest(int id) {
        this.id = id;
    }
}

package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Visit bookings of a user; type picks the tab (0 pending, 1 agreed, 2 expired).
 */
public class MyVisitsApplyRequest {

    public int userId;
    public int type;

    /**
     * The order is userId then type. Both are ints, so a swap still compiles.
     */
    public MyVisitsApplyRequest(int userId, int type) {
        this.userId = userId;
        this.type = type;
    }
}

package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Parking fees of one user.
 */
public class ParkingFeeRequest {

    /**
     * userId is a String here, though QueryBroadcastByUserIdListRequest sends it as an int.
     */
    public String userId;

    public ParkingFeeRequest(String userId) {
        this.userId = userId;
    }
}

package com.jalderia.common.module.mvp.model.entity.request;

/**
 * Every elevator the user may call, with the saved order.
 */
public class QueryAllElevatorDeviceRequest {

    /**
     * A String here, while the remote call request takes userId as an int.
     */
    public String userId;

    public QueryAllElevatorDeviceRequest(String userId) {
        this.userId = userId;
    }
}

package com.jalderia.common.module.mvp.model.entity.request;

/**
 * Saves the order of the user's elevators as comma-separated ids.
 */
public class UpdateElevatorComKeysRequest {

    public String userId;
    /**
     * Ids joined by commas in display order, e.g. "3,1,2".
     */
    public String sort;

    public UpdateElevatorComKeysRequest(String userId, String sort) {
        this.userId = userId;
        this.sort = sort;
    }
}

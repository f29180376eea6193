package com.jalderia.common.module.mvp.model.entity.request;

/**
 * Calls the elevator from the access floor up to the owner's home floor.
 */
public class UserRemoteCallRequest {

    public int userId;
    public int ownerId;
    public int deviceId;
    public String ownerDefaultLayer;
    public String accessLayer;

    /**
     * The ids are ints and both floors are strings; all five go out as given, unchecked.
     */
    public UserRemoteCallRequest(int userId, int ownerId, int deviceId, String ownerDefaultLayer, String accessLayer) {
        this.userId = userId;
        this.ownerId = ownerId;
        this.deviceId = deviceId;
        this.ownerDefaultLayer = ownerDefaultLayer;
        this.accessLayer = accessLayer;
    }
}

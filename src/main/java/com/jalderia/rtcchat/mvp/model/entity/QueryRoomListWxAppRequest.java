/*
 * Carries the buildingId whose rooms are wanted. Set it through the constructor or the setter,
 * because the no-argument form leaves it at 0.
 */
package com.jalderia.rtcchat.mvp.model.entity;

/**
 * Rooms of one building.
 */
public class QueryRoomListWxAppRequest {

    public int buildingId;

    public QueryRoomListWxAppRequest() {
    }

    public QueryRoomListWxAppRequest(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }
}

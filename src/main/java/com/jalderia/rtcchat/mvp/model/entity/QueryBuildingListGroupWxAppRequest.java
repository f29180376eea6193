/*
 * Wraps one int residentialId for a building-list query; the no-arg constructor leaves it at 0,
 * and the other constructor sets it.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class QueryBuildingListGroupWxAppRequest {
    public int residentialId;

    public QueryBuildingListGroupWxAppRequest() {
    }

    public int getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public QueryBuildingListGroupWxAppRequest(int residentialId) {
        this.residentialId = residentialId;
    }
}

/*
 * Wraps one residential id as the input for fetching the visitor types of that residential, and
 * without arguments the id stays 0.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 查询访客类型请求类
 */
public class QueryVisitorTypeListToAppRequest {

    /**
     * residentialId : 26
     */

    public int residentialId;

    public QueryVisitorTypeListToAppRequest() {
    }

    public QueryVisitorTypeListToAppRequest(int residentialId) {
        this.residentialId = residentialId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }
}

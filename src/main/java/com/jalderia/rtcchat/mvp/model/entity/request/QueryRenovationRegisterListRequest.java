/*
 * Wraps a single renovation id as the input for listing renovation registrations, and the
 * no-argument constructor leaves it at 0.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 装修接口-->装修注册列表请求
 */
public class QueryRenovationRegisterListRequest {

    /**
     * 装修ID
     */
    public int renovationId;

    public QueryRenovationRegisterListRequest() {
    }

    public QueryRenovationRegisterListRequest(int renovationId) {
        this.renovationId = renovationId;
    }

    public int getRenovationId() {
        return renovationId;
    }

    public void setRenovationId(int renovationId) {
        this.renovationId = renovationId;
    }
}

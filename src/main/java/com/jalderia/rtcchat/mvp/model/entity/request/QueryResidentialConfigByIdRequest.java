/*
 * Wraps one residential id as the input for looking up that residential's configuration, and when
 * built without arguments the id stays 0 until set.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 查询小区配置请求类
 */
public class QueryResidentialConfigByIdRequest {

    /**
     * residentialId : 26
     */

    public int residentialId;

    public QueryResidentialConfigByIdRequest() {
    }

    public QueryResidentialConfigByIdRequest(int residentialId) {
        this.residentialId = residentialId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }
}

/*
 * Holds the two ints that identify a worker record to delete: the renovation registration id and
 * the worker information id.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**常用信息咨询
 * @describe 删除施工人员信息
 * @requestName 请求实体(删除施工人员信息)
 */
public class DeleteRenovationRegisterRequest {
    /**
     * 装修登记id
     */
    public int renovationId;
    /**
     * 工人信息id
     */
    public int registerId;

    public DeleteRenovationRegisterRequest(){}


    public int getRegisterId() {
        return registerId;
    }

    public int getRenovationId() {
        return renovationId;
    }

    public void setRegisterId(int registerId) {
        this.registerId = registerId;
    }

    public void setRenovationId(int renovationId) {
        this.renovationId = renovationId;
    }

    /**
     * renovationId comes first and registerId second; both are ints, so a swapped call still
     * compiles.
     */
    public DeleteRenovationRegisterRequest(int renovationId, int registerId) {
        this.renovationId = renovationId;
        this.registerId = registerId;
    }
}

/*
 * Wraps an owner's telephone and a residential id as the input for looking up the channel devices
 * linked to that owner.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 根据业主手机查询业主通道关联设备
 */
public class QueryChannelDeviceListByPhoneRequest {


    /**
     * residentialId : 1
     */

    public String telephone;
    public int residentialId;

    public QueryChannelDeviceListByPhoneRequest() {
    }

    /**
     * Takes telephone first, then residentialId, while the no-argument constructor leaves
     * telephone null and residentialId at 0.
     */
    public QueryChannelDeviceListByPhoneRequest(String telephone, int residentialId) {
        this.telephone = telephone;
        this.residentialId = residentialId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}

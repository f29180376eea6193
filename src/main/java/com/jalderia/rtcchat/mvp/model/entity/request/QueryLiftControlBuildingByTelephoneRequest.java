/*
 * Carries a residential id and an owner's telephone as the input for the lift-control building
 * query by telephone.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 根据业主手机号查询电梯控制楼栋
 */
public class QueryLiftControlBuildingByTelephoneRequest {

    /**
     * residentialId : 26
     */

    public int residentialId;
    public String telephone;

    public QueryLiftControlBuildingByTelephoneRequest() {
    }

    /**
     * Takes residentialId before telephone, unlike the channel-device request, which takes
     * telephone first, and the default constructor leaves these at 0 and null.
     */
    public QueryLiftControlBuildingByTelephoneRequest(int residentialId, String telephone) {
        this.residentialId = residentialId;
        this.telephone = telephone;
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

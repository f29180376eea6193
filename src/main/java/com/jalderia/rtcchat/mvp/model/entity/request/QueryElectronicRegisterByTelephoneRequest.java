/*
 * Pairs a renovation id with a telephone as the input for an electronic-register lookup.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 电子登记请求类
 */
public class QueryElectronicRegisterByTelephoneRequest {

    /**
     * renovationId : 26
     */

    public int renovationId;
    public String telephone;

    public QueryElectronicRegisterByTelephoneRequest() {
    }

    /**
     * The argument order is renovationId then telephone, the reverse of the channel-device
     * request, and the default constructor leaves these at 0 and null.
     */
    public QueryElectronicRegisterByTelephoneRequest(int renovationId, String telephone) {
        this.renovationId = renovationId;
        this.telephone = telephone;
    }

    public int getRenovationId() {
        return renovationId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setRenovationId(int renovationId) {
        this.renovationId = renovationId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}

/*
 * Request body that pairs a phone number with a licence code.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class ActivationLicenceCodeRequest {

    public String licenceCode;
    public String telephone;

    public ActivationLicenceCodeRequest() {
    }

    /**
     * Takes telephone first and licenceCode second, the reverse of the field order. Both are
     * String, so a swapped call still compiles.
     */
    public ActivationLicenceCodeRequest(String telephone, String licenceCode) {
        this.telephone = telephone;
        this.licenceCode = licenceCode;
    }


    public String getLicenceCode() {
        return licenceCode;
    }

    public void setLicenceCode(String licenceCode) {
        this.licenceCode = licenceCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}

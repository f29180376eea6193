package com.jalderia.rtcchat.mvp.model.entity;

/**
 * Residentials of an area; each id is sent as text and "0" stands for any.
 */
public class ResidentialListGroupRequest {

    public String province;
    public String city;
    public String district;

    /**
     * The empty constructor leaves all three fields null, not "0". Set each one, using "0" for any
     * area.
     */
    public ResidentialListGroupRequest() {
    }

    public ResidentialListGroupRequest(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}

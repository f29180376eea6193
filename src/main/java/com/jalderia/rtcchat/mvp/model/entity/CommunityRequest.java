/*
 * Request body carrying a phone number and an rid.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class CommunityRequest {

    /**
     * Both fields default to "", so new CommunityRequest(phone) leaves rid as an empty string, not
     * null.
     */
    public String telephone = "";
    public String rid= "";
    public CommunityRequest(String telephone) {
        this.telephone = telephone;
    }


    public CommunityRequest(String telephone, String rid) {
        this.telephone = telephone;
        this.rid = rid;
    }

    public CommunityRequest() {
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}

/*
 * Request body carrying a phone number and a type string.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class AuthCodeRequest {

    /**
     * Both fields start as empty strings, so the no-arg constructor leaves "" in each instead of
     * null.
     */
    public String telephone = "";
    public String type = "";

    public AuthCodeRequest() {
    }

    public AuthCodeRequest(String telephone, String type) {
        this.telephone = telephone;
        this.type = type;
    }


    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Pairs a telephone with a comkeys String as the input for updating comkeys, and both are plain
 * text stored unchanged.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

public class UpdateComKeysRequest {

    public String telephone;
    public String comkeys;

    public UpdateComKeysRequest() {
    }

    /**
     * Telephone comes first, and the no-argument constructor leaves both fields null.
     */
    public UpdateComKeysRequest(String telephone, String comkeys) {
        this.telephone = telephone;
        this.comkeys = comkeys;
    }

    public String getComkeys() {
        return comkeys;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setComkeys(String comkeys) {
        this.comkeys = comkeys;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}

package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Moves the account to a new phone once the SMS code checks.
 */
public class UpdateUserTelRequest {

    /**
     * There is no constructor. Set telephone, newTelephone and msgCode directly before sending.
     */
    public String telephone;
    public String newTelephone;
    public String msgCode;

    public String getTelephone() {
        return telephone;
    }
}

package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Asks whether the phone belongs to a registered renovation worker.
 */
public class CheckHeYuanPowerByTelRequest {

    /**
     * The answer comes back as registerStatus in CheckHeYuanPowerByTelResponse.
     */
    public String telephone;

    public CheckHeYuanPowerByTelRequest(String telephone) {
        this.telephone = telephone;
    }
}

package com.jalderia.common.module.mvp.model.entity.request;

/**
 * Asks for a fresh elevator QR code for one owner record.
 */
public class CreateQrCodeRequest {

    /**
     * A plain int, so an owner left unset goes out as 0.
     */
    public int ownerId;

    public CreateQrCodeRequest(int ownerId) {
        this.ownerId = ownerId;
    }
}

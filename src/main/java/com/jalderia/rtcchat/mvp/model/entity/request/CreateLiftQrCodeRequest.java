package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Asks for a lift QR code for one owner record.
 */
public class CreateLiftQrCodeRequest {

    public int type;
    public int ownerId;

    /**
     * The order is type then ownerId. Both are ints, so a swap still compiles.
     */
    public CreateLiftQrCodeRequest(int type, int ownerId) {
        this.type = type;
        this.ownerId = ownerId;
    }
}

package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Makes one room record the phone's default key.
 */
public class UpdateRoomKeyTypeRequest {

    public String telephone;
    public int id;

    /**
     * id is the room record to make the default key for this phone.
     */
    public UpdateRoomKeyTypeRequest(String telephone, int id) {
        this.telephone = telephone;
        this.id = id;
    }
}

package com.jalderia.rtcchat.mvp.model.entity;

/**
 * Login reply kept in the prefs and passed in the "login_response" extra.
 */
public class LoginResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * Replaces data wholesale; passing null leaves a reply with no data.
     */
    public void setData(Data data) {
        this.data = data;
    }
}

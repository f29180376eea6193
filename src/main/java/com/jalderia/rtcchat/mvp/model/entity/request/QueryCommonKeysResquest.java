package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Door keys of a phone, in the saved order.
 */
public class QueryCommonKeysResquest {

    /**
     * Keyed by the phone number alone, not by user id.
     */
    public String userTelephone;

    public QueryCommonKeysResquest(String userTelephone) {
        this.userTelephone = userTelephone;
    }
}

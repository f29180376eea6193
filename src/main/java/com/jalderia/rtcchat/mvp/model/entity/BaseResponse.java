package com.jalderia.rtcchat.mvp.model.entity;

import java.io.Serializable;

/**
 * Envelope shared by the gateway replies: code 0 means success, message says what happened.
 * The payload field stays in the subclasses, each with its own type, since Gson refuses a data
 * field declared in both a class and its parent.
 */
public class BaseResponse implements Serializable {

    /**
     * Gson leaves code at 0 when the key is absent, which reads the same as success. Check success
     * or message as well.
     */
    public int code;
    public String message;
    /**
     * This is a separate flag from code; nothing here keeps the two consistent.
     */
    public boolean success;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}

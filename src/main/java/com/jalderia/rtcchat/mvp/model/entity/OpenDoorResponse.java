/*
 * Adds a single String result to the fields inherited from BaseResponse.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class OpenDoorResponse extends BaseResponse {

    public String result;
}

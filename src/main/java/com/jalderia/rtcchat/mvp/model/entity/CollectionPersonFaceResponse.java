/*
 * Adds a single result string to the BaseResponse fields.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class CollectionPersonFaceResponse extends BaseResponse{

    public String result;
}

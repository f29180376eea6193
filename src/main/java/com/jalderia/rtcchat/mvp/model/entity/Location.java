package com.jalderia.rtcchat.mvp.model.entity;

/**
 * Where a face or a recognised text lies in the picture, in pixels.
 */
public class Location {

    /**
     * Fields default to 0 when the reply omits them, so an all-zero box can mean no data.
     */
    public double left;
    public double top;
    public double width;
    public double height;
    public int rotation;
}

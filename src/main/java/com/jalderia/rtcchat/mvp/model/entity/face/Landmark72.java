package com.jalderia.rtcchat.mvp.model.entity.face;

/**
 * One of the 72 key points of the face.
 */
public class Landmark72 {

    /**
     * Same fields as Landmark. A list of one is not a list of the other.
     */
    public double x;
    public double y;
}

package com.jalderia.rtcchat.mvp.model.entity.face;

/**
 * One key point of the face.
 */
public class Landmark {

    /**
     * Same fields as Landmark72 but a separate type, so the two do not mix.
     */
    public double x;
    public double y;
}

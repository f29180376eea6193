package com.jalderia.rtcchat.mvp.model.entity.face;

/**
 * Turn of the face in degrees.
 */
public class Angle {

    /**
     * Yaw turns left and right, pitch up and down, and roll tilts within the picture plane.
     */
    public double yaw;
    public double pitch;
    public double roll;
}

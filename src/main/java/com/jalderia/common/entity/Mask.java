package com.jalderia.common.entity;

/**
 * Whether the face wears a mask: type 1 yes, 0 no.
 */
public class Mask {

    public int type;
    /**
     * probability has no getter; only type is read through one.
     */
    public double probability;

    public int getType() {
        return type;
    }
}

package com.jalderia.rtcchat.entity;

/**
 * One entry of the "mine" menu: its label and icon.
 */
public class MineListEntity {

    /**
     * The public fields and the accessors below reach the same storage, so a write through either
     * one is seen by both.
     */
    public String name;
    /**
     * Stays 0 until it is set.
     */
    public int image;

    public MineListEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}

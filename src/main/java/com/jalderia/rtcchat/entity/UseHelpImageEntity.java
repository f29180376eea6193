package com.jalderia.rtcchat.entity;

/**
 * One picture of a help page, by resource id.
 */
public class UseHelpImageEntity {

    /**
     * Stays 0 until set. 0 is never a valid Android resource id.
     */
    public int image;

    public UseHelpImageEntity() {
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}

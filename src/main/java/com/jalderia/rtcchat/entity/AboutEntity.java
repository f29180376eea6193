/*
 * Holds one name-and-flag pair, itemName plus the boolean upgrad, through public fields and
 * getters and setters that store and return them unchanged.
 */
package com.jalderia.rtcchat.entity;

public class AboutEntity {
    public String itemName;
    public boolean upgrad;

    /**
     * Leaves itemName null and upgrad false until a setter or a direct field write fills them.
     */
    public AboutEntity() {
        super();
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isUpgrad() {
        return upgrad;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setUpgrad(boolean upgrad) {
        this.upgrad = upgrad;
    }

    public AboutEntity(String itemName, boolean upgrad) {
        this.itemName = itemName;
        this.upgrad = upgrad;
    }
}

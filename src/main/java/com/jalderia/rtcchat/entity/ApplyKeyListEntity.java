/*
 * Holds one list row with two text labels and an int type code, set together by the three-argument
 * constructor or one at a time through setters.
 */
package com.jalderia.rtcchat.entity;

/**
 * @Description:申请钥匙
 */
public class ApplyKeyListEntity {
    public String itemName;
    public String itemNameTwo;
    public int applyKeyType;


    /**
     * Leaves itemName and itemNameTwo null and applyKeyType 0, so a row built this way reads as
     * type 0 until it is set.
     */
    public ApplyKeyListEntity() {
        super();
    }

    public int getApplyKeyType() {
        return applyKeyType;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemNameTwo() {
        return itemNameTwo;
    }

    public void setApplyKeyType(int applyKeyType) {
        this.applyKeyType = applyKeyType;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemNameTwo(String itemNameTwo) {
        this.itemNameTwo = itemNameTwo;
    }

    public ApplyKeyListEntity(String itemName, String itemNameTwo, int applyKeyType) {
        this.itemName = itemName;
        this.itemNameTwo = itemNameTwo;
        this.applyKeyType = applyKeyType;
    }
}

/*
 * Holds a scan result string with an int type. scanCodeResult starts as an empty string and type
 * as 0.
 */
package com.jalderia.common.entity;

/**
 * 扫一扫结果实体类
 */

public class ScanCodeResultEntity {
    public int type;
    public String scanCodeResult = "";

    public String getScanCodeResult() {
        return scanCodeResult;
    }

    public int getType() {
        return type;
    }

    public void setScanCodeResult(String scanCodeResult) {
        this.scanCodeResult = scanCodeResult;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ScanCodeResultEntity() {
    }

    /**
     * Leaves type at 0; only the two-argument constructor or setType changes it.
     */
    public ScanCodeResultEntity(String scanCodeResult) {
        this.scanCodeResult = scanCodeResult;
    }

    public ScanCodeResultEntity(int type, String scanCodeResult) {
        this.type = type;
        this.scanCodeResult = scanCodeResult;
    }
}

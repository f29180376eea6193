/*
 * Holds one device record as seventeen String fields: createTime, the hardnessDesign fields, the
 * production fields, softwareVersion and the structural design fields. It is Serializable, and
 * every field is reached through a getter and setter that pass the value through with no parsing
 * or checks. toString renders all seventeen in declaration order for logging.
 */
package com.jalderia.rtcchat.entity;

import java.io.Serializable;

/**
 * All fields are public as well as having accessors, so code can skip the setters; the setters add
 * no logic, so both routes behave the same.
 */
public class DeviceConfig implements Serializable {

    /**
     * Kept as text, not a date type; its format comes from whoever sets it, and nothing here
     * validates it.
     */
    public String createTime;
    public String hardnessDesignDrawing;
    public String hardnessDesignVersion;
    public String hardnessDesigner;
    public String productionBatch;
    public String productionBoom;
    /**
     * Text as well; no address format is enforced, so an empty or malformed value is stored as
     * given.
     */
    public String productionIp;
    public String productionModel;
    public String productionName;
    public String productionPicture;
    public String productionPosition;
    /**
     * productionSn and productionStatus are plain strings, so as values "1" and "01" differ.
     */
    public String productionSn;
    public String productionStatus;
    public String softwareVersion;
    public String structuralDesignDrawing;
    public String structuralDesignVersion;
    public String structureDesigner;

    /**
     * Each getter returns the stored string reference; Strings are immutable, so callers can't
     * change a field through the value they get back.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getHardnessDesignDrawing() {
        return hardnessDesignDrawing;
    }

    public String getHardnessDesignVersion() {
        return hardnessDesignVersion;
    }

    public String getHardnessDesigner() {
        return hardnessDesigner;
    }

    public String getProductionBatch() {
        return productionBatch;
    }

    public String getProductionBoom() {
        return productionBoom;
    }

    public String getProductionIp() {
        return productionIp;
    }

    public String getProductionModel() {
        return productionModel;
    }

    public String getProductionName() {
        return productionName;
    }

    public String getProductionPicture() {
        return productionPicture;
    }

    public String getProductionPosition() {
        return productionPosition;
    }

    public String getProductionSn() {
        return productionSn;
    }

    public String getProductionStatus() {
        return productionStatus;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getStructuralDesignDrawing() {
        return structuralDesignDrawing;
    }

    public String getStructuralDesignVersion() {
        return structuralDesignVersion;
    }

    public String getStructureDesigner() {
        return structureDesigner;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHardnessDesignDrawing(String hardnessDesignDrawing) {
        this.hardnessDesignDrawing = hardnessDesignDrawing;
    }

    public void setHardnessDesignVersion(String hardnessDesignVersion) {
        this.hardnessDesignVersion = hardnessDesignVersion;
    }

    public void setHardnessDesigner(String hardnessDesigner) {
        this.hardnessDesigner = hardnessDesigner;
    }

    public void setProductionBatch(String productionBatch) {
        this.productionBatch = productionBatch;
    }

    public void setProductionBoom(String productionBoom) {
        this.productionBoom = productionBoom;
    }

    public void setProductionIp(String productionIp) {
        this.productionIp = productionIp;
    }

    public void setProductionModel(String productionModel) {
        this.productionModel = productionModel;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    public void setProductionPicture(String productionPicture) {
        this.productionPicture = productionPicture;
    }

    public void setProductionPosition(String productionPosition) {
        this.productionPosition = productionPosition;
    }

    public void setProductionSn(String productionSn) {
        this.productionSn = productionSn;
    }

    public void setProductionStatus(String productionStatus) {
        this.productionStatus = productionStatus;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setStructuralDesignDrawing(String structuralDesignDrawing) {
        this.structuralDesignDrawing = structuralDesignDrawing;
    }

    public void setStructuralDesignVersion(String structuralDesignVersion) {
        this.structuralDesignVersion = structuralDesignVersion;
    }

    public void setStructureDesigner(String structureDesigner) {
        this.structureDesigner = structureDesigner;
    }

    /**
     * Builds the string by concatenation, wrapping each field in single quotes, and a null field
     * prints as the word null inside them, e.g. createTime='null'. With productionSn "A1" and
     * everything else unset, the output starts DeviceConfig{createTime='null', and contains
     * productionSn='A1'.
     */
    @Override
    public String toString() {
        return "DeviceConfig{" +
                "createTime='" + createTime + '\'' +
                ", hardnessDesignDrawing='" + hardnessDesignDrawing + '\'' +
                ", hardnessDesignVersion='" + hardnessDesignVersion + '\'' +
                ", hardnessDesigner='" + hardnessDesigner + '\'' +
                ", productionBatch='" + productionBatch + '\'' +
                ", productionBoom='" + productionBoom + '\'' +
                ", productionIp='" + productionIp + '\'' +
                ", productionModel='" + productionModel + '\'' +
                ", productionName='" + productionName + '\'' +
                ", productionPicture='" + productionPicture + '\'' +
                ", productionPosition='" + productionPosition + '\'' +
                ", productionSn='" + productionSn + '\'' +
                ", productionStatus='" + productionStatus + '\'' +
                ", softwareVersion='" + softwareVersion + '\'' +
                ", structuralDesignDrawing='" + structuralDesignDrawing + '\'' +
                ", structuralDesignVersion='" + structuralDesignVersion + '\'' +
                ", structureDesigner='" + structureDesigner + '\'' +
                '}';
    }
}

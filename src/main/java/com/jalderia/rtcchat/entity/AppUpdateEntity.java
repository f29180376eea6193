/*
 * Holds one software update record: a name, version text, a download address, and several numeric
 * ids and codes, each with a getter and setter that store and return it unchanged. toString gives
 * a short log form that covers only part of the fields.
 */
package com.jalderia.rtcchat.entity;

public class AppUpdateEntity {
    public String softwareName;
    /**
     * version is kept as text, and nothing here parses or compares it.
     */
    public String version;
    public String softwareUrl;
    /**
     * The numeric fields are Integer, not int, so they read null when unset; unboxing a null into
     * an int throws NullPointerException.
     */
    public Integer id;
    public Integer softwareFirmware;
    public Integer versionType;
    public Integer pacakgeId;
    public String productionModel;

    public Integer getId() {
        return id;
    }

    public Integer getPacakgeId() {
        return pacakgeId;
    }

    public String getProductionModel() {
        return productionModel;
    }

    public Integer getSoftwareFirmware() {
        return softwareFirmware;
    }

    public String getSoftwareName() {
        return softwareName;
    }

    public String getSoftwareUrl() {
        return softwareUrl;
    }

    public String getVersion() {
        return version;
    }

    public Integer getVersionType() {
        return versionType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPacakgeId(Integer pacakgeId) {
        this.pacakgeId = pacakgeId;
    }

    public void setProductionModel(String productionModel) {
        this.productionModel = productionModel;
    }

    public void setSoftwareFirmware(Integer softwareFirmware) {
        this.softwareFirmware = softwareFirmware;
    }

    public void setSoftwareName(String softwareName) {
        this.softwareName = softwareName;
    }

    public void setSoftwareUrl(String softwareUrl) {
        this.softwareUrl = softwareUrl;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionType(Integer versionType) {
        this.versionType = versionType;
    }

    /**
     * Prints softwareName, version, softwareUrl, id and productionModel but leaves out
     * softwareFirmware, versionType and pacakgeId; a null field prints as null, e.g.
     * version='null'.
     */
    @Override
    public String toString() {
        return "AppUpdateEntity{" +
                "softwareName='" + softwareName + '\'' +
                ", version='" + version + '\'' +
                ", softwareUrl='" + softwareUrl + '\'' +
                ", id=" + id +
                ", productionModel='" + productionModel + '\'' +
                '}';
    }
}

/*
 * Plain holder for values grouped under residential, location, device, channel and classification
 * names, plus three boolean flags. Every field is public and also has a getter and a setter. No
 * method here derives one field from another, so each value is exactly what was last assigned.
 */
package com.jalderia.rtcchat.entity;

public class KeyEntity {

    /**
     * residentialId is a String here while KeyListEntity stores residentialId as an int, so
     * copying between the two needs a conversion.
     */
    public String residentialName;
    public String residentialId;

    public String locationName;
    public String phone;
    public String channelName;
    /**
     * Set to false explicitly, which matches Java's default for a boolean field.
     */
    public boolean locationFlag = false;

    public String deviceId;
    /**
     * connectStatus, deviceStatus and channelStatus are ints that default to 0, while
     * productionStatus is a String that defaults to null.
     */
    public int connectStatus;
    public String deviceCode;
    public int channelId;
    public String communityDoorName;
    public int deviceStatus;
    public String productionStatus;

    public int classificationId;
    public String classificationName;
    public int channelStatus;

    /**
     * Like locationFlag, these start false under both constructors and change only through
     * setKeyDevice and setChecked.
     */
    public boolean keyDevice = false;
    public boolean checked = false;


    /**
     * Leaves every String null, every int 0 and the three flags false.
     */
    public KeyEntity() {
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelStatus() {
        return channelStatus;
    }

    public int getClassificationId() {
        return classificationId;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public String getCommunityDoorName() {
        return communityDoorName;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductionStatus() {
        return productionStatus;
    }

    public String getResidentialId() {
        return residentialId;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isKeyDevice() {
        return keyDevice;
    }

    public boolean isLocationFlag() {
        return locationFlag;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelStatus(int channelStatus) {
        this.channelStatus = channelStatus;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setClassificationId(int classificationId) {
        this.classificationId = classificationId;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public void setCommunityDoorName(String communityDoorName) {
        this.communityDoorName = communityDoorName;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setKeyDevice(boolean keyDevice) {
        this.keyDevice = keyDevice;
    }

    public void setLocationFlag(boolean locationFlag) {
        this.locationFlag = locationFlag;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductionStatus(String productionStatus) {
        this.productionStatus = productionStatus;
    }

    public void setResidentialId(String residentialId) {
        this.residentialId = residentialId;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    /**
     * Sets only residentialName and leaves every other field at its default, so an entry built
     * this way has channelId 0 and deviceId null, for example.
     */
    public KeyEntity(String residentialName) {
        this.residentialName = residentialName;
    }
}

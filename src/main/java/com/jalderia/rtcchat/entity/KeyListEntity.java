/*
 * Model for one key-list entry that Gson reads from and writes to JSON. It holds building,
 * elevator, floor, device and owner values plus two local boolean flags. Gson matches each JSON
 * key to the field of the same name unless @SerializedName gives another, so some fields keep
 * underscores to match their keys. Several fields look alike but are filled from separate keys,
 * and nothing here copies values between them, so code must read the one the JSON actually filled.
 */
package com.jalderia.rtcchat.entity;

import com.google.gson.annotations.SerializedName;

public class KeyListEntity {

    /**
     * A JSON key missing from the input leaves its int field at 0 and its String field null. An
     * int field given a non-numeric value, or one with a fractional part such as 1.5, makes Gson
     * parsing fail.
     */
    public int id;
    public int baseFloor;
    public String residentialName;
    public int category;
    public int residentialId;
    public int ownerId;
    public int status;
    public int connectStatus;
    /**
     * deviceId takes its value from the JSON key "deviceId". The key "id" goes to the id field.
     */
    @SerializedName("deviceId")
    public int deviceId;
    public int onekeyCallInterval;
    /**
     * The floor and layer fields (autoFloor, defaultLayer, roomAutoFloor, ownerDefaultLayer,
     * accessLayer, commonFloors) are Strings, so they keep whatever text the JSON holds, and
     * nothing here splits or checks it.
     */
    public String autoFloor;
    public String defaultLayer;
    public String roomAutoFloor;
    public String elevatorCode;
    public String production_status;
    public String ownerDefaultLayer;
    public int deviceStatus;
    public String controlPanelCode;
    public String accessLayer;
    public String buildingName;
    public int elevatorStatus;
    public String elevatorName;
    public String devicePosition;
    public int buildingId;
    public String commonFloors;

    @SerializedName("production_name")
    public String productionName;
    @SerializedName("production_sn")
    public String productionSn;
    /**
     * connect_status is a String and device_status an int, each bound to its own underscored key
     * and independent of connectStatus and deviceStatus above.
     */
    public String connect_status;
    public int device_status;

    public boolean addKey = false;
    public boolean checked = false;

    public String getAccessLayer() {
        return accessLayer;
    }

    public String getAutoFloor() {
        return autoFloor;
    }

    public int getBaseFloor() {
        return baseFloor;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public int getCategory() {
        return category;
    }

    public String getCommonFloors() {
        return commonFloors;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    /**
     * Returns the String connect_status, while getConnectStatus returns the int connectStatus.
     */
    public String getConnect_status() {
        return connect_status;
    }

    public String getControlPanelCode() {
        return controlPanelCode;
    }

    public String getDefaultLayer() {
        return defaultLayer;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDevicePosition() {
        return devicePosition;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    /**
     * Returns device_status, not deviceStatus; the two getters look alike but read different
     * fields.
     */
    public int getDevice_status() {
        return device_status;
    }

    public String getElevatorCode() {
        return elevatorCode;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public int getElevatorStatus() {
        return elevatorStatus;
    }

    public int getId() {
        return id;
    }

    public int getOnekeyCallInterval() {
        return onekeyCallInterval;
    }

    public String getOwnerDefaultLayer() {
        return ownerDefaultLayer;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getProductionName() {
        return productionName;
    }

    public String getProductionSn() {
        return productionSn;
    }

    public String getProduction_status() {
        return production_status;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public String getRoomAutoFloor() {
        return roomAutoFloor;
    }

    public int getStatus() {
        return status;
    }

    public boolean isAddKey() {
        return addKey;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAccessLayer(String accessLayer) {
        this.accessLayer = accessLayer;
    }

    public void setAddKey(boolean addKey) {
        this.addKey = addKey;
    }

    public void setAutoFloor(String autoFloor) {
        this.autoFloor = autoFloor;
    }

    public void setBaseFloor(int baseFloor) {
        this.baseFloor = baseFloor;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCommonFloors(String commonFloors) {
        this.commonFloors = commonFloors;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    public void setConnect_status(String connect_status) {
        this.connect_status = connect_status;
    }

    public void setControlPanelCode(String controlPanelCode) {
        this.controlPanelCode = controlPanelCode;
    }

    public void setDefaultLayer(String defaultLayer) {
        this.defaultLayer = defaultLayer;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDevicePosition(String devicePosition) {
        this.devicePosition = devicePosition;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    /**
     * Writes device_status only; deviceStatus keeps its own value.
     */
    public void setDevice_status(int device_status) {
        this.device_status = device_status;
    }

    public void setElevatorCode(String elevatorCode) {
        this.elevatorCode = elevatorCode;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public void setElevatorStatus(int elevatorStatus) {
        this.elevatorStatus = elevatorStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOnekeyCallInterval(int onekeyCallInterval) {
        this.onekeyCallInterval = onekeyCallInterval;
    }

    public void setOwnerDefaultLayer(String ownerDefaultLayer) {
        this.ownerDefaultLayer = ownerDefaultLayer;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    public void setProductionSn(String productionSn) {
        this.productionSn = productionSn;
    }

    /**
     * production_status is bound to the key of the same name, so it needs no annotation, unlike
     * productionName and productionSn.
     */
    public void setProduction_status(String production_status) {
        this.production_status = production_status;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public void setRoomAutoFloor(String roomAutoFloor) {
        this.roomAutoFloor = roomAutoFloor;
    }

    /**
     * status is separate from deviceStatus, elevatorStatus and the connect fields, and setting it
     * leaves them unchanged.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}

/*
 * Response model with an int code, a string message and a Data wrapper whose list holds DeviceList
 * entries. Only DeviceList is Parcelable, so single devices can go through a Parcel but the outer
 * response and Data cannot. DeviceList writes and reads its nineteen fields in one fixed order
 * that differs from declaration order, and its Parcel constructor must mirror writeToParcel
 * exactly or values land in the wrong fields. Floor values are mixed: baseFloor is an int, while
 * accessLayer, autoFloor, defaultLayer, ownerDefaultLayer and roomAutoFloor are strings.
 */
package com.jalderia.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryElevatorDeviceByTelephoneResponse {

    /**
     * Stored as received; this class does not decide which values mean success or failure.
     */
    public int code;
    public String message;
    /**
     * Null until set, and getData returns it without a check, so test it before reaching the
     * device list.
     */
    public Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Wraps only the device list and is not Parcelable, so only the DeviceList entries inside it
     * can be parceled.
     */
    public static class Data {
        /**
         * Null when unset; the getter returns this same list reference, so changes made through it
         * change this object.
         */
        public List<DeviceList> deviceList;

        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
        }


    }

    /**
     * Holds a single device despite the plural name; Data keeps a List of these.
     */
    public static class DeviceList implements Parcelable {
        public int id;
        public String elevatorCode;
        public String elevatorName;
        /**
         * elevatorStatus, deviceStatus, connectStatus and status are four separate ints; this
         * class gives their values no meaning, and 0 is also the unset default.
         */
        public int elevatorStatus;
        public int deviceStatus;
        public int connectStatus;
        /**
         * The only floor value kept as an int; the other floor and layer fields are strings and
         * are never converted here.
         */
        public int baseFloor;
        public String accessLayer;
        public int buildingId;
        public String controlPanelCode;
        public String autoFloor;
        public String buildingName;
        public int residentialId;
        public String residentialName;
        public int status;
        public String devicePosition;
        public String ownerDefaultLayer; //个人默认层
        public String roomAutoFloor;   //房屋自动回首层
        public String defaultLayer;    //电梯默认层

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

        public int getConnectStatus() {
            return connectStatus;
        }

        public String getControlPanelCode() {
            return controlPanelCode;
        }

        public String getDefaultLayer() {
            return defaultLayer;
        }

        public String getDevicePosition() {
            return devicePosition;
        }

        public int getDeviceStatus() {
            return deviceStatus;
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

        public String getOwnerDefaultLayer() {
            return ownerDefaultLayer;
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

        public void setAccessLayer(String accessLayer) {
            this.accessLayer = accessLayer;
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

        public void setConnectStatus(int connectStatus) {
            this.connectStatus = connectStatus;
        }

        public void setControlPanelCode(String controlPanelCode) {
            this.controlPanelCode = controlPanelCode;
        }

        public void setDefaultLayer(String defaultLayer) {
            this.defaultLayer = defaultLayer;
        }

        public void setDevicePosition(String devicePosition) {
            this.devicePosition = devicePosition;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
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

        public void setOwnerDefaultLayer(String ownerDefaultLayer) {
            this.ownerDefaultLayer = ownerDefaultLayer;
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

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel contains no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order from connectStatus to elevatorStatus is the contract with
            // DeviceList(Parcel); a Parcel has no field names, so if baseFloor and residentialId
            // were swapped on one side, a floor of 3 would be read back as residentialId 3 without
            // any error.
            dest.writeInt(this.connectStatus);
            dest.writeString(this.devicePosition);
            dest.writeString(this.elevatorName);
            dest.writeInt(this.baseFloor);
            dest.writeInt(this.residentialId);
            dest.writeInt(this.deviceStatus);
            dest.writeInt(this.buildingId);
            dest.writeString(this.elevatorCode);
            dest.writeString(this.controlPanelCode);
            dest.writeString(this.buildingName);
            dest.writeInt(this.status);
            dest.writeString(this.residentialName);
            dest.writeInt(this.id);
            dest.writeString(this.autoFloor);
            dest.writeString(this.roomAutoFloor);
            dest.writeString(this.ownerDefaultLayer);
            dest.writeString(this.accessLayer);
            dest.writeString(this.defaultLayer);
            // Written last although declared fourth, so it must also be read last.
            dest.writeInt(this.elevatorStatus);
        }

        public DeviceList() {
        }

        public DeviceList(Parcel in) {
            // Reads in exactly the writeToParcel sequence; readString returns null where null was
            // written, and any mismatch in the sequence can shift later values into the wrong
            // fields.
            this.connectStatus = in.readInt();
            this.devicePosition = in.readString();
            this.elevatorName = in.readString();
            this.baseFloor = in.readInt();
            this.residentialId = in.readInt();
            this.deviceStatus = in.readInt();
            this.buildingId = in.readInt();
            this.elevatorCode = in.readString();
            this.controlPanelCode = in.readString();
            this.buildingName = in.readString();
            this.status = in.readInt();
            this.residentialName = in.readString();
            this.id = in.readInt();
            this.autoFloor = in.readString();
            this.roomAutoFloor = in.readString();
            this.ownerDefaultLayer = in.readString();
            this.accessLayer = in.readString();
            this.defaultLayer = in.readString();
            this.elevatorStatus = in.readInt();
        }

        /**
         * Android uses this static CREATOR to rebuild DeviceList instances from a Parcel, such as
         * one inside an Intent extra or a Bundle.
         */
        public static final Creator<DeviceList> CREATOR = new Creator<DeviceList>() {
            @Override
            public DeviceList createFromParcel(Parcel source) {
                return new DeviceList(source);
            }

            @Override
            public DeviceList[] newArray(int size) {
                // Returns a null-filled array of the requested size for the framework to fill.
                return new DeviceList[size];
            }
        };
    }
}

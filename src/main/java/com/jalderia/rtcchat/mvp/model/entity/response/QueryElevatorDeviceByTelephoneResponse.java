/*
 * Holds the reply to a device query: an int status code, a message and a Data payload. The payload
 * carries a sort string and a list of DeviceList records. Every field is public and also has a
 * plain getter and setter, and nothing here checks or converts a value. Only DeviceList implements
 * Parcelable, so a single device record can travel through an Android Parcel while the wrapper and
 * Data cannot. A Parcel stores values by position with no names, so DeviceList's writeToParcel and
 * its Parcel constructor must handle the same fields with the same types in the same order.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryElevatorDeviceByTelephoneResponse {

    /**
     * An int, so it reads 0 when nothing has set it; its meaning is left to the caller.
     */
    public int code;
    /**
     * Stays null until setData or direct assignment fills it, so readers of getData() need a null
     * check.
     */
    public Data data;
    public String message;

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
     * Payload wrapper; sort and deviceList are not validated, so either may be null and the list
     * may be empty.
     */
    public static class Data {

        public String sort;
        public List<DeviceList> deviceList;

        /**
         * Returns the stored list itself rather than a copy, so a caller that edits it changes
         * what every other holder of this Data sees.
         */
        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

        public String getSort() {
            return sort;
        }

        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

    }

    /**
     * One device record with twenty-two fields (ten ints and twelve strings) that can be written
     * to and rebuilt from a Parcel.
     */
    public static class DeviceList implements Parcelable {

        public int elevatorStatus;
        public int ownerId;
        public String commonFloors;
        public int connectStatus;
        public String devicePosition;
        public String elevatorName;
        public int baseFloor;
        public int residentialId;
        public int deviceStatus;
        public int buildingId;
        public String elevatorCode;
        public String controlPanelCode;
        public String buildingName;
        public int status;
        public String residentialName;
        public int id;
        public String autoFloor;
        public String roomAutoFloor;
        public String ownerDefaultLayer;
        public String accessLayer;
        public String defaultLayer;
        public int onekeyCallInterval;

        public int getElevatorStatus() {
            return elevatorStatus;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public String getCommonFloors() {
            return commonFloors;
        }

        public int getConnectStatus() {
            return connectStatus;
        }

        public String getDevicePosition() {
            return devicePosition;
        }

        public String getElevatorName() {
            return elevatorName;
        }

        public int getBaseFloor() {
            return baseFloor;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public String getElevatorCode() {
            return elevatorCode;
        }

        public String getControlPanelCode() {
            return controlPanelCode;
        }

        public int getStatus() {
            return status;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public int getId() {
            return id;
        }

        public String getAutoFloor() {
            return autoFloor;
        }

        public String getRoomAutoFloor() {
            return roomAutoFloor;
        }

        public String getOwnerDefaultLayer() {
            return ownerDefaultLayer;
        }

        public String getAccessLayer() {
            return accessLayer;
        }

        public String getDefaultLayer() {
            return defaultLayer;
        }

        public int getOnekeyCallInterval() {
            return onekeyCallInterval;
        }

        public void setElevatorStatus(int elevatorStatus) {
            this.elevatorStatus = elevatorStatus;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public void setCommonFloors(String commonFloors) {
            this.commonFloors = commonFloors;
        }

        public void setConnectStatus(int connectStatus) {
            this.connectStatus = connectStatus;
        }

        public void setDevicePosition(String devicePosition) {
            this.devicePosition = devicePosition;
        }

        public void setElevatorName(String elevatorName) {
            this.elevatorName = elevatorName;
        }

        public void setBaseFloor(int baseFloor) {
            this.baseFloor = baseFloor;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setElevatorCode(String elevatorCode) {
            this.elevatorCode = elevatorCode;
        }

        public void setControlPanelCode(String controlPanelCode) {
            this.controlPanelCode = controlPanelCode;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAutoFloor(String autoFloor) {
            this.autoFloor = autoFloor;
        }

        public void setRoomAutoFloor(String roomAutoFloor) {
            this.roomAutoFloor = roomAutoFloor;
        }

        public void setOwnerDefaultLayer(String ownerDefaultLayer) {
            this.ownerDefaultLayer = ownerDefaultLayer;
        }

        public void setAccessLayer(String accessLayer) {
            this.accessLayer = accessLayer;
        }

        public void setDefaultLayer(String defaultLayer) {
            this.defaultLayer = defaultLayer;
        }

        public void setOnekeyCallInterval(int onekeyCallInterval) {
            this.onekeyCallInterval = onekeyCallInterval;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getBuildingName() {
            return buildingName;
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument one, so this empty
         * constructor keeps plain construction possible; it leaves every int at 0 and every string
         * null.
         */
        public DeviceList() {

        }

        /**
         * Returns 0 because no field is a file descriptor, so the Parcelable
         * CONTENTS_FILE_DESCRIPTOR flag is not set.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes twenty-three values: the ten ints, the twelve strings and one extra int at the
         * end; flags is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.elevatorStatus);
            dest.writeInt(this.ownerId);
            // Null strings are allowed, because Parcel.writeString records a null and readString
            // hands it back as null.
            dest.writeString(this.commonFloors);
            dest.writeInt(this.connectStatus);
            dest.writeString(this.devicePosition);
            dest.writeString(this.elevatorName);
            dest.writeInt(this.baseFloor);
            dest.writeInt(this.residentialId);
            dest.writeInt(this.deviceStatus);
            dest.writeInt(this.buildingId);
            dest.writeString(this.elevatorCode);
            dest.writeString(this.controlPanelCode);
            // buildingName is written here, between controlPanelCode and status, even though its
            // accessors are declared last; the constructor reads it at this same position.
            dest.writeString(this.buildingName);
            dest.writeInt(this.status);
            dest.writeString(this.residentialName);
            dest.writeInt(this.id);
            dest.writeString(this.autoFloor);
            dest.writeString(this.roomAutoFloor);
            dest.writeString(this.ownerDefaultLayer);
            dest.writeString(this.accessLayer);
            dest.writeString(this.defaultLayer);
            dest.writeInt(this.onekeyCallInterval);
            // elevatorStatus is written a second time; the Parcel constructor reads it back in the same order
            dest.writeInt(this.elevatorStatus);
        }

        /**
         * Reads the values back in exactly the write order. One misplaced read shifts every later
         * value: if buildingName were read after status, readString would consume the slot written
         * for status, and each following field would receive its neighbour's data.
         */
        public DeviceList(Parcel in) {
            this.elevatorStatus = in.readInt();
            this.ownerId = in.readInt();
            this.commonFloors = in.readString();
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
            this.onekeyCallInterval = in.readInt();
            // This read replaces the elevatorStatus value set at the top of the constructor; both
            // slots were written from the same field, so the round trip leaves it unchanged.
            // Dropping one write without dropping the matching read, or the other way round,
            // misaligns nothing earlier but leaves trailing data unread or reads past the end.
            this.elevatorStatus = in.readInt();
        }

        /**
         * Android looks this field up by name when unparcelling, so it must stay public, static,
         * final and named CREATOR.
         */
        public static final Parcelable.Creator<DeviceList> CREATOR = new Parcelable.Creator<DeviceList>() {
            @Override
            public DeviceList createFromParcel(Parcel source) {
                return new DeviceList(source);
            }

            @Override
            public DeviceList[] newArray(int size) {
                // Returns an array of nulls with the requested length, which Parcel fills when it
                // reads an array of these records.
                return new DeviceList[size];
            }
        };
    }
}

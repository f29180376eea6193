/*
 * Holds a query response: an int code, a message, and a Data object whose list holds DataList
 * records, each with contact, time, status and residential fields plus a list of DeviceList
 * entries. DataList and DeviceList implement Parcelable, so records can travel through Android
 * Parcels. DataList.writeToParcel writes its scalar fields in a fixed order and then its device
 * list, with each device writing itself through DeviceList.writeToParcel. The Parcel constructors
 * read the same sequence back through the CREATOR objects. The outer class and Data are not
 * Parcelable, so only DataList items, not the whole response, can be put into a Parcel.
 */
package com.jalderia.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryMyInviteResponse {

    /**
     * code starts at 0 and message at null until they are set.
     */
    public int code;
    /**
     * data stays null until set, and getData returns it unchanged, so a caller reaching
     * getData().getDataList() has to check both levels for null.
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
     * Wrapper around the record list. setDataList stores the list it is given, not a copy, so
     * later changes to that list show through getDataList.
     */
    public static class Data {
        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }
    }

    /**
     * Parcelable record. Its only declared constructor takes a Parcel, so Java code cannot create
     * one with new unless it has a Parcel to read from.
     */
    public static class DataList implements Parcelable {

        public String telephone;
        public String licenceCode;
        public int telephoneType;
        public String visitsTypeName;
        public int visitsType;
        public int visitsOwnerUid;
        public String residentialName;
        public String closeTime;
        public int openNumber;
        public String visitsTime;
        public String startTime;
        public int id;
        public String endTime;
        public String openTime;
        public int visitsStatus;
        public String visitsName;
        public int residentialId;
        /**
         * deviceList may be null. writeTypedList writes a -1 length for a null list, and
         * createTypedArrayList turns that back into null, so a null list comes back as null rather
         * than as an empty list.
         */
        public List<DeviceList> deviceList;

        /**
         * Parcel stores values without names, so the reads must follow the write order exactly. If
         * telephone and licenceCode were read in swapped order, both would still read as Strings
         * and their values would swap without any error. Reading an int where a String was written
         * would shift every later value.
         */
        public DataList(Parcel in) {
            // readString returns null where writeString wrote null, so null String fields keep
            // their null.
            telephone = in.readString();
            licenceCode = in.readString();
            telephoneType = in.readInt();
            visitsTypeName = in.readString();
            visitsType = in.readInt();
            visitsOwnerUid = in.readInt();
            residentialName = in.readString();
            closeTime = in.readString();
            openNumber = in.readInt();
            visitsTime = in.readString();
            startTime = in.readString();
            id = in.readInt();
            endTime = in.readString();
            openTime = in.readString();
            visitsStatus = in.readInt();
            visitsName = in.readString();
            // Reading stops after deviceList, matching the last value writeToParcel writes. Any
            // field added to the parcel must be written and read at the same position in both
            // methods.
            residentialId = in.readInt();
            // createTypedArrayList reads a count and then, for each element, a presence flag
            // followed by DeviceList.CREATOR.createFromParcel. DeviceList's own field order is
            // therefore part of this record's layout too.
            deviceList = in.createTypedArrayList(DeviceList.CREATOR);
        }

        /**
         * Android finds this field by name when it unparcels a DataList, for example from a
         * Bundle, so it must stay public, static, final and named CREATOR.
         */
        public static final Creator<DataList> CREATOR = new Creator<DataList>() {
            @Override
            public DataList createFromParcel(Parcel in) {
                return new DataList(in);
            }

            // Returns an array of the requested size with every slot null; Parcel fills the slots
            // when it reads a DataList array.
            @Override
            public DataList[] newArray(int size) {
                return new DataList[size];
            }
        };

        public String getCloseTime() {
            return closeTime;
        }

        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getLicenceCode() {
            return licenceCode;
        }

        public int getOpenNumber() {
            return openNumber;
        }

        public String getOpenTime() {
            return openTime;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTelephone() {
            return telephone;
        }

        public int getTelephoneType() {
            return telephoneType;
        }

        public String getVisitsName() {
            return visitsName;
        }

        public int getVisitsOwnerUid() {
            return visitsOwnerUid;
        }

        public int getVisitsStatus() {
            return visitsStatus;
        }

        public String getVisitsTime() {
            return visitsTime;
        }

        public int getVisitsType() {
            return visitsType;
        }

        public String getVisitsTypeName() {
            return visitsTypeName;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        /**
         * Stores the given list by reference; writeToParcel reads whatever the list holds at the
         * time it is called.
         */
        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLicenceCode(String licenceCode) {
            this.licenceCode = licenceCode;
        }

        public void setOpenNumber(int openNumber) {
            this.openNumber = openNumber;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setTelephoneType(int telephoneType) {
            this.telephoneType = telephoneType;
        }

        public void setVisitsName(String visitsName) {
            this.visitsName = visitsName;
        }

        public void setVisitsOwnerUid(int visitsOwnerUid) {
            this.visitsOwnerUid = visitsOwnerUid;
        }

        public void setVisitsStatus(int visitsStatus) {
            this.visitsStatus = visitsStatus;
        }

        public void setVisitsTime(String visitsTime) {
            this.visitsTime = visitsTime;
        }

        public void setVisitsType(int visitsType) {
            this.visitsType = visitsType;
        }

        public void setVisitsTypeName(String visitsTypeName) {
            this.visitsTypeName = visitsTypeName;
        }

        /**
         * The write order here is the read order in the Parcel constructor: telephone,
         * licenceCode, telephoneType, visitsTypeName, visitsType, visitsOwnerUid, residentialName,
         * closeTime, openNumber, visitsTime, startTime, id, endTime, openTime, visitsStatus,
         * visitsName, residentialId, deviceList. Keep the two methods in step.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(telephone);
            dest.writeString(licenceCode);
            dest.writeInt(telephoneType);
            dest.writeString(visitsTypeName);
            dest.writeInt(visitsType);
            dest.writeInt(visitsOwnerUid);
            dest.writeString(residentialName);
            dest.writeString(closeTime);
            dest.writeInt(openNumber);
            dest.writeString(visitsTime);
            dest.writeString(startTime);
            dest.writeInt(id);
            dest.writeString(endTime);
            dest.writeString(openTime);
            dest.writeInt(visitsStatus);
            dest.writeString(visitsName);
            dest.writeInt(residentialId);
            // writeTypedList writes the size and then each element through
            // DeviceList.writeToParcel, with a marker for each null element, which the reading
            // side turns back into null.
            dest.writeTypedList(deviceList);
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors; this record writes only strings,
            // ints and DeviceList entries made of the same kinds of values.
            return 0;
        }
    }

    /**
     * Device entry with a serial string, a name and an int id. It is parcelled on its own or
     * inside a DataList, so its layout is embedded in every DataList parcel.
     */
    public static class DeviceList implements Parcelable {
        public String productionSn;
        public String productionName;
        public int deviceId;

        /**
         * Reads productionSn, productionName and deviceId in the same order writeToParcel writes
         * them.
         */
        public DeviceList(Parcel in) {
            productionSn = in.readString();
            productionName = in.readString();
            deviceId = in.readInt();
        }

        /**
         * Used both when a DeviceList is unparcelled on its own and by DataList's constructor
         * through createTypedArrayList.
         */
        public static final Creator<DeviceList> CREATOR = new Creator<DeviceList>() {
            @Override
            public DeviceList createFromParcel(Parcel in) {
                return new DeviceList(in);
            }

            @Override
            public DeviceList[] newArray(int size) {
                return new DeviceList[size];
            }
        };

        public int getDeviceId() {
            return deviceId;
        }

        public String getProductionName() {
            return productionName;
        }

        public String getProductionSn() {
            return productionSn;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }

        public void setProductionSn(String productionSn) {
            this.productionSn = productionSn;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Adding or reordering a value here changes the bytes nested inside every DataList
            // parcel, so the constructor above has to change in step.
            dest.writeString(productionSn);
            dest.writeString(productionName);
            dest.writeInt(deviceId);
        }
    }
}

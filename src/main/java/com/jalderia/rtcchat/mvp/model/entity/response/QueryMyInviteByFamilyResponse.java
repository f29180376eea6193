/*
 * Holds the reply to a query of invitations grouped by family: an int code, a message and a Data
 * payload. The payload holds a list of DataList groups, and each group pairs one OwnerMap person
 * record with a list of DeviceList entries. OwnerMap is the only Parcelable type here; Data,
 * DataList and this file's three-field DeviceList are plain in-memory holders. This DeviceList has
 * the same simple name as the nested class in QueryElevatorDeviceByTelephoneResponse, but its
 * fields differ, so the two are not interchangeable. OwnerMap writes and reads its twenty-five
 * fields by position, so both methods must keep one order.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryMyInviteByFamilyResponse {

    /**
     * An int, so it reads 0 when unset; no value range is enforced.
     */
    public int code;
    /**
     * Null until assigned, so callers of getData() must handle the null case before walking
     * dataList.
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
     * Wraps the group list; nothing guarantees that dataList is non-null or non-empty.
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
     * One group: ownerMap and deviceList are set independently, so either one can be null while
     * the other holds data.
     */
    public static class DataList {
        public OwnerMap ownerMap;
        public List<DeviceList> deviceList;

        public OwnerMap getOwnerMap() {
            return ownerMap;
        }

        public void setOwnerMap(OwnerMap ownerMap) {
            this.ownerMap = ownerMap;
        }

        /**
         * Hands out the stored list itself, not a copy, so changes by one caller are visible to
         * every holder of this group.
         */
        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
        }
    }

    /**
     * Person record with twenty-five fields (seven ints and eighteen strings). No no-argument
     * constructor is declared, so in code an instance can only be built from a Parcel, directly or
     * through CREATOR.
     */
    public static class OwnerMap implements Parcelable{

        public int ownerStatus;
        public String gender;
        public String telephone;
        public String telephoneType;
        public int ownerId;
        public String userName;
        public int residentialId;
        public int roomId;
        public String roomName;
        public int buildingId;
        public int applyId;
        public String buildingName;
        public String inviteOwnerName;
        public int inviteOwnerId;
        /**
         * Time fields are kept as raw strings. Nothing here parses or compares them, so an order
         * such as start before end is not enforced.
         */
        public String createTime;
        public String residentialName;
        public String closeTime;
        public String startTime;
        public String userType;
        public String endTime;
        public String openTime;
        public String remarks;
        /**
         * Kept as text; no format check is done on it.
         */
        public String faceUrl;
        public String ownerStartTime;
        public String ownerEndTime;

        public int getOwnerStatus() {
            return ownerStatus;
        }

        public String getGender() {
            return gender;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getTelephoneType() {
            return telephoneType;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public String getUserName() {
            return userName;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public int getApplyId() {
            return applyId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getInviteOwnerName() {
            return inviteOwnerName;
        }

        public int getInviteOwnerId() {
            return inviteOwnerId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getUserType() {
            return userType;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getOwnerStartTime() {
            return ownerStartTime;
        }

        public String getOwnerEndTime() {
            return ownerEndTime;
        }

        public void setOwnerStatus(int ownerStatus) {
            this.ownerStatus = ownerStatus;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setTelephoneType(String telephoneType) {
            this.telephoneType = telephoneType;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setInviteOwnerName(String inviteOwnerName) {
            this.inviteOwnerName = inviteOwnerName;
        }

        public void setInviteOwnerId(int inviteOwnerId) {
            this.inviteOwnerId = inviteOwnerId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setOwnerStartTime(String ownerStartTime) {
            this.ownerStartTime = ownerStartTime;
        }

        public void setOwnerEndTime(String ownerEndTime) {
            this.ownerEndTime = ownerEndTime;
        }

        /**
         * Reads seven ints and eighteen strings in the exact order that writeToParcel writes them;
         * readString returns null for a string that was written as null.
         */
        public OwnerMap(Parcel in) {
            this.ownerStatus = in.readInt();
            this.gender = in.readString();
            this.telephone = in.readString();
            this.telephoneType = in.readString();
            this.ownerId = in.readInt();
            this.userName = in.readString();
            this.residentialId = in.readInt();
            this.roomId = in.readInt();
            this.roomName = in.readString();
            this.buildingId = in.readInt();
            this.applyId = in.readInt();
            this.buildingName = in.readString();
            this.inviteOwnerName = in.readString();
            this.inviteOwnerId = in.readInt();
            this.createTime = in.readString();
            this.residentialName = in.readString();
            this.closeTime = in.readString();
            this.startTime = in.readString();
            this.userType = in.readString();
            this.endTime = in.readString();
            this.openTime = in.readString();
            this.remarks = in.readString();
            this.faceUrl = in.readString();
            this.ownerStartTime = in.readString();
            this.ownerEndTime = in.readString();
        }



        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the constructor field for field and ignores flags. A new field has to be added
         * to both methods at the same position, or every value after it lands in the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ownerStatus);
            dest.writeString(this.gender);
            dest.writeString(this.telephone);
            dest.writeString(this.telephoneType);
            dest.writeInt(this.ownerId);
            dest.writeString(this.userName);
            dest.writeInt(this.residentialId);
            dest.writeInt(this.roomId);
            dest.writeString(this.roomName);
            dest.writeInt(this.buildingId);
            dest.writeInt(this.applyId);
            dest.writeString(this.buildingName);
            dest.writeString(this.inviteOwnerName);
            dest.writeInt(this.inviteOwnerId);
            dest.writeString(this.createTime);
            dest.writeString(this.residentialName);
            dest.writeString(this.closeTime);
            dest.writeString(this.startTime);
            dest.writeString(this.userType);
            dest.writeString(this.endTime);
            dest.writeString(this.openTime);
            dest.writeString(this.remarks);
            dest.writeString(this.faceUrl);
            dest.writeString(this.ownerStartTime);
            dest.writeString(this.ownerEndTime);
        }

        /**
         * Must remain a public static final field named CREATOR, because Android finds it by that
         * name when rebuilding an OwnerMap from a Parcel.
         */
        public static final Parcelable.Creator<OwnerMap> CREATOR = new Parcelable.Creator<OwnerMap>() {
            @Override
            public OwnerMap createFromParcel(Parcel source) {
                return new OwnerMap(source);
            }

            @Override
            public OwnerMap[] newArray(int size) {
                // The new array holds only nulls until Parcel fills it while reading an array of
                // these records.
                return new OwnerMap[size];
            }
        };
    }

    /**
     * Device entry inside a group. It does not implement Parcelable, so unlike OwnerMap it cannot
     * be written with writeParcelable.
     */
    public static class DeviceList {

        public String productionSn;
        public String productionName;
        /**
         * An int, so an entry whose id was never set reads 0.
         */
        public int deviceId;

        public String getProductionSn() {
            return productionSn;
        }

        public String getProductionName() {
            return productionName;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public void setProductionSn(String productionSn) {
            this.productionSn = productionSn;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }
    }
}

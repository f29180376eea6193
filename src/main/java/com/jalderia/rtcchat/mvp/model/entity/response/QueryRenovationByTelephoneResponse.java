/*
 * Models a server reply that carries a status code, a message and a Data object whose only content
 * is a list of renovation records, each of which can hold its own list of devices. The records
 * implement Parcelable so they can be passed between Android components. writeToParcel flattens
 * their fields one by one, and CREATOR hands the Parcel back to the Parcel constructor, which
 * reads the values in that same order. The envelope, Data and DeviceList are plain holders with
 * public fields and matching accessors, so any code can read or replace their values directly.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level reply; the accessors only read and write the three public fields and perform no
 * checks.
 */
public class QueryRenovationByTelephoneResponse {

    /**
     * Status value of the reply, kept as received; nothing in this class interprets it, and it is
     * 0 until set.
     */
    public int code;
    /**
     * Stays null until set, so callers must check it before calling getRenovationList on it.
     */
    public Data data;
    /**
     * Text that comes with the status value; null until set.
     */
    public String message;


    public int getCode() {
        return code;
    }


    public void setCode(int code) {
        this.code = code;
    }


    public Data getData() {
        return data;
    }


    public void setData(Data data) {
        this.data = data;
    }


    public String getMessage() {
        return message;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One renovation record. Every field is public, so the getters and setters below are a second
     * way to reach the same values and do not guard them. The only constructor takes a Parcel, so
     * code in this class has no way to make an empty instance.
     */
    public static class RenovationList implements Parcelable {

        public int roomId;

        public int ownerId;

        public String province;

        public String district;

        public String renovationName;

        public String buildingName;

        public String telephone;

        public int id;

        public String picture;

        public String residentialName;

        public String renovationTelephone;

        /**
         * Devices attached to this record. This list is neither written to nor read from the
         * Parcel, so an instance rebuilt through CREATOR has it null, even when the sender's copy
         * had entries.
         */
        public List<DeviceList> deviceList;

        public String startTime;

        public String createTime;

        public String leaderName;

        public int autoFloor;

        public String leaderPhone;

        public String roomName;

        public int residentialId;

        public int type;

        public String endTime;

        public int fitterRegistrationType;

        public int buildingId;

        public String city;

        public int status;

        public int renovationId;

        public int decorationNumber;

        public String ownerName;

        public String picUrl;


        /**
         * Rebuilds a record by reading values in exactly the order writeToParcel wrote them. The
         * Parcel stores no field names, only a sequence, so each readString or readInt takes
         * whatever value comes next. For example, the first three reads are city (a string),
         * leaderPhone (a string) and ownerId (an int). If writeToParcel put ownerId before
         * leaderPhone, every field from that point on would receive the wrong value.
         */
        public RenovationList(Parcel in) {
            this.city = in.readString();
            this.leaderPhone = in.readString();
            this.ownerId = in.readInt();
            this.type = in.readInt();
            this.residentialId = in.readInt();
            this.roomId = in.readInt();
            this.roomName = in.readString();
            this.buildingId = in.readInt();
            this.fitterRegistrationType = in.readInt();
            this.renovationName = in.readString();
            this.buildingName = in.readString();
            this.decorationNumber = in.readInt();
            this.province = in.readString();
            this.leaderName = in.readString();
            this.createTime = in.readString();
            this.residentialName = in.readString();
            this.district = in.readString();
            this.renovationTelephone = in.readString();
            this.startTime = in.readString();
            this.id = in.readInt();
            this.endTime = in.readString();
            this.autoFloor = in.readInt();
            this.status = in.readInt();
            this.renovationId = in.readInt();
            this.picture = in.readString();
            this.picUrl = in.readString();
            this.ownerName = in.readString();
            this.telephone = in.readString();
        }


        /**
         * Android uses this to turn a Parcel back into records. createFromParcel delegates to the
         * Parcel constructor, and newArray allocates an array whose length is the int passed in,
         * with every slot null.
         */
        public static final Creator<RenovationList> CREATOR = new Creator<RenovationList>() {
            @Override
            public RenovationList createFromParcel(Parcel position) {
                return new RenovationList(position);
            }

            @Override
            public RenovationList[] newArray(int position) {
                return new RenovationList[position];
            }
        };


        public void setCity(String city) {
            this.city = city;
        }

        public String getCity() {
            return city;
        }

        public void setLeaderPhone(String leaderPhone) {
            this.leaderPhone = leaderPhone;
        }

        public String getLeaderPhone() {
            return leaderPhone;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public void setFitterRegistrationType(int fitterRegistrationType) {
            this.fitterRegistrationType = fitterRegistrationType;
        }

        public int getFitterRegistrationType() {
            return fitterRegistrationType;
        }

        public void setRenovationName(String renovationName) {
            this.renovationName = renovationName;
        }

        public String getRenovationName() {
            return renovationName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setDecorationNumber(int decorationNumber) {
            this.decorationNumber = decorationNumber;
        }

        public int getDecorationNumber() {
            return decorationNumber;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince() {
            return province;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDistrict() {
            return district;
        }

        public void setRenovationTelephone(String renovationTelephone) {
            this.renovationTelephone = renovationTelephone;
        }

        public String getRenovationTelephone() {
            return renovationTelephone;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setAutoFloor(int autoFloor) {
            this.autoFloor = autoFloor;
        }

        public int getAutoFloor() {
            return autoFloor;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setRenovationId(int renovationId) {
            this.renovationId = renovationId;
        }

        public int getRenovationId() {
            return renovationId;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getTelephone() {
            return telephone;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes to that list
         * show through this record.
         */
        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
        }

        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

        /**
         * Returns 0 because no field holds a file descriptor, which is the special content this
         * value reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 28 values in a fixed order that the Parcel constructor mirrors line for line, so
         * adding, removing or reordering a field here needs the same change there. The flags
         * argument is not used. Null Strings are written as null and come back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.city);
            dest.writeString(this.leaderPhone);
            dest.writeInt(this.ownerId);
            dest.writeInt(this.type);
            dest.writeInt(this.residentialId);
            dest.writeInt(this.roomId);
            dest.writeString(this.roomName);
            dest.writeInt(this.buildingId);
            dest.writeInt(this.fitterRegistrationType);
            dest.writeString(this.renovationName);
            dest.writeString(this.buildingName);
            dest.writeInt(this.decorationNumber);
            dest.writeString(this.province);
            dest.writeString(this.leaderName);
            dest.writeString(this.createTime);
            dest.writeString(this.residentialName);
            dest.writeString(this.district);
            dest.writeString(this.renovationTelephone);
            dest.writeString(this.startTime);
            dest.writeInt(this.id);
            dest.writeString(this.endTime);
            dest.writeInt(this.autoFloor);
            dest.writeInt(this.status);
            dest.writeInt(this.renovationId);
            dest.writeString(this.picture);
            dest.writeString(this.picUrl);
            dest.writeString(this.ownerName);
            dest.writeString(this.telephone);
        }

    }


    /**
     * Payload of the reply; its only content is the record list, which is null until set.
     */
    public static class Data {

        public List<RenovationList> renovationList;


        public void setRenovationList(List<RenovationList> renovationList) {
            this.renovationList = renovationList;
        }


        public List<RenovationList> getRenovationList() {
            return renovationList;
        }
    }

    /**
     * Plain holder for one entry of RenovationList.deviceList; unlike RenovationList, it does not
     * implement Parcelable.
     */
    public static class DeviceList {
        public int id;
        public String productionName;
        public String productionSn;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProductionName() {
            return productionName;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }

        public String getProductionSn() {
            return productionSn;
        }

        public void setProductionSn(String productionSn) {
            this.productionSn = productionSn;
        }


    }
}

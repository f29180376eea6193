/*
 * Models the server reply to a query for invitations seen from the visitor side, using plain
 * objects with public fields and matching getters and setters. The reply wraps a status code and
 * message around a Data holder. Data's list of DataList entries each pair a device list with
 * owner, visitor and visit-type records. VisitorMap alone implements Android's Parcelable, so
 * among these types only it can be written to a Parcel and rebuilt, and its constructor and
 * writeToParcel must keep the same field order. No type here checks values: every field keeps
 * whatever it was given, and unset primitives read as zero.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level envelope: code and message describe the outcome and data carries the payload. data
 * stays null until setData or a parser fills it, so callers should check it before reaching the
 * list.
 */
public class QueryMyInviteByVisitorResponse {

    /**
     * Stays 0 when never set, since it is a primitive int; nothing here gives any value a special
     * meaning.
     */
    public int code;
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

    public static class Data {
        /**
         * The getter hands back this same list, not a copy, so edits through it change this
         * object. It is null until assigned, while an empty list means there are no entries.
         */
        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }
    }

    /**
     * One invitation entry that groups the devices with the owner, visitor and visit-type records;
     * any of these four references is null if never set.
     */
    public static class DataList {
        public List<DeviceList> deviceList;
        /**
         * Reuses the owner type declared in QueryMyInviteByFamilyResponse, so any change to that
         * class also changes the shape held here.
         */
        public QueryMyInviteByFamilyResponse.OwnerMap ownerMap;
        public VisitorMap visitorMap;
        public VisitsTypeMap visitsTypeMap;

        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

        public QueryMyInviteByFamilyResponse.OwnerMap getOwnerMap() {
            return ownerMap;
        }

        public VisitorMap getVisitorMap() {
            return visitorMap;
        }

        public VisitsTypeMap getVisitsTypeMap() {
            return visitsTypeMap;
        }

        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
        }

        public void setOwnerMap(QueryMyInviteByFamilyResponse.OwnerMap ownerMap) {
            this.ownerMap = ownerMap;
        }

        public void setVisitorMap(VisitorMap visitorMap) {
            this.visitorMap = visitorMap;
        }

        public void setVisitsTypeMap(VisitsTypeMap visitsTypeMap) {
            this.visitsTypeMap = visitsTypeMap;
        }
    }

    /**
     * Describes one device by a numeric id and two strings; deviceId reads 0 when unset, which
     * cannot be told apart from a real id of 0.
     */
    public static class DeviceList {
        public int deviceId;
        public String productionName;
        public String productionSn;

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
    }

    /**
     * Flat visitor record that can cross Parcel boundaries, for example inside an Intent or
     * Bundle; its ints default to 0 and its strings to null when not set.
     */
    public static class VisitorMap implements Parcelable {
        public int buildingId;
        public String buildingName;
        public String closeTime;
        public String createTime;
        public String endTime;
        public int id;
        public String licenceCode;
        public int openNumber;
        public String openTime;
        public String ownerId;
        public String ownerName;
        public int residentialId;
        public String residentialName;
        public int roomId;
        public String roomName;
        public String startTime;
        public String telephone;
        public int telephoneType;
        public String visitsCause;
        public String visitsName;
        public int visitsOwnerUid;
        public int visitsStatus;
        public int visitsType;

        /**
         * The only constructor, so every instance is built from a Parcel. Each read must match
         * writeToParcel one for one in type and order. If an int were added after roomId in
         * writeToParcel but not here, roomName would read that int's bytes and every later field
         * would be shifted out of place.
         */
        public VisitorMap(Parcel in) {
            telephone = in.readString();
            telephoneType = in.readInt();
            ownerId = in.readString();
            visitsType = in.readInt();
            residentialId = in.readInt();
            roomId = in.readInt();
            roomName = in.readString();
            buildingId = in.readInt();
            visitsCause = in.readString();
            visitsOwnerUid = in.readInt();
            buildingName = in.readString();
            ownerName = in.readString();
            createTime = in.readString();
            residentialName = in.readString();
            closeTime = in.readString();
            openNumber = in.readInt();
            startTime = in.readString();
            id = in.readInt();
            endTime = in.readString();
            visitsStatus = in.readInt();
            openTime = in.readString();
            visitsName = in.readString();
            licenceCode = in.readString();
        }

        /**
         * Android looks up this public static final field by the name CREATOR to rebuild
         * instances, so renaming it or making it non-static breaks unparceling.
         */
        public static final Parcelable.Creator<VisitorMap> CREATOR = new Parcelable.Creator<VisitorMap>() {
            @Override
            public VisitorMap createFromParcel(Parcel in) {
                return new VisitorMap(in);
            }

            @Override
            public VisitorMap[] newArray(int size) {
                // Returns an array of the requested size with every slot null, for the framework
                // to fill.
                return new VisitorMap[size];
            }
        };

        public int getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getCreateTime() {
            return createTime;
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

        public String getOwnerId() {
            return ownerId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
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

        public String getVisitsCause() {
            return visitsCause;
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

        public int getVisitsType() {
            return visitsType;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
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

        public void setVisitsCause(String visitsCause) {
            this.visitsCause = visitsCause;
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

        public void setVisitsType(int visitsType) {
            this.visitsType = visitsType;
        }

        @Override
        public int describeContents() {
            // Zero because no field is a file descriptor, which is the only case this flag
            // reports.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor, starting with telephone and ending with
            // licenceCode. writeString accepts null and readString gives null back, so null
            // strings survive the round trip. flags is not consulted because nothing nested is
            // written.
            dest.writeString(telephone);
            dest.writeInt(telephoneType);
            dest.writeString(ownerId);
            dest.writeInt(visitsType);
            dest.writeInt(residentialId);
            dest.writeInt(roomId);
            dest.writeString(roomName);
            dest.writeInt(buildingId);
            dest.writeString(visitsCause);
            dest.writeInt(visitsOwnerUid);
            dest.writeString(buildingName);
            dest.writeString(ownerName);
            dest.writeString(createTime);
            dest.writeString(residentialName);
            dest.writeString(closeTime);
            dest.writeInt(openNumber);
            dest.writeString(startTime);
            dest.writeInt(id);
            dest.writeString(endTime);
            dest.writeInt(visitsStatus);
            dest.writeString(openTime);
            dest.writeString(visitsName);
            dest.writeString(licenceCode);
        }
    }

    /**
     * Pairs a numeric id with a name string; unlike VisitorMap it is not Parcelable, so it cannot
     * be put into a Parcel directly.
     */
    public static class VisitsTypeMap {
        public int id;
        public String typeName;

        public int getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}

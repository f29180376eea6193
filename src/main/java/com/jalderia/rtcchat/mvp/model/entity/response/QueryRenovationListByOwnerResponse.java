/*
 * Models a server reply that lists renovation records inside the usual code, message and Data
 * envelope. Each record implements Parcelable. writeToParcel writes all 33 fields in one fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, so the two must always change together. The field telephoneType is bound to a
 * differently named JSON key through a fastjson annotation. A no-argument constructor lets code
 * create an empty record and fill it through its fields or setters.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Top-level reply; the accessors only read and write the three public fields, with no checks.
 */
public class QueryRenovationListByOwnerResponse {

    /**
     * Status value of the reply, kept as received and not interpreted anywhere in this class.
     */
    public int code;
    /**
     * Null until set, so getData().getRenovationList() needs a null check at both steps.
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
     * One renovation record. The fields are declared in alphabetical order, but parceling follows
     * a separate sequence defined by writeToParcel and the Parcel constructor, so declaration
     * order plays no part in it.
     */
    public static class RenovationList implements Parcelable {

        public int buildingId;
        public String buildingName;
        public int createBy;
        public String createName;
        public String createTime;
        public String decorationContents;
        public int decorationNumber;
        /**
         * Separate from status. The two are parceled at different positions, status right after
         * type and decorationStatus near the end, so they cannot be swapped in one parcel method
         * without the other.
         */
        public int decorationStatus;
        public String endTime;
        public int id;
        public String leaderName;
        public String leaderPhone;
        public int ownerId;
        public String ownerTelephone;
        public int registerNumber;
        public String remarks;
        public int renovationDeposit;
        public String renovationName;
        public String renovationRemarks;
        public String renovationTelephone;
        public int residentialId;
        public String residentialName;
        public String residentialTelephone;
        public int roomId;
        public String roomName;
        public String startTime;
        public int status;
        public String telephone;
        /**
         * Binds the JSON key telephone_type to this field explicitly, because the key differs from
         * the Java name; fastjson also uses that key when it writes the object out.
         */
        @JSONField(name = "telephone_type")
        public String telephoneType;
        public int type;
        /**
         * updateBy is a String while createBy is an int, and the parcel methods use
         * readString/writeString for updateBy but readInt/writeInt for createBy. Changing either
         * type means changing both parcel methods at that position.
         */
        public String updateBy;
        public String updateName;
        public String updateTime;

        /**
         * Reads the 33 values in the exact order writeToParcel wrote them; the Parcel holds no
         * names, so each read takes the next value. For example, after id and ownerId (two ints),
         * the third read is ownerTelephone as a string. A write inserted before ownerTelephone
         * without a matching read would hand ownerTelephone the new value and shift every later
         * field by one.
         */
        public RenovationList(Parcel in) {
            id = in.readInt();
            ownerId = in.readInt();
            ownerTelephone = in.readString();
            renovationName = in.readString();
            renovationTelephone = in.readString();
            telephone = in.readString();
            residentialId = in.readInt();
            buildingId = in.readInt();
            roomId = in.readInt();
            decorationContents = in.readString();
            decorationNumber = in.readInt();
            startTime = in.readString();
            endTime = in.readString();
            type = in.readInt();
            status = in.readInt();
            remarks = in.readString();
            createBy = in.readInt();
            createName = in.readString();
            createTime = in.readString();
            updateBy = in.readString();
            updateName = in.readString();
            updateTime = in.readString();
            residentialName = in.readString();
            buildingName = in.readString();
            roomName = in.readString();
            leaderName = in.readString();
            leaderPhone = in.readString();
            registerNumber = in.readInt();
            renovationDeposit = in.readInt();
            renovationRemarks = in.readString();
            residentialTelephone = in.readString();
            decorationStatus = in.readInt();
            telephoneType = in.readString();
        }

        /**
         * Android uses this to rebuild records: createFromParcel calls the Parcel constructor, and
         * newArray returns an array of the requested size with every slot null.
         */
        public static final Creator<RenovationList> CREATOR = new Creator<RenovationList>() {
            @Override
            public RenovationList createFromParcel(Parcel in) {
                return new RenovationList(in);
            }

            @Override
            public RenovationList[] newArray(int size) {
                return new RenovationList[size];
            }
        };

        /**
         * Creates an empty record in which every int is 0 and every String is null until set.
         * Without this constructor only the Parcel one would exist, because declaring any
         * constructor removes Java's implicit no-argument one.
         */
        public RenovationList() {

        }

        public int getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public int getCreateBy() {
            return createBy;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDecorationContents() {
            return decorationContents;
        }

        public void setDecorationContents(String decorationContents) {
            this.decorationContents = decorationContents;
        }

        public int getDecorationNumber() {
            return decorationNumber;
        }

        public void setDecorationNumber(int decorationNumber) {
            this.decorationNumber = decorationNumber;
        }

        public int getDecorationStatus() {
            return decorationStatus;
        }

        public void setDecorationStatus(int decorationStatus) {
            this.decorationStatus = decorationStatus;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public String getLeaderPhone() {
            return leaderPhone;
        }

        public void setLeaderPhone(String leaderPhone) {
            this.leaderPhone = leaderPhone;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public String getOwnerTelephone() {
            return ownerTelephone;
        }

        public void setOwnerTelephone(String ownerTelephone) {
            this.ownerTelephone = ownerTelephone;
        }

        public int getRegisterNumber() {
            return registerNumber;
        }

        public void setRegisterNumber(int registerNumber) {
            this.registerNumber = registerNumber;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getRenovationDeposit() {
            return renovationDeposit;
        }

        public void setRenovationDeposit(int renovationDeposit) {
            this.renovationDeposit = renovationDeposit;
        }

        public String getRenovationName() {
            return renovationName;
        }

        public void setRenovationName(String renovationName) {
            this.renovationName = renovationName;
        }

        public String getRenovationRemarks() {
            return renovationRemarks;
        }

        public void setRenovationRemarks(String renovationRemarks) {
            this.renovationRemarks = renovationRemarks;
        }

        public String getRenovationTelephone() {
            return renovationTelephone;
        }

        public void setRenovationTelephone(String renovationTelephone) {
            this.renovationTelephone = renovationTelephone;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public String getResidentialTelephone() {
            return residentialTelephone;
        }

        public void setResidentialTelephone(String residentialTelephone) {
            this.residentialTelephone = residentialTelephone;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getTelephoneType() {
            return telephoneType;
        }

        public void setTelephoneType(String telephoneType) {
            this.telephoneType = telephoneType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateName() {
            return updateName;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns 0 because none of the fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Ignores flags and writes each value with the call that matches its Java type. Null
         * Strings are written as null and read back as null, so optional text survives the round
         * trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(ownerId);
            dest.writeString(ownerTelephone);
            dest.writeString(renovationName);
            dest.writeString(renovationTelephone);
            dest.writeString(telephone);
            dest.writeInt(residentialId);
            dest.writeInt(buildingId);
            dest.writeInt(roomId);
            dest.writeString(decorationContents);
            dest.writeInt(decorationNumber);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeInt(type);
            dest.writeInt(status);
            dest.writeString(remarks);
            dest.writeInt(createBy);
            dest.writeString(createName);
            dest.writeString(createTime);
            dest.writeString(updateBy);
            dest.writeString(updateName);
            dest.writeString(updateTime);
            dest.writeString(residentialName);
            dest.writeString(buildingName);
            dest.writeString(roomName);
            dest.writeString(leaderName);
            dest.writeString(leaderPhone);
            dest.writeInt(registerNumber);
            dest.writeInt(renovationDeposit);
            dest.writeString(renovationRemarks);
            dest.writeString(residentialTelephone);
            dest.writeInt(decorationStatus);
            dest.writeString(telephoneType);
        }
    }


    /**
     * Payload that holds only the record list; the setter stores the given list reference without
     * copying it.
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
}

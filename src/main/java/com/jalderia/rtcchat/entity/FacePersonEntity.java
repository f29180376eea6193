/*
 * Holds one person's record as public fields with matching getters and setters, and lets Android
 * pass it between components as a Parcelable. writeToParcel flattens the fields into a Parcel in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The id field is the only boxed number, so a one-byte presence flag goes in front of it,
 * and every other field is written directly. Adding, removing or reordering a field means changing
 * both methods together, or every later value is read into the wrong field.
 */
package com.jalderia.rtcchat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FacePersonEntity implements Parcelable {
    /**
     * Boxed so it can be null; writeToParcel and the Parcel constructor keep that null across a
     * Parcel instead of turning it into 0.
     */
    public Long id;

    public String name;
    public String pid;
    public String type;
    public String phone;
    public String cardNuuber;
    public String feature;
    public String imgPath;
    /**
     * The only int field. It travels by writeInt and readInt between imgPath and faceid, and it
     * stays 0 rather than null when never set.
     */
    public int status;
    public String faceid;
    public String roomName;
    public String startTime;
    public String endTime;
    public String imageName;
    public String picUrl;
    public String picName;
    public String code;

    /**
     * Leaves id null, status 0 and every String null; the setters fill them in afterwards.
     */
    public FacePersonEntity() {
    }


    public String getCardNuuber() {
        return this.cardNuuber;
    }

    public String getCode() {
        return this.code;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getFaceid() {
        return this.faceid;
    }

    public String getFeature() {
        return this.feature;
    }

    public Long getId() {
        return this.id;
    }

    public String getImageName() {
        return this.imageName;
    }

    public String getImgPath() {
        return this.imgPath;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPicName() {
        return this.picName;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public String getPid() {
        return this.pid;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public int getStatus() {
        return this.status;
    }

    public String getType() {
        return this.type;
    }

    public void setCardNuuber(String cardNuuber) {
        this.cardNuuber = cardNuuber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFaceid(String faceid) {
        this.faceid = faceid;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a byte, a long, an int and strings, with no file
        // descriptors to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A Parcel cannot hold a null long, so a marker byte comes first. With id null it writes 0
        // and nothing more; with id 42 it writes 1 and then the long 42.
        if (this.id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.id);
        }
        // The strings and the single int follow in a fixed order. writeString accepts null, and
        // the reader gets null back in that slot.
        parcel.writeString(this.name);
        parcel.writeString(this.pid);
        parcel.writeString(this.type);
        parcel.writeString(this.phone);
        parcel.writeString(this.cardNuuber);
        parcel.writeString(this.feature);
        parcel.writeString(this.imgPath);
        parcel.writeInt(this.status);
        parcel.writeString(this.faceid);
        parcel.writeString(this.roomName);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        parcel.writeString(this.imageName);
        parcel.writeString(this.picUrl);
        parcel.writeString(this.picName);
        parcel.writeString(this.code);
    }


    public FacePersonEntity(Parcel in) {
        // Mirrors writeToParcel step by step: a marker of 0 leaves id null, and any other value
        // reads the long that follows. Reading any field out of order shifts every later value.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
        pid = in.readString();
        type = in.readString();
        phone = in.readString();
        cardNuuber = in.readString();
        feature = in.readString();
        imgPath = in.readString();
        status = in.readInt();
        faceid = in.readString();
        roomName = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        imageName = in.readString();
        picUrl = in.readString();
        picName = in.readString();
        code = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls of the requested
     * size.
     */
    public static final Creator<FacePersonEntity> CREATOR = new Creator<FacePersonEntity>() {
        @Override
        public FacePersonEntity createFromParcel(Parcel source) {
            return new FacePersonEntity(source);
        }

        @Override
        public FacePersonEntity[] newArray(int size) {
            return new FacePersonEntity[size];
        }
    };
}

/*
 * Parcelable record made of an int msgType, three strings (msgTypeTitle, msgContent, msgDate) and
 * an int isEmergency. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, msgType, msgTypeTitle, msgContent, msgDate, isEmergency, because a Parcel is read back by
 * position and carries no field names. CREATOR is the static entry point Android uses to rebuild
 * single instances and arrays from a Parcel.
 */
package com.jalderia.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FindListEntity implements Parcelable {

    public int msgType;
    public String msgTypeTitle;
    public String msgContent;
    public String msgDate;
    /**
     * Kept as an int rather than a boolean; this class gives no meaning to its values, and 0 is
     * also the unset default.
     */
    public int isEmergency;

    public int getIsEmergency() {
        return isEmergency;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgDate() {
        return msgDate;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getMsgTypeTitle() {
        return msgTypeTitle;
    }

    public void setIsEmergency(int isEmergency) {
        this.isEmergency = isEmergency;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setMsgTypeTitle(String msgTypeTitle) {
        this.msgTypeTitle = msgTypeTitle;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contains no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with FindListEntity(Parcel); a new field must be added at the
        // same position in both places.
        dest.writeInt(msgType);
        dest.writeString(msgTypeTitle);
        dest.writeString(msgContent);
        dest.writeString(msgDate);
        dest.writeInt(isEmergency);
    }

    public FindListEntity() {
    }

    public FindListEntity(int msgType, String msgTypeTitle, String msgContent, String msgDate, int isEmergency) {
        this.msgType = msgType;
        this.msgTypeTitle = msgTypeTitle;
        this.msgContent = msgContent;
        this.msgDate = msgDate;
        this.isEmergency = isEmergency;
    }

    public FindListEntity(Parcel in) {
        // Reads in write order; writeString accepts null and readString returns it, so null
        // strings survive the round trip.
        this.msgType = in.readInt();
        this.msgTypeTitle = in.readString();
        this.msgContent = in.readString();
        this.msgDate = in.readString();
        this.isEmergency = in.readInt();
    }

    /**
     * Must be a public static field named CREATOR, which Android looks up to unparcel
     * FindListEntity values.
     */
    public static final Creator<FindListEntity> CREATOR = new Creator<FindListEntity>() {
        @Override
        public FindListEntity createFromParcel(Parcel source) {
            return new FindListEntity(source);
        }

        @Override
        public FindListEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new FindListEntity[size];
        }
    };
}

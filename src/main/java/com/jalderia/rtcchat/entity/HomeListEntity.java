/*
 * Carries one home-list message as two ints and three strings, and makes it Parcelable so Android
 * components can pass it along. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order.
 */
package com.jalderia.rtcchat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeListEntity implements Parcelable {

    public int msgType;
    public String msgTypeTitle;
    public String msgContent;
    public String msgDate;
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

    /**
     * Sets all five fields at once; the no-argument constructor instead leaves both ints at 0 and
     * the strings null.
     */
    public HomeListEntity(int msgType, String msgTypeTitle, String msgContent, String msgDate, int isEmergency) {
        this.msgType = msgType;
        this.msgTypeTitle = msgTypeTitle;
        this.msgContent = msgContent;
        this.msgDate = msgDate;
        this.isEmergency = isEmergency;
    }


    public HomeListEntity() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is int, string, string, string, int. The Parcel constructor must read in the
        // same sequence, since a Parcel carries no field names.
        parcel.writeInt(this.msgType);
        parcel.writeString(this.msgTypeTitle);
        parcel.writeString(this.msgContent);
        parcel.writeString(this.msgDate);
        parcel.writeInt(this.isEmergency);
    }


    public HomeListEntity(Parcel in) {
        this.msgType = in.readInt();
        this.msgTypeTitle = in.readString();
        this.msgContent = in.readString();
        this.msgDate = in.readString();
        this.isEmergency = in.readInt();
    }

    /**
     * createFromParcel hands the Parcel to the Parcel constructor; newArray returns an array
     * filled with nulls.
     */
    public static final Creator<HomeListEntity> CREATOR = new Creator<HomeListEntity>() {
        @Override
        public HomeListEntity createFromParcel(Parcel parcel) {
            return new HomeListEntity(parcel);
        }

        @Override
        public HomeListEntity[] newArray(int i) {
            return new HomeListEntity[i];
        }
    };
}

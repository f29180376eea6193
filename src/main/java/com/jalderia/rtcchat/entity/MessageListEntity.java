/*
 * Carries one message row between screens as a Parcelable. The row is filled through setters,
 * flattened by writeToParcel and rebuilt through CREATOR by the Parcel constructor. Fields go out
 * and come back in one fixed order, ints through writeInt/readInt and text through
 * writeString/readString. Several fields have setters but no getters, so they travel in the parcel
 * but are read back only through the public fields.
 */
package com.jalderia.rtcchat.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the message list, made from a notice or from a concern record, and handed to
 * the detail screen.
 */
public class MessageListEntity implements Parcelable {

    public int refreshId;
    public int type;
    public int id;
    public String title;
    public String content;
    public String picture;
    public String typeName;
    public int isEmergency;
    public int companyId;
    public String companyName;
    public int createBy;
    public String createName;
    public int createCompanyId;
    public String createCompanyName;
    /**
     * Times are kept as strings exactly as set; nothing here parses them.
     */
    public String createTime;
    public int createUserId;
    public String createUserName;
    public int residentialId;
    public String residentialName;
    public String sendTime;
    public int sendUserId;
    public String sendUserName;

    /**
     * Empty start for building a row through the setters.
     */
    public MessageListEntity() {
    }

    public void setRefreshId(int refreshId) {
        this.refreshId = refreshId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getIsEmergency() {
        return isEmergency;
    }

    public void setIsEmergency(int isEmergency) {
        this.isEmergency = isEmergency;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateCompanyId(int createCompanyId) {
        this.createCompanyId = createCompanyId;
    }

    public void setCreateCompanyName(String createCompanyName) {
        this.createCompanyName = createCompanyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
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

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendUserId(int sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, each with the matching int
     * or string call. Adding or moving a field must change both methods the same way, or every
     * later field is read from the wrong slot.
     */
    public MessageListEntity(Parcel in) {
        this.refreshId = in.readInt();
        this.type = in.readInt();
        this.id = in.readInt();
        // readString gives back null wherever null was written.
        this.title = in.readString();
        this.content = in.readString();
        this.picture = in.readString();
        this.typeName = in.readString();
        // Int fields cannot be null, so a row built with no setters parcels as zeros and nulls.
        this.isEmergency = in.readInt();
        this.companyId = in.readInt();
        this.companyName = in.readString();
        this.createBy = in.readInt();
        this.createName = in.readString();
        this.createCompanyId = in.readInt();
        this.createCompanyName = in.readString();
        this.createTime = in.readString();
        this.createUserId = in.readInt();
        this.createUserName = in.readString();
        this.residentialId = in.readInt();
        this.residentialName = in.readString();
        this.sendTime = in.readString();
        this.sendUserId = in.readInt();
        this.sendUserName = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in declaration order: refreshId, type and id go first as three ints, then title,
        // content, picture and typeName as four strings.
        dest.writeInt(this.refreshId);
        dest.writeInt(this.type);
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.picture);
        dest.writeString(this.typeName);
        dest.writeInt(this.isEmergency);
        dest.writeInt(this.companyId);
        dest.writeString(this.companyName);
        dest.writeInt(this.createBy);
        dest.writeString(this.createName);
        dest.writeInt(this.createCompanyId);
        dest.writeString(this.createCompanyName);
        dest.writeString(this.createTime);
        dest.writeInt(this.createUserId);
        dest.writeString(this.createUserName);
        dest.writeInt(this.residentialId);
        dest.writeString(this.residentialName);
        dest.writeString(this.sendTime);
        dest.writeInt(this.sendUserId);
        dest.writeString(this.sendUserName);
    }

    /**
     * Parcelable requires this static CREATOR. Android calls createFromParcel to rebuild a row,
     * for instance from an Intent extra, and newArray for arrays of rows.
     */
    public static final Parcelable.Creator<MessageListEntity> CREATOR = new Parcelable.Creator<MessageListEntity>() {
        @Override
        public MessageListEntity createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so both paths share one read order.
            return new MessageListEntity(source);
        }

        @Override
        public MessageListEntity[] newArray(int size) {
            // Returns an array of nulls of the given size, for the parcel code to fill.
            return new MessageListEntity[size];
        }
    };
}

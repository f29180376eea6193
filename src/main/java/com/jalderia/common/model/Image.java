package com.jalderia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture chosen in the image picker: name is its path on the device, description the file
 * name it is uploaded under.
 */
public class Image implements Parcelable {

    public String name;
    public String description;
    public boolean selected;

    /**
     * There is no equals override: lists find an Image by identity, not by name.
     */
    public Image() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The read order must match writeToParcel (name, description, then selected as a byte); change
     * both together.
     */
    public Image(Parcel in) {
        this.name = in.readString();
        this.description = in.readString();
        this.selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.description);
        // The flag travels as one byte, and any non-zero byte reads back as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    /**
     * The name the picture is uploaded under, the same as the description.
     */
    public String getFileName() {
        return description;
    }
}

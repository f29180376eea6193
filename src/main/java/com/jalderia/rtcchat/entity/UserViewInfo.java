/*
 * Wraps a single URL so it can cross Android Parcel boundaries: writeToParcel writes the URL, and
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package com.jalderia.rtcchat.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of a complaint, by its URL.
 */
public class UserViewInfo implements Parcelable {

    public String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Reads back in the order writeToParcel writes, which here is one string. A new field must be
     * written and read at matching positions in both methods, or later reads will shift.
     */
    public UserViewInfo(Parcel in) {
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    public static final Parcelable.Creator<UserViewInfo> CREATOR = new Parcelable.Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel source) {
            return new UserViewInfo(source);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}

/*
 * Describes one button of the lift floor panel and carries it across a Parcel. The floor number,
 * the button kind and the selected mark are written and read back in the same order.
 */
package com.jalderia.common.module.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One button of the lift floor panel. unfoldRetrieve is its kind: 0 a floor, 1 the "expand"
 * button, 2 the "collapse" button.
 */
public class UnfoldRetrieveEntity implements Parcelable {

    public int floor;
    public int unfoldRetrieve;
    /**
     * Set by no constructor, so it starts false until setSelectedFloor is called.
     */
    public boolean selectedFloor;

    /**
     * Leaves unfoldRetrieve at 0, which makes this a plain floor button.
     */
    public UnfoldRetrieveEntity(int floor) {
        this.floor = floor;
    }

    public UnfoldRetrieveEntity(int floor, int unfoldRetrieve) {
        this.floor = floor;
        this.unfoldRetrieve = unfoldRetrieve;
    }

    public int getFloor() {
        return floor;
    }

    public int getUnfoldRetrieve() {
        return unfoldRetrieve;
    }

    public boolean isSelectedFloor() {
        return selectedFloor;
    }

    public void setSelectedFloor(boolean selectedFloor) {
        this.selectedFloor = selectedFloor;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: floor, kind, then the
     * selected mark as one byte.
     */
    public UnfoldRetrieveEntity(Parcel in) {
        this.floor = in.readInt();
        this.unfoldRetrieve = in.readInt();
        this.selectedFloor = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.floor);
        dest.writeInt(this.unfoldRetrieve);
        // The boolean goes out as a single byte, 1 for true and 0 for false, and is read back as
        // nonzero.
        dest.writeByte(this.selectedFloor ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<UnfoldRetrieveEntity> CREATOR = new Parcelable.Creator<UnfoldRetrieveEntity>() {
        @Override
        public UnfoldRetrieveEntity createFromParcel(Parcel source) {
            return new UnfoldRetrieveEntity(source);
        }

        @Override
        public UnfoldRetrieveEntity[] newArray(int size) {
            return new UnfoldRetrieveEntity[size];
        }
    };
}

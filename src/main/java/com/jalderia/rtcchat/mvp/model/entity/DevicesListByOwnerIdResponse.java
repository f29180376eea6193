/*
 * Holds the reply listing an owner's door devices, nested as data, then dataList of DataList
 * items. Each DataList carries an id and a production_name plus two flags, checked and
 * selAllAreaDevice, which callers change through setters. DataList implements Parcelable so
 * devices can be passed between Android components. The Parcel constructor and writeToParcel must
 * read and write the four fields in the same order and with the same types.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Door devices of the owner's residential: data.dataList.
 */
public class DevicesListByOwnerIdResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }
    }

    public static class DataList implements Parcelable {

        public int id;
        public String production_name;
        public boolean checked;
        public boolean selAllAreaDevice;

        public int getId() {
            return id;
        }

        public String getProduction_name() {
            return production_name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setSelAllAreaDevice(boolean selAllAreaDevice) {
            this.selAllAreaDevice = selAllAreaDevice;
        }

        /**
         * Reads in exactly the order writeToParcel writes: an int, a string, then two bytes.
         * Changing one side without the other misreads every field after the change.
         */
        public DataList(Parcel in) {
            this.id = in.readInt();
            this.production_name = in.readString();
            // Each boolean travels as one byte, 1 for true and 0 for false. Any nonzero byte reads
            // back as true.
            this.checked = in.readByte() != 0;
            this.selAllAreaDevice = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            // 0 means no file descriptors are among the written fields.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.production_name);
            dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
            dest.writeByte(this.selAllAreaDevice ? (byte) 1 : (byte) 0);
        }

        /**
         * Android finds CREATOR by this name to rebuild a DataList from a Parcel, so it must stay
         * public static final. newArray only allocates, leaving null slots.
         */
        public static final Parcelable.Creator<DataList> CREATOR = new Parcelable.Creator<DataList>() {
            @Override
            public DataList createFromParcel(Parcel source) {
                return new DataList(source);
            }

            @Override
            public DataList[] newArray(int size) {
                return new DataList[size];
            }
        };
    }
}

/*
 * Status of a QR-code call. Its Data holds the call, the device and the floors, and goes through a
 * Parcel so it can be passed between screens.
 */
package com.jalderia.common.module.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether a lift reader has read the QR code; data is filled once it has.
 */
public class QueryUserQrCodeCallsStatusResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Parcelable {

        public int callId;
        public int deviceId;
        /**
         * Floors for this call, as a list of numbers; commonFloors carries floors as one string.
         */
        public List<Integer> floor;
        /** comma-separated */
        public String commonFloors;

        public int getCallId() {
            return callId;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public List<Integer> getFloor() {
            return floor;
        }

        public String getCommonFloors() {
            return commonFloors;
        }

        public Data(Parcel in) {
            this.callId = in.readInt();
            this.deviceId = in.readInt();
            // A fresh list is made first, because readList fills a list that already exists.
            this.floor = new ArrayList<>();
            // Integer's class loader is passed so the list's boxed numbers can be read back.
            in.readList(this.floor, Integer.class.getClassLoader());
            this.commonFloors = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here, callId, deviceId, floor, then commonFloors, must match the
            // read order in the Parcel constructor.
            dest.writeInt(this.callId);
            dest.writeInt(this.deviceId);
            dest.writeList(this.floor);
            dest.writeString(this.commonFloors);
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}

/*
 * Holds a user's parking fee records as a list placed directly under data, with no wrapper object,
 * unlike most replies here. Each Data entry pairs a licenseLateSn with a fee, a phone, and start
 * and stop times.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Parking fees of a user; data is a plain list.
 */
public class ParkingFeeResponse extends BaseResponse {

    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        public String licenseLateSn;
        /**
         * A double. It reads 0.0 both when the fee is zero and when no fee was set.
         */
        public double parkingFee;
        public String phone;
        public String startTime;
        public String stopTime;

        public String getLicenseLateSn() {
            return licenseLateSn;
        }

        public double getParkingFee() {
            return parkingFee;
        }

        public String getPhone() {
            return phone;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStopTime() {
            return stopTime;
        }
    }
}

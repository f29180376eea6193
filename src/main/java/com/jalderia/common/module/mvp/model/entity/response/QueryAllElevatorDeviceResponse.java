/*
 * Response body holding the elevators the user may call and their saved order; the Data and
 * DeviceList types only hold fields with getters.
 */
package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Elevators the user may call (data.deviceList) and their saved order (data.sort).
 */
public class QueryAllElevatorDeviceResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Saved order of the elevators, kept as the raw string the server sends.
         */
        public String sort;
        public List<DeviceList> deviceList;

        public String getSort() {
            return sort;
        }

        public List<DeviceList> getDeviceList() {
            return deviceList;
        }
    }

    public static class DeviceList {

        /**
         * The elevator's numeric id.
         */
        public int id;
        public String elevatorName;

        public int getId() {
            return id;
        }

        public String getElevatorName() {
            return elevatorName;
        }
    }
}

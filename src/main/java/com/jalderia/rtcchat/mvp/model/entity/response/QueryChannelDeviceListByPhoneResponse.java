/*
 * Holds the gate channels a phone may use: getData gives the wrapper and getDataList one DataList
 * per channel. Each entry has its id and name, three int status codes and the device code.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Gate channels the phone may pass: data.dataList.
 */
public class QueryChannelDeviceListByPhoneResponse extends BaseResponse {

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

    public static class DataList {

        public int channelId;
        public String channelName;
        /**
         * channelStatus, connectStatus and productionStatus are independent int codes with no
         * meanings given here; each reads 0 when unset.
         */
        public int channelStatus;
        public int connectStatus;
        public String deviceCode;
        public int productionStatus;

        public int getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public int getChannelStatus() {
            return channelStatus;
        }

        public int getConnectStatus() {
            return connectStatus;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public int getProductionStatus() {
            return productionStatus;
        }
    }
}

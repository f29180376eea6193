/*
 * Holds a server response made of an int code, a message string and a nested Data object. Data in
 * turn holds a FloorAuthority, a NoEncryption, an owner id, a secConten string and a datetime
 * string. Every field is public and also has a plain getter and setter, so callers may read or
 * write either way and both reach the same storage. No setter checks, trims or converts its value.
 * A field that was never set keeps its Java default: 0 for ints and null for strings and nested
 * objects.
 */
package com.jalderia.common.module.mvp.model.entity.response;

/**
 * Top-level envelope. getData returns null whenever no data was set, so callers must check it
 * before reaching into the nested objects.
 */
public class CreateQrCodeResponse {

    public int code;
    public Data data;
    public String message;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be created without an outer CreateQrCodeResponse. floorAuthority
     * and noEncryption are separate objects that stay null unless set.
     */
    public static class Data {

        public FloorAuthority floorAuthority;
        /**
         * Held as an int, so an absent value reads as 0 and cannot be told apart from a real 0.
         */
        public int ownerId;
        public String secConten;
        public NoEncryption noEncryption;
        /**
         * Kept as a raw string with no parsing here. It is a separate field from
         * NoEncryption.datetime, and nothing in this class copies one into the other.
         */
        public String datetime;

        public FloorAuthority getFloorAuthority() {
            return floorAuthority;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public String getSecConten() {
            return secConten;
        }

        public NoEncryption getNoEncryption() {
            return noEncryption;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setFloorAuthority(FloorAuthority floorAuthority) {
            this.floorAuthority = floorAuthority;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public void setSecConten(String secConten) {
            this.secConten = secConten;
        }

        public void setNoEncryption(NoEncryption noEncryption) {
            this.noEncryption = noEncryption;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }
    }

    /**
     * Five device strings and a floor string, all independent and unvalidated. Any of them may be
     * null if it was never set.
     */
    public static class FloorAuthority {

        public String device3;
        public String device2;
        public String device5;
        public String device4;
        public String device1;
        public String floor;

        public String getDevice3() {
            return device3;
        }

        public String getDevice2() {
            return device2;
        }

        public String getDevice5() {
            return device5;
        }

        public String getDevice4() {
            return device4;
        }

        public String getDevice1() {
            return device1;
        }

        public String getFloor() {
            return floor;
        }

        public void setDevice3(String device3) {
            this.device3 = device3;
        }

        public void setDevice2(String device2) {
            this.device2 = device2;
        }

        public void setDevice5(String device5) {
            this.device5 = device5;
        }

        public void setDevice4(String device4) {
            this.device4 = device4;
        }

        public void setDevice1(String device1) {
            this.device1 = device1;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }
    }

    /**
     * Static nested like Data. Its string fields start as null, and expire and t start as 0 until
     * set.
     */
    public static class NoEncryption {

        public String d1;
        public String d2;
        public String d3;
        public String d4;
        public String d5;
        /**
         * A different field from Data.datetime. Setting one leaves the other unchanged.
         */
        public String datetime;
        /**
         * An int like t, so a missing value reads as 0.
         */
        public int expire;
        public String f1;
        public String qE;
        public String qI;
        public String qS;
        public int t;

        public String getD1() {
            return d1;
        }

        public String getD2() {
            return d2;
        }

        public String getD3() {
            return d3;
        }

        public String getD4() {
            return d4;
        }

        public String getD5() {
            return d5;
        }

        public String getDatetime() {
            return datetime;
        }

        public int getExpire() {
            return expire;
        }

        public String getF1() {
            return f1;
        }

        public String getQE() {
            return qE;
        }

        public String getQI() {
            return qI;
        }

        public String getQS() {
            return qS;
        }

        public int getT() {
            return t;
        }

        public void setD1(String d1) {
            this.d1 = d1;
        }

        public void setD2(String d2) {
            this.d2 = d2;
        }

        public void setD3(String d3) {
            this.d3 = d3;
        }

        public void setD4(String d4) {
            this.d4 = d4;
        }

        public void setD5(String d5) {
            this.d5 = d5;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }

        public void setF1(String f1) {
            this.f1 = f1;
        }

        public void setQE(String qE) {
            this.qE = qE;
        }

        public void setQI(String qI) {
            this.qI = qI;
        }

        public void setQS(String qS) {
            this.qS = qS;
        }

        public void setT(int t) {
            this.t = t;
        }
    }
}

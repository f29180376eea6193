/*
 * Models a Gson-parsed room-list reply with a code, message and data envelope: data holds
 * dataList, and each DataList entry holds one record with residential, building and room ids and
 * names, address parts, times and several int fields. Callers reach the records through
 * getData().getDataList() and need null checks when keys are missing. No method derives or
 * validates anything.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryRoomListByPhoneResponse {

    /**
     * code is an int, so an absent key reads as 0, while message stays null.
     */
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
     * Wraps only the list: an empty JSON array gives an empty list, but a missing key leaves
     * dataList null, and callers must handle both.
     */
    public static class Data {
        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }

    }

    public static class DataList {

        public int appointment_call_ladder;
        public int building_id;
        public String building_name;
        public String city;
        /**
         * create_time starts as an empty string, so a response without that key gives "" from
         * getCreate_time rather than the null the other Strings give.
         */
        public String create_time = "";
        public String district;
        /**
         * endTime and startTime stay raw Strings; nothing parses or compares them.
         */
        @SerializedName("end_time")
        public String endTime;
        public String house_call_number;
        public int id;
        /**
         * key_type, one_button_elevator, appointment_call_ladder and renovation_deposit are plain
         * ints, so a missing key reads as 0, the same as an explicit 0.
         */
        public int key_type;
        public int one_button_elevator;
        /**
         * PASSWORD is matched against the upper-case key PASSWORD exactly, because Gson uses the
         * field name when no annotation is given.
         */
        public String PASSWORD;
        /**
         * province, city and district are separate Strings, kept apart from the address field
         * declared further down; nothing here joins them.
         */
        public String province;
        public int renovation_deposit;
        public String renovation_remarks;
        public int residential_id;
        public String residential_name;
        public String residential_telephone;
        public int room_id;
        public String room_name;
        @SerializedName("start_time")
        public String startTime;
        public String telephone;
        @SerializedName("user_name")
        public String userName;
        public String user_type;
        /**
         * showHide has no annotation and defaults to false; it is read from the JSON only when a
         * showHide key is present, and otherwise only setShowHide changes it.
         */
        public boolean showHide;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * address is declared after its accessors; Gson binds fields regardless of their order in
         * the source, so it is filled from the address key like the rest.
         */
        public String address;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public boolean isShowHide() {
            return showHide;
        }

        public void setShowHide(boolean showHide) {
            this.showHide = showHide;
        }

        /**
         * These accessors only read and write the public fields, so using the field directly or
         * its getter or setter gives the same result.
         */
        public int getAppointment_call_ladder() {
            return appointment_call_ladder;
        }

        public int getBuilding_id() {
            return building_id;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getHouse_call_number() {
            return house_call_number;
        }

        public int getId() {
            return id;
        }

        public int getKey_type() {
            return key_type;
        }

        public int getOne_button_elevator() {
            return one_button_elevator;
        }

        public String getPASSWORD() {
            return PASSWORD;
        }

        public int getRenovation_deposit() {
            return renovation_deposit;
        }

        public String getRenovation_remarks() {
            return renovation_remarks;
        }

        public int getResidential_id() {
            return residential_id;
        }

        public String getResidential_name() {
            return residential_name;
        }

        public String getResidential_telephone() {
            return residential_telephone;
        }

        public int getRoom_id() {
            return room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUserName() {
            return userName;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setAppointment_call_ladder(int appointment_call_ladder) {
            this.appointment_call_ladder = appointment_call_ladder;
        }

        public void setBuilding_id(int building_id) {
            this.building_id = building_id;
        }

        public void setBuilding_name(String building_name) {
            this.building_name = building_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setHouse_call_number(String house_call_number) {
            this.house_call_number = house_call_number;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKey_type(int key_type) {
            this.key_type = key_type;
        }

        public void setOne_button_elevator(int one_button_elevator) {
            this.one_button_elevator = one_button_elevator;
        }

        public void setPASSWORD(String PASSWORD) {
            this.PASSWORD = PASSWORD;
        }

        public void setRenovation_deposit(int renovation_deposit) {
            this.renovation_deposit = renovation_deposit;
        }

        public void setRenovation_remarks(String renovation_remarks) {
            this.renovation_remarks = renovation_remarks;
        }

        public void setResidential_id(int residential_id) {
            this.residential_id = residential_id;
        }

        public void setResidential_name(String residential_name) {
            this.residential_name = residential_name;
        }

        public void setResidential_telephone(String residential_telephone) {
            this.residential_telephone = residential_telephone;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }
    }
}

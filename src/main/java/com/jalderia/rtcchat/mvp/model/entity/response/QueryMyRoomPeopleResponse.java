/*
 * Models the server reply listing people linked to a room, using plain objects with public fields,
 * getters and setters. Each entry holds building, residential area and room details, validity
 * times and several integer flags. The Gson annotation shows the data is read from JSON, and most
 * fields use snake_case so that, under Gson's default naming, each matches its JSON key by its own
 * name. Only telephoneType is mapped through @SerializedName, which keeps a camelCase Java name
 * while still reading a snake_case key. Entries are reached through the response's data field and
 * then Data's list.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope holding a numeric code, a message and the Data payload; data is null and code is 0
 * until set.
 */
public class QueryMyRoomPeopleResponse {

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
     * Declared without static, so each Data instance belongs to an enclosing
     * QueryMyRoomPeopleResponse and can only be created through one. DataList, by contrast, is
     * static and stands alone.
     */
    public class Data {
        /**
         * The getter returns this same list object, not a copy; it is null until assigned.
         */
        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }
    }

    /**
     * One person-and-room record. Ints default to 0 and strings to null for keys missing from the
     * reply, so a 0 flag can mean either absent or a real zero.
     */
    public static class DataList {
        public int building_id;
        public String building_name;
        public int check_status;
        public String close_time;
        public String create_time;
        public String end_time;
        public int id;
        public String licence_code;
        public int open_number;
        public String open_time;
        public int owner_status;
        public int tenant_id;
        public String user_name;
        public String picture;
        /**
         * Maps the JSON key telephone_type onto this camelCase field; without the annotation Gson
         * would look for a key named telephoneType and leave this null. The value is kept as a
         * String, unlike the int telephoneType in the visitor invite model.
         */
        @SerializedName("telephone_type")
        public String telephoneType;
        public int residential_id;
        public String residential_name;
        public int room_id;
        public String room_name;
        public String start_time;
        public String telephone;
        /**
         * Held as a String while the neighbouring flags are ints, so comparisons against it must
         * use string equality rather than ==.
         */
        public String user_type;
        public int visitor_invite;
        public int family_invite;
        public int open_call;
        public int remote_open;
        /**
         * Unlike its snake_case neighbours, this camelCase field only picks up a value if the
         * reply sends a key of exactly this name; otherwise it stays false until setSelItem
         * changes it.
         */
        public boolean selItem;
        public String gender;
        /**
         * Like selItem it is camelCase, so it stays null unless the reply sends an updateName key
         * or code calls setUpdateName.
         */
        public String updateName;
        public int invite_owner_id;
        /**
         * Held as a plain String with the usual getter and setter; nothing in this class
         * transforms it.
         */
        public String password;


        public int getBuilding_id() {
            return building_id;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public int getCheck_status() {
            return check_status;
        }

        public String getClose_time() {
            return close_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public String getLicence_code() {
            return licence_code;
        }

        public int getOpen_number() {
            return open_number;
        }

        public String getOpen_time() {
            return open_time;
        }

        public int getOwner_status() {
            return owner_status;
        }

        public int getTenant_id() {
            return tenant_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPicture() {
            return picture;
        }

        public String getTelephoneType() {
            return telephoneType;
        }

        public int getResidential_id() {
            return residential_id;
        }

        public String getResidential_name() {
            return residential_name;
        }

        public int getRoom_id() {
            return room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUser_type() {
            return user_type;
        }

        public int getVisitor_invite() {
            return visitor_invite;
        }

        public int getFamily_invite() {
            return family_invite;
        }

        public int getOpen_call() {
            return open_call;
        }

        public int getRemote_open() {
            return remote_open;
        }

        /**
         * Uses the is prefix because the field is a boolean, so bean-style tools see the property
         * as selItem.
         */
        public boolean isSelItem() {
            return selItem;
        }

        public String getGender() {
            return gender;
        }

        public String getUpdateName() {
            return updateName;
        }

        public int getInvite_owner_id() {
            return invite_owner_id;
        }

        public String getPassword() {
            return password;
        }

        public void setBuilding_id(int building_id) {
            this.building_id = building_id;
        }

        public void setBuilding_name(String building_name) {
            this.building_name = building_name;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public void setClose_time(String close_time) {
            this.close_time = close_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLicence_code(String licence_code) {
            this.licence_code = licence_code;
        }

        public void setOpen_number(int open_number) {
            this.open_number = open_number;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public void setOwner_status(int owner_status) {
            this.owner_status = owner_status;
        }

        public void setTenant_id(int tenant_id) {
            this.tenant_id = tenant_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setTelephoneType(String telephoneType) {
            this.telephoneType = telephoneType;
        }

        public void setResidential_id(int residential_id) {
            this.residential_id = residential_id;
        }

        public void setResidential_name(String residential_name) {
            this.residential_name = residential_name;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public void setVisitor_invite(int visitor_invite) {
            this.visitor_invite = visitor_invite;
        }

        public void setFamily_invite(int family_invite) {
            this.family_invite = family_invite;
        }

        public void setOpen_call(int open_call) {
            this.open_call = open_call;
        }

        public void setRemote_open(int remote_open) {
            this.remote_open = remote_open;
        }

        public void setSelItem(boolean selItem) {
            this.selItem = selItem;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public void setInvite_owner_id(int invite_owner_id) {
            this.invite_owner_id = invite_owner_id;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}

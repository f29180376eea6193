/*
 * Models the server reply for one owner record: a code and message plus a single Data object
 * rather than a list. Data carries building, residential area and room details, validity times,
 * contact details and integer flags. Fields use snake_case names like those in
 * QueryMyRoomPeopleResponse, and each has a plain getter and setter with no checks. The field set
 * largely overlaps that class's per-person entry but lacks several of its members, such as
 * open_number, owner_status, open_call and password. Code that copies between the two must
 * therefore skip members that only one side has.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

/**
 * Envelope whose data is null and code is 0 until set, so callers should check both before reading
 * owner fields.
 */
public class QueryOneOwnerResponse {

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
     * Static, so it can be built without an outer response. Ints here default to 0 and strings to
     * null, so a zero id or flag cannot be told apart from one that was never filled in.
     */
    public static class Data {
        public int building_id;
        public String building_name;
        public int check_status;
        public String close_time;
        public String create_time;
        public String end_time;
        /**
         * Reads 0 when unset, the same value a missing key would leave.
         */
        public int id;
        public String licence_code;
        public String open_time;
        public String picture;
        public int residential_id;
        public int remote_open;
        public String residential_name;
        public int room_id;
        public String room_name;
        public String start_time;
        public String telephone;
        public int tenant_id;
        public String user_name;
        /**
         * Held as a String while visitor_invite and family_invite are ints, so comparisons against
         * it need string equality.
         */
        public String user_type;
        /**
         * An int flag that reads 0 when unset; no value range is enforced by the setter.
         */
        public int visitor_invite;
        public String gender;
        /**
         * Like visitor_invite, it is an unchecked int that defaults to 0.
         */
        public int family_invite;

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

        public String getOpen_time() {
            return open_time;
        }

        public String getPicture() {
            return picture;
        }

        public int getResidential_id() {
            return residential_id;
        }

        public int getRemote_open() {
            return remote_open;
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

        public int getTenant_id() {
            return tenant_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_type() {
            return user_type;
        }

        public int getVisitor_invite() {
            return visitor_invite;
        }

        public String getGender() {
            return gender;
        }

        public int getFamily_invite() {
            return family_invite;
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

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setResidential_id(int residential_id) {
            this.residential_id = residential_id;
        }

        public void setRemote_open(int remote_open) {
            this.remote_open = remote_open;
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

        public void setTenant_id(int tenant_id) {
            this.tenant_id = tenant_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public void setVisitor_invite(int visitor_invite) {
            this.visitor_invite = visitor_invite;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setFamily_invite(int family_invite) {
            this.family_invite = family_invite;
        }
    }
}

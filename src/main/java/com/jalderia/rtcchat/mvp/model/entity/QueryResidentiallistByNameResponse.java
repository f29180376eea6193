/*
 * Holds the residentials matched by name as data, then rows. Each Rows has the residential's id
 * and name; province, city and district, each as a name and an id; and an address. The setters and
 * the no-argument constructor let a row be built or edited field by field. Rows implements
 * Parcelable so a chosen residential can be passed between Android components. The Parcel
 * constructor and writeToParcel must keep the same nine fields in the same order and with the same
 * types.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Residentials whose name contains the search text: data.rows.
 */
public class QueryResidentiallistByNameResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        public List<Rows> rows;

        public List<Rows> getRows() {
            return rows;
        }
    }

    public static class Rows implements Parcelable {

        public int residential_id;
        public String residential_name;
        public String province;
        public int province_id;
        public String city;
        public int city_id;
        public String district;
        public int district_id;
        public String address;

        public int getResidential_id() {
            return residential_id;
        }

        public void setResidential_id(int residential_id) {
            this.residential_id = residential_id;
        }

        public String getResidential_name() {
            return residential_name;
        }

        public void setResidential_name(String residential_name) {
            this.residential_name = residential_name;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public int getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(int district_id) {
            this.district_id = district_id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit default one. This constructor
         * is kept so a row can still be created empty and then filled through the setters.
         */
        public Rows() {
        }

        /**
         * Reads in the exact order writeToParcel writes: residential_id as an int,
         * residential_name as a string, string-then-int pairs for province, city and district, and
         * finally address. Reordering either side shifts every later field, so a string would be
         * read where an int was written.
         */
        public Rows(Parcel in) {
            this.residential_id = in.readInt();
            this.residential_name = in.readString();
            this.province = in.readString();
            this.province_id = in.readInt();
            this.city = in.readString();
            this.city_id = in.readInt();
            this.district = in.readString();
            this.district_id = in.readInt();
            this.address = in.readString();
        }

        @Override
        public int describeContents() {
            // 0 means no file descriptors are among the fields.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.residential_id);
            dest.writeString(this.residential_name);
            dest.writeString(this.province);
            dest.writeInt(this.province_id);
            dest.writeString(this.city);
            dest.writeInt(this.city_id);
            dest.writeString(this.district);
            dest.writeInt(this.district_id);
            dest.writeString(this.address);
        }

        /**
         * Android looks up CREATOR by this name to rebuild Rows from a Parcel. newArray only
         * allocates an array of null slots.
         */
        public static final Parcelable.Creator<Rows> CREATOR = new Parcelable.Creator<Rows>() {
            @Override
            public Rows createFromParcel(Parcel source) {
                return new Rows(source);
            }

            @Override
            public Rows[] newArray(int size) {
                return new Rows[size];
            }
        };
    }
}

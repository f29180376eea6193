/*
 * Maps a JSON object into typed fields using fastjson: each top-level field is bound through
 * @JSONField to a Chinese JSON key and holds its own small nested object. Every nested object has
 * the same shape, a Location plus a String in words, so a caller reads a value as
 * getName().getWords() and its position through getLocation(). A key missing from the JSON leaves
 * its field null, so callers must null-check before going one level down.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class IdCardResult {

    @JSONField(name = "住址")
    public Address address;

    @JSONField(name = "出生")
    public Birth birth;

    @JSONField(name = "公民身份号码")
    public CivicsIdcardNo civicsIdcardNo;

    @JSONField(name = "失效日期")
    public FailureDate failureDate;

    @JSONField(name = "姓名")
    public Name name;

    @JSONField(name = "民族")
    public Nationality nationality;

    @JSONField(name = "性别")
    public Sex sex;

    @JSONField(name = "签发日期")
    public SignDate signDate;

    @JSONField(name = "签发机关")
    public SignOrgan signOrgan;

    /**
     * The getters and setters only read and write the public fields and add no checks, so a null
     * passed in is stored and later returned unchanged.
     */
    public Address getAddress() {
        return address;
    }

    public Birth getBirth() {
        return birth;
    }

    public CivicsIdcardNo getCivicsIdcardNo() {
        return civicsIdcardNo;
    }

    public FailureDate getFailureDate() {
        return failureDate;
    }

    public Name getName() {
        return name;
    }

    public Nationality getNationality() {
        return nationality;
    }

    public Sex getSex() {
        return sex;
    }

    public SignDate getSignDate() {
        return signDate;
    }

    public SignOrgan getSignOrgan() {
        return signOrgan;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setBirth(Birth birth) {
        this.birth = birth;
    }

    public void setCivicsIdcardNo(CivicsIdcardNo civicsIdcardNo) {
        this.civicsIdcardNo = civicsIdcardNo;
    }

    public void setFailureDate(FailureDate failureDate) {
        this.failureDate = failureDate;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setNationality(Nationality nationality) {
        this.nationality = nationality;
    }

    public void setSex(Sex sex) {
        this.sex = sex;
    }

    public void setSignDate(SignDate signDate) {
        this.signDate = signDate;
    }

    public void setSignOrgan(SignOrgan signOrgan) {
        this.signOrgan = signOrgan;
    }

    /**
     * One item: words is its text value and location is the Location object that comes with it;
     * either stays null when the JSON item lacks that key.
     */
    public static class Address {

        public Location location;
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }

    }

    /**
     * Built the same way as Address, a Location plus words, with plain accessors.
     */
    public static class AddressRecord {

        public Location location;
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }

    }

    /**
     * The text is kept as a plain String in words and nothing here parses it into a date, so any
     * format check is up to the caller.
     */
    public static class Birth {

        public Location location;
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }

    }

    /**
     * The value is kept as a String in words, so leading zeros or non-digit characters stay
     * exactly as they arrived.
     */
    public static class CivicsIdcardNo {

        public Location location;
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }

    }

    /**
     * Kept as raw text in words, with no parsing or validation.
     */
    public static class FailureDate {

        public Location location;
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }

    }

    /**
     * The text value sits in words, next to its Location.
     */
    public static class Name {

        public Location location;
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }

    }

    /**
     * Same shape: words carries the text for this key.
     */
    public static class Nationality {

        public Location location;
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }

    }

    /**
     * Unlike its siblings this type is declared without static, so it is an inner class: creating
     * one in Java code needs an enclosing IdCardResult, for example result.new Sex().
     */
    public class Sex {

        public Location location;
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }

    }

    /**
     * Kept as raw text in words, with the same handling as FailureDate.
     */
    public static class SignDate {

        public Location location;
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }

    }

    /**
     * The text sits in words and the Location beside it, as in the other nested types.
     */
    public static class SignOrgan {

        public Location location;
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }

    }
}

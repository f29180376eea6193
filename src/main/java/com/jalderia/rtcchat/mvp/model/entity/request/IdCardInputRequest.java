/*
 * Holds the identity details a user enters as one mutable record, with public fields and matching
 * plain accessors. Each field can be written directly or through its setter, and neither path
 * validates, trims or converts anything, so readers get exactly what the caller stored. A freshly
 * built instance has applyId and uid at 0 and every String at null until set.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 用户输入的身份信息
 */
public class IdCardInputRequest {

    /*
     * applyId : 25
     * uid : 24
     * activeFrom : 20201212
     * activeTo : 20211212
     * race : 苗族
     * birthday : {year=2020, month=12, day=2}
     * gender : 女
     * police : XXX派出所
     */

    public int applyId;
    /**
     * applyId and uid are primitive ints, so an unset id reads as 0 rather than null, and a reader
     * cannot tell an omitted id from a real id of 0.
     */
    public int uid;
    public String userName;
    public String telephone;
    public String idenNumber;
    /**
     * activeFrom and activeTo are kept as Strings, not dates, so their format is up to whoever
     * fills them, and nothing here checks that activeFrom comes before activeTo.
     */
    public String activeFrom;
    public String activeTo;
    public String race;
    public String censusAddr;
    /**
     * birthday is a single String, so any structured date must be flattened into text by the
     * caller before it is set.
     */
    public String birthday;
    public String gender;
    public String positiveUrl;
    public String reverseUrl;
    public String police;

    public String getActiveFrom() {
        return activeFrom;
    }

    public String getActiveTo() {
        return activeTo;
    }

    public int getApplyId() {
        return applyId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCensusAddr() {
        return censusAddr;
    }

    public String getGender() {
        return gender;
    }

    public String getIdenNumber() {
        return idenNumber;
    }

    public String getPolice() {
        return police;
    }

    public String getPositiveUrl() {
        return positiveUrl;
    }

    public String getRace() {
        return race;
    }

    public String getReverseUrl() {
        return reverseUrl;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setActiveFrom(String activeFrom) {
        this.activeFrom = activeFrom;
    }

    public void setActiveTo(String activeTo) {
        this.activeTo = activeTo;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCensusAddr(String censusAddr) {
        this.censusAddr = censusAddr;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdenNumber(String idenNumber) {
        this.idenNumber = idenNumber;
    }

    public void setPolice(String police) {
        this.police = police;
    }

    public void setPositiveUrl(String positiveUrl) {
        this.positiveUrl = positiveUrl;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public void setReverseUrl(String reverseUrl) {
        this.reverseUrl = reverseUrl;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

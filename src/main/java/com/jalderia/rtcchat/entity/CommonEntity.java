/*
 * Offers a generic row holder: seven free String slots plus four int codes (pageNo, type,
 * inOutStyle, doorStatus), each with a plain getter and setter. FaceLibAndRegisterEntity extends
 * it and adds its own fields.
 */
package com.jalderia.rtcchat.entity;

public class CommonEntity {
    /**
     * 每个item的具体数据
     */
    public String commonOne;
    /**
     * Declared on one line, but each is a separate field, and all seven read null until set.
     */
    public String commonTwo, commonThree, commonFour, commonFive, commonSix, commonSeven;
    /**
     * The int fields default to 0, so an unset pageNo, type, inOutStyle or doorStatus reads 0 and
     * can't be told apart from an explicit 0.
     */
    public int pageNo;
    public int type;
    /**
     * 出入风格
     */
    public int inOutStyle;
    /**
     * 开关门类型
     */
    public int doorStatus;

    /**
     * Leaves every slot at its default: strings null, ints 0.
     */
    public CommonEntity() {
        super();
    }

    public String getCommonFive() {
        return commonFive;
    }

    public String getCommonFour() {
        return commonFour;
    }

    public String getCommonOne() {
        return commonOne;
    }

    public String getCommonSeven() {
        return commonSeven;
    }

    public String getCommonSix() {
        return commonSix;
    }

    public String getCommonThree() {
        return commonThree;
    }

    public String getCommonTwo() {
        return commonTwo;
    }

    public int getDoorStatus() {
        return doorStatus;
    }

    public int getInOutStyle() {
        return inOutStyle;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getType() {
        return type;
    }

    public void setCommonFive(String commonFive) {
        this.commonFive = commonFive;
    }

    public void setCommonFour(String commonFour) {
        this.commonFour = commonFour;
    }

    public void setCommonOne(String commonOne) {
        this.commonOne = commonOne;
    }

    public void setCommonSeven(String commonSeven) {
        this.commonSeven = commonSeven;
    }

    public void setCommonSix(String commonSix) {
        this.commonSix = commonSix;
    }

    public void setCommonThree(String commonThree) {
        this.commonThree = commonThree;
    }

    public void setCommonTwo(String commonTwo) {
        this.commonTwo = commonTwo;
    }

    public void setDoorStatus(int doorStatus) {
        this.doorStatus = doorStatus;
    }

    public void setInOutStyle(int inOutStyle) {
        this.inOutStyle = inOutStyle;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sets only the seven strings, in argument order; pageNo, type, inOutStyle and doorStatus stay
     * 0 and must be set separately. Example: new CommonEntity("a", "b", null, null, null, null,
     * null) gives commonOne "a" and commonTwo "b", and the rest stay null.
     */
    public CommonEntity(String commonOne, String commonTwo, String commonThree, String commonFour, String commonFive, String commonSix, String commonSeven) {
        this.commonOne = commonOne;
        this.commonTwo = commonTwo;
        this.commonThree = commonThree;
        this.commonFour = commonFour;
        this.commonFive = commonFive;
        this.commonSix = commonSix;
        this.commonSeven = commonSeven;
    }

}

/*
 * Holds a set of recognition results as one field per item, each named with a Chinese identifier
 * and typed as its own inner class. Every inner class has the same shape, a Location plus the
 * recognised words, and contains only getters and setters. No field carries @SerializedName, so a
 * mapper that matches keys to field names would need keys spelled exactly as these identifiers.
 */
package com.jalderia.rtcchat.mvp.model.entity;

/**
 * 识别结果集合
 */
public class Words_result
{
    /**
     * Each item field stays null until set, so a caller must check a getter's result for null
     * before calling getWords or getLocation on it.
     */
    public NameItem 姓名;

    public GenderItem 性别;

    public NameItem get姓名() {
        return 姓名;
    }

    public GenderItem get性别() {
        return 性别;
    }

    public void set姓名(NameItem 姓名) {
        this.姓名 = 姓名;
    }

    public void set性别(GenderItem 性别) {
        this.性别 = 性别;
    }

    /**
     * Declared as a non-static inner class, so creating one directly in code needs an enclosing
     * Words_result instance, as in outer.new NameItem().
     */
    public class NameItem{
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
     * Has the same members as NameItem but is a distinct type, so an instance of one cannot be
     * assigned to a field of the other.
     */
    public class GenderItem{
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
     * From here on each field is declared next to its getter, setter and item class; this layout
     * has no effect on how the fields are read or written.
     */
    public EthnicityItem 民族;

    public EthnicityItem get民族() {
        return 民族;
    }

    public void set民族(EthnicityItem 民族) {
        this.民族 = 民族;
    }

    public class EthnicityItem{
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

    public AddressItem 住址;

    public AddressItem get住址() {
        return 住址;
    }

    public void set住址(AddressItem 住址) {
        this.住址 = 住址;
    }

    public class AddressItem{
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

    public IdNumberItem 公民身份号码;


    public IdNumberItem get公民身份号码() {
        return 公民身份号码;
    }


    /**
     * The parameter name differs from the field, but the value is stored in 公民身份号码.
     */
    public void set公民身份号码(IdNumberItem 地址) {
        this.公民身份号码 = 地址;
    }


    public class IdNumberItem{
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

    public BirthItem 出生;

    public BirthItem get出生() {
        return 出生;
    }

    /**
     * Despite the parameter name, the value is stored in 出生.
     */
    public void set出生(BirthItem 地址) {
        this.出生 = 地址;
    }

    public class BirthItem{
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

    public ExpiryDateItem 失效日期;

    public ExpiryDateItem get失效日期() {
        return 失效日期;
    }

    /**
     * Assigns without this because the parameter name does not shadow 失效日期; the argument always
     * ends up in that field.
     */
    public void set失效日期(ExpiryDateItem 公民身份证号码) {
        失效日期 = 公民身份证号码;
    }


    public class ExpiryDateItem{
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

    public IssueDateItem 签发日期;

    public IssueDateItem get签发日期() {
        return 签发日期;
    }

    public void set签发日期(IssueDateItem 签发日期) {
        this.签发日期 = 签发日期;
    }


    public class IssueDateItem{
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

    public IssuingAuthorityItem 签发机关;

    public IssuingAuthorityItem get签发机关() {
        return 签发机关;
    }

    public void set签发机关(IssuingAuthorityItem 签发机关) {
        this.签发机关 = 签发机关;
    }

    /**
     * Last of the item classes; like the others it stores location and words exactly as set, with
     * no parsing of the recognised text.
     */
    public class IssuingAuthorityItem{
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

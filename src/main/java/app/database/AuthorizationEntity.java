/*
 * Plain record of one authorization code with its owner, type, label text and time. Every field is
 * public and also has a matching getter and setter, so both routes read and write the same state.
 */
package app.database;

/**
 * 功能说明:授权码
 *
 */
public class AuthorizationEntity {
    /**
     * Boxed, so it can be null; the no-argument constructor leaves it null while the primitive
     * fields default to zero.
     */
    public Long ownerId;
    /**
     * 时间戳
     */
    public long timestamp;

    /**
     * 授权码类型
     */
    public int type;
    /**
     * 名字
     */
    public String name;
    /**
     * 授权码
     */
    public String code;
    /**
     * 备注
     */
    public String remark;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public  Long getOwnerId() {
        return ownerId;
    }


    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getRemark() {
        return remark;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Parameter order differs from field order, with timestamp last, so positional calls must
     * follow this signature.
     */
    public AuthorizationEntity(Long ownerId, int type, String name, String code, String remark, long timestamp) {
        this.ownerId = ownerId;
        this.type = type;
        this.name = name;
        this.code = code;
        this.remark = remark;
        this.timestamp = timestamp;
    }
    public AuthorizationEntity() {
    }
}

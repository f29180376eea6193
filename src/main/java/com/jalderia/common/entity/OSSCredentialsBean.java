/*
 * Holder for a set of temporary credentials kept as five strings: a security token, an access key
 * id and secret, an expiration and a request id. Every value, expiration included, is stored as
 * raw text with no parsing or validation, so callers must read the expiration format themselves.
 */
package com.jalderia.common.entity;

public class OSSCredentialsBean {

    public String securityToken;
    public String accessKeySecret;
    public String accessKeyId;
    public String expiration;
    /**
     * The field keeps the capitalized name RequestId, so a mapping that goes by field names must
     * use that spelling, while the getter and setter use requestId casing.
     */
    public String RequestId;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getRequestId() {
        return RequestId;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setRequestId(String requestId) {
        // Works without this because the capitalized field name RequestId does not clash with the
        // parameter requestId.
        RequestId = requestId;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    @Override
    public String toString() {
        return "OSSCredentialsBean{" +
                "securityToken='" + securityToken + '\'' +
                ", accessKeySecret='" + accessKeySecret + '\'' +
                ", accessKeyId='" + accessKeyId + '\'' +
                ", expiration='" + expiration + '\'' +
                ", RequestId='" + RequestId + '\'' +
                '}';
    }
}

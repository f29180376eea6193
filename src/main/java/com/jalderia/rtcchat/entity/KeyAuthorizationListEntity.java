/*
 * Holds one authorization type, an int code and two name strings, with a getter and a setter for
 * each.
 */
package com.jalderia.rtcchat.entity;

public class KeyAuthorizationListEntity {
    public String authorizationTypeName;
    public String authorizationTypeEnglishName;
    public int authorizationType;

    /**
     * Leaves both names null and authorizationType 0, so callers must set the fields afterwards.
     */
    public KeyAuthorizationListEntity() {
    }

    public int getAuthorizationType() {
        return authorizationType;
    }

    public String getAuthorizationTypeEnglishName() {
        return authorizationTypeEnglishName;
    }

    public String getAuthorizationTypeName() {
        return authorizationTypeName;
    }

    public void setAuthorizationType(int authorizationType) {
        this.authorizationType = authorizationType;
    }

    public void setAuthorizationTypeEnglishName(String authorizationTypeEnglishName) {
        this.authorizationTypeEnglishName = authorizationTypeEnglishName;
    }

    public void setAuthorizationTypeName(String authorizationTypeName) {
        this.authorizationTypeName = authorizationTypeName;
    }

    /**
     * Fills all three fields in one step. The argument order is name, English name, then the int
     * code, so swapping the two strings compiles but stores each in the other's field.
     */
    public KeyAuthorizationListEntity(String authorizationTypeName, String authorizationTypeEnglishName, int authorizationType) {
        this.authorizationTypeName = authorizationTypeName;
        this.authorizationTypeEnglishName = authorizationTypeEnglishName;
        this.authorizationType = authorizationType;
    }
}

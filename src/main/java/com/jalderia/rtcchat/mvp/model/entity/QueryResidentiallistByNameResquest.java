/*
 * Holds one residentialName String, which stays null until it is set.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class QueryResidentiallistByNameResquest {

    public String residentialName;

    public String getResidentialName() {
        return residentialName;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }
}

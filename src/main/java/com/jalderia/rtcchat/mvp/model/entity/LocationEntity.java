/*
 * Holds a residential id and name read through Gson, plus a locationName. The @SerializedName
 * annotations bind residentialName and residentialId to snake_case keys, while locationName has no
 * annotation and keeps its own field name as its key.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class LocationEntity {

    @SerializedName("residential_name")
    public String residentialName;
    @SerializedName("residential_id")
    public String residentialId;
    public String locationName;

    public String getLocationName() {
        return locationName;
    }

    public String getResidentialId() {
        return residentialId;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setResidentialId(String residentialId) {
        this.residentialId = residentialId;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }
    public LocationEntity() {
    }

    /**
     * Sets only locationName; the two residential fields stay null.
     */
    public LocationEntity(String locationName) {
        this.locationName = locationName;
    }
}

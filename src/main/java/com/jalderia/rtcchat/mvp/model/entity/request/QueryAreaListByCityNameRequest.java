package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Districts of the city with this name.
 */
public class QueryAreaListByCityNameRequest {

    /**
     * Looks the city up by name rather than by id, unlike QueryAreaRequest.
     */
    public String cityName;

    public QueryAreaListByCityNameRequest(String cityName) {
        this.cityName = cityName;
    }
}

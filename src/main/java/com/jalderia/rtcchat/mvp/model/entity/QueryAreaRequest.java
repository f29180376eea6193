package com.jalderia.rtcchat.mvp.model.entity;

/**
 * Children of one area (province to cities, city to districts).
 */
public class QueryAreaRequest {

    /**
     * The id of the parent area whose children are asked for.
     */
    public int id;

    public QueryAreaRequest(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

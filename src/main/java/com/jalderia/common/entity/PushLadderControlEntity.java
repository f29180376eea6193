/*
 * Plain holder for two strings, id and accessLayer, with public fields plus getters and setters;
 * accessLayer is kept as text rather than a number.
 */
package com.jalderia.common.entity;

public class PushLadderControlEntity {

    public String id;
    public String accessLayer;

    public String getAccessLayer() {
        return accessLayer;
    }

    public String getId() {
        return id;
    }

    public void setAccessLayer(String accessLayer) {
        this.accessLayer = accessLayer;
    }

    public void setId(String id) {
        this.id = id;
    }
}

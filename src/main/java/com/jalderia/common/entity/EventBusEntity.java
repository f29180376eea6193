/*
 * Event message carrying an int type, an arbitrary Object payload and a string content; the five
 * constructors each set a different subset and leave the rest at their defaults.
 */
package com.jalderia.common.entity;

public class EventBusEntity {
    public int type;
    public Object object;
    public String content;

    /**
     * Leaves type at 0 and both object and content null.
     */
    public EventBusEntity() {
    }

    public String getContent() {
        return content;
    }

    public Object getObject() {
        return object;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sets only content, so type stays 0 and object stays null.
     */
    public EventBusEntity(String content) {
        this.content = content;
    }

    public EventBusEntity(int type, Object object) {
        this.type = type;
        this.object = object;
    }

    public EventBusEntity(int type) {
        this.type = type;
    }

    public EventBusEntity(int type, String content) {
        this.type = type;
        this.content = content;
    }
}

/*
 * Plain holder of an id, a pid, a name and a type. pid and type have setters only, so code outside
 * reads them back through the public fields.
 */
package com.jalderia.rtcchat.entity;

/**
 * One province, city or district of the address picker.
 */
public class JsonBean {

    public int id;
    public int pid;
    public String name;
    public int type;

    public JsonBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}

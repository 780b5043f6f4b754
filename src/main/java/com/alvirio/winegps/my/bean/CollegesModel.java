/*
 * A bean holding a college's id and name as strings; both are null until the setters are called.
 */
package com.alvirio.winegps.my.bean;

/**
 * A college of a university.
 */
public class CollegesModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Holds one pair of Strings, name and value, both null until set; nothing checks either.
 */
package com.alvirio.winegps.bean;

/**
 * One attribute of a wine note (name and value).
 */
public class WineAttributeBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Kept as text even when numeric.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

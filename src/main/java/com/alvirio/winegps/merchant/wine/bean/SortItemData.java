/*
 * Pairs an option label with a drawable resource id named bgColor. Replacing bgColor with the red
 * shape id, or with another id, is how an option is marked selected or unselected.
 */
package com.alvirio.winegps.merchant.wine.bean;

/**
 * One choice of a sort condition.
 */
public class SortItemData {

    private String name;
    private int bgColor;

    public SortItemData(String name, int bgColor) {
        this.name = name;
        this.bgColor = bgColor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}

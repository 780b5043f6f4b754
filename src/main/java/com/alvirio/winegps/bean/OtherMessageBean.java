/*
 * Groups six string fields, reached from GoodsScoringsListBean through getOthermessage; its
 * temperature is a separate value from the goods bean's own temperature field, and nothing here
 * copies one into the other.
 */
package com.alvirio.winegps.bean;

public class OtherMessageBean {
    private String temperature;
    private String colour;
    private String fragran;
    private String flavour;
    private String food;
    /**
     * Declared last but its accessors come first; field order has no effect on how the bean is
     * filled or read.
     */
    private String pz;

    public String getPz() {
        return pz;
    }

    public void setPz(String pz) {
        this.pz = pz;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getFragran() {
        return fragran;
    }

    public void setFragran(String fragran) {
        this.fragran = fragran;
    }

    public String getFlavour() {
        return flavour;
    }

    public void setFlavour(String flavour) {
        this.flavour = flavour;
    }

    public String getFood() {
        return food;
    }

    public void setFood(String food) {
        this.food = food;
    }
}

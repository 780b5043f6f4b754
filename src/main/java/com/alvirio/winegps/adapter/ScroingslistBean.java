/*
 * Holds the vintage scores of one wine, in a shape where each vintage row is a map of text keys to
 * text values.
 */
package com.alvirio.winegps.adapter;

import java.util.HashMap;
import java.util.List;

/**
 * Scores of one wine by vintage: the rating systems, the vintages as a comma list, and one row per
 * vintage.
 */
public class ScroingslistBean {

    private List<String> systems;
    private String years;
    /**
     * Each map is one vintage row; a missing field stays null.
     */
    private List<HashMap<String, String>> scorings;

    public List<String> getSystems() {
        return systems;
    }

    public void setSystems(List<String> systems) {
        this.systems = systems;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public List<HashMap<String, String>> getScorings() {
        return scorings;
    }

    public void setScorings(List<HashMap<String, String>> scorings) {
        this.scorings = scorings;
    }
}

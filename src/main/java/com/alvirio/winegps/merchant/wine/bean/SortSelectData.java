/*
 * Holds chosen values as a title-to-value map. Being Serializable lets it be passed between
 * screens, but only if the map object stored here is serializable too.
 */
package com.alvirio.winegps.merchant.wine.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * The chosen sort conditions, by title.
 */
public class SortSelectData implements Serializable {

    private Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}

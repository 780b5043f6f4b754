// Stand-in for AMap search's PoiResult (com.amap.api:search): one page of a POI search.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {

    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    /**
     * The places of the page asked for, nearest first; empty past the last page.
     */
    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}

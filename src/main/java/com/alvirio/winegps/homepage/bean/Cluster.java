/*
 * Stores one cluster's fixed anchor position, the items merged into it and the marker currently
 * drawn for it. ClusterOverlay adds the items, sets and clears the marker, and reads the count to
 * label the icon.
 */
package com.alvirio.winegps.homepage.bean;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of nearby map items, drawn as a single marker that shows how many items it holds.
 * The cluster sits at the position of the item that started it; that marker carries this object
 * (Marker.getObject), which is how a tap is told apart from a shop marker.
 */
public class Cluster {

    /**
     * Set once from the first item and never moved as items join; ClusterOverlay measures merge
     * distances from this point.
     */
    private final LatLng mLatLng;
    private final List<ClusterItem> mClusterItems = new ArrayList<>();
    /**
     * Set and cleared only by ClusterOverlay.
     */
    private Marker mMarker;

    public Cluster(LatLng latLng) {
        this.mLatLng = latLng;
    }

    public void addClusterItem(ClusterItem clusterItem) {
        // There is no duplicate check: adding the same item twice counts it twice.
        mClusterItems.add(clusterItem);
    }

    public int getClusterCount() {
        return mClusterItems.size();
    }

    public LatLng getCenterLatLng() {
        return mLatLng;
    }

    /**
     * Null until ClusterOverlay has drawn the cluster, and again after it has been removed.
     */
    public Marker getMarker() {
        return mMarker;
    }

    public void setMarker(Marker marker) {
        this.mMarker = marker;
    }

    /**
     * The live list, not a copy.
     */
    public List<ClusterItem> getClusterItems() {
        return mClusterItems;
    }
}

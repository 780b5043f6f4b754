package com.alvirio.winegps.homepage.bean;

import com.amap.api.maps.model.LatLng;

/**
 * A point of the home map that ClusterOverlay may merge with its neighbours into one cluster.
 */
public interface ClusterItem {

    /**
     * Where the point lies on the map. Items without a position are not clustered.
     */
    LatLng getPosition();
}

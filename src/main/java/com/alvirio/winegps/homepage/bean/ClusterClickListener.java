package com.alvirio.winegps.homepage.bean;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Told by ClusterOverlay.responseClusterClickEvent which cluster marker was tapped.
 */
public interface ClusterClickListener {

    /**
     * @param marker       the tapped cluster's marker
     * @param clusterItems the items merged into that cluster, in the order they were added
     */
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}

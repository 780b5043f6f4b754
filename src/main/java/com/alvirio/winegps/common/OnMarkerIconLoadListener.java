/*
 * Callback that receives a view together with an AMap BitmapDescriptor for a map marker icon.
 */
package com.alvirio.winegps.common;

import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;

public interface OnMarkerIconLoadListener {
    void markerIconLoadingFinished(View view, BitmapDescriptor bd);
}

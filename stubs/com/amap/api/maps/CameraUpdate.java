// Stand-in for AMap's CameraUpdate (com.amap.api:3dmap): one change of the map camera, made by CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition applyTo(CameraPosition current) {
        return change.apply(current);
    }
}

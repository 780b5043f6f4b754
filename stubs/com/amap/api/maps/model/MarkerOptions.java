// Stand-in for AMap's MarkerOptions (com.amap.api:3dmap): the position, image and anchor a marker is added with.
package com.amap.api.maps.model;

public final class MarkerOptions {

    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;
    private boolean flat;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /**
     * The point of the image placed on the position, as fractions of its width and height
     * (0.5, 1.0 = bottom centre, the default).
     */
    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public boolean isFlat() {
        return flat;
    }

    MarkerOptions copy() {
        MarkerOptions copy = new MarkerOptions();
        copy.position = position;
        copy.icon = icon;
        copy.anchorU = anchorU;
        copy.anchorV = anchorV;
        copy.flat = flat;
        return copy;
    }
}

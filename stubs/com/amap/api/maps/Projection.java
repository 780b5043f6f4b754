// Stand-in for AMap's Projection (com.amap.api:3dmap): converts between the map's coordinates and the view's pixels.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

/**
 * Web Mercator projection of one camera onto a view of the given size. At zoom z the whole world
 * is 256 * density * 2^z pixels wide. Tilt and bearing are not drawn.
 */
public final class Projection {

    static final double MAX_LATITUDE = 85.05112878;

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double mercatorY(double latitude) {
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        double rad = Math.toRadians(lat);
        return (1.0 - Math.log(Math.tan(rad) + 1.0 / Math.cos(rad)) / Math.PI) / 2.0;
    }

    static double longitudeOf(double x) {
        return x * 360.0 - 180.0;
    }

    static double latitudeOf(double y) {
        double n = Math.PI * (1.0 - 2.0 * y);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /**
     * The pixel of the view where the point is drawn; the camera target is the view centre.
     */
    public Point toScreenLocation(LatLng latLng) {
        double world = worldSize(camera.zoom, density);
        double dx = mercatorX(latLng.longitude) - mercatorX(camera.target.longitude);
        if (dx > 0.5) {
            dx -= 1.0;
        } else if (dx < -0.5) {
            dx += 1.0;
        }
        double dy = mercatorY(latLng.latitude) - mercatorY(camera.target.latitude);
        return new Point((int) Math.round(width / 2.0 + dx * world), (int) Math.round(height / 2.0 + dy * world));
    }

    /**
     * The map point shown at the pixel of the view.
     */
    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    LatLng fromScreen(double px, double py) {
        double world = worldSize(camera.zoom, density);
        double x = mercatorX(camera.target.longitude) + (px - width / 2.0) / world;
        double y = mercatorY(camera.target.latitude) + (py - height / 2.0) / world;
        y = Math.max(0.0, Math.min(1.0, y));
        return new LatLng(latitudeOf(y), longitudeOf(x));
    }

    /**
     * The rectangle the view shows. Before the view is laid out (no width or height) both corners
     * are the camera target.
     */
    public VisibleRegion getVisibleRegion() {
        if (width <= 0 || height <= 0) {
            return new VisibleRegion(new LatLngBounds(camera.target, camera.target));
        }
        LatLng southwest = fromScreen(0, height);
        LatLng northeast = fromScreen(width, 0);
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }
}

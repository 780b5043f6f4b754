// Stand-in for AMap's AMap controller (com.amap.api:3dmap): keeps camera, markers and listeners in memory and calls the listeners as the map would.
package com.amap.api.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;
    /** Mean earth radius used for the metres-per-pixel scale. */
    private static final double EARTH_RADIUS = 6378137.0;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Marker.Host markerHost = new Marker.Host() {
        @Override
        public void onMarkerChanged(Marker marker) {
            view.invalidate();
        }

        @Override
        public void onMarkerRemoved(Marker marker) {
            markers.remove(marker);
            view.invalidate();
        }
    };

    private CameraPosition camera;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private boolean destroyed;

    AMap(MapView view, CameraPosition initialCamera) {
        this.view = view;
        this.camera = initialCamera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * The camera moves at once (getCameraPosition() and getProjection() answer the new camera right
     * after this call); on the next turn of the main thread the camera listener hears
     * onCameraChange and then onCameraChangeFinish, as at the end of an animated move.
     */
    public void animateCamera(final CameraUpdate update) {
        if (update == null || destroyed) {
            return;
        }
        setCamera(update.applyTo(camera));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    notifyCameraChange(true);
                }
            }
        });
    }

    /**
     * Metres on the ground per pixel of the view at the camera target.
     */
    public float getScalePerPixel() {
        double metresAround = 2.0 * Math.PI * EARTH_RADIUS * Math.cos(Math.toRadians(camera.target.latitude));
        return (float) (metresAround / Projection.worldSize(camera.zoom, density()));
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), density());
    }

    public Marker addMarker(MarkerOptions options) {
        if (options == null) {
            return null;
        }
        Marker marker = new Marker(markerHost, options);
        if (!destroyed) {
            markers.add(marker);
            view.invalidate();
        }
        return marker;
    }

    // ---- used by MapView ----

    List<Marker> markers() {
        return markers;
    }

    boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    BitmapDescriptor myLocationIcon() {
        return myLocationStyle == null ? null : myLocationStyle.getMyLocationIcon();
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    /**
     * A finger drag: the camera follows at once and the listener hears onCameraChange;
     * finishGesture ends the move with onCameraChangeFinish.
     */
    void dragTo(LatLng target) {
        if (destroyed) {
            return;
        }
        setCamera(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing));
        notifyCameraChange(false);
    }

    /**
     * The camera saved with the activity's state, put back without telling the listener.
     */
    void restoreCamera(CameraPosition saved) {
        setCamera(saved);
    }

    void finishGesture() {
        if (!destroyed && cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /**
     * A tap on the view: the top-most marker under the finger gets the marker click, otherwise
     * the map click listener hears the point tapped.
     */
    void tap(float x, float y, float markerRadius) {
        if (destroyed) {
            return;
        }
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.getPosition() == null) {
                continue;
            }
            Point p = projection.toScreenLocation(marker.getPosition());
            BitmapDescriptor icon = marker.getIcon();
            boolean hit;
            if (icon != null && icon.getBitmap() != null) {
                float left = p.x - icon.getWidth() * marker.getOptions().getAnchorU();
                float top = p.y - icon.getHeight() * marker.getOptions().getAnchorV();
                hit = x >= left && x <= left + icon.getWidth() && y >= top && y <= top + icon.getHeight();
            } else {
                float dx = x - p.x;
                float dy = y - p.y;
                hit = dx * dx + dy * dy <= markerRadius * markerRadius;
            }
            if (hit) {
                if (markerClickListener != null) {
                    // The listener's boolean answer is ignored here, unlike AMap, where a false
                    // return lets the map's own handling of the marker click go ahead.
                    markerClickListener.onMarkerClick(marker);
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreen(x, y));
        }
    }

    void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        markers.clear();
        markerClickListener = null;
        mapClickListener = null;
        cameraChangeListener = null;
    }

    private void setCamera(CameraPosition next) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        double lat = Math.max(-Projection.MAX_LATITUDE, Math.min(Projection.MAX_LATITUDE, next.target.latitude));
        camera = new CameraPosition(new LatLng(lat, next.target.longitude), zoom, next.tilt, next.bearing);
        view.invalidate();
    }

    private void notifyCameraChange(boolean finished) {
        OnCameraChangeListener listener = cameraChangeListener;
        if (listener == null) {
            return;
        }
        CameraPosition position = camera;
        listener.onCameraChange(position);
        if (finished && !destroyed && cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }
}

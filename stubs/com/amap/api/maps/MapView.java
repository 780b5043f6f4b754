// Stand-in for AMap's MapView (com.amap.api:3dmap): a plain View that draws a background, the markers and the own-location point, and turns taps and drags into the map's listener calls.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends View {

    /** Where a new map looks before anything moves it: a city centre at zoom 10. */
    static final LatLng DEFAULT_TARGET = new LatLng(31.230416, 121.473701);
    static final float DEFAULT_ZOOM = 10f;

    private static final String STATE_LAT = "com.amap.api.maps.MapView.lat";
    private static final String STATE_LNG = "com.amap.api.maps.MapView.lng";
    private static final String STATE_ZOOM = "com.amap.api.maps.MapView.zoom";

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    /** Between onResume and onPause the view redraws; a paused map keeps its last picture. */
    private boolean resumed;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BitmapDescriptorFactory.attachContext(context);
        map = new AMap(this, new CameraPosition(DEFAULT_TARGET, DEFAULT_ZOOM, 0f, 0f));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Restores the camera saved by onSaveInstanceState, if the bundle holds one.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_LAT)) {
            LatLng target = new LatLng(savedInstanceState.getDouble(STATE_LAT), savedInstanceState.getDouble(STATE_LNG));
            float zoom = savedInstanceState.getFloat(STATE_ZOOM, DEFAULT_ZOOM);
            map.restoreCamera(new CameraPosition(target, zoom, 0f, 0f));
        }
    }

    public void onResume() {
        resumed = true;
        invalidate();
    }

    public void onPause() {
        resumed = false;
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            return;
        }
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble(STATE_LAT, camera.target.latitude);
        outState.putDouble(STATE_LNG, camera.target.longitude);
        outState.putFloat(STATE_ZOOM, camera.zoom);
    }

    public void onDestroy() {
        resumed = false;
        map.destroy();
        invalidate();
    }

    @Override
    public void invalidate() {
        if (resumed) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A flat fill is all the map shows under the markers here, while AMap's view draws map
        // tiles.
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        float density = getResources().getDisplayMetrics().density;
        Projection projection = map.getProjection();
        for (Marker marker : map.markers()) {
            if (marker.getPosition() == null) {
                continue;
            }
            Point p = projection.toScreenLocation(marker.getPosition());
            paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, marker.getAlpha()))));
            BitmapDescriptor icon = marker.getIcon();
            Bitmap bitmap = icon == null ? null : icon.getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                float left = p.x - bitmap.getWidth() * marker.getOptions().getAnchorU();
                float top = p.y - bitmap.getHeight() * marker.getOptions().getAnchorV();
                canvas.drawBitmap(bitmap, left, top, paint);
            } else {
                paint.setColor(Color.rgb(0xA4, 0x00, 0x00));
                paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, marker.getAlpha()))));
                canvas.drawCircle(p.x, p.y, 6 * density, paint);
            }
        }
        paint.setAlpha(255);
        if (map.isMyLocationEnabled()) {
            LatLng own = ownLocation();
            if (own != null) {
                Point p = projection.toScreenLocation(own);
                BitmapDescriptor icon = map.myLocationIcon();
                Bitmap bitmap = icon == null ? null : icon.getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight() / 2f, paint);
                } else {
                    paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
                    canvas.drawCircle(p.x, p.y, 7 * density, paint);
                }
            }
        }
    }

    /**
     * The own-location point comes from the same setting as the location stand-in: system
     * properties amap.latitude and amap.longitude, default the city centre above.
     */
    private static LatLng ownLocation() {
        try {
            double lat = Double.parseDouble(System.getProperty("amap.latitude", String.valueOf(DEFAULT_TARGET.latitude)));
            double lng = Double.parseDouble(System.getProperty("amap.longitude", String.valueOf(DEFAULT_TARGET.longitude)));
            return new LatLng(lat, lng);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        // Only a one-finger drag and a tap are handled here, while AMap's view also zooms on a
        // pinch or double tap and rotates and tilts with two fingers.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    LatLng target = map.getProjection().fromScreen(getWidth() / 2.0 - dx, getHeight() / 2.0 - dy);
                    map.dragTo(target);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.finishGesture();
                } else {
                    performClick();
                    map.tap(event.getX(), event.getY(), 16 * getResources().getDisplayMetrics().density);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.finishGesture();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

/*
 * Tests ClusterOverlay's grouping on a bare MapView laid out at 1080 by 1920, outside any
 * activity. setUp places three ClusterBeans at chosen screen pixels by projecting them back to
 * LatLng. It adds them to an overlay of radius 400 and routes marker taps to
 * responseClusterClickEvent, whose listener stores the items in tapped. Each test taps at an
 * item's screen point and reads which items, if any, came back; null means no marker was hit.
 */
package com.alvirio.winegps.homepage.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alvirio.winegps.bean.ClusterBean;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The home map's grouping of shop points by screen distance (radius 400 px, as HomepageActivity
 * sets it), drawn on the map and tapped as the user does.
 */
@RunWith(RobolectricTestRunner.class)
public class ClusterOverlayTest {

    private MapView mapView;
    private AMap aMap;
    private ClusterOverlay overlay;
    private List<ClusterItem> tapped;
    private ClusterBean first;
    private ClusterBean close;
    private ClusterBean far;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        mapView = new MapView(context);
        // Measuring and laying out give the map a size, which the projection needs to turn pixels
        // into coordinates.
        mapView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        mapView.layout(0, 0, 1080, 1920);
        aMap = mapView.getMap();
        overlay = new ClusterOverlay(aMap, 400, context);
        // As HomepageActivity: a marker tap goes to the overlay, which tells the listener.
        overlay.setOnClusterClickListener((marker, items) -> tapped = items);
        // The overlay is told of every tap; returning false leaves the map's default marker
        // handling in place.
        aMap.setOnMarkerClickListener(marker -> {
            overlay.responseClusterClickEvent(marker);
            return false;
        });
        // Two shops 100 px apart, the third about 900 px away.
        first = shopAt("101", 540, 960);
        close = shopAt("102", 640, 960);
        far = shopAt("104", 200, 1800);
        overlay.addClusterItem(first);
        overlay.addClusterItem(close);
        overlay.addClusterItem(far);
    }

    @Test
    public void twoCloseShopsShareOneMarkerAndTheFarOneHasItsOwn() {
        tap(first);
        // The cluster's marker sits at the first shop added, and its items come back in the order
        // they were added.
        assertEquals(Arrays.asList(first, close), tapped);

        tapped = null;
        tap(far);
        assertEquals(Arrays.asList(far), tapped);

        // No marker of its own where the second close shop lies.
        tapped = null;
        // 100 px to the right of the shared marker there is no marker, so the listener is not
        // called.
        tap(close);
        assertNull(tapped);
    }

    @Test
    public void zoomingInSplitsTheClusterOnUpdate() {
        // Zooming in by three levels scales screen distances by 8, so the 100 px gap grows to
        // about 800 px, beyond the 400 radius.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getCameraPosition().zoom + 3));
        shadowOf(Looper.getMainLooper()).idle();
        // The camera move completes once the looper is idle; the regrouping is then asked for
        // explicitly through updateClusters.
        overlay.updateClusters();

        tap(close);
        assertEquals(1, tapped.size());
        assertSame(close, tapped.get(0));
    }

    private ClusterBean shopAt(String id, int x, int y) {
        // The pixel layout holds for the camera as it stands in setUp; after a zoom the shops lie
        // elsewhere on screen.
        LatLng position = aMap.getProjection().fromScreenLocation(new Point(x, y));
        ClusterBean bean = new ClusterBean();
        bean.setS_id(id);
        // The setters take strings, so the projected doubles are stored through String.valueOf.
        bean.setLatitude(String.valueOf(position.latitude));
        bean.setLongitude(String.valueOf(position.longitude));
        return bean;
    }

    private void tap(ClusterItem item) {
        // Taps go straight to the map view in its own coordinates, which match the screen's here
        // because it is laid out from 0, 0.
        Point p = aMap.getProjection().toScreenLocation(item.getPosition());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, p.x, p.y, 0);
        mapView.dispatchTouchEvent(down);
        mapView.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}

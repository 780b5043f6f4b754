/*
 * Keeps every map item it has been given, along with the clusters built from them at the last
 * camera. Items go in through addClusterItem, which places each one straight away. After a camera
 * change the owner calls updateClusters, and the map's marker-click handler passes taps to
 * responseClusterClickEvent, which hands them to the listener. mClusters and the markers always
 * match: each cluster's marker carries that cluster, and removeClusters undoes both together.
 * Icons are cached by count, so clusters with the same count share one bitmap.
 */
package com.alvirio.winegps.homepage.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups the home map's shop and activity points into clusters by their distance on the screen
 * and draws one marker per cluster, labelled with its item count.
 * <p>
 * Items are kept once added, so the clusters can be rebuilt for a new camera (updateClusters)
 * after they have been taken off the map (removeClusters). An item joins the first cluster whose
 * start point lies within clusterSize pixels of its own point at the current camera; otherwise
 * it starts a new cluster. For example, with clusterSize 400, two shops 100 px apart share a
 * marker labelled 2, and a third shop 1000 px away gets its own marker labelled 1.
 */
public class ClusterOverlay {

    /** Diameter of a cluster marker, in dp. */
    private static final int ICON_SIZE_DP = 44;
    /**
     * Fill colour of the inner disc; the ring and the digits are drawn in white.
     */
    private static final int ICON_COLOR = Color.parseColor("#A40000");

    private final AMap mAMap;
    private final Context mContext;
    /** Merge radius in screen pixels. */
    private final int mClusterSize;
    /**
     * Every item ever accepted. Nothing removes items, so each updateClusters re-clusters all of
     * them.
     */
    private final List<ClusterItem> mClusterItems = new ArrayList<>();
    /**
     * The clusters at the last camera, in creation order; findCluster scans them in this order.
     */
    private final List<Cluster> mClusters = new ArrayList<>();
    /** One icon per count, made on first use. */
    private final Map<Integer, BitmapDescriptor> mIconCache = new HashMap<>();
    /**
     * May stay null; taps are then dropped.
     */
    private ClusterClickListener mClusterClickListener;

    /**
     * @param amap        the map the cluster markers are drawn on
     * @param clusterSize the merge radius in screen pixels
     * @param context     used for the screen density of the marker icons
     */
    public ClusterOverlay(AMap amap, int clusterSize, Context context) {
        this.mAMap = amap;
        this.mClusterSize = clusterSize;
        this.mContext = context;
    }

    public void setOnClusterClickListener(ClusterClickListener clusterClickListener) {
        this.mClusterClickListener = clusterClickListener;
    }

    /**
     * Keeps the item and places it at the current camera: into a cluster already on the map
     * (whose marker then shows the new count) or into a new cluster with its own marker. Items
     * without a position are ignored.
     */
    public void addClusterItem(ClusterItem item) {
        if (item == null || item.getPosition() == null) {
            return;
        }
        mClusterItems.add(item);
        // Screen positions come from the camera as it is at this call, so an item added at one
        // zoom level may share a cluster that would split at another.
        Projection projection = mAMap.getProjection();
        Cluster cluster = findCluster(projection, projection.toScreenLocation(item.getPosition()));
        if (cluster != null) {
            cluster.addClusterItem(item);
            // The marker can be null when addMarker returned null; then only the count grows.
            if (cluster.getMarker() != null) {
                cluster.getMarker().setIcon(getBitmapDes(cluster.getClusterCount()));
            }
        } else {
            cluster = new Cluster(item.getPosition());
            cluster.addClusterItem(item);
            mClusters.add(cluster);
            addClusterMarker(cluster);
        }
    }

    /**
     * Takes the current cluster markers off the map and clusters every kept item again at the
     * current camera, so zooming merges or splits the groups.
     */
    public void updateClusters() {
        // The old clusters must be gone first, or they would absorb the items again and double
        // their counts.
        removeClusters();
        Projection projection = mAMap.getProjection();
        // Clustering is greedy and depends on order. With size 400 and items A, B, C at x = 0,
        // 300, 600: A starts a cluster, B joins it (300 ≤ 400), and C starts its own (600 from A),
        // even though it is only 300 from B.
        for (ClusterItem item : mClusterItems) {
            Point point = projection.toScreenLocation(item.getPosition());
            Cluster cluster = findCluster(projection, point);
            if (cluster != null) {
                cluster.addClusterItem(item);
            } else {
                cluster = new Cluster(item.getPosition());
                cluster.addClusterItem(item);
                mClusters.add(cluster);
            }
        }
        // Markers are drawn only once every cluster is complete, so each icon shows the final
        // count without being redrawn.
        for (Cluster cluster : mClusters) {
            addClusterMarker(cluster);
        }
    }

    /**
     * Removes every cluster marker from the map. The items are kept for the next updateClusters.
     */
    public void removeClusters() {
        for (Cluster cluster : mClusters) {
            Marker marker = cluster.getMarker();
            if (marker != null) {
                // Clears the marker's link to its cluster before removing it, so a stale Marker
                // reference no longer passes the instanceof check in responseClusterClickEvent.
                marker.setObject(null);
                marker.remove();
                cluster.setMarker(null);
            }
        }
        mClusters.clear();
    }

    /**
     * Reports a tap on a cluster marker to the listener with the cluster's items. Markers that do
     * not carry a Cluster are ignored.
     */
    public void responseClusterClickEvent(Marker marker) {
        // instanceof is also false for a null object, so markers with no object or some other
        // object go no further.
        if (marker == null || !(marker.getObject() instanceof Cluster)) {
            return;
        }
        Cluster cluster = (Cluster) marker.getObject();
        if (mClusterClickListener != null) {
            mClusterClickListener.onClick(marker, cluster.getClusterItems());
        }
    }

    /**
     * The first cluster whose start point lies within the merge radius of the point, or null.
     */
    private Cluster findCluster(Projection projection, Point point) {
        // Squared in long, so large radii or distances cannot overflow int. For example, 50000
        // squared is 2.5e9, which is above Integer.MAX_VALUE.
        long radiusSquared = (long) mClusterSize * mClusterSize;
        for (Cluster cluster : mClusters) {
            // Each cluster's anchor is projected again for every item, so one update costs items ×
            // clusters projections.
            Point center = projection.toScreenLocation(cluster.getCenterLatLng());
            long dx = point.x - center.x;
            long dy = point.y - center.y;
            // The boundary counts as inside: a point exactly clusterSize away joins.
            if (dx * dx + dy * dy <= radiusSquared) {
                return cluster;
            }
        }
        return null;
    }

    private void addClusterMarker(Cluster cluster) {
        LatLng latLng = cluster.getCenterLatLng();
        MarkerOptions markerOptions = new MarkerOptions();
        // A centre anchor puts the middle of the circle on the anchor position.
        markerOptions.anchor(0.5f, 0.5f)
                .icon(getBitmapDes(cluster.getClusterCount()))
                .position(latLng);
        Marker marker = mAMap.addMarker(markerOptions);
        // When no marker comes back, the cluster keeps no marker and can never be tapped.
        if (marker != null) {
            marker.setObject(cluster);
            cluster.setMarker(marker);
        }
    }

    /**
     * A filled circle with the count in its middle.
     */
    private BitmapDescriptor getBitmapDes(int num) {
        // The cache is keyed by count only and never cleared, so it holds one bitmap for each
        // count that has been seen.
        BitmapDescriptor descriptor = mIconCache.get(num);
        if (descriptor == null) {
            float density = mContext.getResources().getDisplayMetrics().density;
            // Rounded to pixels; at density 3, 44 dp gives 132 px. The max keeps the size at least
            // 1.
            int size = Math.max(1, (int) (ICON_SIZE_DP * density + 0.5f));
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            float radius = size / 2f;
            paint.setColor(Color.WHITE);
            canvas.drawCircle(radius, radius, radius, paint);
            paint.setColor(ICON_COLOR);
            // Drawn 2 dp smaller than the white disc, which leaves a white ring; at density 3 that
            // is a radius of 60 inside 66.
            canvas.drawCircle(radius, radius, radius - 2 * density, paint);
            paint.setColor(Color.WHITE);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextAlign(Paint.Align.CENTER);
            String text = String.valueOf(num);
            // Longer counts get a smaller font so they stay inside the circle.
            paint.setTextSize((text.length() > 2 ? 12 : 15) * density);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative and descent positive, so subtracting their mean centres the
            // glyphs vertically. With ascent -28 and descent 7, the baseline goes at radius +
            // 10.5.
            canvas.drawText(text, radius, radius - (fm.ascent + fm.descent) / 2f, paint);
            descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            mIconCache.put(num, descriptor);
        }
        return descriptor;
    }
}

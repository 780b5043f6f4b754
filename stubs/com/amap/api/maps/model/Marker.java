// Stand-in for AMap's Marker (com.amap.api:3dmap): a marker on the map, kept in memory and drawn by the map view.
package com.amap.api.maps.model;

import android.animation.ValueAnimator;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {

    /**
     * What a marker tells the map that holds it: to redraw, or to forget it.
     */
    public interface Host {
        void onMarkerChanged(Marker marker);

        void onMarkerRemoved(Marker marker);
    }

    private final Host host;
    private final MarkerOptions options;
    private LatLng position;
    private BitmapDescriptor icon;
    private Object object;
    private float alpha = 1f;
    private Animation animation;
    private ValueAnimator runningAnimation;
    private boolean removed;

    /**
     * The options are copied: later changes to the caller's MarkerOptions do not move this marker,
     * while changes made through getOptions() stay with it. setIcon changes the drawn image only.
     */
    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.options = options.copy();
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    /**
     * The image the map draws for this marker now.
     */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Runs the animation set by setAnimation on this marker. Returns false when there is none or
     * the marker was removed.
     */
    public boolean startAnimation() {
        if (animation == null || removed) {
            return false;
        }
        if (runningAnimation != null) {
            runningAnimation.cancel();
        }
        final Animation current = animation;
        alpha = current.alphaAt(0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(current.getDuration());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                if (removed) {
                    return;
                }
                alpha = current.alphaAt((Float) a.getAnimatedValue());
                changed();
            }
        });
        runningAnimation = animator;
        animator.start();
        changed();
        return true;
    }

    public void remove() {
        if (removed) {
            return;
        }
        removed = true;
        if (runningAnimation != null) {
            runningAnimation.cancel();
            runningAnimation = null;
        }
        if (host != null) {
            host.onMarkerRemoved(this);
        }
    }

    public boolean isRemoved() {
        return removed;
    }

    private void changed() {
        if (!removed && host != null) {
            host.onMarkerChanged(this);
        }
    }
}

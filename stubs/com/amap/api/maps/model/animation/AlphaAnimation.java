// Stand-in for AMap's AlphaAnimation (com.amap.api:3dmap): fades a marker from one alpha to another.
package com.amap.api.maps.model.animation;

public class AlphaAnimation extends Animation {

    private final float fromAlpha;
    private final float toAlpha;

    public AlphaAnimation(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    @Override
    public float alphaAt(float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        return fromAlpha + (toAlpha - fromAlpha) * f;
    }
}

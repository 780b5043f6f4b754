// Stand-in for AMap's marker Animation base class (com.amap.api:3dmap): a timed change of a marker's look.
package com.amap.api.maps.model.animation;

public abstract class Animation {

    private final long duration = 250;

    public long getDuration() {
        return duration;
    }

    /**
     * The marker's alpha at this point of the animation (fraction from 0 to 1).
     */
    public abstract float alphaAt(float fraction);
}

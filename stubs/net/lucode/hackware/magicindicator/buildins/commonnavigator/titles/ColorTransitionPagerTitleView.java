// Stands in for MagicIndicator's ColorTransitionPagerTitleView (net.lucode.hackware.magicindicator.buildins.commonnavigator.titles): a text title whose colour follows the pager scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

/**
 * A text title whose colour moves between the normal and the selected colour as the pager
 * scrolls onto or off it (the navigator reports every settled position through onEnter / onLeave
 * too, so the colour is right at rest).
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The colour follows onEnter / onLeave, so it does not jump when selection settles mid-scroll.
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // The colour follows onEnter / onLeave, so it does not jump when selection settles mid-scroll.
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(blend(mSelectedColor, mNormalColor, leavePercent));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(blend(mNormalColor, mSelectedColor, enterPercent));
    }

    /** Blends each ARGB channel from {@code from} (fraction 0) to {@code to} (fraction 1). */
    static int blend(int from, int to, float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        int a = channel(from >>> 24, to >>> 24, f);
        int r = channel((from >> 16) & 0xff, (to >> 16) & 0xff, f);
        int g = channel((from >> 8) & 0xff, (to >> 8) & 0xff, f);
        int b = channel(from & 0xff, to & 0xff, f);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int channel(int from, int to, float f) {
        return Math.round(from + (to - from) * f);
    }
}

/*
 * Adds scaling to the colour fade of a MagicIndicator pager title. Each selection and scroll
 * callback calls super first for the colour and then applies the same X and Y scale. onEnter and
 * onLeave interpolate linearly between mMinScale and 1 by the scroll fraction.
 */
package com.alvirio.winegps.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带缩放的指示器标题：选中时原大小，未选中时缩小到 minScale，滑动过程中颜色和大小渐变
 */

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScale(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(mMinScale);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // For example, with 0.75 and an enterPercent of 0.4 the title is at 0.75 + 0.25 * 0.4 =
        // 0.85.
        setScale(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // This mirrors onEnter: a leavePercent of 0.4 gives 1 - 0.25 * 0.4 = 0.9.
        setScale(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    /**
     * Scale of an unselected title; 1 keeps every title at full size.
     */
    public void setMinScale(float minScale) {
        // A new value takes effect only at the next callback, so a title that is already
        // deselected keeps its current scale.
        mMinScale = minScale;
    }
}

/*
 * Makes a GridView measure to the height of all its rows, so an enclosing ScrollView scrolls the
 * whole grid instead of the grid scrolling itself.
 */
package com.alvirio.winegps.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 可嵌套进ScrollView的GridView：显示全部行，由外层ScrollView滚动
 */

public class GridViewForScorllView extends GridView {

    public GridViewForScorllView(Context context) {
        super(context);
    }

    public GridViewForScorllView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewForScorllView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the largest AT_MOST height the grid measures every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is used because a MeasureSpec keeps its mode in the top two bits
        // and its size in the other 30; the width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

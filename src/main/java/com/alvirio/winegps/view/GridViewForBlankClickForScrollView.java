/*
 * A GridView for use inside a ScrollView: it measures itself to its full content height instead of
 * scrolling on its own.
 */
package com.alvirio.winegps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.alvirio.winegps.widget.GridViewForBlankClick;

/**
 * description: 可嵌套进ScrollView的空白点击GridView
 */
public class GridViewForBlankClickForScrollView extends GridViewForBlankClick {
    public GridViewForBlankClickForScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GridViewForBlankClickForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewForBlankClickForScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's 30 size bits, so
        // AT_MOST with this size lets the grid take all the height it needs.
        int expandSpec= View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

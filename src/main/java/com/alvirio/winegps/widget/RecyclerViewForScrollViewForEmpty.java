/*
 * Applies the same full-height measuring and disabled nested scrolling to EmptyRecyclerView, for a
 * list placed inside a ScrollView.
 */
package com.alvirio.winegps.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可嵌套进ScrollView、带空布局的RecyclerView：显示全部条目，由外层ScrollView滚动
 */

public class RecyclerViewForScrollViewForEmpty extends EmptyRecyclerView {

    public RecyclerViewForScrollViewForEmpty(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public RecyclerViewForScrollViewForEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    public RecyclerViewForScrollViewForEmpty(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The largest AT_MOST height makes the layout manager lay out every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 keeps the size within the 30 bits a MeasureSpec has for it; the
        // incoming height spec is ignored and the width spec is passed through.
        super.onMeasure(widthSpec, expandSpec);
    }
}

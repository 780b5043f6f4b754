/*
 * Gives a single-column grid whose scrolling is switched off in both directions.
 */
package view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 不自己滚动的单列GridLayoutManager：列表放在可滚动的父布局里，由父布局滚动
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    public CustomGridLayoutManager(Context context) {
        // A span count of 1 lays the items out as one column.
        super(context, 1);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}

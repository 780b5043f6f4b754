/*
 * Lets presses on the empty space of a GridView go to an enclosing view, while presses on an item
 * get the usual GridView click and scroll handling.
 */
package com.alvirio.winegps.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 空白处点击可穿透的GridView：按在没有条目的地方时，触摸交给父布局处理（例如整条评论的点击）
 */

public class GridViewForBlankClick extends GridView {

    public GridViewForBlankClick(Context context) {
        super(context);
    }

    public GridViewForBlankClick(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewForBlankClick(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A press that starts outside every item is not consumed, so the rest of the gesture goes to
     * the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && pointToPosition((int) ev.getX(), (int) ev.getY()) == INVALID_POSITION) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}

/*
 * Draws solid colored divider bars between RecyclerView items in a vertical or horizontal list.
 * getItemOffsets reserves height pixels after each item, below it for vertical lists and to its
 * right for horizontal ones. onDraw then fills exactly that gap with the paint color.
 */
package com.alvirio.winegps.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NormalRecyclerDecoration extends RecyclerView.ItemDecoration {
    private int color;
    private int height;
    /**
     * Reused for every rectangle drawn, so onDraw allocates nothing per frame.
     */
    private Rect mRect = new Rect(0,0,0,0);
    private Paint mPaint = new Paint();
    /**
     * Any value other than HORIZONTAL_LIST, including invalid ones, is treated as vertical by both
     * onDraw and getItemOffsets.
     */
    private int mOrientation;
    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;


    public NormalRecyclerDecoration(int color,int height) {
        this.color = color;
        this.height = height;
        mOrientation = VERTICAL_LIST;
        mPaint.setColor(color);
    }

    public NormalRecyclerDecoration(int color, int height, int orientation) {
        this.color = color;
        this.height = height;
        this.mOrientation = orientation;
        mPaint.setColor(color);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == HORIZONTAL_LIST) {
            drawHorizontal(c,parent);
        } else {
            drawVertical(c,parent);
        }
    }

    /**
     * Spans the parent's width inside its padding and starts each bar at the child's bottom plus
     * its bottom margin. A bottom of 300, margin 4 and height 2 give a bar from 304 to 306,
     * matching the offset getItemOffsets reserved.
     */
    public void drawVertical(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Iterates attached children only, so every visible item, including the last, gets a bar.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + height;

            mRect.set(left, top, right, bottom);
            canvas.drawRect(mRect, mPaint);

        }
    }

    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // Mirrors drawVertical: the bar starts past the child's right edge and margin and runs
            // the parent's padded height.
            int left = child.getRight() + params.rightMargin;
            int right = left + height;

            mRect.set(left, top, right, bottom);
            canvas.drawRect(mRect, mPaint);

        }
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mOrientation == HORIZONTAL_LIST) {
            outRect.set(0, 0, height, 0);
        }else {
            outRect.set(0, 0, 0, height);
        }
    }
}

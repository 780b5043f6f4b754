/*
 * Spaces grid items apart through item offsets. Each boundary between columns gets space pixels,
 * split in half across its two sides, and every row after the first is pushed down by space.
 */
package com.alvirio.winegps.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerGridDivider extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private int space;
    private int color;
    /**
     * Defaults to one pixel and a fully transparent color.
     */
    public RecyclerGridDivider(){
        this(1);
    }
    public RecyclerGridDivider(int space){
        this(space,0x00000000);
    }
    public RecyclerGridDivider(int space, int color) {
        this.space = space;
        this.color = color;
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Casts without checking, so the list must use a GridLayoutManager.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        parent.getChildCount();
        int spanCount = gridLayoutManager.getSpanCount();
        int dividerWidth = space / 2;//横向每个的左右边距
        // A view being removed can report -1 (NO_POSITION); -1 % spanCount is -1 in Java, so it
        // falls into the middle-column branch of the first-row case.
        int position = parent.getChildAdapterPosition(view);//当前item的位置
        // Example with spanCount 3 and space 10: position 1 gives (5,0,5,0), position 3 gives
        // (0,10,5,0) and position 5 gives (5,10,0,0).
        if (position < spanCount) {
            int i = position % spanCount;//第一行
            if (i == 0) {
                outRect.set(0, 0, dividerWidth, 0);
            } else if (i == spanCount - 1) {
                outRect.set(dividerWidth, 0, 0, 0);
            } else {
                outRect.set(dividerWidth, 0, dividerWidth, 0);
            }
        } else {
            int i = position % spanCount;
            if (i == 0) {
                outRect.set(0, space, dividerWidth, 0);
            } else if (i == spanCount - 1) {
                outRect.set(dividerWidth, space, 0, 0);
            } else {
                outRect.set(dividerWidth, space, dividerWidth, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}

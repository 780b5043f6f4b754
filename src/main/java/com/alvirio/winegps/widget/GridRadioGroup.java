/*
 * Lays out the direct RadioButton children of a RadioGroup as a grid of equal-width cells, with
 * columnCount cells per row, and adds helpers that read or set the checked button by its tag or
 * text. onMeasure forces every visible child to an exact cell width and adds up the tallest child
 * of each row. onLayout repeats the same row walk against the final bounds, so both passes must
 * skip GONE children and wrap after columnCount children in the same way, or buttons land in the
 * wrong cells. Checking still goes through RadioGroup, so one choice rule holds.
 */
package com.alvirio.winegps.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 网格排列的单选组：RadioButton直接放在组内，按 android:columnCount 列（默认3列）等宽排列，
 * 同一时间只能选中一个
 */

public class GridRadioGroup extends RadioGroup {
    private static final int DEFAULT_COLUMN_COUNT = 3;

    /**
     * Columns per row, used as a divisor in onMeasure and onLayout; the attribute constructor
     * clamps it to at least 1, and the one-argument constructor keeps 3.
     */
    private int columnCount = DEFAULT_COLUMN_COUNT;

    public GridRadioGroup(Context context) {
        super(context);
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.columnCount});
        // A layout value of 0 or less becomes 1, and a missing attribute gives 3.
        columnCount = Math.max(1, typedArray.getInt(0, DEFAULT_COLUMN_COUNT));
        typedArray.recycle();
    }

    /**
     * @return the tag of the checked button as a String, or null when none is checked
     */
    public String getCheckedTag() {
        RadioButton checked = getCheckedButton();
        // A checked button without a tag yields null just like no checked button; any other tag
        // becomes text, so a numeric tag 2 gives "2".
        if (checked == null || checked.getTag() == null) {
            return null;
        }
        return String.valueOf(checked.getTag());
    }

    /**
     * @return the text of the checked button, or null when none is checked
     */
    public String getCheckedText() {
        RadioButton checked = getCheckedButton();
        return checked == null ? null : checked.getText().toString();
    }

    /**
     * Checks the button whose tag is the given number (tags are numeric strings in the layouts).
     * Nothing changes when no button has that tag.
     */
    public void checkItemByTag(int tag) {
        // Tags are compared as text, so 5 matches a tag stored as "5" or as the Integer 5, and the
        // first match in child order wins.
        String wanted = String.valueOf(tag);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RadioButton && wanted.equals(String.valueOf(child.getTag()))) {
                check(child.getId());
                return;
            }
        }
    }

    /**
     * false unchecks every button. true checks them in order, which leaves the last one checked,
     * since the group keeps one choice.
     */
    public void changeAllChecked(boolean checked) {
        if (!checked) {
            clearCheck();
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(true);
            }
        }
    }

    private RadioButton getCheckedButton() {
        // Turns the group's checked id back into its view, giving null when nothing is checked or
        // the id belongs to a view that is not a RadioButton.
        int id = getCheckedRadioButtonId();
        if (id == View.NO_ID) {
            return null;
        }
        View view = findViewById(id);
        return view instanceof RadioButton ? (RadioButton) view : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int cellWidth;
        int width;
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            // No width given: each cell is as wide as the widest button.
            cellWidth = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                cellWidth = Math.max(cellWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            }
            // For example, a widest button of 100 px plus 8 px of margins, over 3 columns with 10
            // px of padding on each side, gives 108 * 3 + 20 = 344 px.
            width = cellWidth * columnCount + getPaddingLeft() + getPaddingRight();
        } else {
            width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, 344 px wide with 10 px of padding on each side over 3 columns gives 324
            // / 3 = 108 px per cell; a remainder from the division stays unused at the right.
            cellWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight()) / columnCount;
        }

        int totalHeight = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Margins come out of the cell, so the button itself is given exactly what is left of
            // the cell width.
            int childWidth = Math.max(0, cellWidth - lp.leftMargin - lp.rightMargin);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
            if (MeasureSpec.getMode(childHeightSpec) == MeasureSpec.EXACTLY && lp.height < 0) {
                // match_parent has no meaning inside a row; the button takes its own height.
                childHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(childHeightSpec), MeasureSpec.AT_MOST);
            }
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), childHeightSpec);
            // A row is as tall as its tallest child plus that child's vertical margins; after
            // columnCount children the row is closed and its height added.
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            column++;
            if (column == columnCount) {
                totalHeight += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
        // Adds the last, partly filled row; when the child count fills every row exactly,
        // rowHeight is already 0 here.
        totalHeight += rowHeight;
        // resolveSize keeps the result within an AT_MOST limit and replaces it with the given size
        // under EXACTLY.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(totalHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The cell width is worked out again from the final bounds; it matches onMeasure when the
        // group received the width it asked for.
        int cellWidth = Math.max(0, (r - l) - getPaddingLeft() - getPaddingRight()) / columnCount;
        int top = getPaddingTop();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + column * cellWidth + lp.leftMargin;
            int childTop = top + lp.topMargin;
            // Children keep the sizes measured in onMeasure, so a shorter button sits at the top
            // of its row, offset by its top margin.
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            column++;
            if (column == columnCount) {
                top += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
    }
}

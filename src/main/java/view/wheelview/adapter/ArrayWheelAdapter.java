/*
 * Supplies a wheel with an item count, per-index text, and the colours and size to draw it in. The
 * text size is fixed at 18sp converted to pixels at construction, while both colours can be
 * changed later.
 */
package view.wheelview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * 数组数据的滚轮适配器：每项显示 String.valueOf(item)，普通项和选中项的文字颜色可分别设置
 *
 * @param <T> the element type
 */
public class ArrayWheelAdapter<T> {
    private static final int DEFAULT_TEXT_SIZE_SP = 18;

    private final T[] items;
    private final float textSize;
    private int textColor = Color.parseColor("#999999");
    private int selectTextColor = Color.parseColor("#333333");

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
    }

    public int getItemsCount() {
        // A null array behaves as an empty one.
        return items == null ? 0 : items.length;
    }

    /**
     * @return the item's text, or null outside the array
     */
    public CharSequence getItemText(int index) {
        // Out-of-range and null-array lookups return null, which the wheel's measuring and drawing
        // skip; a null element instead becomes the text "null" through String.valueOf.
        if (items == null || index < 0 || index >= items.length) {
            return null;
        }
        return String.valueOf(items[index]);
    }

    /**
     * Colour of the items that are not the current one.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Colour of the current item.
     */
    public void setSelectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
    }

    public int getSelectTextColor() {
        return selectTextColor;
    }

    /**
     * @return text size in px
     */
    public float getTextSize() {
        return textSize;
    }
}

/*
 * Builds each grid cell in code as a TextView, reusing recycled cells, and paints it from the
 * SortItemData at that position. The item's bgColor serves two purposes: it is the background
 * drawable id, and when it equals the red shape it also turns the text white.
 */
package com.alvirio.winegps.merchant.wine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.merchant.wine.bean.SortItemData;

import java.util.List;

/**
 * The options of one filter group, one text cell each. A cell's background is the drawable held
 * in the item's bgColor, so the selection made by SortActivity (shape_bg_tv_ff0000 selected,
 * shape_bg_tv_20000000 not) shows after notifyDataSetChanged. Taps are handled by the grid's own
 * item click listener.
 */
public class MyGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<SortItemData> list;

    /**
     * The list is kept by reference, so the selection changes made on its items show on redraw.
     */
    public MyGridViewAdapter(Context mContext, List<SortItemData> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields an empty grid instead of a crash; getItem and getView still assume a
        // non-null list, since they are only asked for positions below this count.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            textView = new TextView(mContext);
            // 8dp is converted to pixels for this screen's density; for example, it becomes 16px
            // at density 2.0.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, mContext.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // AbsListView.LayoutParams is used because the parent is a grid: the cell takes the
            // full column width and a height fitted to one line of text.
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            convertView = textView;
        } else {
            textView = (TextView) convertView;
        }
        SortItemData item = list.get(position);
        textView.setText(item.getName());
        // Both states are set on every bind because cells are reused; 0 leaves no background.
        textView.setBackgroundResource(item.getBgColor());
        // Compares the stored drawable id, so only the red shape counts as selected; any other id,
        // including 0, gets dark grey text.
        if (item.getBgColor() == R.drawable.shape_bg_tv_ff0000) {
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }
}

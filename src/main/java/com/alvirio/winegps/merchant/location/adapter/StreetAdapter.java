/*
 * Backs a list of streets taken from StreetData items, in the same way as the district list. The
 * chosen street name is kept, and each row whose text equals it is drawn white while the others
 * are light grey. A click reads the position from the text view's tag, updates the chosen name and
 * redraws, then calls a listener typed as DistrictAdapter.OnItemClickListener. No street is
 * highlighted at the start, because the chosen text starts as "".
 */
package com.alvirio.winegps.merchant.location.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.merchant.location.bean.StreetData;

import java.util.List;

public class StreetAdapter extends BaseAdapter {

    private Context context;
    private List<? extends StreetData> list;
    private LayoutInflater mInflater;
    /**
     * -1 means no street has been chosen yet.
     */
    private int selectedPos = -1;
    /**
     * The highlight is decided by the street text, not by position, so rows with the same street
     * name are highlighted together.
     */
    private String selectedText = "";
    private View.OnClickListener onClickListener;

    public StreetAdapter(Context context, List<? extends StreetData> list) {
        this.list = list;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        init();
    }

    private void init() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPos = (int) v.getTag();
                setSelectedPosition(selectedPos);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, selectedPos);
                }
            }
        };
    }

    /**
     * Typed as the district adapter's listener interface, so callers can pass the same kind of
     * handler to both lists.
     */
    private DistrictAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(DistrictAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Positions at or past the end of the list are ignored, with no redraw.
     */
    public void setSelectedPosition(int selectedPos) {
        if (list != null && selectedPos < list.size()) {
            this.selectedPos = selectedPos;
            selectedText = list.get(selectedPos).getStreet();
            notifyDataSetChanged();
        }
    }

    /**
     * Stores the position even when it is out of range, and changes the text only when it is
     * valid. The caller must notify the adapter for the change to show.
     */
    public void setSelectedPositionNoNotify(int selectedPos) {
        this.selectedPos = selectedPos;
        if (list != null && selectedPos < list.size()) {
            selectedText = list.get(selectedPos).getStreet();
        }
    }

    /**
     * Returns -1 when the stored position is past the current list size.
     */
    public int getSelectedPosition() {
        if (list != null && selectedPos < list.size()) {
            return selectedPos;
        } else {
            return -1;
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            // Reuses the district row layout and its text view id. The ViewHolder kept in the tag
            // avoids looking up the view again on recycle.
            convertView = mInflater.inflate(R.layout.adapter_district_item, null);
            mViewHolder.textView = (TextView) convertView.findViewById(R.id.tv_adapter_district_item);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // Reset on every bind, so a recycled row's click reports its current position.
        mViewHolder.textView.setTag(position);

        mViewHolder.textView.setText(list.get(position).getStreet());
        if (selectedText != null && selectedText.equals(list.get(position).getStreet())) {
            mViewHolder.textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            mViewHolder.textView.setBackgroundColor(Color.parseColor("#E7E7E7"));
        }
        mViewHolder.textView.setOnClickListener(onClickListener);

        return convertView;
    }

    private class ViewHolder {
        TextView textView;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

}

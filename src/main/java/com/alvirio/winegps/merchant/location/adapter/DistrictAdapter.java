/*
 * Backs a list of districts taken from CityToStreetData items. Exactly one district name is
 * chosen, and each row whose text equals it is drawn white while the others are grey. A click
 * reads the row position from the text view's tag, updates the chosen name and redraws the list,
 * then tells the outside listener. At the start the first item's district is highlighted even
 * though selectedPos is still -1.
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
import com.alvirio.winegps.merchant.location.bean.CityToStreetData;

import java.util.List;

/**
 * 区县适配器
 */
public class DistrictAdapter extends BaseAdapter {

    private Context context;
    private List<? extends CityToStreetData> list;
    private LayoutInflater mInflater;
    /**
     * -1 means no row has been chosen yet.
     */
    private int selectedPos = -1;
    /**
     * Drives the highlight, so rows with the same district name are all highlighted together.
     */
    private String selectedText = "";
    private View.OnClickListener onClickListener;

    public DistrictAdapter(Context context, List<? extends CityToStreetData> list) {
        this.list = list;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        if (list.size() > 0) {
            selectedText = list.get(0).getDistrict();
        }

        init();
    }

    private void init() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the position that getView stores on the text view.
                selectedPos = (int) v.getTag();
                setSelectedPosition(selectedPos);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, selectedPos);
                }
            }
        };
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * A position at or past the end of the list is ignored, so nothing changes and no redraw
     * happens.
     */
    public void setSelectedPosition(int selectedPos) {
        if (list != null && selectedPos < list.size()) {
            this.selectedPos = selectedPos;
            selectedText = list.get(selectedPos).getDistrict();
            notifyDataSetChanged();
        }
    }

    /**
     * Stores the position even when it is out of range, but only updates the text when it is in
     * range. The caller must call notifyDataSetChanged itself for the highlight to show.
     */
    public void setSelectedPositionNoNotify(int selectedPos) {
        this.selectedPos = selectedPos;
        if (list != null && selectedPos < list.size()) {
            selectedText = list.get(selectedPos).getDistrict();
        }
    }

    /**
     * Returns -1 if the stored position no longer fits, for example after the list has shrunk.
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
        // A recycled row keeps its ViewHolder in the view's tag, so findViewById runs only when a
        // row is first inflated.
        ViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_district_item, null);
            mViewHolder.textView = (TextView) convertView.findViewById(R.id.tv_adapter_district_item);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // The position is set again on every bind, because a recycled row may have held another
        // position before.
        mViewHolder.textView.setTag(position);

        mViewHolder.textView.setText(list.get(position).getDistrict());
        if (selectedText != null && selectedText.equals(list.get(position).getDistrict())) {
            mViewHolder.textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            mViewHolder.textView.setBackgroundColor(Color.parseColor("#C2C2C2"));
        }
        // One shared listener serves every row. It works out which row was tapped only from the
        // tag.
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

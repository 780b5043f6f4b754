/*
 * Shows a plain list of strings in a simple item layout. The text view and the whole row are both
 * tagged with the row's position and forward clicks to the outer listener.
 */
package com.alvirio.winegps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.SelectListViewHolder;
import com.alvirio.winegps.base.BaseRecyclerAdapter;

public class SelectListAdapter extends BaseRecyclerAdapter<String, SelectListViewHolder> implements View.OnClickListener {
    private static final int MAX_ITEM_COUNT = 5;
    private View.OnClickListener onClickListener;
    private LayoutInflater mInflater;

    public SelectListAdapter(Context context) {
        // The inflater is taken from the constructor's Context and reused for every row.
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public void onClick(View v) {

        // With no listener set, clicks are ignored.
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }

    }

    @Override
    public SelectListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_select_list, parent, false);

        return new SelectListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectListViewHolder holder, int position) {

        //填充数据
        holder.tv.setText(getDataList().get(position));

        // The same position tag is set on the text view and on the row, so the listener gets a
        // usable position whichever view is tapped.
        holder.tv.setTag(position);
        holder.tv.setOnClickListener(this);

        //点击事件
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);


    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

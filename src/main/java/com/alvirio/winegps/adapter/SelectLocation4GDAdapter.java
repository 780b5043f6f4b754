/*
 * Shows point-of-interest search results with each item's title and snippet. The root view of each
 * row carries its position as the tag and calls the outer listener directly.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.amap.api.services.core.PoiItem;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.SelectLocation4GDViewHolder;
import com.alvirio.winegps.base.BaseRecyclerAdapter;
import com.alvirio.winegps.databinding.ItemSimpleLocationInfoBinding;

public class SelectLocation4GDAdapter extends BaseRecyclerAdapter<PoiItem, SelectLocation4GDViewHolder> {

    View.OnClickListener onClickListener;

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public SelectLocation4GDViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemSimpleLocationInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_simple_location_info, parent, false);

        return new SelectLocation4GDViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SelectLocation4GDViewHolder holder, int position) {

        ItemSimpleLocationInfoBinding binding = holder.binding;

        PoiItem data = dataList.get(position);

        //点击
        if (onClickListener != null) {
            // The position tag lets the listener look up the PoiItem in dataList.
            binding.clRoot.setTag(position);
            binding.clRoot.setOnClickListener(onClickListener);
        }

        //填充数据
        binding.tvName.setText(data.getTitle());
        binding.tvDetail.setText(data.getSnippet());

    }
}

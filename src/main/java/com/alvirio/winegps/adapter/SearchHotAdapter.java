/*
 * Shows hot search keywords as a list of strings. A tap on any part of a row forwards the
 * keyword's TextView to the outer listener, so the listener can read the keyword from the view's
 * text.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ItemSearchHotViewHolder;
import com.alvirio.winegps.base.BaseRecyclerAdapter;
import com.alvirio.winegps.databinding.ItemSearchHotBinding;

public class SearchHotAdapter extends BaseRecyclerAdapter<String, ItemSearchHotViewHolder> {


    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ItemSearchHotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemSearchHotBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_search_hot, parent, false);

        return new ItemSearchHotViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemSearchHotViewHolder holder, int position) {

        holder.binding.tvHotKeyword.setText(dataList.get(position));
        // The field is read at click time, so a listener set after binding still receives clicks;
        // with none set the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onClickListener != null) {
                    onClickListener.onClick(holder.binding.tvHotKeyword);
                }
            }
        });

    }
}

/*
 * Keeps the second activity-row layout's binding public. Its root is the view RecyclerView
 * recycles and repositions.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemActivity2Binding;

public class ItemActivityViewHolder2 extends RecyclerView.ViewHolder {
    public ItemActivity2Binding binding;
    public ItemActivityViewHolder2(@NonNull ItemActivity2Binding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }
}

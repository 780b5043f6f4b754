/*
 * Holds the special-activity row binding publicly so an adapter can fill it. The binding's root
 * view is passed to RecyclerView as the recycled item view.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemWindgroupSpecialActivityBinding;

public class ItemSpecialActivityViewHolder extends RecyclerView.ViewHolder {
    public ItemWindgroupSpecialActivityBinding binding;

    public ItemSpecialActivityViewHolder(@NonNull ItemWindgroupSpecialActivityBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;


    }
}

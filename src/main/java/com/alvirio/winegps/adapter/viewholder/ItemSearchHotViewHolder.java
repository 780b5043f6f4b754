/*
 * Wraps a hot-search row binding. Its root goes to RecyclerView as the item view, and the binding
 * stays public for the adapter.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemSearchHotBinding;

public class ItemSearchHotViewHolder extends RecyclerView.ViewHolder {

    public ItemSearchHotBinding binding;

    public ItemSearchHotViewHolder(@NonNull ItemSearchHotBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }
}

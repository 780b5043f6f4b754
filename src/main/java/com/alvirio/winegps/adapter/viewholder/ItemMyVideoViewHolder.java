/*
 * Holds a my-video row binding publicly. Its root is the item view that RecyclerView recycles.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemMyVideoBinding;

public class ItemMyVideoViewHolder extends RecyclerView.ViewHolder {
    public ItemMyVideoBinding binding;

    public ItemMyVideoViewHolder(@NonNull ItemMyVideoBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }
}

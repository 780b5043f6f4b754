/*
 * Wraps a deletable wine row binding. The root is the recycled item view, and the public binding
 * lets the adapter fill the row.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemWineDeletableBinding;

public class ItemWineDeletableViewHolder extends RecyclerView.ViewHolder {

    public ItemWineDeletableBinding binding;

    public ItemWineDeletableViewHolder(@NonNull ItemWineDeletableBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

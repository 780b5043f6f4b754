/*
 * Gives RecyclerView the root view of an empty-state layout. The constructor keeps only that root,
 * so the layout is shown as it was inflated.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemRecyclerEmptyBinding;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    ItemRecyclerEmptyBinding binding;

    public EmptyViewHolder(@NonNull ItemRecyclerEmptyBinding binding) {
        super(binding.getRoot());
    }
}

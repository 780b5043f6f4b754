/*
 * Holds a store wine row's binding; its root view is the RecyclerView item view, and the field
 * stays public.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemStoreWineBinding;

public class WineItemViewHolder extends RecyclerView.ViewHolder {

    public ItemStoreWineBinding binding;

    public WineItemViewHolder(ItemStoreWineBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }
}

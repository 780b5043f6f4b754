/*
 * Wraps a dynamic row binding: its root goes to RecyclerView as the item view, and the binding is
 * public for the adapter to fill.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemDynamicBinding;

public class DymanicViewHolder extends RecyclerView.ViewHolder {

    public ItemDynamicBinding binding;

    public DymanicViewHolder(@NonNull ItemDynamicBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }
}

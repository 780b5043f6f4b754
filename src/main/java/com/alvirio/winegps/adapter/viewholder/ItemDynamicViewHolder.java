/*
 * Holds a deletable user dynamic row's binding publicly, with its root used as the RecyclerView
 * item view.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemDynamicUserDeleteableBinding;

public class ItemDynamicViewHolder extends RecyclerView.ViewHolder {

    public ItemDynamicUserDeleteableBinding binding;

    public ItemDynamicViewHolder(@NonNull ItemDynamicUserDeleteableBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }
}

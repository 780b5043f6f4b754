/*
 * Holds an address-selection row's binding: the root view goes to RecyclerView, and the public
 * binding field exposes the row's views.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemSelectAddressBinding;

public class SelectAddressViewHolder extends RecyclerView.ViewHolder {
    public ItemSelectAddressBinding binding;

    public SelectAddressViewHolder(ItemSelectAddressBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

/*
 * Wraps an ItemManageActivityBinding as a RecyclerView row holder: the binding's root view becomes
 * the item view, and the binding is kept for updating the row.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemManageActivityBinding;

public class ManageActivityViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private, so code outside this package reads it through getBinding.
     */
    ItemManageActivityBinding binding;

    public ItemManageActivityBinding getBinding() {
        return binding;
    }

    public ManageActivityViewHolder(ItemManageActivityBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

/*
 * Wraps a deletable merchant row binding. The root becomes the RecyclerView item view, and the
 * binding stays public for filling the row.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemMerchantDeletableBinding;

public class ItemMerchantDeletableViewHolder extends RecyclerView.ViewHolder {

    public ItemMerchantDeletableBinding binding;

    public ItemMerchantDeletableViewHolder(@NonNull ItemMerchantDeletableBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

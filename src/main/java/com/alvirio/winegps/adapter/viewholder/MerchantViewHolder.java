/*
 * Holds a merchant row's binding for a RecyclerView: the constructor hands the root view to the
 * superclass and stores the binding.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemMerchantBinding;

/**
 * 商家cell
 */
public class MerchantViewHolder extends RecyclerView.ViewHolder {
    public ItemMerchantBinding binding;

    public MerchantViewHolder(ItemMerchantBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }
}

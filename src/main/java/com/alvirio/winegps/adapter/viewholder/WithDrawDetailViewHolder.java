/*
 * Holds a money-page row's binding; its root becomes the RecyclerView item view, and the binding
 * stays public for row updates.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemMoneyPageBinding;

public class WithDrawDetailViewHolder extends RecyclerView.ViewHolder {
    public ItemMoneyPageBinding binding;

    public WithDrawDetailViewHolder(ItemMoneyPageBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }
}

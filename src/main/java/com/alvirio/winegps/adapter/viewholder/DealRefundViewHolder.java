/*
 * Keeps the deal-refund row binding public so an adapter can fill its views. The binding's root is
 * the view RecyclerView recycles.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemDealRefundBinding;

public class DealRefundViewHolder extends RecyclerView.ViewHolder {
    public ItemDealRefundBinding binding;
    public DealRefundViewHolder(@NonNull ItemDealRefundBinding itemView) {
        super(itemView.getRoot());

        binding = itemView;
    }
}

/*
 * Wraps a review row binding as a RecyclerView holder, using its root as the item view.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemReviewMerchantInfoBinding;

public class ReviewShopApplyInfoViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private with no getter, so only code in this package can reach it.
     */
    ItemReviewMerchantInfoBinding binding;
    public ReviewShopApplyInfoViewHolder(ItemReviewMerchantInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

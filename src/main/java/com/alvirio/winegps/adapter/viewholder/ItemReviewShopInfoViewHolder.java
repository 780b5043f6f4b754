/*
 * Keeps the review merchant-info row binding public so an adapter can fill its views. The
 * binding's root is passed up as the recycled item view.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemReviewMerchantInfoBinding;

public class ItemReviewShopInfoViewHolder extends RecyclerView.ViewHolder {
    public ItemReviewMerchantInfoBinding binding;

    public ItemReviewShopInfoViewHolder(@NonNull ItemReviewMerchantInfoBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }
}

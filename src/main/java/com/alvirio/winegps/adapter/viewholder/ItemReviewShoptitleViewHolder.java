/*
 * Holds the review shop-title row binding publicly. Its root view is the item view RecyclerView
 * places for this row type.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemReviewShopTitleBinding;

public class ItemReviewShoptitleViewHolder extends RecyclerView.ViewHolder {
    public ItemReviewShopTitleBinding binding;

    public ItemReviewShoptitleViewHolder(@NonNull ItemReviewShopTitleBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;

    }
}

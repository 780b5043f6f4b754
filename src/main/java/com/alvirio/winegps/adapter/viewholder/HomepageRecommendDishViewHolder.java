/*
 * Binds a recommended-dish card and registers with the base class its like icon, its dislike icon
 * as the delete view, and its root layout, so the shared getters return them.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;

import com.alvirio.winegps.databinding.ItemHomepageRecomendDishesBinding;

public class HomepageRecommendDishViewHolder extends BaseRecommendViewHolder {
    public ItemHomepageRecomendDishesBinding binding;

    public HomepageRecommendDishViewHolder(@NonNull ItemHomepageRecomendDishesBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.setIvLike(itemView.ivLike);
        this.setIvDelete(itemView.ivDislike);
        this.setClRoot(itemView.clRoot);
    }

}

/*
 * Adapts the recommended-activity card binding to the shared recommend holder. Its like, dislike
 * and root views are registered through the setters, so the base getters return real views; the
 * dislike icon acts as the delete view.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;

import com.alvirio.winegps.databinding.ItemHomepageRecomendActivityBinding;

public class HomepageRecommendActivityViewHolder extends BaseRecommendViewHolder {

    public ItemHomepageRecomendActivityBinding binding;

    public HomepageRecommendActivityViewHolder(@NonNull ItemHomepageRecomendActivityBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.setIvLike(itemView.ivLike);
        this.setIvDelete(itemView.ivDislike);
        this.setClRoot(itemView.clRoot);
    }
}

/*
 * Registers a recommended-wine card's like icon, dislike icon and root layout with the base
 * holder. The dislike icon fills the delete slot, so shared handlers act on it.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;

import com.alvirio.winegps.databinding.ItemHomepageRecomendWineBinding;

public class HomepageRecommendWineViewHolder extends BaseRecommendViewHolder {

    public ItemHomepageRecomendWineBinding binding;

    public HomepageRecommendWineViewHolder(@NonNull ItemHomepageRecomendWineBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.setIvLike(itemView.ivLike);
        this.setIvDelete(itemView.ivDislike);
        this.setClRoot(itemView.clRoot);
    }

}

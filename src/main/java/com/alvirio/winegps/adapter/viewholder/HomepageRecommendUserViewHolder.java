/*
 * Gives the base recommend holder the like, dislike and root views of a recommended-user card. The
 * dislike icon is what the base class calls the delete view.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;

import com.alvirio.winegps.databinding.ItemHomepageRecomendUserBinding;

public class HomepageRecommendUserViewHolder extends BaseRecommendViewHolder {

    public ItemHomepageRecomendUserBinding binding;

    public HomepageRecommendUserViewHolder(@NonNull ItemHomepageRecomendUserBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.setIvLike(itemView.ivLike);
        this.setIvDelete(itemView.ivDislike);
        this.setClRoot(itemView.clRoot);
    }
}

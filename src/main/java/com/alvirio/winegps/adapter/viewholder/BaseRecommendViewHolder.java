/*
 * Shared holder for recommendation cards. Subclasses pass in their delete, like and root views
 * through the setters right after the constructor runs, so adapters can handle every such card
 * alike through the getters.
 */
package com.alvirio.winegps.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecommendViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivDelete;
    public ImageView ivLike;
    public ConstraintLayout clRoot;

    public BaseRecommendViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    // Getters fall back to a detached view so callers never receive null
    public ImageView getIvDelete() {
        if (ivDelete != null) {
            return ivDelete;
        }
        // When the field is unset, a new ImageView is built on each call, so changes made to it
        // show nowhere and are gone on the next call. The public fields can also be read directly,
        // which skips this fallback.
        return new ImageView(itemView.getContext());
    }

    public void setIvDelete(ImageView ivDelete) {
        this.ivDelete = ivDelete;
    }

    public ImageView getIvLike() {
        if (ivLike != null) {
            return ivLike;
        }
        return new ImageView(itemView.getContext());
    }

    public void setIvLike(ImageView ivLike) {
        this.ivLike = ivLike;
    }

    public ConstraintLayout getClRoot() {
        if (clRoot != null) {
            return clRoot;
        }
        return new ConstraintLayout(itemView.getContext());
    }

    public void setClRoot(ConstraintLayout clRoot) {
        this.clRoot = clRoot;
    }
}

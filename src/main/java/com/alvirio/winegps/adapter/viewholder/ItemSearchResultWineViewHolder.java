/*
 * Wraps a wine row layout with left and right margins for search results. Its root is the item
 * view, and the binding is public for filling its views.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemWineMarginLeftRightBinding;

public class ItemSearchResultWineViewHolder extends RecyclerView.ViewHolder {
    public ItemWineMarginLeftRightBinding binding;
    public ItemSearchResultWineViewHolder(@NonNull ItemWineMarginLeftRightBinding itemView) {
        super(itemView.getRoot());

        this.binding=itemView;

    }
}

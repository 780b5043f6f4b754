/*
 * Wraps a detail-comment row binding. Because the field is package-private, adapters in other
 * packages read the row's views through getBinding.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemDetailCommentBinding;

public class ItemCommentListViewHolder extends RecyclerView.ViewHolder {
    ItemDetailCommentBinding binding;
    public ItemCommentListViewHolder(@NonNull ItemDetailCommentBinding itemView) {
        super(itemView.getRoot());
        this.binding=itemView;
    }

    public ItemDetailCommentBinding getBinding(){
        return binding;
    }
}

/*
 * Wraps a deletable user-article row binding and passes its root to RecyclerView as the item view
 * it recycles.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemArticleUserDeleteableBinding;

public class ItemArticleViewHolder extends RecyclerView.ViewHolder {

    public ItemArticleUserDeleteableBinding binding;

    public ItemArticleViewHolder(@NonNull ItemArticleUserDeleteableBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }
}

/*
 * Wraps an articles-row binding for RecyclerView: the binding's root is passed up as the item
 * view, and the binding stays public for the adapter to fill.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemArticlesBinding;

public class ArticlesViewHolder extends RecyclerView.ViewHolder {

    public ItemArticlesBinding binding;

    public ArticlesViewHolder(@NonNull ItemArticlesBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }
}

/*
 * Exposes the second article-row binding publicly to adapter code. Its root is the item view that
 * RecyclerView manages.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemArticle2Binding;

public class ItemArticleViewHolder2 extends RecyclerView.ViewHolder {

    public ItemArticle2Binding binding;

    public ItemArticleViewHolder2(@NonNull ItemArticle2Binding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }

}

/*
 * Keeps the search-result user row binding public for adapter code. The binding's root view is
 * what RecyclerView recycles for this row.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemSearchResultUserBinding;

public class ItemSearchResultUserViewHolder extends RecyclerView.ViewHolder {
    public ItemSearchResultUserBinding binding;

    public ItemSearchResultUserViewHolder(@NonNull ItemSearchResultUserBinding itemView) {
        super(itemView.getRoot());
        this.binding=itemView;

    }
}

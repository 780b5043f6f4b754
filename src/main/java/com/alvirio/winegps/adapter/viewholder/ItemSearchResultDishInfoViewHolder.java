/*
 * Holds the dish-info row binding used for search results. The root becomes the item view, and the
 * binding is public for filling.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemDishesInfoBinding;

public class ItemSearchResultDishInfoViewHolder extends RecyclerView.ViewHolder {
    public ItemDishesInfoBinding binding;

    public ItemSearchResultDishInfoViewHolder(@NonNull ItemDishesInfoBinding itemView) {
        super(itemView.getRoot());

        this.binding=itemView;

    }
}

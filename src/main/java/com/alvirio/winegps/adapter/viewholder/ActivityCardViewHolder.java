/*
 * Holds the binding of a manage-activity list row so an adapter can reach its child views. The
 * binding's root view is the item view that RecyclerView recycles.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemManageActivityBinding;

public class ActivityCardViewHolder extends RecyclerView.ViewHolder {

    public ItemManageActivityBinding binding;

    public ActivityCardViewHolder(@NonNull ItemManageActivityBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }
}

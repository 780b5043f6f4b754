/*
 * Holds a new-style video row binding publicly. Its root is the item view RecyclerView manages for
 * this row type.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemVideoNewBinding;

public class ItemVideoViewHolder4WineGroup extends RecyclerView.ViewHolder {

    public ItemVideoNewBinding binding;

    public ItemVideoViewHolder4WineGroup(@NonNull ItemVideoNewBinding itemView) {
        super(itemView.getRoot());
        this.binding=itemView;
    }
}

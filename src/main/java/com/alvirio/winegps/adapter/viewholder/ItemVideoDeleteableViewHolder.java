/*
 * Keeps the deletable user video row binding public for the adapter. Its root becomes the item
 * view that RecyclerView recycles and repositions.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemVideoNewUserDeleteableBinding;

public class ItemVideoDeleteableViewHolder extends RecyclerView.ViewHolder {

    public ItemVideoNewUserDeleteableBinding binding;

    public ItemVideoDeleteableViewHolder(@NonNull ItemVideoNewUserDeleteableBinding itemView) {
        super(itemView.getRoot());
        this.binding=itemView;
    }
}

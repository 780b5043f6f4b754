/*
 * Holds a deletable activity row's binding, whose root becomes the item view, so an adapter can
 * fill the row and reach its views.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemActivityDeleteableBinding;

public class ItemActivityViewHolder extends RecyclerView.ViewHolder {

    public ItemActivityDeleteableBinding binding;

    public ItemActivityViewHolder(@NonNull ItemActivityDeleteableBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }

}

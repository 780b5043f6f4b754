/*
 * Keeps the deletable user wine-notes row binding public for adapter code. Its root view is passed
 * up as the item view RecyclerView recycles.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemWineNotesUserDeleteableBinding;

public class ItemWineNotesViewHolder extends RecyclerView.ViewHolder {

    public ItemWineNotesUserDeleteableBinding binding;

    public ItemWineNotesViewHolder(@NonNull ItemWineNotesUserDeleteableBinding itemView) {
        super(itemView.getRoot());
        this.binding=itemView;
    }
}

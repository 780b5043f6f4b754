/*
 * Keeps a wine-notes row's binding for a RecyclerView; the constructor passes its root view up as
 * the item view.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemWineNotesBinding;

public class WineNotesViewHolder extends RecyclerView.ViewHolder {
    public ItemWineNotesBinding binding;

    public WineNotesViewHolder(ItemWineNotesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

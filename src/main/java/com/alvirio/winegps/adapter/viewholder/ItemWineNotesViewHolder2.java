/*
 * Ties one row's binding to a RecyclerView row: the constructor passes the binding's root view up
 * as the item view and keeps the binding.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemWineNotes2Binding;

/**
 * 品鉴cell
 */
public class ItemWineNotesViewHolder2 extends RecyclerView.ViewHolder {
    public ItemWineNotes2Binding binding;
    public ItemWineNotesViewHolder2(ItemWineNotes2Binding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }
}

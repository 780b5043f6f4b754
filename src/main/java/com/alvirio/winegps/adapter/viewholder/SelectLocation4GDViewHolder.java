/*
 * Holds a location row's binding for a RecyclerView: the constructor hands its root view up as the
 * item view and keeps the binding public.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemSimpleLocationInfoBinding;

public class SelectLocation4GDViewHolder extends RecyclerView.ViewHolder {
    public ItemSimpleLocationInfoBinding binding ;

    public SelectLocation4GDViewHolder(ItemSimpleLocationInfoBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }

}

/*
 * Keeps the second dynamic-row layout's binding public for the adapter. Its root is handed to
 * RecyclerView as the item view.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemDynamic2Binding;

public class ItemDynamicViewHolder2 extends RecyclerView.ViewHolder {

    public ItemDynamic2Binding binding;

    public ItemDynamicViewHolder2(@NonNull ItemDynamic2Binding binding) {
        super(binding.getRoot());

        this.binding=binding;
    }
}

/*
 * Wraps a system-message row binding. Because the field is package-private, code in other packages
 * reaches the row's views only through getBinding.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemSystemMessageBinding;

public class ItemSystemMessageViewHolder extends RecyclerView.ViewHolder {

    ItemSystemMessageBinding binding;

    public ItemSystemMessageViewHolder(@NonNull ItemSystemMessageBinding binding) {
        super(binding.getRoot());

        this.binding=binding;
    }

    public ItemSystemMessageBinding getBinding(){
        return binding;
    }
}

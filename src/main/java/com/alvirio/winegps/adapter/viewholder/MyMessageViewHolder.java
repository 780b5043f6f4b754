/*
 * Keeps a message-list row's binding: its root view is passed to RecyclerView as the item view.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemMyMessageListBinding;

public class MyMessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Has no modifier, so other packages reach it only through getBinding.
     */
    ItemMyMessageListBinding binding;



    public MyMessageViewHolder(ItemMyMessageListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ItemMyMessageListBinding getBinding() {
        return binding;
    }
}

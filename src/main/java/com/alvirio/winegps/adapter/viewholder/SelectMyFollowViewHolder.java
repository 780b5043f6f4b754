/*
 * Wraps a user-selection row's binding: its root becomes the RecyclerView item view, and the
 * public field exposes the row's views.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemSelectUserToCheckBinding;

public class SelectMyFollowViewHolder extends RecyclerView.ViewHolder {
    public ItemSelectUserToCheckBinding binding;

    public SelectMyFollowViewHolder(ItemSelectUserToCheckBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }
}

/*
 * Keeps a member-detail title row's binding public. Its root view is what RecyclerView places and
 * recycles for this row type.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemMemberDetailTitleBinding;

public class ItemMemberDetailTitleViewHolder extends RecyclerView.ViewHolder {
    public ItemMemberDetailTitleBinding binding;
    public ItemMemberDetailTitleViewHolder(@NonNull ItemMemberDetailTitleBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }
}

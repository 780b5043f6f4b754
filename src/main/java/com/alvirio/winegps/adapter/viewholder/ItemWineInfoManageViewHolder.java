/*
 * Wraps a wine-manage row binding. Because the field is package-private, code outside this package
 * gets the row's views only from getBinding.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemWineManageBinding;

public class ItemWineInfoManageViewHolder extends RecyclerView.ViewHolder {
    ItemWineManageBinding binding;
    public ItemWineInfoManageViewHolder(@NonNull ItemWineManageBinding itemView) {
        super(itemView.getRoot());
        this.binding=itemView;
    }

    public ItemWineManageBinding getBinding(){
        return binding;
    }
}

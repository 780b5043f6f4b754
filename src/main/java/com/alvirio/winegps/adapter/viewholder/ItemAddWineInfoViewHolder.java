/*
 * Wraps a select-wine-info row binding. The field is package-private, so code outside this package
 * reaches the row's views only through getBinding.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemSelectWineInfoBinding;

public class ItemAddWineInfoViewHolder extends RecyclerView.ViewHolder {

    ItemSelectWineInfoBinding binding;
    public ItemAddWineInfoViewHolder(@NonNull ItemSelectWineInfoBinding itemView) {
        super(itemView.getRoot());
        this.binding=itemView;
    }

    public ItemSelectWineInfoBinding getBinding(){
        return binding;
    }
}

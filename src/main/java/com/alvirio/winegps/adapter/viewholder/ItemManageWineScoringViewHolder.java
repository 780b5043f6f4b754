/*
 * Wraps a judge-wine row binding behind a package-private field, so code in other packages gets
 * the row's views from getBinding.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemJudgeWineBinding;

public class ItemManageWineScoringViewHolder extends RecyclerView.ViewHolder {
    ItemJudgeWineBinding binding;

    public ItemManageWineScoringViewHolder(@NonNull ItemJudgeWineBinding itemView) {
        super(itemView.getRoot());

        this.binding=itemView;
    }

    public ItemJudgeWineBinding getBinding(){
        return binding;
    }
}

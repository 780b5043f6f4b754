/*
 * Caches two child views of an attribute row, found by id once at construction so later binding
 * reuses them. Either is null if the inflated layout lacks that id.
 */
package com.alvirio.winegps.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;

public class AttributeViewHolder extends RecyclerView.ViewHolder {

    public TextView textView;
    public LinearLayout llAttributeRoot;

    public AttributeViewHolder(@NonNull View itemView) {
        super(itemView);
        textView=itemView.findViewById(R.id.textView);
        llAttributeRoot=itemView.findViewById(R.id.ll_attribute_root);
    }
}

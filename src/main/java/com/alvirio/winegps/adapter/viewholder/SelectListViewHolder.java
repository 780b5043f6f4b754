/*
 * Row holder for a view the caller inflates; the tv_adapter_select text view is looked up once
 * here, so later binds skip findViewById, and tv is null if the layout lacks that id.
 */
package com.alvirio.winegps.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;

/**
 * 选择列表
 */

public class SelectListViewHolder extends RecyclerView.ViewHolder {
    public TextView tv;

    public SelectListViewHolder(View view) {
        super(view);
        tv = view.findViewById(R.id.tv_adapter_select);
    }
}

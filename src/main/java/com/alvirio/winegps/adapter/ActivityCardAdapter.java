/*
 * RecyclerView adapter that inflates one data-bound activity card per element of the list given to
 * the constructor. onBindViewHolder fills in nothing, so every card shows only what its layout
 * defines. The click listener is only stored and returned for callers; this class does not attach
 * it to any view.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ActivityCardViewHolder;
import com.alvirio.winegps.bean.ActivitysBean;
import com.alvirio.winegps.databinding.ItemManageActivityBinding;

import java.util.List;

/**
 * description：活动展示
 */


public class ActivityCardAdapter extends RecyclerView.Adapter<ActivityCardViewHolder> {


    /**
     * Kept by reference, not copied, so changes the caller makes to this list change getItemCount;
     * the caller must then notify the adapter itself.
     */
    List<ActivitysBean> dataList;
    View.OnClickListener listener;

    public ActivityCardAdapter(List<ActivitysBean> dataList) {
        this.dataList = dataList;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ActivityCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemManageActivityBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_manage_activity,parent,false);
        return new ActivityCardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ActivityCardViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw when the RecyclerView asks for
        // the count.
        return dataList.size();
    }
}

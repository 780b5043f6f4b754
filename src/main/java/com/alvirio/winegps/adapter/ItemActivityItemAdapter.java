/*
 * Shows a list of activity entries as tappable rows, each with its price, title and a type icon,
 * and opens the detail screen for the activity that was tapped. Callers fill the adapter with
 * setActivityBeans, and the adapter copies the entries into its own list. onBindViewHolder stores
 * each row's activity_id as a String tag on the row view and makes the adapter itself the click
 * handler. onClick then reads that tag back and passes it on in the "activity_id" extra. The
 * itemClickListener field is stored but never read.
 */
package com.alvirio.winegps.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.ShopsBean;
import com.alvirio.winegps.databinding.ItemActivityItemBinding;
import com.alvirio.winegps.utils.ActivityIconTranster;
import com.alvirio.winegps.view.ActivityDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ItemActivityItemAdapter extends RecyclerView.Adapter<ItemActivityItemAdapter.ItemActivityItemViewHolder> implements View.OnClickListener {
    /**
     * Owned by the adapter and created once in the constructor; setActivityBeans replaces its
     * contents rather than the reference.
     */
    List<ShopsBean.ActivityBean> activityBeans;

    View.OnClickListener itemClickListener;

    public ItemActivityItemAdapter() {
        activityBeans = new ArrayList<>();
    }

    /**
     * The given list's elements are copied in, so later changes to the caller's list do not reach
     * the adapter, and no notify call is made here.
     */
    public void setActivityBeans(List<ShopsBean.ActivityBean> activityBeans) {
        this.activityBeans.clear();
        this.activityBeans.addAll(activityBeans);
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ItemActivityItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemActivityItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_activity_item, parent, false);
        return new ItemActivityItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemActivityItemViewHolder holder, int position) {
        ItemActivityItemBinding binding = holder.binding;
        ShopsBean.ActivityBean activityBean = activityBeans.get(position);
        binding.tvActivityPrice.setText(activityBean.getMoney());
        binding.tvActivityTitle.setText(activityBean.getName());
        // The icon drawable is chosen from the activity's type name, and Glide loads it only when
        // a drawable was found.
        Drawable drawable = ActivityIconTranster.getActivityTypeSquareDrawable(holder.itemView.getContext(), activityBean.getTypename());
        if (drawable != null) {
            Glide.with(holder.itemView.getContext()).load(drawable).into(binding.ivActivityType);
        }
        // Stored as a String because onClick casts the tag straight to String.
        holder.itemView.setTag(String.valueOf(activityBean.getActivity_id()));
        holder.itemView.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return activityBeans.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                // The tag is the String set in onBindViewHolder for this row.
                String activity_id = (String) v.getTag();
                Intent intent = new Intent(v.getContext(), ActivityDetailActivity.class);
                intent.putExtra("activity_id", String.valueOf(activity_id));
                v.getContext().startActivity(intent);
                break;
        }
    }

    public class ItemActivityItemViewHolder extends RecyclerView.ViewHolder {
        ItemActivityItemBinding binding;

        public ItemActivityItemViewHolder(@NonNull ItemActivityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

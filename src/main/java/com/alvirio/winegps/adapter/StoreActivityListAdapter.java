/*
 * Shows a store's activities as cards with a cover, type icon, price, summary, date range and
 * sign-up count, and opens ActivityDetailActivity for a tapped card. The adapter owns its own
 * list: setList empties it and copies in the given items. onBindViewHolder and onClick both index
 * into that list with the row position stored in view tags.
 */
package com.alvirio.winegps.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.ActivityBean;
import com.alvirio.winegps.databinding.ItemStoreActivityBinding;
import com.alvirio.winegps.utils.ActivityIconTranster;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.view.ActivityDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class StoreActivityListAdapter extends RecyclerView.Adapter<StoreActivityListAdapter.StoreActivityViewHolder> implements View.OnClickListener {
    /**
     * Owned by the adapter and filled only by copying; getList hands out this same live instance.
     */
    List<ActivityBean> list = new ArrayList<>();

    public List<ActivityBean> getList() {
        return list;
    }

    /**
     * A null argument leaves the list empty. This method sends no change notification of its own.
     */
    public void setList(List<ActivityBean> list) {
        this.list.clear();
        addList(list);

    }

    private void addList(List<ActivityBean> list) {
        if (list != null) {
            this.list.addAll(list);
        }
    }

    @NonNull
    @Override
    public StoreActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemStoreActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_store_activity, parent, false);
        return new StoreActivityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreActivityViewHolder holder, int position) {
        ItemStoreActivityBinding binding = holder.binding;
        ActivityBean bean = list.get(position);
        GlideUtils.logoGlide(holder.itemView.getContext(), bean.getBgpic(), binding.ivActivityLogo);
        // The type icon is set only when a drawable is found for the activity's type name.
        if (ActivityIconTranster.getLongActivityDrawable(holder.itemView.getContext(), bean.getTypename()) != null) {
            binding.ivActivityType.setImageDrawable(ActivityIconTranster.getStoreListActivityDrawable(holder.itemView.getContext(), bean.getTypename()));
        }

        binding.tvActivityName.setText(bean.getName());

        // INVISIBLE rather than GONE keeps the price row's space, so cards with and without a
        // price line up the same way.
        if (bean.getMoney() == null || bean.getMoney().isEmpty()) {
            binding.llActivityPriceInfo.setVisibility(View.INVISIBLE);
        } else {
            binding.llActivityPriceInfo.setVisibility(View.VISIBLE);
            binding.tvActivityPrice.setText(bean.getMoney());
        }

        binding.tvActivityIntroduce.setText(bean.getJianjie());

        // The start and end timestamps are each formatted without the year and joined by a hyphen.
        binding.tvActivityTime.setText(TimeUtils.Timestamp2DateWithoutYearNew(bean.getStartdate()) + "-" + TimeUtils.Timestamp2DateWithoutYearNew(bean.getEnddate()));
        // Shows joined over capacity; for example, hasjoin 5 and num 20 give "5/20".
        binding.tvActivityPerson.setText(String.valueOf(bean.getHasjoin()) + "/" + String.valueOf(bean.getNum()));
        binding.tvToActivity.setTag(position);
        // Both the button and the whole card carry the position and lead to the same detail
        // screen.
        binding.tvToActivity.setOnClickListener(this::onClick);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this::onClick);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the position written at bind time, and only the activity_id is passed on to
        // the detail screen.
        int position = (int) v.getTag();
        ActivityBean bean = list.get(position);
        Intent intent = new Intent(v.getContext(), ActivityDetailActivity.class);
        intent.putExtra("activity_id", bean.getActivity_id());
        v.getContext().startActivity(intent);


    }

    public class StoreActivityViewHolder extends RecyclerView.ViewHolder {
        ItemStoreActivityBinding binding;

        public StoreActivityViewHolder(@NonNull ItemStoreActivityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

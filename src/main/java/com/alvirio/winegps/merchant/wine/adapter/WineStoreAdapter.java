/*
 * Lists the shops for a wine by binding each ShopsBean into an item_wine_detail_store row through
 * data binding. The adapter owns its backing list: setList replaces the contents and addList
 * appends to them, and neither method notifies the RecyclerView, so the caller must do that. Each
 * bound row stores its ShopsBean as the view tag and uses this adapter as its click listener.
 * onClick reads the tag back to decide which shop page to open.
 */
package com.alvirio.winegps.merchant.wine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.ShopsBean;
import com.alvirio.winegps.databinding.ItemWineDetailStoreBinding;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WineStoreAdapter extends RecyclerView.Adapter<WineStoreAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Created once and never reassigned; getList returns this live list, so edits made through it
     * change what is displayed.
     */
    private List<ShopsBean> list = new ArrayList<>();

    private LayoutInflater mInflater;
    private Context context;

    public WineStoreAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public List<ShopsBean> getList() {
        return list;
    }

    /**
     * The list is cleared first, so a null argument leaves it empty rather than unchanged.
     */
    public void setList(List<ShopsBean> list) {
        this.list.clear();
        addList(list);
    }

    public void addList(List<ShopsBean> list) {
        if (list != null)
            this.list.addAll(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWineDetailStoreBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_wine_detail_store, parent,
                false);
        return new ViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ItemWineDetailStoreBinding binding = holder.binding;
        final ShopsBean item = list.get(position);

        // The year and capacity labels collapse with GONE when blank. Otherwise they are set
        // VISIBLE again, because a recycled holder may have hidden them for an earlier row.
        if (item.getYear() != null && !item.getYear().isEmpty()) {
            binding.tvAttr1Year.setVisibility(View.VISIBLE);
            binding.tvAttr1Year.setText(String.format("年份：%s", item.getYear()));
        } else {
            binding.tvAttr1Year.setVisibility(View.GONE);
        }

        if (item.getCapacity() != null && !item.getCapacity().isEmpty()) {
            binding.tvAttr2Volume.setVisibility(View.VISIBLE);
            binding.tvAttr2Volume.setText(String.format("容量：%sml", item.getCapacity()));
        } else {
            binding.tvAttr2Volume.setVisibility(View.GONE);
        }
        binding.tvStoreTitle.setText(item.getShopname());
        binding.tvAddress.setText(item.getAddress());
        binding.tvDistance.setText(StringUtils.Juli2km(item.getJuli()));
        binding.tvPrice.setText(item.getAverage());

        // The verify icon is shown only for category 1; any other category hides it.
        if (item.getCategory() == 1) {
            binding.ivIconVerify.setVisibility(View.VISIBLE);
        } else {
            binding.ivIconVerify.setVisibility(View.GONE);
        }
        GlideUtils.logoGlide(holder.itemView.getContext(), item.getShoplogo(), binding.ivLogo);
        // The tag carries the bound shop to onClick, because one shared listener serves every row.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        ShopsBean item = (ShopsBean) v.getTag();
        // A shop opens only when it has a non-empty id and its type is not 7. Type 2 opens
        // RestaurantActivity and any other type opens StoreActivity, each with the id under the
        // "id" extra; for example, type 2 with id "15" starts RestaurantActivity with id "15".
        if (item.getShop_id() != null && !item.getShop_id().isEmpty() && item.getShoptype_id() != 7) {
            Intent intent = new Intent();
            if (item.getShoptype_id() == 2) {
                intent.setClass(v.getContext(), RestaurantActivity.class);
            } else {
                intent.setClass(v.getContext(), StoreActivity.class);
            }
            intent.putExtra("id", item.getShop_id());
            v.getContext().startActivity(intent);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so that onBindViewHolder can reach the row's views directly.
         */
        ItemWineDetailStoreBinding binding;

        public ViewHolder(ItemWineDetailStoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

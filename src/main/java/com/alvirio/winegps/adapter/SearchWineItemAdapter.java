/*
 * Binds search-result goods into wine cards showing the logo, name, year, origin and volume. Both
 * price views are always hidden, and the adapter sets no click handling.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.WineItemViewHolder;
import com.alvirio.winegps.base.BaseRecyclerAdapter;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.databinding.ItemStoreWineBinding;
import com.alvirio.winegps.utils.GlideUtils;

public class SearchWineItemAdapter extends BaseRecyclerAdapter<GoodsBean, WineItemViewHolder> {

    @Override
    public WineItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStoreWineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_store_wine, parent, false);
        return new WineItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(WineItemViewHolder holder, int position) {

        GoodsBean data = dataList.get(position);

        ItemStoreWineBinding binding = holder.binding;

        // The Context comes from the card's root view, so no Context is passed in or stored by the
        // adapter.
        GlideUtils.logoGlide(holder.binding.getRoot().getContext(),data.getFilepath(), binding.ivGoodLogo);

        binding.tvGoodName.setText(data.getGoodsname());
        binding.tvYear.setText(data.getYear());
        binding.tvOrigin.setText(data.getOrigin());
        // The capacity value gets a unit suffix: 750 shows as "750ml".
        binding.tvVolume.setText(data.getCapacity() + "ml");

        binding.tvGoodPrice.setVisibility(View.GONE);
        binding.ivGoodPrice.setVisibility(View.GONE);


    }

}

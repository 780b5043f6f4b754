/*
 * Shows goods as cards in a RecyclerView, inflating each row through data binding and filling it
 * from a GoodsBean: logo, name, year, origin, capacity and an optional price. The adapter keeps
 * its own list, which setDataList or addDataList fills. Each row's root view is tagged with its
 * position, so the shared onClick can look the bean up again. Clicks on the row root open the wine
 * detail screen, and any other view routed here is passed on to the listener from
 * setOnClickListener.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.WineItemViewHolder;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.databinding.ItemStoreWineBinding;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WineItemAdapter extends RecyclerView.Adapter<WineItemViewHolder> implements View.OnClickListener {

    /**
     * Owned by the adapter: setDataList copies the elements in rather than keeping the caller's
     * list, so later changes to the caller's list do not show here.
     */
    private List<GoodsBean> dataList = new ArrayList<>();

    private View.OnClickListener onClickListener;
    private boolean showPrice = true;

    public WineItemAdapter setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Hands out the internal list itself, not a copy, so edits made through it change what the
     * adapter shows.
     */
    public List getDataList() {
        return dataList;
    }

    /**
     * Clears first, so a null argument leaves an empty list. No change notification is sent here,
     * so the caller has to refresh the RecyclerView afterwards.
     */
    public WineItemAdapter setDataList(List<GoodsBean> dataList) {
        this.dataList.clear();
        if(dataList != null) {
            this.dataList.addAll(dataList);
        }
        return this;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void addDataList(List<GoodsBean> dataList) {
        this.dataList.addAll(dataList);
    }

    @NonNull
    @Override
    public WineItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStoreWineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_store_wine, parent, false);
        return new WineItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WineItemViewHolder holder, int position) {
        GoodsBean wineBean = dataList.get(position);
        ItemStoreWineBinding binding = holder.binding;
        if(wineBean.getPic().size() > 0) {
            GlideUtils.logoGlide(holder.binding.getRoot().getContext(), wineBean.getPic().get(0).getFilepath(), binding.ivGoodLogo);
        }
        else {
            binding.ivGoodLogo.setImageResource(R.drawable.zanwu1);
        }
        // onClick casts this position tag back to int to find the bean.
        binding.clRoot.setTag(position);
        binding.clRoot.setOnClickListener(this);

        binding.tvGoodName.setText(wineBean.getGoodsname());
        binding.tvYear.setText(wineBean.getYear());
        binding.tvOrigin.setText(wineBean.getOrigin());
        // 容量
        binding.tvVolume.setText(wineBean.getCapacity() + "ml");
        //显示价格判断
        if (wineBean.getPrice() == null || wineBean.getPrice().isEmpty() || !StringUtils.isNumber(wineBean.getPrice())
                || Float.valueOf(wineBean.getPrice()) == 0 || !showPrice) {
            // The checks short-circuit in order, so Float.valueOf only runs on a non-empty numeric
            // string. For example, "0.00" passes isNumber but parses to 0 and is hidden, while
            // "128" is shown. showPrice false hides every price regardless of value, and INVISIBLE
            // rather than GONE keeps the price space in the layout.
            binding.tvGoodPrice.setVisibility(View.INVISIBLE);
            binding.ivGoodPrice.setVisibility(View.INVISIBLE);
        } else {
            binding.tvGoodPrice.setText(wineBean.getPrice());
            binding.tvGoodPrice.setVisibility(View.VISIBLE);
            binding.ivGoodPrice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        // Only the row root is registered in onBindViewHolder. Its tag gives the position used to
        // pick the goods id for the detail screen.
        if(v.getId() == R.id.cl_root) {
            int position = (int) v.getTag();
            GoodsBean wineBean = dataList.get(position);
            StartActivityUtils.startWineDetailActivity(v.getContext(), wineBean.getGoods_id());
        }
        else {
            // Views other than the row root are forwarded to the external listener, and ignored
            // when none is set.
            if(onClickListener != null) {
                onClickListener.onClick(v);
            }
        }
    }
}

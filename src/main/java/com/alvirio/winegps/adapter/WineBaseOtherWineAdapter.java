/*
 * Shows a list of other wines as cards with a name, an optional price and the first usable
 * picture, and opens the wine detail screen when a card is tapped. Data enters through
 * setGoodsList or addGoodList into the single goodsList that getItemCount and onBindViewHolder
 * read. onBindViewHolder stores each row's bean on its root view, so the adapter's one onClick can
 * tell which wine was tapped.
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
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.databinding.ItemWineBaseOtherWineBinding;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WineBaseOtherWineAdapter extends RecyclerView.Adapter<WineBaseOtherWineAdapter.WineBaseOtherWineViewHolder> implements View.OnClickListener {

    /**
     * Live backing list; getGoodsList returns this same object, so changes made through it show on
     * the next bind.
     */
    List<GoodsBean.ChateaugoodsBean> goodsList = new ArrayList<>();


    public List<GoodsBean.ChateaugoodsBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Replaces the contents by clearing and then appending; a null argument leaves the adapter
     * empty. Neither this method nor addGoodList notifies the RecyclerView, so the caller must do
     * that for the change to appear.
     */
    public void setGoodsList(List<GoodsBean.ChateaugoodsBean> pariList) {

        goodsList.clear();
        addGoodList(pariList);
    }

    public void addGoodList(List<GoodsBean.ChateaugoodsBean> pariList) {
        if (pariList != null)
            goodsList.addAll(pariList);
    }

    @NonNull
    @Override
    public WineBaseOtherWineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWineBaseOtherWineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_wine_base_other_wine, parent, false);
        return new WineBaseOtherWineViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WineBaseOtherWineViewHolder holder, int position) {
        ItemWineBaseOtherWineBinding binding = holder.binding;
        GoodsBean.ChateaugoodsBean chateaugoodsBean = goodsList.get(position);
        binding.tvWineName.setText(chateaugoodsBean.getGoodsname());
        // The price and currency label show only for a non-empty numeric price that is not zero,
        // so "0" or "0.00" hide both. INVISIBLE keeps their space, so the card layout does not
        // shift. The null and isNumber checks run before Float.valueOf, so it is only given text
        // that passed them.
        if (chateaugoodsBean.getPrice() != null && !chateaugoodsBean.getPrice().isEmpty()
                && StringUtils.isNumber(chateaugoodsBean.getPrice())
                && Float.valueOf(chateaugoodsBean.getPrice()) != 0) {
            binding.tvWinePrice.setVisibility(View.VISIBLE);
            binding.tvMoney.setVisibility(View.VISIBLE);
            binding.tvWinePrice.setText(chateaugoodsBean.getPrice());
        } else {
            binding.tvMoney.setVisibility(View.INVISIBLE);
            binding.tvWinePrice.setVisibility(View.INVISIBLE);
        }
        // Uses the first picture whose file path is non-empty; if there is none, the loader gets
        // this empty path.
        String wineImg = "";
        if (chateaugoodsBean.getPic() != null && chateaugoodsBean.getPic().size() > 0) {
            for (GoodsBean.ChateaugoodsBean.PicBeanXX picBeanXX : chateaugoodsBean.getPic()) {
                if (picBeanXX.getFilepath() != null && !picBeanXX.getFilepath().isEmpty()) {
                    wineImg = picBeanXX.getFilepath();
                    break;
                }
            }
        }

        GlideUtils.goodGlide(binding.ivWinePicture.getContext(), wineImg, binding.ivWinePicture, 300);
        // One listener serves every row, and the tagged bean tells onClick which wine was tapped.
        // The tag is rewritten on each bind because row views are recycled.
        binding.clRoot.setTag(chateaugoodsBean);
        binding.clRoot.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_root) {
            GoodsBean.ChateaugoodsBean chateaugoodsBean = (GoodsBean.ChateaugoodsBean) v.getTag();
            Intent intent = new Intent(v.getContext(), WineDetailActivity.class);
            intent.putExtra("id", chateaugoodsBean.getGoods_id());
            v.getContext().startActivity(intent);
        }
    }

    public class WineBaseOtherWineViewHolder extends RecyclerView.ViewHolder {
        ItemWineBaseOtherWineBinding binding;

        public WineBaseOtherWineViewHolder(ItemWineBaseOtherWineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}

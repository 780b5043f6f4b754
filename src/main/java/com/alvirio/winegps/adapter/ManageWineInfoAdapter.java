/*
 * Binds a list of goods into management rows and routes taps in two ways. onBindViewHolder fills
 * each row from the GoodsBean at its position and picks texts and icons from the top and grounding
 * flags. It also stores the position as a tag on the row and on its four action areas. Taps on the
 * whole row come back to onClick here, which opens the detail screen for that goods id. Taps on
 * the action areas go to the listener given through setOnClickListener, which must be set before
 * rows are bound for those areas to react.
 */
package com.alvirio.winegps.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ItemWineInfoManageViewHolder;
import com.alvirio.winegps.base.BaseRecyclerAdapter;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.databinding.ItemWineManageBinding;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.StringUtils;

public class ManageWineInfoAdapter extends BaseRecyclerAdapter<GoodsBean, ItemWineInfoManageViewHolder> implements View.OnClickListener {
    View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ItemWineInfoManageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWineManageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_wine_manage, parent, false);
        return new ItemWineInfoManageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemWineInfoManageViewHolder holder, int position) {
        ItemWineManageBinding binding = holder.getBinding();
        GoodsBean goodsBean = dataList.get(position);
        // The first picture's path is used only when the goods path is null and pictures exist.
        if (goodsBean.getFilepath() == null && goodsBean.getPic() != null && goodsBean.getPic().size() > 0) {
            GlideUtils.goodGlide(binding.ivGoodLogo.getContext(), goodsBean.getPic().get(0).getFilepath(), binding.ivGoodLogo);
        } else {
            GlideUtils.goodGlide(binding.ivGoodLogo.getContext(), goodsBean.getFilepath(), binding.ivGoodLogo);
        }

        // The top flag is compared as a string with the literal first, so a null flag matches
        // neither branch without throwing; only "1" and "2" change the label, color and icon.
        if ("1".equals(goodsBean.getTop())) {
            binding.tvSetTop.setText("置顶");
            binding.tvSetTop.setTextColor(binding.tvSetTop.getResources().getColor(R.color.gray_99));
            binding.ivSetTop.setImageResource(R.drawable.icon_unset_top);
        } else if ("2".equals(goodsBean.getTop())) {
            binding.tvSetTop.setText("取消置顶");
            binding.tvSetTop.setTextColor(binding.tvSetTop.getResources().getColor(R.color.red_a4));
            binding.ivSetTop.setImageResource(R.drawable.icon_set_top);
        }

        // Grounding "1" labels the action area with the take-off-shelf text and "2" with the
        // put-on-shelf text; like the top flag, a null value matches neither branch.
        if ("1".equals(goodsBean.getGrounding())) {
            binding.tvAddToMarket.setText("下架");
            binding.ivAddToMarket.setImageResource(R.drawable.icon_remove_from_market);
        } else if ("2".equals(goodsBean.getGrounding())) {
            binding.tvAddToMarket.setText("上架");
            binding.ivAddToMarket.setImageResource(R.drawable.icon_add_to_market);
        }

        binding.tvGoodName.setText(goodsBean.getGoodsname());
        binding.tvYear.setText(goodsBean.getYear());
        binding.tvOrigin.setText(goodsBean.getOrigin());
        binding.tvVolume.setText(goodsBean.getCapacity());
        // The checks run left to right and stop at the first true one, so Float.valueOf only sees
        // a non-empty string that StringUtils.isNumber accepted. A price of "0" or "0.00" parses
        // to zero and hides the price and its icon; INVISIBLE keeps their space so the row layout
        // does not shift.
        if (goodsBean.getPrice() == null || goodsBean.getPrice().isEmpty() || !StringUtils.isNumber(goodsBean.getPrice()) || Float.valueOf(goodsBean.getPrice()) == 0) {
            binding.tvGoodPrice.setVisibility(View.INVISIBLE);
            binding.ivGoodPrice.setVisibility(View.INVISIBLE);
        } else {
            binding.tvGoodPrice.setText(goodsBean.getPrice());
            binding.tvGoodPrice.setVisibility(View.VISIBLE);
            binding.ivGoodPrice.setVisibility(View.VISIBLE);
        }

        // Each tag holds the adapter position, which the listeners read back to find the GoodsBean
        // in dataList; the value is fixed at bind time.
        binding.llDeleteInfo.setTag(position);
        binding.llMarketInfo.setTag(position);
        binding.llModifyInfo.setTag(position);
        binding.llTopInfo.setTag(position);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        binding.llModifyInfo.setOnClickListener(onClickListener);
        binding.llTopInfo.setOnClickListener(onClickListener);
        binding.llMarketInfo.setOnClickListener(onClickListener);
        binding.llDeleteInfo.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The tag was set to the position in onBindViewHolder, so this cast relies on v being a
        // bound row view.
        int position = (int) v.getTag();
        GoodsBean goodsBean = dataList.get(position);
        Intent intent = new Intent(v.getContext(), WineDetailActivity.class);
        // The detail screen receives the goods id under the key "id".
        intent.putExtra("id", goodsBean.getGoods_id());
        v.getContext().startActivity(intent);
    }
}

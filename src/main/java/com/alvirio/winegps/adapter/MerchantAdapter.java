/*
 * Binds shop records into a RecyclerView of merchant cards, and each card switches between a store
 * layout and the daren views depending on whether shoptype_id is 7. Callers fill the list through
 * setDataList or addDataList, and must trigger the adapter notification themselves because neither
 * method does. onBindViewHolder reads one ShopsBean per position and drives the private visibility
 * helpers, which also choose the verify badge image. A card with activities gets a nested
 * ItemActivityItemAdapter, whose clicks are forwarded to the listener set through
 * setOnActivityItemClickListener.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.MerchantViewHolder;
import com.alvirio.winegps.bean.ShopsBean;
import com.alvirio.winegps.databinding.ItemMerchantBinding;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MerchantAdapter extends RecyclerView.Adapter<MerchantViewHolder> {

    /**
     * The adapter owns this backing list, and getDataList hands out this same instance, so edits
     * made through it change what gets bound.
     */
    private List<ShopsBean> merchantDataList = new ArrayList<>();

    /**
     * One listener is shared by every row, and it can find the clicked item through the position
     * that onBindViewHolder stores as the view tag.
     */
    private View.OnClickListener onItemClickListener;

    private View.OnClickListener onActivityItemClickListener;

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<ShopsBean> getDataList() {
        return merchantDataList;
    }

    /**
     * A null argument is ignored, so setDataList(null) leaves the list empty.
     */
    public void addDataList(List<ShopsBean> dataList) {
        if (dataList != null)
            merchantDataList.addAll(dataList);
    }

    public void setDataList(List<ShopsBean> dataList) {
        merchantDataList.clear();
        addDataList(dataList);
    }

    public void setOnActivityItemClickListener(View.OnClickListener onActivityItemClickListener) {
        this.onActivityItemClickListener = onActivityItemClickListener;
    }

    @NonNull
    @Override
    public MerchantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMerchantBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_merchant,parent,false);
        return new MerchantViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MerchantViewHolder holder, int position) {

        // The position is stored so that the single shared click listener can look up the row from
        // the clicked view's tag.
        holder.itemView.setTag(position);
        if (onItemClickListener != null)
            holder.itemView.setOnClickListener(onItemClickListener);

        ItemMerchantBinding binding = holder.binding;
        ShopsBean data = merchantDataList.get(position);

        // Type 7 falls back to the head image when the shop logo is null or empty, while every
        // other type always loads the shop logo, even an empty one.
        if (data.getShoptype_id()!= 7){
            //头像
            GlideUtils.logoGlide(holder.itemView.getContext(),data.getShoplogo(),binding.xcrStoreImage);
        }else {
            if (data.getShoplogo() != null && !data.getShoplogo().isEmpty()){
                GlideUtils.logoGlide(holder.itemView.getContext(),data.getShoplogo(),binding.xcrStoreImage);
            }else {
                GlideUtils.logoGlide(holder.itemView.getContext(),data.getHeadimg(),binding.xcrStoreImage);
            }
        }

        //商户权限
        if (data.getCategory() == 1){
            // Category 1 alone decides whether the verify badge is visible, and its image is
            // chosen later by setStoreVisibility or setDarenVisibility.
            binding.ivIconVerify.setVisibility(View.VISIBLE);
        }else {
            binding.ivIconVerify.setVisibility(View.GONE);
        }
        //是否营业
        if (data.getIsopen() == 1){
            // Isopen values 1 and 2 each get their own status icon, and any other value hides the
            // icon.
            binding.ivStoreStatus.setVisibility(View.VISIBLE);
            binding.ivStoreStatus.setImageResource(R.drawable.icon_opening);
        }else if (data.getIsopen() == 2){
            binding.ivStoreStatus.setVisibility(View.VISIBLE);
            binding.ivStoreStatus.setImageResource(R.drawable.icon_resting);
        }else {
            binding.ivStoreStatus.setVisibility(View.GONE);
        }

        //店名
        binding.tvStoreTitle.setText(data.getShopname());

        //人均消费，点赞
        if (data.getAverage() != null){
            // A null average hides the whole price group (value, icon and count label) instead of
            // showing an empty price.
            setPriceVisibility(binding,View.VISIBLE);
            binding.tvMerchantPrice.setText(StringUtils.formatPrice(data.getAverage()));
        }else {
            setPriceVisibility(binding,View.GONE);
        }
        binding.tvMerchantZan.setText(StringUtils.formatZan(String.valueOf(data.getRecommend())));

        // This uses the same type-7 split as the logo, so the store views and the daren views are
        // exclusive: one group is VISIBLE and the other GONE.
        if (data.getShoptype_id() != 7){
            setStoreVisibility(binding,View.VISIBLE,data.getShoptype_id());
            setDarenVisibility(binding,View.GONE);
            //餐饮类型
            binding.tvMerchantType.setText(StringUtils.shopType(data.getShoptype_id()));
            // Counts default to "0" when goodscount is null, is empty or lacks one of the two
            // class names. If a class name appears twice, the later entry wins, so entries [A:3,
            // B:5, A:4] leave A's count at 4.
            String fameWine = "0";
            String jinpinWine = "0";
            List<ShopsBean.GoodscountBean> goodsCount = data.getGoodscount();
            if (goodsCount != null && data.getGoodscount().size() > 0) {
                for (int i = 0; i < data.getGoodscount().size(); i++){
                    ShopsBean.GoodscountBean goodscountBean = data.getGoodscount().get(i);
                    if (goodscountBean.getClassname().equals("名庄酒")){
                        fameWine = goodscountBean.getGoodscount();
                    }else if (goodscountBean.getClassname().equals("精品酒")){
                        jinpinWine = goodscountBean.getGoodscount();
                    }
                }
            }
            // Both labels are written even when the counts stayed "0", so a recycled row never
            // shows the previous shop's counts.
            binding.tvBoutiqueWine.setText("精品酒："+jinpinWine);
            binding.tvFamousWinee.setText("名酒庄："+fameWine);
            binding.tvLocation.setText(data.getAddress());
            // The distance text comes from juli through StringUtils.Juli2km, and the type-7 branch
            // writes the same address and distance into its own views.
            binding.tvDistance.setText(StringUtils.Juli2km(data.getJuli()));
        }else {
            setStoreVisibility(binding,View.GONE,data.getShoptype_id());
            setDarenVisibility(binding,View.VISIBLE);
            binding.tvLocationDaren.setText(data.getAddress());
            binding.tvDistanceDaren.setText(StringUtils.Juli2km(data.getJuli()));
        }


        // A null or empty activity list hides both the divider and the nested list.
        if (data.getActivity() == null || data.getActivity().size() == 0){
            binding.vDivideActivity.setVisibility(View.GONE);
            binding.rvActivity.setVisibility(View.GONE);
        }else {
            binding.vDivideActivity.setVisibility(View.VISIBLE);
            binding.rvActivity.setVisibility(View.VISIBLE);
            ItemActivityItemAdapter adapter;
            // A recycled holder keeps its nested adapter, which is reused here, so only a fresh
            // RecyclerView gets a new adapter and layout manager.
            if (binding.rvActivity.getAdapter() != null){
                adapter = (ItemActivityItemAdapter) binding.rvActivity.getAdapter();
            }else {
                adapter = new ItemActivityItemAdapter();
                binding.rvActivity.setAdapter(adapter);
                binding.rvActivity.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            }
            adapter.setActivityBeans(data.getActivity());
            // The wrapper reads onActivityItemClickListener at click time, so a listener set after
            // binding still receives clicks, and a null listener makes the click do nothing.
            adapter.setItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onActivityItemClickListener != null)
                        onActivityItemClickListener.onClick(v);
                }
            });
            // The nested list is refreshed so that a reused adapter redraws with this row's
            // activities.
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * 达人相关view的显示状态
     */
    private void setDarenVisibility(ItemMerchantBinding binding, int visibility) {
        binding.ivLocationDaren.setVisibility(visibility);
        binding.tvLocationDaren.setVisibility(visibility);
        binding.tvDistanceDaren.setVisibility(visibility);
        // A value of 0 is View.VISIBLE, so the daren badge image is set only when these views are
        // shown, and hiding them leaves the badge image untouched.
        if (visibility == 0){
            binding.ivIconVerify.setImageResource(R.drawable.icon_vd);
        }
    }

    /**
     * 店铺item内容的显示状态
     */
    private void setStoreVisibility(ItemMerchantBinding binding, int visibility, int shoptypeId) {
        binding.clInfo.setVisibility(visibility);
        binding.llBoutiqueWine.setVisibility(visibility);
        binding.llFamousWine.setVisibility(visibility);
        binding.ivLocationGray.setVisibility(visibility);
        binding.tvLocation.setVisibility(visibility);
        binding.tvDistance.setVisibility(visibility);

        // The badge image is set only when the views are shown (0 is View.VISIBLE): type 2 gets
        // one badge image and every other non-7 type gets the other.
        if (visibility == 0){
            if (shoptypeId == 2){
                binding.ivIconVerify.setImageResource(R.drawable.icon_vc);
            }else {
                binding.ivIconVerify.setImageResource(R.drawable.icon_vs);
            }
        }
    }

    /**
     * 设置平均价格view
     */
    private void setPriceVisibility(ItemMerchantBinding binding,int visibility){
        binding.tvMerchantPrice.setVisibility(visibility);
        binding.ivIconMoney.setVisibility(visibility);
        binding.tvMerchantPriceCount.setVisibility(visibility);
    }

    /**
     * 设置点赞view
     */
    private void setZanVisibility(ItemMerchantBinding binding,int visibility){
        binding.tvMerchantZan.setVisibility(visibility);
        binding.ivIconZan.setVisibility(visibility);
        binding.tvMerchantZanCount.setVisibility(visibility);
    }

    @Override
    public int getItemCount() {
        return merchantDataList.size();
    }
}

/*
 * Lists the user's member cards and, next to the bound items, keeps a parallel list of name and
 * first-letter pairs built from each shop name's pinyin. Item storage comes from
 * BaseRecyclerAdapter, and the overrides of setDataList and addDataList keep labelList in step
 * with it. onBindViewHolder styles each card by its uplevel through PictureUtils. Tapping the card
 * root opens MemberDetailActivity for that shop.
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
import com.alvirio.winegps.base.BaseRecyclerAdapter;
import com.alvirio.winegps.bean.LocationCityResultBean;
import com.alvirio.winegps.bean.MyMemberResultBean;
import com.alvirio.winegps.databinding.ItemMyMemberCardBinding;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.HanziToPinYin;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.view.MemberDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MyMemberCardAdapter extends BaseRecyclerAdapter<MyMemberResultBean.MyMemberBean,MyMemberCardAdapter.MyMemberCardViewHolder> implements View.OnClickListener {

    /**
     * Holds one CityBean per added member, in input order: city holds the shop name and letter
     * holds its uppercase initial.
     */
    List<LocationCityResultBean.ProvinceBean.CityBean> labelList = new ArrayList<>();

    @Override
    public void setDataList(List<MyMemberResultBean.MyMemberBean> dataList) {
        // The labels are cleared first; the base call refills them through addDataList.
        labelList.clear();
        super.setDataList(dataList);
    }

    @Override
    public void addDataList(List<MyMemberResultBean.MyMemberBean> dataList) {
        // The base list is extended before the labels are built, and a null list adds no labels.
        super.addDataList(dataList);
        if (dataList != null){
            for (MyMemberResultBean.MyMemberBean data : dataList){
                String storeName = data.getShopname();
                // The label is the first pinyin character uppercased, so a name whose pinyin
                // starts with "b" gets "B". An empty pinyin leaves an empty label, and the entry
                // is still added.
                String label = HanziToPinYin.getPingYin(storeName);
                if (label.length() > 0)
                    label = label.substring(0,1).toUpperCase();
                LocationCityResultBean.ProvinceBean.CityBean cityBean = new LocationCityResultBean.ProvinceBean.CityBean();
                cityBean.setCity(storeName);
                cityBean.setLetter(label);
                labelList.add(cityBean);
            }
        }
    }



    /**
     * Returns the live list, so it reflects every later setDataList or addDataList call.
     */
    public List<LocationCityResultBean.ProvinceBean.CityBean> getLabelList() {
        return labelList;
    }

    @NonNull
    @Override
    public MyMemberCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyMemberCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_member_card,parent,false);
        return new MyMemberCardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMemberCardViewHolder holder, int position) {
        MyMemberResultBean.MyMemberBean data = dataList.get(position);
        ItemMyMemberCardBinding binding = holder.binding;
        //店铺名
        binding.tvStoreTitle.setText(data.getShopname());
        //卡片背景
        PictureUtils.setMemberLevelBg(binding.clRoot,data.getUplevel());
        //logo
        GlideUtils.logoGlide(binding.ivStoreLogo.getContext(),data.getShoplogo(),binding.ivStoreLogo);
        //地址
        binding.tvStoreAddress.setText(data.getAddress());
        //距离
        binding.tvStoreDistance.setText(StringUtils.Juli2km(data.getJuli()));
        //积分
        binding.tvMmGrade.setText(data.getIntegral());
        //券数量
        binding.tvMmCouponNumber.setText(String.valueOf(data.getNum()));
        // Only a null inform hides the message background, icon and text; an empty string still
        // shows them.
        if (data.getInform() == null){
            setInformVisibility(binding,View.GONE);
        }else {
            setInformVisibility(binding,View.VISIBLE);
            binding.tvMmMsg.setText(data.getInform());
        }
        //会员等级icon
        PictureUtils.setMemberLevelIcon(binding.ivMmLevelIcon,data.getUplevel());
        //会员等级汉字
        PictureUtils.setMemberLevelName(binding.ivMmNameText,data.getUplevel());
        //分割线
        PictureUtils.setMemberLevelDline(binding.ivDivideLine,data.getUplevel());


        // onClick uses this position tag to find the member, so the tag must be reset on every
        // bind of a recycled view.
        binding.clRoot.setTag(position);
        binding.clRoot.setOnClickListener(this::onClick);
    }

    private void setInformVisibility(ItemMyMemberCardBinding binding,int visibility){
        binding.ivBgMsg.setVisibility(visibility);
        binding.tvMmMsg.setVisibility(visibility);
        binding.ivIconMmMsg.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_root){
            // The tag is the bound position, boxed as an Integer and unboxed here, and the
            // member's shop_id is the only extra passed on.
            int position = (int) v.getTag();
            MyMemberResultBean.MyMemberBean data = getDataList().get(position);
            Intent intent = new Intent(v.getContext(), MemberDetailActivity.class);
            intent.putExtra("shop_id",data.getShop_id());
            v.getContext().startActivity(intent);
        }
    }

    public class MyMemberCardViewHolder extends RecyclerView.ViewHolder{

        ItemMyMemberCardBinding binding;
        public MyMemberCardViewHolder(@NonNull ItemMyMemberCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

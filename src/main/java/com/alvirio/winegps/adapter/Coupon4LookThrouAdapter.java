/*
 * Fills member-detail coupon rows from the base adapter's dataList of PrivilegeCouponBean and
 * sends taps on a coupon's scope label to a scope screen. Each bind hides the divider and the get
 * area, sets the icon and money views from the plus and force flags, and fills up to four
 * explanation lines. The adapter is also the click listener: a coupon with a limited scope carries
 * its bean on the scope label's tag, and onClick reads it back to build the condition text passed
 * to StartActivityUtils.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ItemMemberDetailCouponViewHolder;
import com.alvirio.winegps.base.BaseRecyclerAdapter;
import com.alvirio.winegps.bean.PrivilegeCouponBean;
import com.alvirio.winegps.databinding.ItemMemberDetailCouponBinding;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.TimeUtils;

public class Coupon4LookThrouAdapter extends BaseRecyclerAdapter<PrivilegeCouponBean, ItemMemberDetailCouponViewHolder> implements View.OnClickListener {

    @Override
    public ItemMemberDetailCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMemberDetailCouponBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_member_detail_coupon, parent, false);
        return new ItemMemberDetailCouponViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemMemberDetailCouponViewHolder holder, int position) {
        ItemMemberDetailCouponBinding binding = holder.binding;
        PrivilegeCouponBean couponBean = dataList.get(position);
        binding.ivDline.setVisibility(View.GONE);
        binding.llGet.setVisibility(View.GONE);
        // A plus value of 1 shows the state icon; any other value uses INVISIBLE, so the icon's
        // space stays in the layout.
        if(couponBean.getPlus()==1){
            binding.ivCouponState.setVisibility(View.VISIBLE);
        }else {
            binding.ivCouponState.setVisibility(View.INVISIBLE);
        }
        // When force is 1 the money symbol is shown and the count view is hidden; any other value
        // does the reverse, so exactly one of the two is visible.
        if(couponBean.getForce()==1){
            binding.tvMoneyCymbel.setVisibility(View.VISIBLE);
            binding.tvMoneyCount.setVisibility(View.GONE);
        }else {
            binding.tvMoneyCount.setVisibility(View.VISIBLE);
            binding.tvMoneyCymbel.setVisibility(View.GONE);
        }
        // Concatenating with "" makes the value a string before it reaches setText, whatever its
        // type.
        binding.tvMoney.setText(couponBean.getDiscount_jian()+"");
        binding.tvCouponCondition.setText(String.format("满%s可用",couponBean.getDiscount_man()));
        // The listener is cleared for whole-store coupons because a recycled row may still hold
        // the listener and tag from a limited-scope coupon.
        if(couponBean.getDiscount_type()==1){
            binding.tvCouponArea.setText("全店可用");
            binding.tvCouponArea.setOnClickListener(null);
        }else {
            binding.tvCouponArea.setText("适用范围");
            binding.tvCouponArea.setTag(couponBean);
            binding.tvCouponArea.setOnClickListener(this);
        }
        binding.tvCouponStoreName.setText(couponBean.getDiscount_name());
        // Start and end timestamps are each formatted by TimeUtils and joined with "-".
        binding.tvTime.setText(TimeUtils.Ts2DateYYYYMMDD(couponBean.getStartdate())+"-"+TimeUtils.Ts2DateYYYYMMDD(couponBean.getEnddate()));

        // The switch falls through on purpose. A size of 3 fills tv3, then tv2, then tv1. A size
        // of 0 or more than 4, or no list, leaves all four lines hidden.
        binding.tv4.setVisibility(View.GONE);
        binding.tv3.setVisibility(View.GONE);
        binding.tv2.setVisibility(View.GONE);
        binding.tv1.setVisibility(View.GONE);
        // The list is read by index from the end down, so case 4 puts element 3 in tv4 and case 1
        // puts element 0 in tv1.
        if(couponBean.getExplain()!=null){
            switch (couponBean.getExplain().size()){
                case 4:
                    binding.tv4.setVisibility(View.VISIBLE);
                    binding.tv4.setText(couponBean.getExplain().get(3));
                case 3:
                    binding.tv3.setVisibility(View.VISIBLE);
                    binding.tv3.setText(couponBean.getExplain().get(2));
                case 2:
                    binding.tv2.setVisibility(View.VISIBLE);
                    binding.tv2.setText(couponBean.getExplain().get(1));
                case 1:
                    binding.tv1.setVisibility(View.VISIBLE);
                    binding.tv1.setText(couponBean.getExplain().get(0));
                    break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Only the scope label is handled; other views reaching this listener are ignored.
        switch (v.getId()){
            case R.id.tv_coupon_area://适用范围
                PrivilegeCouponBean couponBean = (PrivilegeCouponBean) v.getTag();
                String discount_id = couponBean.getDiscount_id();
                // The condition stays empty unless force is 1 or 2. For example, force 1 with man
                // 100 and jian 20 gives "满100减20", and force 2 with man 200 and jian 8 gives
                // "满200打8折".
                String condition ="";
                if(couponBean.getForce()==1){
                    condition = String.format("满%s减%s",couponBean.getDiscount_man(),couponBean.getDiscount_jian());
                }else if(couponBean.getForce()==2){
                    condition =String.format("满%s打%s折",couponBean.getDiscount_man(),couponBean.getDiscount_jian()) ;
                }
                StartActivityUtils.startCouponAdapteAreaActivity(v.getContext(),discount_id,condition);
                break;
            default:
                break;
        }
    }
}

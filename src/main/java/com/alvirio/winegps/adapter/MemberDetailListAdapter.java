/*
 * Flattens a member coupon result into one list of typed rows and renders it with two layouts.
 * setDataBean rebuilds dataList: a type 2 header with its coupons as type 0, then a type 3 or 4
 * header for each non-empty group of coupons the user lacks privileges for, each followed by its
 * coupons as type 1. getItemViewType returns each row's stored type. onCreateViewHolder maps types
 * 2 to 4 to the title layout and the rest to the coupon layout, and onBindViewHolder casts the
 * holder to match. Claim and more taps go to the outside listener; taps on a coupon's scope open
 * the scope screen here.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ItemMemberDetailCouponViewHolder;
import com.alvirio.winegps.adapter.viewholder.ItemMemberDetailTitleViewHolder;
import com.alvirio.winegps.bean.MemberCouponResultBean;
import com.alvirio.winegps.bean.PrivilegeCouponBean;
import com.alvirio.winegps.bean.ShowPrivilegeCouponBean;
import com.alvirio.winegps.databinding.ItemMemberDetailCouponBinding;
import com.alvirio.winegps.databinding.ItemMemberDetailTitleBinding;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /** 用户当前等级名称 */
    String userLevelName = "";
    View.OnClickListener onClickListener;
    /**
     * Flat row list built by setDataBean; types 0 and 1 are coupons, types 2, 3 and 4 are headers.
     */
    List<ShowPrivilegeCouponBean> dataList = new ArrayList<>();
    MemberCouponResultBean dataBean;
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
    }

    public MemberCouponResultBean getDataBean() {
        return dataBean;
    }

    public List<ShowPrivilegeCouponBean> getDataList() {
        return dataList;
    }

    public void setDataBean(MemberCouponResultBean dataBean) {
        // The list is cleared before the null check, so a null bean leaves no rows while the
        // earlier dataBean field stays. The adapter is not notified here, so the caller has to
        // refresh the RecyclerView after this call.
        dataList.clear();
        if (dataBean == null) {
            return;
        }
        this.dataBean = dataBean;
        //用户等级
        userLevelName = dataBean.getHead().getUp_levelname();
        //添加我的特权数据部分
        addDataList(dataBean.getDiscount().getMy_privilege(), 2);
        //添加没有特权的数据部分
        boolean titleAdded = false;
        // The first group that holds coupons gets the type-3 header and each later non-empty group
        // gets a type-4 header. Null or empty later groups add nothing, because addDataList
        // returns early. For example, groups of 2, 0 and 1 coupons give header 3, two coupons,
        // header 4, one coupon.
        for (int i = 0; i < dataBean.getDiscount().getNo_privilege().size(); i++) {
            if (!titleAdded) {
                if (dataBean.getDiscount().getNo_privilege().get(i) == null
                        || dataBean.getDiscount().getNo_privilege().get(i).size() <= 0) {
                    continue;
                }
                addDataList(dataBean.getDiscount().getNo_privilege().get(i), 3);
                titleAdded = true;
            } else {
                addDataList(dataBean.getDiscount().getNo_privilege().get(i), 4);
            }
        }
    }

    private void addDataList(List<PrivilegeCouponBean> data, int viewType) {
        ShowPrivilegeCouponBean title = new ShowPrivilegeCouponBean();
        // A type 2 header is added even when data is null or empty, so the own-privilege header
        // shows with no coupons. Types 3 and 4 need at least one coupon, because their header
        // copies data.get(0) to show its level and the points needed. For example, two coupons
        // with type 2 give rows [2, 0, 0].
        if (viewType == 2) {
            title = new ShowPrivilegeCouponBean();
        } else if (viewType == 3 || viewType == 4) {
            if (data == null || data.size() <= 0) {
                return;
            }
            title = new ShowPrivilegeCouponBean(data.get(0));
        }
        title.setViewType(viewType);
        dataList.add(title);

        if (data == null) {
            return;
        }
        // Coupons under the type 2 header become type 0, which get a responsive claim area in
        // setCouponData; coupons under any other header become type 1 and render gray.
        for (PrivilegeCouponBean couponBean : data) {
            ShowPrivilegeCouponBean bean;
            if (viewType == 2) {
                bean = new ShowPrivilegeCouponBean(couponBean);
                bean.setViewType(0);
                dataList.add(bean);
            } else {
                bean = new ShowPrivilegeCouponBean(couponBean);
                bean.setViewType(1);
                dataList.add(bean);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only these three types use the title layout; every other type, unknown ones included,
        // gets the coupon layout, and onBindViewHolder hides unknown ones.
        if (viewType == 2 || viewType == 3 || viewType == 4) {
            ItemMemberDetailTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_member_detail_title, parent, false);
            holder = new ItemMemberDetailTitleViewHolder(binding);
        } else {
            ItemMemberDetailCouponBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_member_detail_coupon, parent, false);
            holder = new ItemMemberDetailCouponViewHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShowPrivilegeCouponBean showPrivilegeCouponBean = dataList.get(position);
        // Visibility is reset first because a recycled holder may have been hidden by the default
        // branch.
        holder.itemView.setVisibility(View.VISIBLE);
        // Each header case sets the divider, top bar and icon explicitly, so a recycled title
        // holder does not keep another type's visibility.
        switch (showPrivilegeCouponBean.getViewType()) {
            // Case 0 falls through to case 1, since both coupon types share setCouponData, which
            // checks the type itself.
            case 0:
                //优惠券Item
            case 1:
                setCouponData(((ItemMemberDetailCouponViewHolder) holder).binding, position);
                break;
            // Later level headers show the top bar instead of the large divider that the first one
            // (type 3) shows.
            case 4:
                //没有会员特权.... 后续等级头部
                ItemMemberDetailTitleBinding binding = ((ItemMemberDetailTitleViewHolder) holder).binding;
                binding.ivBigDivide.setVisibility(View.GONE);
                binding.ivBgTopBar.setVisibility(View.VISIBLE);
                binding.ivMemberIcon.setVisibility(View.VISIBLE);
                setTitleData(binding, showPrivilegeCouponBean);
                break;
            case 2:
                //我的会员特权.... 头部
                binding = ((ItemMemberDetailTitleViewHolder) holder).binding;
                binding.ivBgTopBar.setVisibility(View.GONE);
                binding.ivBigDivide.setVisibility(View.GONE);
                binding.ivMemberIcon.setVisibility(View.GONE);
                // The type 2 header carries no coupon bean, so it shows the user's own level name
                // instead of calling setTitleData.
                binding.tvMemberNextLevel.setText(String.format("当前为%s", userLevelName));
                binding.tvToMore.setOnClickListener(this);
                binding.tvMemberLevelName.setText("我的特权");
                break;
            case 3:
                //没有会员特权....头部
                binding = ((ItemMemberDetailTitleViewHolder) holder).binding;
                binding.ivBigDivide.setVisibility(View.VISIBLE);
                binding.ivBgTopBar.setVisibility(View.GONE);
                binding.ivMemberIcon.setVisibility(View.VISIBLE);
                setTitleData(binding, showPrivilegeCouponBean);
                break;
            default:
                holder.itemView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 等级数据
     */
    private void setTitleData(ItemMemberDetailTitleBinding binding, ShowPrivilegeCouponBean showBean) {
        // Type 3 and 4 headers hold a copy of their group's first coupon, so the level id and the
        // points needed come from it.
        ContentUtils.setVIPLevelName(binding.tvMemberLevelName, showBean.getCouponBean().getUsershop_level_id());
        ContentUtils.setVIPLevelIcon(binding.ivMemberIcon, showBean.getCouponBean().getUsershop_level_id());
        // %d needs need_integral to be an integer type, or String.format throws.
        binding.tvMemberNextLevel.setText(String.format("升级还需%d积分", showBean.getCouponBean().getNeed_integral()));
        // tv_to_more taps reach onClick, which forwards them to the outside listener.
        binding.tvToMore.setOnClickListener(this);
    }

    /**
     * 优惠券数据
     */
    private void setCouponData(ItemMemberDetailCouponBinding binding, int position) {
        ShowPrivilegeCouponBean showBean = dataList.get(position);
        //是否可以和其他优惠叠加使用
        if (showBean.getCouponBean().getPlus() == 1) {
            binding.ivCouponState.setVisibility(View.VISIBLE);
        } else {
            binding.ivCouponState.setVisibility(View.INVISIBLE);
        }
        //优惠类型  force=1满减,force=2折扣券
        if (showBean.getCouponBean().getForce() == 1) {
            binding.tvMoneyCymbel.setVisibility(View.VISIBLE);
            binding.tvMoneyCount.setVisibility(View.GONE);
        } else {
            binding.tvMoneyCount.setVisibility(View.VISIBLE);
            binding.tvMoneyCymbel.setVisibility(View.GONE);
        }
        //优惠多少
        binding.tvMoney.setText(String.valueOf(showBean.getCouponBean().getDiscount_jian()));
        //满多少可以使用
        binding.tvCouponCondition.setText(String.format("满%s可用", showBean.getCouponBean().getDiscount_man()));
        //使用情况  discount_type=1全店可用
        if (showBean.getCouponBean().getDiscount_type() == 1) {
            binding.tvCouponArea.setText("全店可用");
            // The listener is cleared for store-wide coupons so a recycled row does not keep
            // opening the scope screen; otherwise the coupon bean goes into the tag for onClick to
            // read.
            binding.tvCouponArea.setOnClickListener(null);
        } else {
            binding.tvCouponArea.setText("适用范围");
            binding.tvCouponArea.setTag(showBean.getCouponBean());
            binding.tvCouponArea.setOnClickListener(this);
        }
        //适用于哪家店铺的优惠券
        binding.tvCouponStoreName.setText(showBean.getCouponBean().getDiscount_name());

        //使用时间
        binding.tvTime.setText(TimeUtils.Ts2DateYYYYMMDD(showBean.getCouponBean().getStartdate()) + "-" + TimeUtils.Ts2DateYYYYMMDD(showBean.getCouponBean().getEnddate()));
        //查看不同的说明
        binding.tv4.setVisibility(View.GONE);
        binding.tv3.setVisibility(View.GONE);
        binding.tv2.setVisibility(View.GONE);
        binding.tv1.setVisibility(View.GONE);
        // All four lines are hidden above; the switch has no breaks, so it falls from the list's
        // size downward and shows that many lines. For example, three explanations show tv3, tv2
        // and tv1 prefixed "3.", "2." and "1."; a size of 0 or above 4 hits default and shows
        // none.
        if (showBean.getCouponBean().getExplain() != null) {
            switch (showBean.getCouponBean().getExplain().size()) {
                case 4:
                    binding.tv4.setVisibility(View.VISIBLE);
                    binding.tv4.setText("4." + showBean.getCouponBean().getExplain().get(3));
                case 3:
                    binding.tv3.setVisibility(View.VISIBLE);
                    binding.tv3.setText("3." + showBean.getCouponBean().getExplain().get(2));
                case 2:
                    binding.tv2.setVisibility(View.VISIBLE);
                    binding.tv2.setText("2." + showBean.getCouponBean().getExplain().get(1));
                case 1:
                    binding.tv1.setVisibility(View.VISIBLE);
                    binding.tv1.setText("1." + showBean.getCouponBean().getExplain().get(0));
                default:
            }
        }

        //优惠券状态
        if (showBean.getViewType() == 0) {
            // Only type 0 rows get a claim area that responds; state 1 picks the gold claim icon
            // and any other state the gold use icon. The position tag lets the outside listener
            // find the row.
            if (showBean.getCouponBean().getState() == 1) {
                binding.ivGet.setImageDrawable(binding.ivGet.getResources().getDrawable(R.drawable.icon_member_get_gold));
            } else {
                binding.ivGet.setImageDrawable(binding.ivGet.getResources().getDrawable(R.drawable.icon_member_to_use_gold));
            }
            binding.llGet.setTag(position);
            binding.llGet.setOnClickListener(this);
        } else {
            // Type 1 rows get the gray icon and no listener, so a recycled row stops responding.
            binding.ivGet.setImageDrawable(binding.ivGet.getResources().getDrawable(R.drawable.icon_member_get_gray));
            binding.llGet.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the stored type keeps onCreateViewHolder's layout choice in step with the
        // casts in onBindViewHolder.
        return dataList.get(position).getViewType();
    }

    @Override
    public void onClick(View v) {
        // Claim and more taps are passed on unchanged; for ll_get the listener can read the row
        // position from the tag.
        switch (v.getId()) {
            case R.id.ll_get:
            case R.id.tv_to_more:
                //领券 or 升级
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                break;
            case R.id.tv_coupon_area:
                //查看适用范围
                PrivilegeCouponBean tag = (PrivilegeCouponBean) v.getTag();
                // The tag holds the coupon bean stored by setCouponData for non-store-wide
                // coupons.
                String id = tag.getDiscount_id();
                String content = "";
                // force 1 builds an amount-off text, force 2 a discount-rate text, and any other
                // value leaves an empty string; for example man 100, jian 20 and force 1 give
                // "满100减20".
                if (tag.getForce() == 1) {
                    //满减
                    content = String.format("满%s减%s", tag.getDiscount_man(), tag.getDiscount_jian());
                } else if (tag.getForce() == 2) {
                    //满折
                    content = String.format("满%s打%s折", tag.getDiscount_man(), tag.getDiscount_jian());
                }
                // Opens the scope screen with the coupon's discount id and the built text.
                StartActivityUtils.startCouponAdapteAreaActivity(v.getContext(), id, content);
                break;
            default:
                break;
        }
    }
}

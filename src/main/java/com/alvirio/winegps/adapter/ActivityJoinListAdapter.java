/*
 * Adapter that lists the people who joined an activity, in one of two layouts fixed at
 * construction: a data-bound order row for the organizer, or a compact guest row. Rows come from
 * beanList, which setBeanList replaces and addBeanList extends; neither calls a notify method, so
 * callers must. Both avatar listeners pass the nickname TextView to this adapter's onClick, and
 * that view's tag holds the user id, so a tap opens that user's profile. Any other view sent to
 * onClick goes to onClickListener. userType only affects the organizer row, where the value 2 adds
 * the adjustment and settlement lines.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.ActivityPeopleBean;
import com.alvirio.winegps.databinding.ItemJoinListMasterBinding;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.widget.BgCircleImageView;

import java.util.ArrayList;
import java.util.List;


public class ActivityJoinListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Both onCreateViewHolder and onBindViewHolder branch on this and cast the holder to match, so
     * the two methods always agree on the row type.
     */
    private boolean isMaster = false;
    private List<ActivityPeopleBean.ContentBean> beanList;
    private View.OnClickListener onClickListener;
    /**
     * Defaults to 0, which hides the adjustment, settlement and reason lines in the organizer row.
     */
    private int userType;

    public ActivityJoinListAdapter(boolean isMaster) {
        this.isMaster = isMaster;
        beanList = new ArrayList<>();
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public List<ActivityPeopleBean.ContentBean> getBeanList() {
        return beanList;
    }

    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list, and a
     * null argument just empties it.
     */
    public void setBeanList(List<ActivityPeopleBean.ContentBean> beanList) {
        this.beanList.clear();
        if (beanList != null) {
            this.beanList.addAll(beanList);
        }
    }

    /**
     * Unlike setBeanList there is no null check, so the argument must not be null.
     */
    public void addBeanList(List<ActivityPeopleBean.ContentBean> list) {
        this.beanList.addAll(list);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored; the row type depends only on isMaster.
        if (isMaster) {
            ItemJoinListMasterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_join_list_master, parent, false);
            return new MasterViewHolder(binding);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_join_list_guest, parent, false);
            return new GuestViewHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ActivityPeopleBean.ContentBean bean = beanList.get(position);
        if (isMaster) {
            //主办方查看的视图
            MasterViewHolder masterViewHolder = (MasterViewHolder) holder;
            final ItemJoinListMasterBinding binding = masterViewHolder.binding;
            GlideUtils.avatarGlideNew(holder.itemView.getContext(), bean.getHeadimg(), binding.civJoinerAvatar);
            // Passes the nickname view rather than the avatar, so onClick sees the tv_nickname id
            // and uses its user-id tag to open the profile.
            binding.civJoinerAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityJoinListAdapter.this.onClick(binding.tvNickname);
                }
            });
            binding.tvNickname.setText(bean.getNickname());
            // Read back in onClick, which casts the tag to String.
            binding.tvNickname.setTag(bean.getUser_id());
            binding.tvPhoneNumber.setText("手机号：" + bean.getPhone());
            //姓名
            binding.tvName.setText("姓名：" + bean.getName());
            binding.tvAmountTicket.setText("X" + bean.getNum());
            //支付单号
            binding.tvOrderNumber.setText("订单编号:" + bean.getOrdernum());

            binding.tvShowPrice.setText("￥" + bean.getYs_money());
            // With userType 2, an adjustment amount that is null, empty or parses to zero (for
            // example "0.00") hides its line. A non-numeric value makes Float.parseFloat throw.
            if (userType == 2) {
                //调整金额
                if (bean.getCy_money() == null || bean.getCy_money().isEmpty() || Float.parseFloat(bean.getCy_money()) == 0) {
                    //无调整金额
                    binding.tvRejustNumber.setVisibility(View.GONE);
                } else {
                    //有调整金额
                    binding.tvRejustNumber.setVisibility(View.VISIBLE);
                    binding.tvRejustNumber.setText("调整金额￥" + bean.getCy_money());
                }
                binding.tvJsMoney.setText("结算金额￥" + bean.getJs_money());
                //调整理由
                if (bean.getBeizhu() == null || bean.getBeizhu().isEmpty()) {
                    binding.tvReason.setVisibility(View.GONE);
                } else {
                    binding.tvReason.setText("调整理由： " + bean.getBeizhu());
                    binding.tvReason.setVisibility(View.VISIBLE);
                }
            } else {
                // Visibility is reset here because a recycled holder may still show lines from an
                // earlier bind with userType 2.
                binding.tvJsMoney.setVisibility(View.GONE);
                binding.tvRejustNumber.setVisibility(View.GONE);
                binding.tvReason.setVisibility(View.GONE);
            }
            //日期
            binding.tvJoinDate.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getPaytime()));
            // A type outside the switch cases leaves the status text empty.
            String status = "";
            //订单状态： -1：支付失败 0：等待付款 1:已完成 2:已付款未使用 3:申请退款 4:已退款 5:已关闭 6:超时未使用 7:拒绝退款
            switch (bean.getType()) {
                case -1:
                    status = "支付失败";
                    break;
                case 0:
                    status = "等待付款";
                    break;
                case 1:
                    status = "已完成";
                    break;
                case 2:
                    status = "已付款未使用";
                    break;
                case 3:
                    status = "申请退款";
                    break;
                case 4:
                    // A partial refund shows the refunded count, for example num 3 and tuinum 1
                    // give "已退1张"; when the counts match it shows a full refund.
                    if (bean.getTuinum() != bean.getNum()) {
                        status = String.format("已退%d张", bean.getTuinum());
                    } else {
                        status = "已退款";
                    }
                    break;
                case 5:
                    status = "已关闭";
                    break;
                case 6:
                    status = "超时未使用";
                    break;
                case 7:
                    status = "拒绝退款";
                    break;
            }
            binding.tvOrderStatus.setText(status);
        } else {
            //普通
            GuestViewHolder guestViewHolder = (GuestViewHolder) holder;
            // The guest row shows only the avatar, nickname, sign-up time and level label.
            GlideUtils.avatarGlideNew(holder.itemView.getContext(), bean.getHeadimg(), guestViewHolder.civJoinerAvatar);

            guestViewHolder.civJoinerAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityJoinListAdapter.this.onClick(guestViewHolder.tvNickname);
                }
            });

            guestViewHolder.tvJoinDate.setText("报名时间：" + TimeUtils.Timestamp2DateWithoutYear(bean.getPaytime()));
            // The level label is built by TextViewUtils from the user's usertype and levelname.
            TextViewUtils.setLevelNameTV(guestViewHolder.tvUserLevel, bean.getUsertype(), bean.getLevelname());

            guestViewHolder.tvNickname.setText(bean.getNickname());
            // Same user-id tag as in the organizer row, read by onClick when the avatar is tapped.
            guestViewHolder.tvNickname.setTag(bean.getUser_id());
        }
    }

    /**
     * Rows already bound are not rebound, so set this before data is shown or notify the adapter
     * afterwards.
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public void onClick(View view) {
        // The tv_nickname id opens the profile directly; any other view goes to the external
        // listener, if one is set.
        if (view.getId() != R.id.tv_nickname) {
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        } else {
            String userId = (String) view.getTag();
            StartActivityUtils.startPersonActivity(view.getContext(), userId);
        }


    }


    /**
     * Holds the data binding so onBindViewHolder can reach every view of the organizer row by
     * field.
     */
    public class MasterViewHolder extends RecyclerView.ViewHolder {

        ItemJoinListMasterBinding binding;

        public MasterViewHolder(ItemJoinListMasterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }


    /**
     * Looks up the guest row's views once, in the constructor, so binding does not repeat
     * findViewById.
     */
    public class GuestViewHolder extends RecyclerView.ViewHolder {
        BgCircleImageView civJoinerAvatar;
        TextView tvNickname;
        TextView tvUserLevel;
        TextView tvJoinDate;

        public GuestViewHolder(View view) {
            super(view);
            civJoinerAvatar = (BgCircleImageView) view.findViewById(R.id.civ_joiner_avatar);
            tvNickname = (TextView) view.findViewById(R.id.tv_nickname);
            tvUserLevel = (TextView) view.findViewById(R.id.tv_user_level);
            tvJoinDate = (TextView) view.findViewById(R.id.tv_join_date);
        }
    }
}

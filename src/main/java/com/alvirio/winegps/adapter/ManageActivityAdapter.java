/*
 * Binds ActivitysBean rows for two screens, the activities a user joined and the activities a user
 * published, and sends taps to the matching follow-up screen. onBindViewHolder fills the fields
 * both screens share and then calls specialDataSetting, which reads manageType and the bean's
 * astate, state and refund counts to decide which badges, counts, reason panel and action buttons
 * show. Clickable views get the bean as their tag, and onClick reads it back, chooses a target
 * activity by view id and manageType, and hands any other tap to the outside listener. Because
 * holders are reused, each branch sets visibility and listeners again instead of relying on the
 * layout defaults.
 */
package com.alvirio.winegps.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.Constants;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ManageActivityViewHolder;
import com.alvirio.winegps.bean.ActivitysBean;
import com.alvirio.winegps.databinding.ItemManageActivityBinding;
import com.alvirio.winegps.utils.CommonUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.view.ActivityJoinListActivity;
import com.alvirio.winegps.view.ApplyRefundActivity;
import com.alvirio.winegps.view.DealRefundActivity;
import com.alvirio.winegps.view.PublishActivityActivity;

import java.util.ArrayList;
import java.util.List;

public class ManageActivityAdapter extends RecyclerView.Adapter<ManageActivityViewHolder> implements View.OnClickListener {
    /**
     * Gets the taps that onClick does not handle itself, which includes a tap on the root view
     * clRoot.
     */
    View.OnClickListener listener;

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public final ManageActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemManageActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_manage_activity, parent, false);
        return new ManageActivityViewHolder(binding);
    }


    int manageType = -1;//从哪个界面过来，比如创建的活动，参加的活动

    /**
     * manageType is read on every bind and every click, so set it before rows are bound. The
     * per-screen views only change when it equals JOINED_ACTIVITY or SEND_ACTIVITY.
     */
    public void setManageType(int manageType) {
        this.manageType = manageType;
    }

    @Override
    public final void onBindViewHolder(@NonNull ManageActivityViewHolder holder, int position) {
        ItemManageActivityBinding binding = holder.getBinding();
        ActivitysBean activitysBean = dataList.get(position);
        GlideUtils.coverGlideNew(holder.itemView.getContext(), activitysBean.getLogo(), binding.ivCover);
        // Both branches set visibility so that a reused holder does not keep the type badge from
        // an earlier row.
        if (CommonUtils.paramValid(activitysBean.getTypename())) {
            binding.tvActivityType.setVisibility(View.VISIBLE);
            binding.tvActivityType.setText(activitysBean.getTypename());
        } else {
            binding.tvActivityType.setVisibility(View.GONE);
        }
        // A null or empty summary hides the content line, and any other value shows it.
        if (activitysBean.getJianjie() == null || activitysBean.getJianjie().isEmpty()) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(activitysBean.getJianjie());
        }
        binding.tvTitle.setText(activitysBean.getName());
        // The start and end timestamps are each formatted without the year and joined with a
        // hyphen.
        binding.tvActivityTime.setText(TimeUtils.Timestamp2DateWithoutYearNew(activitysBean.getStartdate()) + "-" +
                TimeUtils.Timestamp2DateWithoutYearNew(activitysBean.getEnddate()));
        binding.tvDistance.setText(StringUtils.Juli2km(activitysBean.getJuli()));
        // A null money value shows a fixed zero label. Any other value shows the amount with a
        // trailing "元/".
        if (activitysBean.getMoney() != null) {
            binding.tvActivityPrice.setText(activitysBean.getMoney() + "元/");
        } else {
            binding.tvActivityPrice.setText("0.0元");
        }

        // The whole bean is the tag, so onClick can reach the id, owner and name without looking
        // them up by position.
        binding.llJoinerNum.setTag(activitysBean);
        binding.llJoinerNum.setOnClickListener(this);

        binding.clRoot.setTag(activitysBean);
        binding.clRoot.setOnClickListener(this);

        // Runs last so that it can overwrite the title set above, for example with activity_name
        // for joined rows.
        specialDataSetting(binding, activitysBean);


    }

    /**
     * 根据 manageType 设置参加的活动或创建的活动各自的显示内容
     *
     * @param binding
     * @param activitysBean
     */
    protected void specialDataSetting(ItemManageActivityBinding binding, ActivitysBean activitysBean) {
        // Joined view. The count shows joined against capacity from anum, for example hasjoin 3
        // and anum 10 gives "3/10".
        if (manageType == Constants.JOINED_ACTIVITY) {
            binding.tvJoinerNum.setText(String.valueOf(activitysBean.getHasjoin()) + "/" + String.valueOf(activitysBean.getAnum()));
            binding.tvTitle.setText(activitysBean.getActivity_name());
            // Hidden with INVISIBLE, not GONE, so the row keeps its layout space.
            binding.llSend.setVisibility(View.INVISIBLE);
            binding.tvActivityLocation.setText("距" + activitysBean.getAddress());


            // Only an approved activity (astate 1) goes through the order-state logic. Every other
            // astate goes to the else branch, which shows a used-ticket count.
            if (activitysBean.getAstate() == 1) {//审核通过
                binding.tvActivityStatus.setVisibility(View.GONE);

                // The tag is set here once, so the tvOrderStatus listeners set later in this
                // branch have a bean to read.
                binding.tvOrderStatus.setTag(activitysBean);
                // istui decides whether the refund/status button is visible at all. The state
                // checks below still set its text even when istui is 0 and it stays hidden.
                if (activitysBean.getIstui() == 0) {
                    binding.tvOrderStatus.setOnClickListener(null);
                    binding.tvOrderStatus.setVisibility(View.GONE);
                } else if (activitysBean.getIstui() == 1) {
                    binding.tvOrderStatus.setVisibility(View.VISIBLE);
                    binding.tvOrderStatus.setOnClickListener(this);
                }

                //有可用票时显示可用张数
                if (activitysBean.getState() == 1 || activitysBean.getState() == 2 || activitysBean.getState() == 3 || (activitysBean.getState() == 4 && activitysBean.getNum() > 0) || (activitysBean.getState() == 5 && activitysBean.getNum() > 0) || (activitysBean.getState() == 7 && activitysBean.getNum() > 0)) {
                    binding.tvOrderTicketNumber.setVisibility(View.VISIBLE);
                    // Html.fromHtml renders the count in a red font span, for example num 2 is
                    // shown as a red 2 inside the label.
                    binding.tvOrderTicketNumber.setText(Html.fromHtml(String.format("可用<font color='#A40000'>%d</font>张", activitysBean.getNum())));
                } else {
                    binding.tvOrderTicketNumber.setVisibility(View.GONE);

                }


                // A pending refund count (tuinum2) takes precedence over the completed one. For
                // example tuinum2 2 and tuinum 3 shows only the pending 2.
                if (activitysBean.getTuinum2() > 0) {
                    binding.tvTicketRefundedNumber.setText(Html.fromHtml(String.format("申请退<font color='#A40000'>%d</font>张", activitysBean.getTuinum2())));
                    binding.tvTicketRefundedNumber.setVisibility(View.VISIBLE);
                } else if (activitysBean.getTuinum() > 0) {
                    binding.tvTicketRefundedNumber.setText(Html.fromHtml(String.format("已退<font color='#A40000'>%d</font>张", activitysBean.getTuinum())));
                    binding.tvTicketRefundedNumber.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTicketRefundedNumber.setVisibility(View.GONE);
                }


                // Reset first, because only states 5 and 7 show the reason panel again below.
                binding.rlReason.setVisibility(View.GONE);

                // Each state sets the button text and whether a tap does anything. Some states
                // also hide the refund count shown above.
                if (activitysBean.getState() == 1) {
                    binding.tvOrderStatus.setText("  未付款  ");
                } else if (activitysBean.getState() == 2) {
                    binding.tvOrderStatus.setText("  申请退款  ");
                    binding.tvOrderStatus.setOnClickListener(this);
                    binding.tvOrderStatus.setTag(activitysBean);

                } else if (activitysBean.getState() == 3) {
                    // A refund can be continued only while tickets remain and none has been
                    // refunded yet. Otherwise the button turns into a passive waiting label with
                    // no listener.
                    if (activitysBean.getNum() > 0 && activitysBean.getTuinum() == 0) {
                        binding.tvOrderStatus.setText("  继续退款  ");
                        binding.tvOrderStatus.setOnClickListener(this);
                    } else {
                        binding.tvOrderStatus.setText("  等待退款  ");
                        binding.tvOrderStatus.setOnClickListener(null);
                    }

                } else if (activitysBean.getState() == 4) {
                    // With num > 0 the user can still request a refund for the remaining tickets.
                    if (activitysBean.getNum() > 0) {//还有可用的，可以再退款
                        binding.tvOrderStatus.setText("  申请退款  ");
                        binding.tvOrderStatus.setOnClickListener(this);
                        binding.tvOrderStatus.setTag(activitysBean);
                    } else {
                        // A full refund also hides the refund count set above.
                        binding.tvOrderStatus.setText("  退款成功  ");
                        binding.tvOrderStatus.setOnClickListener(null);
                        binding.tvTicketRefundedNumber.setVisibility(View.GONE);
                    }

                } else if (activitysBean.getState() == 5) {
                    // Failed refund. The button stays active so a new request can be made, and the
                    // server remark in jbeizhu, if present, is shown as the reason.
                    binding.tvOrderStatus.setText("退款失败，重新退款");
                    binding.tvTicketRefundedNumber.setVisibility(View.GONE);
                    binding.tvOrderStatus.setOnClickListener(this);
                    binding.tvOrderStatus.setTag(activitysBean);

                    if (activitysBean.getJbeizhu() == null || activitysBean.getJbeizhu().isEmpty()) {
                        binding.rlReason.setVisibility(View.GONE);
                    } else {
                        binding.rlReason.setVisibility(View.VISIBLE);
                        binding.tvReason.setText(activitysBean.getJbeizhu());
                    }
                } else if (activitysBean.getState() == 6) {
                    // Timed out, so the button is left without a listener and the refund count is
                    // hidden.
                    binding.tvOrderStatus.setText("已超时");
                    binding.tvOrderStatus.setOnClickListener(null);
                    binding.tvTicketRefundedNumber.setVisibility(View.GONE);
                } else if (activitysBean.getState() == 7) {
                    binding.tvOrderStatus.setText("退款失败，继续申请");
                    binding.tvOrderStatus.setOnClickListener(this);
                    binding.tvOrderStatus.setTag(activitysBean);

                    if (activitysBean.getJbeizhu() == null || activitysBean.getJbeizhu().isEmpty()) {
                        binding.rlReason.setVisibility(View.GONE);
                    } else {
                        binding.rlReason.setVisibility(View.VISIBLE);
                        binding.tvReason.setText(activitysBean.getJbeizhu());
                    }
                }
            }
            else {
                // A joined activity that is not approved shows its status badge and the used
                // count, and hides the order button, refund count and reason.
                binding.tvActivityStatus.setVisibility(View.VISIBLE);

                binding.tvOrderTicketNumber.setVisibility(View.VISIBLE);
                binding.tvOrderTicketNumber.setText(Html.fromHtml(String.format("已用<font color='#A40000'>%d</font>张", activitysBean.getNum())));
                binding.tvOrderStatus.setVisibility(View.GONE);
                binding.tvTicketRefundedNumber.setVisibility(View.GONE);

                binding.rlReason.setVisibility(View.GONE);
            }

        } else if (manageType == Constants.SEND_ACTIVITY) {
            // Published view. Unlike the joined view, the denominator is num, for example hasjoin
            // 4 and num 20 gives "4/20".
            binding.tvJoinerNum.setText(String.valueOf(activitysBean.getHasjoin()) + "/" + String.valueOf(activitysBean.getNum()));
            binding.tvTitle.setText(activitysBean.getName());

            binding.llSend.setVisibility(View.VISIBLE);
            // zmoney is formatted to two decimals, for example 12.5 becomes "12.50".
            binding.tvPriceCount.setText(String.format("%.2f", activitysBean.getZmoney()));
            binding.tvModifyActivity.setVisibility(View.GONE);
            binding.tvActivityLocation.setText(activitysBean.getAddress());

            // Reset here, and only the approved case can show it again from sbeizhu.
            binding.rlReason.setVisibility(View.GONE);

            // astate picks the layout. Unknown values fall to default and keep whatever the shared
            // settings above produced.
            switch (activitysBean.getAstate()) {
                case 1://审核通过
                {
                    binding.tvCountTitle1.setText("结算金额：");
                    binding.tvActivityStatus.setVisibility(View.GONE);
                    binding.tvTicketRefundedNumber.setVisibility(View.GONE);
                    binding.tvOrderTicketNumber.setVisibility(View.GONE);
                    binding.tvOrderStatus.setVisibility(View.GONE);

                    // For approved activities the reason panel shows the sbeizhu remark, not
                    // jbeizhu as in the joined view.
                    if (activitysBean.getSbeizhu() != null && !activitysBean.getSbeizhu().isEmpty()) {
                        binding.rlReason.setVisibility(View.VISIBLE);
                        binding.tvReason.setText(activitysBean.getSbeizhu());
                    } else {
                        binding.rlReason.setVisibility(View.GONE);
                    }

                    // A non-zero tuinum shows the order button again after it was hidden above,
                    // labelled with the refund count. A tap then opens refund handling in onClick.
                    if (activitysBean.getTuinum() != 0) {
                        binding.tvOrderStatus.setText(String.format("申请退款%d张", activitysBean.getTuinum()));
                        binding.tvOrderStatus.setVisibility(View.VISIBLE);
                        binding.tvOrderStatus.setTag(activitysBean);
                        binding.tvOrderStatus.setOnClickListener(this);
                    } else {
                        binding.tvOrderStatus.setOnClickListener(null);

                    }
                }
                break;
                //待修改
                case -1:
                    // Rejected activity: the settlement block is hidden and the modify button is
                    // enabled, while the order button only shows the rejected label and has no
                    // listener.
                    binding.llSend.setVisibility(View.GONE);
                    binding.tvActivityStatus.setText("待修改");
                    binding.tvActivityStatus.setVisibility(View.VISIBLE);
                    binding.tvTicketRefundedNumber.setVisibility(View.GONE);
                    binding.tvOrderTicketNumber.setVisibility(View.GONE);

                    binding.tvModifyActivity.setVisibility(View.VISIBLE);
                    binding.tvModifyActivity.setOnClickListener(this);
                    binding.tvModifyActivity.setTag(activitysBean);

                    binding.tvOrderStatus.setVisibility(View.VISIBLE);
                    binding.tvOrderStatus.setOnClickListener(null);
                    binding.tvOrderStatus.setText("  审核驳回  ");
                    break;
                case 2://待审批
                case 4://核销中
                case 5://结算中
                {
                    // Pending-approval, verifying and settling activities all share this layout.
                    // The order button is active here, and onClick sends it to the join list with
                    // the state, because astate is not 1.
                    binding.tvActivityStatus.setVisibility(View.VISIBLE);
                    binding.tvOrderTicketNumber.setVisibility(View.GONE);
                    binding.tvOrderStatus.setVisibility(View.VISIBLE);
                    binding.tvOrderStatus.setOnClickListener(this);
                    binding.tvTicketRefundedNumber.setVisibility(View.GONE);
                    binding.rlReason.setVisibility(View.GONE);
                    binding.tvOrderStatus.setTag(activitysBean);
                    // state chooses the amount label and whether the order button shows. States 2
                    // and unknown states use the total label and hide the button, while 0, 1 and 3
                    // show the settlement label with a status text.
                    switch (activitysBean.getState()) {
                        case 0:
                            binding.tvCountTitle1.setText("结算金额：");
                            binding.tvOrderStatus.setVisibility(View.VISIBLE);
                            binding.tvOrderStatus.setText("待确认");
                            break;
                        case 1:
                            binding.tvOrderStatus.setVisibility(View.VISIBLE);
                            binding.tvCountTitle1.setText("结算金额：");
                            binding.tvOrderStatus.setText("已确认");
                            break;
                        case 2:
                            binding.tvCountTitle1.setText("总计：");
                            binding.tvOrderStatus.setVisibility(View.GONE);
                            break;
                        case 3:
                            binding.tvCountTitle1.setText("结算金额：");
                            binding.tvOrderStatus.setVisibility(View.VISIBLE);
                            binding.tvOrderStatus.setText("调整确认");
                            break;
                        default:
                            binding.tvCountTitle1.setText("总计：");
                            binding.tvOrderStatus.setVisibility(View.GONE);
                            break;
                    }
                }
                break;

                // Not yet submitted for review: same layout as the rejected case, with modify
                // enabled, except the order button is hidden completely.
                case -2://待提审
                    binding.tvActivityStatus.setText("待提审");
                    binding.tvActivityStatus.setVisibility(View.VISIBLE);
                    binding.llSend.setVisibility(View.GONE);
                    binding.tvTicketRefundedNumber.setVisibility(View.GONE);
                    binding.tvOrderTicketNumber.setVisibility(View.GONE);

                    binding.tvModifyActivity.setVisibility(View.VISIBLE);
                    binding.tvModifyActivity.setOnClickListener(this);
                    binding.tvModifyActivity.setTag(activitysBean);

                    binding.tvOrderStatus.setVisibility(View.GONE);
                    break;
                // Under review: modify is disabled, and its listener and tag are cleared so that a
                // reused holder cannot open the editor.
                case 3://待审核
                    binding.tvActivityStatus.setVisibility(View.GONE);
                    binding.tvOrderTicketNumber.setVisibility(View.GONE);
                    binding.tvModifyActivity.setVisibility(View.GONE);

                    binding.llSend.setVisibility(View.GONE);
                    binding.tvTicketRefundedNumber.setVisibility(View.GONE);

                    binding.tvModifyActivity.setOnClickListener(null);
                    binding.tvModifyActivity.setTag(null);

                    binding.tvOrderStatus.setVisibility(View.VISIBLE);
                    binding.tvOrderStatus.setOnClickListener(null);
                    binding.tvOrderStatus.setText("  待审核  ");
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Each handled case reads the bean from the tag set during binding, so these views must
        // have been bound with a listener and a tag first.
        switch (v.getId()) {
            // Opens the participant list with the activity's id, owner and name.
            case R.id.ll_joiner_num:
                ActivitysBean activitysBean = (ActivitysBean) v.getTag();
                Intent intent = new Intent(v.getContext(), ActivityJoinListActivity.class);
                intent.putExtra("activity_id", activitysBean.getActivity_id());
                intent.putExtra("activity_owner_id", activitysBean.getUser_id());
                intent.putExtra("name", activitysBean.getActivity_name());
                v.getContext().startActivity(intent);
                break;
            case R.id.tv_modify_activity:
                activitysBean = (ActivitysBean) v.getTag();
                // Editing is only offered to publishers. In the joined view a tap is ignored.
                if (manageType == Constants.SEND_ACTIVITY) {
                    Intent intent1 = new Intent(v.getContext(), PublishActivityActivity.class);
                    intent1.putExtra("activity_id", activitysBean.getActivity_id());
                    v.getContext().startActivity(intent1);
                }
                break;
            case R.id.tv_order_status:
                activitysBean = (ActivitysBean) v.getTag();
                // Publisher taps go to refund handling when the activity is approved (astate 1).
                // Otherwise they open the join list with type 2 and the current state.
                if (manageType == Constants.SEND_ACTIVITY) {
                    if (activitysBean.getAstate() == 1) {
                        Intent intent1 = new Intent(v.getContext(), DealRefundActivity.class);
                        intent1.putExtra("activity_id", activitysBean.getActivity_id());
                        v.getContext().startActivity(intent1);
                    } else {
                        intent = new Intent(v.getContext(), ActivityJoinListActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("activity_id", activitysBean.getActivity_id());
                        intent.putExtra("activity_owner_id", activitysBean.getUser_id());
                        intent.putExtra("name", activitysBean.getActivity_name());
                        intent.putExtra("state", activitysBean.getState());
                        v.getContext().startActivity(intent);
                    }
                } else if (manageType == Constants.JOINED_ACTIVITY) {
                    Intent intent1 = new Intent(v.getContext(), ApplyRefundActivity.class);
                    intent1.putExtra("activity_id", activitysBean.getActivity_id());
                    intent1.putExtra("ordernum", activitysBean.getOrdernum());
                    v.getContext().startActivity(intent1);
                }
                break;
            // Any other view id, including the row root, is passed to the external listener if one
            // is set.
            default:
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
        }


    }


    /**
     * The adapter's own backing list. Rows are bound from it by position.
     */
    List<ActivitysBean> dataList = new ArrayList<>();

    /**
     * Returns the live list, so changes made by the caller affect what is bound next.
     */
    public List<ActivitysBean> getDataList() {
        return dataList;
    }

    public ManageActivityAdapter(List<ActivitysBean> dataList) {

    }

    /**
     * Clears the list and then appends, so a null argument leaves the adapter empty. Like the
     * other mutators it does not notify RecyclerView, so the caller must do that.
     */
    public void setDataList(List<ActivitysBean> dataList) {
        this.dataList.clear();
        addDataList(dataList);
    }

    /**
     * A null list is ignored, and the items are appended after the existing ones.
     */
    public void addDataList(List<ActivitysBean> dataList) {
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
    }

    @Override
    public final int getItemCount() {
        return dataList.size();
    }

    public void addData(ActivitysBean activitysBean) {
        dataList.add(activitysBean);
    }
}

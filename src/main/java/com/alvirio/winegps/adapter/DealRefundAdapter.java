/*
 * Binds refund requests (DealRefundBean.ActivityOrderBean) into rows that show avatar, name,
 * number, time, phone, reason and refund amount, with agree and refuse buttons. Both buttons carry
 * the row's bean as a tag and send clicks to this adapter, which forwards them to the listener set
 * from outside. That listener tells agree from refuse by the view id.
 */
package com.alvirio.winegps.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.DealRefundViewHolder;
import com.alvirio.winegps.bean.DealRefundBean;
import com.alvirio.winegps.databinding.ItemDealRefundBinding;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.TimeUtils;

import java.util.List;

public class DealRefundAdapter extends RecyclerView.Adapter<DealRefundViewHolder> implements View.OnClickListener {
    /**
     * The caller's list is stored as given, so changes to it show up on the next bind.
     */
    List<DealRefundBean.ActivityOrderBean> dataList;
    View.OnClickListener listener;

    public DealRefundAdapter(List<DealRefundBean.ActivityOrderBean> dataList) {
        this.dataList = dataList;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public DealRefundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDealRefundBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_deal_refund, parent, false);
        return new DealRefundViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DealRefundViewHolder holder, int position) {
        DealRefundBean.ActivityOrderBean activityOrderBean = dataList.get(position);
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), activityOrderBean.getHeadimg(), holder.binding.rcivAvatar);
        holder.binding.tvName.setText(activityOrderBean.getName());
        holder.binding.tvNumber.setText(activityOrderBean.getTuinum());
        // The refund time is shown when present; if it is null, empty or "0", the add time is
        // shown instead.
        if (activityOrderBean.getTuitime() == null || activityOrderBean.getTuitime().isEmpty() || activityOrderBean.getTuitime().equals("0")) {
            holder.binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(activityOrderBean.getAddtime()));
        } else {
            holder.binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(activityOrderBean.getTuitime()));
        }
        holder.binding.tvPhone.setText(activityOrderBean.getPhone());
        holder.binding.tvReason.setText(activityOrderBean.getSbeizhu());
        holder.binding.tvRefundMoney.setText("退款金额：" + activityOrderBean.getTuimoney());
        // Both buttons get the same bean, so the outer listener reads the order from the tag and
        // the action from the view id.
        holder.binding.btnAgree.setTag(activityOrderBean);
        holder.binding.btnAgree.setOnClickListener(this);
        holder.binding.btnRefuse.setTag(activityOrderBean);
        holder.binding.btnRefuse.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        Log.i("DealR", "onClick");
        if (listener != null) {
            listener.onClick(v);
        }
    }
}

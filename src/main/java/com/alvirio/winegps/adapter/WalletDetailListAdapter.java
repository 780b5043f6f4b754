/*
 * Lists wallet money records: each row shows the record title, a signed and coloured amount, and
 * its time when one is present. The list is held by reference, so changes to it appear after the
 * caller notifies the adapter.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.WithDrawDetailViewHolder;
import com.alvirio.winegps.bean.WalletDetailBean;
import com.alvirio.winegps.databinding.ItemMoneyPageBinding;
import com.alvirio.winegps.utils.TimeUtils;

import java.util.List;

public class WalletDetailListAdapter extends RecyclerView.Adapter<WithDrawDetailViewHolder> {



    List<WalletDetailBean.UserBean.UsermoneyBean> list ;

    public WalletDetailListAdapter(List<WalletDetailBean.UserBean.UsermoneyBean> list ){
        this.list = list;
    }

    @Override
    public WithDrawDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMoneyPageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_money_page, parent, false);
        return new WithDrawDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(WithDrawDetailViewHolder holder, int position) {
        WalletDetailBean.UserBean.UsermoneyBean usermoneyBean = list.get(position);
        holder.binding.tvContent.setText(usermoneyBean.getTitle());
        // Type 1 is shown with a plus sign in red, type 2 with a minus sign in green. Only these
        // two types set the amount text and colour.
        if(usermoneyBean.getType() == 1){
            holder.binding.tvNumber.setText("+"+usermoneyBean.getMoney());
            holder.binding.tvNumber.setTextColor(holder.binding.tvNumber.getResources().getColor(R.color.red));
        }else if(usermoneyBean.getType() == 2){
            holder.binding.tvNumber.setText("-"+usermoneyBean.getMoney());
            holder.binding.tvNumber.setTextColor(holder.binding.tvNumber.getResources().getColor(R.color.green));
        }
        // A null add time hides the time row; otherwise TimeUtils turns the timestamp into a date
        // string.
        if(usermoneyBean.getAddtime() != null){
            holder.binding.tvTime.setVisibility(View.VISIBLE);
            holder.binding.tvTime.setText(TimeUtils.Timestamp2Date(usermoneyBean.getAddtime()));
        }else{
            holder.binding.tvTime.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

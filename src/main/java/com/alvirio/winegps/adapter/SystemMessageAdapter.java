/*
 * Lists system messages with their text and time, and for approved shop messages shows a button
 * that opens the shop page. Binding decides whether the button is visible and stores the whole
 * bean as its tag. onClick reads that bean to choose the store or restaurant screen and passes the
 * shop id along with the current user's id.
 */
package com.alvirio.winegps.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ItemSystemMessageViewHolder;
import com.alvirio.winegps.base.BaseRecyclerAdapter;
import com.alvirio.winegps.bean.SystemMessageBean;
import com.alvirio.winegps.databinding.ItemSystemMessageBinding;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;
import com.alvirio.winegps.utils.CommonUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

/**
 * 系统消息列表
 */

public class SystemMessageAdapter extends BaseRecyclerAdapter<SystemMessageBean, ItemSystemMessageViewHolder> implements View.OnClickListener {
    @Override
    public ItemSystemMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSystemMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_system_message, parent, false);
        return new ItemSystemMessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemSystemMessageViewHolder holder, int position) {
        ItemSystemMessageBinding binding = holder.getBinding();
        SystemMessageBean bean = dataList.get(position);
        binding.tvContent.setText(bean.getContent());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
        bean.getStatu();
        //类型3且有店铺、未被驳回时 显示跳转到店铺的按钮
        if (bean.getType() == 3 && CommonUtils.paramValid(bean.getShop_id()) && !bean.getShop_id().equals("0") && !bean.getContent().contains("驳回")) {
            // For example, a type 3 message with shop_id "12" and no 驳回 in its text shows the
            // button, while the same message with shop_id "0" hides it.
            binding.tvGoTo.setVisibility(View.VISIBLE);
            binding.tvGoTo.setTag(bean);
            binding.tvGoTo.setOnClickListener(this);
        } else {
            binding.tvGoTo.setVisibility(View.GONE);
            // The listener is cleared as well as hidden because holders are recycled and would
            // otherwise keep a listener from an earlier row.
            binding.tvGoTo.setOnClickListener(null);
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_to://已通过  去指定店铺
                SystemMessageBean tag = (SystemMessageBean) v.getTag();
                Intent intent = new Intent();
                // Shop type 2 opens RestaurantActivity; any other value, such as 1, opens
                // StoreActivity.
                if (tag.getShoptype_id() != 2) {
                    intent.setClass(v.getContext(), StoreActivity.class);
                } else {
                    intent.setClass(v.getContext(), RestaurantActivity.class);
                }

                intent.putExtra("id", tag.getShop_id());
                // The current user's id comes from GetUserInfoUtils and is sent alongside the shop
                // id.
                intent.putExtra("user_id", GetUserInfoUtils.getUserID(v.getContext()));
                v.getContext().startActivity(intent);
                break;
        }
    }
}

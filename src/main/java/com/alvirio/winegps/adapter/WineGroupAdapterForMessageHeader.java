/*
 * Wraps WineGroupAdapter with an optional header row at position 0 that shows the count of new
 * messages and opens the message screen when tapped. The header exists only while newBean is
 * non-null. While it does, getItemViewType, onBindViewHolder, getItemCount and changeItem all
 * shift positions by one, so the parent adapter still sees its own indexes. setNewBean and
 * setMessnum do not notify, so callers must refresh the list after changing them.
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
import com.alvirio.winegps.bean.MessageBean;
import com.alvirio.winegps.bean.WineGroupItemDataBean;
import com.alvirio.winegps.databinding.ItemMessageHeaderBinding;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.view.MyMessageActivity;

import java.util.List;

/**
 *      我的消息头适配器
 */
public class WineGroupAdapterForMessageHeader extends WineGroupAdapter {

    /**
     * A non-null value turns the header on; its iszan and headimg decide the header avatar.
     */
    MessageBean newBean;
    /**
     * The number shown in the header text.
     */
    int messnum;

    public void setNewBean(MessageBean newBean) {
        this.newBean = newBean;
    }

    public void setMessnum(int messnum) {
        this.messnum = messnum;
    }

    public MessageBean getNewBean() {
        return newBean;
    }

    public int getMessnum() {
        return messnum;
    }

    public WineGroupAdapterForMessageHeader(List<WineGroupItemDataBean> lis) {
        super(lis);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 99 is the view type that getItemViewType returns for the header row.
        if (viewType == 99) {
            ItemMessageHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_message_header, parent, false);

            return new MessageHeaderViewHolder(binding);
        }else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (newBean != null) {
            if (position == 0) {
                ItemMessageHeaderBinding binding = ((MessageHeaderViewHolder) holder).binding;
                int iszan = newBean.getIszan();
                // When iszan is 2, the app logo replaces the sender avatar; the message count text
                // is the same in both branches.
                if (iszan == 2){
                    binding.xivUserAvatar.setImageResource(R.drawable.icon_app_logo);
                    binding.tvMessage.setText(String.format("%d条新消息",messnum));
                }else {
                    GlideUtils.avatarGlideNew(binding.xivUserAvatar.getContext(), newBean.getHeadimg(), binding.xivUserAvatar, 100);
                    binding.tvMessage.setText(String.format("%d条新消息",messnum));
                }
                binding.clHeaderRoot.setOnClickListener(toMessageListener);
            }else {
                // Body rows are passed to the parent with the header removed, so adapter position
                // 3 binds parent item 2.
                super.onBindViewHolder(holder, position - 1);
            }
        }else {
            super.onBindViewHolder(holder, position);

        }
    }

    @Override
    public int getItemViewType(int position) {
        if (newBean != null) {
            if (position == 0){
                return 99;
            }else {
                return super.getItemViewType(position - 1);
            }
        }else {
            return super.getItemViewType(position);
        }

    }

    @Override
    public int getItemCount() {
        if (newBean != null) {
            // One header plus one row per entry of the parent's list, so three entries give four
            // rows. With no header, the parent decides the count.
            return list.size() + 1;
        }else {
            return super.getItemCount();
        }

    }

    View.OnClickListener toMessageListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            Intent intent = new Intent(v.getContext(), MyMessageActivity.class);
            v.getContext().startActivity(intent);
        }
    };

    public class MessageHeaderViewHolder extends RecyclerView.ViewHolder {

        ItemMessageHeaderBinding binding;

        public MessageHeaderViewHolder(ItemMessageHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Takes an index into the parent's list and turns it into an adapter position: with the header
     * shown, index 2 refreshes row 3.
     */
    public void changeItem(int position){
        if (newBean != null) {
            notifyItemChanged(position + 1);
        }else {
            notifyItemChanged(position);
        }

    }
}

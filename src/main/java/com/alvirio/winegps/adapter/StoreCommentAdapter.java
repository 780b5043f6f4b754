/*
 * Lists shop comments with an avatar, nickname, level badge, time, text, pictures, and like and
 * reply counts, forwarding most taps to a listener supplied by the host. The adapter keeps the
 * list it is given, so later changes the caller makes to that list show up here once the adapter
 * is notified. Only the avatar tap is handled inside the adapter, where it opens the poster's
 * personal page. The comment body, like row, share icon and root layout all route through onClick
 * to itemOnClickListener, which tells them apart by view id and reads each view's tag.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.ShoppinsBean;
import com.alvirio.winegps.databinding.ItemStoreCommentDetailPinBinding;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;

import java.util.List;

public class StoreCommentAdapter extends RecyclerView.Adapter<StoreCommentAdapter.StoreCommentViewHolder> implements View.OnClickListener {
    /**
     * Held by reference, not copied; getList returns the same instance.
     */
    List<ShoppinsBean.ShoppinBean> list;
    View.OnClickListener itemOnClickListener;
    /**
     * Passed to PictureUtils on each bind to handle picture taps; it is null until the setter is
     * called.
     */
    PictureUtils.OnClickPicPositionListener onClickPicPositionListener;

    public StoreCommentAdapter(List<ShoppinsBean.ShoppinBean> list) {
        this.list = list;
    }

    public void setOnClickPicPositionListener(PictureUtils.OnClickPicPositionListener onClickPicPositionListener) {
        this.onClickPicPositionListener = onClickPicPositionListener;
    }

    @NonNull
    @Override
    public StoreCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemStoreCommentDetailPinBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_store_comment_detail_pin, parent, false);


        return new StoreCommentViewHolder(binding);
    }

    public List<ShoppinsBean.ShoppinBean> getList() {
        return list;
    }

    public View.OnClickListener getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(View.OnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull StoreCommentViewHolder holder, int position) {
        ShoppinsBean.ShoppinBean dataBean = list.get(position);
        ItemStoreCommentDetailPinBinding binding = holder.binding;
        // The comment area, share icon and root carry the whole bean as their tag, but the like
        // row carries the Integer position, so a listener must cast according to the view.
        binding.llComment.setTag(dataBean);
        binding.llComment.setOnClickListener(this);
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), dataBean.getHeadimg(), binding.civMasterAvatar);
        // A new anonymous listener is created on each bind and captures this row's bean, so a
        // recycled avatar always opens the current poster's page.
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivityUtils.startPersonActivity(holder.itemView.getContext(), dataBean.getUser_id());

            }
        });
        binding.tvNickname.setText(dataBean.getName());
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, dataBean.getUsertype(), dataBean.getLevelname());
        // Formatted without the year, like the other list times.
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(dataBean.getAddtime()));
        // A null content clears the view's current text.
        if (dataBean.getContent() != null) {
            binding.tvContent.setText(dataBean.getContent());
        } else {
            binding.tvContent.setText("");
        }
        binding.tvLikeNumber.setText(String.valueOf(dataBean.getZan()));
        // Sets the like icon's state from the bean's liked flag.
        PictureUtils.setZanState(binding.ivLike, dataBean.getIszan());
        binding.llLike.setTag(position);
        binding.llLike.setOnClickListener(this);
        // PictureUtils lays out the pictures and reports taps through onClickPicPositionListener.
        PictureUtils.setWineGroupPicture(binding.layoutPicture, dataBean.getTalkpic(), onClickPicPositionListener);
        binding.tvCommentNumber.setText(String.valueOf(dataBean.getPin()));
        binding.ivShareComment.setTag(dataBean);
        binding.ivShareComment.setOnClickListener(this::onClick);
        binding.clRoot.setTag(dataBean);
        binding.clRoot.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, these taps are ignored.
        if (itemOnClickListener != null) {
            itemOnClickListener.onClick(v);
        }
    }

    public class StoreCommentViewHolder extends RecyclerView.ViewHolder {
        ItemStoreCommentDetailPinBinding binding;

        public StoreCommentViewHolder(@NonNull ItemStoreCommentDetailPinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


    }
}

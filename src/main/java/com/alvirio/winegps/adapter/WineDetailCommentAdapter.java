/*
 * Shows a wine's comment feed that mixes tasting notes and video posts, choosing each row's layout
 * from the item's type. getItemViewType returns the item's type. onCreateViewHolder maps 4 to a
 * notes holder, 6 to a video holder and anything else to an empty holder, and onBindViewHolder
 * fills only types 4 and 6. Clicks on rows and on the like, follow and dislike buttons come to
 * this adapter's onClick. It plays a video itself and passes every other click, with the row
 * position in the view's tag, to the listener set with setClickListener.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.EmptyViewHolder;
import com.alvirio.winegps.adapter.viewholder.ItemVideoViewHolder4WineGroup;
import com.alvirio.winegps.adapter.viewholder.ItemWineNotesViewHolder2;
import com.alvirio.winegps.bean.VideoBean;
import com.alvirio.winegps.bean.WineDetailGoodspinBean;
import com.alvirio.winegps.databinding.ItemRecyclerEmptyBinding;
import com.alvirio.winegps.databinding.ItemVideoNewBinding;
import com.alvirio.winegps.databinding.ItemWineNotes2Binding;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class WineDetailCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * setDataList makes this field the caller's own list, so later addDataList calls also grow
     * that list.
     */
    List<WineDetailGoodspinBean> dataList = new ArrayList<>();

    /**
     * Receives every click that onClick does not handle itself; while it is null, those clicks do
     * nothing.
     */
    View.OnClickListener clickListener;

    /**
     * Handed on to ContentUtils each time a note row is bound.
     */
    PictureUtils.OnClickPicPositionListener onClickPicPositionListener;

    public List<WineDetailGoodspinBean> getDataList() {
        return dataList;
    }

    /**
     * A null argument keeps the current list. Neither this method nor addDataList calls notify, so
     * the caller must refresh the RecyclerView.
     */
    public void setDataList(List<WineDetailGoodspinBean> datas) {
        if (datas != null) {
            this.dataList = datas;
        }
    }

    public void addDataList(List<WineDetailGoodspinBean> datas) {
        if (datas != null) {
            this.dataList.addAll(datas);
        }
    }

    public void setOnClickPicPositionListener(PictureUtils.OnClickPicPositionListener onClickPicPositionListener) {
        this.onClickPicPositionListener = onClickPicPositionListener;

    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The viewType values are the item types from getItemViewType, so a type other than 4 or 6
        // gets an empty row.
        switch (viewType) {
            case 4: {
                ItemWineNotes2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_wine_notes_2, parent, false);
                viewHolder = new ItemWineNotesViewHolder2(binding);
            }
            break;
            case 6: {
                ItemVideoNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_video_new, parent, false);
                viewHolder = new ItemVideoViewHolder4WineGroup(binding);
            }
            break;
            default: {
                ItemRecyclerEmptyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_recycler_empty, parent, false);
                viewHolder = new EmptyViewHolder(binding);
            }
            break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WineDetailGoodspinBean wineHomeGoodspinBean = dataList.get(position);

        // Type 0 and any type other than 4 or 6 are left unbound on their empty holder. As a
        // result, the casts in fullVideo and fullWineNotes only meet the holder classes created
        // for those types.
        if (wineHomeGoodspinBean.getType() != 0) {
            switch (wineHomeGoodspinBean.getType()) {
                case 4: {
                    fullWineNotes(holder, wineHomeGoodspinBean, position);
                }
                break;
                case 6: {
                    fullVideo(holder, wineHomeGoodspinBean, position);
                }
                break;
            }
        }
    }

    private void fullVideo(RecyclerView.ViewHolder holder, WineDetailGoodspinBean wineHomeGoodspinBean, int position) {
        final ItemVideoNewBinding binding = ((ItemVideoViewHolder4WineGroup) holder).binding;
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), wineHomeGoodspinBean.getHeadimg(),
                binding.civMasterAvatar);
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivityUtils.startPersonActivity(v.getContext(), wineHomeGoodspinBean.getUser_id());
            }
        });
        GlideUtils.coverGlideNew(holder.itemView.getContext(), wineHomeGoodspinBean.getLogo(),
                binding.ivCover);
        // onClick reads the bean on ivVideoPlay to get the video url and cover. Tapping the cover
        // calls onClick with ivVideoPlay, so both views start the same video.
        binding.ivVideoPlay.setTag(wineHomeGoodspinBean);
        binding.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WineDetailCommentAdapter.this.onClick(binding.ivVideoPlay);
            }
        });
        binding.tvNickname.setText(wineHomeGoodspinBean.getName());
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, wineHomeGoodspinBean.getUsertype(), wineHomeGoodspinBean.getLevelname());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(wineHomeGoodspinBean.getAddtime()));
        binding.tvCommentNumber.setText(String.valueOf(wineHomeGoodspinBean.getPin()));
        binding.tvLikeNumber.setText(String.valueOf(wineHomeGoodspinBean.getZan()));
        PictureUtils.setZanState(binding.ivLike, wineHomeGoodspinBean.getIszan());
        // The like, follow, dislike and root views carry the row position, so the outside
        // clickListener can find the item through getDataList.
        binding.llLike.setTag(position);
        binding.llLike.setOnClickListener(WineDetailCommentAdapter.this);
        binding.tvTitle.setText(wineHomeGoodspinBean.getTitle());
        binding.clWineInfo.setVisibility(View.GONE);
        // The follow button appears only when isfollow is 0, and the own-post check below may hide
        // it again.
        if (wineHomeGoodspinBean.getIsfollow() == 0) {
            binding.ivFocus.setVisibility(View.VISIBLE);
            binding.ivFocus.setTag(position);
            binding.ivFocus.setOnClickListener(WineDetailCommentAdapter.this);
        } else {
            binding.ivFocus.setVisibility(View.GONE);
        }

        // On a post by the signed-in user, follow and dislike are hidden. The user info must exist
        // before getUserID is compared, and a null post user id skips the comparison and shows
        // dislike.
        if (wineHomeGoodspinBean.getUser_id() != null && GetUserInfoUtils.getUserInfoBean(holder.itemView.getContext()) != null
                && wineHomeGoodspinBean.getUser_id().equals(GetUserInfoUtils.getUserID(holder.itemView.getContext()))) {
            binding.ivFocus.setVisibility(View.GONE);
            binding.ivUnlike.setVisibility(View.GONE);

        } else {
            binding.ivUnlike.setVisibility(View.VISIBLE);
        }
        binding.ivUnlike.setTag(position);
        binding.ivUnlike.setOnClickListener(WineDetailCommentAdapter.this);
        binding.clRoot.setOnClickListener(WineDetailCommentAdapter.this);
        binding.clRoot.setTag(position);
    }

    private void fullWineNotes(RecyclerView.ViewHolder holder, WineDetailGoodspinBean wineDetailGoodspinBean, int position) {

        final ItemWineNotes2Binding binding = ((ItemWineNotesViewHolder2) holder).binding;
        // ContentUtils fills the note row and is given this adapter as the click listener, so its
        // clicks also reach onClick.
        ContentUtils.fullWineNotesUI(binding, wineDetailGoodspinBean, position, this, onClickPicPositionListener);
        if (wineDetailGoodspinBean.getUser_id() != null && GetUserInfoUtils.getUserInfoBean(holder.itemView.getContext()) != null
                && wineDetailGoodspinBean.getUser_id().equals(GetUserInfoUtils.getUserID(holder.itemView.getContext()))) {
            binding.ivFocus.setVisibility(View.GONE);
            binding.ivUnlike.setVisibility(View.GONE);

        } else {
            binding.ivUnlike.setVisibility(View.VISIBLE);
        }
        binding.ivUnlike.setTag(position);
        binding.ivUnlike.setOnClickListener(WineDetailCommentAdapter.this);
        binding.clRoot.setOnClickListener(WineDetailCommentAdapter.this);
        binding.clRoot.setTag(position);
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        // Clicks on the play id are handled here. If the tag holds no bean, a toast reports that
        // playback failed.
        if (v.getId() == R.id.iv_video_play) {
            if (v.getTag() != null) {
                WineDetailGoodspinBean wine_video = (WineDetailGoodspinBean) v.getTag();
                StartActivityUtils.showVideo(v.getContext(), wine_video.getUrl(), wine_video.getLogo());
            } else {
                ToastUtils.ToastShow(v.getContext(), "视频播放失败");
            }

        } else {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }
    }

}

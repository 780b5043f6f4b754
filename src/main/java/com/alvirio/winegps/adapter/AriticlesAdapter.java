/*
 * Binds a list of NewsBean articles to data-bound rows showing the author avatar, cover, name,
 * level badge, time, comment and like counts, and title. Avatar taps open the author's person page
 * directly. Taps on the row, like area and delete area all reach this adapter's onClick, which
 * forwards them to the listener from setListener. That listener tells them apart by view and reads
 * the tag set at bind time: the bean on the row, the position on the like and delete areas.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ArticlesViewHolder;
import com.alvirio.winegps.bean.NewsBean;
import com.alvirio.winegps.databinding.ItemArticlesBinding;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;

import java.util.List;

public class AriticlesAdapter extends RecyclerView.Adapter<ArticlesViewHolder> implements View.OnClickListener {
    List<NewsBean> dataList;
    /**
     * Keeps the caller's list by reference, so changes to it appear once the caller notifies the
     * adapter.
     */
    public AriticlesAdapter( List<NewsBean> dataList){
        super();
        this.dataList=dataList;
    }
    View.OnClickListener listener;

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ArticlesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemArticlesBinding itemArticlesBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_articles,
                        parent,
                        false);
        return new ArticlesViewHolder(itemArticlesBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticlesViewHolder holder, int position) {
        NewsBean bean=dataList.get(position);
        ItemArticlesBinding itemArticlesBinding=holder.binding;
        GlideUtils.avatarGlideNew(holder.itemView.getContext(),bean.getHeadimg(),itemArticlesBinding.civMasterAvatar);
        // The bean is captured per bind, so a recycled row opens the user it was last bound to.
        itemArticlesBinding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivityUtils.startPersonActivity(v.getContext(),bean.getUser_id());
            }
        });
        GlideUtils.coverGlideNew(holder.itemView.getContext(),bean.getLogo(),itemArticlesBinding.ivCover);
            itemArticlesBinding.tvNickname.setText(bean.getName());

       TextViewUtils.setLevelNameIvNew(itemArticlesBinding.ivIconId, bean.getUsertype(), bean.getLevelname());
        itemArticlesBinding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
        itemArticlesBinding.tvCommentNumber.setText(String.valueOf(bean.getPin()));
            itemArticlesBinding.tvLikeNumber.setText(String.valueOf(bean.getZan()));
            // Text and icon take their liked styling from the same iszan value.
            ContentUtils.setZanState(itemArticlesBinding.tvLikeNumber, bean.getIszan());
            PictureUtils.setZanState(itemArticlesBinding.ivLike, bean.getIszan());
            // The position tag lets the forwarded click find the article in the list; it is reset
            // on every bind.
            itemArticlesBinding.llLike.setTag(position);
            itemArticlesBinding.llLike.setOnClickListener(this);
        itemArticlesBinding.tvTitle.setText(bean.getTitle());
        // The row root carries the whole bean rather than a position.
        holder.binding.clRoot.setOnClickListener(this);
        holder.binding.clRoot.setTag(bean);

        holder.binding.llDelete.setOnClickListener(this);
        holder.binding.llDelete.setTag(position);

    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

}

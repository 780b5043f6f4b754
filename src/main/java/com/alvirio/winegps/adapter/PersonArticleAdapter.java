/*
 * Lists one person's articles as item_article_2 rows from a NewsBean list given to the
 * constructor. The avatar URL and user type are stored on the adapter and applied to every row.
 * The nickname, title, cover, time and counts come from each NewsBean. Both the whole row and the
 * like button are wired to this adapter's onClick, which forwards every tap to the outer listener.
 * The row carries its NewsBean as tag and the like button its Integer position.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ItemArticleViewHolder2;
import com.alvirio.winegps.bean.NewsBean;
import com.alvirio.winegps.databinding.ItemArticle2Binding;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;

import java.util.List;

public class PersonArticleAdapter extends RecyclerView.Adapter<ItemArticleViewHolder2> implements View.OnClickListener {
    /**
     * Set through setName, which ignores null; the nickname shown in each row is taken from
     * bean.getName() instead.
     */
    String name = "昵称";
    View.OnClickListener onClickListener;
    List<NewsBean> dataList;
    /**
     * Loaded as the avatar on every row, so all rows show the same author picture.
     */
    String headImg;
    private int userType;

    public PersonArticleAdapter(List<NewsBean> dataList) {
        this.dataList = dataList;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public void setName(String name) {
        if (name != null)
            this.name = name;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    @NonNull
    @Override
    public ItemArticleViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemArticle2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_article_2, parent, false);
        return new ItemArticleViewHolder2(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemArticleViewHolder2 holder, int position) {

        NewsBean bean = dataList.get(position);
        ItemArticle2Binding binding = holder.binding;
        /**--------------------公共部分--------------------------**/
        //用户头像
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), headImg, binding.civMasterAvatar);
        //帖子封面
        GlideUtils.coverGlideNew(holder.itemView.getContext(), bean.getLogo(), binding.ivCover);

        /**--------------------#处理营销带货部分--------------------------**/
        //用户名
        binding.tvNickname.setText(bean.getName());
        //用户身份信息展示
        TextViewUtils.setLevelNameIvNew(binding.ivIconId,
                userType, bean.getLevelname());

        //日期数据处理
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
        //评论数量
        binding.tvCommentNumber.setText(String.valueOf(bean.getPin()));
        //点赞数量
        binding.tvLikeNumber.setText(String.valueOf(bean.getZan()));
        //点赞字体颜色变化
        ContentUtils.setZanState(binding.tvLikeNumber, bean.getIszan());

        //点赞图标
        PictureUtils.setZanState(binding.ivLike,bean.getIszan());
        // The position tag is the bind-time index into dataList; the outer listener reads it to
        // know which article's like button was tapped.
        binding.llLike.setTag(position);
        binding.llLike.setOnClickListener(this);

        //帖子标题
        binding.tvTitle.setText(bean.getTitle());

        /**--------------------#处理营销带货部分--------------------------**/

        binding.ivFocus.setVisibility(View.GONE);
        // The follow and dislike buttons are hidden on every row of this list.
        binding.ivUnlike.setVisibility(View.GONE);
        /**--------------------公共部分--------------------------**/

        holder.itemView.setTag(bean);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener has been set.
        if (onClickListener != null)
            onClickListener.onClick(v);
    }
}

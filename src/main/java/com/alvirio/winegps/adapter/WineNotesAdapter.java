/*
 * Binds tasting-note entries (GoodspinBean) into cards showing the author, time, counts, like
 * state, attributes, star grade, pictures, the reviewed wine and shortened text. The list passed
 * to the constructor is kept by reference, not copied. The adapter is the click listener for
 * several views. The card root and the wine block carry the bean as their tag and open detail
 * screens directly. The like and delete buttons carry the position and fall through to the default
 * branch, which forwards them to the listener from setListener.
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
import com.alvirio.winegps.adapter.viewholder.WineNotesViewHolder;
import com.alvirio.winegps.bean.WineNotesBean;
import com.alvirio.winegps.databinding.ItemWineNotesBinding;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.view.CommentDetailActivity;
import com.alvirio.winegps.view.WineNotesDetailActivity;

import java.util.List;

public class WineNotesAdapter extends RecyclerView.Adapter<WineNotesViewHolder> implements View.OnClickListener {
    /**
     * Read directly on every bind and count, so changes to the caller's list are seen the next
     * time rows are bound.
     */
    List<WineNotesBean.GoodspinBean> list;
    View.OnClickListener listener;
    PictureUtils.OnClickPicPositionListener onClickPicPositionListener;
    boolean isAuthor;

    public void setOnClickPicPositionListener(PictureUtils.OnClickPicPositionListener onClickPicPositionListener) {
        this.onClickPicPositionListener = onClickPicPositionListener;
    }

    public Boolean getAuthor() {
        return isAuthor;
    }

    public void setAuthor(Boolean author) {
        this.isAuthor = author;
    }

    public WineNotesAdapter(List<WineNotesBean.GoodspinBean> list) {
        this.list = list;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public WineNotesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWineNotesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_wine_notes, parent, false);
        return new WineNotesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WineNotesViewHolder holder, int position) {
        WineNotesBean.GoodspinBean bean = list.get(position);
        ItemWineNotesBinding binding = holder.binding;
        // 用户头像
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), bean.getHeadimg(),binding.civMasterAvatar);
        // The anonymous listener captures this row's bean, so the avatar opens the profile of the
        // user the row was bound with.
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivityUtils.startPersonActivity(v.getContext(), bean.getUser_id());
            }
        });
        // The cl_wine_info case in onClick casts this bean tag back to read the goods fields.
        binding.clWineInfo.setOnClickListener(this);
        binding.clWineInfo.setTag(bean);
        //用户昵称
        binding.tvNickname.setText(bean.getName());
        // 用户认证标记icon
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, bean.getUsertype(), bean.getLevelname());
        // 评论时间
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
        // 评论数
        binding.tvCommentNumber.setText(String.valueOf(bean.getPin()));
        // 评论被赞数
        binding.tvLikeNumber.setText(String.valueOf(bean.getZan()));
        // The count text and the like icon both take the same iszan value, so they stay in step.
        ContentUtils.setZanState(binding.tvLikeNumber, bean.getIszan());
        PictureUtils.setZanState(binding.ivLike, bean.getIszan());
        // 品尝笔记属性
        binding.flAttr.removeAllViews();
        // The container was emptied just before this call because a recycled holder still holds
        // the previous row's attribute views, which would otherwise pile up.
        ContentUtils.setWineNotesAttr(binding.flAttr, bean.getAttribute());
        // 酒评推荐指数调用
        PictureUtils.setWineNotesGrade(binding.llStars, bean.getStar_level());

        // The picture listener is handed over at bind time, so setting it later only affects rows
        // bound afterwards.
        PictureUtils.setWineGroupPicture(binding.layoutPicture, bean.getTalkpic(), onClickPicPositionListener);

        // 商品展示
        GlideUtils.goodGlide(holder.itemView.getContext(), bean.getGoodspic(),binding.ivGoodLogo);
        // 商品名字
        binding.tvGoodName.setText(bean.getGoodsname());
        // 商品年份
        binding.tvGoodYear.setText("年份: " + bean.getYear());
        // 商品产地
        binding.tvGoodOrigin.setText(bean.getOrigin());
        // 酒评
        TextViewUtils.setMaxLengthText(binding.tvContent, bean.getContent(), 58);
        // 点赞图标点击事件
        binding.llLike.setTag(position);
        // Like and delete carry the row position, not the bean. No case in onClick matches them,
        // so they reach the external listener through the default branch, which must read the tag
        // as an Integer.
        binding.llLike.setOnClickListener(this);
        // 删除按钮点击事件
        holder.binding.llDelete.setTag(position);
        holder.binding.llDelete.setOnClickListener(this);
        // The root gets the bean as well, and the cl_root case null-checks it before opening the
        // note detail with the talk id.
        binding.clRoot.setOnClickListener(this);
        binding.clRoot.setTag(bean);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_comment_icon:
            case R.id.tv_comment: {
                // These cases expect a GoodspinBean tag on the clicked view. They send the goods
                // id, the talk id and comment_type 1 to the comment screen.
                WineNotesBean.GoodspinBean bean = (WineNotesBean.GoodspinBean) v.getTag();
                Intent intent = new Intent(v.getContext(), CommentDetailActivity.class);
                intent.putExtra("id", bean.getGoods_id());
                intent.putExtra("talk_id", bean.getGoods_talk_id());
                intent.putExtra("comment_type", 1);
                v.getContext().startActivity(intent);
            }
            break;
            case R.id.cl_root: {
                WineNotesBean.GoodspinBean bean = (WineNotesBean.GoodspinBean) v.getTag();
                if(bean != null) {
                    Intent intent = new Intent(v.getContext(), WineNotesDetailActivity.class);
                    intent.putExtra("goods_talk_id",bean.getGoods_talk_id());
                    v.getContext().startActivity(intent);
                }
            }
            break;
            case R.id.cl_wine_info: {
                WineNotesBean.GoodspinBean bean = (WineNotesBean.GoodspinBean) v.getTag();
                //查看商品详情
                Intent intent = new Intent(v.getContext(), WineDetailActivity.class);
                intent.putExtra("id", bean.getGoods_id());
                intent.putExtra("wine_name", bean.getGoodsname());
                intent.putExtra("address", bean.getOrigin());
                intent.putExtra("logo", bean.getGoodspic());
                v.getContext().startActivity(intent);
            }
            break;
            default: {
                // Anything else, such as the like and delete buttons, is forwarded when a listener
                // is set and otherwise ignored.
                if (listener != null) {
                    listener.onClick(v);
                }
            }
            break;
        }
    }
}

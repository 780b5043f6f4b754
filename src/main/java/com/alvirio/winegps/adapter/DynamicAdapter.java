/*
 * Binds NewsBean posts into feed rows with avatar, trimmed content, @-names, level icon, time,
 * comment and like counts, like state, pictures and a delete area. Taps take one of two paths. A
 * tap on the row root opens DynamicDetailActivity directly, using the NewsBean tag. Other taps,
 * such as like and delete, go to the outer listener set by setListener with the row position as
 * the tag. Picture taps go to the separately set OnClickPicPositionListener through PictureUtils.
 */
package com.alvirio.winegps.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.DymanicViewHolder;
import com.alvirio.winegps.bean.NewsBean;
import com.alvirio.winegps.databinding.ItemDynamicBinding;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.DynamicDetailActivity;

import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<DymanicViewHolder> implements View.OnClickListener {
    List<NewsBean> dataList;

    public DynamicAdapter(List<NewsBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Receives every click that onClick does not handle itself.
     */
    View.OnClickListener listener;

    public void setOnClickPicPositionListener(PictureUtils.OnClickPicPositionListener onClickPicPositionListener) {
        this.onClickPicPositionListener = onClickPicPositionListener;
    }

    /**
     * Passed to PictureUtils on each bind, so it should be set before rows are bound.
     */
    PictureUtils.OnClickPicPositionListener onClickPicPositionListener;

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public DymanicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDynamicBinding itemDynamicBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dynamic, parent, false);
        return new DymanicViewHolder(itemDynamicBinding);
    }

    @Override
    public void onBindViewHolder(DymanicViewHolder holder, int position) {
        NewsBean newsBean = dataList.get(position);
        ItemDynamicBinding binding = holder.binding;
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), newsBean.getHeadimg(), binding.civMasterAvatar);
        // A new listener is made on each bind and captures this row's bean, so the avatar opens
        // that poster's person page.
        binding.civMasterAvatar.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                StartActivityUtils.startPersonActivity(v.getContext(), newsBean.getUser_id());
            }
        });
        // The content goes through getMaxLengthTextString with a limit of 58 before display.
        String text = TextViewUtils.getMaxLengthTextString(newsBean.getContent(), 58);
        //处理@的内容
        if (newsBean.getAt_user_names() != null) {
            // The content and the @-names are parsed together as HTML, with the names wrapped in a
            // blue font tag.
            binding.tvContent.setText(Html.fromHtml(String.format("%s<font color='#218fed'>%s</font>", text, newsBean.getAt_user_names())));
        } else {
            binding.tvContent.setText(text);
        }
        binding.tvNickname.setText(newsBean.getName());
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, newsBean.getUsertype(), newsBean.getLevelname());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(newsBean.getAddtime()));
        binding.tvCommentNumber.setText(String.valueOf(newsBean.getPin()));
        binding.tvLikeNumber.setText(String.valueOf(newsBean.getZan()));
        ContentUtils.setZanState(binding.tvLikeNumber, newsBean.getIszan());
        PictureUtils.setZanState(binding.ivLike, newsBean.getIszan());
        // The like and delete areas are tagged with the Integer position, while the root carries
        // the bean; the outer listener must read the tags with those types.
        binding.llLike.setTag(position);
        binding.llLike.setOnClickListener(this);
        //处理图片
        PictureUtils.setWineGroupPicture(binding.layoutPicture, newsBean.getNewspic(), onClickPicPositionListener);

        binding.clRoot.setOnClickListener(this);
        binding.clRoot.setTag(newsBean);

        holder.binding.llDelete.setOnClickListener(this);
        holder.binding.llDelete.setTag(position);

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        // Of these ids, onBindViewHolder sets this listener only on cl_root, whose tag is the
        // NewsBean that the cast expects.
        switch (v.getId()) {
            case R.id.iv_comment_icon:
            case R.id.cl_root:
            case R.id.gv_picture://跳转到动态详情界面
            case R.id.tv_comment:
                NewsBean newsBean = (NewsBean) v.getTag();
                Intent i = new Intent(v.getContext(), DynamicDetailActivity.class);
                i.putExtra("id", newsBean.getNews_id());
                // The user id extra is added only when stored user info exists.
                if (GetUserInfoUtils.getUserInfoBean(v.getContext()) != null) {
                    i.putExtra("user_id", GetUserInfoUtils.getUserID(v.getContext()));
                }
                v.getContext().startActivity(i);
                break;
            default:
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
        }
    }


}

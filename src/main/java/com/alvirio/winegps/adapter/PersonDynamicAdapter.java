/*
 * Lists one person's posts as item_dynamic_2 rows from a NewsBean list given to the constructor.
 * Each row shows the post text, limited by TextViewUtils.getMaxLengthTextString with a length of
 * 58, and any mentioned user names are appended in blue. It also shows an optional location,
 * counts, like state and a picture grid built by PictureUtils.setWineGroupPicture. Row and like
 * taps go through onClick to the outer View.OnClickListener, while picture taps go to the separate
 * listener set by setOnClickPicPositionListener. The shared avatar, user type and picture listener
 * are read at bind time, so set them before rows bind.
 */
package com.alvirio.winegps.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ItemDynamicViewHolder2;
import com.alvirio.winegps.bean.NewsBean;
import com.alvirio.winegps.databinding.ItemDynamic2Binding;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.utils.CommonUtils;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;

import java.util.List;

public class PersonDynamicAdapter extends RecyclerView.Adapter<ItemDynamicViewHolder2> implements View.OnClickListener, PictureUtils.OnClickPicPositionListener {
    String name = "昵称";
    View.OnClickListener onClickListener;
    List<NewsBean> dataList;
    /**
     * Passed to TextViewUtils.setLevelNameIvNew on every row, together with that row's own
     * levelname.
     */
    private int userType;
    String headImg;

    public PersonDynamicAdapter(List<NewsBean> dataList) {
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
    public ItemDynamicViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDynamic2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dynamic_2, parent, false);
        return new ItemDynamicViewHolder2(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemDynamicViewHolder2 holder, int position) {

        ItemDynamic2Binding binding = holder.binding;
        NewsBean bean = dataList.get(position);
        /**--------------------公共部分--------------------------**/

        //用户头像
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), headImg, binding.civMasterAvatar);

        /**--------------------#处理营销带货部分--------------------------**/
        String content = TextViewUtils.getMaxLengthTextString(bean.getContent(), 58);
        // When mention names exist, the cut text and the names are joined into HTML. For example,
        // text "Hello" and names "@name" give "Hello<font color='#218fed'>@name</font>", which
        // shows Hello in the normal colour and @name in blue. Without names, the plain cut text is
        // set.
        if (bean.getAt_user_names() != null) {
            binding.tvContent.setText(
                    Html.fromHtml(String.format("%s<font color='#218fed'>%s</font>", content, bean.getAt_user_names())));
        } else {
            //帖子内容
            binding.tvContent.setText(content);
        }

        //地址显示
        if (CommonUtils.paramValid(bean.getAddress())) {
            // The icon and the text are toggled together, and both branches set them, so a
            // recycled row never keeps a previous post's location.
            binding.ivLocation.setVisibility(View.VISIBLE);
            binding.tvLocation.setVisibility(View.VISIBLE);
            binding.tvLocation.setText(bean.getAddress());
        } else {
            binding.tvLocation.setVisibility(View.GONE);
            binding.ivLocation.setVisibility(View.GONE);
        }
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
        // The position tag is the bind-time index into dataList and is read by the outer listener
        // when the like button is tapped.
        binding.llLike.setTag(position);
        binding.llLike.setOnClickListener(this);

        // The adapter passes its stored picture listener directly, so the grid gets whatever value
        // that field held when this row was bound.
        PictureUtils.setWineGroupPicture(binding.layoutPicture, bean.getNewspic(), onClickPicPositionListener);
        binding.ivFocus.setVisibility(View.GONE);
        binding.ivUnlike.setVisibility(View.GONE);
        /**--------------------公共部分--------------------------**/

        holder.itemView.setTag(bean);
        // The row tag is the NewsBean, which the outer listener can cast from v.getTag().
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        if (onClickListener != null)
            onClickListener.onClick(v);
    }

    //大图监听
    private PictureUtils.OnClickPicPositionListener onClickPicPositionListener;

    /**
     * Lets the adapter itself act as a picture listener: it forwards the picture list and the
     * tapped index to the stored listener, and does nothing when none is set.
     */
    @Override
    public void clickPosition(List<PictureData> picListData, int position) {
        if (onClickPicPositionListener != null) {
            onClickPicPositionListener.clickPosition(picListData, position);
        }
    }

    public void setOnClickPicPositionListener(PictureUtils.OnClickPicPositionListener onClickListener) {
        this.onClickPicPositionListener = onClickListener;
    }
}

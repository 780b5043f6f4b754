/*
 * Binds a list of VideoBean entries into item_my_video rows. The avatar and nickname always come
 * from the currently logged-in user, while the cover, title, counts, time and optional goods panel
 * come from each video. BaseRecyclerAdapter supplies the list through getDataList(). Every
 * clickable child goes through this adapter's single onClick. The row root and goods panel carry
 * the VideoBean as tag and open detail screens here. The like and delete buttons carry their
 * bind-time position as tag and are passed to the listener set by setOnClickListener; while it is
 * null, those taps do nothing.
 */
package com.alvirio.winegps.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ItemMyVideoViewHolder;
import com.alvirio.winegps.base.BaseRecyclerAdapter;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.bean.VideoBean;
import com.alvirio.winegps.databinding.ItemMyVideoBinding;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.VideoDetailActivity;

public class MyVideoAdapter extends BaseRecyclerAdapter<VideoBean, ItemMyVideoViewHolder> implements View.OnClickListener {
    /**
     * Receives every click that the switch in onClick does not handle itself, which here means the
     * like and delete buttons whose tags are Integer positions.
     */
    View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @NonNull
    @Override
    public ItemMyVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_video, parent, false);
        return new ItemMyVideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemMyVideoViewHolder holder, int position) {
        VideoBean bean = getDataList().get(position);

        ItemMyVideoBinding binding = holder.binding;
        /**--------------------公共部分--------------------------**/
        /**--------------------头像--------------------------**/
        //当前登录用户的信息
        UserInfoBean infoBean = GetUserInfoUtils.getUserInfoBean(holder.itemView.getContext());
        // The avatar comes from the logged-in user's headimg, not from the video, so every row
        // shows the same picture; the click below still opens the profile for the video's own
        // user_id.
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), infoBean.getHeadimg(), binding.civMasterAvatar);
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivityUtils.startPersonActivity(v.getContext(), bean.getUser_id());
            }
        });

        //视频封面
        GlideUtils.coverGlideNew(holder.itemView.getContext(), bean.getLogo(), binding.ivCover);

        /**--------------------#处理营销带货部分--------------------------**/
        //昵称名字
        binding.tvNickname.setText(infoBean.getName());
        //级别对应图标
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, bean.getUsertype(),
                bean.getLevelname());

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
        // The tag is the row's adapter position at bind time, boxed as an Integer; the outer
        // listener reads it to find the liked VideoBean in getDataList().
        binding.llLike.setTag(position);
        binding.llLike.setOnClickListener(this);

        //视频标题
        binding.tvTitle.setText(bean.getTitle());


        //商品信息显示
        if (bean.getGoods() != null) {
            // Both branches set visibility because holders are recycled: without the GONE in the
            // else branch, a row reused from a video that had goods would keep showing that
            // earlier goods panel.
            binding.clWineInfo.setVisibility(View.VISIBLE);
            binding.clWineInfo.setOnClickListener(this);
            // The tag is the whole VideoBean, which onClick casts back to read goods_id.
            binding.clWineInfo.setTag(bean);

            //商品图标
            GlideUtils.goodGlide(holder.itemView.getContext(), bean.getGoods().getFilepath(), binding.ivGoodLogo);
            //商品名字
            binding.tvGoodName.setText(bean.getGoods().getGoodsname());
            //商品产地
            binding.tvGoodOrigin.setText(bean.getGoods().getOrigin());
            //商品年份
            binding.tvGoodYear.setText("年份: " + bean.getGoods().getYear());
        } else {
            binding.clWineInfo.setVisibility(View.GONE);
        }
        /**--------------------#处理营销带货部分--------------------------**/
        /**--------------------公共部分--------------------------**/

        //删除该视频
        binding.llDelete.setTag(position);
        // Delete is not handled in this adapter; the tap falls to the default branch of onClick
        // and reaches the outer listener with the position tag.
        binding.llDelete.setOnClickListener(this);
        //点击进入
        binding.clRoot.setOnClickListener(this);
        binding.clRoot.setTag(bean);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so a new child that should be handled here needs both a case and
        // setOnClickListener(this) in onBindViewHolder; every other id goes to the outer listener.
        switch (v.getId()) {
            case R.id.cl_root:
                VideoBean bean = (VideoBean) v.getTag();
                Intent intent = new Intent(v.getContext(), VideoDetailActivity.class);
                // VideoDetailActivity gets the video id under the extra key "id".
                intent.putExtra("id", bean.getVideo_id());
                v.getContext().startActivity(intent);
                break;
            case R.id.cl_wine_info:
                VideoBean bean1 = (VideoBean) v.getTag();
                Intent intent21 = new Intent(v.getContext(), WineDetailActivity.class);
                // The same "id" key carries goods_id here, and no other goods fields are sent,
                // unlike the goods branch in PersonVideoAdapter.
                intent21.putExtra("id", bean1.getGoods_id());
                v.getContext().startActivity(intent21);
                break;
            default:
                if (onClickListener != null)
                    onClickListener.onClick(v);
                break;
        }
    }
}

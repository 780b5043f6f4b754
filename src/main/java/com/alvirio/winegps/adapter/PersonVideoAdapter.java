/*
 * Lists one person's videos as item_video_new rows from a VideoBean list given to the constructor,
 * with a shared avatar and user type set on the adapter. Tapping the cover is routed into onClick
 * as if the play icon had been tapped, which reads the VideoBean from the icon's tag and starts
 * playback through StartActivityUtils.showVideo. The goods panel opens WineDetailActivity with the
 * goods' id, name, origin and image path. The like button, follow button and row root fall to the
 * default branch and reach the listener set by setOnClickListener. The setters trigger no refresh,
 * so call them before rows bind.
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
import com.alvirio.winegps.adapter.viewholder.ItemVideoViewHolder4WineGroup;
import com.alvirio.winegps.bean.VideoBean;
import com.alvirio.winegps.databinding.ItemVideoNewBinding;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.List;

public class PersonVideoAdapter extends RecyclerView.Adapter<ItemVideoViewHolder4WineGroup> implements View.OnClickListener {
    String name = "昵称";
    View.OnClickListener onClickListener;
    List<VideoBean> dataList;
    String headImg;
    int userType;

    public PersonVideoAdapter(List<VideoBean> dataList) {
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

    @Override
    public void onClick(View v) {

        // Cases are matched by view id. The row root is not among them, so here, unlike in
        // MyVideoAdapter, row taps reach the outer listener with the VideoBean as tag.
        switch (v.getId()) {
            case R.id.iv_video_play:
                //播放视频
                if (v.getTag() != null){
                    VideoBean bean = (VideoBean) v.getTag();
                    // The video URL and the cover logo are passed to the player screen.
                    StartActivityUtils.showVideo(v.getContext(), bean.getUrl(), bean.getLogo());
                }else {
                    ToastUtils.ToastShow(v.getContext(),"视频播放失败");
                }

                break;
           case R.id.cl_wine_info:
               VideoBean bean = (VideoBean) v.getTag();
               Intent intent = new Intent(v.getContext(), WineDetailActivity.class);
               // Besides goods_id under "id", the goods name, origin and image path are sent as
               // extras. This branch calls bean.getGoods() directly, and the panel is only
               // visible, and so clickable, when goods is non-null.
               intent.putExtra("id", bean.getGoods_id());
               intent.putExtra("wine_name", bean.getGoods().getGoodsname());
               intent.putExtra("address", bean.getGoods().getOrigin());
               intent.putExtra("logo", bean.getGoods().getFilepath());
               v.getContext().startActivity(intent);
                break;
            default:
                if (onClickListener != null)
                    onClickListener.onClick(v);
                break;
        }

    }

    @NonNull
    @Override
    public ItemVideoViewHolder4WineGroup onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_new, parent, false);
        return new ItemVideoViewHolder4WineGroup(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemVideoViewHolder4WineGroup holder, int position) {

        ItemVideoNewBinding binding = holder.binding;
        VideoBean bean = dataList.get(position);
        /**--------------------公共部分--------------------------**/
        //用户头像
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), headImg, binding.civMasterAvatar);
        //视频封面
        GlideUtils.coverGlideNew(holder.itemView.getContext(), bean.getLogo(), binding.ivCover);
        // The play icon only holds the tag and gets no listener here; the tap is caught on the
        // cover instead.
        binding.ivVideoPlay.setTag(bean);
        binding.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing binding.ivVideoPlay rather than v makes the switch match iv_video_play
                // and read the bean from that view's tag.
                PersonVideoAdapter.this.onClick(binding.ivVideoPlay);
            }
        });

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
        // The position tag is the bind-time index into dataList and is read by the outer listener
        // when the like button is tapped.
        binding.llLike.setTag(position);
        binding.llLike.setOnClickListener(this);

        //视频标题
        binding.tvTitle.setText(bean.getTitle());

        //商品信息显示
        if (bean.getGoods() != null) {
            // Both branches set visibility because holders are recycled; the else branch hides a
            // goods panel left over from an earlier video.
            binding.clWineInfo.setVisibility(View.VISIBLE);
            binding.clWineInfo.setOnClickListener(this);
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

        //未关注时显示关注按钮
        if (bean.getIsfollow() == 0 ) {
            // An isfollow of 0 selects this branch, which attaches the position tag and the
            // listener; visibility is set again further down.
            binding.ivFocus.setVisibility(View.VISIBLE);
            binding.ivFocus.setTag(position);
            binding.ivFocus.setOnClickListener(this);
        } else {
            binding.ivFocus.setVisibility(View.GONE);
        }
        binding.clRoot.setOnClickListener(this);
        // The root tag is the VideoBean, passed unchanged to the outer listener through the
        // default branch.
        binding.clRoot.setTag(bean);
        //关注按钮和不喜欢按钮在个人页中均隐藏
        binding.ivFocus.setVisibility(View.GONE);
        binding.ivUnlike.setVisibility(View.GONE);
        /**--------------------公共部分--------------------------**/


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}

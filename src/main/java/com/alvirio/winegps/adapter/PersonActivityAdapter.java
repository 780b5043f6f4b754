/*
 * Shows one person's activities as item_activity_2 rows, reading each ActivitysBean from the list
 * passed to the constructor. The author's display name, avatar URL and user type are stored once
 * on the adapter through setters and applied to every row. The setters trigger no refresh, so call
 * them before the rows bind or follow them with a notify call. Each row's root view carries its
 * ActivitysBean as tag, and every tap goes unchanged to the listener set by setOnClickListener.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ItemActivityViewHolder2;
import com.alvirio.winegps.bean.ActivitysBean;
import com.alvirio.winegps.databinding.ItemActivity2Binding;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;

import java.util.List;

public class PersonActivityAdapter extends RecyclerView.Adapter<ItemActivityViewHolder2> implements View.OnClickListener {
    /**
     * Default nickname shown on every row until setName gets a non-null value; setName ignores
     * null, so this default then stays.
     */
    String name = "昵称";
    View.OnClickListener onClickListener;
    List<ActivitysBean> dataList;
    /**
     * Passed to TextViewUtils.setLevelNameIvNew on every row, together with that row's own
     * levelname.
     */
    private int userType;
    String headImg;

    public PersonActivityAdapter(List<ActivitysBean> dataList) {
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
    public ItemActivityViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemActivity2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_activity_2, parent, false);
        return new ItemActivityViewHolder2(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemActivityViewHolder2 holder, int position) {

        // dataList is read directly by index, so changes to the caller's list must be followed by
        // the matching notify call to keep getItemCount and binding in step.
        ActivitysBean bean = dataList.get(position);
        ItemActivity2Binding binding = holder.binding;
        /**--------------------公共部分--------------------------**/

        //用户头像
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), headImg, binding.civMasterAvatar);
        //活动封面
        GlideUtils.coverGlideNew(holder.itemView.getContext(), bean.getLogo(), binding.ivCover);

        // The intro is hidden both when it is null and when it is empty, so no blank text line is
        // left; the else branch also resets recycled holders that last showed an intro.
        if (bean.getJianjie() != null && !bean.getJianjie().isEmpty()) {
            binding.tvContent.setVisibility(View.VISIBLE);
            //活动简介
            binding.tvContent.setText(bean.getJianjie());
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }

        /**--------------------#处理营销带货部分--------------------------**/
        //用户名
        binding.tvNickname.setText(name);
        //用户身份信息展示
        TextViewUtils.setLevelNameIvNew(binding.ivIconId,
                userType, bean.getLevelname());

        //日期数据处理
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
        //评论数量
        binding.tvCommentNumber.setText(String.valueOf(bean.getPin()));
        //参与人数
        binding.tvJoinerNum.setText(String.valueOf(bean.getHasjoin()) + "/" + String.valueOf(bean.getNum()));
        binding.tvActivityPrice.setText(bean.getMoney() + "元");
        //距离显示
        binding.tvDistance.setText(StringUtils.Juli2km(bean.getJuli()));

        if (bean.getMoney() != null) {
            binding.tvActivityPrice.setText(bean.getMoney() + "元");
        }

        // The start and end timestamps are each formatted by Timestamp2DateWithoutYearNew and
        // joined with a hyphen into one range string.
        binding.tvActivityTime.setText(TimeUtils.Timestamp2DateWithoutYearNew(bean.getStartdate()) + "-" + TimeUtils.Timestamp2DateWithoutYearNew(bean.getEnddate()));

        binding.tvActivityLocation.setText(bean.getAddress());
        //活动标题
        binding.tvTitle.setText(bean.getName());

        //活动类型
        binding.tvActivityType.setText(bean.getTypename());

        /**--------------------#处理营销带货部分--------------------------**/

        binding.ivFocus.setVisibility(View.GONE);
        // The follow and dislike buttons are hidden on every row of this list.
        binding.ivUnlike.setVisibility(View.GONE);
        /**--------------------公共部分--------------------------**/

        holder.itemView.setTag(bean);
        // The tag is the ActivitysBean, so the outer listener can cast v.getTag() to find the
        // tapped activity.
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

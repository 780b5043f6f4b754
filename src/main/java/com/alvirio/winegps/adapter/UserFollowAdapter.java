/*
 * Lists followed or following users with an avatar, name and short bio, and forwards taps on a row
 * or its follow button to an external listener. The anOther flag chooses between hiding the button
 * and showing it as an unfollow button. It starts as true, so the button is hidden unless
 * setAnOther(false) is called before binding.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.FollowerViewHolder;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.utils.GlideUtils;

import java.util.List;

public class UserFollowAdapter extends RecyclerView.Adapter<FollowerViewHolder> implements View.OnClickListener {
    List<UserInfoListItemBean> dataList;
    /**
     * True hides the follow button on every row; false shows it in the unfollow style.
     */
    boolean anOther = true;

    public View.OnClickListener getListener() {
        return listener;
    }

    /**
     * Returns this so that creating the adapter and setting the listener can be chained.
     */
    public UserFollowAdapter setListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    View.OnClickListener listener;

    public UserFollowAdapter(List<UserInfoListItemBean> dataList) {
        this.dataList = dataList;
    }

    public void setAnOther(boolean anOther) {
        this.anOther = anOther;
    }

    @NonNull
    @Override
    public FollowerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follower, parent, false);
        return new FollowerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowerViewHolder holder, int position) {
        UserInfoListItemBean bean = dataList.get(position);
        // A null or empty bio shows a fixed placeholder in gray instead of black. The color is set
        // in both branches so that a recycled row does not keep the previous row's color.
        if (bean.getContent() != null && !bean.getContent().isEmpty()) {
            holder.tvAbstract.setText(bean.getContent());
            holder.tvAbstract.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
        } else {
            holder.tvAbstract.setText("这个人很懒，什么都没写");
            holder.tvAbstract.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.gray_aa));
        }
        holder.tvName.setText(bean.getName());
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), bean.getHeadimg(), holder.bgCircleImageView);

        if (anOther) {
            holder.btFocus.setVisibility(View.GONE);
        } else {
            holder.btFocus.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_half_circle_deep_gray));
            holder.btFocus.setText("取消关注");
        }

        holder.btFocus.setOnClickListener(this);
        // The button's tag is the Integer position while the row's tag is the bean, so the
        // listener must tell them apart by view before casting.
        holder.btFocus.setTag(position);
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(bean);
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

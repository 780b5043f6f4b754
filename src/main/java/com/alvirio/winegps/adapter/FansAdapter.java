/*
 * Binds UserInfoListItemBean entries into follower rows with name, avatar and a short bio, hiding
 * the follow button. Every row is clickable. The row's bean is placed on the item view's tag, and
 * the click is forwarded to the listener set through setListener.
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

public class FansAdapter extends RecyclerView.Adapter<FollowerViewHolder> implements View.OnClickListener {

    private List<UserInfoListItemBean> dataList;

    public View.OnClickListener getListener() {
        return listener;
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public FansAdapter setListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    private View.OnClickListener listener;

    public FansAdapter(List<UserInfoListItemBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public FollowerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follower, parent, false);
        return new FollowerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowerViewHolder holder, int position) {
        UserInfoListItemBean listItemBean = dataList.get(position);
        String strContent = listItemBean.getContent();
        // A null or empty bio shows a gray placeholder; otherwise the bio is shown in black. The
        // color is set in both branches because recycled rows keep the color of the last bind.
        if (strContent == null || strContent.isEmpty()) {
            holder.tvAbstract.setText("这个人很懒，什么都没写");
            holder.tvAbstract.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.gray_aa));
        } else {
            holder.tvAbstract.setText(listItemBean.getContent());
            holder.tvAbstract.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
        }
        holder.tvName.setText(listItemBean.getName());
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), listItemBean.getHeadimg(), holder.bgCircleImageView);
        // The follow button is hidden in every row.
        holder.btFocus.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(listItemBean);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        // Without a listener, row taps are ignored.
        if (listener != null) {
            listener.onClick(v);
        }
    }
}

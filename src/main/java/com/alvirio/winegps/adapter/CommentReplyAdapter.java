/*
 * Shows a flat list of replies in rows of item_comment_reply. setDataList and addDataList accept
 * raw lists of four different bean types and convert each element into a CommonCommentsTalksBean.
 * The conversion copies the shared fields and maps each source's own talk and object ids into
 * object_talk_id and object_id. Row clicks (avatar, nickname, like icon, like number, delete) are
 * forwarded to one outside listener, which reads the view's tag: the user id on the nickname, the
 * position on the like and delete views. None of the list methods calls a notify method.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.ActivityPinDetailBean;
import com.alvirio.winegps.bean.CommonCommentsTalksBean;
import com.alvirio.winegps.bean.ShoppinDetailBean;
import com.alvirio.winegps.bean.TalksBeanX;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentReplyAdapter extends RecyclerView.Adapter<CommentReplyAdapter.CommentReplyViewHolder> implements View.OnClickListener {
    /**
     * Holds only converted beans. The list object is created once and afterwards only cleared or
     * appended to.
     */
    List<CommonCommentsTalksBean> dataList = new ArrayList<>();
    /**
     * Receives every forwarded click. When it is null, clicks do nothing.
     */
    View.OnClickListener onClickListener;

    /**
     * Replaces the contents. Null or empty input leaves the list empty, which also keeps
     * addDataList from reading element 0 of an empty list.
     */
    public void setDataList(List listData) {
        dataList.clear();
        if (listData == null || listData.size() == 0) {
            return;
        }
        addDataList(listData);

    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Chooses the converter from the type of the first element and treats the whole raw list as
     * that type. If the first element matches none of the four types, nothing is appended. Callers
     * must pass a non-empty list because element 0 is read unconditionally.
     */
    public void addDataList(List listData) {
        if (listData.get(0) instanceof ActivityPinDetailBean.ActivitypinBean.TalksBean) {
            List<CommonCommentsTalksBean> talksBeans = translateActivityPinBean(listData);
            dataList.addAll(talksBeans);
        } else if (listData.get(0) instanceof ShoppinDetailBean.ShoppinBean.TalksBean) {
            List<CommonCommentsTalksBean> talksBeans = translateShopPinBean(listData);
            dataList.addAll(talksBeans);
        } else if (listData.get(0) instanceof TalksBeanX.TalksBean) {
            List<CommonCommentsTalksBean> talksBeans = translateNewsPinBean(listData);
            dataList.addAll(talksBeans);
        } else if (listData.get(0) instanceof TalksBeanX) {
            List<CommonCommentsTalksBean> talksBeans = translateTalksXBean(listData);
            dataList.addAll(talksBeans);
        }

    }

    /**
     * Copies news reply fields one to one, including object_talk_id and object_id, which need no
     * renaming.
     */
    private List<CommonCommentsTalksBean> translateNewsPinBean(List<TalksBeanX.TalksBean> shopPinBeans) {
        List<CommonCommentsTalksBean> commonactivityBeans = new ArrayList<>();
        for (TalksBeanX.TalksBean shopPinBean : shopPinBeans) {
            CommonCommentsTalksBean commonactivityBean = new CommonCommentsTalksBean();
            commonactivityBean.setAddtime(shopPinBean.getAddtime());
            commonactivityBean.setContent(shopPinBean.getContent());
            commonactivityBean.setHeadimg(shopPinBean.getHeadimg());
            commonactivityBean.setIszan(shopPinBean.getIszan());
            commonactivityBean.setLevelname(shopPinBean.getLevelname());
            commonactivityBean.setName(shopPinBean.getName());
            commonactivityBean.setUser_id(shopPinBean.getUser_id());
            commonactivityBean.setPid(shopPinBean.getPid());
            commonactivityBean.setZan(shopPinBean.getZan());
            commonactivityBean.setPin(shopPinBean.getPin());
            commonactivityBean.setObject_talk_id(shopPinBean.getObject_talk_id());
            commonactivityBean.setObject_id(shopPinBean.getObject_id());
            commonactivityBeans.add(commonactivityBean);
        }
        return commonactivityBeans;
    }

    /**
     * Converts top-level TalksBeanX comments the same way, so one adapter can also list whole
     * comments.
     */
    private List<CommonCommentsTalksBean> translateTalksXBean(List<TalksBeanX> shopPinBeans) {
        List<CommonCommentsTalksBean> commonactivityBeans = new ArrayList<>();
        for (TalksBeanX shopPinBean : shopPinBeans) {
            CommonCommentsTalksBean commonactivityBean = new CommonCommentsTalksBean();
            commonactivityBean.setAddtime(shopPinBean.getAddtime());
            commonactivityBean.setContent(shopPinBean.getContent());
            commonactivityBean.setHeadimg(shopPinBean.getHeadimg());
            commonactivityBean.setIszan(shopPinBean.getIszan());
            commonactivityBean.setLevelname(shopPinBean.getLevelname());
            commonactivityBean.setName(shopPinBean.getName());
            commonactivityBean.setUser_id(shopPinBean.getUser_id());
            commonactivityBean.setPid(shopPinBean.getPid());
            commonactivityBean.setZan(shopPinBean.getZan());
            commonactivityBean.setPin(shopPinBean.getPin());
            commonactivityBean.setObject_talk_id(shopPinBean.getObject_talk_id());
            commonactivityBean.setObject_id(shopPinBean.getObject_id());
            commonactivityBeans.add(commonactivityBean);
        }
        return commonactivityBeans;
    }

    /**
     * Shop replies keep their ids under shop names: shop_talk_id becomes object_talk_id and
     * shop_id becomes object_id.
     */
    private List<CommonCommentsTalksBean> translateShopPinBean(List<ShoppinDetailBean.ShoppinBean.TalksBean> shopPinBeans) {
        List<CommonCommentsTalksBean> commonactivityBeans = new ArrayList<>();
        for (ShoppinDetailBean.ShoppinBean.TalksBean shopPinBean : shopPinBeans) {
            CommonCommentsTalksBean commonactivityBean = new CommonCommentsTalksBean();
            commonactivityBean.setAddtime(shopPinBean.getAddtime());
            commonactivityBean.setContent(shopPinBean.getContent());
            commonactivityBean.setHeadimg(shopPinBean.getHeadimg());
            commonactivityBean.setIszan(shopPinBean.getIszan());
            commonactivityBean.setLevelname(shopPinBean.getLevelname());
            commonactivityBean.setName(shopPinBean.getName());
            commonactivityBean.setUser_id(shopPinBean.getUser_id());
            commonactivityBean.setPid(shopPinBean.getPid());
            commonactivityBean.setZan(shopPinBean.getZan());
            commonactivityBean.setPin(shopPinBean.getPin());
            commonactivityBean.setObject_talk_id(shopPinBean.getShop_talk_id());
            commonactivityBean.setObject_id(shopPinBean.getShop_id());
            commonactivityBeans.add(commonactivityBean);
        }
        return commonactivityBeans;
    }

    public List<CommonCommentsTalksBean> getDataList() {
        return dataList;
    }

    /**
     * Activity replies map activity_talk_id to object_talk_id and activity_id to object_id.
     */
    private List<CommonCommentsTalksBean> translateActivityPinBean(List<ActivityPinDetailBean.ActivitypinBean.TalksBean> activitypin) {
        List<CommonCommentsTalksBean> commonactivityBeans = new ArrayList<>();
        for (ActivityPinDetailBean.ActivitypinBean.TalksBean activityPinBean1 : activitypin) {
            CommonCommentsTalksBean commonactivityBean = new CommonCommentsTalksBean();
            commonactivityBean.setAddtime(activityPinBean1.getAddtime());
            commonactivityBean.setContent(activityPinBean1.getContent());
            commonactivityBean.setHeadimg(activityPinBean1.getHeadimg());
            commonactivityBean.setIszan(activityPinBean1.getIszan());
            commonactivityBean.setLevelname(activityPinBean1.getLevelname());
            commonactivityBean.setName(activityPinBean1.getName());
            commonactivityBean.setUser_id(activityPinBean1.getUser_id());
            commonactivityBean.setPid(activityPinBean1.getPid());
            commonactivityBean.setZan(activityPinBean1.getZan());
            commonactivityBean.setPin(activityPinBean1.getPin());
            commonactivityBean.setObject_talk_id(activityPinBean1.getActivity_talk_id());
            commonactivityBean.setObject_id(activityPinBean1.getActivity_id());
            commonactivityBeans.add(commonactivityBean);
        }
        return commonactivityBeans;
    }

    public void clearDataList() {
        dataList.clear();
    }

    @NonNull
    @Override
    public CommentReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_reply, parent, false);
        return new CommentReplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentReplyViewHolder holder, int position) {
        CommonCommentsTalksBean talksBean = dataList.get(position);

        GlideUtils.avatarGlideNew(holder.itemView.getContext(), talksBean.getHeadimg(), holder.civCommentReplyerAvatar);
        // An avatar tap is forwarded as if the nickname had been tapped, because the nickname's
        // tag holds the user id the outside listener needs.
        holder.civCommentReplyerAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 头像点击按昵称点击处理，昵称的tag为用户id
                CommentReplyAdapter.this.onClick(holder.tvCommentReplyerNickname);
            }
        });
        holder.tvCommentReplyerNickname.setText(talksBean.getName());
        // This tag is a String user id, unlike the Integer position tags on the like and delete
        // views.
        holder.tvCommentReplyerNickname.setTag(talksBean.getUser_id());
        holder.tvCommentReplyTime.setText(TimeUtils.Timestamp2DateWithoutYear(talksBean.getAddtime()));
        holder.tvCommentReplyContent.setText(talksBean.getContent());
        TextViewUtils.setLevelNameIvNew(holder.ivIconId, talksBean.getUsertype(), talksBean.getLevelname());

        // Only an iszan of exactly 1 shows the liked drawable. Any other value shows the unliked
        // one.
        if (talksBean.getIszan() == 1) {
            holder.ivCommentReplyLike.setImageDrawable(holder.itemView.getResources().getDrawable(R.drawable.icon_likeed_new));
        } else {
            holder.ivCommentReplyLike.setImageDrawable(holder.itemView.getResources().getDrawable(R.drawable.icon_unlikeed_new));
        }
        holder.tvCommentReplyLikeNumber.setText(talksBean.getZan());
        // The like icon and the like number share this adapter as listener and both carry the
        // position tag, so the outside listener can treat a tap on either the same way.
        holder.ivCommentReplyLike.setOnClickListener(this);
        holder.ivCommentReplyLike.setTag((Integer) position);
        holder.tvCommentReplyLikeNumber.setOnClickListener(this);
        holder.tvCommentReplyLikeNumber.setTag((Integer) position);


        // Delete shows only when the logged-in user's stored id equals the reply's user_id.
        // Otherwise the tag and listener are cleared so a recycled row keeps no stale position.
        if (ToLoginDialogUtils.checkLogin(holder.itemView.getContext())
                && GetUserInfoUtils.getUserID(holder.itemView.getContext()).equals(talksBean.getUser_id())) {
            holder.tvDeleteComment.setVisibility(View.VISIBLE);
            holder.tvDeleteComment.setTag((Integer) position);
            holder.tvDeleteComment.setOnClickListener(this);
        } else {
            holder.tvDeleteComment.setVisibility(View.GONE);

            holder.tvDeleteComment.setTag(null);
            holder.tvDeleteComment.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Every click in a row arrives here and is passed on unchanged. The adapter itself does not
     * act on any click.
     */
    @Override
    public void onClick(View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }


    /**
     * Looks up the row's views once per holder so onBindViewHolder can reuse them without further
     * lookups.
     */
    public class CommentReplyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView civCommentReplyerAvatar;
        TextView tvCommentReplyerNickname;
        TextView tvCommentReplyerLevel;
        TextView tvCommentReplyTime;
        TextView tvCommentReplyContent;
        TextView tvCommentReplyLikeNumber;
        ImageView ivCommentReplyLike;
        ImageView ivIconId;
        TextView tvDeleteComment;

        public CommentReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            civCommentReplyerAvatar = itemView.findViewById(R.id.civ_comment_replyer_avatar);
            tvCommentReplyerNickname = itemView.findViewById(R.id.tv_comment_replyer_nickname);
            ivIconId = itemView.findViewById(R.id.iv_icon_id);
            tvCommentReplyTime = itemView.findViewById(R.id.tv_comment_reply_time);
            tvCommentReplyLikeNumber = itemView.findViewById(R.id.tv_comment_reply_like_number);
            tvCommentReplyContent = itemView.findViewById(R.id.tv_comment_reply_content);
            ivCommentReplyLike = itemView.findViewById(R.id.iv_comment_reply_like);
            // The delete view uses the id tv_comment_delete, the same id as the delete view in the
            // comment list rows.
            tvDeleteComment = itemView.findViewById(R.id.tv_comment_delete);
        }
    }

}

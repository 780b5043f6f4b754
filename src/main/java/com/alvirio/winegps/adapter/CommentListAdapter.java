/*
 * Binds a list of TalksBeanX comments to rows of item_detail_comment, showing the avatar,
 * nickname, time, shortened content, up to two reply previews, the like count and state, a level
 * icon, and controls that appear only under some conditions. Every clickable view routes to the
 * adapter's own onClick. A click on the reply count opens CommentDetailActivity, a click on the
 * more icon opens a popup, and every other click goes to the listener set with setOnClickListener.
 * Each view carries its row position as a tag so that listener can find the item. The list methods
 * never call a notify method, so the RecyclerView only sees changes once the caller notifies it.
 */
package com.alvirio.winegps.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ItemCommentListViewHolder;
import com.alvirio.winegps.bean.TalksBeanX;
import com.alvirio.winegps.databinding.ItemDetailCommentBinding;
import com.alvirio.winegps.databinding.PopupwindowCommentConsoleBinding;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.CommentDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<ItemCommentListViewHolder> implements View.OnClickListener {
    List<TalksBeanX> dataList;
    /**
     * Sent unchanged as the "comment_type" extra when the reply count opens CommentDetailActivity.
     */
    Integer pageType;
    /**
     * Receives the clicks this adapter does not handle itself: content, like, delete, and the two
     * popup rows.
     */
    View.OnClickListener onClickListener;
    /**
     * When true, each bound row shows the more icon that opens the pin/delete popup;
     * clearAdapterData resets it to false.
     */
    boolean isAuthor;

    public boolean isAuthor() {
        return isAuthor;
    }

    public void setAuthor(boolean author) {
        isAuthor = author;
    }

    public CommentListAdapter(Integer pageType) {
        this.pageType = pageType;
        dataList = new ArrayList<>();
    }

    public List<TalksBeanX> getList() {
        return dataList;
    }

    /**
     * Clears the list first, so a null argument leaves the adapter empty rather than unchanged.
     */
    public void setList(List<TalksBeanX> list) {
        dataList.clear();
        addList(list);
    }

    public void addList(List<TalksBeanX> list) {
        if (list != null)
            dataList.addAll(list);
    }

    public void clearList() {
        dataList.clear();
    }

    /**
     * Differs from clearList by also leaving author mode, so the next bind hides the more icons.
     */
    public void clearAdapterData() {
        dataList.clear();
        isAuthor = false;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ItemCommentListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemDetailCommentBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.item_detail_comment,
                        viewGroup,
                        false);
        return new ItemCommentListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemCommentListViewHolder comment, int i) {
        ItemDetailCommentBinding binding = comment.getBinding();
        TalksBeanX bean = dataList.get(i);

        GlideUtils.avatarGlideNew(
                comment.itemView.getContext(),
                bean.getHeadimg(),
                binding.civMasterAvatar
        );
        // The anonymous listener captures this row's bean, so a tap opens the person page of that
        // row's user_id.
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivityUtils
                        .startPersonActivity(
                                comment.itemView.getContext(),
                                bean.getUser_id()
                        );
            }
        });
        binding.tvNickname.setText(bean.getName());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
        // The content goes through TextViewUtils with a limit of 50.
        TextViewUtils.setMaxLengthTextWithReply(binding.tvCommentContent, bean.getContent(), 50);
        // The position is boxed as an Integer because onClick and the outside listener cast the
        // tag back to int.
        binding.tvCommentContent.setTag((Integer) i);
        binding.tvCommentContent.setOnClickListener(this);

        // With no replies the preview block is hidden. Both lines are hidden first so a recycled
        // row cannot keep a stale second reply. With one reply only tvReply1 shows. With two or
        // more, for example three, entries 0 and 1 are shown and the rest appear only in the
        // detail screen.
        if (bean.getTalks() == null || bean.getTalks().size() <= 0) {
            binding.llCommentReply.setVisibility(View.GONE);
        } else {
            binding.llCommentReply.setVisibility(View.VISIBLE);
            binding.tvReply1.setVisibility(View.GONE);
            binding.tvReply2.setVisibility(View.GONE);
            if (bean.getTalks().size() != 1) {
                binding.tvReply2.setVisibility(View.VISIBLE);
                // Each preview renders the reply's name in #333333 followed by ":content" in
                // #999999.
                binding.tvReply2.setText(Html.fromHtml(String.format("<font color='#333333'>%s</font><font color='#999999'>:%s<font>", bean.getTalks().get(1).getName(), bean.getTalks().get(1).getContent())));
            }
            binding.tvReply1.setVisibility(View.VISIBLE);
            binding.tvReply1.setText(Html.fromHtml(String.format("<font color='#333333'>%s</font><font color='#999999'>:%s<font>", bean.getTalks().get(0).getName(), bean.getTalks().get(0).getContent())));
        }
        binding.tvLikeNumber.setText(bean.getZan());
        ContentUtils.setZanState(binding.tvLikeNumber, bean.getIszan());
        PictureUtils.setZanState(binding.ivIconLike, bean.getIszan());

        // 显示用户等级
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, bean.getUsertype(), bean.getLevelname());

        binding.llLike.setTag((Integer) i);
        binding.llLike.setOnClickListener(this);
        binding.tvCommentNumber.setTag((Integer) i);

        // Delete is offered only to a logged-in user whose stored id equals the comment's user_id.
        // Otherwise the tag and listener are cleared so a recycled row cannot delete by an old
        // position.
        if (ToLoginDialogUtils.checkLogin(binding.tvCommentDelete.getContext())
                && GetUserInfoUtils.getUserID(binding.tvCommentDelete.getContext()).equals(bean.getUser_id())) {
            binding.tvCommentDelete.setVisibility(View.VISIBLE);
            binding.tvCommentDelete.setTag((Integer) i);
            binding.tvCommentDelete.setOnClickListener(this);
        } else {
            binding.tvCommentDelete.setVisibility(View.GONE);
            binding.tvCommentDelete.setTag(null);
            binding.tvCommentDelete.setOnClickListener(null);
        }

        // A pin of null or "0" hides the reply count. A pin of "3" shows "3条回复 >", and tapping it
        // opens the detail screen.
        if (bean.getPin() == null || "0".equals(bean.getPin())) {
            binding.tvCommentNumber.setVisibility(View.GONE);
            binding.tvCommentNumber.setOnClickListener(null);
        } else {
            binding.tvCommentNumber.setVisibility(View.VISIBLE);
            binding.tvCommentNumber.setText(String.format("%s条回复 >", bean.getPin()));
            binding.tvCommentNumber.setOnClickListener(this);
        }

        // In author mode a hidden reply count becomes INVISIBLE, so it keeps its layout space next
        // to the more icon. Its listener stays null from the branch above.
        if (isAuthor) {
            binding.ivMore.setVisibility(View.VISIBLE);
            binding.ivMore.setOnClickListener(this);
            binding.ivMore.setTag((Integer) i);
            if (binding.tvCommentNumber.getVisibility() == View.GONE) {
                binding.tvCommentNumber.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.ivMore.setVisibility(View.GONE);
            binding.ivMore.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Dispatches on the view id. Only the reply count and the more icon are handled here, and
     * every other id falls to the default branch and is forwarded when a listener is set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            case R.id.tv_comment_number:
                // The tag is the position stored in onBindViewHolder and is used to read the
                // comment's object_id and object_talk_id for the detail screen.
                int position = (int) view.getTag();
                TalksBeanX x = dataList.get(position);
                Intent intent = new Intent(view.getContext(), CommentDetailActivity.class);
                intent.putExtra("id", x.getObject_id());
                intent.putExtra("talk_id", x.getObject_talk_id());
                intent.putExtra("comment_type", pageType);
                view.getContext().startActivity(intent);
                break;
            case R.id.iv_more:
                showPopupWindow(view);
                break;
        }
    }

    /**
     * Builds a new popup for each tap on the more icon. The delete row is tagged with the
     * comment's object_talk_id string, while the pin row is tagged with the Integer position, so
     * the outside listener must tell the two rows apart by id before reading the tag.
     */
    private void showPopupWindow(View view) {
        int position = (int) view.getTag();
        PopupwindowCommentConsoleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()),
                R.layout.popupwindow_comment_console,
                null,
                false);
        PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindow触摸点击外面 和 返回键 消失
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        TalksBeanX x = dataList.get(position);
        String object_talk_id = x.getObject_talk_id();
        // An istop of 0 offers "置顶". Any other value offers "取消置顶".
        if (x.getIstop() == 0){
            binding.tvCommentTop.setText("置顶");
        } else {
            binding.tvCommentTop.setText("取消置顶");
        }

        binding.llCommentDelete.setTag(object_talk_id); //评论id
        binding.llCommentTop.setTag(position); //评论位置

        binding.llCommentDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before forwarding, so it is already closed while the
                // outside listener handles the delete.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        });
        binding.llCommentTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pin row follows the same order: dismiss, then forward the row view carrying
                // the position tag.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        });

        // The popup is dropped below the more icon, shifted left by the dp_125 dimension and up by
        // the dp_24 dimension in pixels.
        popupWindow.showAsDropDown(view, 0 - view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_125), 0 - view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_24));
    }
}

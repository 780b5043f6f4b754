/*
 * Renders a mixed social feed of WineGroupItemDataBean entries in a RecyclerView, with one row
 * layout per kind of post. getItemViewType turns each entry's string type into a view type,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder sends the
 * holder to one of the full* methods to fill it. The fill methods store either the row position or
 * the bean in view tags and route most clicks to the adapter's own onClick. That method handles
 * video playback and wine-detail navigation itself and forwards every other click to the listener
 * set through setOnClickListener. Both listeners are read when a row is bound, so they should be
 * set before the first layout pass.
 */
package com.alvirio.winegps.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.EmptyViewHolder;
import com.alvirio.winegps.adapter.viewholder.ItemActivityViewHolder2;
import com.alvirio.winegps.adapter.viewholder.ItemArticleViewHolder2;
import com.alvirio.winegps.adapter.viewholder.ItemDynamicViewHolder2;
import com.alvirio.winegps.adapter.viewholder.ItemSpecialActivityViewHolder;
import com.alvirio.winegps.adapter.viewholder.ItemVideoViewHolder4WineGroup;
import com.alvirio.winegps.adapter.viewholder.ItemWineNotesViewHolder2;
import com.alvirio.winegps.bean.VideoBean;
import com.alvirio.winegps.bean.WineGroupItemDataBean;
import com.alvirio.winegps.databinding.ItemActivity2Binding;
import com.alvirio.winegps.databinding.ItemArticle2Binding;
import com.alvirio.winegps.databinding.ItemDynamic2Binding;
import com.alvirio.winegps.databinding.ItemRecyclerEmptyBinding;
import com.alvirio.winegps.databinding.ItemVideoNewBinding;
import com.alvirio.winegps.databinding.ItemWindgroupSpecialActivityBinding;
import com.alvirio.winegps.databinding.ItemWineNotes2Binding;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.utils.CommonUtils;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.ControlUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import java.util.List;

/**
 * Works with raw RecyclerView.ViewHolder, so every fill method casts the holder to the class that
 * onCreateViewHolder created for the same view type. The adapter is also the shared click handler
 * for the rows.
 */
public class WineGroupAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Receives the clicks that onClick does not handle itself: follow, like, dislike and whole-row
     * taps. Follow, like and dislike carry the row position as the tag, and row taps carry the
     * bean. When this field is null those clicks are dropped.
     */
    View.OnClickListener onClickListener;
    /**
     * Holds the caller's list object itself, not a copy. Changes the caller makes appear here once
     * the caller issues the usual notify calls.
     */
    List<WineGroupItemDataBean> list;
    /**
     * Passed to PictureUtils.setWineGroupPicture by fullDynamic and fullWineNotes. It is read at
     * bind time, so rows bound before it is set keep whatever value it had then.
     */
    PictureUtils.OnClickPicPositionListener onClickPicPositionListener;

    /**
     * Keeps the given list as the data source. getItemCount calls size() on it, so a null list
     * fails on the first layout pass.
     */
    public WineGroupAdapter(List<WineGroupItemDataBean> list) {
        this.list = list;
    }

    /**
     * Affects only rows bound after this call, because the listener is handed to the picture grid
     * during binding.
     */
    public void setOnClickPicPositionListener(PictureUtils.OnClickPicPositionListener onClickPicPositionListener) {
        this.onClickPicPositionListener = onClickPicPositionListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
                ItemArticle2Binding  article = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_article_2, parent, false);
                holder = new ItemArticleViewHolder2(article);
                break;
            case 2:
                ItemDynamic2Binding  dynamic = DataBindingUtil.inflate(LayoutInflater.from((parent.getContext())), R.layout.item_dynamic_2, parent, false);
                holder = new ItemDynamicViewHolder2(dynamic);
                break;
            case 4:
                ItemWineNotes2Binding  wineNotes = DataBindingUtil.inflate(LayoutInflater.from((parent.getContext())), R.layout.item_wine_notes_2, parent, false);
                holder = new ItemWineNotesViewHolder2(wineNotes);
                break;
            case 5:
                ItemActivity2Binding  activity = DataBindingUtil.inflate(LayoutInflater.from((parent.getContext())), R.layout.item_activity_2, parent, false);
                holder = new ItemActivityViewHolder2(activity);
                break;
            case 6:
                ItemVideoNewBinding  video = DataBindingUtil.inflate(LayoutInflater.from((parent.getContext())), R.layout.item_video_new, parent, false);
                holder = new ItemVideoViewHolder4WineGroup(video);
                break;
            case 7:
                ItemWindgroupSpecialActivityBinding  specialActivity = DataBindingUtil.inflate(LayoutInflater.from((parent.getContext())), R.layout.item_windgroup_special_activity, parent, false);
                holder = new ItemSpecialActivityViewHolder(specialActivity);
                break;
            default:
                ItemRecyclerEmptyBinding empty = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycler_empty, parent, false);
                holder = new EmptyViewHolder(empty);
                break;
        }
        return holder;
    }

    /**
     * Chooses the fill method from the holder's view type rather than re-reading the bean. The
     * holder was created for the same position's type, so the cast inside each fill method
     * matches.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Looks up the bean by the adapter position. The tags set below store that same position
        // for like, follow and dislike clicks.
        WineGroupItemDataBean bean = list.get(position);
        // A null or empty type already maps to -1 in getItemViewType, so such rows are left
        // unbound. Types that parse but have no case, such as 3, pass this check and also bind
        // nothing.
        if (bean.getType() != null && !TextUtils.isEmpty(bean.getType())) {
            switch (holder.getItemViewType()) {
                case 1:
                    fullArticle(holder, bean, position);
                    break;
                case 2:
                    fullDynamic(holder, bean, position);
                    break;
                case 4:
                    fullWineNotes(holder, bean, position);
                    break;
                case 5:
                    fullActivity(holder, bean, position);
                    break;
                case 6:
                    fullVideo(holder, bean, position);
                    break;
                case 7:
                    fullSpecialActivity(holder, bean, position);
                    break;
            }
        }
    }

    /**
     * Fills the special-activity row: avatar, cover image from getInfo(), nickname, level badge,
     * time and follow button. It leaves out the counters and dislike control that the other post
     * kinds have.
     */
    private void fullSpecialActivity(@NonNull RecyclerView.ViewHolder holder, WineGroupItemDataBean bean, int position) {
        ItemWindgroupSpecialActivityBinding binding = ((ItemSpecialActivityViewHolder) holder).binding;
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), bean.getHeadimg(), binding.civMasterAvatar);
        // Each bind replaces the avatar listener, so a recycled holder opens the profile of the
        // bean it shows now rather than the one it showed before.
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ControlUtils.setNotRefreshData(true);
                StartActivityUtils.startPersonActivity(v.getContext(), bean.getUser_id());
            }
        });
        GlideUtils.coverGlideNew(holder.itemView.getContext(), bean.getInfo().getImg(), binding.ivCover);
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ControlUtils.setNotRefreshData(true);
                StartActivityUtils.startPersonActivity(v.getContext(), bean.getUser_id());
            }
        });
        binding.tvNickname.setText(bean.getName());
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, bean.getUsertype(), bean.getLevelname());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
        // Sets both visibility branches on every bind because holders are recycled. Skipping the
        // GONE branch would leave a follow button from an earlier row.
        if (bean.getIsfollow() == 0) {
            binding.ivFocus.setVisibility(View.VISIBLE);
            binding.ivFocus.setTag(position);
            binding.ivFocus.setOnClickListener(this);
        } else {
            binding.ivFocus.setVisibility(View.GONE);
        }
        // Runs after the follow branch, so a post by the signed-in user never shows a follow
        // button, even when isfollow is 0. If no user is signed in, the button follows isfollow
        // alone.
        if (bean.getUser_id() != null && GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()) != null
                && bean.getUser_id().equals(GetUserInfoUtils.getUserID(MyApplication.getContext()))) {
            binding.ivFocus.setVisibility(View.GONE);
        }
        // The row tap reaches onClick's default case, so the external listener gets the whole bean
        // as the tag.
        binding.clRoot.setOnClickListener(this::onClick);
        binding.clRoot.setTag(bean);
    }

    /**
     * Fills the video row: avatar, cover from the video's logo, counters, like state, title,
     * optional wine card, follow button and dislike button. Every video field is read through
     * getVideo(), so this row expects a video object on the bean.
     */
    private void fullVideo(@NonNull RecyclerView.ViewHolder holder, WineGroupItemDataBean bean, int position) {
        ItemVideoNewBinding binding = ((ItemVideoViewHolder4WineGroup) holder).binding;
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), bean.getHeadimg(), binding.civMasterAvatar);
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ControlUtils.setNotRefreshData(true);

                StartActivityUtils.startPersonActivity(v.getContext(), bean.getUser_id());
            }
        });
        GlideUtils.coverGlideNew(holder.itemView.getContext(), bean.getVideo().getLogo(), binding.ivCover);
        // The play view's tag carries the VideoBean that onClick's iv_video_play case reads for
        // the URL and cover.
        binding.ivVideoPlay.setTag(bean.getVideo());
        // A tap on the cover is sent to onClick as if the play icon had been tapped. That way both
        // views share the one playback path and its check for a missing tag.
        binding.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WineGroupAdapter.this.onClick(binding.ivVideoPlay);
            }
        });
        binding.tvNickname.setText(bean.getName());
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, bean.getUsertype(), bean.getLevelname());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
        // The comment count comes from the bean itself (getPin), while the like count and like
        // state come from the video object.
        binding.tvCommentNumber.setText(String.valueOf(bean.getPin()));
        binding.tvLikeNumber.setText(String.valueOf(bean.getVideo().getZan()));
        ContentUtils.setZanState(binding.tvLikeNumber, bean.getVideo().getIszan());
        PictureUtils.setZanState(binding.ivLike, bean.getVideo().getIszan());
        // The like area carries only the position. The external listener must look up the bean in
        // the list to toggle the like.
        binding.llLike.setTag(position);
        binding.llLike.setOnClickListener(this);
        binding.tvTitle.setText(bean.getVideo().getTitle());
        // The wine card is shown only when the video has goods attached. Its tag is the bean, and
        // onClick uses the bean's type 6 to read the goods from the video rather than from
        // goods_talk.
        if (bean.getVideo().getGoods() != null) {
            binding.clWineInfo.setVisibility(View.VISIBLE);
            binding.clWineInfo.setOnClickListener(this);
            binding.clWineInfo.setTag(bean);
            GlideUtils.goodGlide(holder.itemView.getContext(), bean.getVideo().getGoods().getFilepath(), binding.ivGoodLogo);
            binding.tvGoodName.setText(bean.getVideo().getGoods().getGoodsname());
            binding.tvGoodOrigin.setText(bean.getVideo().getGoods().getOrigin());
            binding.tvGoodYear.setText("年份: " + bean.getVideo().getGoods().getYear());
        } else {
            // Hidden explicitly so a recycled holder does not keep a wine card from an earlier
            // video row.
            binding.clWineInfo.setVisibility(View.GONE);
        }
        if (bean.getIsfollow() == 0) {
            binding.ivFocus.setVisibility(View.VISIBLE);
            binding.ivFocus.setTag(position);
            binding.ivFocus.setOnClickListener(this);
        } else {
            binding.ivFocus.setVisibility(View.GONE);
        }
        binding.clRoot.setOnClickListener(this);
        binding.clRoot.setTag(bean);

        // The dislike button is set up first and then stripped below for the user's own posts, so
        // each bind leaves it in a known state.
        binding.ivUnlike.setTag(position);
        binding.ivUnlike.setOnClickListener(this);
        // For the signed-in user's own post, the follow button is hidden and the dislike button
        // loses its tag and listener. INVISIBLE is used here rather than GONE, so the button still
        // takes its space and the row layout does not shift.
        if (bean.getUser_id() != null && GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()) != null
                && bean.getUser_id().equals(GetUserInfoUtils.getUserID(MyApplication.getContext()))) {
            binding.ivFocus.setVisibility(View.GONE);
            binding.ivUnlike.setTag(null);
            binding.ivUnlike.setOnClickListener(null);
            binding.ivUnlike.setVisibility(View.INVISIBLE);
        } else {
            // Restores visibility for a holder that earlier showed one of the user's own posts.
            // The tag and listener were already set again just above.
            binding.ivUnlike.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills the article row from the bean's news object: cover, title, like count and like state.
     * The comment count and author fields come from the bean itself.
     */
    private void fullArticle(@NonNull RecyclerView.ViewHolder holder, WineGroupItemDataBean bean, int position) {
        ItemArticle2Binding binding = ((ItemArticleViewHolder2) holder).binding;
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), bean.getHeadimg(), binding.civMasterAvatar);
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ControlUtils.setNotRefreshData(true);
                StartActivityUtils.startPersonActivity(v.getContext(), bean.getUser_id());
            }
        });
        // Every news field is read through getNews(), so an article row expects a news object on
        // the bean.
        GlideUtils.coverGlideNew(holder.itemView.getContext(), bean.getNews().getLogo(), binding.ivCover);
        binding.tvNickname.setText(bean.getName());
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, bean.getUsertype(), bean.getLevelname());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
        binding.tvCommentNumber.setText(String.valueOf(bean.getPin()));
        binding.tvLikeNumber.setText(String.valueOf(bean.getNews().getZan()));
        ContentUtils.setZanState(binding.tvLikeNumber, bean.getNews().getIszan());
        PictureUtils.setZanState(binding.ivLike, bean.getNews().getIszan());
        binding.llLike.setTag(position);
        binding.llLike.setOnClickListener(this);
        binding.tvTitle.setText(bean.getNews().getTitle());
        if (bean.getIsfollow() == 0) {
            binding.ivFocus.setVisibility(View.VISIBLE);
            binding.ivFocus.setTag(position);
            binding.ivFocus.setOnClickListener(this);
        } else {
            binding.ivFocus.setVisibility(View.GONE);
        }
        binding.clRoot.setOnClickListener(this);
        binding.clRoot.setTag(bean);

        binding.ivUnlike.setTag(position);
        binding.ivUnlike.setOnClickListener(this);
        // Compares against the user ID held in the stored user-info bean. The second
        // getUserInfoBean call relies on the null check just before it.
        if (bean.getUser_id() != null && GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()) != null
                && bean.getUser_id().equals(GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()).getUserID())) {
            binding.ivFocus.setVisibility(View.GONE);
            binding.ivUnlike.setTag(null);
            binding.ivUnlike.setOnClickListener(null);
            binding.ivUnlike.setVisibility(View.INVISIBLE);
        } else {
            binding.ivUnlike.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the short-post row: shortened text with any mentioned user names, optional location,
     * counters, picture grid, follow button and dislike button. All content comes from getNews().
     */
    private void fullDynamic(@NonNull RecyclerView.ViewHolder holder, WineGroupItemDataBean bean, int position) {
        ItemDynamic2Binding binding = ((ItemDynamicViewHolder2) holder).binding;
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), bean.getHeadimg(), binding.civMasterAvatar);
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ControlUtils.setNotRefreshData(true);
                StartActivityUtils.startPersonActivity(v.getContext(), bean.getUser_id());
            }
        });
        // Cuts the body to at most 58 characters using TextViewUtils, before any mention markup is
        // added, so the names are always shown in full.
        String content = TextViewUtils.getMaxLengthTextString(bean.getNews().getContent(), 58);
        // When mention names exist, they are appended after the text inside an HTML font tag and
        // rendered in blue through Html.fromHtml. For example, content "Cheers" with names "@Ann"
        // becomes "Cheers<font color='#218fed'>@Ann</font>".
        if (bean.getNews().getAt_user_names() != null)
            binding.tvContent.setText(Html.fromHtml(String.format("%s<font color='#218fed'>%s</font>", content, bean.getNews().getAt_user_names())));
        else binding.tvContent.setText(content);

        // The pin icon and the address text are shown or hidden together, depending on
        // CommonUtils.paramValid.
        if (CommonUtils.paramValid(bean.getNews().getAddress())) {
            binding.ivLocation.setVisibility(View.VISIBLE);
            binding.tvLocation.setVisibility(View.VISIBLE);
            binding.tvLocation.setText(bean.getNews().getAddress());
        } else {
            binding.tvLocation.setVisibility(View.GONE);
            binding.ivLocation.setVisibility(View.GONE);
        }
        binding.tvNickname.setText(bean.getName());
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, bean.getUsertype(), bean.getLevelname());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
        binding.tvCommentNumber.setText(String.valueOf(bean.getPin()));
        binding.tvLikeNumber.setText(String.valueOf(bean.getNews().getZan()));
        ContentUtils.setZanState(binding.tvLikeNumber, bean.getNews().getIszan());
        PictureUtils.setZanState(binding.ivLike, bean.getNews().getIszan());
        binding.llLike.setTag(position);
        binding.llLike.setOnClickListener(this);
        // Draws the post's pictures into the grid layout. Taps on a picture go to
        // onClickPicPositionListener, not to onClick.
        PictureUtils.setWineGroupPicture(binding.layoutPicture, bean.getNews().getNewspic(), onClickPicPositionListener);
        if (bean.getIsfollow() == 0) {
            binding.ivFocus.setVisibility(View.VISIBLE);
            binding.ivFocus.setTag(position);
            binding.ivFocus.setOnClickListener(this);
        } else {
            binding.ivFocus.setVisibility(View.GONE);
        }
        binding.clRoot.setOnClickListener(this);
        binding.clRoot.setTag(bean);

        binding.ivUnlike.setTag(position);
        binding.ivUnlike.setOnClickListener(this);
        if (bean.getUser_id() != null && GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()) != null
                && bean.getUser_id().equals(GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()).getUserID())) {
            binding.ivFocus.setVisibility(View.GONE);
            binding.ivUnlike.setTag(null);
            binding.ivUnlike.setOnClickListener(null);
            binding.ivUnlike.setVisibility(View.INVISIBLE);
        } else {
            binding.ivUnlike.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the event row: cover, optional summary, fee, joined/capacity count, distance,
     * start–end time, place, title and category. The event fields are read through getActivity().
     */
    private void fullActivity(@NonNull RecyclerView.ViewHolder holder, WineGroupItemDataBean bean, int position) {
        ItemActivityViewHolder2 activityViewHolder = ((ItemActivityViewHolder2) holder);
        ItemActivity2Binding binding = activityViewHolder.binding;
        GlideUtils.avatarGlideNew(activityViewHolder.itemView.getContext(), bean.getHeadimg(), binding.civMasterAvatar);
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ControlUtils.setNotRefreshData(true);
                StartActivityUtils.startPersonActivity(v.getContext(), bean.getUser_id());
            }
        });
        GlideUtils.coverGlideNew(activityViewHolder.itemView.getContext(), bean.getActivity().getLogo(), binding.ivCover);
        binding.tvNickname.setText(bean.getName());
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, bean.getUsertype(), bean.getLevelname());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
        // The summary view collapses when the summary is null or empty, so rows without one take
        // less height.
        if (bean.getActivity().getJianjie() != null && !bean.getActivity().getJianjie().isEmpty()) {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(bean.getActivity().getJianjie());
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }
        // The fee label is written only when a fee value exists. Otherwise the text is left as it
        // is.
        if (bean.getActivity().getMoney() != null) {
            binding.tvActivityPrice.setText(bean.getActivity().getMoney() + "元");
        }
        binding.tvCommentNumber.setText(String.valueOf(bean.getPin()));
        // Shows joined count over capacity. For example, hasjoin 12 and num 30 give "12/30".
        binding.tvJoinerNum.setText(String.valueOf(bean.getActivity().getHasjoin())
                + "/" + String.valueOf(bean.getActivity().getNum()));
        // StringUtils.Juli2km formats the raw distance value for display.
        binding.tvDistance.setText(StringUtils.Juli2km(bean.getActivity().getJuli()));
        // Joins the formatted start and end timestamps with a dash to show one time range.
        binding.tvActivityTime.setText(TimeUtils.Timestamp2DateWithoutYearNew(bean.getActivity().getStartdate())
                + "-" + TimeUtils.Timestamp2DateWithoutYearNew(bean.getActivity().getEnddate()));
        binding.tvActivityLocation.setText(bean.getActivity().getAddress());
        binding.tvTitle.setText(bean.getActivity().getName());
        binding.tvActivityType.setText(bean.getActivity().getTypename());
        if (bean.getIsfollow() == 0) {
            binding.ivFocus.setVisibility(View.VISIBLE);
            binding.ivFocus.setTag(position);
            binding.ivFocus.setOnClickListener(this);
        } else {
            binding.ivFocus.setVisibility(View.GONE);
        }
        binding.clRoot.setOnClickListener(this);
        binding.clRoot.setTag(bean);

        binding.ivUnlike.setTag(position);
        binding.ivUnlike.setOnClickListener(this);
        if (bean.getUser_id() != null && GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()) != null
                && bean.getUser_id().equals(GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()).getUserID())) {
            binding.ivFocus.setVisibility(View.GONE);
            binding.ivUnlike.setTag(null);
            binding.ivUnlike.setOnClickListener(null);
            binding.ivUnlike.setVisibility(View.INVISIBLE);
        } else {
            binding.ivUnlike.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the tasting-note row. Most of the content (likes, attributes, star grade, pictures,
     * wine card and text) comes from getGoods_talk() and is filled only when that object exists.
     */
    private void fullWineNotes(@NonNull RecyclerView.ViewHolder holder, WineGroupItemDataBean bean, int position) {
        ItemWineNotes2Binding binding = ((ItemWineNotesViewHolder2) holder).binding;
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), bean.getHeadimg(), binding.civMasterAvatar);
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ControlUtils.setNotRefreshData(true);
                StartActivityUtils.startPersonActivity(v.getContext(), bean.getUser_id());
            }
        });
        // The wine card gets a listener only when goods_talk exists, because onClick's non-video
        // branch reads the wine data from goods_talk. The tag is always set to the bean.
        binding.clWineInfo.setOnClickListener(bean.getGoods_talk() != null ? this : null);
        binding.clWineInfo.setTag(bean);
        binding.tvNickname.setText(bean.getName());
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, bean.getUsertype(), bean.getLevelname());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
        binding.tvCommentNumber.setText(String.valueOf(bean.getPin()));
        // When goods_talk is null, the like count, attributes, stars, pictures, wine card and body
        // are not written on this bind.
        if (bean.getGoods_talk() != null) {
            binding.tvLikeNumber.setText(String.valueOf(bean.getGoods_talk().getZan()));
            ContentUtils.setZanState(binding.tvLikeNumber, bean.getGoods_talk().getIszan());
            PictureUtils.setZanState(binding.ivLike, bean.getGoods_talk().getIszan());
            ContentUtils.setWineNotesAttr(binding.flAttr, bean.getGoods_talk().getAttribute());
            PictureUtils.setWineNotesGrade(binding.llStars, bean.getGoods_talk().getStar_level());
            PictureUtils.setWineGroupPicture(binding.layoutPicture, bean.getGoods_talk().getTalkpic(), onClickPicPositionListener);
            GlideUtils.goodGlide(holder.itemView.getContext(), bean.getGoods_talk().getGoodspic(), binding.ivGoodLogo);
            binding.tvGoodName.setText(bean.getGoods_talk().getGoodsname());
            binding.tvGoodOrigin.setText(bean.getGoods_talk().getOrigin());
            // Shortens the note body to at most 58 characters, the same limit used for short
            // posts.
            TextViewUtils.setMaxLengthText(binding.tvContent, bean.getGoods_talk().getContent(), 58);
        }
        binding.llLike.setTag(position);
        binding.llLike.setOnClickListener(this);
        // The vintage line reads the year from the bean itself, not from goods_talk, so it is
        // filled even when goods_talk is missing.
        binding.tvGoodYear.setText("年份: " + bean.getYear());
        if (bean.getIsfollow() == 0) {
            binding.ivFocus.setVisibility(View.VISIBLE);
            binding.ivFocus.setTag(position);
            binding.ivFocus.setOnClickListener(this);
        } else {
            binding.ivFocus.setVisibility(View.GONE);
        }
        binding.ivUnlike.setTag(position);
        binding.ivUnlike.setOnClickListener(this);
        // Does the same own-post check as the other rows, but passes the holder's context to
        // GetUserInfoUtils instead of the application context.
        if (bean.getUser_id() != null && GetUserInfoUtils.getUserInfoBean(holder.itemView.getContext()) != null
                && bean.getUser_id().equals(GetUserInfoUtils.getUserInfoBean(holder.itemView.getContext()).getUserID())) {
            binding.ivFocus.setVisibility(View.GONE);
            binding.ivUnlike.setTag(null);
            binding.ivUnlike.setOnClickListener(null);
            binding.ivUnlike.setVisibility(View.INVISIBLE);
        } else {
            binding.ivUnlike.setVisibility(View.VISIBLE);
        }
        // Set last in this method. As in the other rows, a row tap goes to the external listener
        // with the bean as the tag.
        binding.clRoot.setOnClickListener(this);
        binding.clRoot.setTag(bean);
    }

    /**
     * Parses the entry's type string into the view type. A null type, or text that is not an
     * integer, gives -1, which selects the empty row. For example, "6" gives 6 (video), and "abc"
     * throws inside parseInt and returns -1.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType() != null) {
            try {
                return Integer.parseInt(list.get(position).getType());
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }

    /**
     * Sets the receiver for the clicks that onClick passes on. Rows bound before this call already
     * point at the adapter, so the new listener applies to them too.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Reads the size of the shared list on each call, so entries the caller adds or removes are
     * counted once the adapter is notified.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Dispatches on the clicked view's id. Views from every layout arrive here, with the tag types
     * set during binding.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reached from both the play icon and the cover, since the cover forwards to the play
            // view. A null tag shows a failure toast instead of opening the player.
            case R.id.iv_video_play:
                if (v.getTag() != null) {
                    // The same flag is set before every screen change this adapter starts:
                    // profile, video and wine detail.
                    ControlUtils.setNotRefreshData(true);
                    VideoBean videoBean = (VideoBean) v.getTag();
                    StartActivityUtils.showVideo(v.getContext(), videoBean.getUrl(), videoBean.getLogo());
                } else {
                    ToastUtils.ToastShow(v.getContext(), "视频播放失败");
                }
                break;
            // The tag is the bean set in fullVideo or fullWineNotes. This branch is reached only
            // from views that were given a listener, which fullVideo does only when goods exist
            // and fullWineNotes only when goods_talk exists.
            case R.id.cl_wine_info:
                WineGroupItemDataBean bean = (WineGroupItemDataBean) v.getTag();
                Intent intent = new Intent(v.getContext(), WineDetailActivity.class);
                ControlUtils.setNotRefreshData(true);
                // A null type counts as -1 and takes the goods_talk branch. Only type 6 (video)
                // reads the wine from the video's goods.
                if ((bean.getType() != null ? Integer.parseInt(bean.getType()) : -1) == 6) {
                    intent.putExtra("id", bean.getVideo().getGoods_id());
                    intent.putExtra("wine_name", bean.getVideo().getGoods().getGoodsname());
                    intent.putExtra("address", bean.getVideo().getGoods().getOrigin());
                    intent.putExtra("logo", bean.getVideo().getGoods().getFilepath());
                } else {
                    intent.putExtra("id", bean.getGoods_talk().getGoods_id());
                    intent.putExtra("wine_name", bean.getGoods_talk().getGoodsname());
                    intent.putExtra("address", bean.getGoods_talk().getOrigin());
                    intent.putExtra("logo", bean.getGoods_talk().getGoodspic());
                }
                // Uses the clicked view's context to start WineDetailActivity, with the id, name,
                // origin and logo extras filled above.
                v.getContext().startActivity(intent);
                break;
            // Passes on any other id, such as follow, like, dislike or row taps, without changing
            // it. If no external listener is set, the click has no effect.
            default:
                if (onClickListener != null)
                    onClickListener.onClick(v);
                break;
        }
    }
}

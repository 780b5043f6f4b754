/*
 * Shows a user's collected circle posts in a RecyclerView, where each row is one of five content
 * kinds (article 1, dynamic 2, wine note 4, activity 5, video 6) and an unknown kind falls back to
 * an empty row. The collection type serves as the view type, so onCreateViewHolder inflates a
 * matching deleteable wrapper layout and onBindViewHolder sends the same row to the matching full*
 * method. Each full* method fills the inner content binding and sets the adapter as the click
 * listener. onClick then sorts taps by view id: it handles selection, wine detail, video playback
 * and nickname taps itself and passes every other tap to the outer listener. An edit flag shows a
 * checkbox per row that adds or removes beans in a shared selection list, which the select-all,
 * cancel and remove methods read and reset.
 */
package com.alvirio.winegps.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.EmptyViewHolder;
import com.alvirio.winegps.adapter.viewholder.ItemActivityViewHolder;
import com.alvirio.winegps.adapter.viewholder.ItemArticleViewHolder;
import com.alvirio.winegps.adapter.viewholder.ItemDynamicViewHolder;
import com.alvirio.winegps.adapter.viewholder.ItemVideoDeleteableViewHolder;
import com.alvirio.winegps.adapter.viewholder.ItemWineNotesViewHolder;
import com.alvirio.winegps.bean.CollectionCircleBean;
import com.alvirio.winegps.bean.MyCircleCollectBean;
import com.alvirio.winegps.bean.VideoBean;
import com.alvirio.winegps.databinding.ItemActivity2Binding;
import com.alvirio.winegps.databinding.ItemActivityDeleteableBinding;
import com.alvirio.winegps.databinding.ItemArticle2Binding;
import com.alvirio.winegps.databinding.ItemArticleUserDeleteableBinding;
import com.alvirio.winegps.databinding.ItemDynamic2Binding;
import com.alvirio.winegps.databinding.ItemDynamicUserDeleteableBinding;
import com.alvirio.winegps.databinding.ItemRecyclerEmptyBinding;
import com.alvirio.winegps.databinding.ItemVideoNewBinding;
import com.alvirio.winegps.databinding.ItemVideoNewUserDeleteableBinding;
import com.alvirio.winegps.databinding.ItemWineNotes2Binding;
import com.alvirio.winegps.databinding.ItemWineNotesUserDeleteableBinding;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.utils.CommonUtils;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter and also as the one click listener for most child views in every row, so
 * view ids and tags decide what a tap means.
 */
public class MyCircleCollectAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Holds the backing rows, indexed by adapter position, and is the same list object that was
     * passed to the constructor. removeSelectedItem changes it in place, so the caller's list
     * changes too.
     */
    private List<CollectionCircleBean> list;

    /**
     * Holds the beans checked in edit mode. Rows look up their checkbox state here by equals, and
     * the bulk-selection methods clear or fill it.
     */
    private List<CollectionCircleBean> selectedList;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Receives every click that onClick does not fully handle itself, plus checkbox taps after the
     * selection has been updated.
     */
    private View.OnClickListener onClickListener;
    /**
     * Switches the per-row delete checkbox on or off. The flag is read only when a row is bound,
     * so the host must refresh after changing it.
     */
    private boolean isEdit = false;
    /**
     * Is passed to the picture grid built for wine notes and dynamics so that a tapped picture
     * position can reach the host.
     */
    private PictureUtils.OnClickPicPositionListener onClickPicPositionListener;

    public void setOnClickPicPositionListener(PictureUtils.OnClickPicPositionListener onClickPicPositionListener) {
        this.onClickPicPositionListener = onClickPicPositionListener;
    }

    /**
     * Keeps the caller's list reference rather than a copy and starts with an empty selection.
     */
    public MyCircleCollectAdapter(Context context, List<CollectionCircleBean> list) {
        this.list = list;
        this.context = context;
        this.selectedList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);

    }

    public List<CollectionCircleBean> getList() {
        return list;
    }

    public List<CollectionCircleBean> getSelectedList() {
        return selectedList;
    }

    /**
     * Changes only the flag. Visible rows keep their old checkbox visibility until they are bound
     * again, for example by notifyDataItem or notifyDataSetChanged.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Returns the position as the id, so an id follows the row slot and not the bean in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The default branch comes first but still catches only types not listed below. For
        // example, type 3 or 0 gets the empty row, while 1, 2, 4, 5 and 6 each get their own
        // deleteable layout.
        switch (viewType) {
            default:
                // Empty rows are never filled in onBindViewHolder, because that switch has no
                // branch for unknown types.
                ItemRecyclerEmptyBinding binding0 = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_recycler_empty, parent,
                                false);
                return new EmptyViewHolder(binding0);
            //动态
            case 2:
                ItemDynamicUserDeleteableBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_dynamic_user_deleteable, parent,
                                false);
                return new ItemDynamicViewHolder(binding);
            //文章
            case 1:
                ItemArticleUserDeleteableBinding binding1 = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_article_user_deleteable, parent,
                                false);
                return new ItemArticleViewHolder(binding1);
            //酒评
            case 4:
                ItemWineNotesUserDeleteableBinding binding2 = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_wine_notes_user_deleteable, parent,
                                false);
                return new ItemWineNotesViewHolder(binding2);
            //活动
            case 5:
                ItemActivityDeleteableBinding binding3 = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_activity_deleteable, parent,
                                false);
                return new ItemActivityViewHolder(binding3);
            //视频
            case 6:
                ItemVideoNewUserDeleteableBinding binding4 = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_video_new_user_deleteable, parent,
                                false);
                return new ItemVideoDeleteableViewHolder(binding4);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the same list entry that getItemViewType used, so the holder class chosen at
        // creation matches the cast made in each full* method.
        CollectionCircleBean collectionCircleBean = list.get(position);
        // Tags the whole row with its bean and routes its clicks through onClick. Row views have
        // no matching case there, so they reach the outer listener through the default branch.
        holder.itemView.setTag(collectionCircleBean);
        holder.itemView.setOnClickListener(this);
        // Uses the same type values as getItemViewType. If the two ever differ, the casts inside
        // the full* methods would throw ClassCastException.
        int winecollection_type = collectionCircleBean.getDataBean().getWinecollection_type();
        switch (winecollection_type) {
            case 1:
                fullWineArticle(collectionCircleBean, holder, position);
                break;
            case 2:
                fullDynamic(collectionCircleBean, holder, position);
                break;
            case 5:
                fullActivity(collectionCircleBean, holder, position);
                break;
            case 6:
                fullVideo(collectionCircleBean, holder, position);
                break;
            case 4:
                fullWineNotes(collectionCircleBean, holder, position);
                break;
        }


    }

    /**
     * Fills a collected video row from the nested video bean. The video's own counts, like state
     * and follow flag are used, so the DataBean-level follow flag is not read here.
     */
    private void fullVideo(final CollectionCircleBean collectionCircleBean, RecyclerView.ViewHolder holder, int position) {
        // Every deleteable layout wraps the real content in clContentRoot, while the outer binding
        // holds only the delete checkbox.
        ItemVideoNewUserDeleteableBinding deleteBinding = ((ItemVideoDeleteableViewHolder) holder).binding;

        final ItemVideoNewBinding binding = deleteBinding.clContentRoot;
        final VideoBean video = collectionCircleBean.getDataBean().getVideo();
        // An avatar tap opens the uploader's profile. It reads the user id from the bean at tap
        // time, not from the local video variable.
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), video.getHeadimg(), binding.civMasterAvatar);
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivityUtils.startPersonActivity(v.getContext(), collectionCircleBean.getDataBean().getVideo().getUser_id());
            }
        });

        GlideUtils.coverGlideNew(holder.itemView.getContext(), video.getLogo(), binding.ivCover);
        // Stores the video on the play icon so that onClick's play branch can read the URL and
        // logo from its tag.
        binding.ivVideoPlay.setTag(video);

        // A cover tap reuses the play-icon handling by calling onClick with the play icon view, so
        // its id and video tag pick the play branch.
        binding.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCircleCollectAdapter.this.onClick(binding.ivVideoPlay);
            }
        });

        binding.tvNickname.setText(video.getName());
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, video.getUsertype(), video.getLevelname());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(video.getAddtime()));
        binding.tvCommentNumber.setText(String.valueOf(video.getPin()));
        binding.tvLikeNumber.setText(String.valueOf(video.getZan()));
        ContentUtils.setZanState(binding.tvLikeNumber, video.getIszan());
        PictureUtils.setZanState(binding.ivLike, video.getIszan());
        // The like area and the follow icon carry the position as an Integer tag. onClick sends
        // both to the outer listener, which has to map that tag back to the list.
        binding.llLike.setTag(position);
        binding.llLike.setOnClickListener(this);
        binding.tvTitle.setText(video.getTitle());

        // Goods info is shown only when the video is linked to a wine. Its click goes to the
        // wine-detail branch of onClick with the bean as tag.
        if (video.getGoods() != null) {
            binding.clWineInfo.setVisibility(View.VISIBLE);
            binding.clWineInfo.setOnClickListener(this);
            binding.clWineInfo.setTag(collectionCircleBean);
            GlideUtils.goodGlide(holder.itemView.getContext(), video.getGoods().getFilepath(), binding.ivGoodLogo);
            binding.tvGoodName.setText(video.getGoods().getGoodsname());
            binding.tvGoodOrigin.setText(video.getGoods().getOrigin());
            // Shows a year such as 2015 as the prefix plus 2015.
            binding.tvGoodYear.setText("年份: " + video.getGoods().getYear());
        } else {
            binding.clWineInfo.setVisibility(View.GONE);
        }
        // The follow icon is shown only while the follow flag is 0. Both branches set visibility
        // so that a recycled row does not keep the previous row's state.
        if (video.getIsfollow() == 0) {
            binding.ivFocus.setVisibility(View.VISIBLE);
            binding.ivFocus.setTag(position);
            binding.ivFocus.setOnClickListener(this);
        } else {
            binding.ivFocus.setVisibility(View.GONE);
        }
        binding.clRoot.setOnClickListener(this);
        binding.clRoot.setTag(collectionCircleBean);
        // Hides the follow icon on the user's own video. This happens only when both the author id
        // and the stored user info are present and the ids match.
        if ((video.getUser_id() != null &&
                GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()) != null &&
                video.getUser_id().equals(GetUserInfoUtils.getUserID(MyApplication.getContext())))
        ) {
            binding.ivFocus.setVisibility(View.GONE);
        }
        // The dislike icon is always hidden in collection rows.
        binding.ivUnlike.setVisibility(View.GONE);
        // The checkbox is rebound on every bind because recycled holders keep the last row's
        // checked state. Its tag is the bean that onClick adds to or removes from the selection.
        if (isEdit) {
            deleteBinding.cbDeleteManager.setVisibility(View.VISIBLE);
            deleteBinding.cbDeleteManager.setOnClickListener(this);
            deleteBinding.cbDeleteManager.setTag(collectionCircleBean);
            if (selectedList.contains(collectionCircleBean)) {
                deleteBinding.cbDeleteManager.setChecked(true);
            } else {
                deleteBinding.cbDeleteManager.setChecked(false);
            }
        } else {
            deleteBinding.cbDeleteManager.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a wine-note row. Content fields, the avatar click and the wine-info click are bound
     * only when the talk object exists, while the like, follow, root and edit wiring below runs in
     * either case.
     */
    private void fullWineNotes(final CollectionCircleBean collectionCircleBean, RecyclerView.ViewHolder holder, int position) {
        ItemWineNotesUserDeleteableBinding deleteBinding = ((ItemWineNotesViewHolder) holder).binding;
        ItemWineNotes2Binding binding = deleteBinding.clContentRoot;
        // Reads the time from the collection record rather than the talk, unlike the counts, which
        // come from the talk.
        final MyCircleCollectBean.DataBean bean = collectionCircleBean.getDataBean();
        if (bean.getGoods_talk() != null) {
            binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartActivityUtils.startPersonActivity(v.getContext(), bean.getGoods_talk().getUser_id());

                }
            });
            // A wine-info tap goes to onClick, which opens the wine detail screen from the talk's
            // goods fields for type 4.
            binding.clWineInfo.setOnClickListener(this);
            binding.clWineInfo.setTag(collectionCircleBean);
            binding.tvNickname.setText(bean.getGoods_talk().getName());
            TextViewUtils.setLevelNameIvNew(binding.ivIconId, bean.getGoods_talk().getUsertype(), bean.getGoods_talk().getLevelname());
            binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
            binding.tvCommentNumber.setText(String.valueOf(bean.getGoods_talk().getPin()));
            //绑定头像
            GlideUtils.avatarGlideNew(holder.itemView.getContext(), bean.getGoods_talk().getHeadimg(), binding.civMasterAvatar);
            //绑定是否点赞
            binding.tvLikeNumber.setText(String.valueOf(bean.getGoods_talk().getZan()));
            PictureUtils.setZanState(binding.ivLike, bean.getGoods_talk().getIszan());
            //绑定标签
            ContentUtils.setWineNotesAttr(binding.flAttr, bean.getGoods_talk().getAttribute());
            //绑定评分
            PictureUtils.setWineNotesGrade(binding.llStars, bean.getGoods_talk().getStar_level());
            //设置九张图
            PictureUtils.setWineGroupPicture(binding.layoutPicture, bean.getGoods_talk().getTalkpic(), onClickPicPositionListener);
            //绑定商品logo
            GlideUtils.goodGlide(holder.itemView.getContext(), bean.getGoods_talk().getGoodspic(), binding.ivGoodLogo);
            //绑定商品名
            binding.tvGoodName.setText(bean.getGoods_talk().getGoodsname());
            //绑定商品产地
            binding.tvGoodOrigin.setText(bean.getGoods_talk().getOrigin());
            //绑定商品年份
            binding.tvGoodYear.setText("年份: " + bean.getGoods_talk().getYear());
            //绑定内容
            TextViewUtils.setMaxLengthText(binding.tvContent, bean.getGoods_talk().getContent(), 58);
        }
        // Like and follow taps carry the position and are passed to the outer listener.
        binding.llLike.setTag(position);
        binding.llLike.setOnClickListener(this);
        if (bean.getIsfollow() == 0) {
            binding.ivFocus.setVisibility(View.VISIBLE);
            binding.ivFocus.setTag(position);
            binding.ivFocus.setOnClickListener(this);
        } else {
            binding.ivFocus.setVisibility(View.GONE);
        }
        //判断是否是自己的动态
        if ((bean.getGoods_talk() != null &&
                bean.getGoods_talk().getUser_id() != null &&
                GetUserInfoUtils.getUserInfoBean(holder.itemView.getContext()) != null &&
                bean.getGoods_talk().getUser_id().equals(GetUserInfoUtils.getUserID(holder.itemView.getContext())))
                || (bean.getUser_id() != null &&
                GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()) != null &&
                bean.getUser_id().equals(GetUserInfoUtils.getUserID(MyApplication.getContext())))) {
            // Hides the follow icon when either the talk author or the record's own user id
            // matches the current user id.
            binding.ivFocus.setVisibility(View.GONE);
        }
        binding.ivUnlike.setVisibility(View.GONE);
        // Row-root taps carry the bean and reach the outer listener through onClick's default
        // branch.
        binding.clRoot.setOnClickListener(this);
        binding.clRoot.setTag(collectionCircleBean);
        // Uses the same edit-mode checkbox sync as the other kinds, so a recycled holder shows the
        // checked state of its current bean.
        if (isEdit) {
            deleteBinding.cbDeleteManager.setVisibility(View.VISIBLE);
            deleteBinding.cbDeleteManager.setOnClickListener(this);
            deleteBinding.cbDeleteManager.setTag(collectionCircleBean);
            if (selectedList.contains(collectionCircleBean)) {
                deleteBinding.cbDeleteManager.setChecked(true);
            } else {
                deleteBinding.cbDeleteManager.setChecked(false);
            }
        } else {
            deleteBinding.cbDeleteManager.setVisibility(View.GONE);
        }
    }

    /**
     * Fills an activity row from the nested activity bean. This kind has no like area, so only
     * comment, join count, distance and time fields are bound.
     */
    private void fullActivity(final CollectionCircleBean collectionCircleBean, RecyclerView.ViewHolder holder, int position) {
        ItemActivityDeleteableBinding deleteBinding = ((ItemActivityViewHolder) holder).binding;
        ItemActivity2Binding binding = deleteBinding.clContentRoot;
        final MyCircleCollectBean.DataBean bean = collectionCircleBean.getDataBean();
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), bean.getActivity().getHeadimg(), binding.civMasterAvatar);
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivityUtils.startPersonActivity(v.getContext(), bean.getActivity().getUser_id());
            }
        });
        GlideUtils.coverGlideNew(holder.itemView.getContext(), bean.getActivity().getLogo(), binding.ivCover);
        binding.tvNickname.setText(bean.getActivity().getName());
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, bean.getActivity().getUsertype(), bean.getActivity().getLevelname());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
        // The summary view is hidden when the summary is null or empty, so no blank gap is left.
        if (bean.getActivity().getJianjie() != null && !bean.getActivity().getJianjie().isEmpty()) {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(bean.getActivity().getJianjie());
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }
        // A non-null price gets the currency suffix, for example 99 becomes 99元. A null price
        // clears the text so that a recycled row shows nothing.
        if (bean.getActivity().getMoney() != null) {
            binding.tvActivityPrice.setText(bean.getActivity().getMoney() + "元");
        } else {
            binding.tvActivityPrice.setText("");
        }
        binding.tvCommentNumber.setText(String.valueOf(bean.getActivity().getPin()));
        //活动人数
        binding.tvJoinerNum.setText(String.valueOf(bean.getActivity().getHasjoin()) + "/" + String.valueOf(bean.getActivity().getNum()));
        // StringUtils.Juli2km turns the raw distance value into the shown distance text.
        binding.tvDistance.setText(StringUtils.Juli2km(bean.getActivity().getJuli()));
        // Joins the formatted start and end timestamps with a hyphen to show the time range.
        binding.tvActivityTime.setText(TimeUtils.Timestamp2DateWithoutYearNew(bean.getActivity().getStartdate()) + "-" + TimeUtils.Timestamp2DateWithoutYearNew(bean.getActivity().getEnddate()));
        binding.tvActivityLocation.setText(bean.getActivity().getAddress());
        binding.tvTitle.setText(bean.getActivity().getName());

        binding.tvActivityType.setText(bean.getActivity().getTypename());
        // Follow visibility comes from the record's follow flag, not from the activity.
        if (bean.getIsfollow() == 0) {
            binding.ivFocus.setVisibility(View.VISIBLE);
            binding.ivFocus.setTag(position);
            binding.ivFocus.setOnClickListener(this);
        } else {
            binding.ivFocus.setVisibility(View.GONE);
        }
        binding.clRoot.setOnClickListener(this);
        binding.clRoot.setTag(collectionCircleBean);
        //判断是否是自己的动态

        if ((bean.getActivity().getUser_id() != null &&
                GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()) != null &&
                bean.getActivity().getUser_id().equals(GetUserInfoUtils.getUserID(MyApplication.getContext()))) ||
                (bean.getUser_id() != null &&
                        GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()) != null &&
                        bean.getUser_id().equals(GetUserInfoUtils.getUserID(MyApplication.getContext())))

        ) {
            // Hides the follow icon when the activity owner or the record's user is the current
            // user.
            binding.ivFocus.setVisibility(View.GONE);
        }
        binding.ivUnlike.setVisibility(View.GONE);
        // Same checkbox sync as the other kinds. Its bean tag is what the selection list stores.
        if (isEdit) {
            deleteBinding.cbDeleteManager.setVisibility(View.VISIBLE);
            deleteBinding.cbDeleteManager.setOnClickListener(this);
            deleteBinding.cbDeleteManager.setTag(collectionCircleBean);
            if (selectedList.contains(collectionCircleBean)) {
                deleteBinding.cbDeleteManager.setChecked(true);
            } else {
                deleteBinding.cbDeleteManager.setChecked(false);
            }
        } else {
            deleteBinding.cbDeleteManager.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a dynamic row from the nested news bean: avatar, content, location, counts and picture
     * grid.
     */
    private void fullDynamic(CollectionCircleBean collectionCircleBean, RecyclerView.ViewHolder holder, int position) {
        ItemDynamicUserDeleteableBinding binding1 = ((ItemDynamicViewHolder) holder).binding;
        ItemDynamic2Binding binding = binding1.clContentRoot;
        final MyCircleCollectBean.DataBean bean = collectionCircleBean.getDataBean();
        //绑定头像
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), bean.getNews().getHeadimg(), binding.civMasterAvatar);
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An avatar tap opens the news author's profile.
                StartActivityUtils.startPersonActivity(v.getContext(), bean.getNews().getUser_id());
            }
        });
        //绑定内容文本
        String limitContent = TextViewUtils.getMaxLengthTextString(bean.getNews().getContent(), 58);
        // When mentioned user names exist, they are appended after the content in blue through
        // Html.fromHtml. For example, content Hi with names @A becomes Hi followed by @A in color
        // #218fed.
        if (bean.getNews().getAt_user_names() != null) {
            binding.tvContent.setText(Html.fromHtml(String.format("%s<font color='#218fed'>%s</font>", limitContent, bean.getNews().getAt_user_names())));
        } else {
            binding.tvContent.setText(limitContent);
        }
        //绑定定位
        if (CommonUtils.paramValid(bean.getNews().getAddress())) {
            binding.ivLocation.setVisibility(View.VISIBLE);
            binding.tvLocation.setVisibility(View.VISIBLE);
            binding.tvLocation.setText(bean.getNews().getAddress());
        } else {
            binding.tvLocation.setVisibility(View.GONE);
            binding.ivLocation.setVisibility(View.GONE);
        }
        binding.tvNickname.setText(bean.getNews().getName());
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, bean.getNews().getUsertype(), bean.getNews().getLevelname());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
        binding.tvCommentNumber.setText(String.valueOf(bean.getNews().getPin()));
        binding.tvLikeNumber.setText(String.valueOf(bean.getNews().getZan()));
        PictureUtils.setZanState(binding.ivLike, bean.getNews().getIszan());
        // The like area carries the position, which the outer listener receives through onClick's
        // default branch.
        binding.llLike.setTag(position);
        binding.llLike.setOnClickListener(this);
        //设置九张图
        PictureUtils.setWineGroupPicture(binding.layoutPicture, bean.getNews().getNewspic(), onClickPicPositionListener);

        // Follow visibility comes from the record's flag and is then overridden below for the
        // user's own posts.
        if (bean.getIsfollow() == 0) {
            binding.ivFocus.setVisibility(View.VISIBLE);
            binding.ivFocus.setTag(position);
            binding.ivFocus.setOnClickListener(this);
        } else {
            binding.ivFocus.setVisibility(View.GONE);
        }
        binding.clRoot.setOnClickListener(this);
        binding.clRoot.setTag(collectionCircleBean);
        //判断是否是自己的动态
        if ((bean.getNews().getUser_id() != null &&
                GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()) != null &&
                bean.getNews().getUser_id().equals(GetUserInfoUtils.getUserID(MyApplication.getContext())))
                || (bean.getUser_id() != null &&
                GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()) != null &&
                bean.getUser_id().equals(GetUserInfoUtils.getUserID(MyApplication.getContext())))
        ) {
            // Hides the follow icon when the news author or the record's user id is the current
            // user.
            binding.ivFocus.setVisibility(View.GONE);
        }
        binding.ivUnlike.setVisibility(View.GONE);
        // Same checkbox sync as the other kinds, done through the outer deleteable binding.
        if (isEdit) {
            binding1.cbDeleteManager.setVisibility(View.VISIBLE);
            binding1.cbDeleteManager.setOnClickListener(this);
            binding1.cbDeleteManager.setTag(collectionCircleBean);
            if (selectedList.contains(collectionCircleBean)) {
                binding1.cbDeleteManager.setChecked(true);
            } else {
                binding1.cbDeleteManager.setChecked(false);
            }
        } else {
            binding1.cbDeleteManager.setVisibility(View.GONE);
        }
    }

    /**
     * Fills an article row from the news bean, using a cover image and a title instead of the
     * content text and picture grid used by dynamics.
     */
    private void fullWineArticle(CollectionCircleBean collectionCircleBean, RecyclerView.ViewHolder holder, int position) {
        ItemArticleUserDeleteableBinding deleteBinding = ((ItemArticleViewHolder) holder).binding;
        ItemArticle2Binding binding = deleteBinding.clContentRoot;
        final MyCircleCollectBean.DataBean bean = collectionCircleBean.getDataBean();
        //绑定头像
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), bean.getNews().getHeadimg(), binding.civMasterAvatar);
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivityUtils.startPersonActivity(v.getContext(), bean.getNews().getUser_id());
            }
        });
        //绑定封面
        GlideUtils.coverGlideNew(holder.itemView.getContext(), bean.getNews().getLogo(), binding.ivCover);
        binding.tvNickname.setText(bean.getNews().getName());
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, bean.getNews().getUsertype(), bean.getNews().getLevelname());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
        binding.tvCommentNumber.setText(String.valueOf(bean.getNews().getPin()));
        binding.tvLikeNumber.setText(String.valueOf(bean.getNews().getZan()));
        PictureUtils.setZanState(binding.ivLike, bean.getNews().getIszan());
        // The like area gets this adapter as listener and the position as tag, which the outer
        // listener receives.
        binding.llLike.setOnClickListener(this);
        binding.llLike.setTag(position);
        binding.tvTitle.setText(bean.getNews().getTitle());
        // Follow visibility follows the same rule as the other kinds: shown only for flag 0 and
        // hidden below for the user's own content.
        if (bean.getIsfollow() == 0) {
            binding.ivFocus.setVisibility(View.VISIBLE);
            binding.ivFocus.setTag(position);
            binding.ivFocus.setOnClickListener(this);
        } else {
            binding.ivFocus.setVisibility(View.GONE);
        }
        binding.clRoot.setOnClickListener(this);
        binding.clRoot.setTag(collectionCircleBean);
        //判断是否是自己的动态
        
        if ((bean.getNews().getUser_id() != null &&
                GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()) != null &&
                bean.getNews().getUser_id().equals(GetUserInfoUtils.getUserID(MyApplication.getContext())))
                || (bean.getUser_id() != null &&
                GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()) != null &&
                bean.getUser_id().equals(GetUserInfoUtils.getUserID(MyApplication.getContext())))
        ) {
            // Hides the follow icon when the news author or the record's user id matches the
            // current user.
            binding.ivFocus.setVisibility(View.GONE);
        }
        binding.ivUnlike.setVisibility(View.GONE);

        // Same checkbox sync as the other kinds.
        if (isEdit) {
            deleteBinding.cbDeleteManager.setVisibility(View.VISIBLE);
            deleteBinding.cbDeleteManager.setOnClickListener(this);
            deleteBinding.cbDeleteManager.setTag(collectionCircleBean);
            if (selectedList.contains(collectionCircleBean)) {
                deleteBinding.cbDeleteManager.setChecked(true);
            } else {
                deleteBinding.cbDeleteManager.setChecked(false);
            }
        } else {
            deleteBinding.cbDeleteManager.setVisibility(View.GONE);
        }
    }
    @Override
    public int getItemCount() {
        // With the limit on, at most 50 rows are shown. For example, 80 items show 50 and 30 items
        // show 30. The selection methods still work on the full list.
        if (limit) {
            if (list.size() > 50) {
                return 50;
            } else {
                return list.size();
            }
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The collection type is the view type, which ties onCreateViewHolder's layout choice to
        // the binding casts in the full* methods.
        return list.get(position).getDataBean().getWinecollection_type();
    }

    @Override
    public void onClick(View v) {
        // Each branch reads the tag type set during binding: a bean on the checkbox and wine info,
        // a VideoBean on the play icon, and a String on the nickname. Other ids fall to the outer
        // listener.
        switch (v.getId()) {
            // Acts only in edit mode. Each tap adds the bean if absent or removes it if present,
            // and then the outer listener gets the same view.
            case R.id.cb_delete_manager:
                if (isEdit) {
                    CollectionCircleBean circleBean = (CollectionCircleBean) v.getTag();
                    if (!selectedList.contains(circleBean)) {
                        selectedList.add(circleBean);
                    } else {
                        selectedList.remove(circleBean);
                    }
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                }
                break;
            // Opens wine detail only for video (6) and wine-note (4) rows, passing the goods id,
            // name, origin and image as extras. Other kinds do nothing.
            case R.id.cl_wine_info:
                CollectionCircleBean collectionCircleBean = (CollectionCircleBean) v.getTag();
                Intent intent = new Intent(v.getContext(), WineDetailActivity.class);
                //视频
                if (collectionCircleBean.getDataBean().getWinecollection_type() == 6) {
                    intent.putExtra("id", collectionCircleBean.getDataBean().getVideo().getGoods_id());
                    intent.putExtra("wine_name", collectionCircleBean.getDataBean().getVideo().getGoods().getGoodsname());
                    intent.putExtra("address", collectionCircleBean.getDataBean().getVideo().getGoods().getOrigin());
                    intent.putExtra("logo", collectionCircleBean.getDataBean().getVideo().getGoods().getFilepath());
                    v.getContext().startActivity(intent);
                //酒评
                } else if (collectionCircleBean.getDataBean().getWinecollection_type() == 4) {
                    intent.putExtra("id", collectionCircleBean.getDataBean().getGoods_talk().getGoods_id());
                    intent.putExtra("wine_name", collectionCircleBean.getDataBean().getGoods_talk().getGoodsname());
                    intent.putExtra("address", collectionCircleBean.getDataBean().getGoods_talk().getOrigin());
                    intent.putExtra("logo", collectionCircleBean.getDataBean().getGoods_talk().getGoodspic());
                    v.getContext().startActivity(intent);
                }
                break;
            case R.id.iv_video_play:
                // A null tag means no video was bound, so a playback-failure toast is shown
                // instead of opening the player.
                if (v.getTag() != null) {
                    VideoBean videoBean = (VideoBean) v.getTag();
                    StartActivityUtils.showVideo(v.getContext(), videoBean.getUrl(), videoBean.getLogo());
                } else {
                    ToastUtils.ToastShow(v.getContext(), "视频播放失败");
                }
                break;

            case R.id.tv_nickname:
                // Expects a String user id in the nickname's tag.
                String userId = (String) v.getTag();
                StartActivityUtils.startPersonActivity(v.getContext(), userId);
                break;
            default:
                // Like, follow and row-root taps arrive here. Nothing happens if no outer listener
                // is set.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 刷新数据
     */
    public void notifyDataItem() {

        // Clears the selection before the full refresh, so any data reload drops the checked rows.
        selectedList.clear();
        super.notifyDataSetChanged();

    }

    /**
     * 判断是否已经全选
     */
    public boolean isSelectedAll() {
        // Compares counts only: it is true only when the selection is non-empty and as large as
        // the list. For example, 3 of 3 gives true, 2 of 3 gives false, and 0 of 0 gives false.
        return !(selectedList.size() != list.size() || selectedList.size() == 0);
    }

    /**
     * 全选
     */
    public void selectedAll() {
        // Clears first so that adding the whole list does not leave duplicate entries in the
        // selection.
        selectedList.clear();
        selectedList.addAll(list);
        notifyDataSetChanged();

    }

    /**
     * 取消全选
     */
    public void cancelAllSelected() {
        selectedList.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除所有选中item
     */
    public void removeSelectedItem() {
        // Removes by equals from the shared list, then resets the selection and refreshes every
        // row.
        list.removeAll(selectedList);
        selectedList.clear();
        notifyDataItem();
    }

    /**
     * Caps the visible row count at 50 in getItemCount while it is true.
     */
    private boolean limit;

    public void setLimit(boolean limit) {
        this.limit = limit;
    }

    public boolean getLimit() {
        return limit;
    }
}

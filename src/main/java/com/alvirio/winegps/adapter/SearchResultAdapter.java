/*
 * Binds one kind of search result at a time into a RecyclerView: wines, merchants, dishes, users,
 * or wine-group posts shown as activities, dynamics, articles or wine notes. The caller picks the
 * kind with setViewType before adding data. getItemViewType then reports that one value for every
 * row, onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder sends
 * each row to one private set...Data method. addDataList and onBindViewHolder both decide by
 * looking only at the class of the first element in the list. Clicks go to listeners supplied
 * through setters, and the adapter tags views with the row position or the bean before attaching
 * them.
 */
package com.alvirio.winegps.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.EmptyViewHolder;
import com.alvirio.winegps.adapter.viewholder.ItemActivityViewHolder2;
import com.alvirio.winegps.adapter.viewholder.ItemArticleViewHolder2;
import com.alvirio.winegps.adapter.viewholder.ItemDynamicViewHolder2;
import com.alvirio.winegps.adapter.viewholder.ItemSearchResultDishInfoViewHolder;
import com.alvirio.winegps.adapter.viewholder.ItemSearchResultUserViewHolder;
import com.alvirio.winegps.adapter.viewholder.ItemSearchResultWineViewHolder;
import com.alvirio.winegps.adapter.viewholder.ItemWineNotesViewHolder2;
import com.alvirio.winegps.adapter.viewholder.MerchantViewHolder;
import com.alvirio.winegps.base.BaseRecyclerAdapter;
import com.alvirio.winegps.bean.DishForSearchResultBean;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.bean.ShopsBean;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.bean.VideoPicBean;
import com.alvirio.winegps.bean.WineGroupItemDataBean;
import com.alvirio.winegps.databinding.ItemActivity2Binding;
import com.alvirio.winegps.databinding.ItemArticle2Binding;
import com.alvirio.winegps.databinding.ItemDishesInfoBinding;
import com.alvirio.winegps.databinding.ItemDynamic2Binding;
import com.alvirio.winegps.databinding.ItemMerchantBinding;
import com.alvirio.winegps.databinding.ItemRecyclerEmptyBinding;
import com.alvirio.winegps.databinding.ItemSearchResultUserBinding;
import com.alvirio.winegps.databinding.ItemStoreWineBinding;
import com.alvirio.winegps.databinding.ItemWineMarginLeftRightBinding;
import com.alvirio.winegps.databinding.ItemWineNotes2Binding;
import com.alvirio.winegps.utils.CommonUtils;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.ControlUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ActivityDetailActivity;

import java.util.List;

/**
 * The rows live in the inherited dataList, which is also reached through getDataList(). Apart from
 * the current kind and the injected listeners, this class keeps no state of its own.
 */
public class SearchResultAdapter extends BaseRecyclerAdapter {

    /**
     * Current result kind, 0 to 7, matching the case labels in onCreateViewHolder,
     * onBindViewHolder and addDataList. Any other value inflates the empty layout, binds nothing
     * and lets addDataList add nothing.
     */
    private int viewType;
    /**
     * Each click listener is read when a row is bound and attached to that row's views, so setting
     * a new one only affects rows bound afterwards. A null listener leaves the view without a
     * handler.
     */
    private View.OnClickListener dishItemOnClickListener;
    private View.OnClickListener userItemOnClickListener;
    private View.OnClickListener wineItemOnClickListener;
    private View.OnClickListener merchantItemOnClickListener;
    private View.OnClickListener activityItemOnClickListener;
    private View.OnClickListener dynamicItemOnClickListener;
    private View.OnClickListener articleItemOnClickListener;
    private View.OnClickListener wineNotesItemOnClickListener;
    /**
     * Passed on to PictureUtils when the picture grids of dynamic posts and wine notes are filled,
     * so taps on a picture report their position to the caller.
     */
    private PictureUtils.OnClickPicPositionListener onClickPicPositionListener;

    public SearchResultAdapter() {
        initListeners();
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Call this before adding data. addDataList filters incoming pages by this value and
     * getItemViewType reports it for every row, so rows already present are rechecked against the
     * new kind when they are rebound.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setOnClickPicPositionListener(PictureUtils.OnClickPicPositionListener onClickPicPositionListener) {
        this.onClickPicPositionListener = onClickPicPositionListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // i is always the current viewType, because getItemViewType returns it for every position.
        // Each case inflates with attachToRoot false because RecyclerView attaches the item view
        // itself. The holder classes created here must match the casts made in the set...Data
        // methods, so these case numbers must stay in step with onBindViewHolder.
        switch (i) {
            case 0:
                ItemWineMarginLeftRightBinding binding0 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_wine_margin_left_right, viewGroup, false);
                return new ItemSearchResultWineViewHolder(binding0);
            case 1:
                ItemMerchantBinding binding4 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_merchant, viewGroup, false);
                return new MerchantViewHolder(binding4);
            case 2:
                ItemDishesInfoBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_dishes_info, viewGroup, false);
                return new ItemSearchResultDishInfoViewHolder(binding1);
            case 3:
                ItemSearchResultUserBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_search_result_user, viewGroup, false);
                return new ItemSearchResultUserViewHolder(binding2);
            case 4:
                ItemActivity2Binding binding5 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_activity_2, viewGroup, false);
                return new ItemActivityViewHolder2(binding5);
            case 5:
                ItemDynamic2Binding binding6 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_dynamic_2, viewGroup, false);
                return new ItemDynamicViewHolder2(binding6);
            case 6:
                ItemArticle2Binding binding7 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_article_2, viewGroup, false);
                return new ItemArticleViewHolder2(binding7);
            case 7:
                ItemWineNotes2Binding binding8 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_wine_notes_2, viewGroup, false);
                return new ItemWineNotesViewHolder2(binding8);
            // Values outside 0 to 7 get the empty placeholder holder, which onBindViewHolder never
            // binds because its switch has no matching case.
            default:
                ItemRecyclerEmptyBinding binding3 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_recycler_empty, viewGroup, false);
                return new EmptyViewHolder(binding3);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The size guard keeps get(0) from running on an empty list. Only the first element is
        // type-checked, and each setter then casts the element at position to the same class, so
        // the list is expected to hold one bean class throughout.
        if (dataList.size() > 0) {
            switch (viewType) {
                case 0:
                    if (dataList.get(0) instanceof GoodsBean) {
                        setWineData(holder, position);
                    }
                    break;
                case 1:
                    if (dataList.get(0) instanceof ShopsBean) {
                        setMerchantData(holder, position);
                    }
                    break;
                case 2:
                    if (dataList.get(0) instanceof DishForSearchResultBean) {
                        setDishData(holder, position);
                    }
                    break;
                case 3:
                    if (dataList.get(0) instanceof UserInfoListItemBean) {
                        setUserData(holder, position);
                    }
                    break;
                case 4:
                    // Activity, dynamic, article and wine-note rows are all WineGroupItemDataBean.
                    // The nested part checked here (activity, news or goods_talk) must be present
                    // on the first row for any row of the list to be bound.
                    if (dataList.get(0) instanceof WineGroupItemDataBean) {
                        if (((WineGroupItemDataBean) dataList.get(0)).getActivity() != null) {
                            setActivityData(holder, position);
                        }
                    }
                    break;
                case 5:
                    if (dataList.get(0) instanceof WineGroupItemDataBean) {
                        if (((WineGroupItemDataBean) dataList.get(0)).getNews() != null) {
                            setDynamicData(holder, position);
                        }
                    }
                    break;
                case 6:
                    // Articles are gated by the same news check as dynamic posts (case 5); only
                    // viewType decides which of the two layouts and setters are used.
                    if (dataList.get(0) instanceof WineGroupItemDataBean) {
                        if (((WineGroupItemDataBean) dataList.get(0)).getNews() != null) {
                            setArticleData(holder, position);
                        }
                    }
                    break;
                case 7:
                    if (dataList.get(0) instanceof WineGroupItemDataBean) {
                        if (((WineGroupItemDataBean) dataList.get(0)).getGoods_talk() != null) {
                            setWineNoteData(holder, position);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Fills an activity post card from the author fields of the row bean and from its nested
     * activity object. The follow icon and the whole card share activityItemOnClickListener, and
     * both carry the row position as their tag.
     */
    private void setActivityData(RecyclerView.ViewHolder holder, int position) {

        WineGroupItemDataBean bean = (WineGroupItemDataBean) getDataList().get(position);

        ItemActivityViewHolder2 itemActivityViewHolder2 = (ItemActivityViewHolder2) holder;
        ItemActivity2Binding b = itemActivityViewHolder2.binding;

        //头像
        GlideUtils.avatarGlideNew(itemActivityViewHolder2.itemView.getContext(), bean.getHeadimg(), b.civMasterAvatar);
        // A new listener is created on every bind, so it captures this row's bean and not the bean
        // of an earlier row that used this recycled holder.
        b.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看他人主页
                StartActivityUtils.startPersonActivity(v.getContext(), bean.getUser_id());
            }
        });

        //封面
        String cover = bean.getActivity().getLogo();
        // The cover comes from the nested activity's logo, not from the author's data.
        GlideUtils.coverGlideNew(holder.itemView.getContext(), cover, b.ivCover);

        //昵称
        b.tvNickname.setText(bean.getName());

        //等级和认证
        TextViewUtils.setLevelNameIvNew(b.ivIconId, bean.getUsertype(), bean.getLevelname());

        //发布时间
        b.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));

        //简介
        if (bean.getActivity().getJianjie() == null || bean.getActivity().getJianjie().isEmpty()) {
            // A null or empty summary hides the text with GONE so no blank line is left. The
            // VISIBLE branch is needed because a recycled holder may have been hidden by an
            // earlier row.
            b.tvContent.setVisibility(View.GONE);
        } else {
            b.tvContent.setVisibility(View.VISIBLE);
            b.tvContent.setText(bean.getActivity().getJianjie());
        }

        //活动费用
        if (bean.getActivity().getMoney() != null) {
            // Appends the yuan suffix, so a money value of 50 reads "50元". When money is null,
            // this text is not touched and keeps whatever it already showed.
            b.tvActivityPrice.setText(bean.getActivity().getMoney() + "元");
        }

        //评论数
        b.tvCommentNumber.setText(String.valueOf(bean.getPin()));

        //报名比例
        b.tvJoinerNum.setText(String.valueOf(bean.getActivity().getHasjoin()) + "/" + String.valueOf(bean.getActivity().getNum()));

        //距离
        b.tvDistance.setText(StringUtils.Juli2km(bean.getActivity().getJuli()));

        //时间
        b.tvActivityTime.setText(TimeUtils.Timestamp2DateWithoutYearNew(bean.getActivity().getStartdate()) + "-" + TimeUtils.Timestamp2DateWithoutYearNew(bean.getActivity().getEnddate()));

        //地址
        b.tvActivityLocation.setText(bean.getActivity().getAddress());

        //标题
        b.tvTitle.setText(bean.getActivity().getName());

        //活动类型
        b.tvActivityType.setText(bean.getActivity().getTypename());

        // isfollow 0 shows the follow icon. The icon and the root card both get the same listener
        // with the position as tag, so one handler receives clicks from both and gets the clicked
        // view as its argument.
        if (bean.getIsfollow() == 0){
            b.ivFocus.setVisibility(View.VISIBLE);
            b.ivFocus.setTag(position);
            b.ivFocus.setOnClickListener(activityItemOnClickListener);
        }else {
            b.ivFocus.setVisibility(View.GONE);
        }

        // The tag holds the adapter position, so the handler looks the row up by index rather than
        // receiving the bean.
        b.clRoot.setOnClickListener(activityItemOnClickListener);
        b.clRoot.setTag(position);

        // This runs after the isfollow branch so it can override it. When the post's user_id
        // equals the logged-in user's ID, the follow icon is hidden even if isfollow is 0. The
        // null checks cover a post without a user id and the case where getUserInfoBean returns no
        // stored user info.
        if (bean.getUser_id() != null && GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()) != null
                && bean.getUser_id().equals(GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()).getUserID())) {
            b.ivFocus.setVisibility(View.GONE);
        }

        //是否点赞
        b.ivUnlike.setVisibility(View.GONE);

        // Zeroes both side margins of the comment bar on every bind, overriding what the layout
        // sets. The cast requires the bar's parent to give it MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) b.llComment.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        b.llComment.setLayoutParams(layoutParams);
    }

    /**
     * Same card pattern as setActivityData, but the cover, title, like count and like state come
     * from the nested news object. The like area, the follow icon and the root all share
     * articleItemOnClickListener with the position as tag.
     */
    private void setArticleData(RecyclerView.ViewHolder holder, int position) {
        WineGroupItemDataBean bean = (WineGroupItemDataBean) getDataList().get(position);
        ItemArticleViewHolder2 itemArticleViewHolder2 = (ItemArticleViewHolder2) holder;
        ItemArticle2Binding b = itemArticleViewHolder2.binding;

        //头像
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), bean.getHeadimg(), b.civMasterAvatar);
        b.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看他人主页
                StartActivityUtils.startPersonActivity(v.getContext(), bean.getUser_id());
            }
        });

        //封面
        String cover = bean.getNews().getLogo();
        GlideUtils.coverGlideNew(holder.itemView.getContext(), cover, b.ivCover);

        //昵称
        b.tvNickname.setText(bean.getName());

        //等级和认证
        TextViewUtils.setLevelNameIvNew(b.ivIconId, bean.getUsertype(), bean.getLevelname());

        //发布时间
        b.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));

        //评论数
        b.tvCommentNumber.setText(String.valueOf(bean.getPin()));

        //点赞数
        b.tvLikeNumber.setText(String.valueOf(bean.getNews().getZan()));
        // The like state is applied both to the count text and to the icon, so both show the same
        // iszan value for this row.
        ContentUtils.setZanState(b.tvLikeNumber, bean.getNews().getIszan());
        PictureUtils.setZanState(b.ivLike, bean.getNews().getIszan());

        // The like area uses the same listener as the follow icon and the card, so the handler
        // tells these clicks apart only by the view it receives.
        b.llLike.setTag(position);
        b.llLike.setOnClickListener(articleItemOnClickListener);

        //标题
        b.tvTitle.setText(bean.getNews().getTitle());

        // Follow icon rule as in setActivityData: shown only when isfollow is 0.
        if (bean.getIsfollow() == 0){
            b.ivFocus.setVisibility(View.VISIBLE);
            b.ivFocus.setTag(position);
            b.ivFocus.setOnClickListener(articleItemOnClickListener);
        }else {
            b.ivFocus.setVisibility(View.GONE);
        }

        b.clRoot.setOnClickListener(articleItemOnClickListener);
        b.clRoot.setTag(position);

        // Hides the follow icon on the viewer's own posts; this must stay after the isfollow
        // branch or the icon would reappear.
        if (bean.getUser_id() != null && GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()) != null
                && bean.getUser_id().equals(GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()).getUserID())) {
            b.ivFocus.setVisibility(View.GONE);
        }

        //是否点赞
        b.ivUnlike.setVisibility(View.GONE);

        // Same margin reset as on activity cards, done on every bind.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) b.llComment.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        b.llComment.setLayoutParams(layoutParams);
    }

    /**
     * Binds a dish card: the dish name, logo, description and price, plus the shop's logo and
     * name.
     */
    private void setDishData(RecyclerView.ViewHolder holder, int position) {
        ItemSearchResultDishInfoViewHolder itemSearchResultDishInfoViewHolder = (ItemSearchResultDishInfoViewHolder) holder;
        ItemDishesInfoBinding b = itemSearchResultDishInfoViewHolder.binding;
        // Uses dataList directly; this is the same list that getDataList() returns in the other
        // setters.
        DishForSearchResultBean bean = (DishForSearchResultBean) dataList.get(position);

        b.tvDishName.setText(bean.getDishesname());
        // The dish picture goes through logoGlide, while the shop logo below uses the avatar
        // loader.
        GlideUtils.logoGlide(b.ivDishLogo.getContext(), bean.getLogo(), b.ivDishLogo);
        b.tvContent.setText(bean.getContent());
        // The price string is shown exactly as it arrives, with no number formatting or zero
        // check, unlike the wine price.
        b.tvGoodPrice.setText(bean.getPrice());
        GlideUtils.avatarGlideNew(b.ivMerchantLogo.getContext(), bean.getShoplogo(), b.ivMerchantLogo);
        b.tvMerchantName.setText(bean.getShopname());

        // Unlike the position tags on most other cards, the dish card stores the bean itself, so
        // dishItemOnClickListener gets the DishForSearchResultBean from the tag directly.
        b.clCardRoot.setTag(bean);
        b.clCardRoot.setOnClickListener(dishItemOnClickListener);
    }

    /**
     * Binds a dynamic post card: author header, a shortened text with @-mentions, optional
     * location, like state and the picture grid from the nested news object.
     */
    private void setDynamicData(RecyclerView.ViewHolder holder, int position) {
        WineGroupItemDataBean bean = (WineGroupItemDataBean) getDataList().get(position);
        ItemDynamicViewHolder2 idv2 = (ItemDynamicViewHolder2) holder;
        ItemDynamic2Binding b = idv2.binding;

        //头像
        GlideUtils.avatarGlideNew(idv2.itemView.getContext(), bean.getHeadimg(), b.civMasterAvatar);
        // ControlUtils.setNotRefreshData(true) is set before the profile opens. The activity and
        // article cards open the profile without setting it.
        b.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看他人主页
                ControlUtils.setNotRefreshData(true);
                StartActivityUtils.startPersonActivity(v.getContext(), bean.getUser_id());
            }
        });

        //动态内容
        String content = TextViewUtils.getMaxLengthTextString(bean.getNews().getContent(), 58);
        // The text is first limited by getMaxLengthTextString with a limit of 58. If there are
        // @-mentioned names, they are appended in #218fed through an HTML font tag, so content
        // "Nice trip" with names "@friend" renders "Nice trip@friend" with the names coloured.
        // Without names, the plain text is set and no HTML parsing happens.
        if (bean.getNews().getAt_user_names() != null) {
            b.tvContent.setText(Html.fromHtml(String.format("%s<font color='#218fed'>%s</font>", content, bean.getNews().getAt_user_names())));
        } else {
            b.tvContent.setText(content);
        }

        //是否显示位置信息
        if (CommonUtils.paramValid(bean.getNews().getAddress())) {
            // The location icon and text are shown or hidden together, depending on whether
            // CommonUtils.paramValid accepts the address.
            b.ivLocation.setVisibility(View.VISIBLE);
            b.tvLocation.setVisibility(View.VISIBLE);
            b.tvLocation.setText(bean.getNews().getAddress());
        } else {
            b.tvLocation.setVisibility(View.GONE);
            b.ivLocation.setVisibility(View.GONE);
        }

        //昵称
        b.tvNickname.setText(bean.getName());

        //等级和认证
        TextViewUtils.setLevelNameIvNew(b.ivIconId, bean.getUsertype(), bean.getLevelname());

        //发布时间
        b.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));

        //评论数
        b.tvCommentNumber.setText(String.valueOf(bean.getPin()));

        //点赞数
        b.tvLikeNumber.setText(String.valueOf(bean.getNews().getZan()));
        ContentUtils.setZanState(b.tvLikeNumber, bean.getNews().getIszan());
        PictureUtils.setZanState(b.ivLike, bean.getNews().getIszan());

        // The position tag lets the shared dynamicItemOnClickListener find the row when the like
        // area is tapped.
        b.llLike.setTag(position);
        b.llLike.setOnClickListener(dynamicItemOnClickListener);

        //配图
        PictureUtils.setWineGroupPicture(b.layoutPicture, bean.getNews().getNewspic(), onClickPicPositionListener);

        // Follow icon shown only when isfollow is 0, with the same listener and position tag as
        // the like area and the card.
        if (bean.getIsfollow() == 0){
            b.ivFocus.setVisibility(View.VISIBLE);
            b.ivFocus.setTag(position);
            b.ivFocus.setOnClickListener(dynamicItemOnClickListener);
        }else {
            b.ivFocus.setVisibility(View.GONE);
        }

        b.clRoot.setOnClickListener(dynamicItemOnClickListener);
        b.clRoot.setTag(position);

        // The own-post check comes last so it wins over the isfollow result above.
        if (bean.getUser_id() != null && GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()) != null
                && bean.getUser_id().equals(GetUserInfoUtils.getUserInfoBean(MyApplication.getContext()).getUserID())) {
            b.ivFocus.setVisibility(View.GONE);
        }

        //是否点赞
        b.ivUnlike.setVisibility(View.GONE);

        // Resets the comment bar margins on every bind, as in the other post cards.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) b.llComment.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        b.llComment.setLayoutParams(layoutParams);
    }

    /**
     * Binds a merchant card in one of two layouts. A shoptype_id of 7 shows only the daren address
     * and distance, and any other type shows the store block with wine counts and type name. The
     * verify badge, open status, average price, likes and a nested activity list are set for both.
     */
    private void setMerchantData(RecyclerView.ViewHolder holder, int position) {

        MerchantViewHolder mVH = (MerchantViewHolder) holder;
        ItemMerchantBinding b = mVH.binding;
        ShopsBean bean = (ShopsBean) dataList.get(position);

        //logo
        if (bean.getShoptype_id() != 7) {
            // Types other than 7 always use shoplogo.
            GlideUtils.logoGlide(holder.itemView.getContext(), bean.getShoplogo(), b.xcrStoreImage);
        } else {
            // Type 7 falls back to headimg when shoplogo is null or empty, so such a merchant
            // still shows a picture.
            if (bean.getShoplogo() == null || bean.getShoplogo().isEmpty()) {
                GlideUtils.logoGlide(holder.itemView.getContext(), bean.getHeadimg(), b.xcrStoreImage);
            } else {
                GlideUtils.logoGlide(holder.itemView.getContext(), bean.getShoplogo(), b.xcrStoreImage);
            }
        }

        //点击跳转
        b.clRoot.setTag(position);
        // The position tag lets merchantItemOnClickListener look up the ShopsBean row.
        b.clRoot.setOnClickListener(merchantItemOnClickListener);

        //是否认证
        if (bean.getCategory() == 1) {
            // category 1 only controls whether the badge is visible. Its image is chosen later by
            // setStoreVisibility or setDarenVisibility, so that order must be kept.
            b.ivIconVerify.setVisibility(View.VISIBLE);
        } else {
            b.ivIconVerify.setVisibility(View.GONE);
        }

        //状态
        if (bean.getIsopen() == 1) {//营业中
            // isopen 1 shows the open drawable, 2 shows the resting drawable, and any other value
            // hides the status icon.
            b.ivStoreStatus.setVisibility(View.VISIBLE);
            b.ivStoreStatus.setImageResource(R.drawable.icon_opening);
        } else if (bean.getIsopen() == 2) {//休息中
            b.ivStoreStatus.setVisibility(View.VISIBLE);
            b.ivStoreStatus.setImageResource(R.drawable.icon_resting);
        } else {//其他状态（隐藏）
            b.ivStoreStatus.setVisibility(View.GONE);
        }

        //标题
        b.tvStoreTitle.setText(bean.getShopname());

        //人均价格
        if (bean.getAverage() != null) {
            // With a null average, the whole price group is hidden rather than showing an empty
            // price.
            setPriceVisibility(b, View.VISIBLE);
            b.tvMerchantPrice.setText(StringUtils.formatPrice(bean.getAverage()));
        } else {
            setPriceVisibility(b, View.GONE);
        }
        //点赞数
        b.tvMerchantZan.setText(StringUtils.formatZan(String.valueOf(bean.getRecommend())));

        //商户类型
        if (bean.getShoptype_id() != 7) {
            // Store layout. setStoreVisibility runs before setDarenVisibility(GONE), and only a
            // VISIBLE call changes the verify image, so the store image stays: icon_vc for type 2,
            // icon_vs for others.
            setStoreVisibility(b, View.VISIBLE, bean.getShoptype_id());
            setDarenVisibility(b, View.GONE);

            b.tvMerchantType.setText(StringUtils.shopType(bean.getShoptype_id()));

            // Both counts start at "0" and are replaced from goodscount entries whose classname
            // equals one of two fixed category names. Other names are ignored, and if a name
            // repeats, the last entry wins. For example, entries 名庄酒 with count 5 and 精品酒 with
            // count 12 show 12 on the first label and 5 on the second.
            String expertCount = "0";
            String importantCount = "0";
            if (bean.getGoodscount() != null && bean.getGoodscount().size() > 0) {
                for (int j = 0; j < bean.getGoodscount().size(); j++) {
                    ShopsBean.GoodscountBean goodscountBean = bean.getGoodscount().get(j);
                    if (goodscountBean.getClassname().equals("名庄酒")) {
                        importantCount = goodscountBean.getGoodscount();
                    } else if (goodscountBean.getClassname().equals("精品酒")) {
                        expertCount = goodscountBean.getGoodscount();
                    }
                }
            }
            b.tvBoutiqueWine.setText("精品酒：" + expertCount);
            b.tvFamousWinee.setText("名酒庄：" + importantCount);

            b.tvLocation.setText(bean.getAddress());
            b.tvDistance.setText(StringUtils.Juli2km(bean.getJuli()));
        } else {
            // Daren layout. The store block is hidden without touching the badge image, and
            // setDarenVisibility(VISIBLE) then sets icon_vd.
            setStoreVisibility(b, View.GONE, bean.getShoptype_id());
            setDarenVisibility(b, View.VISIBLE);

            b.tvLocationDaren.setText(bean.getAddress());
            b.tvDistanceDaren.setText(StringUtils.Juli2km(bean.getJuli()));
        }

        //活动
        if (bean.getActivity() != null && bean.getActivity().size() != 0) {
            // The divider and the nested list are shown or hidden together, depending on whether
            // the merchant has any activities.
            b.vDivideActivity.setVisibility(View.VISIBLE);

            b.rvActivity.setVisibility(View.VISIBLE);

            ItemActivityItemAdapter adapter;
            // A recycled holder keeps its nested adapter, so an existing ItemActivityItemAdapter
            // is reused. The layout manager is set only when the adapter is first created, which
            // avoids creating a new adapter on each bind.
            if (b.rvActivity.getAdapter() != null) {
                adapter = (ItemActivityItemAdapter) b.rvActivity.getAdapter();
            } else {
                adapter = new ItemActivityItemAdapter();
                b.rvActivity.setAdapter(adapter);
                b.rvActivity.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            }
            adapter.setActivityBeans(bean.getActivity());
            // The listener reads the clicked view's tag as an Integer activity id and sends it as
            // the String extra "activity_id" to ActivityDetailActivity. It is replaced on every
            // bind along with the data.
            adapter.setItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer activity_id = (Integer) v.getTag();
                    Intent intent = new Intent(v.getContext(), ActivityDetailActivity.class);
                    intent.putExtra("activity_id", String.valueOf(activity_id));
                    v.getContext().startActivity(intent);
                }
            });
            // This full refresh is needed because a reused adapter has just received a different
            // merchant's list.
            adapter.notifyDataSetChanged();
        } else {
            // With no activities, both views are hidden so a recycled card does not show an
            // earlier merchant's list.
            b.vDivideActivity.setVisibility(View.GONE);
            b.rvActivity.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a user row: avatar, bio, name, sex icon and level badge. The row tag is the bean
     * itself.
     */
    private void setUserData(RecyclerView.ViewHolder holder, int position) {

        UserInfoListItemBean bean = (UserInfoListItemBean) dataList.get(position);
        ItemSearchResultUserBinding b = ((ItemSearchResultUserViewHolder) holder).binding;

        //头像
        GlideUtils.avatarGlideNew(b.rcivAvatar.getContext(), bean.getHeadimg(), b.rcivAvatar);

        //简介
        if (bean.getContent() == null || bean.getContent().isEmpty()) {
            // A null or empty bio is replaced by a fixed placeholder sentence instead of leaving
            // the line blank.
            b.tvAbstract.setText("这个人很懒，什么都没写");
        } else {
            b.tvAbstract.setText(bean.getContent());
        }

        //昵称
        b.tvName.setText(bean.getName());

        //性别
        if ("1".equals(bean.getSex()) || "男".equals(bean.getSex())) {
            // The sex field is accepted both as a code ("1" or "2") and as a word. Any other value
            // leaves whatever image the view already had.
            b.ivSex.setImageResource(R.drawable.icon_sex_male);
        } else if ("2".equals(bean.getSex()) || "女".equals(bean.getSex())) {
            b.ivSex.setImageResource(R.drawable.icon_sex_female);
        }

        //等级和认证
        int userType = bean.getUsertype();
        String levelname = bean.getLevelname();
        TextViewUtils.setLevelNameIvNew(b.ivLevelIcon, userType, levelname);

        // As with dishes, the bean is the tag, so userItemOnClickListener receives the
        // UserInfoListItemBean rather than a position.
        b.clRoot.setTag(bean);
        b.clRoot.setOnClickListener(userItemOnClickListener);
    }

    /**
     * Binds a wine row inside the item_store_wine block of the margin layout: the first picture,
     * name, year, origin, volume in ml and a conditional price.
     */
    private void setWineData(RecyclerView.ViewHolder holder, int position) {
        GoodsBean bean = (GoodsBean) dataList.get(position);
        ItemWineMarginLeftRightBinding binding = ((ItemSearchResultWineViewHolder) holder).binding;

        ItemStoreWineBinding clItemStoreWine = binding.clItemStoreWine;

        // The first picture is used as the logo. With an empty picture list, the zanwu1 drawable
        // is shown instead.
        if (bean.getPic().size() > 0) {
            VideoPicBean videoPicBean = bean.getPic().get(0);
            String filepath = videoPicBean.getFilepath();
            GlideUtils.logoGlide(clItemStoreWine.getRoot().getContext(), filepath, clItemStoreWine.ivGoodLogo);
        } else {
            clItemStoreWine.ivGoodLogo.setImageResource(R.drawable.zanwu1);
        }

        //名称
        clItemStoreWine.tvGoodName.setText(bean.getGoodsname());

        //年份
        clItemStoreWine.tvYear.setText(bean.getYear());

        //出产地
        clItemStoreWine.tvOrigin.setText(bean.getOrigin());

        //容量
        clItemStoreWine.tvVolume.setText(bean.getCapacity() + "ml");

        //价格
        if (bean.getPrice() != null && !bean.getPrice().isEmpty() && StringUtils.isNumber(bean.getPrice()) && Float.valueOf(bean.getPrice()) != 0) {
            // The price shows only when it is non-empty, numeric and not zero. The checks run left
            // to right, so Float.valueOf only sees strings that StringUtils.isNumber accepted. For
            // example, "128" is shown, while "0" and "0.00" are hidden.
            clItemStoreWine.tvGoodPrice.setText(bean.getPrice());
            clItemStoreWine.tvGoodPrice.setVisibility(View.VISIBLE);
            clItemStoreWine.ivGoodPrice.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the price area's space, so row layouts stay aligned
            // whether or not a price exists.
            clItemStoreWine.tvGoodPrice.setVisibility(View.INVISIBLE);
            clItemStoreWine.ivGoodPrice.setVisibility(View.INVISIBLE);
        }

        // The click target is the outer clR view, not the inner wine block, and its tag holds the
        // position.
        binding.clR.setTag(position);
        binding.clR.setOnClickListener(wineItemOnClickListener);
    }

    /**
     * Binds a wine-note post. The author header, time, comment count, year, follow rule and root
     * click are always set, while the wine details, likes, attributes, stars and pictures come
     * from goods_talk only when that part exists on this row.
     */
    private void setWineNoteData(RecyclerView.ViewHolder holder, int position) {
        //父Item
        WineGroupItemDataBean wineGroupItemDataBean = (WineGroupItemDataBean) getDataList().get(position);
        //ViewHolder
        ItemWineNotes2Binding b = ((ItemWineNotesViewHolder2) holder).binding;

        //头像
        GlideUtils.avatarGlideNew(holder.itemView.getContext(), wineGroupItemDataBean.getHeadimg(), b.civMasterAvatar);

        // As on dynamic cards, setNotRefreshData(true) is set before the author's profile opens.
        b.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看他人主页
                ControlUtils.setNotRefreshData(true);
                StartActivityUtils.startPersonActivity(v.getContext(), wineGroupItemDataBean.getUser_id());
            }
        });

        //酒资料
        b.clWineInfo.setOnClickListener(wineGroupItemDataBean.getGoods_talk() != null ? wineNotesItemOnClickListener : null);
        // A handler is attached to the wine info block only for rows with goods_talk, and null
        // otherwise, so a recycled holder loses an earlier row's handler. The position tag is set
        // either way.
        b.clWineInfo.setTag(position);

        //昵称
        b.tvNickname.setText(wineGroupItemDataBean.getName());

        //等级和认证
        TextViewUtils.setLevelNameIvNew(b.ivIconId, wineGroupItemDataBean.getUsertype(), wineGroupItemDataBean.getLevelname());

        //发布时间
        b.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(wineGroupItemDataBean.getAddtime()));

        //评论数
        b.tvCommentNumber.setText(String.valueOf(wineGroupItemDataBean.getPin()));

        //其他详细数据
        if (wineGroupItemDataBean.getGoods_talk() != null) {
            //赞数量
            b.tvLikeNumber.setText(String.valueOf(wineGroupItemDataBean.getGoods_talk().getZan()));
            // The like count and icon are updated only inside this check. For a row without
            // goods_talk, they keep what the recycled holder showed before.
            ContentUtils.setZanState(b.tvLikeNumber, wineGroupItemDataBean.getGoods_talk().getIszan());
            PictureUtils.setZanState(b.ivLike, wineGroupItemDataBean.getGoods_talk().getIszan());

            //酒杯
            ContentUtils.setWineNotesAttr(b.flAttr, wineGroupItemDataBean.getGoods_talk().getAttribute());

            //星级
            PictureUtils.setWineNotesGrade(b.llStars, wineGroupItemDataBean.getGoods_talk().getStar_level());

            //其它图片
            PictureUtils.setWineGroupPicture(b.layoutPicture, wineGroupItemDataBean.getGoods_talk().getTalkpic(), onClickPicPositionListener);

            //配图
            GlideUtils.goodGlide(holder.itemView.getContext(), wineGroupItemDataBean.getGoods_talk().getGoodspic(), b.ivGoodLogo);

            //title
            b.tvGoodName.setText(wineGroupItemDataBean.getGoods_talk().getGoodsname());

            //原产地
            b.tvGoodOrigin.setText(wineGroupItemDataBean.getGoods_talk().getOrigin());

            //内容
            TextViewUtils.setMaxLengthText(b.tvContent, wineGroupItemDataBean.getGoods_talk().getContent(), 58);
        }

        // The like area keeps the shared listener even when goods_talk is null, so the handler
        // gets the position either way.
        b.llLike.setTag(position);
        b.llLike.setOnClickListener(wineNotesItemOnClickListener);

        //年份
        b.tvGoodYear.setText("年份: " + wineGroupItemDataBean.getYear());

        //关注按钮
        if (wineGroupItemDataBean.getIsfollow() == 0) {
            b.ivFocus.setVisibility(View.VISIBLE);
            b.ivFocus.setTag(position);
            b.ivFocus.setOnClickListener(wineNotesItemOnClickListener);
        } else {
            b.ivFocus.setVisibility(View.GONE);
        }

        // This own-post check looks the user up with the holder's context, while the other cards
        // use MyApplication's context. Like those, it runs after the isfollow branch so it can
        // hide the icon.
        if (wineGroupItemDataBean.getUser_id() != null && GetUserInfoUtils.getUserInfoBean(holder.itemView.getContext()) != null
                && wineGroupItemDataBean.getUser_id().equals(GetUserInfoUtils.getUserInfoBean(holder.itemView.getContext()).getUserID())) {
            b.ivFocus.setVisibility(View.GONE);
        }

        //item点击
        b.clRoot.setOnClickListener(wineNotesItemOnClickListener);
        b.clRoot.setTag(position);

        //未使用
        b.ivUnlike.setVisibility(View.GONE);
        // The comment bar margins are reset on every bind, matching the other post cards.
        ViewGroup.MarginLayoutParams mmmLayoutParams = (ViewGroup.MarginLayoutParams) b.llComment.getLayoutParams();
        mmmLayoutParams.leftMargin = 0;
        mmmLayoutParams.rightMargin = 0;
        b.llComment.setLayoutParams(mmmLayoutParams);

    }

    @Override
    public int getItemCount() {
        // Counts every row in the inherited list. onBindViewHolder then binds nothing unless the
        // first row matches viewType.
        return getDataList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so changing viewType makes RecyclerView ask
        // onCreateViewHolder for holders of the new kind.
        return viewType;
    }

    @Override
    public void addDataList(List dataList) {
        // Null and empty pages are ignored. Otherwise, only the first element's class is compared
        // with the current kind before the whole page goes to the base class.
        if (dataList != null && dataList.size() > 0) {
            switch (viewType) {
                case 0:
                    if (dataList.get(0) instanceof GoodsBean) {
                        super.addDataList(dataList);
                    }
                    break;
                case 1:
                    if (dataList.get(0) instanceof ShopsBean) {
                        super.addDataList(dataList);
                    }
                    break;
                case 2:
                    if (dataList.get(0) instanceof DishForSearchResultBean) {
                        super.addDataList(dataList);
                    }
                case 3:
                    if (dataList.get(0) instanceof UserInfoListItemBean) {
                        super.addDataList(dataList);
                    }
                    break;
                case 4:
                    if (dataList.get(0) instanceof WineGroupItemDataBean) {
                        super.addDataList(dataList);
                    }
                    break;
                case 5:
                    if (dataList.get(0) instanceof WineGroupItemDataBean) {
                        super.addDataList(dataList);
                    }
                    break;
                case 6:
                    if (dataList.get(0) instanceof WineGroupItemDataBean) {
                        super.addDataList(dataList);
                    }
                    break;
                case 7:
                    if (dataList.get(0) instanceof WineGroupItemDataBean) {
                        super.addDataList(dataList);
                    }
                    break;
            }
        }
    }


    /**
     * Stores the listener for rows bound from now on. The listener gets the clicked view, whose
     * tag is the DishForSearchResultBean.
     */
    public void setDishItemOnClickListener(View.OnClickListener dishItemOnClickListener) {
        this.dishItemOnClickListener = dishItemOnClickListener;
    }

    /**
     * The listener receives the clR view, whose tag is the row position.
     */
    public void setWineItemOnClickListener(View.OnClickListener wineItemOnClickListener) {
        this.wineItemOnClickListener = wineItemOnClickListener;
    }

    /**
     * The listener receives the user card view, whose tag is the UserInfoListItemBean.
     */
    public void setUserItemOnClickListener(View.OnClickListener userItemOnClickListener) {
        this.userItemOnClickListener = userItemOnClickListener;
    }

    /**
     * The listener receives the merchant card view, whose tag is the row position.
     */
    public void setMerchantItemOnClickListener(View.OnClickListener merchantItemOnClickListener) {
        this.merchantItemOnClickListener = merchantItemOnClickListener;
    }

    /**
     * One listener serves both the follow icon and the card of activity posts, and each carries
     * the position as its tag.
     */
    public void setActivityItemOnClickListener(View.OnClickListener activityItemOnClickListener) {
        this.activityItemOnClickListener = activityItemOnClickListener;
    }

    /**
     * One listener serves the like area, follow icon and card of dynamic posts, with the position
     * as tag.
     */
    public void setDynamicItemOnClickListener(View.OnClickListener dynamicItemOnClickListener) {
        this.dynamicItemOnClickListener = dynamicItemOnClickListener;
    }

    /**
     * One listener serves the like area, follow icon and card of article posts, with the position
     * as tag.
     */
    public void setArticleItemOnClickListener(View.OnClickListener articleItemOnClickListener) {
        this.articleItemOnClickListener = articleItemOnClickListener;
    }

    /**
     * Also attached to the wine info block, but only on rows that have goods_talk.
     */
    public void setWineNotesItemOnClickListener(View.OnClickListener wineNotesItemOnClickListener) {
        this.wineNotesItemOnClickListener = wineNotesItemOnClickListener;
    }

    private void initListeners() {

    }

    /**
     * Shows or hides the price text, money icon and price label together.
     */
    private void setPriceVisibility(ItemMerchantBinding binding, int visibility) {
        binding.tvMerchantPrice.setVisibility(visibility);
        binding.ivIconMoney.setVisibility(visibility);
        binding.tvMerchantPriceCount.setVisibility(visibility);
    }

    private void setZanVisibility(ItemMerchantBinding binding, int visibility) {
        binding.tvMerchantZan.setVisibility(visibility);
        binding.ivIconZan.setVisibility(visibility);
        binding.tvMerchantZanCount.setVisibility(visibility);

    }

    /**
     * Shows or hides the three daren location views. Only when it makes them visible does it also
     * set icon_vd as the verify image.
     */
    private void setDarenVisibility(ItemMerchantBinding binding, int visibility) {
        binding.ivLocationDaren.setVisibility(visibility);
        binding.tvLocationDaren.setVisibility(visibility);
        binding.tvDistanceDaren.setVisibility(visibility);

        if (visibility == View.VISIBLE) {
            binding.ivIconVerify.setImageResource(R.drawable.icon_vd);
        }
    }

    /**
     * Shows or hides the store block: info, the two wine-count rows and the location views. When
     * visible, it sets the verify image to icon_vc for shop type 2 and icon_vs for every other
     * type.
     */
    private void setStoreVisibility(ItemMerchantBinding binding, int visibility, int shopType) {
        binding.clInfo.setVisibility(visibility);
        binding.llBoutiqueWine.setVisibility(visibility);
        binding.llFamousWine.setVisibility(visibility);
        binding.ivLocationGray.setVisibility(visibility);
        binding.tvLocation.setVisibility(visibility);
        binding.tvDistance.setVisibility(visibility);

        if (visibility == View.VISIBLE) {
            if (shopType == 2) {
                binding.ivIconVerify.setImageResource(R.drawable.icon_vc);
            } else {
                binding.ivIconVerify.setImageResource(R.drawable.icon_vs);
            }
        }
    }
}

/*
 * Shows one wine tasting note with its author, the rated wine, photos, likes and a paged comment
 * list, and lets the user comment with @mentions, like, collect, follow, pin, delete, report and
 * share it. The note id comes either from a deep-link URI's "id" query parameter or from the
 * "goods_talk_id" extra. onCreate wires the views in init, then loadData fetches page 1 and
 * setData fills the screen; pulling up appends more comment pages. The shared fields page and
 * hasMore drive paging, dataBean holds the last loaded note for sharing and reporting, and
 * isSending blocks duplicate comment posts. Most actions post to the server and on success either
 * patch one view in place or call refreshData, which resets paging and reloads the whole note.
 */
package com.alvirio.winegps.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.alvirio.winegps.MainActivity;
import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.CommentListAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.GoodsPinDetailsBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.HeadImageBean;
import com.alvirio.winegps.bean.TalksBeanX;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.databinding.ActivityWineNotesBinding;
import com.alvirio.winegps.databinding.DialogBottomEditCommentBinding;
import com.alvirio.winegps.databinding.ViewShareWineNotesCardBinding;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.PullUtils;
import com.alvirio.winegps.utils.SendBroadcastUtil;
import com.alvirio.winegps.utils.ShareUtils;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.glide.GlideRoundTransform;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import view.refresh.PullToRefreshLayout;

public class WineNotesDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Id of the note on screen. It is sent as goods_talk_id to load, like, collect and delete the
     * note, and it forms the share URL. onCreate replaces the empty default, and the result can be
     * null when the intent has neither a URI id nor the extra.
     */
    String mainGoodsTalkId = "";
    ActivityWineNotesBinding binding;
    /**
     * Wine id copied from the loaded note in setData and sent as goods_id with every new comment,
     * so it stays empty until the first successful load.
     */
    String goodsId = "";
    /**
     * Next comment page to request. loadData sends it and increments it after a successful reply,
     * so page 1 loads and page becomes 2. refreshData and a successful pin reset it to 1.
     */
    int page = 1;
    /**
     * Built in init. This activity is its click listener, so taps on comment rows arrive in
     * onClick, where the view tag carries a row position or a comment id.
     */
    CommentListAdapter adapter;
    RetrofitServiceInterface.WineNotesService service;
    RetrofitServiceInterface.UserActionService userActionService;
    /**
     * True when the logged-in user's id equals the note's user_id. It chooses between the delete
     * button and the report and follow buttons, and it is passed to the comment adapter.
     */
    boolean isAuthor = false;
    /**
     * Cleared when a load-more page comes back empty, so later pull-ups finish at once without a
     * request. refreshData and a successful pin set it back to true.
     */
    boolean hasMore = true;
    /**
     * Set only when the activity is opened through a URI carrying "id"; finishPage then opens
     * MainActivity so the user does not leave the app on back.
     */
    private boolean isFirstOpen = false;
    private DialogBottomEditCommentBinding editCommentBinding;
    private Dialog editCommitDialog;
    /**
     * Guard for the send button. It is set when a send is accepted and cleared on empty input and
     * in both sendComment callbacks; taps in between are ignored.
     */
    private boolean isSending = false;
    /**
     * Users picked through the @ picker during the current edit. setAtUserList appends to it,
     * sendComment matches their names against the text, and closeEditComment empties it.
     */
    private List<UserInfoListItemBean> userInfoListItemBeans = new ArrayList<>();
    private CustomAlertDialogBuilder deleteArticleBuilder, deleteArticleCommentBuilder;
    /**
     * Last note returned by the server. It stays null until setData succeeds, which is why the
     * share button checks it before building the share card.
     */
    private GoodsPinDetailsBean.GoodspinBean dataBean;
    private String logoUrl;
    /**
     * Collection state of the note. Exactly 1 shows the collected icon and any other value shows
     * the uncollected one.
     */
    private int collected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wine_notes);
        service = ServiceGenerator.createService(RetrofitServiceInterface.WineNotesService.class);
        userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
        // Both the URI and its "id" parameter must be non-null to take the deep-link path.
        // Otherwise the id comes from the extra, and isFirstOpen stays false.
        if (getIntent().getData() != null && getIntent().getData().getQueryParameter("id") != null) {
            mainGoodsTalkId = getIntent().getData().getQueryParameter("id");
            isFirstOpen = true;
        } else {
            mainGoodsTalkId = getIntent().getStringExtra("goods_talk_id");
        }
        // init must run before loadData, because the reply callback uses the adapter, the pull
        // layout and the loading views that init prepares.
        init();
        // First load passes true so the reply goes through setData and replaces the whole screen
        // instead of appending comments.
        loadData(21, true);
    }

    private void init() {
        // Wires every header click to this activity, builds the comment dialog once, sets up the
        // comment list and the pull listeners, and finally shows the loading overlay.
        setStatusBarColor(getResources().getColor(R.color.red_a4));
        binding.btnShare.setOnClickListener(this);
        binding.btnStoreBack.setOnClickListener(this);
        binding.ivCollection.setOnClickListener(this);
        binding.llComment.setOnClickListener(this);
        initEditPopupwind();
        // The QQ result listener is created here so it exists before any share can call ShareToQQ.
        mIUiListener = new MyIUiListener();
        binding.ivToLike.setOnClickListener(this);
        // The picture grid, its container and the comment list are made non-focusable, so they
        // cannot take focus away from the outer layout when their content is filled.
        binding.layoutPicture.gvWinePicture.setFocusable(false);
        binding.layoutPicture.clPictureLayout.setFocusable(false);
        binding.rvArticleComment.setLayoutManager(new LinearLayoutManager(this));
        // binding.layoutEmpty is handed to the list as its empty view for when there are no
        // comments.
        binding.rvArticleComment.setmEmptyView(binding.layoutEmpty);
        adapter = new CommentListAdapter(1);
        adapter.setOnClickListener(this);
        binding.rvArticleComment.setAdapter(adapter);
        binding.rvArticleComment.setFocusable(false);
        binding.rvArticleComment.setFocusableInTouchMode(false);
        binding.ptrLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down discards the loaded comments and reloads the note from page 1.
                refreshData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-up asks for the next page in append mode. Once hasMore is false it stops
                // the load-more indicator at once with 0 and only shows the no-more-data toast.
                if (hasMore) {
                    loadData(20, false);
                } else {
                    binding.ptrLayout.loadmoreFinish(0);
                    ToastUtils.ToastShow(WineNotesDetailActivity.this, "暂无更多数据");
                }
            }
        });

        // The overlay stays up until setData calls dissmissPage; error replies only hide the
        // spinner.
        showPage();
    }

    /**
     * Fetches the note and one page of comments. refreshType is passed to
     * PullUtils.completeRefresh, with 0 for any reply and 1 for a network error, and a value of 20
     * also dismisses the progress dialog. isActivtyOpen true sends the reply to setData, which
     * replaces everything; false appends the returned talks to the adapter.
     */
    private void loadData(int refreshType, boolean isActivtyOpen) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_talk_id", mainGoodsTalkId);
        // ParamsUtils.getParams builds the base parameter map from the id map. The puts below add
        // to the map it returns before it is converted to request bodies.
        Map<String, String> params = ParamsUtils.getParams(map);
        if (GetUserInfoUtils.isIsLogin()) {
            // Anonymous viewers send no user_id; only logged-in users are identified to the
            // server.
            params.put("user_id", GetUserInfoUtils.getUserID(this));
        }
        params.put("page", String.valueOf(page));
        service
                .getWinePin(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsPinDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsPinDetailsBean value) {
                        if (refreshType == 20) {
                            dismissProgress();
                        }

                        // Called for every reply, including non-200 codes, so the pull indicator
                        // always stops once the server answers.
                        PullUtils.completeRefresh(binding.ptrLayout, refreshType, 0);
                        // A non-200 code shows the server message and hides the spinner but leaves
                        // the rest of the screen unchanged.
                        if (value.getCode() != 200) {
                            Toast.makeText(WineNotesDetailActivity.this, "获取数据异常," + value.getMsg(), Toast.LENGTH_SHORT).show();
                            binding.pbLoading.setVisibility(View.GONE);
                        } else {
                            // On a full load, page advances even though setData only shows this
                            // first page. For example, refreshData sets page to 1, this reply
                            // makes it 2, and the next pull-up requests page 2.
                            if (isActivtyOpen) {
                                setData(value);
                                page++;

                            } else {
                                // In append mode, a non-empty talk list is added and page
                                // advances. An empty or null list leaves page unchanged and clears
                                // hasMore. For example, if page 3 returns nothing, page stays 3
                                // and further pull-ups make no request.
                                if (value.getGoodspin().getTalks() != null && value.getGoodspin().getTalks().size() != 0) {
                                    page++;
                                    hasMore = true;
                                    adapter.addList(value.getGoodspin().getTalks());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.ToastShow(WineNotesDetailActivity.this, "暂无更多数据");
                                    hasMore = false;
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refreshType == 20) {
                            dismissProgress();
                        }
                        ToastUtils.RequestFail(WineNotesDetailActivity.this);
                        binding.pbLoading.setVisibility(View.GONE);
                        // On a network error, page and hasMore are unchanged, so pulling again
                        // retries the same page. The exception goes to the crash reporter through
                        // CrashReport.postCatchedException.
                        PullUtils.completeRefresh(binding.ptrLayout, refreshType, 1);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills every part of the screen from a full reply. When the note is missing it only toasts,
     * but it still scrolls to the top and removes the loading overlay at the end.
     */
    private void setData(GoodsPinDetailsBean goodsPinDetailsBean) {
        GoodsPinDetailsBean.GoodspinBean goodspinBean = goodsPinDetailsBean.getGoodspin();
        if (goodspinBean == null) {
            ToastUtils.ToastShow(WineNotesDetailActivity.this, "数据获取失败");
            binding.pbLoading.setVisibility(View.GONE);
        } else {
            dataBean = goodspinBean;
            goodsId = dataBean.getGoods_id();

            // Author mode needs stored user info, a non-null note user_id and an exact string
            // match between the two ids. Anything else, including being logged out, gives the
            // visitor layout.
            if (GetUserInfoUtils.getUserInfoBean(this) != null && goodspinBean.getUser_id() != null && goodspinBean.getUser_id().equals(GetUserInfoUtils.getUserInfoBean(this).getUserID())) {
                isAuthor = true;
                binding.llDelete.setVisibility(View.VISIBLE);
                binding.llDelete.setOnClickListener(this);
                binding.llAccusation.setVisibility(View.GONE);
                binding.llAccusation.setOnClickListener(null);
                binding.ivFocus.setVisibility(View.GONE);// 不显示关注按钮
            } else {
                isAuthor = false;
                // INVISIBLE rather than GONE keeps the delete button's space in the layout while
                // hiding it. Its listener is removed so it cannot be tapped.
                binding.llDelete.setVisibility(View.INVISIBLE);
                binding.llDelete.setOnClickListener(null);
                binding.llAccusation.setVisibility(View.VISIBLE);
                binding.llAccusation.setOnClickListener(this);
                binding.ivFocus.setVisibility(View.VISIBLE);
                binding.ivFocus.setOnClickListener(this);
                // The author id is stored in the follow button's tag; onClick reads it back for
                // followAuthor.
                binding.ivFocus.setTag(goodspinBean.getUser_id());
            }
            binding.clWineInfo.setOnClickListener(this);
            // The whole note is stored as the wine card's tag; onClick reads it to fill the
            // WineDetailActivity extras.
            binding.clWineInfo.setTag(goodspinBean);

            GlideUtils.avatarGlideNew(this, goodspinBean.getHeadimg(), binding.civMasterAvatar);
            // A final copy of the author id, so the avatar listener captures the id from this
            // load.
            final String userID = goodspinBean.getUser_id();
            binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartActivityUtils.startPersonActivity(WineNotesDetailActivity.this, userID);
                }
            });

            binding.tvNickname.setText(goodspinBean.getName());
            PictureUtils.setWineNotesGrade(binding.llStars, goodspinBean.getStar_level());
            TextViewUtils.setLevelNameIvNew(binding.ivIconId, goodspinBean.getUsertype(), goodspinBean.getLevelname());

            binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(goodspinBean.getAddtime()));

            // Follow state is applied only for visitors, because authors never see the follow
            // button.
            if (!isAuthor) {
                ContentUtils.changeFollowState(binding.ivFocus, goodspinBean.getIsfollow());
            }

            binding.tvContent.setText(goodspinBean.getContent());
            PictureUtils.setWineNotesGrade(binding.llStars, goodspinBean.getStar_level());
            ContentUtils.setWineNotesAttr(binding.flAttr, goodspinBean.getAttribute());
            PictureUtils.setDetailPictures(binding.layoutPicture, goodspinBean.getTalkpic(), new PictureUtils.OnClickPicPositionListener() {
                @Override
                public void clickPosition(List<PictureData> pictureList, int position) {
                    PictureUtils.showPicture(WineNotesDetailActivity.this, pictureList, position);
                }
            });

            // When the list of liker avatars is non-empty, the avatars and the like count are
            // shown; otherwise both are hidden. refreshZanData repeats the same rule after a like
            // toggle.
            List<HeadImageBean> hearImageList = goodspinBean.getHead();
            if (hearImageList != null && hearImageList.size() > 0) {
                binding.tvZanNumber.setVisibility(View.VISIBLE);
                PictureUtils.setDetailUsersList(binding.layoutUsers, goodspinBean.getHead());
                TextViewUtils.setZanNumber(goodspinBean.getZan(), binding.tvZanNumber);
            } else {
                binding.layoutUsers.clRoot.setVisibility(View.GONE);
                binding.tvZanNumber.setVisibility(View.GONE);
            }
            // The like icon follows the note's iszan value, and the note id is stored as the
            // icon's tag.
            PictureUtils.setLikeWenzi(binding.ivToLike, goodspinBean.getIszan());
            binding.ivToLike.setTag(goodspinBean.getGoods_talk_id());

            // %d needs an integral value, so getHit must return an integer type or String.format
            // throws.
            binding.tvReadNumber.setText(String.format("阅读量：%d", goodspinBean.getHit()));
            TextViewUtils.setCommentNumberTitle(goodspinBean.getPin(), binding.tvCommentTitle);
            //=========载入常态详情
            Glide.with(this)
                    .load(goodspinBean.getGoodspic())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(), new GlideRoundTransform(getResources().getDimensionPixelSize(R.dimen.dp_5), this, true, false, false, true))
                    .into(binding.ivGoodLogo);
            // Keeps the same wine picture URL that Glide loads just above.
            logoUrl = goodspinBean.getGoodspic();

            binding.tvGoodName.setText(goodspinBean.getGoodsname());
            binding.tvGoodOrigin.setText(goodspinBean.getOrigin());
            binding.tvGoodYear.setText("年份：" + goodspinBean.getYear());

            // The server's collection value decides the icon until a collect toggle replaces it.
            collected = goodspinBean.getCollectioned();
            setCollectedIcon();
            // The first page of comments replaces the adapter's list, and isAuthor is passed on
            // before a single notify rebuilds the rows.
            adapter.setList(goodspinBean.getTalks());
            adapter.setAuthor(isAuthor);
            adapter.notifyDataSetChanged();
        }
        // Scrolls back to the top after every full load, including the reloads after a comment, a
        // pin or a delete. It then hides the overlay and reveals the detail layout.
        binding.svMainLayout.scrollTo(0, 0);
        dissmissPage();
    }

    /**
     * Shows the loading overlay and spinner. The null check guards calls made before the binding
     * exists.
     */
    private void showPage() {
        if (binding != null) {
            binding.rlLoading.setVisibility(View.VISIBLE);
            binding.pbLoading.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hides the overlay and shows the detail layout. It is called only at the end of setData.
     */
    private void dissmissPage() {
        if (binding != null) {
            binding.rlLoading.setVisibility(View.GONE);
            binding.clArticleDetail.setVisibility(View.VISIBLE);
        }
    }

    private void setCollectedIcon() {
        if (collected == 1) {
            binding.ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.icon_collected_wenzi));
        } else {
            binding.ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.icon_uncollected_wenzi));
        }
    }

    /**
     * Builds the comment binding and the bottom dialog once each, so repeated calls reuse them.
     * The dialog is full display width and wraps its content in height. It closes on an outside
     * touch, and every dismissal runs closeEditComment.
     */
    private void initEditPopupwind() {

        if (editCommentBinding == null) {
            editCommentBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_bottom_edit_comment, null, false);
        }
        if (editCommitDialog == null) {
            editCommitDialog = new Dialog(this, R.style.DialogCommonStyle);
            Window window = editCommitDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setContentView(editCommentBinding.getRoot());
            editCommitDialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = getWindowManager().getDefaultDisplay().getWidth();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.black);
            window.setWindowAnimations(R.style.AnimBottom);
            // Any dismissal, whether a successful send, an outside tap or back, resets the edit
            // state through closeEditComment.
            editCommitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    closeEditComment();
                }
            });
            editCommentBinding.tvSend.setOnClickListener(this);
            editCommentBinding.etComment.setOnClickListener(this);
            editCommentBinding.etComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Opens the @ picker only when exactly one character was inserted and it is
                    // '@'. For example, typing "hi @" inserts "@" at start 3 with count 1, so the
                    // picker opens with request code 36. Pasting "@bob" has count 4 and does not
                    // open it.
                    if (count == 1) {
                        if (s.subSequence(start, start + 1).toString().equals("@")) {
                            Intent intent = new Intent(WineNotesDetailActivity.this, SelectMyFollow2AtUserActivity.class);
                            startActivityForResult(intent, 36);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

    }

    /**
     * A null position starts a comment on the note with the default hint and a null tag. A
     * position replies to that comment: the comment's object_talk_id goes into the input's tag,
     * where the send handler reads it, and the hint becomes "To " plus the commenter's name.
     */
    private void openEditComment(Integer commentPosition, boolean isShowKeyboard) {
        String talkToId = null;
        String hint;
        if (commentPosition != null) {
            TalksBeanX comment = adapter.getList().get(commentPosition);
            talkToId = comment.getObject_talk_id();
            hint = "To " + comment.getName();
        } else {
            hint = "说点什么...";
        }
        // Rebuilds the dialog if either part is missing, so the code below can rely on both.
        if (editCommentBinding == null || editCommitDialog == null) {
            initEditPopupwind();
        }
        // Clears text left from an earlier open, so a reply never carries over an unsent draft.
        editCommentBinding.etComment.setText("");

        editCommentBinding.etComment.setTag(talkToId);
        editCommentBinding.etComment.setHint(hint);
        // The comment bar is hidden while the dialog is open; closeEditComment shows it again.
        binding.llComment.setVisibility(View.INVISIBLE);
        // The soft input mode is set before show(), so the window opens with the keyboard state
        // already chosen. The false branch also hides a keyboard that is already up.
        if (isShowKeyboard) {
            editCommitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            editCommitDialog.show();
            SoftKeyboardUtils.openKeybord(editCommentBinding.etComment, WineNotesDetailActivity.this);
        } else {
            editCommitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            editCommitDialog.show();
            if (SoftKeyboardUtils.isSoftKeyboardShowing(WineNotesDetailActivity.this)) {
                SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(WineNotesDetailActivity.this);
            }
        }

    }

    /**
     * Clears the text, the picked mentions and the reply target, so the next open starts fresh.
     */
    private void closeEditComment() {
        editCommentBinding.etComment.setText("");
        userInfoListItemBeans.clear();
        editCommentBinding.etComment.setTag(null);
        editCommentBinding.etComment.clearFocus();
        editCommitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding.llComment.setVisibility(View.VISIBLE);
        SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(WineNotesDetailActivity.this);

    }

    @Override
    public void onClick(View v) {
        // Handles taps for the header, the comment dialog and the adapter rows. Actions that
        // change server state go ahead only when checkAndShowToLogin returns true.
        switch (v.getId()) {
            case R.id.btn_share:
                // Sharing waits until a note has loaded, because popupShareOrSave reads dataBean.
                if (dataBean != null) {
                    popupShareOrSave(WineNotesDetailActivity.this);
                }
                break;
            case R.id.btn_store_back:
                finishPage();
                break;
            case R.id.cl_wine_info:
                GoodsPinDetailsBean.GoodspinBean goodspinBean = (GoodsPinDetailsBean.GoodspinBean) v.getTag();
                Intent wineDetailIntent = new Intent(this, WineDetailActivity.class);
                wineDetailIntent.putExtra("id", goodspinBean.getGoods_id());
                wineDetailIntent.putExtra("wine_name", goodspinBean.getGoodsname());
                wineDetailIntent.putExtra("address", goodspinBean.getOrigin());
                wineDetailIntent.putExtra("logo", goodspinBean.getGoodspic());
                startActivity(wineDetailIntent);
                break;
            case R.id.iv_collection:
                if (ToLoginDialogUtils.checkAndShowToLogin(WineNotesDetailActivity.this)) {
                    collectionWineNotes(mainGoodsTalkId);
                }
                break;
            case R.id.iv_focus:
                if (ToLoginDialogUtils.checkAndShowToLogin(WineNotesDetailActivity.this)) {
                    followAuthor((String) v.getTag());
                }
                break;
            case R.id.ll_accusation:
                // Reachable only after setData has set the report listener, so dataBean is set
                // here.
                StartActivityUtils.startAccusationActivity(WineNotesDetailActivity.this, "4", dataBean.getGoods_talk_id(), 1);
                break;
            case R.id.ll_comment:
                if (ToLoginDialogUtils.checkAndShowToLogin(WineNotesDetailActivity.this)) {
                    openEditComment(null, true);
                }
                break;
            case R.id.tv_send:
                // The flag is set before the empty check, so a second tap during the request is
                // ignored. The text cut down by StringUtils.replaceBlank is used only to test for
                // emptiness, and sendComment posts the raw text. For example, input of only blanks
                // toasts and clears the flag without a request.
                if(ToLoginDialogUtils.checkAndShowToLogin(WineNotesDetailActivity.this)&&!isSending) {
                    isSending = true;
                    String testContent = StringUtils.replaceBlank(String.valueOf(editCommentBinding.etComment.getText()));
                    if (testContent.length() == 0) {
                        Toast.makeText(this, "评论不可为空", Toast.LENGTH_SHORT).show();
                        isSending = false;
                    } else {
                        // A non-null tag is the reply target set by openEditComment, and a null
                        // tag posts on the note itself.
                        if (editCommentBinding.etComment.getTag() != null) {
                            String toCommentId = (String) editCommentBinding.etComment.getTag();
                            sendComment(mainGoodsTalkId, toCommentId);
                        } else {
                            sendComment(mainGoodsTalkId, null);
                        }
                    }
                }
                break;
            case R.id.tv_comment_content:
                if (ToLoginDialogUtils.checkAndShowToLogin(WineNotesDetailActivity.this)) {
                    // A comment row's content carries its list position, and tapping it opens a
                    // reply to that comment.
                    openEditComment((Integer) v.getTag(), true);
                }
                break;
            case R.id.ll_comment_top:
                if (ToLoginDialogUtils.checkAndShowToLogin(WineNotesDetailActivity.this)) {
                    // The tag is a row position, and the pin state of that comment is toggled.
                    topGoodsTalkComment((Integer) v.getTag());
                }
                break;
            case R.id.tv_comment_delete:
                if (v.getTag() != null) {
                    // The comment is looked up when the delete is tapped, so the confirm button
                    // deletes that comment's id even if the list is reloaded before confirmation.
                    final int commentDeletePosition = (int) v.getTag();
                    final TalksBeanX commentForDelete = adapter.getList().get(commentDeletePosition);
                    showDeleteCommentDialig(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteComment(commentForDelete.getObject_talk_id());
                        }
                    });
                }
                break;

            case R.id.ll_comment_delete:
                // This delete button carries the comment id itself in its tag, not a position.
                final String newsTalkIdToDelete = (String) v.getTag();
                showDeleteCommentDialig(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteComment(newsTalkIdToDelete);
                    }
                });
                break;

            case R.id.ll_like:
                if (ToLoginDialogUtils.checkAndShowToLogin(WineNotesDetailActivity.this)) {
                    // The tag is a row position, and the like on that comment is toggled.
                    changeCommentZan((Integer) v.getTag());
                }
                break;
            case R.id.iv_to_like:
                if (ToLoginDialogUtils.checkAndShowToLogin(WineNotesDetailActivity.this)) {
                    changeZanState(mainGoodsTalkId);
                }
                break;
            case R.id.ll_delete:
                // The confirm action closes the dialog and shows progress before deleteTalks
                // starts; deleteTalks finishes the page on success.
                showDeleteDialig(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 执行删除
                        deleteArticleBuilder.dismiss();
                        showProgress("正在删除");
                        deleteTalks(mainGoodsTalkId);
                    }
                });
                break;
        }
    }

    /**
     * Flips the pin flag of the comment at the given position: istop 0 sends 1, and any other
     * value sends 0. On 200 it resets paging and reloads the note, and setData then replaces the
     * comment list with the new first page.
     */
    private void topGoodsTalkComment(int commentPostion) {
        final TalksBeanX talk = adapter.getList().get(commentPostion);
        Map<String, String> map = new HashMap<>();
        map.put("goods_talk_id", talk.getObject_talk_id());
        Map<String, String> params = ParamsUtils.getParams(map);

        // For example, a comment with istop 1 sends istop 0.
        int topNum = talk.getIstop() == 0 ? 1 : 0;
        params.put("istop", String.valueOf(topNum));
        params.put("user_id", GetUserInfoUtils.getUserID(WineNotesDetailActivity.this));

        userActionService.topGoodsComment(ParamsUtils.Map2RequestBodyMap(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(WineNotesDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean value) {
                        ToastUtils.ToastShow(WineNotesDetailActivity.this, value.getMsg());
                        if (value.getCode() == 200) {
                            page = 1;
                            hasMore = true;
                            loadData(21, true);
                        }
                    }
                });
    }

    /**
     * Deletes one comment by id. On 200 it shows the overlay, closes the confirm dialog and
     * reloads through refreshData.
     */
    private void deleteComment(String goodsTalkId) {

        Map<String, String> map = new HashMap<>();
        map.put("goods_talk_id", goodsTalkId);
        Map<String, String> params = ParamsUtils.getParams(map);
        userActionService.deleteGoodsTalk(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(WineNotesDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean value) {
                        ToastUtils.ToastShow(WineNotesDetailActivity.this, value.getMsg());
                        if (value.getCode() == 200) {
                            showPage();
                            // The comment dialog builder exists here, because deleteComment runs
                            // only from its confirm button.
                            deleteArticleCommentBuilder.dismiss();
                            refreshData();
                        }
                    }
                });
    }

    /**
     * Builds the note-delete confirm dialog on first use. The confirm listener is replaced on each
     * call, so the latest action runs, and show() is skipped when the dialog is already visible,
     * so repeated taps do not stack dialogs.
     */
    private void showDeleteDialig(View.OnClickListener positiveOnClickListener) {
        if (deleteArticleBuilder == null) {
            deleteArticleBuilder = new CustomAlertDialogBuilder(this)
                    .setTitle("提示")
                    .setContent("确认删除此红酒笔记？")
                    .setCanceledOnTouchOutside(true)
                    .setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteArticleBuilder.getDialog().dismiss();
                        }
                    })
                    .setNegativeText("取消")
                    .setPositiveText("确认");
        }
        deleteArticleBuilder.setPositiveListener(positiveOnClickListener);
        if (!deleteArticleBuilder.isShowing()) {
            deleteArticleBuilder.show();
        }
    }

    /**
     * Same pattern as showDeleteDialig for the comment-delete dialog. The confirm listener is
     * swapped per call so each confirm deletes the comment chosen last.
     */
    private void showDeleteCommentDialig(View.OnClickListener positiveOnClickListener) {
        if (deleteArticleCommentBuilder == null) {
            deleteArticleCommentBuilder = new CustomAlertDialogBuilder(this)
                    .setTitle("提示")
                    .setContent("确认删除该评论？")
                    .setCanceledOnTouchOutside(true)
                    .setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteArticleCommentBuilder.getDialog().dismiss();
                        }
                    })
                    .setNegativeText("取消")
                    .setPositiveText("确认");
        }
        deleteArticleCommentBuilder.setPositiveListener(positiveOnClickListener);
        if (!deleteArticleCommentBuilder.isShowing()) {
            deleteArticleCommentBuilder.show();
        }
    }

    /**
     * Toggles the note in the user's collection. Code 200 sets collected to 1, code 201 sets it to
     * 0, and both update the icon; any other code only shows the message. The parameter has the
     * same name as the field, and callers pass the field.
     */
    private void collectionWineNotes(String mainGoodsTalkId) {

        Map<String, String> map = new HashMap<>();

        map.put("user_id", GetUserInfoUtils.getUserID(this));
        Map<String, String> params = ParamsUtils.getParams(map);
        // user_id goes in before getParams while comm_id and the type are added after, and all of
        // them end up in the same request map.
        params.put("comm_id", mainGoodsTalkId);
        params.put("winecollection_type", String.valueOf(4));
        userActionService.collectContent(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(WineNotesDetailActivity.this, "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean value) {
                        if (value.getCode() == 200) {
                            collected = 1;
                            setCollectedIcon();
                            Toast.makeText(WineNotesDetailActivity.this, value.getMsg(), Toast.LENGTH_SHORT).show();
                        } else if (value.getCode() == 201) {
                            collected = 0;
                            setCollectedIcon();
                            Toast.makeText(WineNotesDetailActivity.this, value.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(WineNotesDetailActivity.this, value.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Follows the author whose id was stored in the follow button's tag. On 200 it updates the
     * button through changeFollowState with null and sends a hard-refresh broadcast with the value
     * 20.
     */
    private void followAuthor(String followAuthorId) {
        Map<String, String> map = new HashMap<>();
        map.put("fuser_id", followAuthorId);
        map.put("user_id", GetUserInfoUtils.getUserID(this));
        Map<String, String> params = ParamsUtils.getParams(map);
        userActionService.followUser(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(WineNotesDetailActivity.this, "关注失败。", Toast.LENGTH_SHORT).show();
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean value) {
                        if (value.getCode() == 200) {
                            ContentUtils.changeFollowState(binding.ivFocus, null);
                            Toast.makeText(WineNotesDetailActivity.this, value.getMsg(), Toast.LENGTH_SHORT).show();
                            SendBroadcastUtil.sendHardRefreshWineGroup(WineNotesDetailActivity.this, 20);
                        } else {
                            Toast.makeText(WineNotesDetailActivity.this, "关注失败，" + value.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void setAtUserList(List<UserInfoListItemBean> userInfoListItemBeanList) {
        if (editCommentBinding != null && editCommitDialog.isShowing() && userInfoListItemBeanList.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (UserInfoListItemBean user : userInfoListItemBeanList) {
                stringBuffer.append("@" + user.getName() + " ");
            }
            editCommentBinding.etComment.setText(editCommentBinding.etComment.getText().delete(editCommentBinding.etComment.getText().toString().length() - 1, editCommentBinding.etComment.getText().toString().length()) + stringBuffer.toString());
            editCommentBinding.etComment.setSelection(editCommentBinding.etComment.getText().toString().length());
            // Picked users are kept until the dialog closes, so sendComment can map names still in
            // the text back to user ids.
            userInfoListItemBeans.addAll(userInfoListItemBeanList);
        }
    }

    private void sendComment(String mainGoodsTalkId, String toUserCommentId) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        Map<String, String> params = ParamsUtils.getParams(map);
        if (toUserCommentId != null) {
            params.put("goods_talk_id", toUserCommentId);
        } else {
            params.put("goods_talk_id", mainGoodsTalkId);
        }
        params.put("user_id", GetUserInfoUtils.getUserID(this));

        String content = editCommentBinding.etComment.getText().toString();
        StringBuffer atIdBuffer = new StringBuffer();
        Set<String> atIdSet = new HashSet<>();
        for (UserInfoListItemBean user : userInfoListItemBeans) {
            if (content.contains("@" + user.getName())) {
                if (!atIdSet.contains(user.getUser_id())) {
                    atIdSet.add(user.getUser_id());
                    atIdBuffer.append(user.getUser_id());
                    atIdBuffer.append(",");

                }
            }
        }

        // Removes the trailing comma. An empty buffer is sent as an empty at_user_ids value.
        if (atIdBuffer.length() > 0 && atIdBuffer.toString().endsWith(",")) {
            atIdBuffer.deleteCharAt(atIdBuffer.length() - 1);
        }

        params.put("content", content);
        params.put("at_user_ids", atIdBuffer.toString());

        userActionService.commentWineComment(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(WineNotesDetailActivity.this, "发送失败，请检查网络然后重试", Toast.LENGTH_SHORT).show();
                        CrashReport.postCatchedException(e);
                        isSending = false;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean value) {
                        if (value.getCode() != 200) {
                            Toast.makeText(WineNotesDetailActivity.this, "发送失败，" + value.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(WineNotesDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                            // Dismissing the dialog runs closeEditComment through the dismiss
                            // listener, and refreshData then shows the new comment from page 1.
                            editCommitDialog.dismiss();
                            refreshData();
                        }
                        // Cleared after every server reply, success or not, so the user can retry.
                        isSending = false;
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 36 with result code 35 is handled. The "for_result_string" extra is a JSON
        // array that Gson turns into the picked users.
        switch (requestCode) {
            case 36:
                if (resultCode == 35) {
                    String result = data.getStringExtra("for_result_string");
                    List<UserInfoListItemBean> resultList = new Gson().fromJson(result, new TypeToken<List<UserInfoListItemBean>>() {
                    }.getType());
                    setAtUserList(resultList);
                }
                break;
        }
    }

    /**
     * Resets paging and empties the adapter right away, so old comments disappear before the
     * reload through setData refills the list.
     */
    private void refreshData() {
        page = 1;
        hasMore = true;
        adapter.clearAdapterData();
        adapter.notifyDataSetChanged();
        loadData(21, true);

    }

    /**
     * Toggles the user's like on the note. On 200 the icon follows the returned state, and
     * refreshZanData then re-fetches the note to update the liker avatars and count without
     * touching the comments.
     */
    private void changeZanState(String mainGoodsTalkId) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_talk_id", mainGoodsTalkId);
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.changeGoodsZanState(ParamsUtils.Map2RequestBodyMap(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsZanResultBean>() {

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(WineNotesDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsZanResultBean value) {
                        ToastUtils.ToastShow(WineNotesDetailActivity.this, value.getMsg());
                        if (value.getCode() == 200) {
                            // 刷新点赞样式数量
                            PictureUtils.setLikeWenzi(binding.ivToLike, value.getState());
                            refreshZanData();
                        }
                    }
                });
    }

    /**
     * Calls the same endpoint as loadData but without a page, and uses only the liker avatars and
     * like count of the reply. Errors are only sent to the crash reporter, so the previous avatars
     * stay on screen.
     */
    private void refreshZanData() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_talk_id", mainGoodsTalkId);
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        service
                .getWinePin(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsPinDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GoodsPinDetailsBean value) {
                        if (value.getCode() == 200) {
                            List<HeadImageBean> headImageBeans = value.getGoodspin().getHead();
                            if (headImageBeans != null && headImageBeans.size() > 0) {
                                binding.tvZanNumber.setVisibility(View.VISIBLE);
                                PictureUtils.setDetailUsersList(binding.layoutUsers, headImageBeans);
                                TextViewUtils.setZanNumber(value.getGoodspin().getZan(), binding.tvZanNumber);
                            } else {
                                binding.layoutUsers.clRoot.setVisibility(View.GONE);
                                binding.tvZanNumber.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Toggles the like on the comment at the given position through the same endpoint used for the
     * note. On 200 the row at that position is given the new count, as a string, and the new
     * state, and only that row is redrawn.
     */
    private void changeCommentZan(int commentPosition) {
        final TalksBeanX comment = adapter.getList().get(commentPosition);
        Map<String, String> map = new HashMap<>();
        map.put("goods_talk_id", comment.getObject_talk_id());
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.changeGoodsZanState(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsZanResultBean>() {

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(WineNotesDetailActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsZanResultBean value) {
                        ToastUtils.ToastShow(WineNotesDetailActivity.this, value.getMsg());
                        if (value.getCode() == 200) {
                            TalksBeanX changedComment = adapter.getList().get(commentPosition);
                            changedComment.setZan(String.valueOf(value.getZan()));
                            changedComment.setIszan(value.getState());
                            adapter.notifyItemChanged(commentPosition);
                        }
                    }
                });
    }

    /**
     * Deletes the whole note. On 200 it calls finish() directly rather than finishPage, so no
     * MainActivity is started even after a deep-link entry; a failure only shows the server
     * message.
     */
    private void deleteTalks(String mainGoodsTalkId) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_talk_id", mainGoodsTalkId);
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.deleteGoodsTalk(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(WineNotesDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean value) {
                        if (value.getCode() == 200) {
                            Toast.makeText(WineNotesDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            finish();

                        } else {
                            Toast.makeText(WineNotesDetailActivity.this, "删除失败," + value.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    PopupWindow sharePopupWindow;

    /**
     * Dismisses and drops the popup only when it is showing; a hidden popup keeps its reference.
     */
    private void closePopupWindow() {
        if (sharePopupWindow != null) {
            if (sharePopupWindow.isShowing()) {
                sharePopupWindow.dismiss();
                sharePopupWindow = null;
            }
        }
    }

    /**
     * Builds the share card off-screen. The card is measured and laid out at exactly dp_301 by
     * dp_400 with its drawing cache enabled, then filled with the author, the note text, stars,
     * attributes, the wine and a QR code of the share URL. It is then handed with
     * shareOnClickListener to ShareUtils.showSharePopupWindow. The listener is created on first
     * use.
     */
    private void popupShareOrSave(Context context) {
        ViewShareWineNotesCardBinding shareBinding = DataBindingUtil.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_share_wine_notes_card, null, false);

        shareBinding.getRoot().setDrawingCacheEnabled(true);
        int width = View.MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.dp_301), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.dp_400), View.MeasureSpec.EXACTLY);
        shareBinding.getRoot().measure(width, height);
        shareBinding.getRoot().layout(0, 0, shareBinding.getRoot().getMeasuredWidth(), shareBinding.getRoot().getMeasuredHeight());
        shareBinding.tvName.setText(dataBean.getName());
        GlideUtils.avatarGlideNew(shareBinding.civAvatar.getContext(), dataBean.getHeadimg(), shareBinding.civAvatar);
        shareBinding.tvUserDescribe.setText(dataBean.getUser_content() == null ? "" : dataBean.getUser_content());
        TextViewUtils.setLevelNameIvNew(shareBinding.ivIconId, dataBean.getUsertype(), dataBean.getLevelname());
        // CodeUtils.createImage from the zxing helper makes a 400 by 400 QR bitmap of the share
        // URL, with the launcher icon as its centre logo.
        Bitmap mBitmap = CodeUtils.createImage(getShareUrl(), 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_33));
        shareBinding.ivScanCode.setImageBitmap(mBitmap);

        shareBinding.tvContent.setText(dataBean.getContent());
        PictureUtils.setWineNotesGrade(shareBinding.llStars, dataBean.getStar_level());
        ContentUtils.setWineNotesSmallAttr(shareBinding.flAttr, dataBean.getAttribute());

        shareBinding.tvGoodYear.setText("年份: " + dataBean.getYear());
        GlideUtils.goodGlide(this, dataBean.getGoodspic(), shareBinding.ivGoodLogo);
        shareBinding.tvGoodName.setText(dataBean.getGoodsname());
        shareBinding.tvGoodOrigin.setText(dataBean.getOrigin());

        shareBinding.tvContent.setText(dataBean.getContent());
        // At most the first three note pictures go on the card. For example, five pictures show
        // ivPic1 to ivPic3, and one picture shows only ivPic1.
        if (dataBean.getTalkpic() != null && dataBean.getTalkpic().size() != 0) {
            shareBinding.ivPic1.setVisibility(View.VISIBLE);
            GlideUtils.goodGlide(this, dataBean.getTalkpic().get(0).getFilepath(), shareBinding.ivPic1);
            if (dataBean.getTalkpic().size() > 1) {
                shareBinding.ivPic2.setVisibility(View.VISIBLE);
                GlideUtils.goodGlide(this, dataBean.getTalkpic().get(1).getFilepath(), shareBinding.ivPic2);
            }
            if (dataBean.getTalkpic().size() > 2) {
                shareBinding.ivPic3.setVisibility(View.VISIBLE);
                GlideUtils.goodGlide(this, dataBean.getTalkpic().get(2).getFilepath(), shareBinding.ivPic3);
            }
        }

        if (shareOnClickListener == null) {
            initShareOnclickListener();
        }
        dismissProgress();
        ShareUtils.showSharePopupWindow(binding.getRoot(), shareBinding.getRoot(), shareOnClickListener);
    }

    private View.OnClickListener shareOnClickListener;

    /**
     * Builds the single handler for the share popup's buttons. The share URL is captured once,
     * which holds because mainGoodsTalkId does not change after onCreate. The image buttons carry
     * their image path or URL as a String tag.
     */
    private void initShareOnclickListener() {
        final String sharePath = getShareUrl();
        shareOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_copy_link:
                        ShareUtils.saveToClipBoard(WineNotesDetailActivity.this, sharePath);
                        ToastUtils.ToastShow(v.getContext(), "已复制链接至剪贴板");
                        ShareUtils.dismissSharePopupwindow();
                        break;
                    // Shows and then dismisses progress in the same step, and the toast reports
                    // the path taken from the button's tag.
                    case R.id.tv_save_picture:
                        showProgress("正在储存");
                        String imgPath = (String) v.getTag();
                        ShareUtils.dismissSharePopupwindow();
                        dismissProgress();
                        ToastUtils.ToastShow(WineNotesDetailActivity.this, "已储存在" + imgPath);
                        break;
                    case R.id.tv_cancel:
                        ShareUtils.dismissSharePopupwindow();
                        break;
                    case R.id.cl_root:
                        ShareUtils.dismissSharePopupwindow();
                        break;
                    // The friend and group buttons both go to ShareToQQ; only the ifGroup flag
                    // differs.
                    case R.id.ll_to_qq_fri:
                        String imageUrlqq = (String) v.getTag();
                        ShareToQQ(sharePath, imageUrlqq, false);
                        break;
                    case R.id.ll_to_qq_group:
                        String imageUrlqqGroup = (String) v.getTag();
                        ShareToQQ(sharePath, imageUrlqqGroup, true);
                        break;

                    case R.id.ll_to_wechat_fri:
                        String imageUrlWX = (String) v.getTag();
                        // scene 0: WeChat session
                        ShareUtils.shareActivityToWx(WineNotesDetailActivity.this, 0, dataBean.getContent(), dataBean.getContent(), imageUrlWX);
                        break;
                    case R.id.ll_to_wechat_group:
                        String imageUrlWXGroup = (String) v.getTag();
                        // scene 1: WeChat timeline
                        ShareUtils.shareActivityToWx(WineNotesDetailActivity.this, 1, dataBean.getContent(), dataBean.getContent(), imageUrlWXGroup);
                        break;
                }
            }
        };
    }

    /**
     * Appends the note id to a fixed share page address. The share card's QR code and the copied
     * link both use it.
     */
    private String getShareUrl() {
        return "https://h5.share-host.example/project/share_mid/index.html?path=winenotes&id=" + mainGoodsTalkId;
    }

    /**
     * Builds a QQ share with a fixed title and summary and the note URL. Friends get shareToQQ
     * with a single imageUrl string. The group flag uses shareToQzone with a list that holds the
     * image URL, or is empty when the URL is null or empty. A valid session with a null openId
     * only toasts, and the share still proceeds.
     */
    private void ShareToQQ(String url, String imageUrl, boolean ifGroup) {
        if (MyApplication.mTencent.isSessionValid()) {
            if (MyApplication.mTencent.getOpenId() == null) {
                ToastUtils.ToastShow(WineNotesDetailActivity.this, "您还未安装QQ");
            }
        }
        final Bundle params = new Bundle();

        //QQ好友
        if (!ifGroup) {
            params.putString("title", "红酒导航");
            params.putString("summary", "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            params.putString("targetUrl", url);
            params.putInt("req_type", 1);
            params.putString("appName", "红酒导航");
            if (imageUrl != null && !imageUrl.isEmpty()) {
                params.putString("imageUrl", imageUrl);
            }
            MyApplication.mTencent.shareToQQ(WineNotesDetailActivity.this, params, mIUiListener);
            //群组分享
        } else {
            params.putString("title", "红酒导航");
            params.putString("summary", "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            params.putString("targetUrl", url);
            ArrayList<String> imageUrls = new ArrayList<>();
            if (imageUrl != null && !imageUrl.isEmpty()) {
                imageUrls.add(imageUrl);
            }
            params.putStringArrayList("imageUrl", imageUrls);
            MyApplication.mTencent.shareToQzone(WineNotesDetailActivity.this, params, mIUiListener);
        }
    }

    /**
     * Receives QQ share results. Success toasts and closes the share popup; an error or a cancel
     * only toasts.
     */
    MyIUiListener mIUiListener;

    private class MyIUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            ToastUtils.ToastShow(WineNotesDetailActivity.this, "分享成功");
            ShareUtils.dismissSharePopupwindow();
        }

        @Override
        public void onError(UiError e) {
            ToastUtils.ToastShow(WineNotesDetailActivity.this, "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.ToastShow(WineNotesDetailActivity.this, "分享取消");
        }
    }


    @Override
    public void onBackPressed() {
        // super finishes the activity, and finishPage then starts MainActivity first when the page
        // was opened by a deep link.
        super.onBackPressed();
        finishPage();
    }

    /**
     * A deep-link entry has no screen of this app underneath it, so MainActivity is started before
     * finishing.
     */
    private void finishPage() {
        if (isFirstOpen) {
            startActivity(new Intent(WineNotesDetailActivity.this, MainActivity.class));
        }
        finish();
    }
}

/*
 * Shows one user post with its text, pictures, likers and paged comment list, and lets the viewer
 * follow the poster, like, collect, report, comment with @-mentions, delete and share the post as
 * a generated card. The post id comes from a deep-link query or an intent extra. onCreate wires
 * the views in init, then calls loadData, whose first-page result goes through setData to fill the
 * header and replace the comment list, while later pages are appended to it. Every server call
 * builds a parameter map through ParamsUtils, runs on the io scheduler, delivers on the main
 * thread and is disposed on DESTROY. The fields page and hasMore hold the shared paging state, and
 * a pull refresh or a successful top, delete or send of a comment resets them to 1 and true and
 * reloads from the top.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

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
import com.alvirio.winegps.bean.HeadImageBean;
import com.alvirio.winegps.bean.NewsDetailBean;
import com.alvirio.winegps.bean.NewsZanResultBean;
import com.alvirio.winegps.bean.TalksBeanX;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.databinding.ActivityDynamicDetailBinding;
import com.alvirio.winegps.databinding.DialogBottomEditCommentBinding;
import com.alvirio.winegps.databinding.ViewShareDynamicCardBinding;
import com.alvirio.winegps.merchant.store.bean.PictureData;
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

/**
 * 动态详情
 */

public class DynamicDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate before init runs, so every view access in the methods below relies on it
     * being present.
     */
    ActivityDynamicDetailBinding binding;

    CommentListAdapter adapter;

    CustomAlertDialogBuilder deleteDynamicBuilder;

    CustomAlertDialogBuilder deleteCommentBuilder;

    /**
     * loadData sends this value and increments it only after a successful response. After the
     * first load it is 2, so the first load-more asks for page 2.
     */
    int page = 1;//评论加载页数

    RetrofitServiceInterface.DynamicDetailService service;

    RetrofitServiceInterface.UserActionService userActionService;

    private String newsId;

    private View.OnClickListener shareOnClickListener;

    private boolean isAuthor = false;//判断是不是动态作者

    private boolean isAskingFollow = false;//判断是否正在进行关注请求

    /**
     * Set to false when a load-more returns no talks, after which onLoadMore skips the request.
     * Set back to true whenever paging restarts from the top.
     */
    private boolean hasMore = true;

    private boolean isFirstOpen = false;//true为从链接打开，其他方式打开为false

    /**
     * Stays null until setData receives a non-null news object; the share card and the share
     * listener read the name, title, content and pictures from it.
     */
    NewsDetailBean.NewsBean dataBean;//动态数据

    /**
     * One instance is passed to every Tencent share call, so each share result is reported through
     * the same three callbacks.
     */
    MyIUiListener mIUiListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_detail);
        // A deep-link Uri with an id query parameter takes priority over the intent extra, and
        // isFirstOpen records that path so finishPage can start MainActivity before closing.
        if (getIntent().getData() != null && getIntent().getData().getQueryParameter("id") != null) {
            newsId = getIntent().getData().getQueryParameter("id");
            isFirstOpen = true;
        } else {
            newsId = getIntent().getStringExtra("id");
        }
        // init has to run first, because loadData uses the service and adapter it creates.
        init();
        // The first load uses action type 21 with refreshTop true, so the response goes to setData
        // rather than being appended.
        loadData(21,true);
    }

    private void init() {
        setStatusBarColor(getResources().getColor(R.color.red_a4));

        // Two services are used: this one only fetches post detail, and userActionService sends
        // every user action.
        service = ServiceGenerator.createService(RetrofitServiceInterface.DynamicDetailService.class);

        userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);

        mIUiListener = new MyIUiListener();
        // Holds the users picked through the @ picker while a comment is being written; it must
        // exist before closeEditComment clears it.
        userInfoListItemBeans = new ArrayList<>();
        binding.layoutPicture.gvWinePicture.setFocusable(false);
        binding.layoutPicture.clPictureLayout.setFocusable(false);

        binding.btnShare.setOnClickListener(this);
        binding.btnStoreBack.setOnClickListener(this);
        binding.ivCollection.setOnClickListener(this);
        binding.ivToLike.setOnClickListener(this);

        // The activity is the adapter's click listener, so clicks on the comment row children
        // arrive in onClick with a position or a talk id in the view tag.
        adapter = new CommentListAdapter(3);
        adapter.setOnClickListener(this);
        binding.rvArticleComment.setLayoutManager(new LinearLayoutManager(this));
        binding.rvArticleComment.setAdapter(adapter);
        binding.rvArticleComment.setmEmptyView(binding.layoutEmpty);
        binding.rvArticleComment.setFocusable(false);
        binding.rvArticleComment.setFocusableInTouchMode(false);

        binding.llComment.setOnClickListener(this);

        // A refresh resets paging and clears the adapter before reloading the top with type 21. A
        // load-more uses type 20 and appends, or finishes the pull at once with 0 when hasMore is
        // false.
        binding.ptrLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                page = 1;
                hasMore = true;
                adapter.clearAdapterData();
                loadData(21,true);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (hasMore){
                    loadData(20,false);
                }else {
                    binding.ptrLayout.loadmoreFinish(0);
                    ToastUtils.ToastShow(DynamicDetailActivity.this,"暂无更多数据");
                }

            }
        });

        // The loading overlay stays visible until setData or one of the failure paths calls
        // dissmissPage.
        showPage();
    }

    /**
     * Created lazily and reused for every comment. The edit text's tag carries the reply target
     * talk id, and a null tag means a top-level comment.
     */
    private DialogBottomEditCommentBinding editCommentBinding;
    private Dialog editCommitDialog;

    /**
     * Builds the bottom comment dialog only once, with full display width, wrapped height and
     * bottom gravity. Closing it by any route resets the input through closeEditComment.
     */
    private void initEditPopupwind() {
        if (editCommentBinding == null) {
            editCommentBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_bottom_edit_comment, null, false);
        }
        if (editCommitDialog == null) {
            editCommitDialog = new Dialog(this, R.style.DialogCommonStyle);
            Window dialogWindow = editCommitDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setContentView(editCommentBinding.getRoot());
            editCommitDialog.setCanceledOnTouchOutside(true);   //设置点击Dialog外部任意区域关闭Dialog

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();   //获取对话框当前的参数值
            lp.width = getWindowManager().getDefaultDisplay().getWidth();   //宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度

            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawableResource(R.color.black);

            dialogWindow.setWindowAnimations(R.style.AnimBottom); // 添加动画

            // The dialog can close on an outside touch, on back, or after a successful send, and
            // all three routes pass through this listener, so the cleanup runs each time.
            editCommitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //关闭键盘
                    closeEditComment();
                }
            });
            // The send button's clicks reach the tv_send case in onClick.
            editCommentBinding.tvSend.setOnClickListener(this);
            editCommentBinding.etComment.setOnClickListener(this);
            editCommentBinding.etComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // i2 is the number of characters just inserted at index i, so only a single
                    // typed '@' opens the picker. For example, typing '@' after "hi " gives i=3
                    // and i2=1, and subSequence(3,4) is "@". Pasting several characters at once
                    // never triggers it.
                    if (i2 == 1) {
                        if (charSequence.subSequence(i, i + 1).toString().equals("@")) {
                            Intent intent = new Intent(DynamicDetailActivity.this, SelectMyFollow2AtUserActivity.class);
                            // The picker's answer comes back in onActivityResult under this
                            // request code.
                            startActivityForResult(intent, INTENT_TO_AT_ONE_REQUEST_CODE);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
    }

    /**
     * A null position starts a top-level comment with the default hint. Otherwise the comment at
     * that adapter position becomes the reply target: its object_talk_id goes into the tag and its
     * name into the "To" hint. The keyboard flag chooses between opening and hiding the soft
     * keyboard.
     */
    private void openEditComment(Integer position, boolean keyboard) {
        String talkId = null;
        String hintString = "说点什么...";
        if (position != null) {
            TalksBeanX b = adapter.getList().get(position);
            talkId = b.getObject_talk_id();
            hintString = "To " + b.getName();
        }

        // Either part may still be missing on the first open, so both are built here on demand.
        if (editCommentBinding == null || editCommitDialog == null) {
            initEditPopupwind();
        }
        // Text and tag are reset before the dialog shows, so a reply target left from an earlier
        // open is not sent with a new top-level comment.
        editCommentBinding.etComment.setText("");
        editCommentBinding.etComment.setTag(talkId);
        editCommentBinding.etComment.setHint(hintString);

        // The bottom comment bar is hidden while the dialog is up; closeEditComment makes it
        // visible again.
        binding.llComment.setVisibility(View.INVISIBLE);

        if (keyboard) {
            // The soft-input mode is set before show() so the window opens with the keyboard in
            // the chosen state.
            editCommitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            editCommitDialog.show();
            SoftKeyboardUtils.openKeybord(editCommentBinding.etComment, this);
        } else {
            editCommitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            editCommitDialog.show();
            if (SoftKeyboardUtils.isSoftKeyboardShowing(this)) {
                SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
            }
        }
    }

    /**
     * Runs on every dialog dismissal. It empties the text, the reply tag and the picked @ users,
     * so the next comment starts clean, then restores the bar and hides the keyboard.
     */
    private void closeEditComment() {
        editCommentBinding.etComment.setText("");
        editCommentBinding.etComment.setTag(null);
        editCommentBinding.etComment.clearFocus();
        editCommitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        userInfoListItemBeans.clear();
        binding.llComment.setVisibility(View.VISIBLE);
        SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(DynamicDetailActivity.this);
    }

    /**
     * actionType goes to PullUtils.completeRefresh, and type 20 also dismisses the progress
     * dialog. refreshTop chooses between replacing everything through setData and appending talks
     * to the adapter.
     */
    private void loadData(final int actionType, boolean refreshTop) {
        Map<String, String> params = new HashMap<>();
        params.put("news_id", newsId);
        // The map returned by getParams is used from here on. news_id is added before this call,
        // and user_id and page after it.
        params = ParamsUtils.getParams(params);
        // user_id is sent only for a logged-in user, so guests can still load the post.
        if (GetUserInfoUtils.isIsLogin()) {
            params.put("user_id", GetUserInfoUtils.getUserID(this));
        }
        params.put("page", String.valueOf(page));
        service.getNewsDetail(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).<NewsDetailBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsDetailBean detailBean) {
                        if (actionType == 20) {
                            dismissProgress();
                        }
                        // The pull layout is completed with 0 on any delivered response, even one
                        // with an error code, and with 1 only in onError.
                        PullUtils.completeRefresh(binding.ptrLayout, actionType, 0);
                        // For a non-200 code the loaders are hidden and the current page and list
                        // are left as they were.
                        if (detailBean.getCode() != 200) {
                            Toast.makeText(DynamicDetailActivity.this, "获取数据异常," + detailBean.getMsg(), Toast.LENGTH_SHORT).show();
                            binding.pbLoading.setVisibility(View.GONE);
                            dissmissPage();
                            return;
                        }

                        if (refreshTop) {
                            setData(detailBean);
                            // After a top load the page becomes 2, whatever it was before, because
                            // every caller resets page to 1 first.
                            page++;
                        } else {
                            // An empty page stops paging and does not advance it. For example, if
                            // page 3 returns no talks, page stays 3 and hasMore becomes false.
                            if (detailBean.getNews().getTalks() == null || detailBean.getNews().getTalks().size()==0) {
                                ToastUtils.ToastShow(DynamicDetailActivity.this, "暂无更多数据");
                                hasMore = false;
                                return;
                            }
                            page++;
                            hasMore = true;
                            // addList appends, unlike setList in setData, so earlier pages stay in
                            // place.
                            adapter.addList(detailBean.getNews().getTalks());
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (actionType == 20) {
                            dismissProgress();
                        }
                        ToastUtils.RequestFail(DynamicDetailActivity.this);
                        binding.pbLoading.setVisibility(View.GONE);
                        dissmissPage();
                        PullUtils.completeRefresh(binding.ptrLayout, actionType, 1);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The local dataBean shadows the field. A null news object shows a toast, hides the loaders
     * and returns, leaving the field from the previous load unchanged.
     */
    private void setData(NewsDetailBean detailBean) {
        NewsDetailBean.NewsBean dataBean = detailBean.getNews();
        if (dataBean==null){
            ToastUtils.ToastShow(this,"数据获取失败");
            binding.pbLoading.setVisibility(View.GONE);
            binding.svMainLayout.scrollTo(0, 0);
            dissmissPage();
            return;
        }
        this.dataBean = dataBean;
        // The viewer is the author only when a stored user exists and its id equals the post's
        // user_id; a null post user id always leads to the non-author branch.
        if (GetUserInfoUtils.getUserInfoBean(DynamicDetailActivity.this) != null && dataBean.getUser_id() != null
                && dataBean.getUser_id().equals(GetUserInfoUtils.getUserInfoBean(DynamicDetailActivity.this).getUserID())) {
            isAuthor = true;
            //作者页面
            binding.llDelete.setVisibility(View.VISIBLE);
            binding.llDelete.setOnClickListener(this);
            binding.llAccusation.setVisibility(View.GONE);
            binding.llAccusation.setOnClickListener(null);
            binding.ivFocus.setVisibility(View.GONE);
        } else {
            isAuthor = false;
            //非作者页面
            binding.llDelete.setVisibility(View.INVISIBLE);
            binding.llDelete.setOnClickListener(null);
            binding.llAccusation.setVisibility(View.VISIBLE);
            binding.llAccusation.setOnClickListener(this);
            binding.ivFocus.setVisibility(View.VISIBLE);
            binding.ivFocus.setOnClickListener(this);
            //设置tag
            binding.ivFocus.setTag(dataBean.getUser_id());
        }

        GlideUtils.avatarGlideNew(DynamicDetailActivity.this, dataBean.getHeadimg(), binding.civMasterAvatar);
        // Copied into a final local so the avatar click opens this post author's page.
        final String userID = dataBean.getUser_id();
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivityUtils.startPersonActivity(DynamicDetailActivity.this, userID);
            }
        });
        binding.tvNickname.setText(dataBean.getName());
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, dataBean.getUsertype(), dataBean.getLevelname());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(dataBean.getAddtime()));
        // The follow state is drawn only for non-authors, because the author branch hides the
        // button.
        if (!isAuthor) {
            ContentUtils.changeFollowState(binding.ivFocus, dataBean.getIsfollow());
        }
        binding.tvContent.setText(dataBean.getContent());
        //动态图片
        PictureUtils.setDetailPictures(binding.layoutPicture, dataBean.getNewspic(), new PictureUtils.OnClickPicPositionListener() {
            @Override
            public void clickPosition(List<PictureData> data, int position) {
                PictureUtils.showPicture(DynamicDetailActivity.this, data, position);
            }
        });
        // The liker avatars and the like count are shown only when the head list is non-empty;
        // otherwise both views are hidden.
        List<HeadImageBean> zanUserList = dataBean.getHead();

        if (zanUserList != null && zanUserList.size() > 0) {
            binding.tvZanNumber.setVisibility(View.VISIBLE);
            PictureUtils.setDetailUsersList(binding.layoutUsers, zanUserList);
            TextViewUtils.setZanNumber(dataBean.getZan(), binding.tvZanNumber);
        } else {
            binding.layoutUsers.clRoot.setVisibility(View.GONE);
            binding.tvZanNumber.setVisibility(View.GONE);
        }

        //赞文字
        PictureUtils.setLikeWenzi(binding.ivToLike, dataBean.getIszan());
        // The like button carries the post id in its tag, and the iv_to_like case passes it to
        // changeZanState.
        binding.ivToLike.setTag(dataBean.getNews_id());
        binding.tvReadNumber.setText(String.format("阅读量：%d", dataBean.getHit()));
        TextViewUtils.setCommentNumberTitle(dataBean.getPin(), binding.tvCommentTitle);
        //收藏 1表示已收藏
        setCollectedIcon(dataBean.getCollectioned());
        // The list is replaced, the adapter is told whether the viewer is the author, and then the
        // whole list is redrawn.
        adapter.setList(dataBean.getTalks());
        adapter.setAuthor(isAuthor);
        adapter.notifyDataSetChanged();
        // Scrolling to the top after a reload keeps a refreshed page from opening at the old
        // scroll offset.
        binding.svMainLayout.scrollTo(0, 0);


        dissmissPage();
    }

    private void showPage() {
        if (binding!=null){
            binding.rlLoading.setVisibility(View.VISIBLE);
        }

    }

    private void dissmissPage() {
        if (binding!=null){
            binding.rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * A state of 1 shows the collected icon, and any other value shows the uncollected one.
     */
    private void setCollectedIcon(int state) {
        //收藏 1表示已收藏
        if (state == 1) {
            binding.ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.icon_collected_wenzi));
        } else {
            binding.ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.icon_uncollected_wenzi));
        }
    }

    /*----------接口请求部分  start----------*/
    private void followAuthor(String fuser_id) {
        // The flag is raised for the request and cleared in both onNext and onError.
        isAskingFollow = true;
        Map<String, String> params = new HashMap<>();
        params.put("fuser_id", fuser_id);
        params.put("user_id", GetUserInfoUtils.getUserInfoBean(DynamicDetailActivity.this).getUserID());
        params = ParamsUtils.getParams(params);

        userActionService.followUser(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        isAskingFollow = false;
                        // Only a 200 code updates the follow button and sends the refresh
                        // broadcast; any other code just shows the server message.
                        if (baseHttpResultBean.getCode() == 200) {
                            ContentUtils.changeFollowState(binding.ivFocus, null);
                            Toast.makeText(DynamicDetailActivity.this, baseHttpResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                            //发送广播刷新
                            SendBroadcastUtil.sendHardRefreshWineGroup(DynamicDetailActivity.this, 0x14);
                        } else {
                            Toast.makeText(DynamicDetailActivity.this, "关注失败，" + baseHttpResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isAskingFollow = false;
                        Toast.makeText(DynamicDetailActivity.this, "关注失败。", Toast.LENGTH_SHORT).show();
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //---------图文收藏
    private void collectArticle(String comm_id) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserInfoBean(DynamicDetailActivity.this).getUserID());
        params = ParamsUtils.getParams(params);
        // comm_id and the type value are added after getParams, so they go into the returned map.
        params.put("comm_id", comm_id);
        params.put("winecollection_type", String.valueOf(2));
        userActionService.collectContent(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean resultBean) {
                        // The server decides the toggle. Code 200 shows the collected icon, 201
                        // shows the uncollected icon, and any other code only shows the message
                        // without changing the icon.
                        if (resultBean.getCode() == 200) {
                            setCollectedIcon(1);
                            Toast.makeText(DynamicDetailActivity.this, resultBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            if (resultBean.getCode() == 201) {
                                setCollectedIcon(0);
                            }
                            Toast.makeText(DynamicDetailActivity.this, resultBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(DynamicDetailActivity.this, "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //动态评论置顶
    private void topNewsComment(TalksBeanX item) {
        Map<String, String> params = new HashMap<>();
        params.put("news_talk_id", item.getObject_talk_id());
        params = ParamsUtils.getParams(params);
        // The top flag is inverted: istop 0 sends 1, and any other value, such as 1, sends 0.
        params.put("istop", String.valueOf(item.getIstop() == 0 ? 1 : 0));
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.topNewsComment(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean resultBean) {
                        ToastUtils.ToastShow(DynamicDetailActivity.this, resultBean.getMsg());
                        // A successful change reloads from page 1, so the list shows the server's
                        // new order.
                        if (resultBean.getCode() == 200) {
                            page = 1;
                            hasMore = true;
                            loadData(21,true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(DynamicDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //删除动态评论
    private void deleteNewsComment(String item_id) {
        Map<String, String> params = new HashMap<>();
        params.put("news_talk_id", item_id);
        params = ParamsUtils.getParams(params);
        params.put("user_id", GetUserInfoUtils.getUserID(this));

        userActionService.deleteNewsComments(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean resultBean) {
                        ToastUtils.ToastShow(DynamicDetailActivity.this, resultBean.getMsg());
                        // The confirm dialog closes whatever the result, but the list is reloaded
                        // only on success.
                        dissmissDeleteCommentDialog();
                        if (resultBean.getCode() == 200) {
                            page = 1;
                            hasMore = true;
                            loadData(21,true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(DynamicDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void dissmissDeleteCommentDialog() {
        if (deleteCommentBuilder != null && deleteCommentBuilder.isShowing()) {
            deleteCommentBuilder.dismiss();
        }
    }

    /**
     * The dialog is built once. The positive listener is replaced on every call, so confirming
     * always deletes the comment tapped most recently, and show() is skipped if the dialog is
     * already up.
     */
    private void showDeleteCommentDialig(View.OnClickListener clickListener) {
        if (deleteCommentBuilder == null) {
            deleteCommentBuilder = new CustomAlertDialogBuilder(this)
                    .setTitle("提示")
                    .setContent("确认删除该评论？")
                    .setCanceledOnTouchOutside(true)
                    .setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteCommentBuilder.getDialog().dismiss();
                        }
                    })
                    .setNegativeText("取消")
                    .setPositiveText("确认");
        }
        deleteCommentBuilder.setPositiveListener(clickListener);
        if (!deleteCommentBuilder.isShowing()) {
            deleteCommentBuilder.show();
        }
    }

    /**
     * Same pattern as the comment dialog, but show() is called on every request.
     */
    private void showDeleteDialig(View.OnClickListener clickListener) {
        if (deleteDynamicBuilder == null) {
            deleteDynamicBuilder = new CustomAlertDialogBuilder(this)
                    .setTitle("提示")
                    .setContent("确认删除该动态？")
                    .setCanceledOnTouchOutside(true)
                    .setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteDynamicBuilder.getDialog().dismiss();
                        }
                    })
                    .setNegativeText("取消")
                    .setPositiveText("确认");
        }
        deleteDynamicBuilder.setPositiveListener(clickListener);
        deleteDynamicBuilder.show();
    }

    //点赞动态评论
    private void changeCommentZan(final int position) {
        // The item is read when the request starts, and the response is written back to the item
        // at the same position.
        final TalksBeanX item = adapter.getList().get(position);
        Map<String, String> params = new HashMap<>();
        params.put("news_talk_id", item.getObject_talk_id());
        params = ParamsUtils.getParams(params);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.zanNewsTalks(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).<NewsZanResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsZanResultBean resultBean) {
                        ToastUtils.ToastShow(DynamicDetailActivity.this, resultBean.getMsg());

                        if (resultBean.getCode() == 200) {
                            TalksBeanX dataBean = adapter.getList().get(position);
                            // The numeric count from the response is stored as a string on the
                            // talk, and only that row is redrawn through notifyItemChanged.
                            dataBean.setZan(String.valueOf(resultBean.getZan()));
                            dataBean.setIszan(resultBean.getState());
                            adapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(DynamicDetailActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //点赞动态
    private void changeZanState(String news_id) {
        Map<String, String> params = new HashMap<>();
        params.put("news_id", news_id);
        params = ParamsUtils.getParams(params);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.changeNewsZanState(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).<NewsZanResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsZanResultBean resultBean) {
                        ToastUtils.ToastShow(DynamicDetailActivity.this, resultBean.getMsg());
                        if (resultBean.getCode() == 200) {
                            // The like icon follows the state returned by the server, and the
                            // detail is then fetched again so the liker avatars and count match.
                            PictureUtils.setLikeWenzi(binding.ivToLike, resultBean.getState());
                            refreshZanData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(DynamicDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls the detail endpoint without a page, uses only the head list and zan count from the
     * reply, and leaves the comment list and paging alone. Failures are only reported to the crash
     * reporter.
     */
    private void refreshZanData() {
        Map<String, String> params = new HashMap<>();
        params.put("news_id", newsId);
        params = ParamsUtils.getParams(params);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        service.getNewsDetail(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).<NewsDetailBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsDetailBean detailBean) {
                        if (detailBean.getCode() == 200) {
                            List<HeadImageBean> zanUserList = detailBean.getNews().getHead();
                            if (zanUserList != null && zanUserList.size() > 0) {
                                binding.tvZanNumber.setVisibility(View.VISIBLE);
                                PictureUtils.setDetailUsersList(binding.layoutUsers, zanUserList);
                                TextViewUtils.setZanNumber(detailBean.getNews().getZan(), binding.tvZanNumber);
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
     * The caller shows a progress dialog first, and it is dismissed on both paths. On success the
     * activity finishes.
     */
    private void deleteDynamic(String news_id) {
        Map<String, String> params = new HashMap<>();
        params.put("news_id", news_id);
        params = ParamsUtils.getParams(params);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.deleteNews(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean resultBean) {
                        dismissProgress();
                        if (resultBean.getCode() == 200) {
                            Toast.makeText(DynamicDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(DynamicDetailActivity.this, "删除失败," + resultBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtils.RequestFail(DynamicDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /*----------接口请求部分  end----------*/

    @Override
    public void onClick(View view) {
        // Dispatches clicks from the header buttons, the adapter's comment rows and the comment
        // dialog's send button. Actions that need an account first pass
        // ToLoginDialogUtils.checkAndShowToLogin.
        switch (view.getId()) {
            case R.id.iv_focus:
                if (ToLoginDialogUtils.checkAndShowToLogin(DynamicDetailActivity.this)) {
                    followAuthor((String) view.getTag());
                }
                break;
            case R.id.ll_delete:
                showDeleteDialig(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The confirm dialog closes and progress shows before the request;
                        // deleteDynamic dismisses the progress when it answers.
                        deleteDynamicBuilder.dismiss();
                        showProgress("正在删除");
                        deleteDynamic(newsId);
                    }
                });
                break;
            case R.id.ll_accusation:
                StartActivityUtils.startAccusationActivity(DynamicDetailActivity.this, "2", dataBean.getNews_id(), 1);
                break;
            case R.id.btn_store_back:
                // The back button goes through finishPage, so a page opened from a link leads to
                // MainActivity.
                finishPage();
                break;
            case R.id.btn_share:
                // The share card is built from dataBean, so the button does nothing until a load
                // has succeeded.
                if (dataBean != null) {
                    popupShareOrSave(DynamicDetailActivity.this);
                }
                break;
            case R.id.iv_collection:
                if (ToLoginDialogUtils.checkAndShowToLogin(DynamicDetailActivity.this)) {
                    collectArticle(newsId);
                }
                break;
            case R.id.iv_to_like:
                if (ToLoginDialogUtils.checkAndShowToLogin(DynamicDetailActivity.this)) {
                    changeZanState((String) view.getTag());
                }
                break;
            case R.id.ll_comment:
                if (ToLoginDialogUtils.checkAndShowToLogin(DynamicDetailActivity.this)) {
                    openEditComment(null, true);
                }
                break;
            case R.id.ll_comment_top:
                if (ToLoginDialogUtils.checkAndShowToLogin(DynamicDetailActivity.this)) {
                    // For top, like and content clicks the tag holds an int adapter position.
                    // ll_comment_delete instead holds the talk id string itself.
                    final int topPosition = (int) view.getTag();
                    TalksBeanX item = adapter.getList().get(topPosition);
                    topNewsComment(item);
                }
                break;
            case R.id.tv_comment_delete:
                // This delete variant is handled only when the row has set a position tag.
                if (view.getTag() != null) {
                    final int position = (int) view.getTag();
                    final TalksBeanX item = adapter.getList().get(position);
                    showDeleteCommentDialig(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteNewsComment(item.getObject_talk_id());
                        }
                    });
                }
                break;
            case R.id.ll_comment_delete:
                final String newsTalkId = (String) view.getTag();
                showDeleteCommentDialig(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteNewsComment(newsTalkId);
                    }
                });
                break;
            case R.id.ll_like:
                if (ToLoginDialogUtils.checkAndShowToLogin(DynamicDetailActivity.this)) {
                    changeCommentZan((int) view.getTag());
                }
                break;
            case R.id.tv_comment_content:
                if (ToLoginDialogUtils.checkAndShowToLogin(DynamicDetailActivity.this)) {
                    int commentPosition = (int) view.getTag();
                    // Tapping a comment's text opens the dialog as a reply to that comment, with
                    // the keyboard shown.
                    openEditComment(commentPosition, true);
                }
                break;
            case R.id.tv_send:
                // isSending blocks a second send while one is in flight. It is set before the text
                // check and cleared on empty input or when the request answers.
                if (ToLoginDialogUtils.checkAndShowToLogin(DynamicDetailActivity.this) && !isSending) {
                    isSending = true;
                    // The text left after StringUtils.replaceBlank must be non-empty. A non-null
                    // tag makes the comment a reply to that talk id.
                    if (StringUtils.replaceBlank(String.valueOf(editCommentBinding.etComment.getText())).length() != 0) {
                        if (editCommentBinding.etComment.getTag() != null) {
                            final String news_talk_id = (String) editCommentBinding.etComment.getTag();
                            sendComment(newsId, news_talk_id);
                        } else {
                            sendComment(newsId, null);
                        }
                    } else {
                        ToastUtils.ToastShow(DynamicDetailActivity.this, "评论不可为空");
                        isSending = false;
                    }
                }

                break;
            default:
                break;

        }
    }

    private boolean isSending = false;

    /**
     * The request code for the @ picker, matched in onActivityResult.
     */
    private final int INTENT_TO_AT_ONE_REQUEST_CODE = 0x24;

    //正在@的用户
    List<UserInfoListItemBean> userInfoListItemBeans;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 35：选择@用户页面返回的结果码
        if (requestCode == INTENT_TO_AT_ONE_REQUEST_CODE && resultCode == 35) {
            // The picker returns a JSON array, and the TypeToken keeps the list's element type so
            // Gson builds UserInfoListItemBean objects.
            String jsonString = data.getStringExtra("for_result_string");
            Gson gson = new Gson();
            List<UserInfoListItemBean> beans = gson.fromJson(jsonString, new TypeToken<List<UserInfoListItemBean>>() {
            }.getType());
            setAtUserList(beans);
        }
    }

    private void setAtUserList(List<UserInfoListItemBean> beans) {
        if (editCommentBinding != null && editCommitDialog.isShowing()) {
            if (beans.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (UserInfoListItemBean userInfoListItemBean : beans) {
                    stringBuffer.append("@" + userInfoListItemBean.getName() + " ");
                }
                editCommentBinding.etComment.setText(editCommentBinding.etComment.getText().delete(editCommentBinding.etComment.getText().toString().length() - 1, editCommentBinding.etComment.getText().toString().length()) + stringBuffer.toString());
                editCommentBinding.etComment.setSelection(editCommentBinding.etComment.getText().toString().length());
                // The picked users are kept so sendComment can turn the mentions still in the text
                // into user ids.
                userInfoListItemBeans.addAll(beans);
            }
        }
    }

    //    发送评论
    private void sendComment(String news_id, String news_talk_id) {
        Map<String, String> params = new HashMap<>();
        params.put("news_id", news_id);
        params = ParamsUtils.getParams(params);
        if (news_talk_id != null) {
            params.put("news_talk_id", news_talk_id);
        } else {
            // A top-level comment sends an empty string as the reply id.
            params.put("news_talk_id", "");
        }

        params.put("user_id", GetUserInfoUtils.getUserID(this));
        final String comment = editCommentBinding.etComment.getText().toString();
        StringBuffer stringBuffer = new StringBuffer();
        Set<String> set = new HashSet<>();
        // Only users whose "@name" is still in the text are sent, each id once. For example, with
        // Ann(7), Bob(9) and Ann(7) picked and the text "@Ann thanks", the buffer is "7," and
        // becomes "7".
        for (UserInfoListItemBean i : userInfoListItemBeans) {
            if (comment.contains("@" + i.getName()) && !set.contains(i.getUser_id())) {
                set.add(i.getUser_id());
                stringBuffer.append(i.getUser_id());
                stringBuffer.append(",");
            }
        }
        if (stringBuffer.length() > 0) {
            if (stringBuffer.toString().endsWith(",")) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }
        }
        params.put("content", comment);
        params.put("at_user_ids", stringBuffer.toString());

        userActionService.sendComment(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean resultBean) {
                        if (resultBean.getCode() != 200) {
                            Toast.makeText(DynamicDetailActivity.this, "发送失败，" + resultBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DynamicDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                            // Dismissing the dialog triggers closeEditComment. Paging is then
                            // reset and the list reloaded from the top, so the new comment
                            // appears.
                            editCommitDialog.dismiss();
                            page = 1;
                            hasMore = true;
                            loadData(21,true);
                            SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(DynamicDetailActivity.this);
                        }
                        isSending = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(DynamicDetailActivity.this, "发送失败，请检查网络然后重试", Toast.LENGTH_SHORT).show();
                        CrashReport.postCatchedException(e);
                        isSending = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Builds the share card offscreen. The view is inflated, measured with EXACTLY specs taken
     * from two dimension resources, and laid out at the origin so it has a size before it is
     * handed to the popup. It is then filled with the poster's name, avatar, description and
     * level, a QR code, the content, and up to three pictures.
     */
    private void popupShareOrSave(Context context) {

        showProgress("正在生成");
        ViewShareDynamicCardBinding viewShareDynamicCardBinding = DataBindingUtil
                .inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_share_dynamic_card, null, false);
        viewShareDynamicCardBinding.getRoot().setDrawingCacheEnabled(true);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.dp_301), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.dp_300), View.MeasureSpec.EXACTLY);
        viewShareDynamicCardBinding.getRoot().measure(widthSpec, heightSpec);
        viewShareDynamicCardBinding.getRoot().layout(0, 0, viewShareDynamicCardBinding.getRoot().getMeasuredWidth(),
                viewShareDynamicCardBinding.getRoot().getMeasuredHeight());

        viewShareDynamicCardBinding.tvName.setText(dataBean.getName());
        GlideUtils.avatarGlideNew(viewShareDynamicCardBinding.civAvatar.getContext(), dataBean.getHeadimg(), viewShareDynamicCardBinding.civAvatar);
        viewShareDynamicCardBinding.tvUserDescribe.setText(dataBean.getUser_content() == null ? "" : dataBean.getUser_content());
        TextViewUtils.setLevelNameIvNew(viewShareDynamicCardBinding.ivIconId, dataBean.getUsertype(), dataBean.getLevelname());

        // A 400 by 400 pixel QR code encodes the share URL and uses the launcher icon as its logo.
        Bitmap qrImage = CodeUtils.createImage(getShareUrl(), 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_33));
        viewShareDynamicCardBinding.ivScanCode.setImageBitmap(qrImage);

        viewShareDynamicCardBinding.tvContent.setText(dataBean.getContent());
        // One picture fills ivPic1 only, two fill the first two slots, and three or more fill all
        // three. Slots without a picture keep their layout visibility.
        if (dataBean.getNewspic() != null && dataBean.getNewspic().size() != 0) {
            viewShareDynamicCardBinding.ivPic1.setVisibility(View.VISIBLE);
            GlideUtils.goodGlide(this, dataBean.getNewspic().get(0).getFilepath(), viewShareDynamicCardBinding.ivPic1);
            if (dataBean.getNewspic().size() > 1) {
                viewShareDynamicCardBinding.ivPic2.setVisibility(View.VISIBLE);
                GlideUtils.goodGlide(this, dataBean.getNewspic().get(1).getFilepath(), viewShareDynamicCardBinding.ivPic2);
            }
            if (dataBean.getNewspic().size() > 2) {
                viewShareDynamicCardBinding.ivPic3.setVisibility(View.VISIBLE);
                GlideUtils.goodGlide(this, dataBean.getNewspic().get(2).getFilepath(), viewShareDynamicCardBinding.ivPic3);
            }

        }

        // The share listener is built once and reused for later shares.
        if (shareOnClickListener == null) {
            initShareOnclickListener();
        }

        dismissProgress();

        ShareUtils.showSharePopupWindow(binding.getRoot(), viewShareDynamicCardBinding.getRoot(), shareOnClickListener);

    }

    /**
     * The share URL is captured when the listener is built. Link and image values for the chat and
     * QQ targets are read from the clicked view's tag.
     */
    private void initShareOnclickListener() {
        final String sharePath = getShareUrl();
        shareOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.cl_root:
                        ShareUtils.dismissSharePopupwindow();
                        break;
                    case R.id.tv_cancel:
                        ShareUtils.dismissSharePopupwindow();
                        break;
                    case R.id.tv_save_picture:
                        showProgress("正在储存");
                        String path = (String) view.getTag();
                        ShareUtils.dismissSharePopupwindow();

                        dismissProgress();
                        ToastUtils.ToastShow(DynamicDetailActivity.this, "已储存在" + path);
                        break;
                    case R.id.ll_copy_link:
                        ShareUtils.saveToClipBoard(DynamicDetailActivity.this, sharePath);
                        ToastUtils.ToastShow(view.getContext(), "已复制链接至剪贴板");
                        ShareUtils.dismissSharePopupwindow();
                        break;
                    case R.id.ll_to_wechat_fri:
                        String link0 = (String) view.getTag();
                        // 0：微信好友
                        ShareUtils.shareActivityToWx(DynamicDetailActivity.this, 0, dataBean.getTitle(), String.valueOf(binding.tvContent.getText()), link0);
                        break;
                    case R.id.ll_to_wechat_group:
                        String link1 = (String) view.getTag();
                        // 1：微信朋友圈
                        ShareUtils.shareActivityToWx(DynamicDetailActivity.this, 1, dataBean.getTitle(), String.valueOf(binding.tvContent.getText()), link1);
                        break;
                    case R.id.ll_to_qq_fri:
                        String link2 = (String) view.getTag();
                        // The QQ targets get the share URL as the target and the tag string as the
                        // image; isZone picks the Qzone path.
                        ShareToQQ(sharePath, link2, false);
                        break;
                    case R.id.ll_to_qq_group:
                        String link3 = (String) view.getTag();
                        ShareToQQ(sharePath, link3, true);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Built from newsId, and used for the QR code, the copied link and the QQ target.
     */
    private String getShareUrl() {
        return "https://h5.share-host.example/project/share_mid/index.html?path=dynamic&id=" + newsId;
    }

    PopupWindow sharePopupWindow;
    private void closePopupWindow() {
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
            sharePopupWindow = null;
        }
    }

    /**
     * Without isZone, shareToQQ gets req_type 1 and an optional imageLocalUrl. With isZone,
     * shareToQzone gets req_type 6 and an imageUrl list that stays empty when no image is given.
     * Both report to mIUiListener.
     */
    private void ShareToQQ(String targetUrl, String imageUrl, boolean isZone) {
        if (MyApplication.mTencent.isSessionValid()
                && MyApplication.mTencent.getOpenId() == null) {
            ToastUtils.ToastShow(DynamicDetailActivity.this, "您还未安装QQ");
        }
        Bundle params = new Bundle();
        if (!isZone) {
            params.putString("title", "示例应用");
            params.putString("summary", "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            params.putString("targetUrl", targetUrl);
            params.putInt("req_type", 1);
            params.putString("appName", "示例应用");
            if (imageUrl != null && !imageUrl.isEmpty()) {
                params.putString("imageLocalUrl", imageUrl);
            }
            MyApplication.mTencent.shareToQQ(DynamicDetailActivity.this, params, mIUiListener);
        } else {
            params.putInt("req_type", 6);
            params.putString("title", "示例应用");
            params.putString("summary", "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            params.putString("targetUrl", targetUrl);
            ArrayList<String> imageUrls = new ArrayList<>();
            if (imageUrl != null && !imageUrl.isEmpty()) {
                imageUrls.add(imageUrl);
            }
            params.putStringArrayList("imageUrl", imageUrls);
            MyApplication.mTencent.shareToQzone(DynamicDetailActivity.this, params, mIUiListener);
        }
    }

    /**
     * The back key also goes through finishPage, so a page opened from a link returns to
     * MainActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishPage();
    }

    private void finishPage(){
        // MainActivity is started only when the page was opened from a deep link.
        if (isFirstOpen) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * Receives Tencent share results. Success shows a toast and closes the share popup, while
     * error and cancel only show a toast and leave the popup open.
     */
    private class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            ToastUtils.ToastShow(DynamicDetailActivity.this, "分享成功");
            ShareUtils.dismissSharePopupwindow();
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.ToastShow(DynamicDetailActivity.this, "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.ToastShow(DynamicDetailActivity.this, "分享取消");
        }
    }

}

/*
 * Shows one news article's detail screen: it reads the article id from a deep-link query parameter
 * or an intent extra, then fetches the article with its first page of comments and fills the
 * author row, like avatars, counters, HTML body and comment list. Like, collect, follow, comment,
 * pin and delete each send a request through one of two Retrofit services. On code 200 they patch
 * the visible state, rebuild the page, or close the screen after an article delete. The fields
 * page, hasMore, dataBean, isSending and the @-mention list tie the pull-to-refresh listener, the
 * comment dialog and the send path together. Requests run on io threads and report on the main
 * thread.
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
import android.webkit.WebSettings;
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
import com.tencent.tauth.Tencent;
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
import com.alvirio.winegps.databinding.ActivityArticleDetailBinding;
import com.alvirio.winegps.databinding.DialogBottomEditCommentBinding;
import com.alvirio.winegps.databinding.ViewShareArticleCardBinding;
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

/*
 *
 * 资讯的详情页。
 *
 * */
public class ArticleDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Screen binding, set in onCreate before init runs; nearly every handler and callback reads
     * views from it, so it must never be replaced after creation.
     */
    private ActivityArticleDetailBinding binding;
    /**
     * Client for the article-detail request, shared by loadData (full page or next comment page)
     * and refreshZanData (likes only).
     */
    private RetrofitServiceInterface.ArticleDetailService service;
    /**
     * Client for every user action on this screen: collect, follow, like article or comment, send,
     * pin and delete comments, delete article.
     */
    private RetrofitServiceInterface.UserActionService userActionService;

    /**
     * Bottom dialog that holds the comment editor, built once by initEditPopupwind and reused for
     * every new comment and reply; any dismissal runs closeEditComment.
     */
    private Dialog editCommitDialog;
    /**
     * Binding of the comment editor shown inside editCommitDialog; its EditText tag carries the id
     * of the comment being replied to, or null for a top-level comment.
     */
    private DialogBottomEditCommentBinding editCommentBinding;

    /**
     * Holds the loaded comments; comment row views report their adapter position through their
     * tags, and onClick, changeCommentZan and openEditComment index into getList() with those
     * positions.
     */
    private CommentListAdapter adapter;
    /**
     * Article from the most recent successful full load; it stays null until setData runs, which
     * is why the share button checks it before building the share card.
     */
    NewsDetailBean.NewsBean dataBean;
    /**
     * Next comment page to request. A full load sends page 1 and then increments, so after opening
     * the screen page is 2 and the first load-more asks for page 2. Every full reload path sets it
     * back to 1 first.
     */
    private int page = 1;


    /**
     * Article id sent with every article request and used to build the share link; it is set once
     * in onCreate.
     */
    private String newsId;
    /**
     * True when the logged-in user wrote the article. setData uses it to choose between delete and
     * report and to hide the follow button, and passes it to the adapter.
     */
    private boolean isAuthor = false;
    /**
     * Collected flag from the article or the collect response; the value 1 selects the collected
     * icon and any other value the uncollected one.
     */
    private int collected;
    /**
     * Set to true when a follow request starts and back to false when it answers or fails.
     */
    private boolean isAskingFollow = false;
    /**
     * Cleared when a load-more page comes back with no comments; onLoadMore then only ends the
     * spinner and shows a toast until a refresh or reload sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * True only when the screen was opened from a URI carrying an id; finishPage then starts the
     * main screen before finishing.
     */
    private boolean isFirstOpen = false;

    /**
     * Takes the id from the launch URI's "id" query parameter when present, otherwise from the
     * "id" string extra. It then wires the views and requests the full page with page still at 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_detail);
        // A URI without an id query parameter falls through to the extra, and isFirstOpen stays
        // false.
        if (getIntent().getData() != null && getIntent().getData().getQueryParameter("id") != null) {
            newsId = getIntent().getData().getQueryParameter("id");
            isFirstOpen = true;
        } else {
            newsId = getIntent().getStringExtra("id");
        }
        // init must run first, because loadData uses the service and the adapter that init
        // creates.
        init();
        loadData(21, true);
    }


    /**
     * Creates both Retrofit clients, the share callback listener, the comment dialog and the
     * comment list. It routes all clicks to onClick, hooks pull-to-refresh and load-more, and
     * shows the loading overlay.
     */
    private void init() {
        setStatusBarColor(getResources().getColor(R.color.red_a4));

        service = ServiceGenerator.createService(RetrofitServiceInterface.ArticleDetailService.class);
        userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
        // Created here so it exists before any QQ share is started and before onActivityResult
        // forwards share results to it.
        mIUiListener = new MyIUiListener();
        binding.btnShare.setOnClickListener(this);
        binding.btnStoreBack.setOnClickListener(this);
        binding.ivCollection.setOnClickListener(this);
        binding.ivToLike.setOnClickListener(this);
        // Builds the comment dialog up front so that openEditComment and setAtUserList find it
        // ready.
        initEditPopupwind();
        binding.ptrLayout.setOnClickListener(this);
        adapter = new CommentListAdapter(2);
        // Clicks inside comment rows arrive in this activity's onClick, which is why that switch
        // handles the comment ids such as tv_comment_content, ll_like and ll_comment_top.
        adapter.setOnClickListener(this);
        binding.rvArticleComment.setLayoutManager(new LinearLayoutManager(this));
        binding.rvArticleComment.setAdapter(adapter);
        binding.rvArticleComment.setmEmptyView(binding.layoutEmpty);
        // The comment list may not take focus, in touch mode or otherwise.
        binding.rvArticleComment.setFocusable(false);
        binding.rvArticleComment.setFocusableInTouchMode(false);
        binding.llComment.setOnClickListener(this);
        binding.ptrLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            // Pull-down refresh resets paging and empties the list before the reload, so setData's
            // setList starts from a clean list and load-more is allowed again.
            @Override
            public void onRefresh(PullToRefreshLayout pullLayout) {
                page = 1;
                hasMore = true;
                adapter.clearAdapterData();
                loadData(21, true);
            }

            // Load-more passes 20 and needUpdateTop false, so loadData appends the next page
            // instead of rebuilding the header.
            @Override
            public void onLoadMore(PullToRefreshLayout pullLayout) {
                if (hasMore) {
                    loadData(20, false);
                } else {
                    // With no more pages the request is skipped; loadmoreFinish(0) is still needed
                    // to stop the load-more indicator.
                    binding.ptrLayout.loadmoreFinish(0);
                    ToastUtils.ToastShow(ArticleDetailActivity.this, "暂无更多数据");
                }
            }
        });
        // The loading overlay stays up until setData or a failed load hides it.
        showPage();
    }

    /**
     * Safe to call more than once: the binding and the dialog are each created only when null, so
     * listeners are never attached twice. The dialog sits at the bottom, spans the full display
     * width, wraps its content height and closes on an outside touch.
     */
    private void initEditPopupwind() {
        if (editCommentBinding == null) {
            editCommentBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_bottom_edit_comment, null, false);
        }
        if (editCommitDialog == null) {
            editCommitDialog = new Dialog(this, R.style.DialogCommonStyle);//Dialog的style
            Window window = editCommitDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setContentView(editCommentBinding.getRoot());
            editCommitDialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams wl = window.getAttributes();
            // Width comes from the default display, so the dialog fills the screen horizontally in
            // either orientation.
            wl.width = getWindowManager().getDefaultDisplay().getWidth();
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            window.setBackgroundDrawableResource(R.color.black);
            window.setWindowAnimations(R.style.AnimBottom); //设置弹出动画
            // Every way the dialog closes (outside touch, back, or dismiss after a send) goes
            // through closeEditComment, so text, reply target and picked mentions never carry over
            // to the next comment.
            editCommitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    closeEditComment();
                }
            });
            // Send taps go to onClick's tv_send case, which checks login, isSending and empty
            // input.
            editCommentBinding.tvSend.setOnClickListener(this);
            editCommentBinding.etComment.setOnClickListener(this);
            editCommentBinding.etComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // Opens the user picker with request code 36 when exactly one character was
                // inserted and it is '@'. For example, typing "hi@" gives start 2, count 1,
                // character '@', and the picker opens. Pasting "@bob" gives count 4, and the
                // picker does not open. A setText call reports the whole new text as one change,
                // so setAtUserList's rewrite does not reopen the picker.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (count == 1 && s.subSequence(start, start + 1).toString().equals("@")) {
                        Intent intent = new Intent(ArticleDetailActivity.this, SelectMyFollow2AtUserActivity.class);
                        startActivityForResult(intent, 36);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Shows the full-screen loading overlay; the binding check lets it be called safely from any
     * point in the lifecycle.
     */
    private void showPage() {
        if (binding != null) {
            binding.rlLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the loading overlay; setData and the failure branches of loadData call it once a load
     * ends.
     */
    private void dissmissPage() {
        if (binding != null) {
            binding.rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the comment editor. A null position means a top-level comment with the generic hint. A
     * position takes the comment at that adapter index, stores its object_talk_id as the EditText
     * tag for tv_send to read, and uses "To " plus its author's name as the hint.
     */
    private void openEditComment(Integer positon, boolean needOpenKeyboard) {
        String object_talk_id;
        String hint;
        if (positon != null) {
            // The position comes from a row view tag, so it must be a valid index into the
            // adapter's current list.
            TalksBeanX talksBeanX = adapter.getList().get(positon);
            object_talk_id = talksBeanX.getObject_talk_id();
            hint = "To " + talksBeanX.getName();
        } else {
            object_talk_id = null;
            hint = "说点什么...";
        }
        // Rebuilds the dialog if it is missing, so the calls below never hit a null binding or
        // dialog.
        if (editCommentBinding == null || editCommitDialog == null) {
            initEditPopupwind();
        }
        // Clears any leftover text before the new reply target is stored in the tag.
        editCommentBinding.etComment.setText("");
        editCommentBinding.etComment.setTag(object_talk_id);
        editCommentBinding.etComment.setHint(hint);
        // The bottom comment bar is hidden while the dialog is up; closeEditComment makes it
        // visible again.
        binding.llComment.setVisibility(View.INVISIBLE);
        // Both branches set the soft-input mode before show(), so the window opens with the
        // keyboard already in the wanted state.
        if (needOpenKeyboard) {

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
     * Resets the editor after the dialog is dismissed: it empties the text and the reply tag,
     * drops the picked mentions, restores the comment bar and hides the keyboard. It assumes
     * initEditPopupwind has already run.
     */
    private void closeEditComment() {
        editCommentBinding.etComment.setText("");
        editCommentBinding.etComment.setTag(null);
        editCommentBinding.etComment.clearFocus();
        // Emptying the mention list here keeps users picked for an abandoned comment out of the
        // next at_user_ids.
        userInfoListItemBeans.clear();
        editCommitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding.llComment.setVisibility(View.VISIBLE);
        SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
    }

    /**
     * Requests the article plus one page of comments. It sends news_id and page, and adds user_id
     * only when logged in. needUpdateTop true rebuilds the whole page through setData; false
     * appends the page's comments. firstIn is passed on to PullUtils.completeRefresh, and only the
     * value 20 also closes the progress dialog.
     */
    private void loadData(int firstIn, boolean needUpdateTop) {
        Map<String, String> map = new HashMap<>();
        map.put("news_id", newsId);
        Map<String, String> params = ParamsUtils.getParams(map);
        if (GetUserInfoUtils.isIsLogin()) {
            params.put("user_id", GetUserInfoUtils.getUserID(this));
        }
        params.put("page", String.valueOf(page));
        service.getArticleDetail(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsDetailBean newsDetailBean) {
                        // The refresh and reload paths pass 21, so only load-more, which passes
                        // 20, closes the progress dialog here.
                        if (firstIn == 20) {
                            dismissProgress();
                        }
                        PullUtils.completeRefresh(binding.ptrLayout, firstIn, 0);
                        // A non-200 code leaves page unchanged and hides both loading indicators,
                        // so the screen does not stay covered.
                        if (newsDetailBean.getCode() != 200) {
                            Toast.makeText(ArticleDetailActivity.this, "获取数据异常," + newsDetailBean.getMsg(), Toast.LENGTH_SHORT).show();
                            binding.pbLoading.setVisibility(View.GONE);
                            dissmissPage();
                        } else if (needUpdateTop) {
                            setData(newsDetailBean);
                            page++;
                        } else {
                            // An empty or null comment list on load-more marks the end of paging.
                            // A non-empty page is appended and advances the page counter, for
                            // example from 2 to 3.
                            if (newsDetailBean.getNews().getTalks() != null && newsDetailBean.getNews().getTalks().size() != 0) {
                                page++;
                                hasMore = true;
                                adapter.addList(newsDetailBean.getNews().getTalks());
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.ToastShow(ArticleDetailActivity.this, "暂无更多数据");
                                hasMore = false;
                                // Completes the load-more state again with 20 now that hasMore is
                                // false.
                                PullUtils.completeRefresh(binding.ptrLayout, 20, 0);
                            }

                        }

                    }

                    // Failures leave page and hasMore unchanged, so the same page is retried on
                    // the next pull. Both loading indicators are hidden, the refresh ends with
                    // status 1, and the exception goes to the crash reporter.
                    @Override
                    public void onError(Throwable e) {
                        if (firstIn == 20) {
                            dismissProgress();
                        }
                        ToastUtils.RequestFail(ArticleDetailActivity.this);
                        binding.pbLoading.setVisibility(View.GONE);
                        dissmissPage();
                        PullUtils.completeRefresh(binding.ptrLayout, firstIn, 1);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills the screen from a full load. A null news object only shows a toast and keeps the old
     * content. In both cases the view scrolls to the top and the loading overlay is hidden.
     */
    private void setData(NewsDetailBean newsDetailBean) {
        NewsDetailBean.NewsBean dataBean = newsDetailBean.getNews();
        if (dataBean != null) {
            this.dataBean = dataBean;
            // The user counts as author only when logged in and the article's user_id equals the
            // logged-in user's id; a null user_id always counts as not the author.
            if (GetUserInfoUtils.getUserInfoBean(this) != null
                    && this.dataBean.getUser_id() != null
                    && this.dataBean.getUser_id().equals(GetUserInfoUtils.getUserInfoBean(this).getUserID())) {
                isAuthor = true;
                // For the author the delete entry gets a listener and report and follow are
                // hidden. Otherwise the delete listener is removed, so its onClick case can only
                // fire for the author.
                binding.llDelete.setVisibility(View.VISIBLE);
                binding.llDelete.setOnClickListener(this);
                binding.llAccusation.setVisibility(View.GONE);
                binding.llAccusation.setOnClickListener(null);
                binding.ivFocus.setVisibility(View.GONE);
            } else {
                isAuthor = false;
                binding.llDelete.setVisibility(View.INVISIBLE);
                binding.llDelete.setOnClickListener(null);
                binding.llAccusation.setOnClickListener(this);
                binding.llAccusation.setVisibility(View.VISIBLE);
                binding.ivFocus.setVisibility(View.VISIBLE);
                binding.ivFocus.setOnClickListener(this);
                // The follow button carries the author's id, which onClick passes to followAuthor.
                binding.ivFocus.setTag(dataBean.getUser_id());
            }
            GlideUtils.avatarGlideNew(this, dataBean.getHeadimg(), binding.civMasterAvatar);
            String userId = dataBean.getUser_id();
            // Captures this article's author id in a local, so the avatar click keeps opening that
            // author's profile.
            binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartActivityUtils.startPersonActivity(ArticleDetailActivity.this, userId);
                }
            });
            binding.tvNickname.setText(dataBean.getName());
            TextViewUtils.setLevelNameIvNew(binding.ivIconId, dataBean.getUsertype(), dataBean.getLevelname());

            binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(dataBean.getAddtime()));
            // The follow icon state is applied only for non-authors, because authors never see the
            // button.
            if (!isAuthor) {
                ContentUtils.changeFollowState(binding.ivFocus, dataBean.getIsfollow());
            }

            binding.tvTitle.setText(dataBean.getTitle());
            List<HeadImageBean> head = dataBean.getHead();
            // The liker avatars and like count are shown only when the article has at least one
            // liker; otherwise both are hidden.
            if (head != null && head.size() > 0) {
                binding.tvZanNumber.setVisibility(View.VISIBLE);
                PictureUtils.setDetailUsersList(binding.layoutUsers, head);
                TextViewUtils.setZanNumber(dataBean.getZan(), binding.tvZanNumber);
            } else {
                binding.layoutUsers.clRoot.setVisibility(View.GONE);
                binding.tvZanNumber.setVisibility(View.GONE);
            }
            PictureUtils.setLikeWenzi(binding.ivToLike, dataBean.getIszan());
            binding.tvReadNumber.setText(String.format("阅读量：%d", dataBean.getHit()));
            TextViewUtils.setCommentNumberTitle(dataBean.getPin(), binding.tvCommentTitle);
            // Keeps the server's collected value so setCollectedIcon and later collect responses
            // share one source.
            collected = dataBean.getCollectioned();
            setCollectedIcon();
            binding.ivToLike.setOnClickListener(this);
            binding.ivToLike.setTag(dataBean.getNews_id());
            binding.ivCollection.setOnClickListener(this);
            WebSettings webSettings = binding.wvContent.getSettings();
            webSettings.setDefaultFontSize(16);
            webSettings.setDefaultTextEncodingName("utf-8");
            // The article body goes through ContentUtils before it is loaded into the WebView as
            // UTF-8 HTML.
            binding.wvContent.loadData(ContentUtils.dealHtmlContentText(this, dataBean.getContent()), "text/html;charset=UTF-8", null);
            // Replaces the adapter's list with this page's comments, so a reload never stacks on
            // top of old rows even without clearAdapterData.
            adapter.setList(dataBean.getTalks());
            adapter.setAuthor(isAuthor);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.ToastShow(this, "数据获取失败");
            binding.pbLoading.setVisibility(View.GONE);
        }
        // Runs for both outcomes, so a reload after a comment action returns to the top of the
        // page.
        binding.svMainLayout.scrollTo(0, 0);//滚动回页面顶部
        dissmissPage();
    }

    /**
     * Sends the collect request for the given article with winecollection_type 1. Code 200 sets
     * collected to 1, code 201 sets it to 0, and each of these updates the icon. Any other code
     * only shows the server message. The user info bean must exist, which the login check in
     * onClick ensures before this runs.
     */
    private void collectArticle(String newsId) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("comm_id", newsId);
        params.put("winecollection_type", String.valueOf(1));
        userActionService.collectContent(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        if (baseHttpResultBean.getCode() == 200) {
                            //收藏成功。
                            collected = 1;
                            setCollectedIcon();
                            Toast.makeText(ArticleDetailActivity.this, baseHttpResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            if (baseHttpResultBean.getCode() == 201) {
                                collected = 0;
                                setCollectedIcon();
                            }
                            Toast.makeText(ArticleDetailActivity.this, baseHttpResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ArticleDetailActivity.this, "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Chooses the icon from collected alone: the value 1 gives the collected drawable, any other
     * value the uncollected one.
     */
    private void setCollectedIcon() {
        if (collected == 1) {
            binding.ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.icon_collected_wenzi));
        } else {
            binding.ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.icon_uncollected_wenzi));
        }
    }

    /**
     * Follows the article's author. On code 200 it updates the follow icon, passing null as the
     * state, shows the server message and sends a refresh broadcast with the value 20. Any other
     * code shows a failure toast with the server message, and a failed request is sent to the
     * crash reporter.
     */
    private void followAuthor(String followId) {
        isAskingFollow = true;
        Map<String, String> map = new HashMap<>();
        map.put("fuser_id", followId);
        map.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
        Map<String, String> params = ParamsUtils.getParams(map);
        userActionService.followUser(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        isAskingFollow = false;
                        if (baseHttpResultBean.getCode() == 200) {
                            ContentUtils.changeFollowState(binding.ivFocus, null);
                            Toast.makeText(ArticleDetailActivity.this, baseHttpResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                            SendBroadcastUtil.sendHardRefreshWineGroup(ArticleDetailActivity.this, 20);
                        } else {
                            Toast.makeText(ArticleDetailActivity.this, "关注失败，" + baseHttpResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isAskingFollow = false;
                        Toast.makeText(ArticleDetailActivity.this, "关注失败。", Toast.LENGTH_SHORT).show();
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private PopupWindow sharePopupWindow;

    /**
     * Handles clicks from the screen, the comment rows in the adapter and the comment dialog.
     * Actions that need an account first call checkAndShowToLogin and run only when it returns
     * true.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_collection:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    collectArticle(newsId);
                }
                break;
            case R.id.btn_share:
                //显示分享popupwindow
                if (dataBean != null) {
                    popupShareOrSave();
                }
                break;
            case R.id.btn_store_back:
                finishPage();
                break;
            case R.id.iv_to_like:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    changeZanState(newsId);
                }
                break;
            // The tag is cast to Integer so that a null tag gives a null position and opens a
            // top-level comment instead of a reply.
            case R.id.tv_comment_content:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    openEditComment((Integer) v.getTag(), true);
                }
                break;
            // This delete entry carries a position. The comment is read before the confirmation
            // dialog opens, so the id it deletes is fixed at tap time.
            case R.id.tv_comment_delete:
                if (v.getTag() != null) {
                    int position = (int) v.getTag();
                    TalksBeanX delete_bean = adapter.getList().get(position);
                    showDeleteCommentDialig(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteComment(delete_bean.getObject_talk_id());
                        }
                    });
                }
                break;
            case R.id.ll_comment:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    openEditComment(null, true);
                }
                break;
            case R.id.iv_focus:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    followAuthor((String) v.getTag());
                }
                break;
            case R.id.tv_send:
                // isSending is raised before the text is checked so a second tap is ignored. It is
                // lowered again on empty input here, or when the send request answers or fails.
                if (ToLoginDialogUtils.checkAndShowToLogin(this) && !isSending) {
                    isSending = true;

                    // The comment is rejected when nothing is left after StringUtils.replaceBlank,
                    // and a toast is shown instead of sending.
                    if (StringUtils.replaceBlank(String.valueOf(editCommentBinding.etComment.getText())).length() != 0) {
                        if (editCommentBinding.etComment.getTag() != null) {
                            String newsTalkId = (String) editCommentBinding.etComment.getTag();
                            sendComment(newsId, newsTalkId);
                        } else {
                            sendComment(newsId, null);
                        }
                    } else {
                        isSending = false;
                        ToastUtils.ToastShow(this, "评论不可为空");
                    }
                }
                break;
            // The pin toggle's tag is an adapter position; the call fails if the tag is not an
            // int.
            case R.id.ll_comment_top:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    int position = (int) v.getTag();
                    TalksBeanX bean = adapter.getList().get(position);
                    topNewsComment(bean);
                }
                break;
            // Unlike tv_comment_delete, this entry's tag holds the comment's talk id itself, not a
            // position.
            case R.id.ll_comment_delete:
                String newsTalkId = (String) v.getTag();
                showDeleteCommentDialig(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteComment(newsTalkId);
                    }
                });
                break;
            // Reachable only for the author, because setData attaches this listener only in the
            // author branch. Confirming closes the dialog, shows progress and deletes the article.
            case R.id.ll_delete:
                showDeleteDialig(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteArticleBuilder.dismiss();
                        showProgress("正在删除");
                        deleteArticle(newsId);
                    }
                });
                break;
            // Toggles the like on the comment at the tagged position; the count and state are
            // updated from the response.
            case R.id.ll_like:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    int position = (int) v.getTag();
                    changeCommentZan(position);
                }
                break;
            // Report is wired only in setData's non-author branch, so dataBean is already set when
            // this case runs.
            case R.id.ll_accusation:
                StartActivityUtils.startAccusationActivity(this, "1", dataBean.getNews_id(), 1);
                break;
        }
    }

    /**
     * Confirmation dialog for comment deletion, built once and reused; each call only swaps its
     * confirm action.
     */
    private CustomAlertDialogBuilder deleteArticleCommentBuilder;


    /**
     * 置顶或取消置顶一条评论
     */
    private void topNewsComment(TalksBeanX bean) {
        Map<String, String> map = new HashMap<>();
        map.put("news_talk_id", bean.getObject_talk_id());
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("istop", String.valueOf(bean.getIstop() == 0 ? 1 : 0));
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.topNewsComment(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        ToastUtils.ToastShow(ArticleDetailActivity.this, baseHttpResultBean.getMsg());
                        if (baseHttpResultBean.getCode() == 200) {
                            page = 1;
                            hasMore = true;
                            loadData(21, true);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(ArticleDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Confirmation dialog for deleting the article, built once on first use; its confirm listener
     * is replaced on each call.
     */
    private CustomAlertDialogBuilder deleteArticleBuilder;

    /**
     * The cancel button closes the dialog. The confirm action is replaced on every call so the
     * latest caller's listener runs, and the dialog is shown only when it is not already visible.
     */
    private void showDeleteDialig(View.OnClickListener listener) {
        if (deleteArticleBuilder == null) {
            deleteArticleBuilder = new CustomAlertDialogBuilder(this)
                    .setTitle("提示")
                    .setContent("确认删除此文章？")
                    .setCanceledOnTouchOutside(true)
                    .setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteArticleBuilder.getDialog().dismiss();
                        }
                    }).setNegativeText("取消")
                    .setPositiveText("确认");
        }
        deleteArticleBuilder.setPositiveListener(listener);
        if (!deleteArticleBuilder.isShowing()) {
            deleteArticleBuilder.show();
        }
    }

    /**
     * Same pattern as showDeleteDialig with its own builder. deleteComment closes this dialog
     * itself after a successful delete.
     */
    private void showDeleteCommentDialig(View.OnClickListener listener) {
        if (deleteArticleCommentBuilder == null) {
            deleteArticleCommentBuilder = new CustomAlertDialogBuilder(this)
                    .setTitle("提示")
                    .setContent("确认删除该文章评论？")
                    .setCanceledOnTouchOutside(true)
                    .setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteArticleCommentBuilder.getDialog().dismiss();
                        }
                    }).setNegativeText("取消")
                    .setPositiveText("确认");
        }

        deleteArticleCommentBuilder.setPositiveListener(listener);
        if (!deleteArticleCommentBuilder.isShowing()) {
            deleteArticleCommentBuilder.show();
        }
    }

    /**
     * Likes or unlikes the comment at the given position. The server decides the new state, and on
     * code 200 the row at that position takes the returned count and state and is redrawn alone.
     */
    private void changeCommentZan(final int position) {
        TalksBeanX listBean = adapter.getList().get(position);
        Map<String, String> map = new HashMap<>();
        map.put("news_talk_id", listBean.getObject_talk_id());
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.zanNewsTalks(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsZanResultBean newsZanResultBean) {
                        ToastUtils.ToastShow(ArticleDetailActivity.this, newsZanResultBean.getMsg());
                        if (newsZanResultBean.getCode() == 200) {
                            // The row is read again by position when the response arrives and only
                            // that position is redrawn, so the rest of the list is not rebuilt.
                            TalksBeanX talksBeanX = adapter.getList().get(position);
                            talksBeanX.setZan(String.valueOf(newsZanResultBean.getZan()));
                            talksBeanX.setIszan(newsZanResultBean.getState());
                            adapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(ArticleDetailActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Deletes one comment by its talk id. On code 200 it closes the confirmation dialog, shows the
     * loading overlay, empties the list and reloads from page 1; otherwise it shows the server
     * message.
     */
    private void deleteComment(String commentId) {
        Map<String, String> map = new HashMap<>();
        map.put("news_talk_id", commentId);
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.deleteNewsComments(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {

                        if (baseHttpResultBean.getCode() == 200) {
                            Toast.makeText(ArticleDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            deleteArticleCommentBuilder.dismiss();
                            showPage();
                            adapter.clearAdapterData();
                            hasMore = true;
                            page = 1;
                            loadData(21, true);
                        } else {
                            Toast.makeText(ArticleDetailActivity.this, baseHttpResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ArticleDetailActivity.this, getResources().getString(R.string.fail_request_text), Toast.LENGTH_SHORT).show();
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes the article by its id. The progress dialog opened by the ll_delete handler is closed
     * on every outcome. Success finishes the screen; on failure it stays open with an error toast.
     */
    private void deleteArticle(String newsId) {
        Map<String, String> map = new HashMap<>();
        map.put("news_id", newsId);
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.deleteNews(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        dismissProgress();
                        if (baseHttpResultBean.getCode() == 200) {
                            Toast.makeText(ArticleDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(ArticleDetailActivity.this, "删除失败," + baseHttpResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtils.RequestFail(ArticleDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Toggles the article like. On code 200 the like icon is set from the returned state, and
     * refreshZanData then fetches the article again to update the liker avatars and the count.
     */
    private void changeZanState(final String newsId) {
        Map<String, String> map = new HashMap<>();
        map.put("news_id", newsId);
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.changeNewsZanState(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsZanResultBean newsZanResultBean) {
                        ToastUtils.ToastShow(ArticleDetailActivity.this, newsZanResultBean.getMsg());
                        if (newsZanResultBean.getCode() == 200) {
                            PictureUtils.setLikeWenzi(binding.ivToLike, newsZanResultBean.getState());
                            refreshZanData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(ArticleDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the article again without a page number and uses only its liker avatars and like
     * count; the body, comments and header are left alone. A failed request is only sent to the
     * crash reporter.
     */
    private void refreshZanData() {
        Map<String, String> map = new HashMap<>();
        map.put("news_id", newsId);
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        service.getArticleDetail(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsDetailBean newsDetailBean) {
                        if (newsDetailBean.getCode() == 200) {
                            List<HeadImageBean> head = newsDetailBean.getNews().getHead();
                            if (head != null && head.size() > 0) {
                                binding.tvZanNumber.setVisibility(View.VISIBLE);
                                PictureUtils.setDetailUsersList(binding.layoutUsers, head);
                                TextViewUtils.setZanNumber(newsDetailBean.getNews().getZan(), binding.tvZanNumber);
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
     * Guards tv_send against double sends while a comment request is running; set in onClick and
     * cleared when the request answers or fails.
     */
    private boolean isSending = false;
    /**
     * Users picked through the @ picker during the current dialog session. It grows with each
     * pick, is cleared in closeEditComment and is filtered again in sendComment.
     */
    List<UserInfoListItemBean> userInfoListItemBeans = new ArrayList<>();

    /**
     * Adds the picked users to the editor text, and only while the comment dialog is open. An
     * empty pick changes nothing.
     */
    private void setAtUserList(List<UserInfoListItemBean> data) {
        if (editCommentBinding != null && editCommitDialog.isShowing()) {
            if (data.size() > 0) {
                // Builds "@name " for each pick in order. With "hi @" typed and users A and B
                // picked, the trailing '@' is removed and the text becomes "hi @A @B ".
                StringBuffer returnSb = new StringBuffer();
                for (UserInfoListItemBean bean : data) {
                    returnSb.append("@" + bean.getName() + " ");
                }
                //去掉最后一个字符（触发选择的@），再追加选中用户的@名字
                editCommentBinding.etComment.setText(editCommentBinding.etComment.getText().delete(editCommentBinding.etComment.getText().toString().length() - 1, editCommentBinding.etComment.getText().toString().length()) + returnSb.toString());
                // Moves the cursor to the end of the rewritten text so typing continues after the
                // inserted names.
                editCommentBinding.etComment.setSelection(editCommentBinding.etComment.getText().toString().length());
                userInfoListItemBeans.addAll(data);
            }
        }
    }

    /**
     * @param newsTalkId 如果为null ，说明是对一篇新闻的评论，如果newsTalkId不为空，说明是对newsTalkId的评论
     */

    private void sendComment(String newsId, String newsTalkId) {
        // Sends a comment or reply. Of the picked users, it mentions only those whose "@name"
        // still appears in the final text, each once.
        Map<String, String> map = new HashMap<>();
        map.put("news_id", newsId);
        Map<String, String> params = ParamsUtils.getParams(map);
        // A top-level comment still sends news_talk_id, as an empty string rather than leaving the
        // key out.
        if (newsTalkId != null) {
            params.put("news_talk_id", newsTalkId);
        } else {
            params.put("news_talk_id", "");
        }
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        String content = editCommentBinding.etComment.getText().toString();
        StringBuffer stringBuffer = new StringBuffer();
        // The set keeps one entry per user id. For example, users 7 and 9 picked twice each, with
        // "@" plus 9's name removed from the text later, give at_user_ids "7".
        Set<String> cache = new HashSet<>();
        for (UserInfoListItemBean bean : userInfoListItemBeans) {
            if (content.contains("@" + bean.getName()) && !cache.contains(bean.getUser_id())) {
                cache.add(bean.getUser_id());
                stringBuffer.append(bean.getUser_id());
                stringBuffer.append(",");
            }
        }
        // Removes the trailing comma, so "7,9," becomes "7,9"; with no mentions the value stays
        // empty.
        if (stringBuffer.length() > 0 && stringBuffer.toString().endsWith(",")) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        params.put("content", content);
        params.put("at_user_ids", stringBuffer.toString());
        userActionService.sendComment(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        if (baseHttpResultBean.getCode() != 200) {
                            Toast.makeText(ArticleDetailActivity.this, "发送失败，" + baseHttpResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ArticleDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                            // Dismissing here triggers closeEditComment, which clears the text and
                            // mentions. The reload from page 1 then shows the new comment.
                            editCommitDialog.dismiss();
                            page = 1;
                            hasMore = true;
                            loadData(21, true);
                        }
                        // Cleared on both code paths, so a rejected send can be retried.
                        isSending = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ArticleDetailActivity.this, "发送失败，请检查网络然后重试", Toast.LENGTH_SHORT).show();
                        CrashReport.postCatchedException(e);
                        isSending = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Builds the share card off screen and opens the share popup with it. The card is measured at
     * exact sizes from dp_301 and dp_356 and laid out, so it has a real size before it is used.
     * Its drawing cache is enabled. The card gets the author, the article title and summary, and a
     * 400 by 400 QR code of the share link with the launcher icon as its logo.
     */
    private void popupShareOrSave() {
        showProgress("正在生成");
        ViewShareArticleCardBinding shareArticleCardBinding = DataBindingUtil.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_share_article_card, null, false);
        shareArticleCardBinding.getRoot().setDrawingCacheEnabled(true);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.dp_301), View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.dp_356), View.MeasureSpec.EXACTLY);
        shareArticleCardBinding.getRoot().measure(widthMeasureSpec, heightMeasureSpec);
        // Layout has to follow measure: without it the detached card has zero size and nothing can
        // be drawn from it.
        shareArticleCardBinding.getRoot().layout(0, 0, shareArticleCardBinding.getRoot().getMeasuredWidth(), shareArticleCardBinding.getRoot().getMeasuredHeight());
        shareArticleCardBinding.tvName.setText(dataBean.getName());
        GlideUtils.avatarGlideNew(shareArticleCardBinding.civAvatar.getContext(), dataBean.getHeadimg(), shareArticleCardBinding.civAvatar);
        shareArticleCardBinding.tvUserDescribe.setText(dataBean.getUser_content() == null ? "" : dataBean.getUser_content());
        TextViewUtils.setLevelNameIvNew(shareArticleCardBinding.ivIconId, dataBean.getUsertype(), dataBean.getLevelname());
        Bitmap mBitmap = CodeUtils.createImage(getShareUrl(), 400, 400,
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_33));
        shareArticleCardBinding.ivScanCode.setImageBitmap(mBitmap);
        GlideUtils.articleGlide(this, dataBean.getLogo(), shareArticleCardBinding.ivCover);

        shareArticleCardBinding.tvTitle.setText(dataBean.getTitle());
        shareArticleCardBinding.tvContent.setText(dataBean.getContent2());
        // The share listener is built on first use and kept; it captures the share link from
        // newsId, which stays the same for the whole screen.
        if (shareOnClickListener == null) {
            initShareOnclickListener();
        }
        // The progress dialog closes before the popup opens, so it does not sit over the share
        // options.
        dismissProgress();
        ShareUtils.showSharePopupWindow(binding.getRoot(), shareArticleCardBinding.getRoot(), shareOnClickListener);
    }

    private View.OnClickListener shareOnClickListener;

    /**
     * Handles every action in the share popup. Each entry reads what it needs from the tapped
     * view's tag: the saved file path for save, a share name for the two WeChat entries, and a
     * local image path for the QQ entries. Copy link, cancel and a tap on the popup root close the
     * popup.
     */
    private void initShareOnclickListener() {
        final String sharePath = getShareUrl();
        shareOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_save_picture:
                        showProgress("正在储存");
                        // The tapped view's tag holds the saved file's path, which is shown to the
                        // user in the toast.
                        String filePath = (String) view.getTag();
                        ShareUtils.dismissSharePopupwindow();
                        dismissProgress();
                        ToastUtils.ToastShow(ArticleDetailActivity.this, "已储存在" + filePath);
                        break;
                    case R.id.ll_to_wechat_fri:
                        String shareName = (String) view.getTag();
                        // The WeChat friend and group entries differ only in the integer passed (0
                        // here, 1 below); both share the title shown on screen and the article's
                        // content.
                        ShareUtils.shareActivityToWx(ArticleDetailActivity.this, 0, String.valueOf(binding.tvTitle.getText()), dataBean.getContent(), shareName);
                        break;
                    case R.id.ll_to_wechat_group:
                        String shareName1 = (String) view.getTag();
                        ShareUtils.shareActivityToWx(ArticleDetailActivity.this, 1, String.valueOf(binding.tvTitle.getText()), dataBean.getContent(), shareName1);
                        break;
                    case R.id.ll_copy_link:
                        // Copies the share link captured when the listener was built, then closes
                        // the popup.
                        ShareUtils.saveToClipBoard(ArticleDetailActivity.this, sharePath);
                        ToastUtils.ToastShow(view.getContext(), "已复制链接至剪贴板");
                        ShareUtils.dismissSharePopupwindow();
                        break;
                    case R.id.ll_to_qq_fri:
                        // The tag holds a local image path; ShareToQQ uses it only when it is
                        // non-empty.
                        String url = (String) view.getTag();
                        ShareToQQ(sharePath, url, false);
                        break;
                    case R.id.ll_to_qq_group:
                        String url1 = (String) view.getTag();

                        ShareToQQ(sharePath, url1, true);
                        break;
                    case R.id.tv_cancel:
                        ShareUtils.dismissSharePopupwindow();
                        break;
                    case R.id.cl_root:
                        ShareUtils.dismissSharePopupwindow();
                        break;
                }
            }
        };

    }

    /**
     * Builds the share link by appending this article's id to a fixed base address. The QR code,
     * the copy-link entry and both QQ targets use it, so all of them point at the same article.
     */
    private String getShareUrl() {
        String sharePath = "https://h5.share.example/project/share_mid/index.html?path=article&id=" + newsId;
        return sharePath;
    }

    /**
     * Dismisses the share popup held in sharePopupWindow and drops the reference, but only while
     * it is showing.
     */
    private void closePopupWindow() {
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
            sharePopupWindow = null;
        }
    }

    /**
     * Shared callback for QQ and Qzone shares. Tencent.handleResultData in onActivityResult
     * reports results to it, so it must be the same instance that was passed to the share call.
     */
    private MyIUiListener mIUiListener;

    /**
     * Shares to QQ, or to Qzone when toQzone is true, with a fixed title and summary and the
     * article link as the target. A QQ share sends req_type 1 and the image as one imageUrl
     * string. A Qzone share sends imageUrl as a list, which is empty when there is no local path.
     */
    private void ShareToQQ(String sharePath, String localPath, boolean toQzone) {
        // Shows the "not installed" toast when the session is valid but has no open id.
        if (MyApplication.mTencent.isSessionValid()
                && MyApplication.mTencent.getOpenId() == null) {
            ToastUtils.ToastShow(this, "您还未安装QQ");
        }
        final Bundle params = new Bundle();

        if (!toQzone) {
            params.putInt("req_type", 1);
            params.putString("title", "红酒导航");
            params.putString("summary", "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            params.putString("targetUrl", sharePath);
            params.putString("appName", "红酒导航");
            if (localPath != null && !localPath.isEmpty()) {
                params.putString("imageUrl", localPath);
            }
            MyApplication.mTencent.shareToQQ(this, params, mIUiListener);
        } else {
            params.putString("title", "红酒导航");
            params.putString("summary", "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            params.putString("targetUrl", sharePath);
            ArrayList<String> arrayList = new ArrayList<>();
            if (localPath != null && !localPath.isEmpty()) {
                arrayList.add(localPath);
            }
            params.putStringArrayList("imageUrl", arrayList);
            MyApplication.mTencent.shareToQzone(this, params, mIUiListener);
        }
    }

    /**
     * Routes activity results. The QQ request and result codes go to the Tencent SDK, which calls
     * mIUiListener. A request code of 36 with a result code of 35 carries the users picked in the
     * @ picker as a JSON list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ 分享回调的请求码/结果码
        if (requestCode == 10100 || requestCode == 10103 || requestCode == 10104 || resultCode == 11103) {
            Tencent.handleResultData(data, mIUiListener);
        } else if (requestCode == 36 && resultCode == 35) {
            // The picker returns its selection as a JSON string under "for_result_string"; Gson
            // turns it into a list of users through TypeToken.
            String result = data.getStringExtra("for_result_string");
            Gson gson = new Gson();
            List<UserInfoListItemBean> listItemBeans = gson.fromJson(result, new TypeToken<List<UserInfoListItemBean>>() {
            }.getType());
            setAtUserList(listItemBeans);
        }
    }

    /**
     * Turns share results into toasts; only a completed share also closes the share popup.
     */
    private class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            ToastUtils.ToastShow(ArticleDetailActivity.this, "分享成功");
            ShareUtils.dismissSharePopupwindow();
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.ToastShow(ArticleDetailActivity.this, "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.ToastShow(ArticleDetailActivity.this, "分享取消");
        }
    }

    /**
     * Runs the default back handling and then finishPage, so a deep-linked screen also starts the
     * main screen on back.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishPage();

    }

    /**
     * Shared exit path for the back button and back presses; for a deep-linked open it starts the
     * main screen before finishing.
     */
    private void finishPage() {
        if (isFirstOpen) {
            Intent intent = new Intent(ArticleDetailActivity.this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }
}

/*
 * Shows one comment and a paged list of its replies for five comment types, keyed as activity,
 * winenote, news, shop and video (codes 0, 1, 2 or 3, 4 and 7). It also lets the user reply, like,
 * delete replies, mention other users and share. init sets the type code commentType once, from a
 * deep link or from intent extras. Every later action switches on it: loading, replying, liking
 * and deleting each call a per-type method that hits a different endpoint with a differently named
 * id key. Loading goes through getCommentData, which shares the page and hasMore cursor, and
 * replies, deletions and pull-down all restart it through refreshCommentData. Users picked through
 * the @ picker come back in onActivityResult and are matched against the reply text when it is
 * sent.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.MainActivity;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.CommentReplyAdapter;
import com.alvirio.winegps.adapter.PicGridCommonAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.ActivityPinDetailBean;
import com.alvirio.winegps.bean.ActivityZanResultBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.CommonCommentsTalksBean;
import com.alvirio.winegps.bean.GoodsPinDetailsBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.NewsPinDetailBean;
import com.alvirio.winegps.bean.NewsZanResultBean;
import com.alvirio.winegps.bean.ShareCommentBean;
import com.alvirio.winegps.bean.ShopZanResultBean;
import com.alvirio.winegps.bean.ShoppinDetailBean;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.bean.VideoPinDetailBean;
import com.alvirio.winegps.bean.VideoZanResultBean;
import com.alvirio.winegps.databinding.ActivityCommentDetailBinding;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.ShareCommentUtils;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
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
 * Acts as the click listener for its own views, the reply adapter and the delete dialog, so
 * onClick tells these sources apart only by view id. It also receives picture-grid taps through
 * clickPosition and opens the picture viewer from there.
 */
public class CommentDetailActivity extends BaseActivity implements View.OnClickListener, PictureUtils.OnClickPicPositionListener {
    /**
     * Generated binding for activity_comment_detail. onCreate sets it before init runs, and every
     * view access in this class goes through it.
     */
    ActivityCommentDetailBinding binding;

    //评论中的字段
    String objectId;//评论对象id
    /**
     * Id of the comment shown in the header. Each loader makes no request when it is null or
     * empty, and every reply method posts against it.
     */
    String objectTalkId;//评论id
    /**
     * Set only when the page is opened from a link. It holds the raw comment_type query value,
     * which getCommentType turns into commentType.
     */
    String commentTypeStr;//评论类型，str
    /**
     * Holds 0 for activity, 1 for winenote, 2 or 3 for news, 4 for shop and 7 for video. It is -1
     * when the link or the extra gives an unknown or missing type, and then no switch in this
     * class matches, so nothing is loaded, liked or deleted.
     */
    int commentType;//评论类型
    //RetrofitService
    RetrofitServiceInterface.commentDetailService service;
    /**
     * Used to delete replies of every type and to post video replies. All loading, liking and the
     * other reply requests go through service instead.
     */
    RetrofitServiceInterface.UserActionService userActionService;

    //分页相关
    int page = 1;
    /**
     * Works with page as the paging cursor. page is the next page number to request and only
     * advances after a non-empty page. hasMore turns false on the first empty page, after which
     * load-more only shows a toast. refreshCommentData resets both values.
     */
    boolean hasMore = true;

    //adapter
    CommentReplyAdapter commentReplyAdapter;

    //数据
    ShareCommentBean dataBean;
    /**
     * Stops a double tap on send from posting twice. onClick sets it before calling
     * sendCommentReply. It is cleared on empty text, on any server answer and on a network error,
     * so the button works again after each attempt.
     */
    private boolean isSending = false;

    /**
     * 用于删除评论的diaLog
     */
    CustomAlertDialogBuilder deleteCommentBuilder;
    /**
     * 是否从外部打开
     */
    private boolean isFirstOpen = false;

    /**
     * The binding must exist before init, because init attaches listeners to the bound views and
     * starts the first load right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_detail);
        init();
    }

    /**
     * Works out which comment to show, then wires the top bar, the @ watcher, the reply list and
     * pull-to-refresh. It starts the first load with action 21 so the header gets filled.
     */
    private void init() {
        // Both services are created before the intent is read, so every later path, including
        // deletes and likes from rows, can use them.
        service = ServiceGenerator.createService(RetrofitServiceInterface.commentDetailService.class);
        userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
        // A data URI that carries an id query parameter marks an open from outside the app.
        // isFirstOpen then makes finishPage return to MainActivity. Example: a link with an id, a
        // talk_id and comment_type=shop gives objectId, objectTalkId and commentType 4.
        if (getIntent().getData() != null && getIntent().getData().getQueryParameter("id") != null) {
            //从外部打开
            isFirstOpen = true;
            objectId = getIntent().getData().getQueryParameter("id");
            objectTalkId = getIntent().getData().getQueryParameter("talk_id");
            commentTypeStr = getIntent().getData().getQueryParameter("comment_type");
            // Converts the link's type string to the same int codes that internal opens pass
            // directly, so the rest of the class only works with the int form.
            commentType = getCommentType(commentTypeStr);
            // Without a talk id, or with an unrecognised comment_type, there is nothing to load.
            // The page shows a data error and closes through finishPage, which for a link open
            // also starts MainActivity.
            if (objectTalkId == null || commentType == -1) {
                ToastUtils.ToastShow(this, "数据错误");
                finishPage();
            }
        } else {
            //从内部打开
            objectTalkId = getIntent().getStringExtra("talk_id");
            objectId = getIntent().getStringExtra("id");
            commentType = getIntent().getIntExtra("comment_type", -1);
        }
        // The back button closes the page through onClick and finishPage, so the link-open return
        // to MainActivity also applies to it.
        binding.topBar.topBarBtnBack.setVisibility(View.VISIBLE);
        binding.topBar.topBarBtnBack.setOnClickListener(this);
        binding.topBar.topBarTvTitle.setText("评论详情");
        // Only shop comments, code 4, get the share icon. Its click arrives in onClick under
        // top_bar_btn_icon_2.
        if (commentType == 4) {
            binding.topBar.topBarBtnIcon2.setVisibility(View.VISIBLE);
            binding.topBar.topBarBtnIcon2.setImageResource(R.drawable.icon_share_new);
            binding.topBar.topBarBtnIcon2.setOnClickListener(this::onClick);
        }
        binding.tvSend.setOnClickListener(this);
        //TextWatcher.监听@
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count == 1 with the single inserted character being '@' means the user just
                // typed or pasted one @. The picker then opens with request code 36, which
                // onActivityResult answers. Longer insertions, such as the whole-text setText in
                // setAtUserList, have count above 1 and do not open it.
                if (count == 1 && s.subSequence(start, start + 1).toString().equals("@")) {
                    //跳转到@人界面
                    Intent intent = new Intent(CommentDetailActivity.this, SelectMyFollow2AtUserActivity.class);
                    startActivityForResult(intent, 36);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //初始化其它控件
        commentReplyAdapter = new CommentReplyAdapter();
        // The adapter reports reply-row clicks to this activity. That is why onClick handles row
        // ids such as iv_comment_reply_like, tv_comment_delete and tv_comment_replyer_nickname.
        commentReplyAdapter.setOnClickListener(this);
        binding.rvCommentReply.setAdapter(commentReplyAdapter);
        binding.rvCommentReply.setLayoutManager(new LinearLayoutManager(this));
        binding.ptrLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A pull-down throws away the loaded replies and starts again from page 1 with
                // action 21, so the header is also refilled.
                refreshCommentData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more asks for the next page only while the last page was non-empty.
                // Otherwise it closes the footer at once with code 0, so the indicator does not
                // keep spinning.
                if (hasMore) {
                    getCommentData(20);
                } else {
                    ToastUtils.ToastShow(CommentDetailActivity.this, "暂无更多数据");
                    binding.ptrLayout.loadmoreFinish(0);
                }
            }
        });
        // The first load uses action 21, so the header views are filled and refreshFinish, not
        // loadmoreFinish, closes the indicator.
        getCommentData(21);
    }

    /**
     * Resets the paging cursor and empties the list before asking for page 1 again, so the next
     * response replaces the list instead of adding to it. Pull-down calls this, as do a successful
     * reply post and a successful reply delete.
     */
    private void refreshCommentData() {
        page = 1;
        hasMore = true;
        commentReplyAdapter.clearDataList();
        // A full redraw is needed after clearing, because the adapter's list shrinks to zero and
        // item-level notifications would not describe that.
        commentReplyAdapter.notifyDataSetChanged();
        getCommentData(21);
    }

    /**
     * actionType is 21 for a first page, where the header is filled and refreshFinish is called,
     * or 20 for a further page, where loadmoreFinish is called. Codes 2 and 3 share the news
     * loader. Any other commentType matches no case, so nothing is sent.
     */
    private void getCommentData(int actionType) {
        switch (commentType) {
            case 0:
                getActivityCommentData(actionType);
                break;
            case 1:
                getWineNotesCommentData(actionType);
                break;
            case 2:
            case 3:
                getNewsDetailCommentData(actionType);
                break;
            case 4:
                getShoppinDetailCommentData(actionType);
                break;
            case 7:
                getVideoDetailCommentData(actionType);
                break;
        }
    }

    /**
     * Builds the share link from objectId, objectTalkId and the type string. It uses the same id,
     * talk_id and comment_type query names that init reads from an incoming link.
     */
    private String getShareUrl() {
        return "https://h5.share-host.example/project/share_mid/index.html?path=comment&id=" + objectId + "&talk_id=" + objectTalkId + "&comment_type=" + getCommentTypeStr();
    }

    /**
     * 获取回复的类型
     *
     * @param commentTypeStr
     * @return
     */
    private int getCommentType(String commentTypeStr) {
        // A null input, such as a link without comment_type, gives -1 just like an unknown string
        // does.
        if (commentTypeStr == null) {
            return -1;
        }
        // Matching is exact and case-sensitive, so a value like "Shop" or " shop" also ends with
        // -1.
        if (commentTypeStr.equals("activity")) {
            return 0;
        } else if (commentTypeStr.equals("winenote")) {
            return 1;
        } else if (commentTypeStr.equals("news")) {
            return 2;
        } else if (commentTypeStr.equals("shop")) {
            // No string maps to 3: "news" always gives 2, so code 3 can only come from an intent
            // extra.
            return 4;
        } else if (commentTypeStr.equals("video")) {
            return 7;
        } else {
            return -1;
        }
    }

    /**
     * 获取评论类型
     *
     * @return
     */
    private String getCommentTypeStr() {
        // The reverse of getCommentType, used only by getShareUrl. Both 2 and 3 map to "news", so
        // a round trip through a shared link turns 3 into 2, which takes the same paths
        // everywhere. Unknown codes give an empty string.
        switch (commentType) {
            case 0:
                return "activity";
            case 1:
                return "winenote";
            case 2:
            case 3:
                return "news";
            case 4:
                return "shop";
            case 7:
                return "video";
        }
        return "";
    }

    /**
     * Loads one page of a video comment and its replies. It sends the current page field and adds
     * user_id only for a logged-in user, so guests can still read. On code 200 it refreshes
     * dataBean for sharing, fills the header only for action 21, appends the replies and moves the
     * cursor.
     */
    private void getVideoDetailCommentData(int actionType) {
        // With no talk id there is nothing to ask for, so no request is made.
        if (objectTalkId == null || objectTalkId.isEmpty()) {
            return;
        }
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        // The video endpoint takes the header comment's id under video_talk_id. Each other type
        // uses its own key name for the same id.
        params.put("video_talk_id", objectTalkId);
        if (ToLoginDialogUtils.checkLogin(this)) {
            params.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
        }
        params.put("page", String.valueOf(page));
        // subscribeOn runs the call on the io scheduler and observeOn delivers results on the main
        // thread, where the views are touched. The RxLifecycle transformer disposes the
        // subscription on DESTROY, so callbacks stop once the activity is destroyed.
        service.getVideoPinDetail(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<VideoPinDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoPinDetailBean videoPinDetailBean) {
                        // Only code 200 counts as success. Any other code is a server-side
                        // failure, handled in the else branch with the server's message.
                        if (videoPinDetailBean.getCode() == 200) {
                            // dataBean is created once and its fields are overwritten on every
                            // successful page, so it always holds the latest header data for the
                            // share popup. User content is blanked and the title reuses the
                            // comment text. Video comments carry no pictures, so talkpic is set to
                            // null.
                            initDataBean();
                            dataBean.setName(videoPinDetailBean.getTalk().getName());
                            dataBean.setHeadimg(videoPinDetailBean.getTalk().getHeadimg());
                            dataBean.setUser_content("");
                            dataBean.setContent(videoPinDetailBean.getTalk().getContent());
                            dataBean.setUsertype(videoPinDetailBean.getTalk().getUsertype());
                            dataBean.setLevelname(videoPinDetailBean.getTalk().getLevelname());
                            dataBean.setTalkpic(null);
                            dataBean.setTitle(videoPinDetailBean.getTalk().getContent());
                            // Header views are filled only on a first-page load. Later pages
                            // return the same talk again, but only their reply lists are used.
                            if (actionType == 21) {
                                GlideUtils.avatarGlideNew(CommentDetailActivity.this, videoPinDetailBean.getTalk().getHeadimg(), binding.civCommenterAvatar);
                                // The avatar click is forwarded to onClick as if the nickname had
                                // been tapped. The nickname's tag holds the commenter's user id,
                                // which opens the profile.
                                binding.civCommenterAvatar.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommentDetailActivity.this.onClick(binding.tvCommentNickname);
                                    }
                                });
                                binding.tvCommentNickname.setText(videoPinDetailBean.getTalk().getName());
                                binding.tvCommentNickname.setTag(videoPinDetailBean.getTalk().getUser_id());
                                // Puts the value of getPin into the 全部回复(%s) label. For example,
                                // "12" shows as 全部回复(12).
                                binding.tvTitleHotReply.setText(String.format("全部回复(%s)", videoPinDetailBean.getTalk().getPin()));
                                TextViewUtils.setLevelNameIvNew(binding.ivIconId, videoPinDetailBean.getTalk().getUsertype(), videoPinDetailBean.getTalk().getLevelname());
                                // The timestamp is shown without its year through TimeUtils.
                                binding.tvCommentTime.setText(TimeUtils.Timestamp2DateWithoutYear(videoPinDetailBean.getTalk().getAddtime()));
                                binding.tvCommentContent.setText(videoPinDetailBean.getTalk().getContent());
                                setCommentLikeState(videoPinDetailBean.getTalk().getIszan(), videoPinDetailBean.getTalk().getZan());
                                binding.gvPicture.setVisibility(View.GONE);
                                // Both like views carry the talk id as a String tag. onClick reads
                                // it and passes it with position -1, which the zan methods take to
                                // mean the header comment.
                                binding.tvCommentLikeNumber.setOnClickListener(CommentDetailActivity.this);
                                binding.tvCommentLikeNumber.setTag(videoPinDetailBean.getTalk().getVideo_talk_id());
                                binding.ivCommentLike.setOnClickListener(CommentDetailActivity.this);
                                binding.ivCommentLike.setTag(videoPinDetailBean.getTalk().getVideo_talk_id());
                            }
                            // A non-empty reply list is appended and moves page forward by one,
                            // while an empty list marks the end. Example: if pages 1 and 2 are
                            // full and page 3 is empty, page ends at 3 and hasMore is false, so
                            // load-more only shows a toast.
                            if (videoPinDetailBean.getTalk().getTalks().size() != 0) {
                                commentReplyAdapter.addDataList(videoPinDetailBean.getTalk().getTalks());
                                commentReplyAdapter.notifyDataSetChanged();
                                hasMore = true;
                                page++;
                            } else {
                                hasMore = false;
                            }
                            // Success closes whichever indicator matches the action, with code 0.
                            // Any action other than 20 is treated as a refresh here.
                            if (actionType == 20) {
                                binding.ptrLayout.loadmoreFinish(0);
                            } else {
                                binding.ptrLayout.refreshFinish(0);
                            }
                        } else {
                            // A non-200 code closes the matching indicator with code 1. The paging
                            // cursor and the list are left unchanged, so the same page can be
                            // tried again.
                            if (actionType == 20) {
                                binding.ptrLayout.loadmoreFinish(1);
                            } else if (actionType == 21) {
                                binding.ptrLayout.refreshFinish(1);
                            }
                            ToastUtils.ToastShow(CommentDetailActivity.this, videoPinDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures also close the indicator with code 1. They
                        // are sent to the Bugly crash reporter through postCatchedException and
                        // show the generic network error string.
                        if (actionType == 20) {
                            binding.ptrLayout.loadmoreFinish(1);
                        } else if (actionType == 21) {
                            binding.ptrLayout.refreshFinish(1);
                        }
                        CrashReport.postCatchedException(e);
                        ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates the share bean on first use. It stays null until the first successful load, which is
     * why the share click checks it for null.
     */
    private void initDataBean() {
        if (dataBean == null) {
            dataBean = new ShareCommentBean();
        }
    }

    /**
     * Follows the same flow as the video loader, but with the news_talk_id key and the article
     * endpoint. It is used for codes 2 and 3. Here user_id comes from GetUserInfoUtils.getUserID
     * instead of the user-info bean.
     */
    private void getNewsDetailCommentData(int actionType) {
        if (objectTalkId == null || objectTalkId.isEmpty()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("news_talk_id", objectTalkId);
        // The talk id goes into the map before ParamsUtils.getParams, while user_id and page are
        // added to the returned map afterwards.
        Map<String, String> params = ParamsUtils.getParams(map);
        if (ToLoginDialogUtils.checkLogin(this)) {
            params.put("user_id", GetUserInfoUtils.getUserID(this));
        }
        params.put("page", String.valueOf(page));
        service.getArticlePinDetail(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsPinDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsPinDetailBean newsPinDetailBean) {
                        if (newsPinDetailBean.getCode() == 200) {
                            initDataBean();
                            dataBean.setName(newsPinDetailBean.getTalk().getName());
                            dataBean.setHeadimg(newsPinDetailBean.getTalk().getHeadimg());
                            dataBean.setUser_content("");
                            dataBean.setContent(newsPinDetailBean.getTalk().getContent());
                            dataBean.setUsertype(newsPinDetailBean.getTalk().getUsertype());
                            dataBean.setLevelname(newsPinDetailBean.getTalk().getLevelname());
                            dataBean.setTalkpic(null);
                            dataBean.setTitle(newsPinDetailBean.getTalk().getContent());
                            if (actionType == 21) {
                                GlideUtils.avatarGlideNew(CommentDetailActivity.this, newsPinDetailBean.getTalk().getHeadimg(), binding.civCommenterAvatar);
                                binding.civCommenterAvatar.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommentDetailActivity.this.onClick(binding.tvCommentNickname);
                                    }
                                });
                                binding.tvCommentNickname.setText(newsPinDetailBean.getTalk().getName());
                                binding.tvCommentNickname.setTag(newsPinDetailBean.getTalk().getUser_id());
                                binding.tvTitleHotReply.setText(String.format("全部回复(%s)", newsPinDetailBean.getTalk().getPin()));
                                TextViewUtils.setLevelNameIvNew(binding.ivIconId, newsPinDetailBean.getTalk().getUsertype(), newsPinDetailBean.getTalk().getLevelname());
                                binding.tvCommentTime.setText(TimeUtils.Timestamp2DateWithoutYear(newsPinDetailBean.getTalk().getAddtime()));
                                binding.tvCommentContent.setText(newsPinDetailBean.getTalk().getContent());
                                setCommentLikeState(newsPinDetailBean.getTalk().getIszan(), newsPinDetailBean.getTalk().getZan());
                                binding.gvPicture.setVisibility(View.GONE);
                                binding.tvCommentLikeNumber.setOnClickListener(CommentDetailActivity.this);
                                // The like tags here come from the talk's getObject_talk_id, while
                                // the other loaders use a type-specific id getter for the same
                                // purpose.
                                binding.tvCommentLikeNumber.setTag(newsPinDetailBean.getTalk().getObject_talk_id());
                                binding.ivCommentLike.setOnClickListener(CommentDetailActivity.this);
                                binding.ivCommentLike.setTag(newsPinDetailBean.getTalk().getObject_talk_id());
                            }
                            // Same paging rule as the other loaders: a non-empty page is appended
                            // and advances page, and an empty one sets hasMore to false.
                            if (newsPinDetailBean.getTalk().getTalks().size() != 0) {
                                commentReplyAdapter.addDataList(newsPinDetailBean.getTalk().getTalks());
                                commentReplyAdapter.notifyDataSetChanged();
                                hasMore = true;
                                page++;
                            } else {
                                hasMore = false;
                            }
                            if (actionType == 20) {
                                binding.ptrLayout.loadmoreFinish(0);
                            } else {
                                binding.ptrLayout.refreshFinish(0);
                            }
                        } else {
                            if (actionType == 20) {
                                binding.ptrLayout.loadmoreFinish(1);
                            } else if (actionType == 21) {
                                binding.ptrLayout.refreshFinish(1);
                            }
                            ToastUtils.ToastShow(CommentDetailActivity.this, newsPinDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (actionType == 20) {
                            binding.ptrLayout.loadmoreFinish(1);
                        } else if (actionType == 21) {
                            binding.ptrLayout.refreshFinish(1);
                        }
                        CrashReport.postCatchedException(e);
                        ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loader for shop comments, code 4. Unlike the news, video and activity loaders, it shows the
     * talk's pictures and copies them into dataBean, so the share popup has them.
     */
    private void getShoppinDetailCommentData(int actionType) {
        if (objectTalkId == null || objectTalkId.isEmpty()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("shop_talk_id", objectTalkId);
        Map<String, String> params = ParamsUtils.getParams(map);
        if (ToLoginDialogUtils.checkLogin(this)) {
            params.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
        }
        params.put("page", String.valueOf(page));
        service.getShopPinDetail(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<ShoppinDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShoppinDetailBean shoppinDetailBean) {
                        if (shoppinDetailBean.getCode() == 200) {
                            initDataBean();
                            dataBean.setName(shoppinDetailBean.getShoppin().getName());
                            dataBean.setHeadimg(shoppinDetailBean.getShoppin().getHeadimg());
                            dataBean.setUser_content("");
                            dataBean.setContent(shoppinDetailBean.getShoppin().getContent());
                            dataBean.setUsertype(shoppinDetailBean.getShoppin().getUsertype());
                            dataBean.setLevelname(shoppinDetailBean.getShoppin().getLevelname());
                            // The pictures go into the share bean on every successful page, even
                            // when the header itself is not redrawn.
                            dataBean.setTalkpic(shoppinDetailBean.getShoppin().getTalkpic());
                            dataBean.setTitle(shoppinDetailBean.getShoppin().getContent());
                            if (actionType == 21) {
                                GlideUtils.avatarGlideNew(CommentDetailActivity.this, shoppinDetailBean.getShoppin().getHeadimg(), binding.civCommenterAvatar);
                                binding.civCommenterAvatar.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommentDetailActivity.this.onClick(binding.tvCommentNickname);
                                    }
                                });
                                binding.tvCommentNickname.setText(shoppinDetailBean.getShoppin().getName());
                                binding.tvCommentNickname.setTag(shoppinDetailBean.getShoppin().getUser_id());
                                binding.tvTitleHotReply.setText(String.format("全部回复(%s)", shoppinDetailBean.getShoppin().getPin()));
                                TextViewUtils.setLevelNameIvNew(binding.ivIconId, shoppinDetailBean.getShoppin().getUsertype(), shoppinDetailBean.getShoppin().getLevelname());
                                binding.tvCommentTime.setText(TimeUtils.Timestamp2DateWithoutYear(shoppinDetailBean.getShoppin().getAddtime()));
                                binding.tvCommentContent.setText(shoppinDetailBean.getShoppin().getContent());
                                setCommentLikeState(shoppinDetailBean.getShoppin().getIszan(), shoppinDetailBean.getShoppin().getZan());
                                // The picture grid appears only when talkpic is non-null and
                                // non-empty. A new PicGridCommonAdapter is built on each
                                // first-page load, and taps on it come back through clickPosition.
                                if (shoppinDetailBean.getShoppin().getTalkpic() != null && shoppinDetailBean.getShoppin().getTalkpic().size() != 0) {
                                    PicGridCommonAdapter picGridAdapter = new PicGridCommonAdapter(binding.getRoot().getContext());
                                    picGridAdapter.setDataList(shoppinDetailBean.getShoppin().getTalkpic());
                                    binding.gvPicture.setVisibility(View.VISIBLE);
                                    binding.gvPicture.setAdapter(picGridAdapter);
                                    picGridAdapter.setOnClickPicPositionListener(CommentDetailActivity.this);
                                } else {
                                    binding.gvPicture.setVisibility(View.GONE);
                                }
                                binding.tvCommentLikeNumber.setOnClickListener(CommentDetailActivity.this);
                                binding.tvCommentLikeNumber.setTag(shoppinDetailBean.getShoppin().getShop_talk_id());
                                binding.ivCommentLike.setOnClickListener(CommentDetailActivity.this);
                                binding.ivCommentLike.setTag(shoppinDetailBean.getShoppin().getShop_talk_id());
                            }
                            // Relies on the response always carrying a talks list, possibly an
                            // empty one. An empty list means there are no more replies.
                            if (shoppinDetailBean.getShoppin().getTalks().size() != 0) {
                                commentReplyAdapter.addDataList(shoppinDetailBean.getShoppin().getTalks());
                                commentReplyAdapter.notifyDataSetChanged();
                                hasMore = true;
                                page++;
                            } else {
                                hasMore = false;
                            }
                            if (actionType == 20) {
                                binding.ptrLayout.loadmoreFinish(0);
                            } else {
                                binding.ptrLayout.refreshFinish(0);
                            }
                        } else {
                            if (actionType == 20) {
                                binding.ptrLayout.loadmoreFinish(1);
                            } else if (actionType == 21) {
                                binding.ptrLayout.refreshFinish(1);
                            }
                            ToastUtils.ToastShow(CommentDetailActivity.this, shoppinDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (actionType == 20) {
                            binding.ptrLayout.loadmoreFinish(1);
                        } else if (actionType == 21) {
                            binding.ptrLayout.refreshFinish(1);
                        }
                        CrashReport.postCatchedException(e);
                        ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loader for code 1. It sends goods_talk_id, reads the goodspin part of the response and, like
     * the shop loader, shows and shares the comment's pictures.
     */
    private void getWineNotesCommentData(int actionType) {
        if (objectTalkId == null || objectTalkId.isEmpty()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("goods_talk_id", objectTalkId);
        Map<String, String> params = ParamsUtils.getParams(map);
        if (ToLoginDialogUtils.checkLogin(this)) {
            params.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
        }
        params.put("page", String.valueOf(page));
        service.getWineNotesPinDetail(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsPinDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsPinDetailsBean goodsPinDetailsBean) {
                        if (goodsPinDetailsBean.getCode() == 200) {
                            initDataBean();
                            dataBean.setName(goodsPinDetailsBean.getGoodspin().getName());
                            dataBean.setHeadimg(goodsPinDetailsBean.getGoodspin().getHeadimg());
                            dataBean.setUser_content("");
                            dataBean.setContent(goodsPinDetailsBean.getGoodspin().getContent());
                            dataBean.setUsertype(goodsPinDetailsBean.getGoodspin().getUsertype());
                            dataBean.setLevelname(goodsPinDetailsBean.getGoodspin().getLevelname());
                            dataBean.setTalkpic(goodsPinDetailsBean.getGoodspin().getTalkpic());
                            dataBean.setTitle(goodsPinDetailsBean.getGoodspin().getContent());
                            if (actionType == 21) {
                                GlideUtils.avatarGlideNew(CommentDetailActivity.this, goodsPinDetailsBean.getGoodspin().getHeadimg(), binding.civCommenterAvatar);
                                binding.civCommenterAvatar.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommentDetailActivity.this.onClick(binding.tvCommentNickname);
                                    }
                                });
                                binding.tvCommentNickname.setText(goodsPinDetailsBean.getGoodspin().getName());
                                binding.tvCommentNickname.setTag(goodsPinDetailsBean.getGoodspin().getUser_id());
                                binding.tvTitleHotReply.setText(String.format("全部回复(%s)", goodsPinDetailsBean.getGoodspin().getPin()));
                                TextViewUtils.setLevelNameIvNew(binding.ivIconId, goodsPinDetailsBean.getGoodspin().getUsertype(), goodsPinDetailsBean.getGoodspin().getLevelname());
                                binding.tvCommentTime.setText(TimeUtils.Timestamp2DateWithoutYear(goodsPinDetailsBean.getGoodspin().getAddtime()));
                                binding.tvCommentContent.setText(goodsPinDetailsBean.getGoodspin().getContent());
                                setCommentLikeState(goodsPinDetailsBean.getGoodspin().getIszan(), goodsPinDetailsBean.getGoodspin().getZan());
                                binding.tvCommentLikeNumber.setOnClickListener(CommentDetailActivity.this);
                                binding.tvCommentLikeNumber.setTag(goodsPinDetailsBean.getGoodspin().getGoods_talk_id());
                                binding.ivCommentLike.setOnClickListener(CommentDetailActivity.this);
                                binding.ivCommentLike.setTag(goodsPinDetailsBean.getGoodspin().getGoods_talk_id());
                                // Same picture rule as for shops: the grid is shown only when
                                // there is at least one picture, and otherwise it is hidden, so a
                                // grid from an earlier load does not stay on screen.
                                if (goodsPinDetailsBean.getGoodspin().getTalkpic() != null && goodsPinDetailsBean.getGoodspin().getTalkpic().size() != 0) {
                                    PicGridCommonAdapter picGridAdapter = new PicGridCommonAdapter(binding.getRoot().getContext());
                                    picGridAdapter.setDataList(goodsPinDetailsBean.getGoodspin().getTalkpic());
                                    binding.gvPicture.setVisibility(View.VISIBLE);
                                    binding.gvPicture.setAdapter(picGridAdapter);
                                    picGridAdapter.setOnClickPicPositionListener(CommentDetailActivity.this);
                                } else {
                                    binding.gvPicture.setVisibility(View.GONE);
                                }
                            }
                            if (goodsPinDetailsBean.getGoodspin().getTalks().size() != 0) {
                                commentReplyAdapter.addDataList(goodsPinDetailsBean.getGoodspin().getTalks());
                                commentReplyAdapter.notifyDataSetChanged();
                                hasMore = true;
                                page++;
                            } else {
                                hasMore = false;
                            }
                            if (actionType == 20) {
                                binding.ptrLayout.loadmoreFinish(0);
                            } else {
                                binding.ptrLayout.refreshFinish(0);
                            }
                        } else {
                            if (actionType == 20) {
                                binding.ptrLayout.loadmoreFinish(1);
                            } else if (actionType == 21) {
                                binding.ptrLayout.refreshFinish(1);
                            }
                            ToastUtils.ToastShow(CommentDetailActivity.this, goodsPinDetailsBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (actionType == 20) {
                            binding.ptrLayout.loadmoreFinish(1);
                        } else if (actionType == 21) {
                            binding.ptrLayout.refreshFinish(1);
                        }
                        CrashReport.postCatchedException(e);
                        ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loader for activity comments, code 0. Unlike the other loaders, it shows a data error toast
     * when the talk id is missing.
     */
    private void getActivityCommentData(int actionType) {
        if (objectTalkId == null || objectTalkId.isEmpty()) {
            ToastUtils.ToastShow(this, "数据错误");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("activity_talk_id", objectTalkId);
        Map<String, String> params = ParamsUtils.getParams(map);
        if (ToLoginDialogUtils.checkLogin(this)) {
            params.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
        }
        params.put("page", String.valueOf(page));
        service.getActivityPinDetail(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<ActivityPinDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ActivityPinDetailBean activityPinDetailBean) {
                        if (activityPinDetailBean.getCode() == 200) {
                            initDataBean();
                            dataBean.setName(activityPinDetailBean.getActivitypin().getName());
                            dataBean.setHeadimg(activityPinDetailBean.getActivitypin().getHeadimg());
                            dataBean.setUser_content("");
                            dataBean.setContent(activityPinDetailBean.getActivitypin().getContent());
                            dataBean.setUsertype(activityPinDetailBean.getActivitypin().getUsertype());
                            dataBean.setLevelname(activityPinDetailBean.getActivitypin().getLevelname());
                            // Activity comments carry no pictures, so the share bean gets null and
                            // the grid below is hidden.
                            dataBean.setTalkpic(null);
                            dataBean.setTitle(activityPinDetailBean.getActivitypin().getContent());
                            if (actionType == 21) {
                                GlideUtils.avatarGlideNew(CommentDetailActivity.this, activityPinDetailBean.getActivitypin().getHeadimg(), binding.civCommenterAvatar);
                                binding.civCommenterAvatar.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommentDetailActivity.this.onClick(binding.tvCommentNickname);
                                    }
                                });
                                binding.tvCommentNickname.setText(activityPinDetailBean.getActivitypin().getName());
                                binding.tvCommentNickname.setTag(activityPinDetailBean.getActivitypin().getUser_id());
                                binding.tvTitleHotReply.setText(String.format("全部回复(%s)", activityPinDetailBean.getActivitypin().getPin()));
                                TextViewUtils.setLevelNameIvNew(binding.ivIconId, activityPinDetailBean.getActivitypin().getUsertype(), activityPinDetailBean.getActivitypin().getLevelname());
                                binding.tvCommentTime.setText(TimeUtils.Timestamp2DateWithoutYear(activityPinDetailBean.getActivitypin().getAddtime()));
                                binding.tvCommentContent.setText(activityPinDetailBean.getActivitypin().getContent());
                                setCommentLikeState(activityPinDetailBean.getActivitypin().getIszan(), activityPinDetailBean.getActivitypin().getZan());
                                binding.tvCommentLikeNumber.setOnClickListener(CommentDetailActivity.this);
                                binding.tvCommentLikeNumber.setTag(activityPinDetailBean.getActivitypin().getActivity_talk_id());
                                binding.ivCommentLike.setOnClickListener(CommentDetailActivity.this);
                                binding.ivCommentLike.setTag(activityPinDetailBean.getActivitypin().getActivity_talk_id());
                                binding.gvPicture.setVisibility(View.GONE);
                            }
                            if (activityPinDetailBean.getActivitypin().getTalks().size() != 0) {
                                commentReplyAdapter.addDataList(activityPinDetailBean.getActivitypin().getTalks());
                                commentReplyAdapter.notifyDataSetChanged();
                                hasMore = true;
                                page++;
                            } else {
                                hasMore = false;
                            }
                            if (actionType == 20) {
                                binding.ptrLayout.loadmoreFinish(0);
                            } else {
                                binding.ptrLayout.refreshFinish(0);
                            }
                        } else {
                            if (actionType == 20) {
                                binding.ptrLayout.loadmoreFinish(1);
                            } else if (actionType == 21) {
                                binding.ptrLayout.refreshFinish(1);
                            }
                            ToastUtils.ToastShow(CommentDetailActivity.this, activityPinDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (actionType == 20) {
                            binding.ptrLayout.loadmoreFinish(1);
                        } else if (actionType == 21) {
                            binding.ptrLayout.refreshFinish(1);
                        }
                        CrashReport.postCatchedException(e);
                        ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Updates only the header like views. zan is shown as is for the count text, and iszan 1 picks
     * the liked icon while any other value picks the unliked one. The zan handlers pass the
     * server's new state and count here for position -1.
     */
    private void setCommentLikeState(int iszan, String zan) {
        binding.tvCommentLikeNumber.setText(zan);
        if (iszan == 1) {
            binding.ivCommentLike.setImageDrawable(getResources().getDrawable(R.drawable.icon_likeed_new));
        } else {
            binding.ivCommentLike.setImageDrawable(getResources().getDrawable(R.drawable.icon_unlikeed_new));
        }
    }

    /**
     * 删除评论
     *
     * @param position
     */
    private void showConfirmDeleteDialog(int position) {
        // Builds the dialog on first use and reuses it afterwards. Each show sets the positive tag
        // to the given list position, which the tv_positive case in onClick reads back from the
        // clicked view's tag.
        if (deleteCommentBuilder == null) {
            initDeleteCommentDialog(position);
        }
        deleteCommentBuilder.setPositiveTag(position).show();
    }

    /**
     * The positive action goes to this activity's onClick, so deletion continues in the
     * tv_positive case. The negative button only gets its label here.
     */
    private void initDeleteCommentDialog(int position) {
        deleteCommentBuilder = new CustomAlertDialogBuilder(this)
                .setContent("确定删除该评论吗？")
                .setTitle("删除评论")
                .setPositiveText("确认删除")
                .setNegativeText("取消")
                .setPositiveListener(this::onClick);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // One handler for the top bar, the send button, the header and reply rows, and the delete
        // dialog, told apart by view id. Tags carry the data: a talk id String for header likes,
        // an Integer list position for reply likes and deletes, and a user id String for
        // nicknames.
        switch (view.getId()) {
            case R.id.tv_send:
                // Sending needs a logged-in user. isSending is set before the request starts, so
                // further taps do nothing until a callback clears it.
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    if (!isSending) {
                        isSending = true;
                        sendCommentReply();
                    }
                }
                break;
            case R.id.iv_comment_like:
            case R.id.tv_comment_like_number:
                // Header like: position -1 tells the zan methods to use this talk id. A missing or
                // empty tag, as before the header has loaded, does nothing.
                String talkId = (String) view.getTag();
                if (talkId != null && !talkId.isEmpty()) {
                    switch (commentType) {
                        case 0:
                            zanActivityComment(-1, talkId);
                            break;
                        case 1:
                            zanWineNotesComment(-1, talkId);
                            break;
                        case 2:
                        case 3:
                            zanNewsComment(-1, talkId);
                            break;
                        case 4:
                            zanShopComment(-1, talkId);
                            break;
                        case 7:
                            zanVideoComment(-1, talkId);
                            break;
                    }
                }
                break;
            case R.id.iv_comment_reply_like:
            case R.id.tv_comment_reply_like_number:
                // Reply like: the tag must be an Integer. Positions outside the current list are
                // ignored, which covers a list emptied by a refresh after the row was bound.
                int position = (int) view.getTag();//回复在列表中的位置
                if (position >= 0 && position < commentReplyAdapter.getDataList().size()) {
                    switch (commentType) {
                        case 0:
                            zanActivityComment(position, null);
                            break;
                        case 1:
                            zanWineNotesComment(position, null);
                            break;
                        case 2:
                        case 3:
                            zanNewsComment(position, null);
                            break;
                        case 4:
                            zanShopComment(position, null);
                            break;
                        case 7:
                            zanVideoComment(position, null);
                            break;
                    }
                }
                break;
            case R.id.tv_comment_delete:
                //删除评论
                if (view.getTag() != null) {
                    // Delete on a reply row: its Integer tag is the row position, which is passed
                    // to the confirm dialog. A row without a tag opens nothing.
                    showConfirmDeleteDialog((int) view.getTag());
                }
                break;
            case R.id.tv_positive:
                //dialog点击删除
                if (view.getTag() != null) {
                    // Confirm in the delete dialog: the position picks the reply bean, whose
                    // object_talk_id the delete methods send. The dialog closes right after the
                    // request starts, and on success the list reloads from page 1.
                    int position_positive = (int) view.getTag();
                    CommonCommentsTalksBean talksBean = commentReplyAdapter.getDataList().get(position_positive);
                    switch (commentType) {
                        case 0:
                            deleteActivityComment(position_positive, talksBean);
                            break;
                        case 1:
                            deleteWineNotesComment(position_positive, talksBean);
                            break;
                        case 2:
                        case 3:
                            deleteNewsComment(position_positive, talksBean);
                            break;
                        case 4:
                            deleteShopComment(position_positive, talksBean);
                            break;
                        case 7:
                            deleteVideoComment(position_positive, talksBean);
                            break;
                    }
                    deleteCommentBuilder.dismiss();
                }
                break;
            case R.id.tv_comment_nickname:
            case R.id.tv_comment_replyer_nickname:
                // The header nickname and the reply nicknames both keep the user id in their tag,
                // and that id opens the user's PersonPageActivity.
                String user_id = (String) view.getTag();
                Intent intent = new Intent(this, PersonPageActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                break;
            case R.id.top_bar_btn_back:
                finishPage();
                break;
            case R.id.top_bar_btn_icon_2:
                // Sharing works only after a successful load has created dataBean.
                // ShareCommentUtils is built once with the first bean and then gets the current
                // bean and share URL on every tap.
                if (dataBean != null) {
                    if (shareCommentUtils == null) {
                        shareCommentUtils = new ShareCommentUtils(this, dataBean);
                    }
                    shareCommentUtils.popupShareOrSave(binding.getRoot(), dataBean, getShareUrl());

                }
                break;
        }
    }

    /**
     * 删除视频评论
     *
     * @param postion
     * @param commonCommentsTalks
     */
    private void deleteVideoComment(int postion, CommonCommentsTalksBean commonCommentsTalks) {
        // Deletes one reply, identified by its object_talk_id, together with the user id. On code
        // 200 the list reloads from page 1 instead of removing the single row, so row positions
        // stay consistent. The server's message is shown either way.
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        params.put("video_talk_id", commonCommentsTalks.getObject_talk_id());
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.deleteVideoComments(ParamsUtils.Map2RequestBodyMap(params))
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
                            refreshCommentData();
                        }
                        ToastUtils.ToastShow(CommentDetailActivity.this, baseHttpResultBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure leaves the list as it was and reports the error to the
                        // crash reporter.
                        ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 删除酒志评论
     *
     * @param position
     * @param commentsTalks
     */
    private void deleteWineNotesComment(int position, CommonCommentsTalksBean commentsTalks) {
        // Sends only goods_talk_id, with no user_id, to the goods-talk delete endpoint. The result
        // handling matches the other delete methods.
        Map<String, String> map = new HashMap<>();
        map.put("goods_talk_id", commentsTalks.getObject_talk_id());
        Map<String, String> params = ParamsUtils.getParams(map);
        userActionService.deleteGoodsTalk(ParamsUtils.Map2RequestBodyMap(params))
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
                            refreshCommentData();
                        }
                        ToastUtils.ToastShow(CommentDetailActivity.this, baseHttpResultBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 删除文章评论
     *
     * @param position
     * @param commentsTalksBean
     */
    private void deleteNewsComment(int position, CommonCommentsTalksBean commentsTalksBean) {
        Map<String, String> map = new HashMap<>();
        // The news_talk_id key here carries the reply's own object_talk_id, not the header's
        // objectTalkId.
        map.put("news_talk_id", commentsTalksBean.getObject_talk_id());//注意id的含义
        Map<String, String> params = ParamsUtils.getParams(map);
        // News deletes also send the current user id, taken from GetUserInfoUtils.getUserID.
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.deleteNewsComments(ParamsUtils.Map2RequestBodyMap(params))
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
                            refreshCommentData();
                        }
                        ToastUtils.ToastShow(CommentDetailActivity.this, baseHttpResultBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 删除店铺评论
     *
     * @param position
     * @param commentsTalksBean
     */
    private void deleteShopComment(int position, CommonCommentsTalksBean commentsTalksBean) {
        // Sends only shop_talk_id, the reply's object_talk_id, with no user_id.
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        params.put("shop_talk_id", commentsTalksBean.getObject_talk_id());
        userActionService.deleteShopComment(ParamsUtils.Map2RequestBodyMap(params))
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
                            refreshCommentData();
                        }
                        ToastUtils.ToastShow(CommentDetailActivity.this, baseHttpResultBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 删除活动评论
     *
     * @param position
     * @param commentsTalksBean
     */
    private void deleteActivityComment(int position, CommonCommentsTalksBean commentsTalksBean) {
        // Activity deletes send the user id together with the reply's object_talk_id under
        // activity_talk_id.
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        params.put("activity_talk_id", commentsTalksBean.getObject_talk_id());
        userActionService.deleteActivityComment(ParamsUtils.Map2RequestBodyMap(params))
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
                            refreshCommentData();
                        }
                        ToastUtils.ToastShow(CommentDetailActivity.this, baseHttpResultBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads the input and refuses empty text, clearing isSending so the user can try again. It
     * then shows a progress dialog and dispatches on commentType. Each reply method dismisses that
     * dialog and clears isSending in its callbacks. Text made only of spaces is not empty and is
     * sent.
     */
    private void sendCommentReply() {
        String content = binding.etComment.getText().toString();
        if (content.isEmpty()) {
            ToastUtils.ToastShow(CommentDetailActivity.this, "评论不能为空");
            isSending = false;
            return;
        }
        showProgress("正在发布");
        switch (commentType) {
            case 0:
                replyActivityComment(content);
                break;
            case 1:
                replyWineNotesComment(content);
                break;
            case 2:
            case 3:
                replyNewsComment(content);
                break;
            case 4:
                replyShopComment(content);
                break;
            case 7:
                replyVideoComment(content);
                break;
        }
    }

    /**
     * 回复视频评论
     *
     * @param content
     */
    private void replyVideoComment(String content) {
        // Posts a reply to the header comment. objectId and objectTalkId identify the target,
        // content is the raw input text and at_user_ids lists the ids of picked users who are
        // still mentioned.
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        params.put("video_id", objectId);
        params.put("video_talk_id", objectTalkId);
        params.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
        StringBuffer atUserIds = new StringBuffer();
        Set<String> usersToAt = new HashSet<>();
        // A picked user counts only if "@" plus their name still appears in the text, so deleting
        // the mention drops them. The set keeps each id once even if the user was picked twice.
        // Example: picked A(5), B(7), A(5) with text "hi @A" builds "5,".
        for (UserInfoListItemBean bean : userInfoListItemBeans) {
            if (content.contains("@" + bean.getName()) && !usersToAt.contains(bean.getUser_id())) {
                usersToAt.add(bean.getUser_id());
                atUserIds.append(bean.getUser_id());
                atUserIds.append(",");
            }
        }
        // Removes the trailing comma, so "5,7," becomes "5,7". With nobody mentioned the value is
        // an empty string, and the key is still sent.
        if (atUserIds.length() > 0 && atUserIds.toString().endsWith(",")) {
            atUserIds.deleteCharAt(atUserIds.length() - 1);
        }
        params.put("content", content);
        params.put("at_user_ids", atUserIds.toString());
        // Placing observeOn before subscribeOn still gives main-thread delivery. subscribeOn
        // affects the upstream wherever it sits, so the call itself runs on the io scheduler.
        userActionService.commentVideo(ParamsUtils.Map2RequestBodyMap(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        // The server's message is shown whatever the code, and the progress dialog
                        // is closed before anything else is updated.
                        ToastUtils.ToastShow(CommentDetailActivity.this, baseHttpResultBean.getMsg());
                        dismissProgress();
                        if (baseHttpResultBean.getCode() == 200) {
                            // On success the input and the picked users are cleared, so the next
                            // reply starts fresh. The keyboard is hidden and the list reloads from
                            // page 1 to include the new reply.
                            binding.etComment.setText("");
                            userInfoListItemBeans.clear();
                            SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(CommentDetailActivity.this);
                            refreshCommentData();
                        }
                        // Cleared on every answer, success or not, so send works again.
                        isSending = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                        isSending = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 回复文章评论
     *
     * @param content
     */
    private void replyNewsComment(String content) {
        // Same as the video reply, but with the news_id and news_talk_id keys and the article
        // service. Used for codes 2 and 3.
        Map<String, String> map = new HashMap<>();
        map.put("news_id", objectId);
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("news_talk_id", objectTalkId);//注意id的含义
        params.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
        StringBuffer atUserIds = new StringBuffer();
        Set<String> usersToAt = new HashSet<>();
        for (UserInfoListItemBean bean : userInfoListItemBeans) {
            if (content.contains("@" + bean.getName()) && !usersToAt.contains(bean.getUser_id())) {
                usersToAt.add(bean.getUser_id());
                atUserIds.append(bean.getUser_id());
                atUserIds.append(",");
            }
        }
        if (atUserIds.length() > 0 && atUserIds.toString().endsWith(",")) {
            atUserIds.deleteCharAt(atUserIds.length() - 1);
        }
        params.put("content", content);
        params.put("at_user_ids", atUserIds.toString());
        service.replyNewsPin(ParamsUtils.Map2RequestBodyMap(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        ToastUtils.ToastShow(CommentDetailActivity.this, baseHttpResultBean.getMsg());
                        dismissProgress();
                        if (baseHttpResultBean.getCode() == 200) {
                            binding.etComment.setText("");
                            userInfoListItemBeans.clear();
                            SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(CommentDetailActivity.this);
                            refreshCommentData();
                        }
                        isSending = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                        isSending = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 回复店铺评论
     *
     * @param content
     */
    private void replyShopComment(String content) {
        // Shop version of the reply, sending shop_id and shop_talk_id through service.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", objectId);
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("shop_talk_id", objectTalkId);
        params.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
        StringBuffer atUserIds = new StringBuffer();
        Set<String> usersToAt = new HashSet<>();
        for (UserInfoListItemBean bean : userInfoListItemBeans) {
            if (content.contains("@" + bean.getName()) && !usersToAt.contains(bean.getUser_id())) {
                usersToAt.add(bean.getUser_id());
                atUserIds.append(bean.getUser_id());
                atUserIds.append(",");
            }
        }
        if (atUserIds.length() > 0 && atUserIds.toString().endsWith(",")) {
            atUserIds.deleteCharAt(atUserIds.length() - 1);
        }
        params.put("content", content);
        params.put("at_user_ids", atUserIds.toString());
        service.replyShopPin(ParamsUtils.Map2RequestBodyMap(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        ToastUtils.ToastShow(CommentDetailActivity.this, baseHttpResultBean.getMsg());
                        dismissProgress();
                        if (baseHttpResultBean.getCode() == 200) {
                            binding.etComment.setText("");
                            userInfoListItemBeans.clear();
                            SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(CommentDetailActivity.this);
                            refreshCommentData();
                        }
                        isSending = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                        isSending = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 回复酒志评论
     *
     * @param content
     */
    private void replyWineNotesComment(String content) {
        // Wine-note version of the reply, sending goods_id and goods_talk_id.
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", objectId);
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("goods_talk_id", objectTalkId);
        params.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
        StringBuffer atUserIds = new StringBuffer();
        Set<String> usersToAt = new HashSet<>();
        for (UserInfoListItemBean bean : userInfoListItemBeans) {
            if (content.contains("@" + bean.getName()) && !usersToAt.contains(bean.getUser_id())) {
                usersToAt.add(bean.getUser_id());
                atUserIds.append(bean.getUser_id());
                atUserIds.append(",");
            }
        }
        if (atUserIds.length() > 0 && atUserIds.toString().endsWith(",")) {
            atUserIds.deleteCharAt(atUserIds.length() - 1);
        }
        params.put("content", content);
        params.put("at_user_ids", atUserIds.toString());
        service.replyWineNotePin(ParamsUtils.Map2RequestBodyMap(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        ToastUtils.ToastShow(CommentDetailActivity.this, baseHttpResultBean.getMsg());
                        dismissProgress();
                        if (baseHttpResultBean.getCode() == 200) {
                            binding.etComment.setText("");
                            userInfoListItemBeans.clear();
                            SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(CommentDetailActivity.this);
                            refreshCommentData();
                        }
                        isSending = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                        isSending = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 回复活动评论
     *
     * @param content
     */
    private void replyActivityComment(String content) {
        // Activity version of the reply, sending activity_id and activity_talk_id.
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", objectId);
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("activity_talk_id", objectTalkId);
        params.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
        StringBuffer atUserIds = new StringBuffer();
        Set<String> usersToAt = new HashSet<>();
        for (UserInfoListItemBean bean : userInfoListItemBeans) {
            if (content.contains("@" + bean.getName()) && !usersToAt.contains(bean.getUser_id())) {
                usersToAt.add(bean.getUser_id());
                atUserIds.append(bean.getUser_id());
                atUserIds.append(",");
            }
        }
        if (atUserIds.length() > 0 && atUserIds.toString().endsWith(",")) {
            atUserIds.deleteCharAt(atUserIds.length() - 1);
        }
        params.put("content", content);
        params.put("at_user_ids", atUserIds.toString());
        service.replyActivityPin(ParamsUtils.Map2RequestBodyMap(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        ToastUtils.ToastShow(CommentDetailActivity.this, baseHttpResultBean.getMsg());
                        dismissProgress();
                        if (baseHttpResultBean.getCode() == 200) {
                            binding.etComment.setText("");
                            userInfoListItemBeans.clear();
                            SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(CommentDetailActivity.this);
                            refreshCommentData();
                        }
                        isSending = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                        isSending = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a like request for a news comment. Position -1 means the header, identified by talkId.
     * Any other position means the reply at that index, identified by its object_talk_id, and
     * talkId is then null. The map is built before the login check, but the request goes out only
     * for a logged-in user.
     */
    private void zanNewsComment(int position, String talkId) {
        Map<String, String> map = new HashMap<>();
        if (position == -1) {
            map.put("news_talk_id", talkId);
        } else {
            map.put("news_talk_id", commentReplyAdapter.getDataList().get(position).getObject_talk_id());
        }
        Map<String, String> params = ParamsUtils.getParams(map);
        // If the user is not logged in, nothing is sent and checkAndShowToLogin handles the
        // prompt.
        if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
            params.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
            service.zanNewsTalks(ParamsUtils.Map2RequestBodyMap(params))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .subscribe(new Observer<NewsZanResultBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(NewsZanResultBean baseZanResultBean) {
                            if (baseZanResultBean.getCode() == 200) {
                                // The response is applied by index. The header is updated through
                                // setCommentLikeState, while a reply gets its zan and iszan set on
                                // the bean at that position and only that row is redrawn.
                                if (position == -1) {
                                    setCommentLikeState(baseZanResultBean.getState(), String.valueOf(baseZanResultBean.getZan()));
                                } else {
                                    CommonCommentsTalksBean talk = commentReplyAdapter.getDataList().get(position);
                                    talk.setZan(String.valueOf(baseZanResultBean.getZan()));
                                    talk.setIszan(baseZanResultBean.getState());
                                    commentReplyAdapter.notifyItemChanged(position);
                                }
                            }
                            // The server's message is shown for every answer, including non-200
                            // codes, which leave the views unchanged.
                            ToastUtils.ToastShow(CommentDetailActivity.this, baseZanResultBean.getMsg());
                        }

                        @Override
                        public void onError(Throwable e) {
                            CrashReport.postCatchedException(e);
                            ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Shop version of the like request, using the shop_talk_id key and zanShopPin. The response
     * handling is the same as for news.
     */
    private void zanShopComment(int position, String talkId) {
        Map<String, String> map = new HashMap<>();
        if (position == -1) {
            map.put("shop_talk_id", talkId);
        } else {
            map.put("shop_talk_id", commentReplyAdapter.getDataList().get(position).getObject_talk_id());
        }
        Map<String, String> params = ParamsUtils.getParams(map);
        if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
            params.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
            service.zanShopPin(ParamsUtils.Map2RequestBodyMap(params))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .subscribe(new Observer<ShopZanResultBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ShopZanResultBean shopZanResultBean) {
                            if (shopZanResultBean.getCode() == 200) {
                                if (position == -1) {
                                    setCommentLikeState(shopZanResultBean.getState(), String.valueOf(shopZanResultBean.getZan()));
                                } else {
                                    CommonCommentsTalksBean talk = commentReplyAdapter.getDataList().get(position);
                                    talk.setZan(String.valueOf(shopZanResultBean.getZan()));
                                    talk.setIszan(shopZanResultBean.getState());
                                    commentReplyAdapter.notifyItemChanged(position);
                                }
                            }
                            ToastUtils.ToastShow(CommentDetailActivity.this, shopZanResultBean.getMsg());
                        }

                        @Override
                        public void onError(Throwable e) {
                            CrashReport.postCatchedException(e);
                            ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 点赞视频评论
     *
     * @param position
     * @param talkId
     */
    private void zanVideoComment(int position, String talkId) {
        // Video version of the like request. Here the id is put straight into the map returned by
        // getParams, instead of into the map passed to it.
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        if (position == -1) {
            params.put("video_talk_id", talkId);
        } else {
            params.put("video_talk_id", commentReplyAdapter.getDataList().get(position).getObject_talk_id());
        }
        if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
            params.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
            service.zanVideoPin(ParamsUtils.Map2RequestBodyMap(params))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .subscribe(new Observer<VideoZanResultBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(VideoZanResultBean videoZanResultBean) {
                            if (videoZanResultBean.getCode() == 200) {
                                if (position == -1) {
                                    setCommentLikeState(videoZanResultBean.getState(), String.valueOf(videoZanResultBean.getZan()));
                                } else {
                                    CommonCommentsTalksBean talk = commentReplyAdapter.getDataList().get(position);
                                    talk.setZan(String.valueOf(videoZanResultBean.getZan()));
                                    talk.setIszan(videoZanResultBean.getState());
                                    commentReplyAdapter.notifyItemChanged(position);
                                }
                            }
                            ToastUtils.ToastShow(CommentDetailActivity.this, videoZanResultBean.getMsg());
                        }

                        @Override
                        public void onError(Throwable e) {
                            CrashReport.postCatchedException(e);
                            ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Wine-note version of the like request, using the goods_talk_id key and zanWineNotePin.
     */
    private void zanWineNotesComment(int position, String talkId) {
        Map<String, String> map = new HashMap<>();
        if (position == -1) {
            map.put("goods_talk_id", talkId);
        } else {
            map.put("goods_talk_id", commentReplyAdapter.getDataList().get(position).getObject_talk_id());
        }
        Map<String, String> params = ParamsUtils.getParams(map);
        if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
            params.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
            service.zanWineNotePin(ParamsUtils.Map2RequestBodyMap(params))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .subscribe(new Observer<GoodsZanResultBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(GoodsZanResultBean goodsZanResultBean) {
                            if (goodsZanResultBean.getCode() == 200) {
                                if (position == -1) {
                                    setCommentLikeState(goodsZanResultBean.getState(), String.valueOf(goodsZanResultBean.getZan()));
                                } else {
                                    CommonCommentsTalksBean talk = commentReplyAdapter.getDataList().get(position);
                                    talk.setZan(String.valueOf(goodsZanResultBean.getZan()));
                                    talk.setIszan(goodsZanResultBean.getState());
                                    commentReplyAdapter.notifyItemChanged(position);
                                }
                            }
                            ToastUtils.ToastShow(CommentDetailActivity.this, goodsZanResultBean.getMsg());
                        }

                        @Override
                        public void onError(Throwable e) {
                            CrashReport.postCatchedException(e);
                            ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Activity version of the like request, using the activity_talk_id key and zanActivityPin.
     */
    private void zanActivityComment(int position, String talkId) {
        Map<String, String> map = new HashMap<>();
        if (position == -1) {
            map.put("activity_talk_id", talkId);
        } else {
            map.put("activity_talk_id", commentReplyAdapter.getDataList().get(position).getObject_talk_id());
        }
        Map<String, String> params = ParamsUtils.getParams(map);
        if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
            params.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
            service.zanActivityPin(ParamsUtils.Map2RequestBodyMap(params))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .subscribe(new Observer<ActivityZanResultBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ActivityZanResultBean activityZanResultBean) {
                            if (activityZanResultBean.getCode() == 200) {
                                if (position == -1) {
                                    setCommentLikeState(activityZanResultBean.getState(), String.valueOf(activityZanResultBean.getZan()));
                                } else {
                                    CommonCommentsTalksBean talk = commentReplyAdapter.getDataList().get(position);
                                    talk.setZan(String.valueOf(activityZanResultBean.getZan()));
                                    talk.setIszan(activityZanResultBean.getState());
                                    commentReplyAdapter.notifyItemChanged(position);
                                }
                            }
                            ToastUtils.ToastShow(CommentDetailActivity.this, activityZanResultBean.getMsg());
                        }

                        @Override
                        public void onError(Throwable e) {
                            CrashReport.postCatchedException(e);
                            ToastUtils.ToastShow(CommentDetailActivity.this, getResources().getString(R.string.request_network_error));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Picture-grid callback from PicGridCommonAdapter. It opens the picture viewer on the tapped
     * index of the given list.
     */
    @Override
    public void clickPosition(List<PictureData> list, int clickPos) {
        PictureUtils.showPicture(this, list, clickPos);
    }


    /**
     * After the default back handling, finishPage also opens MainActivity when the page was opened
     * from a link.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishPage();
    }

    //选择@用户列表
    List<UserInfoListItemBean> userInfoListItemBeans = new ArrayList<>();
    /**
     * Created on the first share tap and reused for later taps.
     */
    ShareCommentUtils shareCommentUtils;
    private View.OnClickListener shareOnClickListener;

    /**
     * 设置@用户列表
     *
     * @param usersList
     */
    private void setAtUserList(List<UserInfoListItemBean> usersList) {
        // Removes the last character of the text, then adds "@name " for each picked user, moves
        // the cursor to the end and keeps the users for at_user_ids. Example: "Hi @" with users A
        // and B becomes "Hi @A @B ". An empty list changes nothing.
        if (binding != null && usersList.size() > 0) {
            StringBuffer userNames2At = new StringBuffer();
            for (UserInfoListItemBean bean : usersList) {
                userNames2At.append("@" + bean.getName() + " ");
            }
            // setText replaces the whole text, so the watcher sees a count equal to the new
            // length, which is at least 2 here, and does not open the picker again.
            binding.etComment.setText(binding.etComment.getText().delete(binding.etComment.getText().toString().length() - 1, binding.etComment.getText().toString().length()) + userNames2At.toString());
            binding.etComment.setSelection(binding.etComment.getText().toString().length());
            // Users build up across picks until a successful reply clears the list. The reply
            // methods skip users whose mention was later deleted.
            userInfoListItemBeans.addAll(usersList);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result for request 36 with result code 35 is handled. It carries the
        // chosen users as a JSON list under for_result_string, which Gson parses into
        // UserInfoListItemBean objects.
        if (requestCode == 36 && resultCode == 35) {
            //选择@用户界面
            String userLists = data.getStringExtra("for_result_string");
            Gson gson = new Gson();
            List<UserInfoListItemBean> usersList = gson.fromJson(userLists, new TypeToken<List<UserInfoListItemBean>>() {
            }.getType());
            setAtUserList(usersList);
        }
    }

    /**
     * When the page was opened from a link, MainActivity is started before finishing, so closing
     * leads into the app's main screen. Internal opens just finish.
     */
    private void finishPage() {
        if (isFirstOpen) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}

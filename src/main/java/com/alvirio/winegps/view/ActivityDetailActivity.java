/*
 * Shows one event's detail page: it loads the event detail and the first page of comments
 * together, then lets the user comment, reply with @ mentions, like, pin or delete comments, like,
 * bookmark and report the event, follow its author, sign up and pay through Alipay or WeChat, and
 * share a generated card. onCreate resolves activity_id, init wires listeners, the comment editor
 * and the payment Handler, and initData fires the merged requests whose results fill the views.
 * Shared state drives the flow: comment_page and hasMore page the comment list, dataBean holds the
 * last detail response, and orderId ties a payment result to an order query. refreshData resets
 * paging and reruns initData after any change that alters the page.
 */
package com.alvirio.winegps.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.alvirio.winegps.Constants;
import com.alvirio.winegps.MainActivity;
import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.CommentListAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.ActivityDetailBean;
import com.alvirio.winegps.bean.ActivityDetailPinBean;
import com.alvirio.winegps.bean.ActivityZanResultBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.GetPayOrderBean;
import com.alvirio.winegps.bean.HeadImageBean;
import com.alvirio.winegps.bean.OrderDetailBean;
import com.alvirio.winegps.bean.PayTypeBean;
import com.alvirio.winegps.bean.TalksBeanX;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.databinding.ActivityDetailActivityBinding;
import com.alvirio.winegps.databinding.DialogBottomEditCommentBinding;
import com.alvirio.winegps.databinding.PopupwindowEnrollPayStepsBinding;
import com.alvirio.winegps.databinding.ViewShareActivityCardBinding;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.CommonUtils;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.MapUtils;
import com.alvirio.winegps.utils.MobileUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.SendBroadcastUtil;
import com.alvirio.winegps.utils.ShareUtils;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.CalUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;

import io.reactivex.Observable;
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
 * 活动详情界面
 */

public class ActivityDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Payment type ids compared with paytype_id from the pay-type response; the chosen one is kept
     * as the confirm button's tag and sent as paytype_id when the order is created.
     */
    private static final int WECHATPAY = 2;
    private static final int ALIPAY = 1;
    private ActivityDetailActivityBinding binding;
    private DialogBottomEditCommentBinding editCommentBinding;
    /**
     * Event id taken from the deep link's "id" query parameter or from the "activity_id" extra;
     * every request on this page sends it.
     */
    private String activity_id;
    /**
     * Next comment page to request. It starts at 1 and is bumped after each successful load, so
     * once the first load lands it is 2 and the first pull-up asks for page 2; refreshData and
     * refreshCommentDataList put it back to 1.
     */
    private int comment_page = 1;
    private RetrofitServiceInterface.ActivityDetailService service;
    private RetrofitServiceInterface.UserActionService userActionService;
    RetrofitServiceInterface.UserPayService userPayService;
    private CommentListAdapter adapter;
    /**
     * Cleared when a load-more returns an empty page, after which pull-up only shows a toast; both
     * refresh paths set it back to true.
     */
    private boolean hasMore = true;

    /**
     * True while a follow request is in flight, so the follow icon's click is ignored until onNext
     * or onError clears it.
     */
    private boolean isAskingFollow = false;

    /**
     * Last detail response from a successful load. It stays null until then; the share button
     * checks for that, while collecting, reporting, joiner taps and the signup popup read it
     * directly and are only wired or reachable after a load.
     */
    private ActivityDetailBean dataBean;
    private MyIUiListener mIUiListener;
    /**
     * Order number from the last created order. Payment failure, cancel and order errors reset it
     * to empty, and checkOrderState does nothing while it is empty.
     */
    private String orderId = "";

    // 判断是否为文章作者
    private boolean isAuthor = false;

    /**
     * Confirm dialog for deleting a comment, built on first use and reused; each call swaps in a
     * new positive listener.
     */
    private CustomAlertDialogBuilder deleteArticleCommentBuilder;

    /**
     * Owner id and name of the event, passed on to the joiner list page.
     */
    private String activityUserId;
    private String activityName;

    private String logoUrl;
    private Dialog editCommitDialog;


    private Handler mHandler;

    /**
     * True only when the page was opened from a deep link; finishPage then starts MainActivity so
     * leaving the page does not close the app.
     */
    private boolean isFirstOpen = false;
    /**
     * Coordinates and shop name for the map chooser. They stay null until the detail loads, which
     * makes the address tap show a toast; a coordinate that fails to parse sets both to 0.0.
     */
    private Double lat;
    private Double lon;
    private String name;
    /**
     * Guards the send button: set when a send starts and cleared when the text is empty or the
     * request finishes, so repeated taps during a request send nothing.
     */
    private boolean isSending = false;
    // 分享窗口相关
    private PopupWindow sharePopupWindow;

    /**
     * Users picked from the @ picker since the editor was last opened. openEditComment clears it,
     * setAtUserList appends, and sendComment turns the ones still mentioned in the text into
     * at_user_ids.
     */
    List<UserInfoListItemBean> userInfoListItemBeans = new ArrayList<>();

    /**
     * Order matters here: the services must exist and activity_id must be set before init and
     * initData, because the first requests are made inside initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_activity);
        // 创建Retrofit服务
        service = ServiceGenerator.createService(RetrofitServiceInterface.ActivityDetailService.class);
        userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
        userPayService = ServiceGenerator.createService(RetrofitServiceInterface.UserPayService.class);
        // DeepLink跳转查看
        if (getIntent().getData() != null && getIntent().getData().getQueryParameter("id") != null){
            activity_id = getIntent().getData().getQueryParameter("id");
            isFirstOpen = true;
        }
        else // 应用内跳转查看
            activity_id = getIntent().getStringExtra("activity_id");
        // With no id from either source the page shows an error toast and finishes.
        if (activity_id == null){
            ToastUtils.ToastShow(this,"数据错误");
            finishPage();
        }
        // init must run before initData, since the request callbacks write to the adapter, the
        // refresh layout and the bound views it prepares.
        init();
        initData();
    }

    /**
     * Builds the comment list, the comment editor dialog, the pull-to-refresh callbacks, the click
     * listeners and the Handler that receives Alipay results. It is called once from onCreate, on
     * the main thread, so the Handler is tied to the main looper.
     */
    private void init(){
        mIUiListener = new MyIUiListener();
        adapter = new CommentListAdapter(0);
        // Clicks inside comment rows come back to this activity's onClick, where the row's view id
        // and tag pick the action and the comment.
        adapter.setOnClickListener(this);
        binding.rvActivityComment.setAdapter(adapter);
        binding.rvActivityComment.setLayoutManager(new LinearLayoutManager(this));
        // The editor dialog is built up front so that the send button and the @ watcher are wired
        // before any comment button can be tapped.
        initEditPopupwind();
        binding.rvActivityComment.setmEmptyView(binding.layoutEmpty);
        // The list is kept from taking focus inside the scroll view, so loading rows does not move
        // focus onto the list.
        binding.rvActivityComment.setFocusable(false);
        binding.rvActivityComment.setFocusableInTouchMode(false);
        binding.tvSend.setOnClickListener(this);
        // Pull-down reloads the whole page; pull-up fetches the next comment page only while
        // hasMore is true, otherwise it ends the load-more state at once with SUCCEED so the
        // footer does not keep spinning.
        binding.ptrLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (hasMore){
                    getMoreComment();
                }else {
                    Toast.makeText(ActivityDetailActivity.this,"暂无更多评论",Toast.LENGTH_SHORT).show();
                    binding.ptrLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }

            }
        });
        binding.btnShare.setOnClickListener(this);
        binding.rlStoreAddress.setOnClickListener(this);
        binding.btnStoreBack.setOnClickListener(this);
        binding.ivCollection.setOnClickListener(this);
        binding.ivToLike.setOnClickListener(this);
        // Receives the Alipay result map posted from the payment thread; message what 1 is the
        // only case handled.
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 1: // 支付宝支付结果
                        Map<String, String> resultMap = (Map<String, String>) msg.obj;
                        // The "9000" status is the branch treated as paid: the order state is
                        // queried with the still-set orderId, the signup popup is closed and the
                        // page reloads.
                        if (resultMap.containsKey("resultStatus") && "9000".equals(resultMap.get("resultStatus"))){
                            checkOrderState();
                            if (joinPopupWindow != null && joinPopupWindow.isShowing()){
                                joinPopupWindow.dismiss();
                            }
                            refreshData();
                            return;
                        }
                        // Any other result clears orderId so a later order query cannot report on
                        // this failed order.
                        orderId = "";
                        // A status other than "4000" shows the SDK's memo text; a "4000" status or
                        // a map without a status shows the message asking the user to check that
                        // Alipay is installed.
                        if (resultMap.containsKey("resultStatus") && !"4000".equals(resultMap.get("resultStatus")))
                            ToastUtils.ToastShow(ActivityDetailActivity.this,resultMap.get("memo"));
                        else
                            ToastUtils.ToastShow(ActivityDetailActivity.this,"支付失败，请检查是否安装支付宝");
                        break;
                }
            }
        };
    }

    /**
     * Queries the order named by orderId and shows its state as text from StringUtils.orderState,
     * or an error toast when the code is not 200. With an empty orderId no request is made;
     * network errors are only reported to the crash service.
     */
    private void checkOrderState(){
        if (!TextUtils.isEmpty(orderId)){
            Map<String,String> params = new HashMap<>();
            params.put("ordernum",orderId);
            // Keys put before ParamsUtils.getParams go through it; keys put after are added to the
            // map it returns, so the reassignment is needed.
            params = ParamsUtils.getParams(params);
            service.getOrderDetail(ParamsUtils.Map2RequestBodyMap(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.<OrderDetailBean>bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .subscribe(new Observer<OrderDetailBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(OrderDetailBean bean) {
                            if (bean.getCode() == 200){
                                ToastUtils.ToastShow(ActivityDetailActivity.this, StringUtils.orderState(bean.getActivity_order().getState()));
                            }else {
                                ToastUtils.ToastShow(ActivityDetailActivity.this,"订单状态错误");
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
    }

    /**
     * Appends the next page of comments. Example: after the first load comment_page is 2; a
     * pull-up requests page 2, and ten rows coming back are appended and move comment_page to 3,
     * while zero rows show a toast and set hasMore to false.
     */
    private void getMoreComment(){
        Map<String,String> params = new HashMap<>();
        params.put("activity_id",activity_id);
        params = ParamsUtils.getParams(params);
        // user_id is only sent when a user is stored, so a signed-out visitor still gets the
        // comments.
        if (GetUserInfoUtils.getUserInfoBean(ActivityDetailActivity.this) != null){
            params.put("user_id", GetUserInfoUtils.getUserID(ActivityDetailActivity.this));
        }
        params.put("page",String.valueOf(comment_page));
        service.getActivityDetailPinBean(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<ActivityDetailPinBean>bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<ActivityDetailPinBean>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(ActivityDetailPinBean bean) {
                                   // A non-200 code leaves comment_page unchanged, so the next
                                   // pull-up asks for the same page again.
                                   if (bean.getCode() != 200){
                                       Toast.makeText(ActivityDetailActivity.this, "数据获取异常," + bean.getMsg(), Toast.LENGTH_SHORT).show();
                                       binding.ptrLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                                   }else {
                                       binding.ptrLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                       if (bean.getActivitypin().size() > 0){
                                           binding.ptrLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                           adapter.addList(bean.getActivitypin());
                                           adapter.notifyDataSetChanged();
                                           comment_page++;
                                       }else {
                                           Toast.makeText(ActivityDetailActivity.this,"暂无更多评论",Toast.LENGTH_SHORT).show();
                                           binding.ptrLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                           hasMore = false;
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // On a network error the load-more footer is ended with FAIL
                                   // and the loading overlay hidden before the error toast.
                                   binding.ptrLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                                   binding.rlLoading.setVisibility(View.INVISIBLE);
                                   CrashReport.postCatchedException(e);
                                   ToastUtils.ToastShow(ActivityDetailActivity.this,getResources().getString(R.string.fail_request_text) + "," + e.getMessage());
                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );
    }

    /**
     * 合并请求，初次加载拉取数据
     */
    private void initData(){
        // Runs on every load, including refreshes, so the status bar colour is set each time.
        setStatusBarColor(getResources().getColor(R.color.red_a4));
        // The two requests share a base map: temp copies it before "page" is added and then gains
        // the device coordinates, so the detail request carries longitude and latitude but no
        // page, and the comment request carries the page but no coordinates.
        Map<String,String> params = new HashMap<>();
        params.put("activity_id",activity_id);
        params = ParamsUtils.getParams(params);
        if (GetUserInfoUtils.isIsLogin()){
            params.put("user_id", GetUserInfoUtils.getUserID(ActivityDetailActivity.this));
        }
        Map<String,String> temp = new HashMap<>();
        temp.putAll(params);
        temp.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        temp.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        params.put("page",String.valueOf(comment_page));
        // 合并
        Observable<ActivityDetailBean> o1 = service.getActivityDetail(ParamsUtils.Map2RequestBodyMap(temp));
        Observable<ActivityDetailPinBean> o2 = service.getActivityDetailPinBean(ParamsUtils.Map2RequestBodyMap(params));
        // Both requests run at once and their results arrive on the main thread in whichever order
        // they finish, so onNext tells them apart by type. onComplete runs only after both have
        // completed; an error in either goes to onError and ends the stream.
        Observable.merge(o1, o2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<Object>bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<Object>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(Object object) {
                                   if (object instanceof ActivityDetailBean){
                                       ActivityDetailBean bean = (ActivityDetailBean) object;
                                       // Only the detail response ends the pull-down refresh
                                       // state, with SUCCEED or FAIL by its code.
                                       if (bean.getCode() == 200){ // activity detail
                                           binding.ptrLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                                           loadDataDetail(bean);
                                       }else {
                                           binding.ptrLayout.refreshFinish(PullToRefreshLayout.FAIL);
                                           ToastUtils.ToastShow(ActivityDetailActivity.this, bean.getMsg());
                                       }
                                   }else if (object instanceof ActivityDetailPinBean){
                                       ActivityDetailPinBean bean = (ActivityDetailPinBean) object;
                                       // A good comment page fills the list, scrolls the page back
                                       // to the top and hides the progress bar.
                                       if (bean.getCode() == 200){ // comment data
                                           loadCommentData(bean);
                                           binding.svMainLayout.scrollTo(0, 0);
                                           binding.pbLoading.setVisibility(View.GONE);
                                       }else {
                                           ToastUtils.ToastShow(ActivityDetailActivity.this, bean.getMsg());
                                       }
                                   }else {
                                       ToastUtils.ToastShow(ActivityDetailActivity.this,"数据获取异常");
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   binding.ptrLayout.refreshFinish(PullToRefreshLayout.FAIL);
                                   binding.pbLoading.setVisibility(View.INVISIBLE);
                                   CrashReport.postCatchedException(e);
                                   ToastUtils.ToastShow(ActivityDetailActivity.this,getResources().getString(R.string.fail_request_text) + "," + e.getMessage());
                               }

                               @Override
                               public void onComplete() {
                                   // The loading overlay is hidden only when both requests have
                                   // finished.
                                   binding.rlLoading.setVisibility(View.INVISIBLE);
                               }
                           }
                );
    }

    /**
     * Replaces, not appends, the list with the first page and moves comment_page on, so the next
     * pull-up asks for the page after it; refreshData clears the adapter before this runs.
     */
    private void loadCommentData(ActivityDetailPinBean bean) {
        comment_page++;
        adapter.setList(bean.getActivitypin());
        adapter.notifyDataSetChanged();
    }

    private void loadDataDetail(ActivityDetailBean bean) {
        // The response is stored before the icon update, because setCollectedIcon reads the
        // bookmark flag from dataBean.
        dataBean = bean;
        setCollectedIcon();
        // If either coordinate is missing or not a number both fall back to 0.0, so the map
        // chooser still opens, with 0.0 values, instead of showing the missing-navigation toast.
        try {
            lat = Double.parseDouble(bean.getActivity().getLatitude());
            lon = Double.parseDouble(bean.getActivity().getLongitude());
        }catch (Exception e){
            lat = 0.0;
            lon = 0.0;
        }
        // An event without a shop gets an empty name for the map chooser.
        if (bean.getActivity().getShop() != null){
            name = bean.getActivity().getShop().getShopname();
        }else {
            name = "";
        }
        GlideUtils.articleGlide(binding.ivCover.getContext(), bean.getActivity().getLogo(),binding.ivCover);
        activityUserId = bean.getActivity().getUser_id();
        activityName = bean.getActivity().getName();
        binding.svMainLayout.setVisibility(View.VISIBLE);
        binding.btnShare.setTag(activity_id);
        binding.ivCollection.setOnClickListener(this);
        binding.ivCollection.setTag(activity_id);
        // Author avatars, name, level badge and the links to the author's profile are filled only
        // when the response includes a user object; otherwise those views keep their previous
        // content.
        if (bean.getActivity().getUser() != null){
            final String userId = bean.getActivity().getUser_id();
            GlideUtils.avatarGlideNew(this, bean.getActivity().getUser().getHeadimg(), binding.civMasterAvatar);
            binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartActivityUtils.startPersonActivity(ActivityDetailActivity.this,userId);
                }
            });
            binding.tvNickname.setText(bean.getActivity().getUser().getName());
            TextViewUtils.setLevelNameIvNew(binding.ivIconId, bean.getActivity().getUser().getUsertype(),bean.getActivity().getUser().getLevelname());
            binding.ivFocus.setTag(bean.getActivity().getUser().getUser_id());
            GlideUtils.avatarGlideNew(this,bean.getActivity().getUser().getHeadimg(),binding.civListMasterAvatar);
            binding.civListMasterAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartActivityUtils.startPersonActivity(ActivityDetailActivity.this,userId);
                }
            });
            binding.tvMasterName.setText(bean.getActivity().getUser().getName());
            TextViewUtils.setLevelNameIvNew(binding.ivJoinerIconId,bean.getActivity().getUser().getUsertype(),bean.getActivity().getUser().getLevelname());
        }
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getActivity().getAddtime()));
        // The short description view is hidden when the text is null or empty.
        if (bean.getActivity().getJianjie() == null || bean.getActivity().getJianjie().isEmpty()){
            binding.tvContent.setVisibility(View.GONE);
        }
        else {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(bean.getActivity().getJianjie());
        }
        binding.tvActivityPrice.setText(bean.getActivity().getMoney() + "元");
        String starttime = TimeUtils.Timestamp2DateWithoutYearNew(bean.getActivity().getStartdate());
        String endtime = TimeUtils.Timestamp2DateWithoutYearNew(bean.getActivity().getEnddate());
        binding.tvActivityTime.setText(starttime+"-"+endtime);
        // When CommonUtils.paramValid accepts the capacity the count reads joined/capacity, for
        // example "17/20"; otherwise it shows only the joined count, "17".
        if(CommonUtils.paramValid(bean.getActivity().getNum())){
            binding.tvActivityNumber.setText(bean.getActivity().getHasjoin()+"/"+bean.getActivity().getNum());
        }else {
            binding.tvActivityNumber.setText(String.valueOf(bean.getActivity().getHasjoin()));
        }

        binding.tvTitle.setText(bean.getActivity().getName());
        binding.tvActivityType.setText(bean.getActivity().getTypename());
        // A signed-out viewer or an event without an owner id is treated as a visitor, with report
        // and follow shown; a signed-in viewer whose id equals the owner id is the author and gets
        // neither. The result is also passed to the adapter.
        if (GetUserInfoUtils.getUserInfoBean(this) == null || bean.getActivity().getUser_id() == null){
            isAuthor = false;
            binding.llAccusation.setVisibility(View.VISIBLE);
            binding.llAccusation.setOnClickListener(this);
            binding.ivFocus.setVisibility(View.VISIBLE);
            binding.ivFocus.setOnClickListener(this);
            binding.ivFocus.setTag(bean.getActivity().getUser_id());
        }else {
            if (bean.getActivity().getUser_id().equals(GetUserInfoUtils.getUserID(this))){
                isAuthor = true;
                binding.ivFocus.setVisibility(View.GONE);
                binding.llAccusation.setVisibility(View.GONE);
                binding.llAccusation.setOnClickListener(null);
            }else {
                isAuthor = false;
                binding.llAccusation.setVisibility(View.VISIBLE);
                binding.llAccusation.setOnClickListener(this);
                binding.ivFocus.setVisibility(View.VISIBLE);
                binding.ivFocus.setOnClickListener(this);
                binding.ivFocus.setTag(bean.getActivity().getUser_id());
            }
        }
        // The follow icon's state is set only for visitors, since the author's icon is hidden.
        if (!isAuthor){
            ContentUtils.changeFollowState(binding.ivFocus,bean.getIsfollow());
        }
        adapter.setAuthor(isAuthor);
        adapter.notifyDataSetChanged();
        // 点赞样式
        if(null != bean.getActivity().getHead() && bean.getActivity().getHead().size() > 0){
            binding.tvZanNumber.setVisibility(View.VISIBLE);
            PictureUtils.setDetailUsersList(binding.layoutUsers,bean.getActivity().getHead());
            TextViewUtils.setZanNumber(bean.getActivity().getZan(),binding.tvZanNumber);
        }else{
            binding.layoutUsers.clRoot.setVisibility(View.GONE);
            binding.tvZanNumber.setVisibility(View.GONE);
        }
        PictureUtils.setLikeWenzi(binding.ivToLike,bean.getActivity().getIszan());
        binding.ivToLike.setOnClickListener(this);
        TextViewUtils.setCommentNumberTitle(bean.getActivity().getPin(),binding.tvCommentTitle);
        binding.tvReadNumber.setText(String.format("阅读量：%s", bean.getActivity().getHit()));
        // istui is parsed as an integer: any non-zero value shows the refund deadline built from
        // tuistoptime, and zero shows that refunds are not supported.
        if (Integer.parseInt(bean.getActivity().getIstui()) != 0){
            String tips = TimeUtils.Timestamp2DateWithoutYear(bean.getActivity().getTuistoptime()) + "前支持退款";
            binding.tvActivityAttention.setText(tips);
        }else {
            binding.tvActivityAttention.setText("不支持退款");
        }
        binding.tvStoreAddressDetail.setText(bean.getActivity().getAddress());
        // 地址
        if (LocationUtils.getStreetName() == null || LocationUtils.getStreetName().isEmpty()){
            if (LocationUtils.getCityName() != null && !LocationUtils.getCityName().isEmpty()){
                binding.tvFromLocation.setText("距 " + LocationUtils.getCityName());
                binding.tvDistanceFromLocation.setText(StringUtils.Juli2km(bean.getActivity().getJuli()));
            }else {
                binding.tvFromLocation.setText("");
                binding.tvDistanceFromLocation.setText("");
            }
        }else {
            binding.tvFromLocation.setText("距 " + LocationUtils.getStreetName());
            binding.tvDistanceFromLocation.setText(StringUtils.Juli2km(bean.getActivity().getJuli()));
        }
        binding.llPhone.setTag(bean.getActivity().getPhone());
        binding.llPhone.setOnClickListener(this);
        // The joined count is shown in the title and, inside an HTML string with a red font tag,
        // in the "see details" link.
        TextViewUtils.setTitle("已报名",String.valueOf(bean.getActivity().getHasjoin()),binding.tvGuestNumberTitle);
        String temp = String.format("共<font color='#F40000'>%d</font>人,查看详情>", bean.getActivity().getHasjoin());
        binding.tvGuestNumberCheckMore.setText(Html.fromHtml(temp));
        binding.tvGuestNumberCheckMore.setOnClickListener(this);
        // Walks the avatar slots from last to first: slot i shows the i-th joiner's avatar when
        // the joiner list has an entry at i, else it is hidden. With eight slots and three
        // joiners, slots 0 to 2 are shown and 3 to 7 are hidden.
        for (int i = binding.clJoinUserAvatar.clRoot.getChildCount() - 1; i >= 0 ;i--){
            if (i <= bean.getActivity().getJoinuser().size() - 1){
                binding.clJoinUserAvatar.clRoot.getChildAt(i).setVisibility(View.VISIBLE);
                GlideUtils.avatarGlideNew(this, bean.getActivity().getJoinuser().get(i).getHeadimg(), (ImageView) binding.clJoinUserAvatar.clRoot.getChildAt(i));
                binding.clJoinUserAvatar.clRoot.getChildAt(i).setOnClickListener(this);
            }else {
                binding.clJoinUserAvatar.clRoot.getChildAt(i).setVisibility(View.GONE);
            }
        }
        // Font size and encoding are set before loadData so the HTML body is rendered with them.
        WebSettings settings = binding.wvContent.getSettings();
        settings.setDefaultFontSize(16);
        settings.setDefaultTextEncodingName("utf-8");
        binding.wvContent.loadData(ContentUtils.dealHtmlContentText(this,bean.getActivity().getContent()), "text/html;charset=UTF-8", null);
        // 支付按钮，报名截止时间（秒）补齐为毫秒后比较
        if (Long.parseLong(bean.getActivity().getBaostoptime() + "000") > System.currentTimeMillis()){
            binding.llCommentAndPay.setVisibility(View.VISIBLE);
            // This Boolean tag records whether signup is still open. openEditComment and
            // closeEditComment read it to choose which bottom bar to hide and restore; before the
            // detail has loaded it is null and counts as closed.
            binding.llCommentAndPay.setTag(true); // 用于判断无法报名时，是否显示留言框
            binding.tvIwantPay.setOnClickListener(this);
            binding.tvCommentActivity.setOnClickListener(this);
            binding.llComment.setVisibility(View.GONE);
            // 活动人数限制
            if (bean.getActivity().getNum() != null && bean.getActivity().getHasjoin() >= bean.getActivity().getNum()){
                binding.tvIwantPay.setOnClickListener(null);
                binding.tvIwantPay.setBackgroundColor(getResources().getColor(R.color.gray_65));
                binding.tvIwantPay.setText("已报满");
            }
        }else {
            binding.llComment.setVisibility(View.VISIBLE);
            binding.llComment.setOnClickListener(this);
            binding.llCommentAndPay.setVisibility(View.GONE);
            binding.llCommentAndPay.setTag(false); // 用于判断无法报名时，是否显示留言框
        }
        // The page is scrolled to the top and the loading overlay removed once the views are
        // filled.
        binding.svMainLayout.scrollTo(0,0);
        dissmissPage();
    }

    /**
     * Single click dispatcher for the page's views, the comment rows and the editor's send button.
     * Most actions first go through ToLoginDialogUtils.checkAndShowToLogin and run only when it
     * returns true. Row actions read a list position or a talk id from the view's tag.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_store_address:
                // The coordinates are null only before the detail has loaded.
                if (lon != null && lat != null)
                MapUtils.showMapSelectPopupWindow(this, binding.clActivityDetail,
                        lat, lon, name);
                else
                    ToastUtils.ToastShow(this, "商家未提供导航信息");
                break;
            case R.id.btn_store_back:
                finishPage();
                break;
            case R.id.ll_phone: // 电话
                toPhoneCall((String) v.getTag());
                break;
            case R.id.tv_iwant_pay: // 支付
                if (ToLoginDialogUtils.checkAndShowToLogin(this))
                    payType();
                break;
            case R.id.tv_comment_activity: //评论按钮
                if (ToLoginDialogUtils.checkAndShowToLogin(this))
                    openEditComment(null);
                break;
            case R.id.ll_comment: //评论按钮
                if (ToLoginDialogUtils.checkAndShowToLogin(this))
                    openEditComment(null);
                break;
            case R.id.tv_comment_content:
                if (ToLoginDialogUtils.checkAndShowToLogin(this))
                    openEditComment((Integer) v.getTag());
                break;
            case R.id.tv_send: //评论
                // isSending is set before the empty check, so the empty-text path has to reset it,
                // as does every path of the request.
                if (ToLoginDialogUtils.checkAndShowToLogin(this) && !isSending) {
                    isSending = true;
                    // No request is made when the editor is missing or the text left after
                    // StringUtils.replaceBlank is empty.
                    if (editCommentBinding == null || StringUtils.replaceBlank(String.valueOf(editCommentBinding.etComment.getText())).length() == 0){
                        isSending = false;
                        break;
                    }
                    // 回复
                    if (editCommentBinding.etComment.getTag() != null){
                        String id = (String) editCommentBinding.etComment.getTag();
                        sendComment(activity_id,id);
                    }else {
                        sendComment(activity_id,"0");
                    }
                }
                break;
            case R.id.iv_collection: // 收藏
                // The tag is the event id set in loadDataDetail; it is null until then, so a tap
                // before the load does nothing.
                String id1 = (String) v.getTag();
                if (id1 != null && ToLoginDialogUtils.checkAndShowToLogin(this))
                    collectActivity(id1);
                break;
            case R.id.iv_to_like:
                if (ToLoginDialogUtils.checkAndShowToLogin(this))
                    changeZanState(activity_id);
                break;
            case R.id.btn_share: // 分享
                if (dataBean != null)
                    popupShareOrSave();
                break;
            case R.id.iv_focus: // 关注
                // A tap while a follow request is still open is ignored, without the login check.
                if (!isAskingFollow)
                    if (ToLoginDialogUtils.checkAndShowToLogin(this))
                        followAuthor((String) v.getTag());
                break;
            case R.id.ll_comment_delete: // 删除评论
                // This delete button's tag is the talk id itself, while tv_comment_delete below
                // carries a list position; both go through the same confirm dialog before
                // deleteComment.
                final String activityTalkIdToDelete = (String) v.getTag();
                showDeleteCommentDialig(new View.OnClickListener() {
                    @Override
                    public void onClick(View v1) {
                        deleteComment(activityTalkIdToDelete);
                    }
                });
                break;
            case R.id.tv_comment_delete: // 删除评论
                if (v.getTag() != null) {
                    final int position = (int) v.getTag();
                    final TalksBeanX temp = adapter.getList().get(position);
                    showDeleteCommentDialig(new View.OnClickListener() {
                        @Override
                        public void onClick(View v1) {
                            deleteComment(temp.getObject_talk_id());
                        }
                    });
                }
                break;
            case R.id.ll_like: // 评论点赞
                // The like button's tag is the comment's list position.
                if (ToLoginDialogUtils.checkAndShowToLogin(this))
                    changeCommentZan((int) v.getTag());
                break;
            case R.id.tv_guest_number_check_more: // 查看更多报名人员
                toMoreGuestActivity();
                break;
            case R.id.ll_comment_top: // 评论置顶
                // The pin button's tag is the comment's list position; topActivityTalkComment
                // flips that comment's pin state.
                if (ToLoginDialogUtils.checkAndShowToLogin(this))
                    topActivityTalkComment((int) v.getTag());
                break;
            // The ids i1 to i8 map to joiner indexes 0 to 7 for toPersonPage.
            case R.id.i1:
                toPersonPage(0);
                break;
            case R.id.i2:
                toPersonPage(1);
                break;
            case R.id.i3:
                toPersonPage(2);
                break;
            case R.id.i4:
                toPersonPage(3);
                break;
            case R.id.i5:
                toPersonPage(4);
                break;
            case R.id.i6:
                toPersonPage(5);
                break;
            case R.id.i7:
                toPersonPage(6);
                break;
            case R.id.i8:
                toPersonPage(7);
                break;
            case R.id.ll_accusation: // 举报
                // This view gets its click listener only in loadDataDetail, so dataBean is set
                // when the report page is opened.
                StartActivityUtils.startAccusationActivity(this, "5", dataBean.getActivity().getActivity_id(), 1);
                break;
        }
    }

    private void setAtUserList(List<UserInfoListItemBean> userInfoListItemBeans) {
        if (editCommentBinding == null || !editCommitDialog.isShowing() || userInfoListItemBeans.size() <= 0){
            return;
        }
        StringBuffer atString = new StringBuffer();
        for (UserInfoListItemBean u: userInfoListItemBeans
             ) {
            atString.append("@" + u.getName() + " ");
        }
        // 去掉输入的"@"，再拼接所选用户
        CharSequence string = editCommentBinding.etComment.getText().delete(editCommentBinding.etComment.getText().toString().length() - 1, editCommentBinding.etComment.getText().toString().length()) + atString.toString();
        editCommentBinding.etComment.setText(string);
        editCommentBinding.etComment.setSelection(editCommentBinding.etComment.getText().toString().length());
        this.userInfoListItemBeans.addAll(userInfoListItemBeans);
    }

    /**
     * Flips the pin state of the comment at the given list position: istop 0 is sent as 1 and any
     * other value as 0. On success only the comment list is reloaded from page 1.
     */
    private void topActivityTalkComment(int tag) {
        TalksBeanX temp = adapter.getList().get(tag);
        Map<String,String> params = new HashMap<>();
        params = ParamsUtils.getParams(params);
        params.put("activity_talk_id",temp.getObject_talk_id());
        params.put("istop",temp.getIstop() == 0 ? String.valueOf(1) : String.valueOf(0));
        params.put("user_id",GetUserInfoUtils.getUserID(this));
        service.topComment(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<BaseHttpResultBean>bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        ToastUtils.ToastShow(ActivityDetailActivity.this,baseHttpResultBean.getMsg());
                        if (baseHttpResultBean.getCode() == 200){
                            refreshCommentDataList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(ActivityDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reloads just the comments: clears the list, resets paging and fetches page 1 through
     * getMoreComment, leaving the detail views as they are.
     */
    private void refreshCommentDataList() {
        adapter.clearList();
        comment_page = 1;
        hasMore = true;
        adapter.notifyDataSetChanged();
        getMoreComment();
    }

    /**
     * The positive listener is replaced on each call so confirming deletes the comment tapped
     * last; the dialog is not shown a second time while open.
     */
    private void showDeleteCommentDialig(View.OnClickListener positionListener){
        if (deleteArticleCommentBuilder == null){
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
        deleteArticleCommentBuilder.setPositiveListener(positionListener);
        if (!deleteArticleCommentBuilder.isShowing()) {
            deleteArticleCommentBuilder.show();
        }
    }

    /**
     * Deletes a comment by talk id. On success the loading overlay is shown, the dialog dismissed
     * and the whole page reloaded; the overlay goes away again when the reloaded detail calls
     * dissmissPage.
     */
    private void deleteComment(String activityCommentId) {
        Map<String,String> params = new HashMap<>();
        params = ParamsUtils.getParams(params);
        params.put("user_id",GetUserInfoUtils.getUserID(this));
        params.put("activity_talk_id",activityCommentId);
        service.deleteActivityComment(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<BaseHttpResultBean>bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        ToastUtils.ToastShow(ActivityDetailActivity.this,baseHttpResultBean.getMsg());
                        if (baseHttpResultBean.getCode() == 200){
                            showPage();
                            deleteArticleCommentBuilder.dismiss();
                            refreshData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(ActivityDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void sendComment(String id,String activityTalkId) {
        Map<String,String> params = new HashMap<>();
        params.put("activity_id",id);
        params = ParamsUtils.getParams(params);
        params.put("activity_talk_id",activityTalkId);
        if (GetUserInfoUtils.getUserInfoBean(this) != null){
            params.put("user_id", GetUserInfoUtils.getUserID(this));
        }
        StringBuffer atIds = new StringBuffer();
        String content = editCommentBinding.etComment.getText().toString();
        Set<String> sets = new HashSet<>();
        for (UserInfoListItemBean u: userInfoListItemBeans
             ) {
            if (content.contains("@" + u.getName()) && !sets.contains(u.getUser_id())){
                sets.add(u.getUser_id());
                atIds.append(u.getUser_id()).append(",");
            }
        }
        // The trailing comma left by the loop is removed; with no mentions the value stays empty.
        if (atIds.length() > 0 && atIds.toString().endsWith(",")){
            atIds.deleteCharAt(atIds.length() - 1);
        }
        params.put("content",content);
        params.put("at_user_ids",atIds.toString());
        service.sendComment(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<BaseHttpResultBean>bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(BaseHttpResultBean baseHttpResultBean) {
                                   // Dismissing the editor also runs closeEditComment through its
                                   // dismiss listener, bringing back the bottom bar before the
                                   // reload.
                                   if (baseHttpResultBean.getCode() == 200){
                                       Toast.makeText(ActivityDetailActivity.this,"评论成功",Toast.LENGTH_SHORT).show();
                                       editCommitDialog.dismiss();
                                       refreshData();
                                   }else {
                                       Toast.makeText(ActivityDetailActivity.this,"发送失败，" + baseHttpResultBean.getMsg(),Toast.LENGTH_SHORT).show();
                                   }
                                   // isSending is reset whatever the code, and in onError, so the
                                   // send button works again after any outcome.
                                   isSending = false;
                               }

                               @Override
                               public void onError(Throwable e) {
                                   ToastUtils.RequestFail(ActivityDetailActivity.this);
                                   CrashReport.postCatchedException(e);
                                   isSending = false;
                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );
    }

    /**
     * Toggles the like on the event. The returned message decides the icon: the exact text "点赞成功"
     * means liked, any other message with code 200 means unliked. Then refreshZanData redraws the
     * likers' avatars and the count.
     */
    private void changeZanState(String id) {
        Map<String,String> params = new HashMap<>();
        params = ParamsUtils.getParams(params);
        params.put("activity_id",id);
        if (GetUserInfoUtils.getUserInfoBean(this) != null){
            params.put("user_id", GetUserInfoUtils.getUserID(this));
        }
        userActionService.zanActivity(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<BaseHttpResultBean>bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(BaseHttpResultBean baseHttpResultBean) {
                                   ToastUtils.ToastShow(ActivityDetailActivity.this,baseHttpResultBean.getMsg());
                                   if (baseHttpResultBean.getCode() == 200){
                                       int state = 0;
                                       if ("点赞成功".equals(baseHttpResultBean.getMsg())){
                                           state = 1;
                                       }
                                       PictureUtils.setLikeWenzi(binding.ivToLike,state);
                                       refreshZanData();
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   ToastUtils.RequestFail(ActivityDetailActivity.this);
                                   CrashReport.postCatchedException(e);
                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );
    }

    /**
     * Fetches the detail again with the same parameters as initData but applies only the likers'
     * avatars and count, so the rest of the page, the comment list and paging are left as they
     * are.
     */
    private void refreshZanData(){
        Map<String,String> params = new HashMap<>();
        params.put("activity_id",activity_id);
        params = ParamsUtils.getParams(params);
        if (GetUserInfoUtils.getUserInfoBean(this) != null){
            params.put("user_id", GetUserInfoUtils.getUserID(this));
        }
        Map<String,String> temp = new HashMap<>();
        temp.putAll(params);
        temp.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        temp.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        service.getActivityDetail(ParamsUtils.Map2RequestBodyMap(temp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<ActivityDetailBean>bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<ActivityDetailBean>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(ActivityDetailBean bean) {
                                   if (bean.getCode() == 200){ // activity detail
                                       List<HeadImageBean> list = bean.getActivity().getHead();
                                       if(null != list && list.size() > 0){
                                           binding.tvZanNumber.setVisibility(View.VISIBLE);
                                           PictureUtils.setDetailUsersList(binding.layoutUsers,list);
                                           TextViewUtils.setZanNumber(bean.getActivity().getZan(),binding.tvZanNumber);
                                       }else{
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
                           }
                );
    }

    /**
     * Likes or unlikes the comment at the given position. On success the row's like count and
     * state are taken from the response and only that row is redrawn.
     */
    private void changeCommentZan(final int position) {
        final TalksBeanX temp = adapter.getList().get(position);
        Map<String,String> params = new HashMap<>();
        params.put("activity_talk_id",temp.getObject_talk_id());
        params = ParamsUtils.getParams(params);
        if (GetUserInfoUtils.getUserInfoBean(this) != null){
            params.put("user_id", GetUserInfoUtils.getUserID(this));
        }
        userActionService.zanActivityTalks(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<ActivityZanResultBean>bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<ActivityZanResultBean>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(ActivityZanResultBean baseHttpResultBean) {
                                   ToastUtils.ToastShow(ActivityDetailActivity.this,baseHttpResultBean.getMsg());
                                   if (baseHttpResultBean.getCode() == 200){
                                       if (baseHttpResultBean.getCode() == 200){ // 更新列表中的点赞数据
                                           TalksBeanX item = adapter.getList().get(position);
                                           item.setZan(String.valueOf(baseHttpResultBean.getZan()));
                                           item.setIszan(baseHttpResultBean.getState());
                                           adapter.notifyItemChanged(position);
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   CrashReport.postCatchedException(e);
                                   ToastUtils.RequestFail(ActivityDetailActivity.this);
                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );
    }

    /**
     * Opens the profile of the joiner at index i only when the joiner list is long enough; with
     * three joiners, index 5 does nothing.
     */
    private void toPersonPage(int i){
        Intent intent = new Intent(this,PersonPageActivity.class);
        if (dataBean.getActivity().getJoinuser().size() >= i + 1){
            intent.putExtra("user_id",dataBean.getActivity().getJoinuser().get(i).getUser_id());
            startActivity(intent);
        }
    }

    /**
     * Signup popup and its binding, built on the first signup and reused on later ones.
     */
    private PopupWindow joinPopupWindow;
    private PopupwindowEnrollPayStepsBinding joinPopupwindowBinding;

    /**
     * Opens the three-step signup popup with the pay types from the server. The step listener and
     * the popup are built once; each call goes back to step 1 with one ticket, sets the remaining
     * count, the per-person limit and the unit price, clears name and phone, recomputes totals,
     * dims the page and shows the pay types offered.
     */
    private void toPayForJoin(PayTypeBean bean) {
        if (joinPopupWindowListener == null)
        joinPopupWindowListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.iv_close_1:
                        if (joinPopupWindow.isShowing())
                            joinPopupWindow.dismiss();
                        break;
                    case R.id.tv_reduce: // 票数-
                        // The count is read back from the count text; going below one ticket is
                        // refused. Example: at 1 the new value 0 shows the minimum-one-ticket
                        // toast.
                        int i = Integer.parseInt(String.valueOf(joinPopupwindowBinding.tvTickerNumber.getText())) - 1;
                        // 至少购买一张票
                        if (i <= 0){
                            Toast.makeText(ActivityDetailActivity.this,"最少购买一张票",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        changeTicketNumberPrice1(i);
                        break;
                    case R.id.tv_add: // 票数+
                        // The limit is checked before the remaining count, and a null tag means no
                        // check. Example: limit 2, remaining 5 and count 2 try 3 and show the
                        // limit message; with no limit, remaining 2 and count 2, the sold-out
                        // message shows.
                        Integer tickerNumber = (Integer) joinPopupwindowBinding.tvTicketDetailDescribe.getTag();
                        Integer ticketLimit = (Integer) joinPopupwindowBinding.tvTicketLimit.getTag();
                        int newTickerNumber = Integer.parseInt(String.valueOf(joinPopupwindowBinding.tvTickerNumber.getText())) + 1;
                        if (ticketLimit != null && newTickerNumber > ticketLimit){
                            ToastUtils.ToastShow(ActivityDetailActivity.this, String.format("限购%d张",ticketLimit));
                            return;
                        }else if (tickerNumber != null && newTickerNumber > tickerNumber){
                            Toast.makeText(ActivityDetailActivity.this,"余票不足", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        changeTicketNumberPrice1(newTickerNumber);
                        break;
                    case R.id.tv_next_step_1: // 下一步 1->2
                        toStep2();
                        break;
                    case R.id.iv_close_2: // 关闭 第二页
                        if (joinPopupWindow.isShowing())
                            joinPopupWindow.dismiss();
                        break;
                    case R.id.tv_next_step_2: // 下一步 2->3
                        // checkNamePhone returns null when the inputs pass, otherwise the message
                        // to show.
                        if (checkNamePhone() == null){
                            toStep3();
                        }else {
                            ToastUtils.ToastShow(ActivityDetailActivity.this,checkNamePhone());
                        }
                        break;
                    case R.id.iv_close_3: // 关闭 第三页
                        if (joinPopupWindow.isShowing())
                            joinPopupWindow.dismiss();
                        break;
                    case R.id.iv_alipay_selector: // 选择支付宝
                        // Choosing a pay type highlights its selector, clears the other and stores
                        // the type id as the confirm button's tag.
                        joinPopupwindowBinding.ivAlipaySelector.setBackground(getResources().getDrawable(R.drawable.bg_select_gray));
                        joinPopupwindowBinding.ivWechatSelector.setBackground(null);
                        joinPopupwindowBinding.tvConfrimToPay.setTag(ALIPAY);
                        break;
                    case R.id.iv_wechat_selector: // 选择微信支付
                        joinPopupwindowBinding.ivWechatSelector.setBackground(getResources().getDrawable(R.drawable.bg_select_gray));
                        joinPopupwindowBinding.ivAlipaySelector.setBackground(null);
                        joinPopupwindowBinding.tvConfrimToPay.setTag(WECHATPAY);
                        break;
                    case R.id.tv_confrim_to_pay: // 确认支付
                        // A null tag means the server offered no pay type, so no order is created.
                        if (v.getTag() == null){
                            ToastUtils.ToastShow(ActivityDetailActivity.this,"暂时无法付款，请联系客服");
                            return;
                        }
                        int tag = (int) v.getTag();
                        // The order request carries the ticket count, name, phone and chosen pay
                        // type; the progress shown here is dismissed by the pay method that takes
                        // over or by the error paths.
                        getPayOrderParams(Integer.valueOf(joinPopupwindowBinding.tvTickerNumber.getText().toString()),
                                joinPopupwindowBinding.etName.getText().toString(),
                                joinPopupwindowBinding.etPhone.getText().toString(),
                                tag);
                        showProgress("正在支付");
                        break;
                }
            }
        };
        if (joinPopupWindow == null){
            if (joinPopupwindowBinding == null){
                joinPopupwindowBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.popupwindow_enroll_pay_steps,null,false);
            }
            joinPopupWindow = new PopupWindow(joinPopupwindowBinding.getRoot(),
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    true);
            joinPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            joinPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            joinPopupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
            // The popup is focusable so its text fields get input, and touches outside it do not
            // close it.
            joinPopupWindow.setOutsideTouchable(false);
            // Every dismissal, by close button or otherwise, restores the page alpha and hides the
            // keyboard.
            joinPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    joinPopupWindowDismiss();
                }
            });
            joinPopupwindowBinding.ivClose1.setOnClickListener(joinPopupWindowListener);
            joinPopupwindowBinding.tvReduce.setOnClickListener(joinPopupWindowListener);
            joinPopupwindowBinding.tvAdd.setOnClickListener(joinPopupWindowListener);
            joinPopupwindowBinding.tvNextStep1.setOnClickListener(joinPopupWindowListener);
            joinPopupwindowBinding.ivClose2.setOnClickListener(joinPopupWindowListener);
            joinPopupwindowBinding.tvNextStep2.setOnClickListener(joinPopupWindowListener);
            joinPopupwindowBinding.ivClose3.setOnClickListener(joinPopupWindowListener);
            joinPopupwindowBinding.ivAlipaySelector.setOnClickListener(joinPopupWindowListener);
            joinPopupwindowBinding.ivWechatSelector.setOnClickListener(joinPopupWindowListener);
            joinPopupwindowBinding.tvConfrimToPay.setOnClickListener(joinPopupWindowListener);
        }
        // Each opening starts at step 1 whatever step was shown last time.
        joinPopupwindowBinding.clStep1.setVisibility(View.VISIBLE);
        joinPopupwindowBinding.clStep2.setVisibility(View.GONE);
        joinPopupwindowBinding.clStep3.setVisibility(View.GONE);
        joinPopupwindowBinding.tvTickerNumber.setText("1");
        // Remaining tickets are capacity minus joined, for example 20 - 17 = 3, shown as "剩余 3 张"
        // and stored as the tag the plus button checks.
        if (CommonUtils.paramValid(dataBean.getActivity().getNum())){
            int value = dataBean.getActivity().getNum() - dataBean.getActivity().getHasjoin();
            joinPopupwindowBinding.tvTicketDetailDescribe.setText(String.format("剩余 %d 张",value));
            joinPopupwindowBinding.tvTicketDetailDescribe.setTag(value);
        }
        if (CommonUtils.paramValid(dataBean.getActivity().getXiangou())){
            joinPopupwindowBinding.tvTicketLimit.setText(String.format("，每人限购 %d 张", dataBean.getActivity().getXiangou()));
            joinPopupwindowBinding.tvTicketLimit.setTag(dataBean.getActivity().getXiangou());
        }
        joinPopupwindowBinding.tvTicketPrice.setText("￥" + dataBean.getActivity().getMoney());
        // The unit price is kept as a Double tag, which changeTicketNumberPrice1 reads back for
        // the totals.
        joinPopupwindowBinding.tvTicketPrice.setTag(Double.parseDouble(dataBean.getActivity().getMoney()));
        joinPopupwindowBinding.etName.setText("");
        joinPopupwindowBinding.etPhone.setText("");
        changeTicketNumberPrice1(1);
        // Half alpha dims the page behind the popup; joinPopupWindowDismiss sets it back to 1.
        setBackgroundAlpha(0.5f);
        joinPopupWindow.showAtLocation(binding.llCommentAndPay, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);

        // 支付方式选择
        joinPopupwindowBinding.ivAlipaySelector.setVisibility(View.GONE);
        joinPopupwindowBinding.ivWechatSelector.setVisibility(View.GONE);
        for (PayTypeBean.PaytypeBean p:bean.getPaytype()
             ) {
            if (p.getPaytype_id() == ALIPAY){
                joinPopupwindowBinding.ivAlipaySelector.setVisibility(View.VISIBLE);
            }else if (p.getPaytype_id() == WECHATPAY){
                joinPopupwindowBinding.ivWechatSelector.setVisibility(View.VISIBLE);
            }
        }
        // With two types Alipay is preselected, with none the confirm tag is cleared, and with one
        // that type's id is used. Example: a list holding only type 2 selects WeChat.
        if (bean.getPaytype().size() == 2){
            joinPopupwindowBinding.ivAlipaySelector.setBackground(getResources().getDrawable(R.drawable.bg_select_gray));
            joinPopupwindowBinding.ivWechatSelector.setBackground(null);
            joinPopupwindowBinding.tvConfrimToPay.setTag(ALIPAY);
        }else if (bean.getPaytype().size() == 0){
            joinPopupwindowBinding.tvConfrimToPay.setTag(null);
        }else {
            joinPopupwindowBinding.tvConfrimToPay.setTag(bean.getPaytype().get(0).getPaytype_id());
        }
    }

    View.OnClickListener joinPopupWindowListener;

    /**
     * Cleanup after the signup popup closes: restores full alpha and hides the keyboard. onResume
     * also calls it when the activity's intent carries the result marker 35.
     */
    private void joinPopupWindowDismiss(){
        setBackgroundAlpha(1f);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
    }

    /**
     * Name must be non-empty and phone exactly 11 characters; only the length is checked, so a
     * 10-character entry is rejected with the phone message. Returns an error text before the
     * popup binding exists.
     */
    private String checkNamePhone(){
        if (joinPopupwindowBinding != null){
            if (TextUtils.isEmpty(joinPopupwindowBinding.etName.getText().toString())){
                return "请输入姓名";
            }else if (TextUtils.isEmpty(joinPopupwindowBinding.etPhone.getText().toString()) || joinPopupwindowBinding.etPhone.getText().toString().length() != 11){
                return "请输入正确的手机号";
            }
            return null;
        }else {
            return "错误";
        }
    }

    /**
     * Changes the alpha of the whole activity window, used to dim it behind the signup popup.
     */
    private void setBackgroundAlpha(float bgAlpha){
        Window window  = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    /**
     * Starts a WeChat payment from the order response. WeChat must be installed and the response
     * must carry WeChat pay data; the request is filled from the server's fields and sent. Result
     * code 0 puts the WeChat marker on the activity's intent, queries the order and reloads; -1
     * and -2 show error or cancel; other codes clear orderId silently.
     */
    private void toWechatPay(GetPayOrderBean bean) {
        dismissProgress();
        GetPayOrderBean.WeixinpayBean wechat = bean.getWeixinpay();
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        boolean isPaySupported = msgApi.isWXAppInstalled();
        if (isPaySupported){
            if (wechat != null){
                PayReq request = new PayReq();
                request.appId = wechat.getAppid();
                request.partnerId = wechat.getPartnerid();
                request.prepayId= wechat.getPrepayid();
                request.nonceStr= wechat.getNoncestr();
                request.timeStamp= wechat.getTimestamp();
                request.packageValue = wechat.getPackageX();
                request.sign= wechat.getSign();
                msgApi.sendReq(request);
                msgApi.handleIntent(getIntent(), new IWXAPIEventHandler() {
                    @Override
                    public void onReq(BaseReq baseReq) {

                    }

                    @Override
                    public void onResp(BaseResp baseResp) {
                        switch (baseResp.errCode){
                            case 0:
                                // The marker on the intent makes onResume reload the page on each
                                // resume while the extra remains.
                                getIntent().putExtra("payType", Constants.WEXIN_PAY);
                                checkOrderState();
                                refreshData();
                                break;
                            case -1:
                                orderId = "";
                                ToastUtils.ToastShow(ActivityDetailActivity.this,"支付错误");
                                break;
                            case -2:
                                orderId = "";
                                ToastUtils.ToastShow(ActivityDetailActivity.this,"支付取消");
                                break;
                            default:
                                orderId = "";
                                break;
                        }
                    }
                });
            }else {
                ToastUtils.ToastShow(this,"生成订单失败");
                // With no WeChat data in a 200 response the response text is sent to the crash
                // service for later inspection.
                CrashReport.postCatchedException(new Throwable(new Gson().toJson(bean.toString())));
            }
        }else {
            ToastUtils.ToastShow(this,"未安装微信");
        }
    }

    /**
     * Starts an Alipay payment from the order string in the response. payV2 waits for the Alipay
     * flow to end, so it runs on its own thread and posts the result map to mHandler as message 1,
     * where the outcome is handled on the main thread.
     */
    private void toAliPay(GetPayOrderBean bean) {
        dismissProgress();
        if (bean.getAlipaypay() != null){
            final String orderInfo = StringUtils.transHtml(bean.getAlipaypay());
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ActivityDetailActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo,true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }else {
            ToastUtils.ToastShow(this,"生成订单失败");
            CrashReport.postCatchedException(new Throwable(new Gson().toJson(bean.toString())));
        }

    }

    /**
     * Moves from step 2 to step 3 with slide animations and hides the keyboard for both the popup
     * and the activity window.
     */
    private void toStep3() {
        //2->3
        joinPopupwindowBinding.clStep2.setVisibility(View.GONE);
        joinPopupwindowBinding.clStep2.setAnimation(AnimationUtils.makeOutAnimation(this,true));
        joinPopupwindowBinding.clStep3.setVisibility(View.VISIBLE);
        joinPopupwindowBinding.clStep3.setAnimation(AnimationUtils.makeInAnimation(this,true));
        joinPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        SoftKeyboardUtils.hideSoftKeyboardPopupWindow(this,joinPopupWindow);
    }

    /**
     * Moves from step 1 to step 2 with slide animations and opens the keyboard on the name field
     * so the user can type straight away.
     */
    private void toStep2() {
        //1->2
        joinPopupwindowBinding.clStep1.setVisibility(View.GONE);
        joinPopupwindowBinding.clStep1.setAnimation(AnimationUtils.makeOutAnimation(this,true));
        joinPopupwindowBinding.clStep2.setVisibility(View.VISIBLE);
        joinPopupwindowBinding.clStep2.setAnimation(AnimationUtils.makeInAnimation(this,true));
        joinPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        SoftKeyboardUtils.openKeybord(joinPopupwindowBinding.etName,this);
    }

    /**
     * Builds the bottom comment dialog once: full display width, wrap-content height, slide
     * animation, and a dismiss listener that restores the bottom bar. Its send button shares this
     * activity's onClick, and a text watcher opens the follow picker with request code 36 when a
     * single "@" is typed.
     */
    private void initEditPopupwind(){
        if (editCommentBinding == null)
            editCommentBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_bottom_edit_comment,null,false);
        if (editCommitDialog == null){
            editCommitDialog = new Dialog(this, R.style.DialogCommonStyle);
            Window window = editCommitDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setContentView(editCommentBinding.getRoot());
            editCommitDialog.setCanceledOnTouchOutside(true);
            final WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = this.getWindowManager().getDefaultDisplay().getWidth();
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setBackgroundDrawableResource(R.color.black);
            // 添加动画
            window.setWindowAnimations(R.style.AnimBottom);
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
                    // 输入"@"时打开选择要@的用户
                    if (count == 1){
                        // Only a one-character insert that is "@" opens the picker; pasting "@x"
                        // inserts two characters and does not.
                        if (s.subSequence(start,start + 1).toString().equals("@")){
                            Intent intent = new Intent(ActivityDetailActivity.this,SelectMyFollow2AtUserActivity.class);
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
     * Opens the editor for a new comment when the argument is null, or as a reply when it is a
     * list position: the talk id goes into the editor's tag and the hint names the comment's
     * author. Text and picked users are cleared on each opening.
     */
    private void openEditComment(Integer activityTalkId) {
        String talkId = null;
        String hint = "说点什么...";
        if (activityTalkId != null){
            TalksBeanX talksBeanX = adapter.getList().get(activityTalkId);
            talkId = talksBeanX.getObject_talk_id();
            hint = "To " + talksBeanX.getName();
        }
        if (editCommentBinding == null || editCommitDialog == null)
            initEditPopupwind();
        editCommentBinding.etComment.setText("");
        userInfoListItemBeans.clear();
        editCommentBinding.etComment.setTag(talkId);
        editCommentBinding.etComment.setHint(hint);
        editCommitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // The bar hidden while editing is the same one closeEditComment brings back.
        if (Boolean.TRUE.equals(binding.llCommentAndPay.getTag()))//用于判断无法报名时，是否显示留言框
            binding.llCommentAndPay.setVisibility(View.GONE);
        else
            binding.llComment.setVisibility(View.GONE);

        editCommitDialog.show();
        SoftKeyboardUtils.openKeybord(editCommentBinding.etComment,this);
    }

    /**
     * Runs whenever the editor dialog is dismissed: hides the keyboard and shows again the bottom
     * bar that openEditComment hid.
     */
    private void closeEditComment(){
        editCommitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
        if (Boolean.TRUE.equals(binding.llCommentAndPay.getTag()))//用于判断无法报名时，是否显示留言框
            binding.llCommentAndPay.setVisibility(View.VISIBLE);
        else
            binding.llComment.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the ticket count and puts the total from CalUtils.mul of the unit price and the count
     * into all three total views, each also storing the number as its tag. It needs the price tag
     * set in toPayForJoin first.
     */
    private void changeTicketNumberPrice1(int number){
        double priceSingle = (double) joinPopupwindowBinding.tvTicketPrice.getTag();
        joinPopupwindowBinding.tvTickerNumber.setText(String.valueOf(number));
        double priceTicket = CalUtils.mul(priceSingle,Double.parseDouble(String.valueOf(number))); // 计算总票价
        joinPopupwindowBinding.tvTotalTicketPrice1.setText("￥ " + String.valueOf(priceTicket));
        joinPopupwindowBinding.tvTotalTicketPrice1.setTag(priceTicket);
        joinPopupwindowBinding.tvTotalTicketPrice2.setText("￥ " + String.valueOf(priceTicket));
        joinPopupwindowBinding.tvTotalTicketPrice2.setTag(priceTicket);
        joinPopupwindowBinding.tvPriceTotal.setText("￥ " + String.valueOf(priceTicket));
        joinPopupwindowBinding.tvPriceTotal.setTag(priceTicket);
    }

    /**
     * 查看更多报名参与人员
     */
    private void toMoreGuestActivity(){
        // The joiner list page receives the event id, the owner id and the event name.
        Intent intent = new Intent(this,ActivityJoinListActivity.class);
        intent.putExtra("activity_id",activity_id);
        intent.putExtra("activity_owner_id",activityUserId);
        intent.putExtra("name",activityName);
        startActivity(intent);
    }

    /**
     * 收藏活动
     *  @param commId
     */
    private void collectActivity(String commId) {
        // Toggles the bookmark on the event. Code 200 marks it collected and 201 marks it not
        // collected, both redrawing the icon; other codes only show the server message.
        Map<String, String> tempParams = new HashMap<>();
        if (ToLoginDialogUtils.checkLogin(this))
            tempParams.put("user_id", GetUserInfoUtils.getUserID(this));
        tempParams = ParamsUtils.getParams(tempParams);
        tempParams.put("comm_id", commId);
        tempParams.put("winecollection_type", String.valueOf(5));
        userActionService.collectContent(ParamsUtils.Map2RequestBodyMap(tempParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<BaseHttpResultBean>bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean bean) {
                        Toast.makeText(ActivityDetailActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getCode() == 200){
                            dataBean.getActivity().setCollectioned(1);
                            setCollectedIcon();
                        }else if(bean.getCode() == 201){
                            dataBean.getActivity().setCollectioned(0);
                            setCollectedIcon();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ActivityDetailActivity.this,"请求失败,请检查网络",Toast.LENGTH_SHORT).show();
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the loading overlay and progress bar; the binding check avoids touching views before
     * setContentView.
     */
    private void showPage() {
        if (binding != null){
            binding.rlLoading.setVisibility(View.VISIBLE);
            binding.pbLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the loading overlay once the detail is on screen.
     */
    private void dissmissPage() {
        if (binding != null)
            binding.rlLoading.setVisibility(View.GONE);
    }


    /**
     * Chooses the bookmark icon from the collected flag; dataBean must be set.
     */
    private void setCollectedIcon() {
        if (dataBean.getActivity().getCollectioned() == 1)
            binding.ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.icon_collected_wenzi));
        else
            binding.ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.icon_uncollected_wenzi));
    }

    /**
     * Reloads when the WeChat payment marker is on the intent. The 35 result marker reloads only
     * once the signup popup has been built, after running its dismiss cleanup.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent myIntent = getIntent();
        if (myIntent.getIntExtra("payType", 0) == Constants.WEXIN_PAY) {
            refreshData();
        }
        if (myIntent.getIntExtra("for_result_string", 0) == 35){
            if (joinPopupWindow != null){
                joinPopupWindowDismiss();
                refreshData();
            }
        }
    }

    /**
     * Full reload: clears the comment list, resets paging and runs initData, so detail and first
     * comment page are fetched again.
     */
    private void refreshData() {
        adapter.clearList();
        adapter.notifyDataSetChanged();
        comment_page = 1;
        hasMore = true;
        initData();
    }

    /**
     * Shows the call chooser for the shop's phone taken from the view's tag, or a toast when the
     * number is null or empty.
     */
    private void toPhoneCall(String phone) {
        if (phone == null || phone.isEmpty()){
            ToastUtils.ToastShow(this,"商家未提供电话号码");
            return;
        }
        MobileUtils.showCallPopupwindow(this,binding.clActivityDetail,phone);
    }

    /**
     * 跳转到评论回复——回复列表的详情界面
     *
     * @param talkId
     */
    private void toCommentDetailActivity(String talkId) {
        // The comment detail page receives the event id, the talk id and comment type 0.
        Intent intent = new Intent(ActivityDetailActivity.this, CommentDetailActivity.class);
        intent.putExtra("id", activity_id);//活动id
        intent.putExtra("talk_id", talkId);
        intent.putExtra("comment_type", 0);
        startActivity(intent);
    }

    /**
     * 关注发布者
     *
     * @param usrId
     */
    private void followAuthor(String usrId) {
        // Follows or unfollows the event author. The flag is set before the request and cleared in
        // both callbacks. On success the local follow state is flipped and the icon redrawn, then
        // a refresh broadcast goes out.
        isAskingFollow = true;
        Map<String, String> tempParams = new HashMap<>();
        tempParams.put("fuser_id", usrId);
        if (ToLoginDialogUtils.checkLogin(this))
            tempParams.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
        tempParams = ParamsUtils.getParams(tempParams);
        userActionService.followUser(ParamsUtils.Map2RequestBodyMap(tempParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<BaseHttpResultBean>bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean bean) {
                        isAskingFollow = false;
                        if (bean.getCode() == 200) {
                            dataBean.setIsfollow(dataBean.getIsfollow() ==1 ? 0 : 1);
                            ContentUtils.changeFollowState(binding.ivFocus,dataBean.getIsfollow());
                            Toast.makeText(ActivityDetailActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            // 发送广播，刷新列表
                            SendBroadcastUtil.sendHardRefreshWineGroup(ActivityDetailActivity.this,20);
                        } else
                            Toast.makeText(ActivityDetailActivity.this, "关注失败，" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isAskingFollow = false;
                        Toast.makeText(ActivityDetailActivity.this, "关注失败。", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 展示分享窗口
     */
    private void popupShareOrSave() {
        // Builds the share card off screen. Its root is measured exactly to the dp_301 by dp_356
        // dimensions and laid out so it has a size before ShareUtils shows it. It is filled from
        // dataBean with a 400 by 400 QR code of the share URL with the launcher icon in the
        // middle; avatar and cover are handed to Glide.
        showProgress("正在生成");
        final ViewShareActivityCardBinding shareBinding = DataBindingUtil.inflate((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE),R.layout.view_share_activity_card,null,false);
        shareBinding.getRoot().setDrawingCacheEnabled(true);

        int width = View.MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.dp_301),
                View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.dp_356),
                View.MeasureSpec.EXACTLY);
        shareBinding.getRoot().measure(width, height);
        shareBinding.getRoot().layout(0, 0, shareBinding.getRoot().getMeasuredWidth(), shareBinding.getRoot().getMeasuredHeight());
        shareBinding.tvName.setText(dataBean.getActivity().getUser().getName());
        shareBinding.tvActivityPrice.setText(dataBean.getActivity().getMoney() + "元");
        TextViewUtils.setLevelNameIvNew(shareBinding.ivIconId,dataBean.getActivity().getUser().getUsertype(),dataBean.getActivity().getUser().getLevelname());
        String starttime = TimeUtils.Timestamp2DateWithoutYearNew(dataBean.getActivity().getStartdate());
        String endtime = TimeUtils.Timestamp2DateWithoutYearNew(dataBean.getActivity().getEnddate());
        shareBinding.tvActivityTime.setText(starttime+"-"+endtime);
        // The people count appears on the card only when the event has a capacity.
        if (dataBean.getActivity().getNum() != null){
            shareBinding.tvActivityPeople.setText(dataBean.getActivity().getHasjoin() + "/" + dataBean.getActivity().getNum());
        }
        shareBinding.tvContent.setText(dataBean.getActivity().getJianjie());
        shareBinding.tvTitle.setText(dataBean.getActivity().getName());
        shareBinding.tvActivityType.setText(dataBean.getActivity().getTypename());
        shareBinding.tvUserDescribe.setText(dataBean.getActivity().getUser().getUser_content() == null ? "" : dataBean.getActivity().getUser().getUser_content());

        Bitmap bitmap = CodeUtils.createImage(getShareUrl(), 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_33));
        shareBinding.ivScanCode.setImageBitmap(bitmap);
        GlideUtils.avatarGlideNew(shareBinding.civAvatar.getContext(), dataBean.getActivity().getUser().getHeadimg(), shareBinding.civAvatar);
        GlideUtils.coverGlideNew(shareBinding.ivCover.getContext(), dataBean.getActivity().getLogo(), shareBinding.ivCover);
        // The share listener is built once and reused for later shares.
        if (shareOnClickListener == null)
        initShareOnclickListener();
        dismissProgress();
        ShareUtils.showSharePopupWindow(binding.getRoot(),shareBinding.getRoot(),shareOnClickListener);
    }

    private View.OnClickListener shareOnClickListener;

    /**
     * Handles taps on the share targets. Each target's tag is read as a local image path string.
     * WeChat friend and group differ only in the 0 or 1 passed on, QQ friend and QQ zone in the
     * isZone flag; saving reports the path, and copying puts the share URL on the clipboard.
     */
    private void initShareOnclickListener() {
        final String sharePath = getShareUrl();
        shareOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.ll_to_wechat_fri:
                        String localImg = (String) v.getTag();
                        ShareUtils.shareActivityToWx(ActivityDetailActivity.this, 0,String.valueOf(binding.tvTitle.getText()),String.valueOf(binding.tvContent.getText()),localImg);
                        break;
                    case R.id.ll_to_wechat_group:
                        String localImg1 = (String) v.getTag();
                        ShareUtils.shareActivityToWx(ActivityDetailActivity.this, 1,String.valueOf(binding.tvTitle.getText()),String.valueOf(binding.tvContent.getText()),localImg1);
                        break;
                    case R.id.ll_to_qq_fri: // 分享到qq
                        String localImg2 = (String) v.getTag();
                        ShareToQQ(sharePath,localImg2,false);
                        break;
                    case R.id.ll_to_qq_group: // 分享到qq空间
                        String localImg3 = (String) v.getTag();
                        ShareToQQ(sharePath,localImg3,true);
                        break;
                    case R.id.tv_save_picture: // 本地保存
                        showProgress("正在储存");
                        String localImg4 = (String) v.getTag();
                        ShareUtils.dismissSharePopupwindow();
                        dismissProgress();
                        ToastUtils.ToastShow(ActivityDetailActivity.this, "已储存在" + localImg4);
                        break;
                    case R.id.ll_copy_link: //复制链接
                        ShareUtils.saveToClipBoard(ActivityDetailActivity.this,sharePath);
                        ToastUtils.ToastShow(v.getContext(), "已复制链接至剪贴板");
                        ShareUtils.dismissSharePopupwindow();
                        break;
                    case R.id.tv_cancel: // 取消
                    case R.id.cl_root: // 根布局点击
                        ShareUtils.dismissSharePopupwindow();
                        break;
                }
            }
        };
    }

    /**
     * Share URL built from activity_id; the same value feeds the QR code, QQ sharing and link
     * copying.
     */
    private String getShareUrl() {
        String path="https://h5.share.example/project/share_mid/index.html?path=activity&id="+activity_id;
        return path;
    }


    private void closePopupWindow() {
        if (sharePopupWindow != null && sharePopupWindow.isShowing()){
            sharePopupWindow.dismiss();
            sharePopupWindow = null;
        }
    }

    /**
     * Shares the link to QQ or QQ zone through the SDK client held by MyApplication. The "not
     * installed" toast does not stop the share. A null or empty image path is left out, which
     * leaves the zone's image list empty.
     */
    private void ShareToQQ(String url, String localImg, boolean isZone){
        if (MyApplication.mTencent.isSessionValid() && MyApplication.mTencent.getOpenId() == null){
            ToastUtils.ToastShow(this,"您还未安装QQ");
        }
        Bundle bundle = new Bundle();
        if (!isZone){
            bundle.putString("title", "红酒导航");
            bundle.putString("summary", "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            bundle.putString("targetUrl", url);
            bundle.putInt("req_type", 1);
            bundle.putString("appName", "红酒导航");
            if (localImg != null && !localImg.isEmpty())
            bundle.putString("imageLocalUrl", localImg);
            MyApplication.mTencent.shareToQQ(this, bundle, mIUiListener);
        }else{
            bundle.putInt("req_type", 6);
            bundle.putString("title", "红酒导航");
            bundle.putString("summary",  "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            bundle.putString("targetUrl", url);
            ArrayList<String> imageUrls = new ArrayList<>();
            if (localImg != null && !localImg.isEmpty())
            imageUrls.add(localImg);
            bundle.putStringArrayList("imageUrl", imageUrls);
            MyApplication.mTencent.shareToQzone(this, bundle, mIUiListener);
        }
    }

    /**
     * Callback for both QQ share calls; only success also closes the share popup.
     */
    private class MyIUiListener implements IUiListener{
        @Override
        public void onComplete(Object o) {
            ToastUtils.ToastShow(ActivityDetailActivity.this,"分享成功");
            ShareUtils.dismissSharePopupwindow();
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.ToastShow(ActivityDetailActivity.this,"分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.ToastShow(ActivityDetailActivity.this,"分享取消");
        }
    }


    /**
     * Request 36 is the @ picker opened by the editor's text watcher; result 35 carries the picked
     * users as a JSON list under "for_result_string", parsed with Gson and merged into the editor
     * text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 36 && resultCode == 35){
            String temp = data.getStringExtra("for_result_string");
            List<UserInfoListItemBean> list = new Gson().fromJson(temp,new TypeToken<List<UserInfoListItemBean>>(){}.getType());
            setAtUserList(list);
        }
    }

    /**
     * Fetches the pay types offered and opens the signup popup with them on code 200; the server
     * message is shown in every case.
     */
    private void payType(){
        showProgress("正在请求");
        userPayService.getPayType(ParamsUtils.Map2RequestBodyMap(ParamsUtils.getParams(new HashMap<String, String>())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<PayTypeBean>bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<PayTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayTypeBean bean) {
                        ToastUtils.ToastShow(ActivityDetailActivity.this,bean.getMsg());
                        dismissProgress();
                        if (bean.getCode() == 200){
                            toPayForJoin(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtils.RequestFail(ActivityDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates the payment order. Only user_id goes through ParamsUtils.getParams; the order fields
     * are added to its result. On success the order number is kept for the later order query and
     * the pay type picks the payment path; the confirm handler's null check means selectedPayType
     * is never null here.
     */
    private void getPayOrderParams(int num,String name,String phone,final Integer selectedPayType){
        Map<String,String> map = new HashMap<>();
        map.put("user_id", GetUserInfoUtils.getUserID(this));
        Map<String,String> params = ParamsUtils.getParams(map);
        params.put("activity_id",activity_id);
        params.put("num",String.valueOf(num));
        params.put("name",name);
        params.put("phone",phone);
        params.put("paytype_id", String.valueOf(selectedPayType));
        userPayService.getPayOrderParams(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<GetPayOrderBean>bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GetPayOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetPayOrderBean bean) {
                        if (bean.getCode() == 200){
                            orderId = bean.getOrdernum();
                            switch (selectedPayType){
                                case WECHATPAY:
                                    toWechatPay(bean);
                                    break;
                                case ALIPAY:
                                    toAliPay(bean);
                                    break;
                            }
                        }else {
                            dismissProgress();
                            ToastUtils.ToastShow(ActivityDetailActivity.this,bean.getMsg());
                            orderId = "";
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtils.RequestFail(ActivityDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * After the default back handling, finishPage also opens MainActivity when the page came from
     * a deep link.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishPage();
    }

    /**
     * Finishes the page, first starting MainActivity when the page was opened from a deep link so
     * the user lands inside the app.
     */
    private void finishPage(){
        if (isFirstOpen)
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}

/*
 * Shows one restaurant's detail page, loaded by shop id from an intent extra or a deep-link URI,
 * and lets the user collect it, share it, call or navigate to it, open its media and open member
 * or coupon details. onCreate reads the id and user, registers a load-more receiver and builds the
 * views and three embedded tabs; onResume fetches shop details once through a signed request and
 * fills every view in setData2View. The fetched shop is kept in dataBean and read later by the
 * share card, the collect toggle, comment publishing and the member clicks, which return early or
 * break while it is still null. The tabs and this page talk through broadcasts: the page sends
 * refresh or load-more signals to the wine and comment tabs, and a broadcast back ends the
 * pull-to-load-more.
 */
package com.alvirio.winegps.merchant.store;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.google.gson.Gson;
import com.huxi.tools.ProgressHUD;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.alvirio.winegps.Constants;
import com.alvirio.winegps.MainActivity;
import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.MySwipeBackActivity;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.StoreActivityListAdapter;
import com.alvirio.winegps.adapter.VideoPicturesAdapter;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.DiscountBean;
import com.alvirio.winegps.bean.StoreInfoBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.bean.VideoPicBean;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.databinding.ActivityRestaurantBinding;
import com.alvirio.winegps.databinding.ItemCouponStorePageBinding;
import com.alvirio.winegps.databinding.ViewShareStoreCardBinding;
import com.alvirio.winegps.merchant.store.picture.StorePictureAndVideoActivity;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.CallBacks;
import com.alvirio.winegps.utils.CommonUtils;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.GetScreenHUtil;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.MapUtils;
import com.alvirio.winegps.utils.MobileUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.ShareUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.UserLevelLimitUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.MemberDetailActivity;
import com.alvirio.winegps.view.ModifyShopInfoActivity;
import com.alvirio.winegps.view.PublishStoreCommentActivity;
import com.alvirio.winegps.view.ShopSearchGoodActivity;
import com.alvirio.winegps.view.StoreCommentActivity;
import com.alvirio.winegps.widget.StockLayoutManager;
import com.alvirio.winegps.widget.pullleft.HorizontalPullLeftLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

/**
 * The one View.OnClickListener behind most buttons, coupons and tab radios registered on this
 * page; anonymous listeners handle the rest.
 */
public class RestaurantActivity extends MySwipeBackActivity implements View.OnClickListener {

    /**
     * Progress dialog shared by showProgress and dismissProgress; null whenever no dialog is held.
     */
    private Dialog hud;
    /**
     * Shop id used in every request, tab intent and share link; a deep-link "id" query parameter
     * overrides the "id" extra.
     */
    private String shopID;
    ActivityRestaurantBinding binding;
    /**
     * True only when the id came from a deep-link URI, so closing the page then opens MainActivity
     * first.
     */
    private boolean isFirstOpen = false;
    private StoreActivityListAdapter storeActivityListAdapter;
    private VideoPicturesAdapter storePicturesAdapter;
    /**
     * Last shop returned by the server; null until the first successful load, so handlers that
     * read it must check or wait for it.
     */
    private StoreInfoBean.ShopBean dataBean;
    /**
     * Current user id, or null when no user info is stored; refreshed on every resume and sent
     * with the detail and collect requests.
     */
    private String userID;
    private RetrofitServiceInterface.StoreService service = ServiceGenerator.createService(RetrofitServiceInterface.StoreService.class);
    /**
     * Coordinates and name for the map chooser, filled in setData2View; navigation is offered only
     * when both coordinates are non-null.
     */
    private Double lat;
    private Double lon;
    private String locationname;
    /**
     * Shop phone from the last load; an empty or null value shows a toast instead of the call
     * popup.
     */
    private String phone;
    private int width;
    /**
     * Share-popup click handler, created lazily on the first share and reused afterwards.
     */
    private View.OnClickListener shareOnClickListener;
    private MyIUiListener mIUiListener;
    /**
     * Starts true so the first onResume loads the shop; set true again when a member or coupon
     * click is blocked by the login check, so the next resume reloads.
     */
    private boolean shouldRefreshData = true;
    /**
     * JSON list of the shop's pictures and videos, passed to the media gallery; holds an empty
     * JSON list when the shop has none.
     */
    private String shopPicsStr;

    /**
     * Ends the pull-to-load-more when a "com.winegps.changeActivity" broadcast arrives.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "for_result_string" int becomes the finish code; a broadcast without it finishes
            // with 0.
            int code = intent.getIntExtra("for_result_string", 0);
            binding.ptr.loadmoreFinish(code);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be bound before anything reads binding.
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant);

        Intent intent = getIntent();
        shopID = intent.getStringExtra("id");
        // A URI id wins over the extra; a URI without an "id" query leaves the extra's id and
        // isFirstOpen false.
        if (intent.getData() != null) {
            String id = intent.getData().getQueryParameter("id");
            if (id != null) {
                shopID = id;

                isFirstOpen = true;
            }
        }

        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(RestaurantActivity.this);
        // At creation the user id is kept only when the login check passes and stored user info
        // exists; onResume later reassigns it from stored info alone.
        if (ToLoginDialogUtils.checkLogin(RestaurantActivity.this) && userInfoBean != null) {
            userID = userInfoBean.getUserID();
        } else {
            userID = null;
        }

        mIUiListener = new MyIUiListener();

        // Edge-tracking flag value passed to the swipe-back layout as given.
        getSwipeBackLayout().setEdgeTrackingEnabled(1);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.winegps.changeActivity");
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(broadcastReceiver, intentFilter);

        // initView needs shopID already set, since the picture adapter and tab intents copy it.
        initView();
    }


    /**
     * Colors the status bar: from Lollipop the window draws it in the given color, on KitKat the
     * bar is made translucent and a tint view is painted under it, and below KitKat nothing
     * changes.
     */
    public void setStatusBarColor(@ColorInt int color) {
        // 5.0及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4到5.0
            setTranslucentStatus(this);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(color);
        }
    }

    /**
     * Makes the status bar see-through so content draws beneath it: from Lollipop by a
     * fullscreen-stable layout with a transparent bar color, on KitKat by the translucent-status
     * window flag.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setTranslucentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Translucent status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Wires every static view and listener and sets up the tabs; no shop data is needed yet, and
     * all data-dependent views are filled later by setData2View.
     */
    private void initView() {

        //获取屏幕宽度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;

        setStatusBarColor(getResources().getColor(R.color.top_bar_color_red));

        // View scroll listeners exist only from Android M, so below M the back-to-top button keeps
        // its layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.svStore.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The button hides while the scroll view can still pull down and shows once
                    // the user has scrolled away from that state.
                    if (binding.svStore.canPullDown()) {
                        binding.ivBackTop.setVisibility(View.GONE);
                    } else {
                        binding.ivBackTop.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        binding.ivBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.svStore != null) {
                    binding.svStore.smoothScrollTo(0, 0);
                }
            }
        });

        binding.llToSearch.setOnClickListener(this);

        // Pull-down refresh is switched off; only pull-up load-more reaches the listener below.
        binding.ptr.setCanPull(false);

        binding.ptr.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Any refresh that still gets triggered ends at once with code 0, since nothing is
                // reloaded here.
                pullToRefreshLayout.refreshFinish(0);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more is forwarded as action 1 to the current tab; the tab's answer comes
                // back through broadcastReceiver, which ends the spinner.
                sendLoadDataSignal(1, null);
            }
        });

        binding.btnStoreBack.setOnClickListener(this);

        binding.tvToVerify.setOnClickListener(this);

        storePicturesAdapter = new VideoPicturesAdapter(this);
        storePicturesAdapter.setIntoType(6);
        storePicturesAdapter.setObjectId(shopID);
        // Each media item spans the screen width minus 20dp margin on both sides; with a 1080 px
        // screen and dp_20 at 60 px, items are 960 px wide.
        storePicturesAdapter.setItemWidth(GetScreenHUtil.getScreenWidth(RestaurantActivity.this) - getResources().getDimensionPixelSize(R.dimen.dp_20) * 2);
        StockLayoutManager layoutManager = new StockLayoutManager(this);
        layoutManager.setLeftMargin(getResources().getDimensionPixelSize(R.dimen.dp_20));
        layoutManager.setItemMargin(getResources().getDimensionPixelSize(R.dimen.dp_10));
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvPics.setLayoutManager(layoutManager);
        binding.rvPics.setAdapter(storePicturesAdapter);
        // The lists inside the scroll view are made unfocusable so they do not take focus and pull
        // the scroll position to themselves.
        binding.rvPics.setFocusable(false);

        binding.llVideoNumber.setOnClickListener(this);
        binding.llPicNumber.setOnClickListener(this);

        binding.llStoreShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the loaded shop for the card contents, so taps before the first
                // successful load are ignored.
                if (dataBean == null) {
                    return;
                }
                popupShareOrSave();
            }
        });

        binding.llStoreCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean == null) {
                    return;
                }
                //点击收藏跳转登录
                if (ToLoginDialogUtils.checkAndShowToLogin(RestaurantActivity.this)) {
                    initSave();
                }
            }
        });

        binding.rvActivityList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvActivityList.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.gray_e2), getResources().getDimensionPixelSize(R.dimen.dp_1), 1));
        storeActivityListAdapter = new StoreActivityListAdapter();
        binding.rvActivityList.setAdapter(storeActivityListAdapter);
        binding.rvActivityList.setFocusable(false);

        binding.tvToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ToLoginDialogUtils.checkAndShowToLogin(RestaurantActivity.this)) {
                    // Users of type 0 below level 3 first see the level-limit dialog; its callback
                    // still opens the comment editor, so the dialog does not block posting.
                    if (GetUserInfoUtils.getUserInfoBean(RestaurantActivity.this).getUsertype() == 0 && GetUserInfoUtils.getUserInfoBean(RestaurantActivity.this).getLevel_id() < 3) {
                        UserLevelLimitUtils.showLimitDialogBuilder(RestaurantActivity.this, "您的等级还未达到3级，可填写邀请码快速成为达人", new CallBacks.EmptyCallBack() {
                            @Override
                            public void callback() {
                                toPublishStoreComment();
                            }
                        });
                    } else {
                        toPublishStoreComment();
                    }
                }
            }
        });

        binding.clAddressInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both coordinates come from the last shop load; before a load or when the shop
                // has none, a toast replaces the map chooser.
                if (lon != null && lat != null) {
                    MapUtils.showMapSelectPopupWindow(RestaurantActivity.this, binding.clStoreView, lat, lon, locationname);
                } else {
                    ToastUtils.ToastShow(RestaurantActivity.this, "商家未提供导航信息");
                }
            }

        });

        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (phone != null && !phone.isEmpty()) {
                    MobileUtils.showCallPopupwindow(RestaurantActivity.this, binding.clStoreView, phone);
                } else {
                    ToastUtils.ToastShow(RestaurantActivity.this, "商家未提供电话号码");
                }
            }
        });

        setTabs();

    }

    /**
     * Sends a broadcast to the current tab only when it is the wine tab (0) or the comment tab
     * (2); the greens tab gets nothing. Action 1 is load-more from the pull layout, action 2
     * carries the shop's goods classes as JSON in "msg" when present.
     */
    private void sendLoadDataSignal(int actionType, String msg) {
        int targetTabId = binding.tabhost.getCurrentTab();
        // 只向酒水页和评论页发送信号
        if (targetTabId == 0 || targetTabId == 2) {
            Intent intent = new Intent();
            // The action string is looked up by tab index, so Constants.SEND_REFRESH_SIGNAL must
            // have an entry at index 2.
            intent.setAction(Constants.SEND_REFRESH_SIGNAL[targetTabId]);
            intent.putExtra("action", actionType);
            if (msg != null) {
                intent.putExtra("msg", msg);
            }
            sendBroadcast(intent);
        }
    }

    /**
     * Adds three tabs in a fixed order, wine 0, greens 1, comment 2, each an activity given the
     * shop id; onClick and sendLoadDataSignal depend on these indexes.
     */
    private void setTabs() {
        // setup must run before addTab on a TabHost.
        binding.tabhost.setup();
        Intent wineIntent = new Intent(this, RestaurantWineActivity.class);
        wineIntent.putExtra("id", shopID);
        Intent greensIntent = new Intent(this, RestaurantGreensActivity.class);
        greensIntent.putExtra("id", shopID);
        Intent commentIntent = new Intent(this, StoreCommentActivity.class);
        commentIntent.putExtra("id", shopID);
        binding.tabhost.addTab(binding.tabhost.newTabSpec("wine").setIndicator("wine").setContent(wineIntent));
        binding.tabhost.addTab(binding.tabhost.newTabSpec("greens").setIndicator("greens").setContent(greensIntent));
        binding.tabhost.addTab(binding.tabhost.newTabSpec("comment").setIndicator("comment").setContent(commentIntent));
        binding.radioWine.setOnClickListener(this);
        binding.radioGreens.setOnClickListener(this);
        binding.radioComments.setOnClickListener(this);

        binding.tabhost.setFocusable(false);
    }

    /**
     * Opens the comment editor with the shop id and name; reads dataBean, so it runs only from the
     * comment button once the shop is loaded.
     */
    private void toPublishStoreComment() {
        Intent intent = new Intent(RestaurantActivity.this, PublishStoreCommentActivity.class);
        intent.putExtra("id", shopID);
        intent.putExtra("name", dataBean.getShopname());
        startActivityForResult(intent, 36);
    }

    /**
     * Opens the media gallery with the cached JSON list; it starts on videos only when videoFirst
     * is true and the adapter's first item is a video (type 2), otherwise on pictures.
     */
    private void JumpToNext(boolean videoFirst) {
        Intent intent = new Intent();
        intent.setClass(RestaurantActivity.this, StorePictureAndVideoActivity.class);
        intent.putExtra("msg", shopPicsStr);
        intent.putExtra("into_type", 6);
        if (storePicturesAdapter.getList().size() > 0 &&
                storePicturesAdapter.getList().get(0).getType() == 2
                && videoFirst) {
            intent.putExtra("videoType", true);
        } else {
            intent.putExtra("videoType", false);
        }
        startActivity(intent);
    }

    /**
     * Slides the old tab out and the new one in, rightward when the target index is lower and
     * leftward otherwise. The first getCurrentView runs before the switch and so gets the outgoing
     * view; the second gets the incoming one. Example: going from comment (2) to wine (0) plays
     * push_right_out then push_right_in.
     */
    private void setCurrentTabWithAnim(int formerId, int currentId, String tag) {
        if (formerId > currentId) {
            binding.tabhost.getCurrentView().startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
            binding.tabhost.setCurrentTabByTag(tag);
            binding.tabhost.getCurrentView().startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
        } else {
            binding.tabhost.getCurrentView().startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
            binding.tabhost.setCurrentTabByTag(tag);
            binding.tabhost.getCurrentView().startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
        }
    }

    /**
     * Requests the shop details once with a signed parameter map; a 200 code hands the shop to
     * setData2View on the main thread, any other code shows the server message.
     */
    private void initData() {

        mIUiListener = new MyIUiListener();

        Map<String, String> params = new HashMap<>();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        timeStamp = String.valueOf(timeStamp);
        String nonce = CharacterUtils.getRandomString(16);

        // The signed text joins shop_id, timeStamp, nonceStr, signType and a key in this fixed
        // order; changing the order or any value changes the MD5 digest sent as signkey.
        String values = "shop_id=" + shopID + "&" + "timeStamp=" + timeStamp + "&" + "nonceStr=" + nonce + "&" + "signType=" + "MD5" + "&key=YOUR_SIGN_KEY";

        String signKey = MD5.md5(values);
        params.put("timeStamp", timeStamp);
        params.put("nonceStr", nonce);
        params.put("signkey", signKey);
        params.put("signType", "MD5");
        // The user's current location is sent so the server can return the shop distance shown
        // later.
        params.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        params.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        params.put("shop_id", shopID);
        params.put("user_id", userID);
        params.put("token", ParamsUtils.getToken(RestaurantActivity.this));


        service.getShopDetails(ParamsUtils.Map2RequestBodyMap(params)).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).compose(RxLifecycle.bind(RestaurantActivity.this).disposeObservableWhen(LifecycleEvent.DESTROY)).subscribe(new Observer<StoreInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(StoreInfoBean value) {
                if (value.getCode() == 200) {
                    setData2View(value.getShop());
                } else {
                    ToastUtils.ToastShow(RestaurantActivity.this, value.getMsg());
                    binding.loadingDataStore.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request hides both the loading view and the content, leaving the page
                // empty apart from the toast.
                ToastUtils.RequestFail(RestaurantActivity.this);
                CrashReport.postCatchedException(e);
                binding.loadingDataStore.setVisibility(View.GONE);
                binding.svStore.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Null or empty shows the no-coupon image. Otherwise the switch falls through from the highest
     * filled slot down to slot 1: with 2 coupons it enters case 2, fills slot 2 from index 1, then
     * falls into case 1 and fills slot 1 from index 0. With 6 coupons default fills slots 4 to 1
     * and indexes 4 and 5 are not shown.
     */
    private void setCoupon(List<DiscountBean> dataList) {
        if (dataList == null || dataList.size() == 0) {
            binding.llCouponList.setVisibility(View.GONE);
            binding.ivNoCoupon.setVisibility(View.VISIBLE);
        } else {

            binding.ivNoCoupon.setVisibility(View.GONE);

            // 最多显示4张优惠券，依次向下贯穿
            switch (dataList.size()) {
                default:
                    setCouponItem(binding.layoutCoupon4, dataList.get(3));
                case 3:
                    setCouponItem(binding.layoutCoupon3, dataList.get(2));
                case 2:
                    setCouponItem(binding.layoutCoupon2, dataList.get(1));
                case 1:
                    setCouponItem(binding.layoutCoupon1, dataList.get(0));
                    break;
            }
        }
    }

    /**
     * Shows one coupon slot and sends its taps to onClick, which treats all of them as
     * member-detail taps.
     */
    public void setCouponItem(ItemCouponStorePageBinding couponStorePageBinding, DiscountBean bean) {
        couponStorePageBinding.getRoot().setOnClickListener(this);
        couponStorePageBinding.llRoot.setVisibility(View.VISIBLE);
        couponStorePageBinding.tvMoney.setText(bean.getDiscount_jian());
        couponStorePageBinding.tvCouponCondition.setText("满" + bean.getDiscount_man() + "可用");
        couponStorePageBinding.tvGetCoupon.setOnClickListener(this);
        // Force 1 shows the currency-symbol view and hides the count view; any other value does
        // the reverse.
        if (bean.getForce() == 1){
            couponStorePageBinding.tvMoneyCount.setVisibility(View.GONE);
            couponStorePageBinding.tvMoneyCymbel.setVisibility(View.VISIBLE);
        }else {
            couponStorePageBinding.tvMoneyCymbel.setVisibility(View.GONE);
            couponStorePageBinding.tvMoneyCount.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Delegates the level badge drawing and makes the title row open member details.
     */
    private void setVipLevel(int level, String levelName) {

        ContentUtils.setShopVipLevel(level, levelName, binding.tvVipLevelName, binding.ivVipBg, binding.ivVipIcon);
        binding.llVipTitle.setOnClickListener(this);
    }

    /**
     * Fills the whole page from one shop response; a null shop returns without changing anything,
     * leaving the loading state as it was.
     */
    private void setData2View(StoreInfoBean.ShopBean shopBean) {
        if (shopBean == null) {
            return;
        } else {
            // Tells the current tab about the goods classes as action 2, with null when the shop
            // has none.
            if (shopBean.getGoodsclass() != null) {
                sendLoadDataSignal(2, new Gson().toJson(shopBean.getGoodsclass()));
            } else {
                sendLoadDataSignal(2, null);
            }
        }
        this.dataBean = shopBean;

        // On each call another listener is added. While flinging (state 2, settling), a step no
        // wider than a ninetieth of the list width ends the fling; a 1080 px list stops once a
        // frame moves 12 px or less.
        binding.rvPics.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 惯性滑动的位移过小时停止滑动
                if (recyclerView.getScrollState() == 2) {
                    if (Math.abs(dx) <= recyclerView.getMeasuredWidth() / 90)
                        recyclerView.stopScroll();
                }
            }
        });

        // Pulling the picture strip past its end opens the gallery, video first when the first
        // item is a video.
        binding.hplPics.setPullActionCallBack(new HorizontalPullLeftLayout.PullActionCallBack() {
            @Override
            public void call() {
                JumpToNext(true);
            }
        });

        // The gallery JSON is built even when there are no pictures, so JumpToNext always has a
        // list to send.
        if (shopBean.getShopspic() != null) {
            shopPicsStr = new Gson().toJson(PictureUtils.transToVideoPictureList(shopBean.getShopspic()));
        } else {
            shopPicsStr = new Gson().toJson(new ArrayList<VideoPicBean>());
        }

        if (shopBean.getShopspic() == null || shopBean.getShopspic().size() == 0) {
            binding.hplPics.setVisibility(View.GONE);
            binding.llPathNumber.setVisibility(View.GONE);
        } else {
            binding.hplPics.setVisibility(View.VISIBLE);
            binding.llPathNumber.setVisibility(View.VISIBLE);
            storePicturesAdapter.addList(shopBean.getShopspic());
            storePicturesAdapter.notifyDataSetChanged();
            int videoNumber = 0;
            int picNumber = 0;
            // Type 2 items count as videos; every other type counts as a picture.
            for (VideoPicBean videoPicBean : shopBean.getShopspic()) {
                if (videoPicBean.getType() == 2)
                    videoNumber += 1;
                else
                    picNumber += 1;
            }
            binding.tvVideoNumber.setText(String.valueOf(videoNumber));
            binding.tvPictureNumber.setText(String.valueOf(picNumber));
        }
        // Only category 1 is treated as verified; the VIP title, coupons, activity list and tabs
        // exist only in that layout.
        if (shopBean.getCategory() == 1) {

            //已认证
            setVerifyLayout(true);

            //vip内容
            if (shopBean.getUsershop() != null) {
                binding.llVipTitle.setVisibility(View.VISIBLE);
                binding.tvVipCheckMore.setOnClickListener(this);
                setVipLevel(shopBean.getUsershop().getUplevel(), shopBean.getUsershop().getUp_levelname());
                setCoupon(shopBean.getUsershop().getDiscount());
            }  else {
                binding.llVipTitle.setVisibility(View.GONE);
                setCoupon(null);
            }


            if (shopBean.getActivity() == null || shopBean.getActivity().size() == 0) {
                binding.rvActivityList.setVisibility(View.GONE);
            } else {
                binding.rvActivityList.setVisibility(View.VISIBLE);
                storeActivityListAdapter.setList(shopBean.getActivity());
                storeActivityListAdapter.notifyDataSetChanged();
            }
        } else {
            //未认证
            setVerifyLayout(false);
        }

        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(RestaurantActivity.this);
        if (userInfoBean != null) {
            // 用户类型为7时隐藏发布评论按钮
            if (userInfoBean.getUsertype() != 7) {
                binding.tvToComment.setVisibility(View.VISIBLE);
            } else {
                binding.tvToComment.setVisibility(View.GONE);
            }
        }

        // The comment count is also stored as the row's tag.
        binding.llStoreComment.setTag(shopBean.getPin());
        binding.tvStoreComment.setText("评论(" + shopBean.getPin() + ")");
        binding.tvMerchantType.setText(StringUtils.shopType(shopBean.getShoptype_id()));
        storePicturesAdapter.setList(shopBean.getShopspic());
        storePicturesAdapter.notifyDataSetChanged();

        // Both service icons start hidden and are shown only for a matching service name, so data
        // from an earlier load cannot leave them visible.
        binding.llServiceWifi.setVisibility(View.GONE);
        binding.llServicePark.setVisibility(View.GONE);

        List<StoreInfoBean.ShopBean.ShopserverBean> shopBeanList = dataBean.getShopserver();

        if (shopBeanList != null && shopBeanList.size() > 0) {
            for (StoreInfoBean.ShopBean.ShopserverBean shopserverBean : shopBeanList) {
                // A name containing "wifi" shows the wifi icon; otherwise a name containing the
                // parking word shows the parking icon. Matching is case-sensitive.
                if (shopserverBean.getServername() != null && shopserverBean.getServername().contains("wifi")) {
                    binding.llServiceWifi.setVisibility(View.VISIBLE);
                } else if (shopserverBean.getServername() != null && shopserverBean.getServername().contains("停车")) {
                    binding.llServicePark.setVisibility(View.VISIBLE);
                }

            }
        }

        // With parking but no wifi, the wifi slot turns INVISIBLE instead of GONE so it keeps its
        // space and the parking icon stays in place.
        if (binding.llServicePark.getVisibility() == View.VISIBLE && binding.llServiceWifi.getVisibility() == View.GONE) {
            binding.llServiceWifi.setVisibility(View.INVISIBLE);
        }

        locationname = shopBean.getShopname();
        lon = shopBean.getLongitudeDouble();
        lat = shopBean.getLatitudeDouble();

        List<StoreInfoBean.ShopBean.GoodscountBean> goodscountBeanList = shopBean.getGoodscount();
        if (goodscountBeanList != null && goodscountBeanList.size() > 0) {
            for (StoreInfoBean.ShopBean.GoodscountBean goodscountBean : goodscountBeanList) {
                // Only the two named wine classes update their counters; other class names are
                // ignored.
                if (goodscountBean.getClassname().equals("名庄酒")) {
                    binding.tvFamousWinee.setText("名庄酒：" + goodscountBean.getGoodscount());
                } else if (goodscountBean.getClassname().equals("精品酒")) {
                    binding.tvBoutiqueWine.setText("精品酒：" + goodscountBean.getGoodscount());
                }
            }
        }

        phone = shopBean.getTell();

        // A valid business-hours text is shown as is; otherwise start and end times are cut to
        // five characters, so "09:30:00" and "22:00:00" show as "09:30-22:00", and a missing time
        // leaves that side empty.
        if (CommonUtils.paramValid(dataBean.getBusinesstime_ids())) {
            binding.tvOpenTime.setText(dataBean.getBusinesstime_ids());
        } else {

            String startTime = "";
            if (shopBean.getStarttime() != null) {
                startTime = shopBean.getStarttime().length() > 5 ? shopBean.getStarttime().substring(0, 5) : shopBean.getStarttime();
            }

            String endTime = "";
            if (shopBean.getEndtime() != null) {
                endTime = shopBean.getEndtime().length() > 5 ? shopBean.getEndtime().substring(0, 5) : shopBean.getEndtime();
            }
            binding.tvOpenTime.setText(startTime + "-" + endTime);
        }


        if (shopBean.getIsopen() == 1) {
            binding.ivStoreStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_opening));
        } else {
            binding.ivStoreStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_resting));
        }

        // Also stores the collected flag and count as view tags, which initSave reads to update
        // the count after a toggle.
        setCollectionStatus(shopBean.getCollectioned(), shopBean.getColl_num());
        binding.tvStoreName.setText(locationname);

        if (shopBean.getAverage() != null && !shopBean.getAverage().isEmpty()) {
            binding.tvMerchantPrice.setText(StringUtils.formatPrice(shopBean.getAverage()));
            binding.tvMerchantPrice.setVisibility(View.VISIBLE);
            binding.tvMerchantPriceCount.setVisibility(View.VISIBLE);
            binding.ivIconMoney.setVisibility(View.VISIBLE);
        } else {
            binding.tvMerchantPrice.setVisibility(View.GONE);
            binding.tvMerchantPriceCount.setVisibility(View.GONE);
            binding.ivIconMoney.setVisibility(View.GONE);
        }

        binding.tvMerchantZan.setText(StringUtils.formatZan(String.valueOf(shopBean.getRecommend())));
        binding.tvLocationAddress.setText(shopBean.getAddress());

        // The "from" label uses the street name, falling back to the city name, and stays empty
        // when neither is known.
        String distanceText = "";
        if (LocationUtils.getStreetName() != null && !LocationUtils.getStreetName().isEmpty()) {
            distanceText = "距" + LocationUtils.getStreetName();
        } else if (LocationUtils.getCityName() != null && !LocationUtils.getCityName().isEmpty()) {
            distanceText = "距" + LocationUtils.getCityName();
        }
        binding.tvLocalAddress.setText(distanceText);

        // A distance is shown only with a "from" label and a non-empty distance string, which is
        // parsed as an integer before formatting.
        if (distanceText.isEmpty() || shopBean.getJuli() == null || shopBean.getJuli().isEmpty()) {
            binding.tvDistance.setText("");
        } else {
            binding.tvDistance.setText(StringUtils.Juli2km(Integer.parseInt(shopBean.getJuli())));
        }

        // The scroll position is reset before the content is revealed, so every fresh load starts
        // at the top.
        binding.svStore.scrollTo(0, 0);
        binding.loadingDataStore.setVisibility(View.GONE);
        binding.svStore.setVisibility(View.VISIBLE);
        showPage();
    }

    /**
     * Status 1 shows the collected icon and any other value the uncollected one; both values are
     * kept in tags because the collect toggle works from the last shown count.
     */
    private void setCollectionStatus(int collectionStatus, int collectionCount) {

        if (collectionStatus == 1) {
            binding.ivStoreCollect.setImageDrawable(getResources().getDrawable(R.drawable.icon_store_collected));
        } else {
            binding.ivStoreCollect.setImageDrawable(getResources().getDrawable(R.drawable.icon_store_uncollect));
        }

        binding.ivStoreCollect.setTag(collectionStatus);
        binding.tvStoreCollect.setText(String.format("收藏(%d)", collectionCount));
        binding.tvStoreCollect.setTag(collectionCount);
    }

    /**
     * Switches between the verified and unverified layouts; verified also turns on the pull
     * layout's edit mode, unverified turns it off.
     */
    private void setVerifyLayout(boolean isVerified) {
        if (isVerified) {
            binding.llUnverify.setVisibility(View.GONE);
            binding.ivVerifyIcon.setVisibility(View.VISIBLE);
            binding.ptr.setEdit(true);
            //vip相关内容
            binding.llVipTitle.setVisibility(View.VISIBLE);
            binding.clCoupon.setVisibility(View.VISIBLE);
            binding.rvActivityList.setVisibility(View.VISIBLE);
            binding.tabhost.setVisibility(View.VISIBLE);
        } else {
            binding.llUnverify.setVisibility(View.VISIBLE);
            binding.ivVerifyIcon.setVisibility(View.GONE);
            binding.ptr.setEdit(false);
            //vip相关内容
            binding.llVipTitle.setVisibility(View.GONE);
            binding.clCoupon.setVisibility(View.GONE);
            binding.rvActivityList.setVisibility(View.GONE);
            binding.tabhost.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading overlay that showPage hides.
     */
    private void dismissPage() {
        binding.llLoading.setVisibility(View.VISIBLE);

    }

    private void showPage() {
        binding.llLoading.setVisibility(View.GONE);
    }

    /**
     * Toggles the collected state of the shop for the current user; its signature covers user_id,
     * timeStamp, nonceStr and signType in that order, not shop_id.
     */
    private void initSave() {

        Map<String, String> params = new HashMap<>();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        timeStamp = String.valueOf(timeStamp);
        String nonce = CharacterUtils.getRandomString(16);

        String values = "user_id=" + userID + "&" + "timeStamp=" + timeStamp + "&" + "nonceStr=" + nonce +
                "&" + "signType=" + "MD5" + "&key=YOUR_SIGN_KEY";

        String signKey = MD5.md5(values);
        params.put("timeStamp", timeStamp);
        params.put("nonceStr", nonce);
        params.put("signkey", signKey);
        params.put("signType", "MD5");
        params.put("shop_id", shopID);
        params.put("user_id",userID);

        service.collectShop(ParamsUtils.Map2RequestBodyMap(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(
                RxLifecycle.bind(RestaurantActivity.this).disposeObservableWhen(LifecycleEvent.DESTROY)).subscribe(new Observer<BaseHttpResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseHttpResultBean baseHttpResultBean) {
                ToastUtils.ToastShow(RestaurantActivity.this, baseHttpResultBean.getMsg());
                // The count comes from the tag set by setCollectionStatus, so a load must already
                // have run; the collect button returns early until dataBean is set.
                int collectCount = (int) binding.tvStoreCollect.getTag();
                // Code 200 means now collected and 201 now uncollected; with a shown count of 5,
                // 200 makes it 6 and 201 makes it 4. Other codes only show the message.
                if (baseHttpResultBean.getCode() == 200) {
                    setCollectionStatus(1, collectCount + 1);
                } else if (baseHttpResultBean.getCode() == 201) {
                    setCollectionStatus(0, collectCount - 1);
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.RequestFail(RestaurantActivity.this);
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Builds a share card off-screen and opens the share popup with it. The card is measured at
     * exactly 301dp by 400dp and laid out by hand, because it is never attached to a window and
     * would otherwise have no size to draw.
     */
    private void popupShareOrSave() {
        final ViewShareStoreCardBinding shareBinding = DataBindingUtil.inflate((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE), R.layout.view_share_store_card, null, false);
        shareBinding.getRoot().setDrawingCacheEnabled(true);
        int width = View.MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.dp_301), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.dp_400), View.MeasureSpec.EXACTLY);

        shareBinding.getRoot().measure(width, height);
        shareBinding.getRoot().layout(0, 0, shareBinding.getRoot().getMeasuredWidth(), shareBinding.getRoot().getMeasuredHeight());

        shareBinding.tvName.setText(dataBean.getShopname());
        GlideUtils.avatarGlideNew(shareBinding.civAvatar.getContext(), dataBean.getShoplogo(), shareBinding.civAvatar);
        String startTime = "";
        if (dataBean.getStarttime() != null) {
            startTime = dataBean.getStarttime().length() > 5 ? dataBean.getStarttime().substring(0, 5) : dataBean.getStarttime();
        }

        String endTime = "";
        if (dataBean.getEndtime() != null) {
            endTime = dataBean.getEndtime().length() > 5 ? dataBean.getEndtime().substring(0, 5) : dataBean.getEndtime();
        }

        shareBinding.tvUserTime.setText("营业时间：" + startTime + "~" + endTime);
        // The QR code encodes the shop's share link at 400 by 400 pixels with the launcher icon as
        // a center logo.
        Bitmap bitmap = CodeUtils.createImage(getShareUrl(), 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_33));
        shareBinding.ivScanCode.setImageBitmap(bitmap);


        // 封面优先使用第一张图片，没有则使用店铺logo
        String coverUrl = dataBean.getShoplogo();
        // The first non-video item with a non-empty path wins; for [video, picture A, picture B]
        // the cover is A, and with no such item the logo stays.
        if (dataBean.getShopspic() != null && dataBean.getShopspic().size() > 0) {
            for (VideoPicBean bean : dataBean.getShopspic()) {
                if (bean.getType() != 2 && bean.getFilepath() != null && !bean.getFilepath().isEmpty()) {
                    coverUrl = bean.getFilepath();
                    break;
                }
            }
        }

        GlideUtils.coverGlideNew(this, coverUrl, shareBinding.ivCover);

        shareBinding.tvAddress.setText(dataBean.getAddress());

        // On the card, wifi starts INVISIBLE so its space is kept, and parking starts GONE.
        shareBinding.llServiceWifi.setVisibility(View.INVISIBLE);
        shareBinding.llServicePark.setVisibility(View.GONE);

        ViewGroup.LayoutParams params = shareBinding.ivInfoBg.getLayoutParams();
        List<StoreInfoBean.ShopBean.ShopserverBean> shopBeanList = dataBean.getShopserver();

        if (shopBeanList != null && shopBeanList.size() > 0) {
            for (StoreInfoBean.ShopBean.ShopserverBean shopserverBean : shopBeanList) {
                if (shopserverBean.getServername() != null && shopserverBean.getServername().contains("wifi")) {
                    shareBinding.llServiceWifi.setVisibility(View.VISIBLE);
                } else if (shopserverBean.getServername() != null && shopserverBean.getServername().contains("停车")) {
                    shareBinding.llServicePark.setVisibility(View.VISIBLE);
                }

            }
        }

        shareBinding.ivInfoBg.setLayoutParams(params);

        List<StoreInfoBean.ShopBean.GoodscountBean> goodscountBeanList = dataBean.getGoodscount();
        if (goodscountBeanList != null && goodscountBeanList.size() > 0) {
            for (StoreInfoBean.ShopBean.GoodscountBean goodscountBean : goodscountBeanList) {
                if (goodscountBean.getClassname().equals("名庄酒")) {
                    shareBinding.tvFamousWinee.setText("名庄酒：" + goodscountBean.getGoodscount());
                } else if (goodscountBean.getClassname().equals("精品酒")) {
                    shareBinding.tvBoutiqueWine.setText("精品酒：" + goodscountBean.getGoodscount());
                }
            }
        }

        if (dataBean.getAverage() != null && !dataBean.getAverage().isEmpty()) {
            shareBinding.tvPrice.setVisibility(View.VISIBLE);
            shareBinding.tvPriceUnit.setVisibility(View.VISIBLE);
            shareBinding.tvMoney.setVisibility(View.VISIBLE);
            shareBinding.tvPrice.setText(dataBean.getAverage());
        } else {
            shareBinding.tvPrice.setVisibility(View.GONE);
            shareBinding.tvPriceUnit.setVisibility(View.GONE);
            shareBinding.tvMoney.setVisibility(View.GONE);
        }

        // The listener is built once and reused on later shares.
        if (shareOnClickListener == null) {
            initShareOnclickListener();
        }

        // Closes any progress dialog still open before the popup appears.
        dismissProgress();

        ShareUtils.showSharePopupWindow(binding.getRoot(), shareBinding.getRoot(), shareOnClickListener);
    }

    private String getShareUrl() {
        return "https://h5.share-site.example/project/share_mid/index.html?path=restaurant&id=" + shopID;
    }


    /**
     * Handles every button in the share popup. Copy and cancel use only the link, while the QQ,
     * save and Wx buttons read a String from the clicked view's tag and use it as an image URL or
     * saved path.
     */
    private void initShareOnclickListener() {

        // The link is taken once here; shopID does not change during the activity, so it stays
        // current.
        String sharePath = getShareUrl();
        shareOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_copy_link:
                        ShareUtils.saveToClipBoard(RestaurantActivity.this, sharePath);
                        ToastUtils.ToastShow(v.getContext(), "已复制链接至剪贴板");
                        ShareUtils.dismissSharePopupwindow();
                        break;

                    case R.id.tv_cancel:
                        ShareUtils.dismissSharePopupwindow();
                        break;

                    case R.id.ll_to_qq_group:
                        String qzoneUrl = (String) v.getTag();
                        ShareToQQ(sharePath, qzoneUrl, true);
                        break;

                    case R.id.ll_to_qq_fri:
                        String imageUrl = (String) v.getTag();
                        ShareToQQ(sharePath, imageUrl, false);
                        break;

                    // The progress dialog is shown and dismissed at once; the toast reports the
                    // path from the tag.
                    case R.id.tv_save_picture:
                        showProgress("正在储存");
                        String savePath = (String) v.getTag();
                        ShareUtils.dismissSharePopupwindow();
                        dismissProgress();
                        ToastUtils.ToastShow(RestaurantActivity.this, "已储存在" + savePath);
                        break;

                    case R.id.ll_to_wechat_group:
                        String wxSavePath = (String) v.getTag();
                        // The second argument picks the Wx target: 1 for the group button and 0
                        // for the friend button, each with the shop name and address.
                        ShareUtils.shareActivityToWx(RestaurantActivity.this, 1, dataBean.getShopname(), dataBean.getAddress(), wxSavePath);
                        break;

                    case R.id.ll_to_wechat_fri:
                        String webImagePath = (String) v.getTag();
                        ShareUtils.shareActivityToWx(RestaurantActivity.this, 0, dataBean.getShopname(), dataBean.getAddress(), webImagePath);
                        break;

                    case R.id.cl_root:
                        ShareUtils.dismissSharePopupwindow();
                        break;
                }
            }
        };
    }

    /**
     * Shares the link through the QQ SDK: to QQ with a single optional image URL, or to Qzone with
     * an image list that is empty when there is no image. Results go to mIUiListener.
     */
    private void ShareToQQ(String url, String imagePath, boolean share2Qzone) {
        // The not-installed toast shows only when the session is valid but has no open id; the
        // share runs either way.
        if (MyApplication.mTencent.isSessionValid()) {
            if (MyApplication.mTencent.getOpenId() == null) {
                ToastUtils.ToastShow(RestaurantActivity.this, "您还未安装QQ");
            }
        }
        final Bundle bundle = new Bundle();
        if (!share2Qzone) {
            bundle.putString("title", "红酒导航");
            bundle.putString("summary", "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            bundle.putString("targetUrl", url);
            bundle.putInt("req_type", 1);
            bundle.putString("appName", "红酒导航");
            if (imagePath != null && !imagePath.isEmpty()) {
                bundle.putString("imageUrl", imagePath);
            }
            MyApplication.mTencent.shareToQQ(RestaurantActivity.this, bundle, mIUiListener);
        } else {
            bundle.putString("title", "红酒导航");
            bundle.putString("summary", "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            bundle.putString("targetUrl", url);
            ArrayList<String> imageUrlList = new ArrayList<>();
            if (imagePath != null && !imagePath.isEmpty()) {
                imageUrlList.add(imagePath);
            }
            bundle.putStringArrayList("imageUrl", imageUrlList);
            MyApplication.mTencent.shareToQzone(RestaurantActivity.this, bundle, mIUiListener);
        }
    }

    /**
     * Shows a progress dialog with the message, a null message shown as empty. An existing dialog
     * is retitled and reshown instead of creating a second one, and nothing happens while the
     * activity is finishing.
     */
    public void showProgress(String message) {

        if (message == null) {
            message = "";
        }

        if (!isFinishing()) {
            if (hud == null) {
                hud = ProgressHUD.show(this, message, false);
            } else {
                hud.setTitle(message);
                hud.show();
            }
        }
    }

    /**
     * Clears the reference too, so the next showProgress creates a fresh dialog.
     */
    public void dismissProgress() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    /**
     * Runs after onCreate and on every return to this page.
     */
    @Override
    protected void onResume() {
        super.onResume();

        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(RestaurantActivity.this);
        if (userInfoBean != null) {
            // The user id is taken from stored info without a login check, so a login made on
            // another screen is used from here on.
            userID = userInfoBean.getUserID();
        } else {
            userID = null;
        }

        // The flag is cleared before loading, so the shop loads on the first resume and again only
        // after a blocked member click sets it.
        if (shouldRefreshData) {
            shouldRefreshData = false;
            initData();
        }
        // Re-sends the goods classes to the current tab on every resume; before the first load, or
        // without classes, the message is null.
        sendLoadDataSignal(2, dataBean == null || dataBean.getGoodsclass() == null ? null : new Gson().toJson(dataBean.getGoodsclass()));
    }

    private void toSearchWineActivity() {
        Intent intent = new Intent(RestaurantActivity.this, ShopSearchGoodActivity.class);
        intent.putExtra("shop_id", shopID);
        startActivity(intent);
    }

    /**
     * Closes what onCreate opened: the broadcast registration and any video still playing in the
     * media strip.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(broadcastReceiver);

        storePicturesAdapter.stopVideo();
    }

    @Override
    public void onClick(View v) {

        // Read before the switch, so the tab cases get the tab being left and can choose the slide
        // direction.
        int targetTabId = binding.tabhost.getCurrentTab();

        switch (v.getId()) {
            case R.id.btn_store_back:
                finishPage();
                break;

            case R.id.radio_comments:
                setCurrentTabWithAnim(targetTabId, 2, "comment");
                binding.radioComments.setTextColor(getResources().getColor(R.color.white));
                binding.radioComments.setBackgroundResource(R.drawable.half_circle_wine_red);
                binding.radioWine.setTextColor(getResources().getColor(R.color.red_a4));
                binding.radioWine.setBackground(null);
                binding.radioGreens.setTextColor(getResources().getColor(R.color.red_a4));
                binding.radioGreens.setBackground(null);
                break;

            case R.id.radio_greens:
                setCurrentTabWithAnim(targetTabId, 1, "greens");
                // Greens turns the pull layout's edit mode off and wine turns it on; comments
                // leaves it as it was.
                binding.ptr.setEdit(false);
                binding.radioGreens.setTextColor(getResources().getColor(R.color.white));
                binding.radioGreens.setBackgroundResource(R.drawable.half_circle_wine_red);
                binding.radioWine.setTextColor(getResources().getColor(R.color.red_a4));
                binding.radioWine.setBackground(null);
                binding.radioComments.setTextColor(getResources().getColor(R.color.red_a4));
                binding.radioComments.setBackground(null);
                break;

            case R.id.radio_wine:
                setCurrentTabWithAnim(targetTabId, 0, "wine");
                binding.ptr.setEdit(true);
                binding.radioWine.setTextColor(getResources().getColor(R.color.white));
                binding.radioWine.setBackgroundResource(R.drawable.half_circle_wine_red);
                binding.radioGreens.setTextColor(getResources().getColor(R.color.red_a4));
                binding.radioGreens.setBackground(null);
                binding.radioComments.setTextColor(getResources().getColor(R.color.red_a4));
                binding.radioComments.setBackground(null);
                break;

            case R.id.tv_to_verify:
                if (ToLoginDialogUtils.checkAndShowToLogin(RestaurantActivity.this)) {
                    // Usertype 2 cannot claim another shop. Otherwise the whole shop is passed as
                    // JSON under the "detail" extra with type 2.
                    if (GetUserInfoUtils.getUserInfoBean(this).getUsertype() == 2) {
                        ToastUtils.ToastShow(this, "您已拥有店铺，暂不支持认领多个店铺");
                    } else {
                        Intent intent = new Intent(this, ModifyShopInfoActivity.class);
                        intent.putExtra("detail", new Gson().toJson(dataBean));
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                }
                break;

            //点击跳到会员详情界面
            case R.id.ll_vip_title:
                //点击优惠券跳转登录
            case R.id.layout_coupon_1:
            case R.id.layout_coupon_2:
            case R.id.layout_coupon_3:
            case R.id.layout_coupon_4:
            case R.id.tv_get_coupon:
            case R.id.tv_vip_check_more:

                if (ToLoginDialogUtils.checkAndShowToLogin(RestaurantActivity.this)) {
                    // Without member data for this user the tap does nothing; shop_state 1 opens
                    // member details and other states ask the user to activate at the shop.
                    if (dataBean.getUsershop() == null) {
                        break;
                    }
                    if (dataBean.getUsershop().getShop_state() == 1) {
                        Intent intent = new Intent(this, MemberDetailActivity.class);
                        intent.putExtra("shop_id", shopID);
                        startActivity(intent);
                    } else {
                        ToastUtils.ToastShow(this, "还未激活会员，请到店激活");
                    }
                } else {
                    // A tap blocked by the login check marks the page for reload, so member data
                    // is fetched after the user logs in and returns.
                    shouldRefreshData = true;
                }

                break;

            case R.id.ll_to_search:
                toSearchWineActivity();
                break;

            case R.id.ll_video_number:
                JumpToNext(false);
                break;

            case R.id.ll_pic_number:
                JumpToNext(true);
                break;
        }
    }

    /**
     * Back runs the default handling and then finishPage, so a deep-link entry still opens
     * MainActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishPage();
    }

    /**
     * For a deep-link entry MainActivity is started before this page finishes, so the user lands
     * in the app; otherwise it only finishes.
     */
    private void finishPage() {
        if (isFirstOpen) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }


    /**
     * Receives QQ share results and shows a toast for success, failure or cancel; only success
     * closes the share popup.
     */
    private class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            ToastUtils.ToastShow(RestaurantActivity.this, "分享成功");
            ShareUtils.dismissSharePopupwindow();
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.ToastShow(RestaurantActivity.this, "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.ToastShow(RestaurantActivity.this, "分享取消");
        }
    }

    /**
     * Results such as the comment editor's request 36 only reach the default handling; nothing on
     * the page changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

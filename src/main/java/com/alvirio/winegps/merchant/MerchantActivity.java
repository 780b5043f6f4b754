/*
 * Shows a paged list of nearby merchants and lets the user narrow it by sort order, by location
 * and by a popup of extra filters. Every reload goes through getMerchantData, which signs the
 * shared request map, sends it, and posts the reply to the Handler as a message. The Handler then
 * notifies the adapter, finishes any pull-to-refresh or load-more gesture and moves merchantPage.
 * The sort dropdown, the filter popup and the location broadcast all share mapMerchantMsg,
 * integers and select, and each of them empties the list and asks for page 1 again. The isRefresh
 * and isMore flags are set before a request and read when its reply is handled.
 */
package com.alvirio.winegps.merchant;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.MerchantAdapter;
import com.alvirio.winegps.bean.ShopListBean;
import com.alvirio.winegps.bean.ShopsBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ActivityDetailActivity;
import com.alvirio.winegps.widget.GridRadioGroup;
import com.alvirio.winegps.widget.PullableRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import view.popup.DropBean;
import view.popup.DropdownButton;
import view.refresh.PullToRefreshLayout;

public class MerchantActivity extends AppCompatActivity {
    private RelativeLayout dropdownOne, dropdownThree;
    private DropdownButton dropdownTwo;
    /**
     * Five sort options for the second dropdown, with the first marked selected; the chosen index
     * plus one becomes the "order" request parameter.
     */
    List<DropBean> dropdownData = new ArrayList<>();//二级适配器的数据
    private LinearLayout llToSearch;
    private TextView tvAddress, tvSearch, tvOther;
    private PullToRefreshLayout pullToRefreshLayout;//刷新加载控件
    private MerchantAdapter merchantAdapter;
    private PullableRecyclerView rvData;
    private RelativeLayout rlProgress;
    private ProgressBar progressBar;
    private PopupWindow popupWindow;

    /**
     * Request parameters kept between calls. Each call overwrites the signing, location, page and
     * user entries. "order" and "select" stay until the filter popup's confirm button clears the
     * map.
     */
    private Map<String, String> mapMerchantMsg = new HashMap<>();
    /**
     * Set by the pull-to-refresh and load-more callbacks before they request data; the Handler
     * resets each one once it has finished the matching gesture.
     */
    private boolean isRefresh = false;
    private boolean isMore = false;
    private String Longitude = "";//经度
    private String Latitude = "";//纬度
    private String address;//城市名
    private String cityID = "", districtID = "", streetID = "";//城市id,区域id,商圈id
    /**
     * Last page that loaded successfully. Load-more asks for the page after it, and only a
     * successful load-more reply moves it forward.
     */
    private int merchantPage = 1;
    /**
     * Collects the chosen filter codes when the popup is confirmed; getOtherMsg creates a fresh
     * one each time the popup opens.
     */
    private StringBuffer buffer;
    private String userId="";//用户id

    private RetrofitServiceInterface.MerchantService merchantService;

    private SharedPreferences preferences;//拿经纬度数据
    private SharedPreferences GPSpreferences;//拿第一次定位后有城市id的[city_id,district_id,street_id]数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant);
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.winegps.MerchantActivity");
        // Listens for the location flow's broadcast; the receiver reloads the list for the city
        // ids it stored.
        registerReceiver(broadcastReceiver, intentFilter);

        //初始化二级下拉框数据
        dropdownData.add(new DropBean("智能排序", true));
        dropdownData.add(new DropBean("距离优先", false));
        dropdownData.add(new DropBean("名庄酒最多", false));
        dropdownData.add(new DropBean("精品酒最多", false));
        dropdownData.add(new DropBean("价格最低", false));

        preferences = getSharedPreferences("Location", MODE_PRIVATE);
        GPSpreferences = getSharedPreferences("GPS", MODE_PRIVATE);
        Longitude = preferences.getString("Longitude", "");//经度
        Latitude = preferences.getString("Latitude", "");//纬度
        // Falls back to "北京" when no city was stored, while the coordinates fall back to empty
        // strings.
        address = preferences.getString("city", "北京");//城市
        Log.i("定位地址", address + "op");
        UserInfoBean userInfoBean=GetUserInfoUtils.getUserInfoBean(MerchantActivity.this);
        // Without stored user info the user id stays empty, and it is still sent with every
        // request and passed to activity details.
        if (userInfoBean!=null){
            userId=userInfoBean.getUserID();
        }else {
            userId="";
        }
        initView();//初始化视图
        tvAddress.setText(address);
        merchantAdapter = new MerchantAdapter();
        rvData.setAdapter(merchantAdapter);//列表
        rvData.setLayoutManager(new LinearLayoutManager(this));//布局方式
        rvData.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.color_transparent), getResources().getDimensionPixelSize(R.dimen.dp_10)));

        // The view's tag holds the adapter position of the tapped shop, and the shop type chooses
        // the detail page.
        merchantAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商家点击事件，按店铺类型跳转详情页面
                int position = (int) v.getTag();
                int shop_type = merchantAdapter.getDataList().get(position).getShoptype_id();
                Intent intent = new Intent();
                // Type 7 opens the detail of the shop's first activity, and only when the shop has
                // at least one. Unlike the activity-item listener below, this path passes no user
                // id.
                if (shop_type == 7) {
                    //活动
                    if (merchantAdapter.getDataList().get(position).getActivity()!=null&&merchantAdapter.getDataList().get(position).getActivity().size()>0){
                        int activity_id=merchantAdapter.getDataList().get(position).getActivity().get(0).getActivity_id();
                        intent.setClass(MerchantActivity.this, ActivityDetailActivity.class);
                        intent.putExtra("activity_id",String.valueOf(activity_id));
                        startActivity(intent);
                    }
                } else if (shop_type == 2) {
                    //餐厅
                    intent.setClass(MerchantActivity.this, RestaurantActivity.class);
                    intent.putExtra("id", String.valueOf(merchantAdapter.getDataList().get(position).getShop_id()));
                    // In this branch the type is already 2, so only the canGoToStorePage guard
                    // decides whether the page opens.
                    if (shop_type <= 6 && canGoToStorePage) {
                        // The guard is cleared before navigating, so a quick second tap cannot
                        // open a second detail page; onResume sets it back.
                        canGoToStorePage = false;
                        startActivity(intent);
                    }
                } else {
                    //店面
                    intent.setClass(MerchantActivity.this, StoreActivity.class);
                    // Every type other than 2 and 7 lands here. The check below lets only types up
                    // to 6 through, so a type above 6 opens nothing.
                    intent.putExtra("id", String.valueOf(merchantAdapter.getDataList().get(position).getShop_id()));
                    if (shop_type <= 6 && canGoToStorePage) {
                        canGoToStorePage = false;
                        startActivity(intent);
                    }
                }
            }
        });

        merchantAdapter.setOnActivityItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //活动点击事件，传活动id与用户id
                Integer activityId= (Integer) v.getTag();
                // The activity id arrives as the view's tag. It is sent as a string together with
                // the current user id.
                Intent intent=new Intent(MerchantActivity.this,ActivityDetailActivity.class);
                intent.putExtra("activity_id",String.valueOf(activityId));
                intent.putExtra("user_id",userId);
                startActivity(intent);
            }
        });

        Log.i("地址", address + "op");
        // The first load sends empty city, district and street ids; they stay empty until the
        // location broadcast supplies them.
        getMerchantData(cityID, districtID, streetID, Latitude, Longitude, 1);
    }

    /**
     * Blocks repeat navigation from list taps until this activity resumes again.
     */
    private boolean canGoToStorePage = true;

    @Override
    protected void onResume() {
        super.onResume();
        canGoToStorePage = true;
    }

    private void initView() {
        tvSearch = findViewById(R.id.tv_merchant_search);
        llToSearch = findViewById(R.id.ll_merchant_search);
        dropdownOne = findViewById(R.id.dropdown_select_one);
        dropdownTwo = findViewById(R.id.dropdown_select_two);
        dropdownThree = findViewById(R.id.dropdown_select_three);
        tvAddress = findViewById(R.id.tv_merchant_select_one);
        tvOther = findViewById(R.id.tv_merchant_select_three);
        progressBar = findViewById(R.id.merchant_pro);
        rlProgress = findViewById(R.id.rl_loading);
        rvData = findViewById(R.id.rv_merchant);
        rvData.setmEmptyView(findViewById(R.id.layout_empty));

        btnReturnTop = findViewById(R.id.iv_back_top);
        btnReturnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvData.smoothScrollToPosition(0);//如果不想要慢慢的过程就把smoothScrollToPosition()替换成scrollToPosition()
            }
        });
        // The back-to-top button stays hidden only while item 0 is the first visible row. Any
        // scroll that moves item 0 out of view shows it.
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The cast depends on the LinearLayoutManager set in onCreate.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 判断是否滚动到顶部
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    btnReturnTop.setVisibility(View.GONE);//GONE - 完全隐藏,去掉屏幕，INVISIBLE - 看不见，但是保留在屏幕上
                } else {
                    btnReturnTop.setVisibility(View.VISIBLE);
                }

            }
        });

        pullToRefreshLayout = findViewById(R.id.refresh_merchant);
        pullToRefreshLayout.setEdit(true);

        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                //下拉刷新的方法
                isRefresh = true;
                // Refresh empties the list at once and then requests page 1; on success the
                // Handler resets merchantPage to 1.
                merchantAdapter.getDataList().clear();//清空列表所有数据，重新加载数据
                merchantAdapter.notifyDataSetChanged();
                getMerchantData(cityID, districtID, streetID, Latitude, Longitude, 1);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                //上拉加载的方法
                isMore = true;
                // Example: with pages 1 and 2 loaded, merchantPage is 2, so this asks for page 3.
                // If that request fails, the counter stays at 2 and the next pull retries page 3.
                getMerchantData(cityID, districtID, streetID, Latitude, Longitude, merchantPage + 1);
            }
        });

        dropdownOne.setOnClickListener(new View.OnClickListener() {//跳转定位的页面
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MerchantActivity.this, LocationActivity.class);
                // Opens the location picker with request code 200.
                startActivityForResult(intent, 200);
            }
        });

        dropdownTwo.setData(dropdownData, -1);//二级下拉框
        dropdownTwo.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
            @Override
            public void onDropItemSelect(int position) {
                // Shows the loading overlay, which the Handler hides whichever message the reply
                // produces.
                rlProgress.setVisibility(View.VISIBLE);
                merchantAdapter.getDataList().clear();//清空列表所有数据，重新加载数据
                merchantAdapter.notifyDataSetChanged();
                // Example: choosing the third option (index 2) sends order "3". The entry stays in
                // the map for later pages and refreshes.
                mapMerchantMsg.put("order", String.valueOf(position + 1));//添加排序
                // Paging restarts because the reload asks for page 1. Neither gesture flag is set
                // here, so the Handler only notifies the list and hides the overlay.
                merchantPage = 1;
                getMerchantData(cityID, districtID, streetID, Latitude, Longitude, 1);
            }
        });


        llToSearch.setOnClickListener(new View.OnClickListener() {//点击搜索框进入搜索页面
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MerchantActivity.this, MerchantSearchActivity.class));
            }
        });

        dropdownThree.setOnClickListener(new View.OnClickListener() {//其他筛选条件
            @Override
            public void onClick(View v) {
                getOtherMsg();
            }
        });
    }

    /**
     * Sends one signed list request built from the shared map and reports the result to handler.
     * It posts message 1 after adding shops, 2 with error text, and 3 followed by 1 when no shops
     * come back. The page argument is sent as given, and merchantPage changes only in the Handler.
     */
    private void getMerchantData(String cityId, String districtID, String streetID, String latitued, String longitued, int page) {
        String timeStamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        // Signing uses a millisecond timestamp and a random 16-character nonce. The MD5 of these
        // joined with the sign type and key is sent as signkey, alongside the timestamp, the nonce
        // and the sign type.
        String nonceStr = CharacterUtils.getRandomString(16);
        String signKey = "timeStamp=" + timeStamp + "&nonceStr=" + nonceStr + "&signType=MD5" + "&key=YOUR_SIGN_KEY";
        signKey = MD5.md5(signKey);
        mapMerchantMsg.put("timeStamp", timeStamp);
        mapMerchantMsg.put("nonceStr", nonceStr);
        mapMerchantMsg.put("signkey", signKey);
        mapMerchantMsg.put("signType", "MD5");

        mapMerchantMsg.put("latitude", latitued);
        mapMerchantMsg.put("longitude", longitued);
        mapMerchantMsg.put("cityid", cityId);
        mapMerchantMsg.put("areaid", districtID);
        mapMerchantMsg.put("streetid", streetID);
        mapMerchantMsg.put("page", String.valueOf(page));
        mapMerchantMsg.put("user_id", userId);
        // select always ends with a comma, so its last character is dropped; for example "2,7," is
        // sent as "2,7". When select is empty, nothing is added here, and any earlier "select"
        // entry remains in the map.
        if (select != null && !select.isEmpty()) {
            mapMerchantMsg.put("select", this.select.substring(0, this.select.length() - 1));
        }

        // The service is created on the first request and reused afterwards.
        if (merchantService == null) {
            merchantService = ServiceGenerator.createService(RetrofitServiceInterface.MerchantService.class);
        }
        // The request runs on the io scheduler and its result is observed on the main thread. The
        // subscription is disposed on DESTROY, so no callback touches the views after the activity
        // is gone.
        merchantService.selectShopList(ParamsUtils.Map2RequestBodyMap(mapMerchantMsg))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<ShopListBean>bind(MerchantActivity.this)
                        .<ShopListBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<ShopListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShopListBean appListBean) {
                        if (appListBean.getCode() == 200) {
                            // For an empty page this code runs before the Handler sees message 3.
                            // isMore is therefore still true for a load-more, so the rows already
                            // shown are kept. On any other request the list is emptied.
                            if (appListBean.getShops() == null || appListBean.getShops().size() == 0) {
                                ToastUtils.ToastShow(MerchantActivity.this, "暂无更多商家");
                                handler.sendEmptyMessage(3);
                                if (!isMore) {
                                    merchantAdapter.getDataList().clear();
                                }
                            } else {
                                merchantAdapter.getDataList().addAll(appListBean.getShops());
                            }
                            // Sent in both branches so that the adapter is notified after the list
                            // has changed and the gesture flags are settled.
                            handler.sendEmptyMessage(1);
                        } else {
                            // Any code other than 200 is shown to the user with the server's own
                            // message text.
                            Message message = new Message();
                            message.what = 2;
                            message.obj = appListBean.getMsg();
                            handler.sendMessage(message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the call is shown as a fixed network message and handled
                        // like a failed reply.
                        Message message = new Message();
                        message.what = 2;
                        message.obj = "网络暂时不可用，请稍后再试";
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The Handler is built during construction on the main thread, so it uses the main looper, and
     * each message runs after onNext has returned. Message 1 finishes a successful gesture, 2
     * reports a failure with msg.obj as its text, and 3 finishes only a load-more that returned no
     * shops.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    merchantAdapter.notifyDataSetChanged();
                    if (isMore) {
                        isMore = false;
                        pullToRefreshLayout.loadmoreFinish(0);//加载成功
                        // Only a successful load-more moves the page forward. Example: after page
                        // 3's reply, merchantPage goes from 2 to 3.
                        merchantPage++;
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        pullToRefreshLayout.refreshFinish(0);//刷新成功
                        // A successful refresh has reloaded page 1, so the counter restarts there.
                        merchantPage = 1;
                    }
                    rlProgress.setVisibility(View.GONE);
                    break;
                case 2:
                    ToastUtils.ToastShow(MerchantActivity.this, msg.obj.toString());
                    if (isMore) {
                        isMore = false;
                        // Failure code 1 is passed to the gesture, and the page counter is left
                        // unchanged so the same page can be retried.
                        pullToRefreshLayout.loadmoreFinish(1);//加载失败
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        pullToRefreshLayout.refreshFinish(1);//刷新失败
                    }
                    rlProgress.setVisibility(View.GONE);
                    break;
                // For an empty page this message arrives just before message 1. Clearing isMore
                // here means message 1 neither finishes the load-more again nor counts the empty
                // page. A refresh that returns nothing is still finished by message 1.
                case 3:
                    if (isMore) {
                        isMore = false;
                        pullToRefreshLayout.loadmoreFinish(0);
                    }
                    rlProgress.setVisibility(View.GONE);
                    break;
            }
            // Returning false lets Handler.handleMessage run as well; it is not overridden here,
            // so it adds nothing.
            return false;
        }
    });

    /**
     * The back-to-top button, shown by the scroll listener whenever the first row is out of view.
     */
    private ImageView btnReturnTop;

    /**
     * Reads the ids stored by the location flow. The address keeps its current value when none is
     * stored. The list is cleared and notified before the reload.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {//收到广播后读取定位得到的城市数据并重新加载
        @Override
        public void onReceive(Context context, Intent intent) {
            // The GPS preferences are read again on each broadcast, so the ids written by the
            // location flow are picked up.
            GPSpreferences = getSharedPreferences("GPS", MODE_PRIVATE);

            if (GPSpreferences != null) {
                cityID = GPSpreferences.getString("city_id", "");
                districtID = GPSpreferences.getString("district_id", "");
                streetID = GPSpreferences.getString("street_id", "");
                address = GPSpreferences.getString("address", address);
                tvAddress.setText(address);
                merchantAdapter.getDataList().clear();
                merchantAdapter.notifyDataSetChanged();
                merchantPage = 1;
                // The new ids replace the old ones, while any sort and filter entries already in
                // the request map are kept for this reload.
                getMerchantData(cityID, districtID, streetID, Latitude, Longitude, 1);
            }
        }
    };

    /**
     * Comma-terminated list of filter codes from the last confirm, for example "2,7,". It is empty
     * when no filter applies.
     */
    private String select = "";
    /**
     * Maps "price" to 1–4, "wifi" to 7, "parking" to 8, "open" to 9 and "distance" to 10.
     * "merchant" and "activity" map to the numeric tags of their buttons. The map lives across
     * popups so the next one can restore the choices.
     */
    private Map<String, Integer> integers = new ConcurrentHashMap<>();//已选的筛选条件

    /**
     * Builds a new popup on each call. It wires listeners that edit integers directly, restores
     * the controls from integers, and shows the popup below the filter bar. Only the confirm
     * button turns the codes into select and reloads the list. Closing any other way keeps the
     * edited integers but sends no request.
     */
    private void getOtherMsg() {
        buffer = new StringBuffer();
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_merchant_other, null);
        LinearLayout llContent = (LinearLayout) view.findViewById(R.id.ll_content);
        // Full-screen and focusable. The semi-transparent background dims the list, and outside
        // touches close the popup.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationTopFade);//出场入场动画
        popupWindow.setFocusable(true);//设置焦点

        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#20000000"));//背景透明度
        popupWindow.setBackgroundDrawable(colorDrawable);
        popupWindow.setOutsideTouchable(true);//点击外部可关闭
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // A touch that reaches the root, meaning the dimmed area around the content, closes the
        // popup. Returning false leaves the event unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow.isShowing()) {
                    closePopupWindow();
                    return false;
                }

                return false;
            }
        });
        // The content panel consumes its own touches, so taps between its controls never fall
        // through to the root listener and close the popup.
        if (llContent != null) {//设置llContent元素 不处理点击事件
            llContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
            final RadioGroup radioGroupPrice = view.findViewById(R.id.radiogroup_merchant_other_price);//价格
            //获取每一个RadioButton设置一个监听事件
            final View.OnClickListener priceClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps each price button id to codes 1–4. Any other id leaves 0, which is
                    // never stored.
                    int select = 0;
                    switch (v.getId()) {
                        case R.id.radio_merchant_other_price_100:
                            select = 1;
                            break;
                        case R.id.radio_merchant_other_price_200:
                            select = 2;
                            break;
                        case R.id.radio_merchant_other_price_400:
                            select = 3;
                            break;
                        case R.id.radio_merchant_other_price_401:
                            select = 4;
                            break;
                    }
                    // Tapping the selected price again deselects it. Example: with price 2 stored,
                    // tapping that button clears the group and removes the key. Tapping a
                    // different checked button replaces the stored code.
                    if (integers.containsKey("price") && integers.get("price") == select) {//再次点击取消 点击的价格跟添加的价格值是否一样
                        radioGroupPrice.clearCheck();
                        integers.remove("price");//删除对应值
                    } else if (select != 0 && ((RadioButton) v).isChecked()) {
                        integers.put("price", select);
                    }
                }
            };
            for (int i = 0; i < radioGroupPrice.getChildCount(); i++) {
                if (radioGroupPrice.getChildAt(i) instanceof RadioButton) {
                    radioGroupPrice.getChildAt(i).setOnClickListener(priceClickListener);
                }

            }
            final GridRadioGroup radioGroupMerchant = view.findViewById(R.id.radiogroup_merchant_other_store);//店面
            //获取每一个RadioButton设置一个监听事件
            final View.OnClickListener merchantClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each merchant button carries a numeric tag string. A non-numeric tag makes
                    // Integer.valueOf throw NumberFormatException.
                    String tag = (String) v.getTag();
                    int tagValue = Integer.valueOf(tag);
                    // This uses the same toggle rule as price, keyed by tag: a second tap on the
                    // stored tag unchecks and removes it, and a tag of 0 is never stored.
                    if (integers.containsKey("merchant") && integers.get("merchant") == tagValue) {//再次点击取消
                        ((RadioButton) v).setChecked(false);
                        radioGroupMerchant.clearCheck();
                        integers.remove("merchant");
                    } else if (tagValue != 0 && ((RadioButton) v).isChecked()){
                        integers.put("merchant", tagValue);
                    }
                }
            };
            for (int i = 0; i < radioGroupMerchant.getChildCount(); i++) {
                if (radioGroupMerchant.getChildAt(i) instanceof RadioButton) {
                    radioGroupMerchant.getChildAt(i).setOnClickListener(merchantClickListener);
                }
            }
            final GridRadioGroup radioGroupActivity = view.findViewById(R.id.radiogroup_merchant_other_activity);//活动
            //获取每一个RadioButton设置一个监听事件
            final View.OnClickListener activityClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tag = (String) v.getTag();
                    int tagValue = Integer.valueOf(tag);
                    // The activity buttons toggle the same way under the "activity" key.
                    if (integers.containsKey("activity") && integers.get("activity") == tagValue) {//再次点击取消
                        ((RadioButton) v).setChecked(false);
                        radioGroupActivity.clearCheck();
                        integers.remove("activity");
                    } else if (tagValue != 0 && ((RadioButton) v).isChecked()){
                        integers.put("activity", tagValue);
                    }
                }
            };
            for (int i = 0; i < radioGroupActivity.getChildCount(); i++) {
                if (radioGroupActivity.getChildAt(i) instanceof RadioButton) {
                    radioGroupActivity.getChildAt(i).setOnClickListener(activityClickListener);
                }
            }

            final CheckBox checkBoxWifi = view.findViewById(R.id.check_merchant_other_wifi);
            checkBoxWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking stores 7 under "wifi". Unchecking removes every entry whose value
                    // is 7 rather than looking up the key. Removing during iteration is allowed
                    // because integers is a ConcurrentHashMap.
                    if (isChecked) {
                        integers.put("wifi", 7);
                    } else if (integers.size() > 0) {
                        Iterator iterator = integers.entrySet().iterator();
                        while (iterator.hasNext()) {//删除值为7的条件
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            int Val = (int) entry.getValue();
                            if (Val == 7) {
                                integers.remove(key);
                            }
                        }
                    }
                }
            });

            final CheckBox checkBoxParking = view.findViewById(R.id.check_merchant_other_parking);
            checkBoxParking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Same pattern as wifi, using code 8 under "parking".
                        integers.put("parking", 8);
                    } else if (integers.size() > 0) {
                        Iterator iterator = integers.entrySet().iterator();
                        while (iterator.hasNext()) {//删除值为8的条件
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            int Val = (int) entry.getValue();
                            if (Val == 8) {
                                integers.remove(key);
                            }
                        }
                    }
                }
            });

            final CheckBox checkBoxOperating = view.findViewById(R.id.check_merchant_other_operating);
            checkBoxOperating.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Same pattern, using code 9 under "open".
                        integers.put("open", 9);
                    } else if (integers.size() > 0) {
                        Iterator iterator = integers.entrySet().iterator();
                        while (iterator.hasNext()) {//删除值为9的条件
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            int Val = (int) entry.getValue();
                            if (Val == 9) {
                                integers.remove(key);
                            }
                        }
                    }
                }
            });
            final CheckBox checkBoxDistance = view.findViewById(R.id.check_merchant_other_distance);
            checkBoxDistance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        ToastUtils.ToastShow(MerchantActivity.this, "选中距离");
                        // Same pattern, using code 10 under "distance", plus a toast when it is
                        // checked.
                        integers.put("distance", 10);
                    } else if (integers.size() > 0) {
                        Iterator iterator = integers.entrySet().iterator();
                        while (iterator.hasNext()) {//删除值为10的条件
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            int Val = (int) entry.getValue();
                            if (Val == 10) {
                                integers.remove(key);
                            }
                        }
                    }
                }
            });
            View.OnClickListener clearClickListener;
            ((Button) view.findViewById(R.id.btn_merchant_other_clear)).setOnClickListener(clearClickListener = new View.OnClickListener() {//清除所有条件选项
                @Override
                public void onClick(View v) {
                    // Resets every control, which also fires the checkbox listeners, and then
                    // empties integers. No request is sent until confirm.
                    radioGroupActivity.changeAllChecked(false);
                    radioGroupMerchant.changeAllChecked(false);
                    radioGroupPrice.clearCheck();
                    checkBoxWifi.setChecked(false);
                    checkBoxParking.setChecked(false);
                    checkBoxOperating.setChecked(false);
                    checkBoxDistance.setChecked(false);
                    integers.clear();
                    Log.i("清除筛选条件", integers.size() + "个");
                }
            });

            ((Button) view.findViewById(R.id.btn_merchant_other_msg_ok)).setOnClickListener(new View.OnClickListener() {//确认选中项
                @Override
                public void onClick(View v) {
                    closePopupWindow();//关闭弹窗
                    // Joins the codes in map iteration order. Example: price 2 and wifi 7 give
                    // select "2,7,", and "2,7" goes into the map.
                    if (integers.size() > 0) {
                        Log.i("确认筛选条件", "条数"+integers.size());
                        //遍历Entry对象
                        for (Iterator iterator = integers.entrySet().iterator(); iterator.hasNext();) {
                            //强转成Map中元素的类型
                            Map.Entry entry = (Map.Entry) iterator.next();
                            int Val = (int) entry.getValue();
                            buffer.append(Val).append(",");
                        }
                        select = buffer.toString();
                        // Clearing the map first drops every earlier entry, including a sort order
                        // picked in the dropdown. getMerchantData then puts back the signing,
                        // location, page and user entries.
                        mapMerchantMsg.clear();
                        mapMerchantMsg.put("select",select.substring(0, select.length() - 1));
                    } else {
                        // With nothing selected, select becomes empty, so getMerchantData adds no
                        // select entry; the cleared map holds none either.
                        select = "";
                        Log.i("筛选条件", "全部清除");
                        mapMerchantMsg.clear();
                    }
                    // The reload asks for page 1, so paging restarts from there.
                    merchantPage = 1;
                    merchantAdapter.getDataList().clear();
                    merchantAdapter.notifyDataSetChanged();
                    getMerchantData(cityID, districtID, streetID, Latitude, Longitude, 1);
                }
            });

        //恢复已选的筛选条件
        for (Map.Entry<String, Integer> item : integers.entrySet()) {
            // Each stored code selects its control. Codes 12–17 are activity tags, and 5, 6, 11
            // and 18–21 are merchant tags. Checking a box here fires its listener, which stores
            // the same code again.
            Integer Val = item.getValue();
            Log.i("已选项","第几个"+Val);
            if (Val == 1) {
                radioGroupPrice.check(R.id.radio_merchant_other_price_100);
            }else if (Val == 2) {
                radioGroupPrice.check(R.id.radio_merchant_other_price_200);
            }else if (Val == 3) {
                radioGroupPrice.check(R.id.radio_merchant_other_price_400);
            }else if (Val == 4) {
                radioGroupPrice.check(R.id.radio_merchant_other_price_401);
            }else if (Val == 7) {
                checkBoxWifi.setChecked(true);
            }else if (Val == 8) {
                checkBoxParking.setChecked(true);
            }else if (Val == 9) {
                checkBoxOperating.setChecked(true);
            }else if (Val == 10) {
                checkBoxDistance.setChecked(true);
            }else if (Val >= 12 && Val <= 17){
                radioGroupActivity.checkItemByTag(Val);
            }else if (Val == 5 || Val == 6 || Val ==11 || (Val >= 18 && Val <= 21) ){
                radioGroupMerchant.checkItemByTag(Val);
            }
        }
        // Anchored below the filter bar with no offset.
        showAsDropDown(popupWindow, findViewById(R.id.rl_merchant_select), 0, 0);
    }

    /**
     * On API 24 and above, the height is first set to the screen space below the anchor. Example:
     * with a 1920 px screen and an anchor bottom at 300, the height is 1620 px. Older versions
     * show the popup with the size it was created with.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * The field is nulled after dismissing, so later checks see no popup and a second call does
     * nothing.
     */
    private void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * While the popup is showing, a touch reaching the activity only closes it and is not
     * dispatched, so the list does not react to that tap.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (popupWindow != null && popupWindow.isShowing()) {
            closePopupWindow();
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}

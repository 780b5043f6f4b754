/*
 * Shows a shop's wine list split into class tabs, driven by broadcasts rather than by local
 * scrolling. A broadcast with action 2 carries a JSON class list; it builds the tab strip once,
 * with a leading 全部 entry, and fetches page 1. A broadcast with action 1 asks for the next page
 * while hasMore is true. Each fetch posts signed form fields to the store service, appends the
 * returned goods to the adapter and advances shopPage, then reports the outcome in a
 * com.winegps.changeActivity broadcast. Tapping a tab clears the list, resets paging and refetches
 * for that class.
 */
package com.alvirio.winegps.merchant.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.Constants;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.WineItemAdapter;
import com.alvirio.winegps.bean.GoodsclassBean;
import com.alvirio.winegps.bean.StoreShopsBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.databinding.ActivityRestaurantWineBinding;
import com.alvirio.winegps.merchant.store.bean.WineLeftData;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.RecyclerFragment;
import com.alvirio.winegps.widget.ScaleTransitionPagerTitleView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RestaurantWineActivity extends AppCompatActivity {

    /*
    布局
     */
    List<RecyclerFragment> recyclerFragmentList;
    ActivityRestaurantWineBinding binding;
    TabLayout tlWineClass;
    /*
    list 酒链表
     */
    private List<WineLeftData> leftDataList = new ArrayList<>();
    private WineItemAdapter wineItemAdapter;
    /**
     * Read from the "id" intent extra; it is both sent as shop_id and included in the request
     * signature.
     */
    private String shopID;
    /**
     * Current class filter, where the empty string means all classes (tab 0); load-more requests
     * from action 1 reuse it.
     */
    private String shopClassName = "";
    /**
     * Next page to request, 1-based; it only advances after a non-empty page arrives and is reset
     * to 1 on a tab tap or on first initialisation.
     */
    private int shopPage = 1;
    /**
     * Starts false, so an action-1 signal before any page has loaded answers with result 0 and the
     * no-more-data toast. A tab tap or a non-empty page sets it true; a null or empty goods list
     * sets it false.
     */
    private boolean hasMore = false;

    private SharedPreferences preferences;
    private String Longitude, Latitude;
    private RetrofitServiceInterface.StoreService service = ServiceGenerator.createService(RetrofitServiceInterface.StoreService.class);
    /**
     * Source for the tab strip, which the navigator adapter reads live. Index 0 is always the 全部
     * entry added in initShopDetailData, and the received classes follow in broadcast order.
     */
    private List<GoodsclassBean> goodsclassBeanList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant_wine);
        shopID = getIntent().getStringExtra("id");

        preferences = getSharedPreferences("Location", MODE_PRIVATE);
        // Both stay null when no location has been stored under these keys.
        Longitude = preferences.getString("Longitude", null);
        Latitude = preferences.getString("Latitude", null);

        // userID falls back to an empty string when no user info is available.
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(RestaurantWineActivity.this);
        if (userInfoBean != null) {
            userID = userInfoBean.getUserID();
        } else {
            userID = "";
        }
        // The receiver must be registered before the class-list broadcast arrives, otherwise the
        // tabs and first page are never built; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constants.SEND_REFRESH_SIGNAL[0]);
        registerReceiver(broadcastReceiver, filter);
        // At this point goodsclassBeanList is empty, so the navigator is created with zero tabs
        // until the class list is received.
        initView();
    }

    private void setMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their own width instead of being stretched to fill the
        // strip.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return goodsclassBeanList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(goodsclassBeanList.get(i).getClassname());
                simplePagerTitleView.setTextColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setTextSize(16);
                // The index is stored as the tag so the shared click handler can recover which tab
                // was tapped.
                simplePagerTitleView.setTag(i);
                int padding = UIUtil.dip2px(context, 10);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#a40000"));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = (int) view.getTag();

                        // Rows are cleared before refetching because loadShopsData appends;
                        // otherwise the new class's goods would follow the old ones.
                        wineItemAdapter.setDataList(null);
                        wineItemAdapter.notifyDataSetChanged();
                        shopPage = 1;
                        hasMore = true;
                        // No ViewPager drives this indicator, so the same sequence a pager would
                        // emit (settling, selected, scrolled with zero offset, idle) is fed by
                        // hand to move the highlight and line to the tapped tab.
                        binding.miWineClass.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
                        binding.miWineClass.onPageSelected(position);
                        binding.miWineClass.onPageScrolled(position, 0, 0);
                        binding.miWineClass.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);

                        // Position 0 is the 全部 entry, whose empty classname requests goods of
                        // every class.
                        if (position == 0) {
                            shopClassName = "";
                            loadShopsData("", true);
                        } else {
                            shopClassName = goodsclassBeanList.get(position).getClassname();
                            loadShopsData(goodsclassBeanList.get(position).getClassname(), true);
                        }


                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(Color.parseColor("#a40000"));
                return indicator;
            }
        });
        binding.miWineClass.setNavigator(commonNavigator);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    private String userID;


    /**
     * Builds a signed request for page shopPage of the given class, falling back to shopClassName
     * when classname is null. The MD5 signature covers shop_id, timeStamp, nonceStr and signType
     * in that fixed order, with the key appended; classname and page are sent outside it.
     */
    private void loadShopsData(String classname, boolean isreplace) {
        Map<String, String> requestParams = new HashMap<>();
        // Milliseconds since the epoch, paired with a 16-character random nonce so that each
        // request's signature differs.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String nonstrr = CharacterUtils.getRandomString(16);
        String sign = MD5.md5("shop_id=" + shopID + "&timeStamp=" + timestamp + "&nonceStr=" + nonstrr + "&signType=MD5&key=SIGN_KEY_PLACEHOLDER");
        requestParams.put("timeStamp", timestamp);
        requestParams.put("nonceStr", nonstrr);
        requestParams.put("signkey", sign);
        requestParams.put("signType", "MD5");
        requestParams.put("shop_id", shopID);
        if (classname == null) {
            requestParams.put("classname", shopClassName);
        } else {
            requestParams.put("classname", classname);

        }
        requestParams.put("page", String.valueOf(shopPage));
        // The request runs on the io scheduler and results arrive on the main thread. It is
        // disposed on DESTROY so that callbacks never touch the adapter after the activity ends.
        service.getShopGoods(ParamsUtils.Map2RequestBodyMap(requestParams)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(RestaurantWineActivity.this).<StoreShopsBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<StoreShopsBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(StoreShopsBean storeShopsBean) {
                        // Only code 200 changes paging; any other code shows the server message
                        // and leaves shopPage and hasMore as they were.
                        if (storeShopsBean.getCode() == 200) {
                            if (storeShopsBean.getGoods() == null) {
                                hasMore = false;
                            } else if (storeShopsBean.getGoods().size() == 0) {
                                hasMore = false;
                            } else {
                                // Pages accumulate in the adapter rather than replacing each
                                // other.
                                wineItemAdapter.addDataList(storeShopsBean.getGoods());
                                wineItemAdapter.notifyDataSetChanged();
                                // For example, after page 1 returns items, shopPage becomes 2, so
                                // the next action-1 signal requests page 2.
                                shopPage += 1;
                                hasMore = true;
                            }
                        } else {
                            ToastUtils.ToastShow(RestaurantWineActivity.this, storeShopsBean.getMsg());
                        }
                        // Result 0 is broadcast for every server reply, including non-200 codes
                        // and empty pages; result 1 is sent only on transport errors.
                        setResultCast(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(RestaurantWineActivity.this);
                        CrashReport.postCatchedException(e);
                        // shopPage and hasMore are left untouched here, so a later action-1 signal
                        // requests the same page again.
                        setResultCast(1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to -1, which matches no case, so the broadcast is ignored.
            switch (intent.getIntExtra("action", -1)) {
                case 1:
                    if (hasMore) {
                        loadShopsData(shopClassName, false);
                    } else {
                        setResultCast(0);
                        ToastUtils.ToastShow(RestaurantWineActivity.this, "暂无更多数据");
                    }
                    break;
                case 2:
                    // On a parse failure beans stays null, yet initShopDetailData still runs and
                    // builds a strip holding only 全部.
                    String msg = intent.getStringExtra("msg");
                    if (msg != null && !msg.isEmpty()) {
                        List<GoodsclassBean> beans = null;
                        try {
                            beans = new Gson().fromJson(msg, new TypeToken<ArrayList<GoodsclassBean>>() {
                            }.getType());
                        } catch (Exception e) {
                            CrashReport.postCatchedException(e);
                        }
                        initShopDetailData(beans);
                    }
            }
        }
    };

    /**
     * Sends 0 when a load finished or there is nothing more to load, and 1 when the request
     * failed.
     */
    private void setResultCast(int code) { // 广播加载结果
        Intent intent = new Intent();
        intent.setAction("com.winegps.changeActivity");
        intent.putExtra("for_result_string", code);
        sendBroadcast(intent);
    }


    private void initView() {
        binding.rvWineClass.setmEmptyView(binding.layoutEmpty);
        wineItemAdapter = new WineItemAdapter();
        wineItemAdapter.setOnClickListener(toWineOnClikcListener);
        binding.rvWineClass.setAdapter(wineItemAdapter);
        // Because vertical scrolling is off, further pages come only from action-1 broadcasts and
        // never from this list's own scrolling.
        binding.rvWineClass.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滑动
                return false;
            }
        });
        binding.rvWineClass.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.white),
                getResources().getDimensionPixelSize(R.dimen.dp_15)));
        binding.rvWineClass.setFocusable(false);
        setMagicIndicator();
    }

    View.OnClickListener toWineOnClikcListener;

    private boolean isinit = false;

    /**
     * 填入酒商首页的数据
     */
    private void initShopDetailData(List<GoodsclassBean> beans) {

        // The isinit flag makes this run once; later action-2 broadcasts are ignored, so the tabs
        // stay fixed for the activity's lifetime.
        if (!isinit) {
            isinit = true;
            GoodsclassBean other = new GoodsclassBean();
            other.setClassname("全部");
            other.setGoodsclass_id("");
            goodsclassBeanList.add(other);
            if (beans != null && beans.size() > 0) {
                goodsclassBeanList.addAll(beans);
            }
            // initView has already set a navigator, so normally only a refresh is needed; the else
            // branch covers a missing navigator.
            if (binding.miWineClass.getNavigator() != null) {
                binding.miWineClass.getNavigator().notifyDataSetChanged();
            } else {
                setMagicIndicator();
            }
            shopPage = 1;
            // The first page always loads all classes, matching the 全部 tab and the empty
            // shopClassName.
            loadShopsData("", true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("ActivityWine", "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("ActivityWine", "onPause");
    }
}

/*
 * Lists the shops that stock one goods item, page by page, with sorting and filtering. onCreate
 * reads the item id from the parent activity's intent and the stored coordinates, then sets up the
 * list, sort menu, pull-to-refresh and a broadcast receiver, and loads page 1. Every load goes
 * through initData, which re-signs and rewrites the fixed fields in the shared params map but
 * leaves order and filter keys already in it. It calls the Retrofit service on an io thread and
 * handles the result on the main thread. merchantPage, hasMore, isRefresh and isMore carry paging
 * and pull state between the listeners and the response handlers.
 */
package com.alvirio.winegps.merchant.wine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.GoodStoresResultBean;
import com.alvirio.winegps.databinding.ActivityWineStoreBinding;
import com.alvirio.winegps.merchant.wine.adapter.WineStoreAdapter;
import com.alvirio.winegps.merchant.wine.bean.SortSelectData;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import view.popup.DropBean;
import view.popup.PopupButton;
import view.refresh.PullToRefreshLayout;

public class WineStoreActivity extends AppCompatActivity {

    private String goodsID;
    ActivityWineStoreBinding binding;
    private SharedPreferences sp;
    private String longitude,latitude;
    private String order;
    private String storeNumber;
    private List<DropBean> dropBeanList = new ArrayList<>();
    private WineStoreAdapter adapter;
    RetrofitServiceInterface.WineStoreService service;
    /**
     * Holds every request field between calls: initData overwrites the signing, location and page
     * keys each time, while order, year and filter keys persist until onActivityResult clears the
     * map.
     */
    private Map<String,String> params = new HashMap<>();

    /**
     * Sends the given page number; merchantPage advances only when that page returns shops.
     */
    private void initData(int page) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String nonceStr = CharacterUtils.getRandomString(16);

        // Request signature: MD5 over the parameters plus the shared key
        String text = "goods_id=" + goodsID + "&timeStamp=" + timeStamp + "&nonceStr=" + nonceStr + "&signType=MD5" + "&key=" + "YOUR_SIGN_KEY";

        String signKey = MD5.md5(text);

        params.put("timeStamp", timeStamp);
        params.put("nonceStr", nonceStr);
        params.put("signkey", signKey);
        params.put("signType", "MD5");
        params.put("goods_id", goodsID);
        params.put("longitude",longitude);
        params.put("latitude",latitude);
        params.put("page",String.valueOf(page));

        // The request runs on an io thread and results arrive on the main thread; the subscription
        // is disposed on DESTROY, so no handler touches the binding after the activity is gone.
        service.getGoodStores(ParamsUtils.Map2RequestBodyMap(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(this).<GoodStoresResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodStoresResultBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodStoresResultBean result) {
                        // Each pull flag finishes its indicator once and is cleared, with 0 on
                        // success and 1 in onError, so a later response does not finish it again.
                        if (isMore){
                            isMore = false;
                            binding.refreshWineStore.loadmoreFinish(0);
                        }
                        if (isRefresh){
                            isRefresh = false;
                            binding.refreshWineStore.refreshFinish(0);
                        }
                        if (binding.llLoading.getVisibility() == View.VISIBLE){
                            binding.llLoading.setVisibility(View.INVISIBLE);
                        }
                        if (result.getCode() == 200){
                            storeNumber = result.getShopcount();
                            binding.tvWineStoreNumber.setText("该酒有" + storeNumber + "家店铺收录");

                            // Shops are appended rather than replaced, so every restart clears the
                            // adapter first. merchantPage then names the next page: after page 1
                            // loads it becomes 2, and the next load-more requests page 2.
                            if (result.getShops() != null && result.getShops().size() > 0){
                                adapter.addList(result.getShops());
                                adapter.notifyDataSetChanged();
                                hasMore = true;
                                merchantPage++;
                            } else {
                                // An empty page turns off load-more until a filter result sets
                                // hasMore back to true.
                                hasMore = false;
                                ToastUtils.ToastShow(WineStoreActivity.this,"暂无更多数据");
                            }
                        } else {
                            ToastUtils.ToastShow(WineStoreActivity.this,result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isMore){
                            isMore = false;
                            binding.refreshWineStore.loadmoreFinish(1);
                        }
                        if (isRefresh){
                            isRefresh = false;
                            binding.refreshWineStore.refreshFinish(1);
                        }
                        if (binding.llLoading.getVisibility() == View.VISIBLE){
                            binding.llLoading.setVisibility(View.INVISIBLE);
                        }
                        ToastUtils.RequestFail(WineStoreActivity.this);
                        // Besides the toast, the error is sent to the crash-reporting service as a
                        // caught exception.
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private boolean isRefresh = false;
    private boolean isMore = false;
    private String shopType,price,juli,capacity,year,isOpen;
    /**
     * Puts the broadcast year into params and restarts the list from page 1, keeping the current
     * order and filters.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String y = intent.getStringExtra("year");

            params.put("year",y);
            adapter.setList(null);
            adapter.notifyDataSetChanged();
            merchantPage = 1;
            initData(1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(WineStoreActivity.this,R.layout.activity_wine_store);

        service = ServiceGenerator.createService(RetrofitServiceInterface.WineStoreService.class);

        // Precondition: the activity runs embedded in a parent whose intent carries the id;
        // getParent() returns null otherwise.
        goodsID = getParent().getIntent().getStringExtra("id");

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.winegps.changeWineStore");
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(broadcastReceiver,filter);

        sp = getSharedPreferences("Location",MODE_PRIVATE);
        // With no saved location, both coordinates are sent as empty strings.
        longitude = sp.getString("Longitude","");
        latitude = sp.getString("Latitude","");

        initView();

        // Six sort options with the first preselected; the chosen index plus one is sent as order.
        String[] dropDate = {"智能排序","距离优先","价格最低","价格最高","年份最久","年份最新"};

        for (int i = 0; i < dropDate.length; i++){

            DropBean dropBean;

            if (i == 0){
                dropBean = new DropBean(dropDate[i],true);
            } else {
                dropBean = new DropBean(dropDate[i],false);
            }

            dropBeanList.add(dropBean);
        }

        binding.popupButtonSort.setData(dropBeanList);

        initData(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Set false only when a page comes back empty; load-more checks it before requesting.
     */
    private boolean hasMore = true;
    private int merchantPage = 1;
    private void initView() {
        adapter = new WineStoreAdapter(this);
        binding.rvWineStore.setAdapter(adapter);
        binding.rvWineStore.setLayoutManager(new LinearLayoutManager(this));
        binding.rvWineStore.setmEmptyView(binding.layoutEmpty);
        binding.refreshWineStore.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A refresh resets the page and clears the list but leaves hasMore unchanged.
                isRefresh = true;
                merchantPage = 1;
                adapter.setList(null);
                adapter.notifyDataSetChanged();
                initData(1);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // With nothing more to load, the indicator is finished at once and no request is
                // made.
                if (hasMore){
                    isMore = true;
                    initData(merchantPage);
                } else {
                    ToastUtils.ToastShow(WineStoreActivity.this,"暂无更多数据");
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }
        });
        binding.popupButtonSort.setOnDropItemSelectListener(new PopupButton.OnDropItemSelectListener() {
            @Override
            public void onDropItemSelect(int position) {
                adapter.setList(null);
                adapter.notifyDataSetChanged();
                binding.llLoading.setVisibility(View.VISIBLE);
                // Third option, position 2, gives order "3"; the value stays in params for later
                // pages and refreshes.
                order = String.valueOf(position + 1);
                params.put("order",order);
                merchantPage = 1;
                initData(1);
            }
        });
        binding.tvWineStoreOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(WineStoreActivity.this,SortActivity.class);
                // Request code 100 is what onActivityResult matches to read the filter result.
                startActivityForResult(intent,100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 carries a filter; any other result leaves the current list and
        // params alone.
        if (requestCode == 100 && resultCode == 200){
            Bundle extras = data.getExtras();
            if (extras != null){
                SortSelectData sort = (SortSelectData) extras.get("sort");
                if (sort != null){
                    Map<String, String> map = sort.getMap();
                    int size = map.size();
                    // Clearing drops every earlier filter, including a year from the broadcast;
                    // order is put back here, and initData rewrites the signing, location and page
                    // keys.
                    params.clear();
                    if (order != null){
                        params.put("order",order);
                    }
                    // The label counts the filter entries returned, one per filter kind chosen.
                    binding.tvWineStoreOther.setText("筛选" + size + "条");
                    Set<Map.Entry<String, String>> set = map.entrySet();
                    for (Map.Entry<String,String> mapData : set){
                        String key = mapData.getKey();
                        int position = -1;
                        // Turns the filter label into an index; an unknown key stays -1, reaches
                        // the default branch and is ignored.
                        switch (key){
                            case "年份":
                                position = 0;
                                break;
                            case "容量":
                                position = 1;
                                break;
                            case "距离":
                                position = 2;
                                break;
                            case "商家":
                                position = 3;
                                break;
                            case "价格":
                                position = 4;
                                break;
                            case "营业状态":
                                position = 5;
                                break;
                        }
                        switch (position){
                            case 0:
                                // Each value is stripped of its unit suffix before sending, e.g. a
                                // capacity of "500ml" becomes "500".
                                year = mapData.getValue().replace("年","");
                                params.put("year",year);
                                break;
                            case 1:
                                capacity = mapData.getValue().replace("ml","");
                                params.put("capacity",capacity);
                                break;
                            case 2:
                                juli = mapData.getValue().replace("米以内","");
                                params.put("juli",juli);
                                break;
                            case 3:
                                // Shop type is "1" only for an exact match of that label; any
                                // other value sends "2".
                                if (mapData.getValue().equals("商店")){
                                    shopType = "1";
                                } else {
                                    shopType = "2";
                                }
                                params.put("shoptype_id",shopType);
                                break;
                            case 4:
                                price = mapData.getValue().replace("元以内","");
                                params.put("price",price);
                                break;
                            case 5:
                                isOpen = mapData.getValue();
                                params.put("isOpen",isOpen);
                                break;
                            default:
                                break;
                        }
                    }
                    adapter.setList(null);
                    adapter.notifyDataSetChanged();
                    merchantPage = 1;
                    // A new filter re-enables load-more, unlike a pull refresh.
                    hasMore = true;
                    initData(1);
                }
            }
        }
    }
}

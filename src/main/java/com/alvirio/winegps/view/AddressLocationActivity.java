/*
 * Shows a city picker made of three parts: the current city, up to three recently chosen cities,
 * and a full city list with a letter side bar for jumping. The list comes from a JSON copy cached
 * in SharedPreferences. When none is stored, it comes from a network request whose response is
 * cached and then parsed by the same setGetData path. Tapping a list item records it in a history
 * store under a timestamp key and opens LocationCityActivity. onResume rereads that history, so
 * the recent-city row reflects the latest choices.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.Constants;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.LocationCityResultBean;
import com.alvirio.winegps.databinding.ActivityLocationBinding;
import com.alvirio.winegps.merchant.location.LocationCityActivity;
import com.alvirio.winegps.merchant.location.adapter.LocationCityAdapter;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SaveHistoryUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.SideBar;

public class AddressLocationActivity extends BaseActivity{
    ActivityLocationBinding binding;
    private LocationCityAdapter cityAdapter;
    //历史城市id
    String historyCity1ID,historyCity2ID,historyCity3ID;

    private SharedPreferences spCityData;

    /**
     * Holds every province's cities flattened in response order; the adapter is built on this same
     * list, so changes only show after notifyDataSetChanged.
     */
    private List<LocationCityResultBean.ProvinceBean.CityBean> showList = new ArrayList<>();
    private RetrofitServiceInterface.AddressLocationService service;
    /**
     * Target index saved by smoothMoveToPosition when the target lies below the visible range, for
     * the second scroll step.
     */
    private int mToPosition;
    /**
     * Set together with mToPosition; the scroll listener consumes it once when scrolling stops.
     */
    private boolean mShouldScroll;

    /**
     * Formats history keys as yyyyMMddHHmmss; created in initData and needed by saveHistory when
     * an item is tapped.
     */
    private SimpleDateFormat mFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_location);

        initView();
        initData();
    }

    /**
     * 初始化视图及点击事件
     */
    private void initView(){
        //当前城市
        binding.tvLocationAddress.setText(LocationUtils.getCityName());
        // Tapping the current city passes -1 as city_id instead of a list id, along with the
        // displayed name, under request code 200.
        binding.tvLocationAddress.setOnClickListener(v-> {
                Intent intent = new Intent();
                intent.setClass(AddressLocationActivity.this,LocationCityActivity.class);
                intent.putExtra("city_id",-1);
                intent.putExtra("city_name",binding.tvLocationAddress.getText().toString());
                startActivityForResult(intent,200);
            });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerLocationCity.setLayoutManager(layoutManager);

        //城市信息列表recycler设置
        binding.recyclerLocationCity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Performs the second step of smoothMoveToPosition once the first smooth scroll
                // has stopped. The flag is cleared first so the repeated call sets it again only
                // if the target is still below the visible range.
                if (mShouldScroll&&newState==RecyclerView.SCROLL_STATE_IDLE){
                    mShouldScroll = false;
                    smoothMoveToPosition(binding.recyclerLocationCity,mToPosition);
                }
            }
        });
        cityAdapter = new LocationCityAdapter(this,showList);
        //城市item点击事件
        cityAdapter.setLocationCityItemClickListener(position -> {
            // The stored value is name plus "-" plus city id, for example "A-101". showHistory
            // later splits on "-" to recover both parts.
            saveHistory(showList.get(position).getName(),showList.get(position).getName()+"-"+showList.get(position).getCityid());
            Intent intent = new Intent();
            intent.setClass(AddressLocationActivity.this,LocationCityActivity.class);
            intent.putExtra("city_id",showList.get(position).getCityid());
            intent.putExtra("city_name",showList.get(position).getName());
            startActivityForResult(intent,200);
        });
        binding.recyclerLocationCity.setAdapter(cityAdapter);
        //字母侧边条点击事件
        binding.sideBarLocation.setTextDialog(binding.tvSidebarToast);
        binding.sideBarLocation.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(int position) {
                //根据触摸位置取对应字母，定位到首个该字母的城市
                String selectedCity = Constants.CITY_TYPE[position];

                // Jumps to the first city whose letter matches the touched letter; if no city has
                // that letter, the list does not move.
                for (int i = 0; i < showList.size(); i++) {
                    if (showList.get(i).getLetter().equals(selectedCity)) {
                        MoveToPosition(layoutManager, binding.recyclerLocationCity, i);
                        break;
                    }
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reread on every resume, so a city chosen before leaving the screen appears in
        // the recent row on return.
        showHistory();
    }

    private void initData(){
        service = ServiceGenerator.createService(RetrofitServiceInterface.AddressLocationService.class);

        //数据持久化

        spCityData = getSharedPreferences("province_city_street",MODE_PRIVATE);

        // The key P_C_S holds the serialized response; a missing or empty value triggers a network
        // fetch instead.
        String cache = spCityData.getString("P_C_S",null);
        if (TextUtils.isEmpty(cache)){
            getData();
        }else {
            setGetData(cache);
        }
        // Created after the fetch starts, but the fetch result arrives later on the main thread
        // and saveHistory only runs on a tap, so the formatter is in place by then.
        mFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    }

    private void setGetData(String cache) {
        Gson gson = new Gson();
        LocationCityResultBean resultBeans = gson.fromJson(cache,LocationCityResultBean.class);
        // Only code 200 fills the list; otherwise the adapter is refreshed with the list
        // unchanged. Cities are appended, never cleared first.
        if (resultBeans.getCode()==200){
            for (LocationCityResultBean.ProvinceBean resultBean:resultBeans.getProvince()){
                showList.addAll(resultBean.getCity());
            }
        }
        cityAdapter.notifyDataSetChanged();
    }

    private void getData(){
        // Adds level "2" to the common request parameters built by ParamsUtils.
        Map<String,String> all_City = ParamsUtils.getParams(new HashMap<>());
        all_City.put("level","2");
        // The request runs on the io scheduler and delivers on the main thread. It is disposed at
        // DESTROY, so no callback touches the views of a destroyed activity.
        service.getAllCity(all_City)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<LocationCityResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LocationCityResultBean cityResultBean){
                        Gson gson = new Gson();
                        // The whole response is serialized and stored before parsing, so the next
                        // start reads it from the cache without a request.
                        String cache = gson.toJson(cityResultBean);
                        //保存

                        SharedPreferences.Editor editor = spCityData.edit();
                        editor.putString("P_C_S",cache);
                        editor.apply();
                        setGetData(cache);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is reported through Bugly and a generic request-failed
                        // toast. Nothing is cached, so the next start tries the request again.
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(AddressLocationActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Scrolls smoothly so the target item ends at the top. For a target below the visible items
     * this takes two passes. First, smoothScrollToPosition brings the item into view. Then, once
     * scrolling is idle, this method runs again with the item now visible and scrolls by its top
     * offset.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // The target is above the first visible item, so scrolling to it brings it in at the
            // top directly.
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // For example, with items 10 to 20 visible and target 14, child index 4 is the
            // target's view, and scrolling by its top offset puts it at the top.
            int movePosition = position - firstItem;
            if ( movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // Only brings the target into view; mToPosition and mShouldScroll hand the rest to the
            // idle scroll listener.
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Instant version used by the side bar, reading the visible range from the layout manager. A
     * target at or above the first visible item is scrolled to directly. A visible target is
     * scrolled up by its top offset. A target further down is only scrolled into view.
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int position) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            mRecyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {
            // For example, with items 4 to 12 visible and target 7, child index 3 is the target,
            // and scrolling by its top moves it to the top.
            int top = mRecyclerView.getChildAt(position - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(position);
        }
    }

    private void showHistory(){


        // History keys are yyyyMMddHHmmss timestamps and values are "name-id" strings written by
        // saveHistory.
        Map<String,?> map = SaveHistoryUtils.getAll("HISTORY_CITY_DATA",getApplicationContext());
        List<Map.Entry<String, String>> sortedList = new ArrayList(map.entrySet());

        /**
         * 根据时间大小排序
         */
        Collections.sort(sortedList, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> entry1, Map.Entry<String, String> entry2) {
                // 升序
                return  entry1.getKey().compareTo(entry2.getKey());
            }
        });
        Collections.reverse(sortedList);

        // Up to three newest entries are shown. For a value like "A-101", index 0 is the label and
        // index 1 the id. Unused slots are set INVISIBLE rather than GONE, so the row keeps its
        // layout space.
        int i = sortedList.size();
        if (i>=3){
            String[] history1 = sortedList.get(0).getValue().split("-");
            String[] history2 = sortedList.get(1).getValue().split("-");
            String[] history3 = sortedList.get(2).getValue().split("-");

            historyCity1ID = history1[1];
            historyCity2ID = history2[1];
            historyCity3ID = history3[1];

            binding.tvLocationHistoryCity1.setText(history1[0]);
            binding.tvLocationHistoryCity2.setText(history2[0]);
            binding.tvLocationHistoryCity3.setText(history3[0]);
            binding.tvLocationHistoryCity1.setVisibility(View.VISIBLE);
            binding.tvLocationHistoryCity2.setVisibility(View.VISIBLE);
            binding.tvLocationHistoryCity3.setVisibility(View.VISIBLE);
        }else if (i==2){
            String[] history1 = sortedList.get(0).getValue().split("-");
            String[] history2 = sortedList.get(1).getValue().split("-");

            historyCity1ID = history1[1];
            historyCity2ID = history2[1];

            binding.tvLocationHistoryCity1.setText(history1[0]);
            binding.tvLocationHistoryCity2.setText(history2[0]);
            binding.tvLocationHistoryCity1.setVisibility(View.VISIBLE);
            binding.tvLocationHistoryCity2.setVisibility(View.VISIBLE);
            binding.tvLocationHistoryCity3.setVisibility(View.INVISIBLE);
        }else if (i==1){
            String[] history1 = sortedList.get(0).getValue().split("-");

            historyCity1ID = history1[1];

            binding.tvLocationHistoryCity1.setText(history1[0]);
            binding.tvLocationHistoryCity1.setVisibility(View.VISIBLE);
            binding.tvLocationHistoryCity2.setVisibility(View.INVISIBLE);
            binding.tvLocationHistoryCity3.setVisibility(View.INVISIBLE);
        }else {
            binding.tvLocationHistoryCity1.setVisibility(View.INVISIBLE);
            binding.tvLocationHistoryCity2.setVisibility(View.INVISIBLE);
            binding.tvLocationHistoryCity3.setVisibility(View.INVISIBLE);
        }

    }
    private void saveHistory(String city,String cityInfo){
        // Every earlier entry whose name part equals the chosen city is removed, so a city appears
        // at most once in the history.
        Map<String,?> map = SaveHistoryUtils.getAll(getApplicationContext());

        Log.i("城市数量",map.size()+"个");
        for (Map.Entry<String,?> entry:map.entrySet()){
            String string = (String) entry.getValue();
            Log.i("城市",string);
            String[] split = string.split("-");
            if (city.equals(split[0])){

                SaveHistoryUtils.remove(getApplicationContext(),entry.getKey());

            }
        }

        // The new key is the current time to the second; two saves in the same second share a key,
        // and the later one replaces the earlier.
        String date = mFormat.format(new Date());
        SaveHistoryUtils.put("HISTORY_CITY_DATA",getApplicationContext(),date,cityInfo);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The result from LocationCityActivity is passed only to the superclass; nothing on this
        // screen reacts to it.
        super.onActivityResult(requestCode, resultCode, data);
    }


}

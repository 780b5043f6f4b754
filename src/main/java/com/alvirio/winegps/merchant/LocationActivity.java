/*
 * Lets the user pick a city from a list of every city in every province, sorted by the first
 * letter of each city's English name. The list is parsed from JSON cached in SharedPreferences, or
 * fetched once from the network and cached when no copy exists. Up to three recent picks, stored
 * with time-stamp keys, are shown above the list and refreshed on each resume. Tapping a city, a
 * recent pick or the current location opens LocationCityActivity (request 200), and the search bar
 * opens LocationSearchActivity (request 201). onActivityResult then uses inType to decide whether
 * to broadcast, pass the result back or just finish.
 */
package com.alvirio.winegps.merchant;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.Constants;
import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.LocationCityResultBean;
import com.alvirio.winegps.merchant.location.LocationCityActivity;
import com.alvirio.winegps.merchant.location.LocationSearchActivity;
import com.alvirio.winegps.merchant.location.adapter.LocationCityAdapter;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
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

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import view.SideBar;

/**
 * 选择城市页面
 */
public class LocationActivity extends SwipeBackActivity {

    /**
     * Cities from all provinces in one list, handed to the adapter and filled in place by
     * initGetData, so its indices are the adapter positions used by the click and sidebar
     * listeners.
     */
    private List<LocationCityResultBean.ProvinceBean.CityBean> showList;
    private LocationCityAdapter adapter;
    private SharedPreferences spCityData;
    /**
     * Set with mToPosition when a smooth scroll targets an item below the visible range; the
     * scroll listener reads both once scrolling goes idle and runs a second pass.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    private RetrofitServiceInterface.AddressLocationService service;
    TextView tvHistoryCity1;
    TextView tvHistoryCity2;
    TextView tvHistoryCity3;
    private String lat, lon;
    /**
     * Stored city string split on "/"; element 0 is shown as the current location, e.g. the
     * default "北京/朝阳区" gives "北京".
     */
    private String addressA[];
    /**
     * Formats the time keys of history entries; the fixed-width, largest-unit-first pattern makes
     * string order match time order, which showHistory's key sort depends on.
     */
    private SimpleDateFormat mFormat;
    /**
     * Ids of the three shown history cities, kept as strings and parsed with Integer.valueOf when
     * tapped; any slot that has never been filled stays null.
     */
    String historyCity1ID, historyCity2ID, historyCity3ID;
    private SharedPreferences preferences;
    /**
     * The "type" extra, 0 when absent; it is forwarded to every screen started here and picks the
     * branch taken in onActivityResult.
     */
    private int inType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        mFormat= new SimpleDateFormat("yyyyMMddHHmmss");
        showList = new ArrayList<>();
        inType = getIntent().getIntExtra("type", 0);
        service = ServiceGenerator.createService(RetrofitServiceInterface.AddressLocationService.class);
        preferences = this.getSharedPreferences("Location", MODE_PRIVATE);
        String city = preferences.getString("city", "北京/朝阳区");
        lat = preferences.getString("Latitude", "39.903767");
        lon = preferences.getString("Longitude", "116.397726");
        // addressA must be set before initView, which reads addressA[0].
        addressA = city.split("/");

        spCityData = getSharedPreferences("province_city_street", MODE_PRIVATE);
        String Sp_CityJson = spCityData.getString("P_C_S", null);
        getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        // initView builds the adapter, so it must run before either data path, because initGetData
        // calls adapter.notifyDataSetChanged().
        initView();
        // A null or empty cache triggers the network fetch; once onNext stores the JSON, later
        // launches parse the cached copy and skip the request.
        if (TextUtils.isEmpty(Sp_CityJson)) {

            initData();
        } else {
            initGetData(Sp_CityJson);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this on every resume, not only in onCreate, shows cities picked in a child
        // screen as soon as the user returns.
        showHistory();
    }

    private void initView() {
        LinearLayout llToSearch = findViewById(R.id.ll_to_search);
        llToSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LocationActivity.this, LocationSearchActivity.class);
                intent.putExtra("type",inType);
                // Request code 201 is handled in onActivityResult, where a result code of 200
                // closes this screen too.
                startActivityForResult(intent, 201);
            }
        });
        tvHistoryCity1 = findViewById(R.id.tv_location_history_city1);
        tvHistoryCity2 = findViewById(R.id.tv_location_history_city2);
        tvHistoryCity3 = findViewById(R.id.tv_location_history_city3);

        tvHistoryCity1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(LocationActivity.this, LocationCityActivity.class);
                intent.putExtra("type",inType);
                // History values are stored as "name-id", so the id half is turned back into the
                // int that LocationCityActivity expects.
                intent.putExtra("city_id", Integer.valueOf(historyCity1ID));
                intent.putExtra("city_name", tvHistoryCity1.getText().toString());
                startActivityForResult(intent, 200);
            }
        });
        tvHistoryCity2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type",inType);
                intent.setClass(LocationActivity.this, LocationCityActivity.class);
                intent.putExtra("city_id", Integer.valueOf(historyCity2ID));
                intent.putExtra("city_name", tvHistoryCity2.getText().toString());
                startActivityForResult(intent, 200);
            }
        });

        tvHistoryCity3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type",inType);
                intent.setClass(LocationActivity.this, LocationCityActivity.class);
                intent.putExtra("city_id", Integer.valueOf(historyCity3ID));
                intent.putExtra("city_name", tvHistoryCity3.getText().toString());
                startActivityForResult(intent, 200);
            }
        });
        final RecyclerView recyclerCity = findViewById(R.id.recycler_location_city);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(LocationActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerCity.setLayoutManager(layoutManager);
        // Second half of smoothMoveToPosition: after the first scroll brings a far target into
        // view and motion stops, the flag is cleared and the move runs again so the item ends at
        // the top.
        recyclerCity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerCity, mToPosition);
                }
            }
        });

        adapter = new LocationCityAdapter(LocationActivity.this, showList);
        adapter.setLocationCityItemClickListener(new LocationCityAdapter.SetLocationCityItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Records the pick as "name-id", e.g. name 上海 with id 2 gives "上海-2", before
                // opening the city's detail screen.
                saveHistory(showList.get(position).getName(),showList.get(position).getName()+"-"+ showList.get(position).getCityid());
                Intent intent = new Intent();
                intent.putExtra("type",inType);
                intent.setClass(LocationActivity.this, LocationCityActivity.class);
                intent.putExtra("city_id", showList.get(position).getCityid());
                intent.putExtra("city_name", showList.get(position).getName());
                startActivityForResult(intent, 200);
            }
        });
        recyclerCity.setAdapter(adapter);

        SideBar sideBarLocation = findViewById(R.id.side_bar_location);
        sideBarLocation.setTextDialog((TextView) findViewById(R.id.tv_sidebar_toast));
        sideBarLocation.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(int s) {
                // s indexes Constants.CITY_TYPE; the loop stops at the first city with that
                // letter, and if no city matches, the list does not move.
                String currentLetter = Constants.CITY_TYPE[s];
                // 该字母首次出现的位置
                for (int i = 0; i < showList.size(); i++) {
                    if (showList.get(i).getLetter().equals(currentLetter)) {
                        MoveToPosition(layoutManager, recyclerCity, i);
                        break;
                    }
                }
            }
        });

        Button btnLocationSearchBack = findViewById(R.id.btn_location_search_back);
        btnLocationSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationActivity.this.finish();
            }
        });

        final TextView tvAddress = findViewById(R.id.tv_location_address);
        tvAddress.setText(addressA[0]);
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.putExtra("type",inType);
                intent.setClass(LocationActivity.this, LocationCityActivity.class);
                // -1 marks the current location, which has no city id in the list.
                intent.putExtra("city_id", -1);
                intent.putExtra("city_name", tvAddress.getText().toString());
                startActivityForResult(intent, 200);
            }
        });
    }

    /**
     * Shows the newest history entries first: entries are sorted by their time keys in ascending
     * order, then reversed, and at most the first three are used.
     */
    private void showHistory() {
        Map<String, String> map = SaveHistoryUtils.getAll("HISTORY_CITY_DATA", this.getApplicationContext());
        //首先拿到 entrySet然后做排序
        List<Map.Entry<String, String>> list = new ArrayList<>(map.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return o1.getKey().compareTo(o2.getKey());
            }
        });
        Collections.reverse(list);
        if (list.size() >= 3) {
            // Each value splits into [name, id]; index 1 is the id kept for the click handlers and
            // index 0 is the displayed name.
            String ss[] = list.get(0).getValue().split("-");
            String sss[] = list.get(1).getValue().split("-");
            String ssss[] = list.get(2).getValue().split("-");
            historyCity1ID = ss[1];
            historyCity2ID = sss[1];
            historyCity3ID = ssss[1];
            tvHistoryCity1.setText(ss[0]);
            tvHistoryCity2.setText(sss[0]);
            tvHistoryCity3.setText(ssss[0]);
            tvHistoryCity1.setVisibility(View.VISIBLE);
            tvHistoryCity2.setVisibility(View.VISIBLE);
            tvHistoryCity3.setVisibility(View.VISIBLE);
        } else if (list.size() == 2) {
            String ss[] = list.get(0).getValue().split("-");
            String sss[] = list.get(1).getValue().split("-");
            historyCity1ID = ss[1];
            historyCity2ID = sss[1];
            tvHistoryCity1.setText(ss[0]);
            tvHistoryCity2.setText(sss[0]);
            tvHistoryCity1.setVisibility(View.VISIBLE);
            tvHistoryCity2.setVisibility(View.VISIBLE);
            tvHistoryCity3.setVisibility(View.INVISIBLE);
        } else if (list.size() == 1) {
            String ss[] = list.get(0).getValue().split("-");
            historyCity1ID = ss[1];
            tvHistoryCity1.setText(ss[0]);
            tvHistoryCity1.setVisibility(View.VISIBLE);
            tvHistoryCity2.setVisibility(View.INVISIBLE);
            tvHistoryCity3.setVisibility(View.INVISIBLE);
        } else {
            // With no history, all three slots are hidden and the id fields keep whatever they
            // held before.
            tvHistoryCity1.setVisibility(View.INVISIBLE);
            tvHistoryCity2.setVisibility(View.INVISIBLE);
            tvHistoryCity3.setVisibility(View.INVISIBLE);
        }
        Log.i("第一历史", "ID:" + historyCity1ID);
        Log.i("第二历史", "ID:" + historyCity2ID);
        Log.i("第三历史", "ID:" + historyCity3ID);
    }

    /**
     * Stores one history entry per city name: older entries whose name part equals cityName are
     * removed, then the new "name-id" value is written under the current time.
     */
    private void saveHistory(String cityName,String cityId) {
        // This call uses the getAll overload without a file name, while the write below names
        // "HISTORY_CITY_DATA".
        Map<String, String> map = SaveHistoryUtils.getAll(this.getApplicationContext());
        Log.i("城市数量", map.size() + "个");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String value = entry.getValue();
            Log.i("城市", value);
            if (cityName.equals(value.split("-")[0])) {
                //根据 value 移除 键值对
                SaveHistoryUtils.remove(this.getApplicationContext(), entry.getKey());
            }
        }
        // Keys have one-second resolution, so two saves within the same second share a key and the
        // later value replaces the earlier.
        SaveHistoryUtils.put("HISTORY_CITY_DATA", this.getApplicationContext(),mFormat.format(new Date()), cityId);
    }

    private void initData() {
        // Shared request parameters plus level=2, sent to getAllCity.
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        params.put("level", "2");
        service.getAllCity(params)
                .subscribeOn(Schedulers.io())          //让 Observeble 运行在子线程
                .observeOn(AndroidSchedulers.mainThread())//回调方法在主线程中更新UI
                .compose(RxLifecycle.bind(this).<LocationCityResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))// 生命周期绑定，保证易于回收
                .subscribe(new Observer<LocationCityResultBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LocationCityResultBean locationCityResultBean) {
                        // The response is turned back into JSON and cached so the next launch can
                        // parse it through the same initGetData path used here.
                        String json = new Gson().toJson(locationCityResultBean);
                        SharedPreferences.Editor editor = spCityData.edit();
                        editor.putString("P_C_S", json);
                        editor.apply();
                        initGetData(json);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is reported and a toast shown; showList stays empty
                        // and nothing is cached, so the next launch tries the request again.
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(LocationActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Parses the JSON and appends every province's cities to showList; a code other than 200 adds
     * nothing, and provinces with a null city list are skipped. The list is then sorted and the
     * adapter refreshed.
     */
    private void initGetData(String json) {
        LocationCityResultBean locationCityResultBean = new Gson().fromJson(json, LocationCityResultBean.class);
        if (locationCityResultBean.getCode() == 200) {
            for (LocationCityResultBean.ProvinceBean temp : locationCityResultBean.getProvince()) {
                if (temp.getCity() != null) {
                    showList.addAll(temp.getCity());
                }
            }
        }
        // Collections.sort is stable, so cities with the same first letter keep their province
        // order from the response.
        Collections.sort(showList, new PinyinComparator());
        adapter.notifyDataSetChanged();
    }


    /**
     * Smoothly brings position to the top of the list, in one of three ways that depend on where
     * it lies relative to the attached children.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);        // 第一个可见位置之前
        } else if (position <= lastItem) {
            // E.g. children at positions 10 to 20 and a target of 15 give child index 5, and
            // scrolling by that child's top moves it to the top edge.
            int movePosition = position - firstItem;        // 第一个可见位置之后&&最后一个可见位置之前
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // A target below the view is only scrolled into sight here, usually at the bottom; the
            // saved position lets the idle listener call this again, and the middle branch then
            // moves it to the top.
            mRecyclerView.smoothScrollToPosition(position);         // 最后一个可见位置之后
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Instant version used by the sidebar, based on the layout manager's visible range, with no
     * follow-up pass.
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int position) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            mRecyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {
            // E.g. first visible 10, last visible 20, target 14: child index 4 is scrolled by its
            // top offset so it lands at the top edge.
            int top = mRecyclerView.getChildAt(position - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            // A target below the visible range is only brought into view, not pulled to the top.
            mRecyclerView.scrollToPosition(position);
        }
    }

    /**
     * Orders cities by the uppercased first letter of the English name alone, so "Beijing" and
     * "baoding" compare equal; null or blank names sort before all others.
     */
    private class PinyinComparator implements Comparator<LocationCityResultBean.ProvinceBean.CityBean> {

        @Override
        public int compare(LocationCityResultBean.ProvinceBean.CityBean lhs, LocationCityResultBean.ProvinceBean.CityBean rhs) {
            String letter1 = "";
            String letter2 = "";
            String enameL = lhs.getEname();
            String enameR = rhs.getEname();
            if (isEmpty(enameL) && isEmpty(enameR)) {
                return 0;
            } else if (isEmpty(enameL)) {
                return -1;
            } else if (isEmpty(enameR)) {
                return 1;
            }
            // The blank checks above mean each name has at least one character; if anything here
            // still throws, the letter stays "" and sorts first.
            try {
                letter1 = lhs.getEname().toUpperCase().substring(0, 1);
                letter2 = rhs.getEname().toUpperCase().substring(0, 1);
            } catch (Exception e) {
            }
            return letter1.compareTo(letter2);
        }

        private boolean isEmpty(String str) {
            return str == null || "".equals(str.trim());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 comes from LocationCityActivity and 201 from LocationSearchActivity; result codes
        // 200 and 35 are the values this screen checks for.
        switch (requestCode) {
            case 200:
                if (resultCode == 200) {
                    // For type 0 a broadcast with action "com.winegps.MerchantActivity" is sent
                    // and this screen closes; for other types a 200 result leaves it open.
                    if (inType == 0){
                        Intent intent = new Intent();
                        intent.setAction("com.winegps.MerchantActivity");
                        sendBroadcast(intent);
                        finish();
                    }


                } else if (resultCode == 35){
                    // For type 2 the child's data is passed up unchanged as RESULT_OK, so the
                    // caller of this screen gets the chosen location.
                    if (inType == 2){
                        this.setResult(RESULT_OK,data);
                        finish();

                    }


                }
                break;
            case 201:
                if (resultCode == 200){
                    finish();
                }
                break;
            default:
                break;
        }
    }
}

/*
 * Lets the user pick a place near where they are from AMap POI results in a 5000 m radius, 10 per
 * page, either by browsing nearby places or by searching a keyword. They can also choose the
 * current location or "no position". The location client runs while the screen is resumed and
 * stops in onPause. Each fix updates LocationUtils and saved preferences and moves the search
 * circle. Paging is driven by load-more: loadLocationData requests currentPage, and onPoiSearched
 * appends the results, moves to the next page or sets hasMore to false. A choice ends the screen
 * with result code 35 and a JSON map, while "no position" ends it with Constants.FOR_RESULT_FAIL
 * and no data.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.Constants;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.SelectLocation4GDAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.databinding.ActivitySelectLocation4GdBinding;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

/**
 * 使用高德地图
 */
public class SelectLocation4GDActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, AMapLocationListener, View.OnClickListener {

    /**
     * Number of the next page to request. It starts at 1, goes up by one after each non-empty
     * result and is reset to 1 by refreshData.
     */
    int currentPage = 1;
    /**
     * Set to false once a page comes back with no items; load-more then ends at once without a
     * query until refreshData resets it.
     */
    boolean hasMore = true;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    PoiSearch poiSearch;
    SelectLocation4GDAdapter adapter;
    ActivitySelectLocation4GdBinding binding;

    /**
     * The empty string (the starting value) asks for nearby places with no keyword filter.
     */
    String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_location_4_gd);


        binding.topBar.topBarTvTitle.setText("所在位置");
        binding.topBar.topBarBtnBack.setOnClickListener(this::onClick);


        binding.topBar.topBarBtnIcon2.setVisibility(View.VISIBLE);
        binding.topBar.topBarBtnIcon2.setOnClickListener(this::onClick);
        binding.topBar.topBarBtnIcon2.setImageResource(R.drawable.icon_search_white);

        binding.tvName.setText(LocationUtils.getPoiName());
        binding.tvDetail.setText(LocationUtils.getPoiAddress());
        binding.llLocalLocation.setOnClickListener(this::onClick);
        binding.llUnselectPosition.setOnClickListener(this::onClick);


        adapter = new SelectLocation4GDAdapter();
        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each item view's tag holds its adapter position, and that position is used to
                // look up the PoiItem.
                int position = (Integer) v.getTag();
                PoiItem poiItem = adapter.getDataList().get(position);
                selectToFinish(poiItem.getTitle(), poiItem.getSnippet(), poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            }
        });
        binding.prv.setLayoutManager(new LinearLayoutManager(this));
        binding.prv.setAdapter(adapter);
        binding.prv.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.divider_gray), getResources().getDimensionPixelSize(R.dimen.dp_1)));
        binding.prv.setmEmptyView(binding.layoutEmpty);
        binding.ptrLayout.setCanPull(false);
        binding.ptrLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // With hasMore false, the loading indicator is closed straight away and no search
                // is sent.
                if (hasMore) {
                    loadLocationData();
                } else {
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }
        });

        PoiSearch.Query query = new PoiSearch.Query("", "");
        query.setPageSize(10);
        query.setPageNum(currentPage);


        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // The first search uses the coordinates already stored in LocationUtils, because no fix
        // has come from this screen's client yet.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(LocationUtils.getLatitude(), LocationUtils.getLongitude()), 5000));
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // The load-more indicator is closed before the result is checked, so it also stops when
        // the result is null or empty.
        binding.ptrLayout.loadmoreFinish(0);
        if (poiResult != null) {
            List<PoiItem> poiItemList = poiResult.getPois();
            // For example, page 1 with 10 items moves currentPage to 2 and appends them; a later
            // empty page sets hasMore to false and leaves currentPage as it is. A null result
            // changes neither.
            if (poiItemList.size() > 0) {
                hasMore = true;
                currentPage++;
                adapter.addDataList(poiItemList);
                adapter.notifyDataSetChanged();
            } else {
                hasMore = false;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The client is built on the first resume only; later resumes restart the same client that
        // onPause stopped.
        if (mLocationClient == null) {
            setLocation();
        } else {
            mLocationClient.startLocation();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止定位
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }


    private void setLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);

        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        // A repeating fix every 8000 ms (1000 * 8), with mock locations disabled and the address
        // included in each result.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(1000 * 8);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    private void changeToSearch() {
        binding.topBar.topBarBtnIcon2.setVisibility(View.GONE);
        binding.vDivide1.setVisibility(View.GONE);
        binding.llUnselectPosition.setVisibility(View.GONE);
        binding.llLocalLocation.setVisibility(View.GONE);
        binding.vDivide2.setVisibility(View.GONE);
        binding.llSearchPart.setVisibility(View.VISIBLE);
        // The search button only gets its listener here, so keyword searches work only after
        // switching into search mode.
        binding.tvSearch.setOnClickListener(this);


    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 marks a good fix. Failures with a non-null location are sent to
        // CrashReport, and a null location is ignored.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            //可在其中解析amapLocation获取相应内容。
            LocationUtils.setData(aMapLocation);
            SPUtils.saveLocationInfo(SelectLocation4GDActivity.this, aMapLocation);
            if (poiSearch != null) {
                // Later pages and searches use this new centre, because loadLocationData keeps the
                // bound of the shared poiSearch.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(LocationUtils.getLatitude(), LocationUtils.getLongitude()), 5000));
            }
        } else if (aMapLocation != null) {
            CrashReport.postCatchedException(new Throwable("location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo()));
        }


    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_local_location:
                // Chooses the current location from LocationUtils, the same values shown in tvName
                // and tvDetail in onCreate.
                selectToFinish(LocationUtils.getPoiName(), LocationUtils.getPoiAddress(), LocationUtils.getLatitude(), LocationUtils.getLongitude());
                break;
            case R.id.ll_unselect_position:
                unselectToFinish();
                break;
            case R.id.top_bar_btn_back:
                finish();
                break;
            case R.id.top_bar_btn_icon_2:
                changeToSearch();
                break;
            case R.id.tv_search:
                // The keyword is read only when the search button is pressed, so editing the text
                // alone triggers no search.
                keyword = binding.etKeyword.getText().toString();
                refreshData();
                break;

        }
    }

    /**
     * Resets the paging state and clears the list before asking for page 1, so results from an
     * earlier keyword are not mixed in.
     */
    private void refreshData() {
        hasMore = true;
        currentPage = 1;
        adapter.setDataList(null);
        adapter.notifyDataSetChanged();
        loadLocationData();
    }

    private void loadLocationData() {
        // Builds a new query each time on the same poiSearch, so the search bound last set in
        // onCreate or onLocationChanged stays in force.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "");
        query.setPageSize(10);
        query.setPageNum(currentPage);

        poiSearch.setQuery(query);
        poiSearch.searchPOIAsyn();
    }

    private void selectToFinish(String name, String detail, Double lat, Double lng) {
        Intent intent = new Intent();
        // The map holds name, detail, latitude and longitude, all as strings; String.valueOf turns
        // a null Double into "null".
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("detail", detail);
        map.put("latitude", String.valueOf(lat));
        map.put("longitude", String.valueOf(lng));
        intent.putExtra("for_result_string", new Gson().toJson(map));
        setResult(35, intent);
        finish();
    }

    private void unselectToFinish() {
        setResult(Constants.FOR_RESULT_FAIL);
        finish();
    }
}

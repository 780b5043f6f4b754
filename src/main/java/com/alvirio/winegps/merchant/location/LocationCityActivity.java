/*
 * Shows a two-pane picker for a city: the left list holds districts, streets or the city itself,
 * and the right list holds the pickable places under the selected left entry. onCreate reads the
 * city id, name and entry type from the Intent, builds the views and then sends a signed request.
 * The response's first province is flattened into the left-hand list, and the first entry's places
 * fill the right list. Tapping a left entry swaps the right list's contents. Tapping a right entry
 * either saves the place to SharedPreferences and returns result 200, or, when the entry type is
 * above zero, returns result 35 with the place in extras.
 */
package com.alvirio.winegps.merchant.location;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.huxi.tools.ProgressHUD;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.LocationCityResultBean;
import com.alvirio.winegps.merchant.location.adapter.DistrictAdapter;
import com.alvirio.winegps.merchant.location.adapter.StreetAdapter;
import com.alvirio.winegps.merchant.location.bean.CityToStreetData;
import com.alvirio.winegps.merchant.location.bean.StreetData;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;
import com.alvirio.winegps.view.SelectAddressActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class LocationCityActivity extends SwipeBackActivity {

    private ListView listLeft;

    private ListView listRight;

    /**
     * Created in onCreate before initData runs, because initData calls it straight away.
     */
    RetrofitServiceInterface.AddressLocationService service;

    /**
     * Left-hand entries. The response handler appends to it and nothing clears it, so it holds
     * whatever the single request in onCreate produced.
     */
    private List<CityToStreetData> list; // 列表数据实体类
    /**
     * The same list object is handed to streetAdapter, so the right list changes by clearing and
     * refilling this list and calling notifyDataSetChanged, never by replacing it.
     */
    private List<StreetData> SDList; // 列表数据实体类

    private DistrictAdapter districtAdapter; // 左侧listView适配器

    private StreetAdapter streetAdapter; // 右侧listView适配器

    private Dialog hud; // 进度条

    private SharedPreferences preferences;

    private String cityName; // 城市名
    private String id;//cityid

    private int inType;//0代表无业务场景种类选择 大于0代表有业务场景功能入手进入

    /**
     * Both are empty until a successful response sets them from the first province; they leave the
     * activity only on the entry path with a type above zero.
     */
    private String provid = "";//省份id
    private String provname = "";//省份名称
    /**
     * Creates both lists before onCreate, so initView can hand the adapters non-null lists before
     * any data has arrived.
     */
    public LocationCityActivity(){
        list = new ArrayList<>();
        SDList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_city);

        // The preferences file where a pick made with entry type 0 is written.
        preferences = getSharedPreferences("GPS", MODE_PRIVATE);

        service = ServiceGenerator.createService(RetrofitServiceInterface.AddressLocationService.class);


        Intent intent = getIntent();
        // city_id may be absent, in which case initData sends no cityid; type defaults to 0 when
        // missing.
        id = intent.getStringExtra("city_id");
        cityName = intent.getStringExtra("city_name");
        inType = intent.getIntExtra("type",0);

        SwipeBackLayout mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);

        // initView must run first: the response callback started by initData uses listLeft and
        // streetAdapter, which initView creates.
        initView();
        initData();
    }

    /**
     * 初始化View
     */
    private void initView() {
        Button btnBack = findViewById(R.id.btn_location_city); // 返回按键
        listLeft = findViewById(R.id.lv_location_city_district); // 左侧listView
        listRight = findViewById(R.id.lv_location_city_street); // 右侧listView
        TextView tvCity = findViewById(R.id.tv_location_city_title); // 显示当前城市名
        Button btnCity = findViewById(R.id.btn_location_change);

        // Like the back button, this closes the picker without setting a result.
        btnCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 适配器
        streetAdapter = new StreetAdapter(LocationCityActivity.this, SDList);
        listRight.setAdapter(streetAdapter);

        streetAdapter.setOnItemClickListener(new DistrictAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The position indexes SDList, which always holds exactly the rows the right list
                // is showing.
                String cityId = SDList.get(position).getCityId();
                String distriId = SDList.get(position).getDistanceId();
                String areaName = SDList.get(position).getAreaName();
                String streetId = SDList.get(position).getStreetId();
                String streetName = SDList.get(position).getStreet();


                // With type 0 the pick is stored locally; any other type sends it back to the
                // caller in Intent extras instead.
                if (inType == 0){//不是通过有场景功能入手去的

                    // 纬度 经度
                    String lat = SDList.get(position).getLat();
                    String lon = SDList.get(position).getLon();

                    // 把地址保存到本地
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("city_id", cityId);
                    editor.putString("district_id", distriId);
                    editor.putString("street_id", streetId);
                    editor.putString("address", streetName); // 街道名
                    editor.putString("city", cityName); // 城市名
                    editor.putString("lat", lat); // 纬度
                    editor.putString("lon", lon); // 经度
                    // apply writes asynchronously; the values are visible in memory to later reads
                    // of the same preferences file right away.
                    editor.apply();

                    // 设置返回
                    Intent intent = new Intent();

                    // The result Intent carries no data, so the caller has to read the chosen
                    // place back from the GPS preferences.
                    setResult(200, intent);
                    finish();
                }else{
                    //拿着数据返回到选择修改地址页面
                    Intent intent = new Intent(LocationCityActivity.this,SelectAddressActivity.class);
                    intent.putExtra("provid",provid);
                    intent.putExtra("provname",provname);
                    intent.putExtra("cityname",cityName);
                    intent.putExtra("cityId",cityId);
                    intent.putExtra("areaId",distriId);
                    intent.putExtra("streetId",streetId);
                    intent.putExtra("areaName",areaName);
                    intent.putExtra("streetName",streetName);
                    intent.putExtra("hook",true);
                    setResult(35,intent);
                    finish();
                }
            }
        });

        // 设置城市名
        tvCity.setText(cityName);

        // 后退
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 获取数据
     */
    private void initData() {
        // The spinner is closed in both onNext and onError, so it does not stay up once the
        // request ends.
        showProgress("正在获取");

        Map<String, String> map = new HashMap<>();
        // 时间戳
        String timeStamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        // 随机字符串
        String nonceStr = CharacterUtils.getRandomString(16);
        // signkey
        String md5Str = "timeStamp=" + timeStamp + "&nonceStr="
                + nonceStr + "" + "&signType=MD5&key=YOUR_SIGN_KEY";
        // The hash covers the timestamp, nonce, sign type and a fixed key; the first three are
        // also sent as plain parameters next to it.
        String signKey = MD5.md5(md5Str);

        map.put("timeStamp", timeStamp);
        map.put("nonceStr", nonceStr);
        map.put("signkey", signKey);
        map.put("signType", "MD5");

        // 即是获取pid还是cid
        if (id != null){
            if (Integer.parseInt(id) > 0){
                // 获取cid传cid
                map.put("cityid", id);
            }
        }
        map.put("keyword",cityName);
        service.getAllCity(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<LocationCityResultBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(LocationCityResultBean locationCityResultBean) {
                        // Dismissed before the code check, so the spinner also closes when the
                        // server reports an error.
                        dismissProgress();
                        if(locationCityResultBean.getCode() == 200){

                            // With no province in the response the method returns with no toast,
                            // and both lists stay empty.
                            if (locationCityResultBean.getProvince() == null || locationCityResultBean.getProvince().size() <= 0){
                                return;
                            }

                            // Only the first province is used; any further provinces in the
                            // response are ignored.
                            LocationCityResultBean.ProvinceBean provinceBean = locationCityResultBean.getProvince().get(0);
                            provid = provinceBean.getProvid();
                            provname = provinceBean.getProvince();


                            List<LocationCityResultBean.ProvinceBean.CityBean> cityList = provinceBean.getCity();
                            // Each city is flattened in one of three ways: every area becomes a
                            // left entry; if there are no areas, every street becomes one; with
                            // neither, the city itself becomes a single entry.
                            for(LocationCityResultBean.ProvinceBean.CityBean cityBean : cityList){
                                String cityId = cityBean.getCityid();
                                String cityName = cityBean.getCity();
                                // 纬度 经度
                                String lat = cityBean.getLatitude();
                                String lon = cityBean.getLongitude();

                                if (cityBean.getArea() != null && cityBean.getArea().size()>0) {
                                    List<LocationCityResultBean.ProvinceBean.CityBean.AreaBean> areaList = cityBean.getArea();
                                    for (LocationCityResultBean.ProvinceBean.CityBean.AreaBean areaBean : areaList) {
                                        String areaId = areaBean.getAreaid();
                                        String areaName = areaBean.getArea();
                                        // 纬度 经度
                                        String lat02 = areaBean.getLatitude();
                                        String lon02 = areaBean.getLongitude();

                                        List<LocationCityResultBean.ProvinceBean.CityBean.AreaBean.StreetBean> streetList = new ArrayList<>();

                                        List<StreetData> streetDataList = new ArrayList<>();
                                        if (areaBean.getStreet() != null && areaBean.getStreet().size()>0) {
                                            // The area itself comes first, as a row with an empty
                                            // street id named after the area. For example, an area
                                            // with two streets gives three right-hand rows: the
                                            // area, then both streets.
                                            streetDataList.add(new StreetData(cityId, areaId, areaName, "", areaName,lat02,lon02));
                                            streetList = areaBean.getStreet();
                                            for (LocationCityResultBean.ProvinceBean.CityBean.AreaBean.StreetBean streetBean : streetList) {
                                                String streetId = streetBean.getStreetid();
                                                String streeName = streetBean.getStreet();
                                                // 纬度 经度
                                                String lat03 = streetBean.getLatitude();
                                                String lon03 = streetBean.getLongitude();

                                                streetDataList.add(new StreetData(cityId, areaId, areaName, streetId, streeName,lat03,lon03));
                                            }
                                        }else {
                                            // An area without streets still gets one row for
                                            // itself, so selecting it never leaves the right list
                                            // empty.
                                            streetDataList.add(new StreetData(cityId, areaId, areaName, "", areaName,lat02,lon02));
                                        }
                                        // 二级列表
                                        CityToStreetData ctsd = new CityToStreetData(areaId, areaName,streetDataList,lat,lon);

                                        list.add(ctsd); // 一级列表放入list
                                    }
                                }else {
                                    if (cityBean.getStreet() != null && cityBean.getStreet().size()>0) {
                                        List<LocationCityResultBean.ProvinceBean.CityBean.AreaBean.StreetBean> streetList = cityBean.getStreet();

                                        // Each street here becomes its own left entry with a
                                        // single right row whose district id and area name are
                                        // empty.
                                        for (LocationCityResultBean.ProvinceBean.CityBean.AreaBean.StreetBean street : streetList) {
                                            List<StreetData> streetDataList = new ArrayList<>();
                                            String streetId = street.getStreetid();
                                            String streetName = street.getStreet();
                                            // 纬度 经度
                                            String lat03 = street.getLatitude();
                                            String lon03 = street.getLongitude();

                                            streetDataList.add(new StreetData(cityId, "", "", streetId, streetName,lat03,lon03));
                                            // 二级列表
                                            CityToStreetData ctsd = new CityToStreetData(streetId, streetName, streetDataList,lat,lon);
                                            list.add(ctsd); // 一级列表放入list
                                        }
                                    }else {
                                        List<StreetData> streetDataList = new ArrayList<>();
                                        // 纬度 经度
                                        String lat03 = cityBean.getLatitude();// 没有区和街道列表就用城市本身
                                        String lon03 = cityBean.getLongitude();

                                        streetDataList.add(new StreetData(cityId, "", "", "", cityName,lat03,lon03));
                                        // 二级列表
                                        CityToStreetData ctsd = new CityToStreetData(cityId, cityName, streetDataList,lat03,lon03);
                                        list.add(ctsd); // 一级列表放入list
                                    }
                                }
                            }
                            // Adapters are wired only after the whole response is flattened, so
                            // the first left entry is already in place for the right list's
                            // starting contents.
                            setDLeftData();
                        }else{
                            // Any code other than 200 shows the server's own message and leaves
                            // the lists empty.
                            ToastUtils.ToastShow(LocationCityActivity.this, locationCityResultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtils.RequestFail(LocationCityActivity.this);
                        // Network or parsing failures show a generic failure toast and are also
                        // sent to Bugly's crash reporting as a caught exception.
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * 设置左侧 一级列表数据
     */
    private void setDLeftData() {
        // Wraps the same list object that the response loop filled, so the adapter shows those
        // entries without any copying.
        districtAdapter = new DistrictAdapter(LocationCityActivity.this, list); // 区适配器
        districtAdapter.setOnItemClickListener(new DistrictAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bounds check ignores taps on positions past the end of list, for example
                // extra rows the adapter might show.
                if (position < list.size()) {
                    SDList.clear(); // 清除之前的数据
                    SDList.addAll(list.get(position).getStreetDataList());
                    streetAdapter.notifyDataSetChanged();
                }
            }
        });
        listLeft.setAdapter(districtAdapter); // 适配器设置给listView

        // 初始化右侧列表
        if (list != null && list.size()>0){
            if (list.get(0).getStreetDataList() != null){
                SDList.addAll(list.get(0).getStreetDataList());
                streetAdapter.notifyDataSetChanged();
            }
        }

    }

    // ---------------------------------------- 进度条 -----------------------------------------

    /**
     * 创建摇动条
     * @param title
     */
    private void showProgress(String title) {
        // A null title is replaced by an empty string before it goes to the dialog.
        if (title == null) {
            title = "";
        }

        // No dialog is shown once the activity is finishing, since its window is going away.
        if (!this.isFinishing()) {
            // An existing dialog is reused with the new title; a new one is created only when none
            // is held.
            if (hud == null) {
                hud = ProgressHUD.show(this, title, false);
            } else {
                hud.setTitle(title);
                hud.show();
            }
        }
    }

    /**
     * 取消摇动条
     */
    private void dismissProgress() {
        if (hud != null) {
            hud.dismiss();
            // Clearing the reference means the next showProgress builds a new dialog instead of
            // reusing the dismissed one.
            hud = null;
        }
    }
}

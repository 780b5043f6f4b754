/*
 * Shows a map home screen that follows the device location, fetches nearby shops and activities
 * for the visible area, and draws them as server-supplied cluster items below zoom 17 or as
 * individual logo markers at zoom 17 and above. Location fixes, camera-change callbacks and a
 * broadcast carrying a chosen place all feed getLocationData, which picks the cluster or marker
 * request from the current zoom. lastGetedDataLatlng and lastZoom record where data was last
 * fetched, so small camera moves do not refetch. canRequest is cleared in onSaveInstanceState and
 * set again in onResume, and it gates most fetches. Tapping a shop marker enlarges it and fills
 * the top detail card; around the map the screen also shows search history or hot keywords, the
 * newest unread message and an unread-count badge fed by broadcasts.
 */
package com.alvirio.winegps.homepage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.ItemActivityItemAdapter;
import com.alvirio.winegps.bean.ClusterBean;
import com.alvirio.winegps.bean.ClusterResultBean;
import com.alvirio.winegps.bean.MessageBean;
import com.alvirio.winegps.bean.NewMessageResultBean;
import com.alvirio.winegps.bean.SearchHotResultBean;
import com.alvirio.winegps.bean.ShopListBean;
import com.alvirio.winegps.bean.ShopsBean;
import com.alvirio.winegps.common.OnMarkerIconLoadListener;
import com.alvirio.winegps.databinding.ActivityHomepageBinding;
import com.alvirio.winegps.homepage.adapter.HomepageHistoryAdapter;
import com.alvirio.winegps.homepage.bean.Cluster;
import com.alvirio.winegps.homepage.bean.ClusterClickListener;
import com.alvirio.winegps.homepage.bean.ClusterItem;
import com.alvirio.winegps.homepage.bean.ClusterOverlay;
import com.alvirio.winegps.homepage.search.CameraActivity;
import com.alvirio.winegps.homepage.search.CameraTwoActivity;
import com.alvirio.winegps.homepage.search.SearchActivity;
import com.alvirio.winegps.merchant.LocationActivity;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;
import com.alvirio.winegps.qrcode.QrcodeActivity;
import com.alvirio.winegps.recevier.MessageNumberRecevier;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.AMapUtils;
import com.alvirio.winegps.utils.BitmapChangeUtil;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SPUtils;
import com.alvirio.winegps.utils.SendBroadcastUtil;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ActivityDetailActivity;
import com.alvirio.winegps.view.MyMessageActivity;
import com.alvirio.winegps.view.SearchResultActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.ViewUtil;

public class HomepageActivity extends Activity implements AMap.OnMarkerClickListener, View.OnClickListener {

    /**
     * Data-binding handle for activity_homepage; every view in this screen is reached through it
     * rather than through findViewById, except the map.
     */
    private ActivityHomepageBinding binding;
    private ItemActivityItemAdapter adapter;
    /**
     * The map view needs the activity lifecycle forwarded by hand, which onCreate, onResume,
     * onPause, onSaveInstanceState and onDestroy each do.
     */
    private MapView mMapView = null;
    /**
     * Created in initMap, configured and started in setUpMap, then stopped, destroyed and set to
     * null in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Both colours have alpha 0, so the accuracy circle drawn around the location icon is fully
     * transparent.
     */
    private static final int STROKE_COLOR = Color.argb(0, 0, 0, 0);
    private static final int FILL_COLOR = Color.argb(0, 0, 0, 0);
    /**
     * While true, the next successful fix recentres the camera. It is cleared after that recentre
     * and set again once a later fix drifts more than 20 pixels' worth of metres from
     * lastLocationLatLng.
     */
    private boolean shouldRelocation = true;
    /**
     * The fix the camera was last centred on; used for the homing-button check in onCameraChange
     * and the drift check in the location listener.
     */
    private LatLng lastLocationLatLng;
    /**
     * Latest successful fix; stays null until the first fix arrives and is the target of
     * setLocationToLocal.
     */
    private LatLng localLatLng;
    /**
     * Shop type of the item in the detail card, or -1 after the card is dismissed; onClick uses it
     * to choose the screen the card opens.
     */
    private int showShopType;

    private AMap aMap;

    /**
     * One fade-in animation shared by every shop marker added in addCustomMarkerForShopsBean.
     */
    private AlphaAnimation mADDAnimation = new AlphaAnimation(0, 1);

    /**
     * Set by setLocationToLocal so the camera change caused by that pan skips the homing-button
     * switch; the next onCameraChange clears it again.
     */
    private boolean isLocation = false;

    private ClusterOverlay clusterOverlay;

    /**
     * Ids of cluster items already handed to clusterOverlay, so repeated cluster responses for the
     * same area do not add duplicates; one list per id kind.
     */
    private List<String> clusterMasterRecordList4AID;
    private List<String> clusterMasterRecordList4SID;

    /**
     * Built when the activity is constructed; provides the shop, cluster and hot-search requests.
     */
    RetrofitServiceInterface.HomePageService service = ServiceGenerator.createService(RetrofitServiceInterface.HomePageService.class);

    RetrofitServiceInterface.UserActionService userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);

    /**
     * Camera target and zoom at the last fetch; both are seeded once by initLastLocationInfoData
     * and updated only when a fetch is issued.
     */
    private LatLng lastGetedDataLatlng;
    private Float lastZoom;

    /**
     * Keys are the ids from getSID ("s" plus a shop id, or "a" plus an activity id) of items that
     * already have a marker requested, so overlapping responses do not duplicate markers.
     */
    private Map<String, ShopsBean> hadShopsBean = new HashMap<>();

    /**
     * False between onSaveInstanceState and the next onResume; most fetch paths check it before
     * issuing a request.
     */
    private boolean canRequest = true;

    /**
     * onMarkerClick sets this false, so the next map click only sets it back to true instead of
     * closing the card and search panel.
     */
    private boolean isClickMarker = true;

    /**
     * Individual shop markers currently on the map; clearShopsBeanMarker removes them all and
     * empties the list.
     */
    private List<Marker> mAddMarker = new ArrayList<>();

    /**
     * Search-history keywords in the same order as the history list rows, so a row position
     * indexes straight into it.
     */
    List<String> listHistory;

    /**
     * Id handed to the detail screen: the shop id, the first activity id for type 7, or -99 when a
     * type 7 item has no activity.
     */
    private int showRlId;

    /**
     * Stays true until a location fix inside the visible region triggers the first fetch; until
     * then onCameraChangeFinish does nothing.
     */
    private boolean shouldGetLocationDataOnLocationListener = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_homepage);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Receivers are registered before the map exists. initMap must run before init because
        // init reads mMapView.getMap().
        initBroadCastReciver();
        initMap(savedInstanceState);
        initView();
        init();
    }

    /**
     * Prepares the cluster id records and the location client with its listener, and forwards
     * savedInstanceState to the map view before getMap is called in init.
     */
    private void initMap(Bundle savedInstanceState) {
        clusterMasterRecordList4SID = new ArrayList<>();
        clusterMasterRecordList4AID = new ArrayList<>();
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mMapView = findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);
    }

    /**
     * Registers three receivers: a place-chosen action handled by broadcastReceiver, the
     * login-success receiver, and the unread-count receiver. onDestroy unregisters all three.
     */
    private void initBroadCastReciver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.winegps.MerchantActivity");
        registerReceiver(broadcastReceiver, intentFilter);
        registerUserInfoReceiver();

        messageNumberRecevier = new MessageNumberRecevier();
        messageNumberRecevier.setMessageCallBack(new MessageNumberRecevier.MessageInterface() {
            @Override
            public void setMessageNumber(int number) {
                // Badge rule: a count of 5 shows "5", 150 shows "99+", and zero or a negative
                // count hides the badge.
                if (number > 0) {
                    binding.tvHomepageMessageNumber.setVisibility(View.VISIBLE);
                    if (number > 99) {
                        binding.tvHomepageMessageNumber.setText("99+");
                    } else {
                        binding.tvHomepageMessageNumber.setText(String.valueOf(number));
                    }
                } else {
                    binding.tvHomepageMessageNumber.setVisibility(View.GONE);
                }
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("message_number_change");
        registerReceiver(messageNumberRecevier, filter);
    }

    private void initView() {
        binding.editSearchKeyword.setOnClickListener(this);
        // A history row opens search results for the keyword at the same position in listHistory,
        // which initHistory also used to build the row adapter.
        binding.lvHomepageHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(HomepageActivity.this, SearchResultActivity.class);
                intent.putExtra("keyword", (listHistory.get(position)));
                startActivity(intent);
            }
        });
        // The scan entry is not wired here; setViewForUser attaches its listener on every call.
        binding.tvHomepageAddress.setOnClickListener(this);
        binding.llHomepageCamera.setOnClickListener(this);
        binding.btnLocationOne.setOnClickListener(this);
        binding.btnLocationTwo.setOnClickListener(this);
        binding.btnOpenRlSearch.setOnClickListener(this);
        binding.clTopDetail.setOnClickListener(this);
        binding.ivHomepageMessage.setOnClickListener(this);
        binding.ivCloseMessage.setOnClickListener(this);
        binding.llMessageTop1.setOnClickListener(this);
        binding.llMessageTop2.setOnClickListener(this);
        binding.llMessageTop3.setOnClickListener(this);
        binding.ivTantanPush.setOnClickListener(this);
    }

    private void init() {
        // The null guard makes this run only once per activity, even though aMap is filled here.
        if (aMap == null) {
            aMap = mMapView.getMap();
            // The overlay is given the map, the value 400 as passed and this activity as context;
            // cluster markers are drawn through it.
            clusterOverlay = new ClusterOverlay(aMap, 400, this);
            clusterOverlay.setOnClusterClickListener(new ClusterClickListener() {
                    @Override
                    public void onClick(Marker marker, List<ClusterItem> clusterItems) {
                        // A cluster tap pans to the cluster and zooms in one level, for example
                        // from 13.0 to 14.0; both camera animations are issued back to back.
                        aMap.animateCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
                        aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getCameraPosition().zoom + 1));
                    }
                });
            initLocation();
        }
    }

    /**
     * Turns off the built-in location button, zoom controls, rotation and tilt, enables the
     * location layer and installs the map click and camera listeners. It ends by calling
     * setupLocationStyle, which replaces the style set here and starts locating.
     */
    private void initLocation() {
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.setMyLocationStyle(new MyLocationStyle().myLocationType(1));
        // Zoom 14 is below the 17 threshold, so the first data shown for the initial view is
        // clusters.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(14));
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A plain map click collapses the search panel, hides the card and shrinks the
                // enlarged marker; a click right after a marker tap only re-arms the flag.
                if (isClickMarker) {
                    binding.rlSearch.setVisibility(View.GONE);
                    binding.rlSearchCurtail.setVisibility(View.VISIBLE);
                    binding.clTopDetail.setVisibility(View.GONE);
                    smallOriginMark();
                    showShopType = -1;
                } else {
                    isClickMarker = true;
                }
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    // Runs repeatedly while the camera moves. It makes sure the last-fetch fields
                    // are seeded before they are compared below.
                    LatLng cameraLatlng = cameraPosition.target;
                    initLastLocationInfoData(cameraPosition);
                    if (!isLocation && lastLocationLatLng != null && cameraLatlng != null) {
                        // If the camera is more than one pixel's worth of metres from the located
                        // point, the buttons switch to the homing icon. At 2 m per pixel, a 3 m
                        // offset switches them.
                        if (AMapUtils.calculateLineDistance(lastLocationLatLng, cameraLatlng) > aMap.getScalePerPixel()*1) {
                            // camera left the located position: switch to the homing button
                            binding.btnLocationOne.setBackgroundResource(R.drawable.homing_buttom);
                            binding.btnLocationTwo.setBackgroundResource(R.drawable.homing_buttom);
                        }
                    } else {
                        isLocation = false;
                    }
                    // While panning at zoom 17 or more with the zoom unchanged (difference under
                    // 1e-7), a new marker fetch fires once the centre has moved more than 150
                    // pixels' worth from the last fetch. At 0.5 m per pixel that is 75 m, and
                    // recording the centre resets the distance.
                    if (canRequest && aMap.getCameraPosition().zoom >= 17) {
                        if (Math.abs(lastZoom - aMap.getCameraPosition().zoom ) < (float)1E-7 && AMapUtils.calculateLineDistance(lastGetedDataLatlng, cameraLatlng) > aMap.getScalePerPixel()*150) {
                            getLocationData("", "", "", String.valueOf(cameraLatlng.longitude), String.valueOf(cameraLatlng.latitude),
                                aMap.getProjection().getVisibleRegion().latLngBounds.southwest, aMap.getProjection().getVisibleRegion().latLngBounds.northeast);
                            lastGetedDataLatlng = cameraLatlng;
                        }
                    }
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // Skipped until the location listener has done the first fetch. After that,
                    // each finished move swaps clusters and shop markers by zoom before deciding
                    // whether to refetch.
                    if (!shouldGetLocationDataOnLocationListener) {
                        LatLng cameraLatlng = cameraPosition.target;
                        if (aMap.getCameraPosition().zoom < 17) {
                            if (clusterOverlay != null) {
                                clusterOverlay.updateClusters();
                            }
                            clearShopsBeanMarker();
                        } else {
                            clusterOverlay.removeClusters();
                        }
                        initLastLocationInfoData(cameraPosition);
                        // Refetch when the zoom crosses or lands on 17 in either direction, or
                        // when the centre moved more than 75 pixels' worth and the zoom changed by
                        // more than 0.3. From lastZoom 16.5 to 17.2 fires on the first clause;
                        // from 15.0 to 15.2 with a long pan does not fire, since 0.2 is not above
                        // 0.3.
                        if ((lastZoom <= 17 && aMap.getCameraPosition().zoom >= 17) ||
                            (lastZoom >= 17 && aMap.getCameraPosition().zoom <= 17) ||
                            (AMapUtils.calculateLineDistance(lastGetedDataLatlng, cameraLatlng) > aMap.getScalePerPixel()*75 && Math.abs(lastZoom - aMap.getCameraPosition().zoom ) > (float)0.3 && canRequest)) {
                            getLocationData("", "", "", String.valueOf(cameraLatlng.longitude), String.valueOf(cameraLatlng.latitude),
                                aMap.getProjection().getVisibleRegion().latLngBounds.southwest, aMap.getProjection().getVisibleRegion().latLngBounds.northeast);
                            lastGetedDataLatlng = cameraLatlng;
                            // lastZoom is stored only when a fetch fires, so gradual zoom steps
                            // add up until they pass the 0.3 limit.
                            lastZoom = aMap.getCameraPosition().zoom;
                        }
                    }
                }
            });
        setupLocationStyle();
    }

    /**
     * Fills each field only while it is null, so later camera changes never overwrite values set
     * by a fetch.
     */
    private void initLastLocationInfoData(CameraPosition cameraPosition) {
        if (lastZoom == null) {
            lastZoom = aMap.getCameraPosition().zoom;
        }
        if (lastGetedDataLatlng == null) {
            lastGetedDataLatlng = cameraPosition.target;
        }
    }

    /**
     * Same display swap as in onCameraChangeFinish: below zoom 17 the clusters are refreshed and
     * shop markers dropped; otherwise the clusters are removed.
     */
    private void clearCurrentMarkers() {
        if (aMap.getCameraPosition().zoom < 17) {
            if (clusterOverlay != null) {
                clusterOverlay.updateClusters();
            }
            clearShopsBeanMarker();
        } else {
            clusterOverlay.removeClusters();
        }
    }

    /**
     * Picks the request from the zoom at call time. At 17 or more, clusters are removed and shops
     * are requested; below it, shop markers are cleared and clusters are requested using only the
     * bounds.
     */
    private void getLocationData(String cityCode, String districtCode, String streetCode, String longitude, String latitude, LatLng mapLatlngSW, LatLng mapLatlngNE) {
        if (aMap.getCameraPosition().zoom >= 17) {
            clusterOverlay.removeClusters();
            GetMarkLatLng(cityCode, districtCode, streetCode, longitude, latitude, mapLatlngSW, mapLatlngNE);
        } else {
            clearShopsBeanMarker();
            getClusterData(mapLatlngSW, mapLatlngNE);
        }
    }

    private void clearShopsBeanMarker() {
        if (mAddMarker != null) {
            for (Marker marker : mAddMarker) {
                // The bean is detached before removal, and hadShopsBean is emptied afterwards, so
                // the same shops get new markers when they come back into view.
                marker.setObject(null);
                marker.remove();
            }
            mAddMarker.clear();
        }
        hadShopsBean.clear();
    }

    /**
     * Uses a custom location icon with a transparent accuracy circle and a stroke width of 5, then
     * calls setUpMap, so locating starts only after the style is in place.
     */
    private void setupLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
            .fromResource(R.drawable.gps_point));
        myLocationStyle.myLocationType(5);
        myLocationStyle.strokeColor(STROKE_COLOR);
        myLocationStyle.strokeWidth(5);
        myLocationStyle.radiusFillColor(FILL_COLOR);
        aMap.setMyLocationStyle(myLocationStyle);
        setUpMap();
    }

    /**
     * Asks for high-accuracy, repeated fixes every 8000 ms with address details (the city feeds
     * the address label), and refuses mock locations. The toast asks the user to turn on location
     * services when GPS is off; locating is started either way.
     */
    private void setUpMap() {
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(false);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(8000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
        if (!LocationUtils.isOpenGPS(HomepageActivity.this)) {
            ToastUtils.ToastShow(HomepageActivity.this, "请开启定位服务，获得精准定位");
        }
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null location is reported to the crash reporter; a non-zero error code is dropped
            // with no action.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    // Each good fix is kept as localLatLng and shared through LocationUtils and
                    // saved preferences before any map work.
                    localLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    LocationUtils.setData(aMapLocation);
                    SPUtils.saveLocationInfo(HomepageActivity.this, aMapLocation);

                    // The first fetch waits until the visible bounds are not collapsed (south-west
                    // and north-east differ in both axes) and contain the fix. Clearing the flag
                    // then hands later fetching to onCameraChangeFinish.
                    if (canRequest && shouldGetLocationDataOnLocationListener
                        && aMap.getProjection().getVisibleRegion().latLngBounds.southwest.latitude != aMap.getProjection().getVisibleRegion().latLngBounds.northeast.latitude
                        && aMap.getProjection().getVisibleRegion().latLngBounds.southwest.longitude != aMap.getProjection().getVisibleRegion().latLngBounds.northeast.longitude
                        && aMap.getProjection().getVisibleRegion().latLngBounds.contains(localLatLng)) {
                        getLocationData("", "", "", String.valueOf(localLatLng.longitude), String.valueOf(localLatLng.latitude),
                            aMap.getProjection().getVisibleRegion().latLngBounds.southwest, aMap.getProjection().getVisibleRegion().latLngBounds.northeast);
                        shouldGetLocationDataOnLocationListener = false;
                    }

                    // Recentres on the fix when allowed, and records it as lastLocationLatLng for
                    // later drift checks.
                    if (shouldRelocation && canRequest) {
                        binding.tvHomepageAddress.setText(aMapLocation.getCity());
                        lastLocationLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                        shouldRelocation = false;
                    } else {
                        // Drift check: at 3 m per pixel, a fix more than 60 m from the last
                        // centred point re-arms recentring for the next fix. This branch also runs
                        // while canRequest is false.
                        double distanceScale = AMapUtils.calculateLineDistance(lastLocationLatLng, localLatLng);
                        if (distanceScale > aMap.getScalePerPixel()*20) {
                            shouldRelocation = true;
                        }
                    }
                }
            } else {
                String errText = "location Error, location is null";
                CrashReport.postCatchedException(new Throwable(errText));
            }
        }
    };

    /**
     * Sets isLocation first so the coming camera change does not flip the buttons back to homing.
     * It pans to the latest fix, restores the location icon on both buttons and shows the district
     * name.
     */
    public void setLocationToLocal() {
        isLocation = true;
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(localLatLng));
        binding.btnLocationOne.setBackgroundResource(R.drawable.location_button);
        binding.btnLocationTwo.setBackgroundResource(R.drawable.location_button);
        binding.tvHomepageAddress.setText(LocationUtils.getDistrictName());
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Clicks are dispatched by view id; each case below is one of the views registered in
        // initView or setViewForUser.
        switch (v.getId()) {
            case R.id.edit_search_keyword:
                intent = new Intent();
                intent.setClass(this, SearchActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("content", "");
                startActivity(intent);
                break;
            case R.id.tv_homepage_address:
                intent = new Intent();
                intent.setClass(this, LocationActivity.class);
                // The location picker is started for a result with request code 100.
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_homepage_camera:
                // Devices on Lollipop or newer open CameraActivity; older ones open
                // CameraTwoActivity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    intent = new Intent(this, CameraActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, CameraTwoActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_location_one:
                setLocationToLocal();
                break;
            case R.id.btn_location_two:
                setLocationToLocal();
                break;
            // Expanding the search panel also hides the card and shrinks the enlarged marker, so
            // only one of the two overlays shows at a time.
            case R.id.btn_open_rl_search:
                binding.rlSearch.setVisibility(View.VISIBLE);
                binding.rlSearchCurtail.setVisibility(View.GONE);
                binding.clTopDetail.setVisibility(View.GONE);
                smallOriginMark();
                showShopType = -1;
                break;
            case R.id.cl_top_detail:
                if (binding.clTopDetail.getVisibility() ==  View.VISIBLE) {
                    intent = new Intent();
                    // Type 2 opens the restaurant screen, type 7 opens activity details (only when
                    // showRlId is not -99, adding the user id if known), and any other type opens
                    // the store screen. For example, type 3 with showRlId 42 starts StoreActivity
                    // with id "42".
                    switch (showShopType) {
                        case -1:
                            break;
                        case 2:
                            intent.setClass(this, RestaurantActivity.class);
                            intent.putExtra("id", String.valueOf(showRlId));
                            break;
                        case 7:
                            if (showRlId != -99) {
                                intent.setClass(this, ActivityDetailActivity.class);
                                intent.putExtra("activity_id", String.valueOf(showRlId));
                                if (GetUserInfoUtils.getUserInfoBean(this) != null && GetUserInfoUtils.getUserInfoBean(this).getUserID() != null) {
                                    intent.putExtra("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
                                }
                            }
                            break;
                        default:
                            intent.setClass(this, StoreActivity.class);
                            intent.putExtra("id", String.valueOf(showRlId));
                            break;
                    }
                    startActivity(intent);
                }
                break;
            case R.id.iv_close_message:
                // The clMessage tag holds the queue of unread messages set by getNewMsg. Closing
                // drops the head, then shows the next message or hides the banner.
                List<MessageBean> list = (List<MessageBean>) binding.clMessage.getTag();
                if (list.size() > 0) {
                    list.remove(0);
                }
                binding.clMessage.setTag(list);
                changeTopMessage();
                break;
            case R.id.iv_homepage_message:
            case R.id.ll_message_top_1:
                Intent intent1 = new Intent(HomepageActivity.this, MyMessageActivity.class);
                startActivity(intent1);
                break;
            // Broadcasts "show_push" only when the login check passes.
            case R.id.iv_tantan_push:
                boolean b = ToLoginDialogUtils.checkAndShowToLogin(HomepageActivity.this);
                if (b) {
                    sendShowPushIntent();
                }
                break;
            case R.id.ll_homepage_scan:
                // This case fires only once setViewForUser has attached the scan listener.
                QrcodeActivity.startActivity(this);
                break;
        }
    }

    /**
     * Shows the first queued message when the tag holds a non-empty list; a missing or empty queue
     * hides the banner and its close button.
     */
    private void changeTopMessage() {
        if (binding.clMessage.getTag() != null) {
            List<MessageBean> list = (List<MessageBean>) binding.clMessage.getTag();
            if (list.size() > 0) {
                setMessageResult(list.get(0));
                return;
            }
        }
        binding.clMessage.setVisibility(View.GONE);
        binding.ivCloseMessage.setVisibility(View.GONE);
    }

    private void sendShowPushIntent() {
        Intent intent = new Intent();
        intent.setAction("show_push");
        sendBroadcast(intent);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Marks the tap so the map click that may follow does not close the card again.
        isClickMarker = false;
        if (binding.rlSearch.getVisibility() ==  View.VISIBLE) {
            binding.rlSearch.setVisibility(View.GONE);
            binding.rlSearchCurtail.setVisibility(View.VISIBLE);
        }
        // Markers are told apart by the class of their attached object: Cluster objects go to the
        // overlay, ShopsBean objects open the detail card.
        if (marker.getObject().getClass().equals(Cluster.class)) {
            Cluster cluster = (Cluster) marker.getObject();
            clusterOverlay.responseClusterClickEvent(marker);
        } else if (marker.getObject().getClass().equals(ShopsBean.class)) {
            smallOriginMark();
            // Enlarges the icon by 1.25 and writes the scaled bitmap back into the options too,
            // because smallOriginMark reads the options icon. Its 0.8 factor then restores the
            // size: 1.25 × 0.8 = 1.0.
            Bitmap bitmap = BitmapChangeUtil.scaleBitmap(marker.getOptions().getIcon().getBitmap(), 1.25f);
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            marker.getOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            bigMarker = marker;
            ShopsBean bean = (ShopsBean) marker.getObject();
            setTopDetailUi(bean);
        }
        // Returning false does not mark the click as consumed, so the map's default marker-click
        // handling still runs.
        return false;
    }

    /**
     * Fills the detail card from one bean. Type 7 items show the activity layout, and all other
     * types show the store layout with wine counts, price, verification and shop type.
     */
    private void setTopDetailUi(ShopsBean bean) {
        if (binding.clTopDetail.getVisibility() != View.VISIBLE) {
            binding.clTopDetail.setVisibility(View.VISIBLE);
        }
        showShopType = bean.getShoptype_id();
        if (showShopType != 7) {
            if (bean.getShop_id() != null && !bean.getShop_id().isEmpty()) {
               // A shop id such as "15" becomes 15. A null or empty id leaves the previous
               // showRlId in place.
               showRlId = Integer.parseInt(bean.getShop_id());
            }
        } else {
            if (bean.getActivity() != null && bean.getActivity().size() > 0) {
                showRlId = bean.getActivity().get(0).getActivity_id();
            } else {
                showRlId = -99;
            }
        }
        if (showShopType != 7) {
            GlideUtils.logoGlide(this, bean.getShoplogo(), binding.xivDetailLogoer);
        } else {
            // For type 7 the shop logo is used when present, otherwise the head image.
            if (bean.getShoplogo() == null || bean.getShoplogo().isEmpty()){
                GlideUtils.logoGlide(this, bean.getHeadimg(), binding.xivDetailLogoer);
            } else {
                GlideUtils.logoGlide(this, bean.getShoplogo(), binding.xivDetailLogoer);
            }
        }
        // The like group is hidden for every item, even though a like count is still written for
        // stores.
        setZanVisibility(binding, View.GONE);
        if (showShopType != 7) {
            binding.tvStoreTitle.setText(bean.getShopname());
            binding.tvInfoLocation.setText(bean.getAddress());
            binding.tvDistance.setText(StringUtils.Juli2km(bean.getJuli()));
            String famousWineCount = "0";
            String boutiqueCount = "0";
            // Goods counts are matched by class name, one for each of two wine classes; a class
            // missing from the list keeps its "0".
            if (bean.getGoodscount() != null && bean.getGoodscount().size() > 0) {
                for (int i = 0; i < bean.getGoodscount().size(); i++) {
                    ShopsBean.GoodscountBean goodsCount = bean.getGoodscount().get(i);
                    if ("名庄酒".equals(goodsCount.getClassname())){
                        famousWineCount = goodsCount.getGoodscount();
                    }
                    if ("精品酒".equals(goodsCount.getClassname())){
                        boutiqueCount = goodsCount.getGoodscount();
                    }
                }
            }
            binding.tvBoutiqueWine.setText("名庄酒：" + famousWineCount);
            binding.tvFamousWinee.setText("精品酒：" + boutiqueCount);
            // The price row shows only when an average price is present.
            if (bean.getAverage() != null) {
                setPriceVisibility(binding, View.VISIBLE);
                binding.tvMerchantPrice.setText(StringUtils.formatPrice(bean.getAverage()));
            } else {
                setPriceVisibility(binding, View.GONE);
            }
            String zanCount = StringUtils.formatZan(String.valueOf(bean.getRecommend()));
            binding.tvMerchantZan.setText(zanCount);
            if (bean.getCategory() == 1) {
                binding.ivIconVerify.setVisibility(View.VISIBLE);
            } else {
                binding.ivIconVerify.setVisibility(View.GONE);
            }
            setStoreVisibility(binding, View.VISIBLE);
            setDarenVisibility(binding, View.GONE);
            binding.tvMerchantType.setText(StringUtils.shopType(bean.getShoptype_id()));
        } else {
            setStoreVisibility(binding, View.GONE);
            setDarenVisibility(binding, View.VISIBLE);
            binding.tvStoreTitle.setText(bean.getShopname());
            binding.tvLocationDaren.setText(bean.getAddress());
            binding.tvDistanceDaren.setText(StringUtils.Juli2km(bean.getJuli()));
        }

        if (bean.getActivity() != null && bean.getActivity().size() != 0) {
            binding.vDivideActivity.setVisibility(View.VISIBLE);
            binding.rvActivity.setVisibility(View.VISIBLE);
            // The adapter is created and attached once and then reused; each item view's tag
            // carries its activity id, which the click handler reads.
            if (adapter == null) {
                adapter = new ItemActivityItemAdapter();
                adapter.setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int activity_id = (int) v.getTag();
                        startActivityDetailPage(activity_id);
                    }
                });
                binding.rvActivity.setAdapter(adapter);
                binding.rvActivity.setLayoutManager(new LinearLayoutManager(this));
            }
            adapter.setActivityBeans(bean.getActivity());
            adapter.notifyDataSetChanged();
        } else {
            binding.vDivideActivity.setVisibility(View.GONE);
            binding.rvActivity.setVisibility(View.GONE);
        }
    }

    /**
     * The marker currently drawn enlarged, or null; at most one is enlarged at a time.
     */
    Marker bigMarker;

    /**
     * Shrinks the enlarged marker by 0.8, undoing the 1.25 enlargement, and forgets it so a second
     * call does nothing.
     */
    private void smallOriginMark() {
        if (bigMarker != null) {
            Bitmap bitmap = BitmapChangeUtil.scaleBitmap(bigMarker.getOptions().getIcon().getBitmap(), 0.8f);
            bigMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            bigMarker.getOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            bigMarker = null;
        }
    }

    /**
     * Opens activity details with only the activity id; unlike the card path, no user id is added.
     */
    private void startActivityDetailPage(int activity_id) {
        Intent intent = new Intent(HomepageActivity.this, ActivityDetailActivity.class);
        intent.putExtra("activity_id", String.valueOf(activity_id));
        startActivity(intent);
    }

    /**
     * Price text, money icon and price label are always shown or hidden together.
     */
    private void setPriceVisibility(ActivityHomepageBinding binding, int visibility) {
        binding.tvMerchantPrice.setVisibility(visibility);
        binding.ivIconMoney.setVisibility(visibility);
        binding.tvMerchantPriceCount.setVisibility(visibility);
    }

    /**
     * Address and distance views of the activity layout shown for type 7 items.
     */
    private void setDarenVisibility(ActivityHomepageBinding binding, int visibility) {
        binding.ivLocationDaren.setVisibility(visibility);
        binding.tvLocationDaren.setVisibility(visibility);
        binding.tvDistanceDaren.setVisibility(visibility);
    }

    /**
     * Views of the store layout, switched opposite to the activity views above.
     */
    private void setStoreVisibility(ActivityHomepageBinding binding, int visibility) {
        binding.clInfo.setVisibility(visibility);
        binding.llBoutiqueWine.setVisibility(visibility);
        binding.llFamousWine.setVisibility(visibility);
        binding.ivLocationGray.setVisibility(visibility);
        binding.tvInfoLocation.setVisibility(visibility);
        binding.tvDistance.setVisibility(visibility);
    }

    private void setZanVisibility(ActivityHomepageBinding binding, int visibility) {
        binding.tvMerchantZan.setVisibility(visibility);
        binding.ivIconZan.setVisibility(visibility);
        binding.tvMerchantZanCount.setVisibility(visibility);
    }

    /**
     * Inflates marker_bg off-screen and picks the frame and badge colour: type 7 uses mark_one
     * with a green badge, others mark_two with a wine-red one. A count of 0 hides the badge. The
     * logo loads asynchronously, and only when it arrives is the view rendered to a bitmap and
     * passed to the listener.
     */
    private void customizeMarkerIcon(String logoUrl, int matchId, int activityCount, OnMarkerIconLoadListener listener) {
        final View markerBgView = LayoutInflater.from(this).inflate(R.layout.marker_bg, null);
        final ImageView iv_marker = markerBgView.findViewById(R.id.iv_marker_bg);
        final CircleImageView marker_item_icon = markerBgView.findViewById(R.id.marker_item_icon);
        final TextView tv_activity_number = markerBgView.findViewById(R.id.tv_activity_number);
        if (matchId == 7) {
            iv_marker.setImageDrawable(getResources().getDrawable(R.drawable.mark_one));
            tv_activity_number.setBackgroundResource(R.drawable.half_circle_green);
        } else {
            iv_marker.setImageDrawable(getResources().getDrawable(R.drawable.mark_two));
            tv_activity_number.setBackgroundResource((R.drawable.half_circle_wine_red));
        }
        if (activityCount > 0) {
            tv_activity_number.setText(String.valueOf(activityCount));
            tv_activity_number.setVisibility(View.VISIBLE);
        } else {
            tv_activity_number.setVisibility(View.GONE);
        }
        final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .centerCrop();
        String url;
        // URLs containing one specific host get an image-resize query appended; every other URL,
        // including null, is passed to the loader as is.
        if (logoUrl != null && logoUrl.contains("alvirio.com")) {
            url = logoUrl + "?imageView2/2/w/160";
        } else {
            url = logoUrl;
        }
        // Loads with no disk cache and centre-crop. If the load fails, onResourceReady never runs
        // and no marker is created for that item.
        Glide.with(this).load(url)
            .apply(requestOptions)
            .into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    marker_item_icon.setImageDrawable(resource);
                    BitmapDescriptor markerBitMap = BitmapDescriptorFactory.fromBitmap(ViewUtil.convertViewToBitmap(markerBgView));
                    listener.markerIconLoadingFinished(markerBgView, markerBitMap);
                }
            });
    }

    private void addCustomMarkerForShopsBean(ShopsBean item) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.setFlat(false);//设置marker平贴地图效果
        // Anchoring at (0.5, 0.5) centres the icon on the coordinate.
        markerOptions.anchor(0.5f, 0.5f);

        // The coordinates are parsed directly; addShopBeanListToMap lets through only items whose
        // latitude and longitude pass StringUtils.isNumber.
        final LatLng position = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
        markerOptions.position(position);
        String activityName = "无";
        if (item.getActivity() != null && item.getActivity().size() != 0) {
            for (ShopsBean.ActivityBean activity : item.getActivity()) {
                if (activity.getTypename() != null && !TextUtils.isEmpty(activity.getTypename())) {
                    activityName = activity.getTypename();
                    break;
                }
            }
        }
        // A null activity list counts as 0 activities, which hides the badge.
        int activityCount = 0;
        if (item.getActivity() != null) {
            activityCount = item.getActivity().size();
        }
        int finalActivityCount = activityCount;
        customizeMarkerIcon(item.getShoplogo(), item.getShoptype_id(), finalActivityCount, new OnMarkerIconLoadListener() {
            @Override
            public void markerIconLoadingFinished(View markerBgView, BitmapDescriptor icon) {
                // Runs after the logo loads. It adds the marker, attaches the bean so
                // onMarkerClick can identify it, fades it in and records it for
                // clearShopsBeanMarker.
                markerOptions.icon(icon);
                Marker adddMarker = aMap.addMarker(markerOptions);
                adddMarker.setAnimation(mADDAnimation);
                adddMarker.setObject(item);
                adddMarker.startAnimation();
                mAddMarker.add(adddMarker);
            }
        });
    }

    /**
     * The id is recorded before the asynchronous marker is created, so a second response arriving
     * during the logo load does not request the same marker again. Items with an empty id or
     * non-numeric coordinates are skipped.
     */
    private void addShopBeanListToMap (List<ShopsBean> list) {
        if (hadShopsBean == null) {
            hadShopsBean = new HashMap<>();
        }
        for (ShopsBean item : list) {
            String sid = getSID(item);
            if (!sid.isEmpty()) {
                if (!hadShopsBean.containsKey(sid)) {
                    if (StringUtils.isNumber(item.getLatitude()) && StringUtils.isNumber(item.getLongitude())) {
                        hadShopsBean.put(sid, item);
                        addCustomMarkerForShopsBean(item);
                    }
                }
            }
        }
    }

    /**
     * Builds the dedup key: shop id "12" gives "s12"; a type 7 item whose first activity id is 5
     * gives "a5". Anything else gives "", which the caller skips.
     */
    private String getSID(ShopsBean bean) {
        String sid = "";
        if (bean.getShoptype_id() != 7) {
            if (bean.getShop_id() != null && !bean.getShop_id().isEmpty()) {
                sid = "s" + bean.getShop_id();
            }
        } else {
            if (bean.getActivity() != null && bean.getActivity().size() > 0) {
                sid = "a" + bean.getActivity().get(0).getActivity_id();
            }
        }
        return sid;
    }

    /**
     * Returns number random points, each within plus or minus radius/2 of the centre on both axes;
     * radius 0.02 gives offsets up to 0.01 degrees. A number of 0 or less yields an empty list.
     */
    private List<LatLng> addSimulatedData(LatLng centerPoint, int number, double radius) {
        List<LatLng> dataList = new ArrayList<>();
        if (number > 0) {
            for (int i = 0; i < number; i++) {
                double lat = centerPoint.latitude + (Math.random() - 0.5) * radius;
                double lng = centerPoint.longitude + (Math.random() - 0.5) * radius;
                dataList.add(new LatLng(lat, lng));
            }
        }
        return dataList;
    }

    private void GetMarkLatLng(String adcode, String districtId, String id3, String lon, String lat, LatLng mapLatlngSW, LatLng mapLatlngNE) {
        if (aMap != null) {
            Log.i("MarkMap_zoom", "get_marklat:  " + aMap.getCameraPosition().zoom);
        }
        // The request carries the centre, the four corners of the visible bounds, and the user id
        // when logged in.
        Map<String, String> map = new HashMap<>();
        map = ParamsUtils.getParams(map);
        map.put("longitude", lon);
        map.put("latitude", lat);
        map.put("sw_la", String.valueOf(mapLatlngSW.latitude));
        map.put("sw_lo", String.valueOf(mapLatlngSW.longitude));
        map.put("ne_la", String.valueOf(mapLatlngNE.latitude));
        map.put("ne_lo", String.valueOf(mapLatlngNE.longitude));
        if (ToLoginDialogUtils.checkLogin(HomepageActivity.this)) {
            map.put("user_id", GetUserInfoUtils.getUserID(this));
        }
        service.getShopIndex(ParamsUtils.Map2RequestBodyMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
            .subscribe(new io.reactivex.Observer<ShopListBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ShopListBean shopListBean) {
                    if (shopListBean.getCode() == 200) {
                        // The zoom is checked again on arrival, because the camera may have zoomed
                        // out below 17 while the request was in flight.
                        if (aMap.getCameraPosition().zoom >= 17) {
                            clusterOverlay.removeClusters();
                            addShopBeanListToMap(shopListBean.getShops());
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
            });
    }

    /**
     * Requests cluster items for the visible bounds only; the subscription is disposed when the
     * activity is destroyed, like the other requests here.
     */
    private void getClusterData(LatLng mapLatlngSW, LatLng mapLatlngNE) {
        Map<String, String> map = new HashMap<>();
        map = ParamsUtils.getParams(map);
        map.put("sw_la", String.valueOf(mapLatlngSW.latitude));
        map.put("sw_lo", String.valueOf(mapLatlngSW.longitude));
        map.put("ne_la", String.valueOf(mapLatlngNE.latitude));
        map.put("ne_lo", String.valueOf(mapLatlngNE.longitude));
        service.getShops(ParamsUtils.Map2RequestBodyMap(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
            .subscribe(new io.reactivex.Observer<ClusterResultBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ClusterResultBean clusterResultBean) {
                    if (clusterResultBean.getCode() == 200) {
                        // Clusters are applied only if the map is still below zoom 17. Shop
                        // markers are cleared first so both layers never show together.
                        if (aMap.getCameraPosition().zoom < 17) {
                            clearShopsBeanMarker();
                            List<ClusterBean> clusterList = clusterResultBean.getData();
                            for (ClusterBean bean : clusterList) {
                                // An item with an A id is recorded by that id; otherwise its S id
                                // is used. An item with neither is skipped, and ids already seen
                                // are not added again.
                                if (bean.getA_id() != null) {
                                    if (!clusterMasterRecordList4AID.contains(bean.getA_id())) {
                                        clusterMasterRecordList4AID.add(bean.getA_id());
                                        clusterOverlay.addClusterItem(bean);
                                    }
                                } else if (bean.getS_id() != null){
                                    if (!clusterMasterRecordList4SID.contains(bean.getS_id())) {
                                        clusterMasterRecordList4SID.add(bean.getS_id());
                                        clusterOverlay.addClusterItem(bean);
                                    }
                                }
                            }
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
            });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Re-enables fetching after onSaveInstanceState disabled it, then refreshes user-dependent
        // views, history and messages.
        canRequest = true;
        if (GetUserInfoUtils.getUserInfoBean(this) != null) {
            setViewForUser();
        }
        initHistory();
        getNewMsg();
    }

    /**
     * The scan entry shows only for a logged-in user of user type 2; the message icon shows for
     * any logged-in user. The scan listener is attached on every call, visible or not.
     */
    private void setViewForUser() {
        if (GetUserInfoUtils.isIsLogin() && GetUserInfoUtils.getUserInfoBean(this).getUsertype() == 2) {
            binding.llHomepageScan.setVisibility(View.VISIBLE);
        } else {
            binding.llHomepageScan.setVisibility(View.GONE);
        }
        if (GetUserInfoUtils.isIsLogin()) {
            binding.ivHomepageMessage.setVisibility(View.VISIBLE);
        } else {
            binding.ivHomepageMessage.setVisibility(View.GONE);
        }
        binding.llHomepageScan.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
        // Blocks fetches from this point until onResume sets the flag again.
        canRequest = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The location client is stopped and destroyed before being dropped, and each receiver
        // registered in initBroadCastReciver is unregistered below.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
        unregisterReceiver(broadcastReceiver);
        unregisterUserInfoReceiver();
        unregisterReceiver(messageNumberRecevier);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver () {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the chosen place from the "GPS" preferences. The label uses the address if
            // set, else the district, else the city.
            SharedPreferences preferences = getSharedPreferences("GPS", MODE_PRIVATE);
            if (preferences != null) {
                String lon = preferences.getString("lon", "");
                String lat = preferences.getString("lat", "");
                String cityCode = preferences.getString("city_id", "");
                String districtId = preferences.getString("district_id", "");
                String id3 = preferences.getString("street_id", "");
                String city = preferences.getString("city", "");
                String district = preferences.getString("district", "");
                String address = preferences.getString("address", "");
                if (!address.isEmpty()) {
                    binding.tvHomepageAddress.setText(address);
                } else if (!district.isEmpty()) {
                    binding.tvHomepageAddress.setText(district);
                } else  {
                    binding.tvHomepageAddress.setText(city);
                }
                // With both coordinates present, the camera moves to the place at zoom 14 and, if
                // allowed, fetches data for the bounds read right after the move starts.
                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)){
                    LatLng cameraLatlng = new LatLng(Double.valueOf(lat), Double.valueOf(lon));
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(cameraLatlng));
                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(Double.valueOf(lat), Double.valueOf(lon)), 14, 0, 0)));
                    if (canRequest) {
                        getLocationData(cityCode, districtId, id3, lon, lat,
                            aMap.getProjection().getVisibleRegion().latLngBounds.southwest, aMap.getProjection().getVisibleRegion().latLngBounds.northeast);
                    }
                }
            }
        }
    };

    private BroadcastReceiver userInfoReceiver;

    /**
     * Created and registered only once. On login it refreshes history, user views and messages,
     * and any exception from getNewMsg is reported rather than thrown.
     */
    private void registerUserInfoReceiver() {
        if (userInfoReceiver == null) {
            userInfoReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    initHistory();
                    setViewForUser();
                    try {
                        getNewMsg();
                    } catch (IllegalStateException e) {
                        CrashReport.postCatchedException(e);
                    } catch (Exception e) {
                        CrashReport.postCatchedException(e);
                    }
                }
            };

            IntentFilter filter = new IntentFilter();
            filter.addAction("userLoginSuccessed");
            registerReceiver(userInfoReceiver, filter);
        }
    }

    /**
     * The null check and reset make a second call do nothing.
     */
    private void unregisterUserInfoReceiver() {
        if (userInfoReceiver != null) {
            unregisterReceiver(userInfoReceiver);
            userInfoReceiver = null;
        }
    }

    MessageNumberRecevier messageNumberRecevier;

    /**
     * Only for logged-in users. A successful response with new messages stores the list as the
     * banner queue, shows the first message and sends the unread count through SendBroadcastUtil.
     * An empty result or a logged-out user hides the banner.
     */
    private void getNewMsg() {
        if (ToLoginDialogUtils.checkLogin(this)) {
            Map<String, String> map = ParamsUtils.getParams(null);
            map.put("user_id", GetUserInfoUtils.getUserID(this));
            userActionService.getNewMsg(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new io.reactivex.Observer<NewMessageResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewMessageResultBean newMessageResultBean) {
                        if (newMessageResultBean.getCode() == 200) {
                            if (newMessageResultBean.getNewuser() != null && newMessageResultBean.getNewuser().size() > 0) {
                                binding.clMessage.setVisibility(View.VISIBLE);
                                binding.clMessage.setTag(newMessageResultBean.getNewuser());
                                binding.ivCloseMessage.setVisibility(View.VISIBLE);
                                changeTopMessage();
                                SendBroadcastUtil.sendMessageNumber(HomepageActivity.this, newMessageResultBean.getMessnum());
                            } else {
                                binding.clMessage.setVisibility(View.GONE);
                                binding.ivCloseMessage.setVisibility(View.GONE);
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
                });
        } else {
            binding.clMessage.setVisibility(View.GONE);
            binding.ivCloseMessage.setVisibility(View.GONE);
        }
    }

    private void setMessageResult(MessageBean bean) {
        // iszan 2 shows the app logo and a system-message line. Other values build the text from
        // the sender name, an action verb (1 liked, 3 mentioned, anything else commented) and the
        // target: a comment when ptype is 1, otherwise by classtype 1 to 6. A classtype outside 1
        // to 6 adds no target.
        if (bean.getIszan() == 2) {
            binding.civMessager1.setImageResource(R.drawable.icon_app_logo);
            binding.tvMessage1.setText("有新的系统消息");
        } else {
            GlideUtils.avatarGlideNew(this, bean.getHeadimg(), binding.civMessager1, 80);
            StringBuilder sb = new StringBuilder();
            sb.append(bean.getName());
            // For example, sender N with iszan 1, ptype 0 and classtype 3 gives N followed by
            // "赞了我的文章".
            if (bean.getIszan() == 1) {
                sb.append("赞了我");
            } else if (bean.getIszan() == 3) {
                sb.append("@了我");
            } else {
                sb.append("评论了我");
            }
            if (bean.getPtype() == 1) {
                sb.append("的评论");
            } else {
                switch (bean.getClasstype()) {
                    case 1:
                        sb.append("的活动");
                        break;
                    case 2:
                        sb.append("的酒评");
                        break;
                    case 3:
                        sb.append("的文章");
                        break;
                    case 4:
                        sb.append("的店铺");
                        break;
                    case 5:
                        sb.append("的视频");
                        break;
                    case 6:
                        sb.append("的动态");
                        break;
                }
            }
            binding.tvMessage1.setText(sb.toString());
        }

    }

    private void initHistory() {
        listHistory = new ArrayList<>();
        // History is a JSON string array stored per user id in search_wine_history, defaulting to
        // "[]", so a new user starts with an empty list.
        String listString = (String) SPUtils.get(this, "search_wine_history", GetUserInfoUtils.getUserID(this), "[]");
        Gson gson = new Gson();
        listHistory = gson.fromJson(listString, new TypeToken<ArrayList<String>>() {
        }.getType());
        HomepageHistoryAdapter wineHistoryAdapter = new HomepageHistoryAdapter(this, listHistory);
        binding.lvHomepageHistory.setAdapter(wineHistoryAdapter);
        // An empty history shows the hot-keyword panel and requests fresh hot keywords.
        if (listHistory.size() == 0) {
            binding.clNotHistory.setVisibility(View.VISIBLE);
            getSearchHot();
        } else {
            binding.clNotHistory.setVisibility(View.GONE);
        }
    }

    private void getSearchHot() {
        service.searchHot(ParamsUtils.Map2RequestBodyMap(ParamsUtils.getParams(null)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
            .subscribe(new io.reactivex.Observer<SearchHotResultBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(SearchHotResultBean searchHotResultBean) {
                    if (searchHotResultBean.getCode() == 200) {
                        // History is checked again on arrival, since it may have been reloaded
                        // while the request was running; existing chips are removed before new
                        // ones are added.
                        if (listHistory.size() == 0) {
                            binding.clNotHistory.setVisibility(View.VISIBLE);
                            binding.flLayout.removeAllViews();
                            List<SearchHotResultBean.SearchBean> list = searchHotResultBean.getSearch();
                            for (SearchHotResultBean.SearchBean bean : list) {
                                TextView textView = (TextView) LayoutInflater.from(HomepageActivity.this).inflate(R.layout.textview_homepage_hot_search, binding.clNotHistory, false);
                                // Each keyword is wrapped in <u> and rendered as HTML, so it shows
                                // underlined. The click handler reads back the displayed text as
                                // the search keyword.
                                String text = String.format("<u>%s</u>", bean.getKeyword());
                                textView.setText(Html.fromHtml(text));
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(HomepageActivity.this, SearchResultActivity.class);
                                        intent.putExtra("keyword", ((TextView) v).getText().toString());
                                        startActivity(intent);
                                    }
                                });
                                binding.flLayout.addView(textView);
                            }
                        }
                    }
                }

                // Hot-keyword failures are ignored, which leaves the panel as it was.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch down outside the visible detail card, the card is hidden, the enlarged marker
        // shrunk and the type reset. The event is still passed on, so the touch also reaches
        // whatever view it hit.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (binding.clTopDetail != null) {
                if (binding.clTopDetail.getVisibility() ==  View.VISIBLE) {
                    // The card's position is taken in window coordinates and compared with the
                    // touch position to test whether the touch fell inside it.
                    int[] location = {0, 0};
                    binding.clTopDetail.getLocationInWindow(location);
                    int startX = location[0];
                    int startY = location[1];
                    int endX = startX + binding.clTopDetail.getWidth();
                    int endY = startY + binding.clTopDetail.getHeight();
                    if (ev.getRawX() < startX || ev.getRawX() > endX || ev.getY() < startY || ev.getRawY() > endY) {
                        binding.clTopDetail.setVisibility(View.GONE);
                        smallOriginMark();
                        showShopType = -1;
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}

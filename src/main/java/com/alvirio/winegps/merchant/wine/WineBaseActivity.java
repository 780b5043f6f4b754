/*
 * Shows the detail page for one wine whose id arrives as the "id" intent extra. The page has basic
 * attributes, a horizontal strip of pictures and videos, scoring systems by year, tasting notes
 * and other wines of the same chateau. onCreate wires the views first and then sends two
 * independent requests, one for tasting notes and one signed request for the goods details. Each
 * result arrives on the main thread and fills its own section, hiding that section when its data
 * is empty. The details response also stores a JSON copy of the picture list in wineResult, which
 * taps on the strip counters and an over-swipe at the strip's end pass to the gallery screen. An
 * EventBus subscription and a connectivity receiver are registered in onCreate and released in
 * onDestroy.
 */
package com.alvirio.winegps.merchant.wine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.VideoPicturesAdapter;
import com.alvirio.winegps.adapter.WineBaseGradeAdapter;
import com.alvirio.winegps.adapter.WineBaseOtherWineAdapter;
import com.alvirio.winegps.adapter.WineBaseWineNotesAdapter;
import com.alvirio.winegps.bean.GoodsDetailsResultBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.bean.VideoPicBean;
import com.alvirio.winegps.bean.WineDetailGoodspinBean;
import com.alvirio.winegps.bean.WineDetailPinBean;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.databinding.ActivityWineBaseBinding;
import com.alvirio.winegps.databinding.ItemBaseWineGradeTitleBinding;
import com.alvirio.winegps.merchant.store.picture.StorePictureAndVideoActivity;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.GetScreenHUtil;
import com.alvirio.winegps.utils.MessagEvent;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.net.NetUtil;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.StockLayoutManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.dialog.PagerDialog;

public class WineBaseActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Retrofit service used for both the tasting-notes request and the goods-details request; it
     * is created in onCreate before either request is sent.
     */
    RetrofitServiceInterface.WineBaseService service;

    private RetrofitServiceInterface.UserActionService userActionService;

    ActivityWineBaseBinding binding;

    /**
     * Goods id from the launching intent, null if the extra is missing; it is sent as-is in both
     * requests and handed to the picture adapter.
     */
    private String wineID;

    /**
     * Screen width in pixels, read in initView; one ninth of it is the horizontal drag needed past
     * the last picture to open the gallery.
     */
    private int width;


    private WineBaseWineNotesAdapter wineBaseWineNotesAdapter; //品鉴笔记数据

    PagerDialog pagerDialog;


    private VideoPicturesAdapter videoPicturesAdapter;

    /**
     * Scoring system names from the details response; its size decides whether the expand toggle
     * appears and how many titles showAllSystemData adds.
     */
    private List<String> systemList;

    /**
     * Years split from the comma-separated years string, e.g. "2015,2016" gives two entries, which
     * are handed to the grade adapter.
     */
    private List<String> yearsList;

    private WineBaseGradeAdapter wineBaseGradeAdapter;

    /**
     * Arrow rotations loaded in initView: this one plays when expanding the scoring list,
     * rotateAnimationDown when collapsing it.
     */
    private RotateAnimation rotateAnimationUp;

    private RotateAnimation rotateAnimationDown;

    private WineBaseOtherWineAdapter wineBaseOtherWineAdapter; //其他酒品

    /**
     * JSON of the picture and video list once the details have arrived, null before that; passed
     * as the "msg" extra to the gallery.
     */
    private String wineResult;

    /**
     * Logged-in user's id, or null when no user info is stored; sent as user_id with the details
     * request.
     */
    private String userID;

    /**
     * Last network state from NetUtil, set in initView and refreshed by the connectivity receiver.
     */
    private int netChange;

    /**
     * Background palette for scoring-system titles, picked cyclically by getGradeTitleBgColor.
     */
    String[] colors = new String[]{"#a40000", "#335b89", "#4a7957", "#705084", "#c58f31"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EventBus and receiver registration happen here and are undone in onDestroy, so the two
        // must stay paired one to one.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wine_base);
        EventBus.getDefault().register(this); //注册eventBus
        userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
        service = ServiceGenerator.createService(RetrofitServiceInterface.WineBaseService.class);
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(broadcastReceiver, intentFilter);
        wineID = getIntent().getStringExtra("id");
        // Missing user info leaves userID null, and the details request still sends it.
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(this);
        if (userInfoBean != null) {
            userID = userInfoBean.getUserID();
        }else {
            userID = null;
        }
        // initView must run before the two requests because their callbacks only fill adapters
        // that initView creates; the requests run in parallel and either may finish first.
        initView();
        initWineNotesData();
        initData();

    }

    /**
     * Requests only the first page of tasting notes for wineID; the subscription is disposed when
     * the activity reaches DESTROY, so the callbacks stop after that.
     */
    private void initWineNotesData() {
        Map<String,String> map = new HashMap<>();
        map.put("goods_id",wineID);
        Map<String, String> map1 = ParamsUtils.getParams(map);
        // user_id is added only for a logged-in user; the user info is read again here instead of
        // using userID.
        if (GetUserInfoUtils.getUserInfoBean(this)!=null) {
            map1.put("user_id",GetUserInfoUtils.getUserInfoBean(this).getUserID());
        }
        map1.put("page",String.valueOf(1));
        service.getWineComment(ParamsUtils.Map2RequestBodyMap(map1)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<WineDetailPinBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WineDetailPinBean wineDetailPinBean) {
                        // Code 200 means success; any other code shows the server message as a
                        // toast and leaves the notes section as the layout defines it.
                        if (wineDetailPinBean.getCode()==200) {
                            setCommentToView(wineDetailPinBean.getGoodspin());
                        }else {
                            ToastUtils.ToastShow(WineBaseActivity.this,wineDetailPinBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures are reported to the crash reporter and shown
                        // as a generic request-failure toast.
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(WineBaseActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Builds the picture, scoring, notes and other-wine lists with their scroll and touch
     * handling.
     */
    private void initView() {
        rotateAnimationUp = (RotateAnimation) AnimationUtils.loadAnimation(this, R.anim.reverse_anim);
        // One linear interpolator is shared by both arrow rotations so each turns at a constant
        // rate.
        LinearInterpolator LirInterpolator = new LinearInterpolator();    //设置插入器
        rotateAnimationUp.setInterpolator(LirInterpolator);

        rotateAnimationDown = (RotateAnimation) AnimationUtils.loadAnimation(this, R.anim.recover_anim);
        rotateAnimationDown.setInterpolator(LirInterpolator);
        netChange = NetUtil.getNetWorkState(this);
        //获取屏幕宽度
        width = getResources().getDisplayMetrics().widthPixels;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The picture strip centres each item, with a 20dp left margin and 10dp between items.
        StockLayoutManager stockLayoutManager = new StockLayoutManager(this);
        stockLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        stockLayoutManager.setIsAutoFitCenter(true);
        stockLayoutManager.setLeftMargin(getResources().getDimensionPixelSize(R.dimen.dp_20));
        stockLayoutManager.setItemMargin(getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvPics.setLayoutManager(stockLayoutManager);
        videoPicturesAdapter = new VideoPicturesAdapter(this);
        // Into type 5 matches the into_type extra that jumpToNext sends to the gallery.
        videoPicturesAdapter.setIntoType(5);
        videoPicturesAdapter.setObjectId(wineID);
        // Each picture item is the screen width minus 20dp on each side; if dp_20 resolves to 60
        // px on a 1080 px screen, an item is 960 px wide.
        videoPicturesAdapter.setItemWidth(GetScreenHUtil.getScreenWidth(this) - getResources().getDimensionPixelSize(R.dimen.dp_20) * 2);
        binding.llPictureNumber.setOnClickListener(this);
        binding.llVideoNumber.setOnClickListener(this);
        binding.rvPics.setAdapter(videoPicturesAdapter);
        binding.rvPics.setFocusable(false);
        wineBaseGradeAdapter = new WineBaseGradeAdapter();
        LinearLayoutManager gradeLayoutManager = new LinearLayoutManager(this);
        gradeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvWineGradeDetail.setLayoutManager(gradeLayoutManager);
        binding.rvWineGradeDetail.setAdapter(wineBaseGradeAdapter);
        binding.rvWineGradeDetail.setFocusable(false);
        wineBaseWineNotesAdapter = new WineBaseWineNotesAdapter();
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        StockLayoutManager stockLayoutManager1 = new StockLayoutManager(this);
        stockLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Notes cards are not centred; each has the fixed dp_305 width and 20dp margins.
        stockLayoutManager1.setIsAutoFitCenter(false);
        stockLayoutManager1.setmDecoratedChildWidth(getResources().getDimensionPixelSize(R.dimen.dp_305));
        stockLayoutManager1.setLeftMargin(getResources().getDimensionPixelSize(R.dimen.dp_20));
        stockLayoutManager1.setItemMargin(getResources().getDimensionPixelSize(R.dimen.dp_20));
        binding.rvWineNotes.setLayoutManager(stockLayoutManager1);
        binding.rvWineNotes.setAdapter(wineBaseWineNotesAdapter);
        binding.rvWineNotes.setFocusable(false);
        // While a fling is settling, the scroll is stopped once the per-frame horizontal step
        // falls to the measured width / 90 or less; e.g. a 900 px wide list stops when a frame
        // moves 10 px or less.
        binding.rvWineNotes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (Math.abs(dx) <= recyclerView.getMeasuredWidth() / 90) {
                        recyclerView.stopScroll();
                    }
                }
            }
        });
        binding.tvInfoError.setOnClickListener(this);
        // Same early-stop rule for the picture strip, so a fling does not crawl slowly to its end.
        binding.rvPics.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (Math.abs(dx) <= recyclerView.getMeasuredWidth() / 90) {
                        recyclerView.stopScroll();
                    }
                }
            }
        });
        // Detects a drag past the end of the picture strip and opens the gallery; returning false
        // leaves the event to the RecyclerView, so normal scrolling still happens.
        binding.rvPics.setOnTouchListener(new View.OnTouchListener() {

            // A value of -1 means no drag is in progress; the start point comes from the first
            // ACTION_MOVE, because ACTION_DOWN is not handled here.
            float startX = -1; //整个滑动过程滑来的位置
            float startY = -1;    //整个滑动过程滑来的位置
            float endX;  //整个滑动过程滑走的位置
            float endY;  //整个滑动过程滑走的位置

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    // Lifting the finger clears the start point so the next drag is measured from
                    // its own first move.
                    case MotionEvent.ACTION_UP:
                        startX = -1;
                        startY = -1;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //判断移动方向
                        if (startX == -1 && startY == -1) {
                            startX = motionEvent.getX();
                            startY = motionEvent.getY();
                        }
                        if (startY != -1 && startX != -1) {
                            endX = motionEvent.getX();
                            endY = motionEvent.getY();
                            // The cast holds because rvPics was given a StockLayoutManager earlier
                            // in this method.
                            StockLayoutManager stockLayoutManager = ((StockLayoutManager) (binding.rvPics.getLayoutManager()));
                            int itemCount = stockLayoutManager.getItemCount();
                            int firstItem = stockLayoutManager.findLastCompletelyVisibleItemPosition();
                            // Fires only when the last item is fully visible and the finger has
                            // moved at least width / 9 horizontally, e.g. 120 px on a 1080 px
                            // screen. Clearing the start first means later moves of the same drag
                            // need another width / 9 before it fires again.
                            if (firstItem != itemCount && firstItem == itemCount - 1 && Math.abs(startX - endX) >= width / 9) {
                                startX = -1;
                                startY = -1;
                                jumpToNext(true);
                            }
                        }
                        break;
                }
                return false;
            }
        });
        //设置其他好酒头
        LinearLayoutManager otherWineLayoutManager = new LinearLayoutManager(this);
        otherWineLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvOtherWine.setLayoutManager(otherWineLayoutManager);
        // Other wines are separated by a white 10dp decoration.
        binding.rvOtherWine.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.white), getResources().getDimensionPixelSize(R.dimen.dp_10), 0));
        wineBaseOtherWineAdapter = new WineBaseOtherWineAdapter();
        binding.rvOtherWine.setAdapter(wineBaseOtherWineAdapter);
        binding.llWineGradeCheckMore.setOnClickListener(this);

    }

    /**
     * Opens the gallery with the picture-list JSON and into_type 5. videoType is true only when b
     * is true and the first adapter item has type 2; an empty or missing list always gives false.
     */
    private void jumpToNext(boolean b) {
        Intent intent = new Intent();
        intent.setClass(this, StorePictureAndVideoActivity.class);
        // wineResult stays null until the details response has been handled, so a tap before then
        // sends no list.
        intent.putExtra("msg", wineResult);
        intent.putExtra("into_type", 5);
        if (videoPicturesAdapter != null && videoPicturesAdapter.getList().size() > 0) {
            if (videoPicturesAdapter.getList().get(0).getType() == 2 && b) {
                intent.putExtra("videoType", true);
            } else {
                intent.putExtra("videoType", false);
            }
        } else {
            intent.putExtra("videoType", false);
        }
        startActivity(intent);
    }


    //监听网络变化
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        // Runs on each connectivity broadcast while the receiver is registered, and re-reads the
        // state through NetUtil instead of reading the intent.
        @Override
        public void onReceive(Context context, Intent intent) {
            //获取当前网络状态
            netChange = NetUtil.getNetWorkState(WineBaseActivity.this);
            Log.i("网络状态", netChange + "");
        }
    };


    /**
     * Sends a signed details request: the sign string joins goods_id, timestamp, a 16-character
     * random nonce, signType and a fixed key in that order. Its MD5 becomes signkey and only the
     * hash is sent, so changing any field or its order changes signkey.
     */
    private void initData() {
        // The timestamp is in milliseconds, and the same value goes into both the sign string and
        // the timeStamp parameter.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String noncestr = CharacterUtils.getRandomString(16);
        String signStr = "goods_id=" + wineID + "&timeStamp=" + timestamp + "&nonceStr=" + noncestr + "&signType=MD5" + "&key=" + "SIGN_KEY_PLACEHOLDER";
        String signkey = MD5.md5(signStr);
        Map<String, String> map = new HashMap<String, String>();
        map.put("timeStamp", timestamp);
        map.put("nonceStr", noncestr);
        map.put("signkey", signkey);
        map.put("signType", "MD5");
        map.put("goods_id", wineID);
        // user_id may be null for a guest.
        map.put("user_id", userID);
        service.getGoodsDetails(ParamsUtils.Map2RequestBodyMap(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsDetailsResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsDetailsResultBean bean) {
                        // Only code 200 fills the page; any other code shows the server message
                        // instead.
                        if (bean.getCode() == 200) {
                            setDataToView(bean);
                        } else {
                            ToastUtils.ToastShow(WineBaseActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures show a generic toast and are reported to the crash reporter,
                        // and the page stays empty.
                        ToastUtils.RequestFail(WineBaseActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A null or empty list hides the notes section; otherwise the adapter's data is replaced and
     * the section is shown.
     */
    private void setCommentToView(List<WineDetailGoodspinBean> goodspin) {
        if (goodspin!=null &&goodspin.size()>0) {
            binding.clWineNotes.setVisibility(View.VISIBLE);
            wineBaseWineNotesAdapter.setDataList(goodspin);
            wineBaseWineNotesAdapter.notifyDataSetChanged();
        }else {
            binding.clWineNotes.setVisibility(View.GONE);
        }
    }

    /**
     * Fills every section from one details response, showing or hiding each optional section on
     * its own.
     */
    private void setDataToView(GoodsDetailsResultBean bean) {
        // Both branches below overwrite this value with the picture list, so only that list
        // reaches the gallery.
        wineResult = new Gson().toJson(bean);
        if (bean.getGood().getChateau()!=null) {
            binding.tvChateau.setText(bean.getGood().getChateau().getChateauname());
        }
        if (bean.getGood().getPic() != null) {
            wineResult = new Gson().toJson(PictureUtils.transToVideoPictureList(bean.getGood().getPic()));
        } else {
            wineResult = new Gson().toJson(new ArrayList<VideoPicBean>());
        }
        //设置图片或者视频
        if (bean.getGood().getPic() == null || bean.getGood().getPic().size() == 0) {
            binding.clPicture.setVisibility(View.GONE);
            binding.rvPics.setVisibility(View.GONE);
            binding.llPathNumber.setVisibility(View.GONE);
        }else {
            binding.clPicture.setVisibility(View.VISIBLE);
            binding.rvPics.setVisibility(View.VISIBLE);
            binding.llPathNumber.setVisibility(View.VISIBLE);
            // addList appends to the adapter's existing items rather than replacing them.
            videoPicturesAdapter.addList(bean.getGood().getPic());
            videoPicturesAdapter.notifyDataSetChanged();
            int videoNumber = 0;
            int pictureNumber = 0;
            //判断图片视频数量
            for (VideoPicBean videoPicBean : bean.getGood().getPic()) {
                if (videoPicBean.getType() == 2) {
                    videoNumber++;
                } else {
                    pictureNumber++;
                }
            }
            binding.tvVideoNumber.setText(String.valueOf(videoNumber));
            binding.tvPictureNumber.setText(String.valueOf(pictureNumber));
        }
        binding.tvCheckMoreWineNotes.setOnClickListener(this);
        // setWineInfo receives a unit suffix only for degree, capacity and temperature; the other
        // fields get an empty suffix.
        TextViewUtils.setWineInfo(binding.tvGrade, bean.getGood().getLevel(), "");
        TextViewUtils.setWineInfo(binding.tvOrigin, bean.getGood().getOrigin(), "");
        TextViewUtils.setWineInfo(binding.tvAlcohol, bean.getGood().getDegree(), "%vol");
        TextViewUtils.setWineInfo(binding.tvVol, bean.getGood().getCapacity(), "ml");
        TextViewUtils.setWineInfo(binding.tvType, bean.getGood().getGoodsclass(), "");
        if (bean.getGood().getChateau()!=null) {
            TextViewUtils.setWineInfo(binding.tvChateau, bean.getGood().getChateau().getChateauname(), "");
        }else {
            // A wine with no chateau shows "--".
            binding.tvChateau.setText("--");
        }
        TextViewUtils.setWineInfo(binding.tvTempleture, bean.getGood().getOthermessage().getTemperature(), "℃");
        TextViewUtils.setWineInfo(binding.tvTaste, bean.getGood().getOthermessage().getFlavour(), "");
        TextViewUtils.setWineInfo(binding.tvSmell, bean.getGood().getOthermessage().getFragran(), "");
        TextViewUtils.setWineInfo(binding.tvColor, bean.getGood().getOthermessage().getColour(), "");
        TextViewUtils.setWineInfo(binding.tvFoods, bean.getGood().getOthermessage().getFood(), "");
        TextViewUtils.setWineInfo(binding.tvVariety, bean.getGood().getOthermessage().getPz(), "");
        //首先判断品饮评分系统
        if (bean.getGood().getScoringlist()!=null && bean.getGood().getScoringlist().getSystems()!=null) {
            binding.clWineGrade.setVisibility(View.VISIBLE);
            systemList = bean.getGood().getScoringlist().getSystems();
            // Arrays.asList gives a fixed-size list backed by the split array.
            yearsList = Arrays.asList(bean.getGood().getScoringlist().getYears().split(","));
            // The toggle appears only for more than three systems, because only three titles are
            // added up front.
            if (systemList.size()<=3) {
                binding.llWineGradeCheckMore.setVisibility(View.GONE);
            }else {
                binding.llWineGradeCheckMore.setVisibility(View.VISIBLE);
            }
            // Adds titles for the first min(3, size) systems, coloured by index; showAllSystemData
            // later appends from index 3 and removes back to this state.
            for (int i = 0; i < 3 && i<systemList.size(); i++) {
                String item = systemList.get(i);
                ItemBaseWineGradeTitleBinding itemBaseWineGradeTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_base_wine_grade_title, null, false);
                itemBaseWineGradeTitleBinding.tv.setText(item);
                itemBaseWineGradeTitleBinding.tv.setBackgroundColor(Color.parseColor(getGradeTitleBgColor(i)));
                binding.llGradeTitle.addView(itemBaseWineGradeTitleBinding.getRoot());
            }
            // The adapter receives every system, year and score, and its showAll flag decides how
            // much of them it shows.
            wineBaseGradeAdapter.setSystemList(bean.getGood().getScoringlist().getSystems());
            wineBaseGradeAdapter.setYearsList(yearsList);
            wineBaseGradeAdapter.setDataList(bean.getGood().getScoringlist().getScorings());
            wineBaseGradeAdapter.notifyDataSetChanged();
        }else {
            binding.clWineGrade.setVisibility(View.GONE);
        }
        //其他好酒
        if (bean.getGood().getChateaugoods() != null && bean.getGood().getChateaugoods().size() > 0) {
            binding.clOtherWine.setVisibility(View.VISIBLE);
            wineBaseOtherWineAdapter.setGoodsList(bean.getGood().getChateaugoods());
            wineBaseOtherWineAdapter.notifyDataSetChanged();
        } else {
            binding.clOtherWine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations from onCreate; the request subscriptions are disposed
        // separately through RxLifecycle.
        super.onDestroy();
        EventBus.getDefault().unregister(this); //解绑eventbus
        unregisterReceiver(broadcastReceiver);
    }


    /**
     * 分拆集合
     *
     * @param bigList
     * @param subsheet 规定每份的个数
     * @return 拆分后的集合
     */
    public static <T> List<List<T>> split(List<T> bigList, int subsheet) {

        // A null list or a chunk size below 1 gives null rather than an empty result.
        if (bigList == null || subsheet < 1) {
            return null;
        }

        List<List<T>> wrapList = new ArrayList<List<T>>();

        int bigSize = bigList.size();

        //如果大集合长度比规定每份的个数少，直接放进去
        if (bigSize <= subsheet) {

            // A list no longer than subsheet is wrapped as the same instance, not copied; an empty
            // list yields one empty chunk.
            wrapList.add(bigList);

            return wrapList;
        }

        // 余数
        int remainder = bigSize % subsheet;
        // 商
        int quotient = bigSize / subsheet;

        // Makes quotient full chunks, with i advancing by subsheet; e.g. 7 items with subsheet 3
        // give quotient 2 and remainder 1, so chunks hold items 0-2, 3-5 and then 6 from the
        // remainder block.
        for (int i = 0, j = 1; j <= quotient; i = i + subsheet, j++) {

            List<T> list = new ArrayList<T>();

            for (int k = 0; k < subsheet; k++) {

                list.add(bigList.get(i + k));

            }

            wrapList.add(list);

        }

        // Leftover items after the full chunks form one shorter final chunk.
        if (remainder > 0) {

            List<T> list = new ArrayList<T>();

            for (int i = 0; i < remainder; i++) {

                list.add(bigList.get(quotient * subsheet + i));

            }

            wrapList.add(list);

        }

        return wrapList;

    }

    /**
     * Any posted MessagEvent closes the pager dialog if one exists and is showing; MAIN thread
     * mode runs this on the UI thread whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismiss(MessagEvent event) {
        if (pagerDialog != null && pagerDialog.isShowing()) {
            pagerDialog.dismiss();
        }
    }


    @Override
    public void onClick(View view) {
        // The picture count passes true and the video count passes false to jumpToNext.
        switch (view.getId()) {
            case R.id.ll_picture_number:
                jumpToNext(true);
                break;
            case R.id.ll_video_number:
                jumpToNext(false);
                break;
            // Instead of starting an activity, this broadcasts the action
            // com.winegps.changeActivity with next=3 to whatever receiver listens for it.
            case R.id.tv_check_more_wine_notes:  //跳转到品鉴笔记
                Intent intent = new Intent();
                intent.setAction("com.winegps.changeActivity");
                intent.putExtra("next",3); //跳转品鉴笔记
                sendBroadcast(intent);
                break;
            case R.id.ll_wine_grade_check_more:
                // The adapter's showAll flag decides the direction; the label, arrow animation,
                // flag and title row are then switched together so they stay in step.
                if (wineBaseGradeAdapter.isShowAll()) {
                    binding.tvCheckMoreGrade.setText("查看更多");
                    binding.ivCheckMoreArrow.startAnimation(rotateAnimationDown);
                    wineBaseGradeAdapter.setShowAll(false);
                    wineBaseGradeAdapter.notifyDataSetChanged();
                    showAllSystemData(false);

                }else {
                    binding.tvCheckMoreGrade.setText("收起更多");
                    binding.ivCheckMoreArrow.startAnimation(rotateAnimationUp);
                    wineBaseGradeAdapter.setShowAll(true);
                    wineBaseGradeAdapter.notifyDataSetChanged();
                    showAllSystemData(true);

                }
                break;
        }
    }

    /**
     * Expanding appends titles from index childCount - 1 to the end, which relies on llGradeTitle
     * holding one child besides the titles. Collapsing removes children above index 3, leaving
     * that child plus three titles. E.g. with 6 systems, 4 children grow to 7 and shrink back to
     * 4.
     */
    private void showAllSystemData(boolean isShow) {
        if (isShow) {
            // This guard keeps titles from being added again when every system already has one.
            if (systemList.size() > binding.llGradeTitle.getChildCount() -1) {
                for (int i = binding.llGradeTitle.getChildCount()-1; i < systemList.size(); i++) {
                    String item = systemList.get(i);
                    ItemBaseWineGradeTitleBinding itemBaseWineGradeTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(WineBaseActivity.this), R.layout.item_base_wine_grade_title, null, false);
                    itemBaseWineGradeTitleBinding.tv.setText(item);
                    itemBaseWineGradeTitleBinding.tv.setBackgroundColor(Color.parseColor(getGradeTitleBgColor(i)));
                    binding.llGradeTitle.addView(itemBaseWineGradeTitleBinding.getRoot());
                }
            }
        }else {
            if (binding.llGradeTitle.getChildCount() > 4) {
                for (int j = binding.llGradeTitle.getChildCount() - 1; j > 3; j--) {
                    binding.llGradeTitle.removeViewAt(j);

                }
            }
        }
    }

    /**
     * The index wraps over the five colours, e.g. index 7 gives 7 % 5 = 2, the third colour, so
     * titles after the fifth repeat the palette.
     */
    private String getGradeTitleBgColor(int index) {
        int i = index % 5;

        return colors[i];
    }
}

/*
 * Shows one dish from a shop's dish list: a horizontal strip of dishes, then the chosen dish's
 * title, price, like count, HTML content, an optional video player and a vertical list of
 * pictures. onCreate reads the intent, registers a connectivity receiver and calls initData, which
 * fetches the whole list on a network thread. That callback fills two parallel lists and posts
 * message 1 to the main-thread handler, which renders the item at itemPosition through UpDataView.
 * Clicks in the strip, likes and QQ or Wx sharing all act on the current itemPosition, and the
 * video listeners share the vv, ivVideoCover and isPlaying fields.
 */
package com.alvirio.winegps.merchant.store;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.alvirio.winegps.utils.ShareUtils;
import com.alvirio.winegps.CommentUrl;
import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.merchant.store.adapter.GreensDetailPictureAdapter;
import com.alvirio.winegps.merchant.store.adapter.GreensDetaileAdapter;
import com.alvirio.winegps.merchant.store.bean.AllGreensData;
import com.alvirio.winegps.merchant.store.bean.GreensDetailData;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.VideoThumbnail;
import com.alvirio.winegps.utils.dialog.CommomDialog;
import com.alvirio.winegps.utils.http.NetUtils;
import com.alvirio.winegps.utils.json.GsonUtil;
import com.alvirio.winegps.utils.net.NetUtil;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.VIVOWebView;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import view.CustomVideoView;

/**
 * Implements the four MediaPlayer callbacks itself, so setListener can pass this activity to each
 * freshly built CustomVideoView.
 */
public class GreensDetailActivity extends SwipeBackActivity implements MediaPlayer.OnInfoListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    /**
     * Read from the "type" extra, default 0; only the value 1 shows and wires the go-to-store
     * button in initView.
     */
    private int type;
    /**
     * Starts as the "id" extra, but UpDataView replaces it with the shown dish's id, so
     * ClickPriase always likes the dish on screen.
     */
    private String dashiesId;
    private String classId;
    private String shopID;
    private String userId;
    private int width;
    private String title;
    private String price;
    /**
     * Shown like count; the handler changes it by one and copies it back into the matching
     * greensDataList entry so the strip stays in step.
     */
    private int praiseNUmber;
    private String content;
    private String logoUrl;
    private RecyclerView recyclerView;
    private GreensDetaileAdapter greensDetaileAdapter;
    private RecyclerView recyclerPicture;
    private Button btnBack;
    private Button btnShare;
    private MyIUiListener mIUiListener;
    private TextView tvTitle;
    private ImageView imageType;
    private TextView tvPrice;
    private TextView tvPraise;
    private VIVOWebView webView;
    /**
     * Filled in step with greensDetailDataList by initData: index i in one list and index i in the
     * other describe the same dish.
     */
    private List<AllGreensData> greensDataList = new ArrayList<>();
    private List<GreensDetailData> greensDetailDataList = new ArrayList<>();
    private String typeUrl;
    private PopupWindow popupWindow;
    private LinearLayout llBody;
    private ProgressBar progressBar;
    private RelativeLayout rlPV;
    private Button btnToStore;
    /**
     * Network state from NetUtil, refreshed by broadcastReceiver; the play button compares it with
     * NETWORK_WIFI and NETWORK_MOBILE.
     */
    private int netChange = 0;
    private CustomVideoView vv;
    private ImageView ivVideoCover;
    private Button btnPlay, btnFull, btnWifi;
    private RelativeLayout llWifi;
    /**
     * Playback position saved in onPause and sought to in onDestroy.
     */
    private int mCurrentPositions = 0;
    private boolean isPlaying = false;
    private ViewGroup videoViewGroup;
    private View mTop;

    /**
     * Index of the selected dish, first taken from the "position" extra and changed by strip
     * clicks or by UpDataView when it is out of range.
     */
    private int itemPosition;

    /**
     * Created on the main thread, so it runs on the main looper; the network callbacks post here
     * so every view change happens on the UI thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                // List loaded: render the selected dish, refresh the strip, scroll it to the
                // selection and swap the spinner for the body.
                case 1:
                    UpDataView(itemPosition);
                    greensDetaileAdapter.notifyDataSetChanged();
                    smoothMoveToPosition(recyclerView, itemPosition);
                    llBody.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                    break;
                // Error text from the server or a fixed failure string; hides the spinner but
                // leaves the body as it is.
                case 2:
                    ToastUtils.ToastShow(GreensDetailActivity.this, msg.obj.toString());
                    progressBar.setVisibility(View.INVISIBLE);
                    break;
                // Server answered code 200 to a like: add one to the count on screen and in the
                // list entry.
                case 3:
                    ToastUtils.ToastShow(GreensDetailActivity.this, "点赞成功");
                    praiseNUmber += 1;
                    tvPraise.setText(String.valueOf(praiseNUmber));
                    greensDataList.get(itemPosition).setNumber(praiseNUmber);

                    break;
                // Server answered code 201: shows its message and takes one off the count, the
                // reverse of case 3.
                case 4:
                    ToastUtils.ToastShow(GreensDetailActivity.this, msg.obj.toString());
                    praiseNUmber -= 1;
                    tvPraise.setText(String.valueOf(praiseNUmber));
                    greensDataList.get(itemPosition).setNumber(praiseNUmber);

                    break;
            }

            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // here.
            return false;
        }
    });

    /**
     * Loads an image for an Html tag synchronously from its URL; any failure in building the URL
     * or reading the stream returns null.
     */
    Html.ImageGetter imgGetter = new Html.ImageGetter() {
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            URL url;
            try {
                url = new URL(source);
                drawable = Drawable.createFromStream(url.openStream(), "img");  // 获取网路图片
            } catch (Exception e) {
                return null;
            }
            // Bounds set to the image's own size so it draws unscaled.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                    .getIntrinsicHeight());
            return drawable;
        }

    };
    /**
     * Registered in onCreate for connectivity changes and unregistered in onDestroy; each
     * broadcast just rereads the network state.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            netChange = NetUtil.getNetWorkState(GreensDetailActivity.this);
            Log.i("网络状态", netChange + "");

        }
    };

    /**
     * The receiver is registered and netChange read before initView, so the play button already
     * has a state to check; initData runs last, once the adapter and views exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greens_detail);
        mIUiListener = new MyIUiListener();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);   //为1时显示进店按钮
        dashiesId = intent.getStringExtra("id");
        classId = intent.getStringExtra("class_id");
        shopID = intent.getStringExtra("shopID");
        itemPosition = intent.getIntExtra("position", 0);
        getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT); //设置只有在左边缘的滑动才启动侧滑退出
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registration here must be paired with the unregisterReceiver in onDestroy.
        this.registerReceiver(this.broadcastReceiver, filter);
        netChange = NetUtil.getNetWorkState(this);
        initView();
        initData();
    }

    /**
     * Finds the views, sets up both lists and the web view, and wires the back, share, like and
     * strip-click handlers; it loads no data itself.
     */
    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.greens_detail_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerPicture = (RecyclerView) findViewById(R.id.recycler_greens_detail);
        // Nested scrolling is off so the picture list scrolls with the outer page instead of on
        // its own.
        recyclerPicture.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager_pic = new LinearLayoutManager(this);
        linearLayoutManager_pic.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerPicture.setLayoutManager(linearLayoutManager_pic);

        llBody = (LinearLayout) findViewById(R.id.ll_greens_detail_body);
        btnBack = (Button) findViewById(R.id.btn_greens_detail_back);
        btnShare = (Button) findViewById(R.id.btn_greens_detail_share);
        btnToStore = (Button) findViewById(R.id.btn_to_store);
        // With type 1 the button opens RestaurantActivity for the shopID from the intent.
        if (type == 1) {
            btnToStore.setVisibility(View.VISIBLE);
            btnToStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GreensDetailActivity.this, RestaurantActivity.class);
                    intent.putExtra("id", shopID);
                    startActivity(intent);
                }
            });
        } else {
            btnToStore.setVisibility(View.GONE);
        }

        tvTitle = (TextView) findViewById(R.id.tv_greens_detail_title);
        imageType = (ImageView) findViewById(R.id.tv_greens_detail_type);
        tvPrice = (TextView) findViewById(R.id.tv_greens_detail_price);
        tvPraise = (TextView) findViewById(R.id.tv_greens_detail_praise);
        webView = (VIVOWebView) findViewById(R.id.tv_greens_detail_content);
        rlPV = (RelativeLayout) findViewById(R.id.relative_green_detail_pv);
        progressBar = (ProgressBar) findViewById(R.id.loading_data_greens_detail);

        // Returning true for ACTION_MOVE consumes drags, so the web view does not scroll inside
        // itself; taps still reach it.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return (motionEvent.getAction() == MotionEvent.ACTION_MOVE);//是否禁止滚动
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容
        webView.getSettings().setBuiltInZoomControls(true);//启用内置缩放
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(true);//设置可以缩放
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true); //缩放内容以适应屏幕宽度
        webView.getSettings().setBlockNetworkImage(false); //解决网页图片不加载
        webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed content mode only exists from API 21, hence the version check.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        greensDetaileAdapter = new GreensDetaileAdapter(greensDataList, this);
        // The adapter shares greensDataList, so changing the checked flags here and notifying it
        // redraws the selection.
        greensDetaileAdapter.setGreensDetailListener(new GreensDetaileAdapter.GreensDetailListener() {
            @Override
            public void onItemClick(int position) {
                // Clears the old selection first, using itemPosition before it is overwritten;
                // clicking the selected item clears and sets the same entry again.
                greensDataList.get(itemPosition).setChecked(false);
                greensDataList.get(position).setChecked(true);
                greensDetaileAdapter.notifyDataSetChanged();
                itemPosition = position;
                // Drops the previous dish's video view; UpDataView adds a new one only when the
                // new dish has a video.
                rlPV.removeAllViews();
                rlPV.setVisibility(View.GONE);
                UpDataView(position);
            }
        });
        recyclerView.setAdapter(greensDetaileAdapter);


        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupShareOrSave();
            }
        });

        LinearLayout priaseClick = (LinearLayout) findViewById(R.id.ll_greens_detail_praise);
        priaseClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // userId is filled only in onResume from the stored user; without it a dialog is
                // shown, and confirming opens the login screen.
                if (userId != null) {
                    ClickPriase();
                } else {
                    new CommomDialog(GreensDetailActivity.this, R.style.dialog, "你还没有登录过，暂时不能进行点赞操作，请登录", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                            if (confirm) {
                                StartActivityUtils.startLoginActivity(GreensDetailActivity.this);
                            }
                        }
                    }).setPositiveButton("去登录").setTitle("提示").show();
                }
            }
        });


    }

    /**
     * Copies the dish at position into the fields and views, builds a player when the matching
     * GreensDetailData has type 2, and sets a new picture adapter.
     */
    private void UpDataView(int position) {

        // An index past the end of either list falls back to 0; e.g. position 5 with 3 dishes
        // shows dish 0 and resets itemPosition. With an empty list nothing is shown.
        if (position >= greensDataList.size() || position >= greensDetailDataList.size()) {
            if (greensDataList.size() <= 0) {
                return;
            }
            itemPosition = 0;
            position = 0;
        }
        // Fields are taken from greensDataList while the video and pictures come from
        // greensDetailDataList at the same index, which relies on initData adding to both
        // together.
        AllGreensData resr = greensDataList.get(position);

        content = resr.getContent();
        title = resr.getTitle();
        price = resr.getPrice();
        praiseNUmber = resr.getNumber();
        typeUrl = resr.getGico();
        // Keeps dashiesId on the shown dish so a later like goes to it.
        dashiesId = resr.getId();
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // The content is loaded as an HTML string with an empty base URL, so relative links in it
        // are not resolved against any server.
        webView.loadDataWithBaseURL("", content, "text/html", "utf-8", "");
        tvTitle.setText(title);

        // The price shows only when it is numeric and not zero: "38" gives "¥38", while "0.00", ""
        // or null leave it invisible but keeping its space.
        if (price != null && !price.isEmpty() && StringUtils.isNumber(price) && StringUtils.isNumber(price) && Float.valueOf(price) != 0) {
            tvPrice.setText("¥" + price);
            tvPrice.setVisibility(View.VISIBLE);
        } else {
            tvPrice.setVisibility(View.INVISIBLE);
        }
        tvPraise.setText(String.valueOf(praiseNUmber));
        GlideUtils.logoGlide(getApplicationContext(), typeUrl, imageType, 80);

        //加载视频
        if (greensDetailDataList.get(position).getType() == 2) {
            // A fresh player layout is inflated on each call; only the first video path is played
            // and used for the cover.
            List<String> videoPath = new ArrayList<>(greensDetailDataList.get(position).getVideoPath());
            Log.i("视频数量", videoPath.size() + "个");
            //初始化播放器
            videoViewGroup = (ViewGroup) View.inflate(this, R.layout.viewvideo_greens, null);
            vv = (CustomVideoView) videoViewGroup.findViewById(R.id.mVideoView);
            ivVideoCover = (ImageView) videoViewGroup.findViewById(R.id.iv_video_cover);
            mTop = videoViewGroup.findViewById(R.id.video_top_bg);
            btnPlay = (Button) videoViewGroup.findViewById(R.id.mPlay);
            btnFull = (Button) videoViewGroup.findViewById(R.id.mFullScreem);
            btnWifi = (Button) videoViewGroup.findViewById(R.id.btn_wifi);
            llWifi = (RelativeLayout) videoViewGroup.findViewById(R.id.ll_wifi);
            btnFull.setVisibility(View.INVISIBLE);
            TextView tvWifi = (TextView) videoViewGroup.findViewById(R.id.tv_wifi);
            tvWifi.setText("当前为非WiFi环境\n是否使用流量播放视频");

            //加载网络视频
            vv.setVideoURI(Uri.parse(videoPath.get(0)));

            // Registers this activity as the info, completion, error and prepared listener before
            // playback can start.
            setListener(vv);
            // Tapping the playing video pauses it and brings back the play button; tapping while
            // paused does nothing here.
            vv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomVideoView videoView = (CustomVideoView) v;
                    if (videoView.isPlaying()) {
                        videoView.pause();

                        if (btnPlay != null) {
                            btnPlay.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            // The remote video's first frame is fetched off the main thread, for this dish's cover.
            final String firstVideo = videoPath.get(0);
            // Copying into finals ties the thumbnail to the views of this call, even if another
            // dish is rendered before the thread finishes; a null bitmap leaves the cover as it
            // is.
            final ImageView cover = ivVideoCover;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = VideoThumbnail.createVideoThumbnail(firstVideo, null, null);
                    if (bitmap != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cover.setImageBitmap(bitmap);
                            }
                        });
                    }
                }
            }).start();

            // Decides how to start playback from the last known network state.
            btnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On Wi-Fi play starts at once; on mobile data the prompt overlay is shown and
                    // btnWifi must confirm; any other state shows a toast.
                    if (netChange == NetUtil.NETWORK_WIFI) {
                        vv.start();
                        btnPlay.setVisibility(View.GONE);
                    } else if (netChange == NetUtil.NETWORK_MOBILE) {
                        btnPlay.setVisibility(View.GONE);
                        llWifi.setVisibility(View.VISIBLE);
                        mTop.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.ToastShowCenter(GreensDetailActivity.this, "网络异常，暂不可播放");
                    }

                }
            });
            // Confirming the mobile-data prompt starts playback and hides the prompt.
            btnWifi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vv.start();
                    llWifi.setVisibility(View.INVISIBLE);
                    mTop.setVisibility(View.INVISIBLE);
                }
            });

            // Clearing first keeps at most one player in the container.
            rlPV.removeAllViews();
            rlPV.addView(videoViewGroup);
            rlPV.setVisibility(View.VISIBLE);
        }

        // The picture list is rebuilt for every dish, including video dishes, with the screen
        // width passed to the adapter.
        List<String> pictures = new ArrayList<>(greensDetailDataList.get(position).getPicturePath());
        Log.i("图片数量", pictures.size() + "个");
        GreensDetailPictureAdapter detailPictureAdapter = new GreensDetailPictureAdapter(GreensDetailActivity.this, pictures, width);
        recyclerPicture.setAdapter(detailPictureAdapter);
    }

    /**
     * Passes the activity as all four listeners; the comments name the events each one handles.
     */
    private void setListener(VideoView videoView) {
        videoView.setOnInfoListener(this);//屏幕被加载，网络速度不稳定时，会发生缓冲
        videoView.setOnCompletionListener(this);//播放完成
        videoView.setOnErrorListener(this);//播放错误
        videoView.setOnPreparedListener(this);//播放准备工作已完成

    }

    /**
     * Posts a signed request for the shop's dishes and turns the "zhaopai" array into the two
     * parallel lists; results and errors go back through the handler.
     */
    private void initData() {
        HashMap<String, String> datas = new HashMap<>();
        // The sign string concatenates shop_id, timeStamp, nonceStr, signType and key in this
        // fixed order and is MD5-hashed; the same values are sent alongside it.
        String timeStamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        String nonceStr = CharacterUtils.getRandomString(16);
        String signkey = MD5.md5("shop_id=" + shopID + "&timeStamp=" + timeStamp + "&nonceStr=" + nonceStr + "&signType=MD5&key=SIGN_KEY_PLACEHOLDER");
        datas.put("timeStamp", timeStamp);
        datas.put("nonceStr", nonceStr);
        datas.put("signkey", signkey);
        datas.put("signType", "MD5");
        datas.put("shop_id", shopID);
        // initData runs from onCreate, before onResume sets userId, so on first load this value is
        // normally null.
        datas.put("user_id", userId);
        NetUtils.getInstance().postDataAsynToNet(CommentUrl.GET_STORE_SHOPS_DISHES, datas, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String datas = response.body().string();
                Log.i("推荐菜", datas);
                if (GsonUtil.isJson(datas)) {

                    try {
                        JSONObject jsonObject = new JSONObject(datas);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        if (code == 200) {
                            // A missing or empty array still posts message 1, which then finds no
                            // dish to show.
                            JSONArray jsonArray = jsonObject.optJSONArray("zhaopai");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    // When the intent gave a class_id, entries without
                                    // dishesclass_id or with a different one are skipped; with no
                                    // class_id every entry is kept.
                                    if (classId != null) {
                                        if (!jsonObject1.has("dishesclass_id")) {
                                            continue;
                                        }
                                        if (!jsonObject1.getString("dishesclass_id").equals(classId)) {
                                            continue;
                                        }
                                    }
                                    String id = jsonObject1.getString("dishes_id");
                                    String title = jsonObject1.getString("dishesname");
                                    String logo = jsonObject1.getString("logo");
                                    String price = jsonObject1.getString("price");
                                    String content = jsonObject1.getString("content");
                                    // "zan" is read as a string and parsed into the like count.
                                    int number = Integer.valueOf(jsonObject1.getString("zan"));
                                    String typeName = jsonObject1.getString("classname");
                                    int isCollection = jsonObject1.getInt("collectioned");
                                    String icoUrl = jsonObject1.getString("gico");
                                    JSONArray picArrays = jsonObject1.optJSONArray("pic");
                                    List<String> pictures = new ArrayList<>();
                                    List<String> videos = new ArrayList<>();
                                    if (picArrays != null && picArrays.length() > 0) {
                                        for (int j = 0; j < picArrays.length(); j++) {
                                            JSONObject picJson = picArrays.getJSONObject(j);
                                            int fileType = picJson.getInt("type");
                                            // Media entries with type 2 are videos; any other type
                                            // counts as a picture.
                                            if (fileType != 2) {
                                                pictures.add(picJson.getString("filepath"));
                                            } else if (fileType == 2) {
                                                videos.add(picJson.getString("filepath"));
                                            }
                                        }
                                    }
                                    // The checked flag compares the index in the response array,
                                    // counted before skipping, with itemPosition.
                                    boolean isCheck = i == itemPosition;
                                    AllGreensData data = new AllGreensData(id, logo, title, price, content, number, isCollection, icoUrl, isCheck);
                                    int type = 1;
                                    // Any video makes the dish type 2, which UpDataView uses to
                                    // build the player.
                                    if (videos.size() > 0) {
                                        type = 2;
                                    }
                                    Log.i(title, "图片:" + pictures.size() + "个，视频:" + videos.size() + "个");
                                    GreensDetailData realData = new GreensDetailData(data, type, videos, pictures);
                                    // Both lists receive their entry in the same step so their
                                    // indexes match.
                                    greensDataList.add(data);
                                    greensDetailDataList.add(realData);
                                }
                            }
                            // Sent from the network thread; the handler renders on the main
                            // thread.
                            handler.sendEmptyMessage(1);
                        } else {
                            // A non-200 code shows the server's msg.
                            Message message = new Message();
                            message.what = 2;
                            message.obj = msg;
                            handler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                // A transport failure shows a fixed text through message 2.
                Message message = new Message();
                message.what = 2;
                message.obj = "数据请求失败";
                handler.sendMessage(message);
            }
        });


    }

    /**
     * Sends a signed like request for dashiesId and maps the reply code to a handler message.
     */
    private void ClickPriase() {
        HashMap<String, String> details = new HashMap<>();
        String timeStamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        String nonceStr = CharacterUtils.getRandomString(16);
        // Here the signature covers user_id instead of shop_id; dishes_id is sent but not signed.
        String signkey = MD5.md5("user_id=" + userId + "&timeStamp=" + timeStamp + "&nonceStr=" + nonceStr + "&signType=MD5&key=SIGN_KEY_PLACEHOLDER");
        details.put("timeStamp", timeStamp);
        details.put("nonceStr", nonceStr);
        details.put("signkey", signkey);
        details.put("signType", "MD5");
        details.put("dishes_id", dashiesId);
        details.put("user_id", userId);
        NetUtils.getInstance().postDataAsynToNet(CommentUrl.DISHES_PRIASE, details, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String datas = response.body().string();
                Log.i("点赞结果", datas);
                if (GsonUtil.isJson(datas)) {
                    try {
                        JSONObject jsonObject = new JSONObject(datas);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        // Code 200 adds one like, 201 removes one and any other code just shows
                        // msg.
                        if (code == 200) {
                            Message message = new Message();
                            message.what = 3;
                            message.obj = msg;
                            handler.sendMessage(message);
                        } else if (code == 201) {
                            Message message = new Message();
                            message.what = 4;
                            message.obj = msg;
                            handler.sendMessage(message);
                        } else {
                            Message message = new Message();
                            message.what = 2;
                            message.obj = msg;
                            handler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                Message message = new Message();
                message.what = 2;
                message.obj = "网络不畅";
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Builds a new share popup on each tap, wires four share buttons and a close button, and shows
     * it at the bottom of the root layout.
     */
    private void popupShareOrSave() {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_share_save_layout, null);
        // The last constructor argument makes the popup focusable; with outside touch enabled
        // below, a tap outside dismisses it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);//设置动画
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);//设置允许在PopupWindow中弹出输入法
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);//设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true);//设置PopupWindow外部可触摸
        popupWindow.setTouchable(true);
        ImageButton imageShareQQ = (ImageButton) view.findViewById(R.id.image_share_qq);
        ImageButton imageShareQZone = (ImageButton) view.findViewById(R.id.image_share_qq_zone);
        ImageButton imageShareWX = (ImageButton) view.findViewById(R.id.image_share_wechat);
        ImageButton imageShareWXCircle = (ImageButton) view.findViewById(R.id.image_share_wx_circle);
        Button btnClose = (Button) view.findViewById(R.id.tv_share_close);
        imageShareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareToQQ(false);
            }
        });
        imageShareQZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareToQQ(true);
            }
        });
        imageShareWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareActivityToWx(GreensDetailActivity.this, 0, title, content, logoUrl);
            }
        });
        imageShareWXCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareActivityToWx(GreensDetailActivity.this, 1, title, content, logoUrl);
            }
        });
        // Close goes through closePopupWindow, which also clears the field.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });
        // Anchored to R.id.ll_greens_detail so it rises from the bottom, centred.
        popupWindow.showAtLocation(this.<View>findViewById(R.id.ll_greens_detail), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * The same Tencent instance shares to QQ or to Qzone; both show fixed title, summary and
     * target page and add logoUrl as the image only when it is non-empty.
     */
    private void ShareToQQ(boolean isToQzone) {
        if (MyApplication.mTencent.isSessionValid() && MyApplication.mTencent.getOpenId() == null) {
            ToastUtils.ToastShow(this, "您还未安装QQ");
        }
        Bundle params = new Bundle();
        if (!isToQzone) {
            params.putString(QQShare.SHARE_TO_QQ_TITLE, "红酒导航");
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://h5.share.example/project/share_mid/index.html");
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "红酒导航");

            if (logoUrl != null && !logoUrl.isEmpty()) {
                params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, logoUrl);
            }

            MyApplication.mTencent.shareToQQ(this, params, mIUiListener);// 以下的是qq分享，通过api接口调用qq分享功能
        } else {
            // Qzone takes plain string keys and a list of image URLs; the list may be empty.
            params.putString("title", "红酒导航");
            params.putString("summary", "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            params.putString("targetUrl", "https://h5.share.example/project/share_mid/index.html");
            ArrayList<String> arrayList = new ArrayList<>();
            if (logoUrl != null && !logoUrl.isEmpty()) {
                arrayList.add(logoUrl);
            }
            params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, arrayList);
            MyApplication.mTencent.shareToQzone(this, params, mIUiListener);
        }
    }

    /**
     * Safe to call when no popup exists; after dismissing, the field is cleared so the next share
     * builds a new popup.
     */
    private void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Result callback passed to both share calls; it only shows a toast for success, error or
     * cancel.
     */
    private class MyIUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            ToastUtils.ToastShow(GreensDetailActivity.this, "分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.ToastShow(GreensDetailActivity.this, "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.ToastShow(GreensDetailActivity.this, "分享取消");
        }
    }

    /**
     * Rereads the stored user on every resume, so a login done from the like dialog counts once
     * the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(this);
        if (userInfoBean != null) {
            userId = userInfoBean.getUserID();
        }
    }

    /**
     * Pauses the player only when isPlaying is set, and always stores its current position.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (vv != null) {
            if (isPlaying) {
                vv.pause();
            } else {
                isPlaying = false;
            }
            mCurrentPositions = vv.getCurrentPosition();
        }
    }

    /**
     * The receiver is unregistered after super.onDestroy; registering and unregistering must stay
     * paired.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(this.broadcastReceiver);
        if (vv != null) {
            // Seeks back to the position saved in onPause and starts again only when isPlaying is
            // set.
            vv.seekTo(mCurrentPositions);
            if (isPlaying) {
                vv.start();
            }
        }

    }

    /**
     * Returning true marks the error as handled, so VideoView shows no error dialog of its own and
     * does not call onCompletion.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }

    /**
     * On completion the video restarts from the start only when isPlaying is set; otherwise it
     * stays stopped.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (vv != null) {
            if (isPlaying) {
                mCurrentPositions = 0;
                isPlaying = true;
                vv.resume();
                vv.start();
            }


        }

    }

    /**
     * Switches the cover and overlays on buffering and rendering events; returning true marks each
     * event as handled.
     */
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {

        // Buffering start brings the cover back only when isPlaying is set; buffering end hides it
        // again if the player is running.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (ivVideoCover != null) {
                if (isPlaying)
                    ivVideoCover.setVisibility(View.VISIBLE);
            }

        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mp.isPlaying()) {
                if (ivVideoCover != null) {
                    if (ivVideoCover.getVisibility() == View.VISIBLE) {
                        ivVideoCover.setVisibility(View.INVISIBLE);
                    }

                }
            }
        } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // On the first rendered frame the cover, play button, mobile-data prompt and top
            // overlay are hidden and the video background cleared.
            if (ivVideoCover != null) {
                ivVideoCover.setVisibility(View.INVISIBLE);
                vv.setBackgroundColor(Color.TRANSPARENT);
                btnPlay.setVisibility(View.INVISIBLE);
                llWifi.setVisibility(View.INVISIBLE);
                mTop.setVisibility(View.INVISIBLE);
            }
        }
        return true;
    }

    /**
     * The player height is fixed at the dp_240 dimension and the width follows the video ratio.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        float x1 = (float) videoWidth;
        float x2 = (float) videoHeight;
        // For a 0-height video this float division gives Infinity or NaN rather than throwing;
        // refreshPortraitScreen returns before using it.
        float percent = x1 / x2;

        final int portraitHeight = getResources().getDimensionPixelSize(R.dimen.dp_240);//竖屏时播放器的高度，宽度按视频比例计算
        refreshPortraitScreen(portraitHeight, videoWidth, videoHeight, percent);


    }


    /**
     * Scales the width to the fixed height; e.g. a 1920x1080 video (ratio about 1.78) at 720 px
     * height gives 1280 px width. Zero or negative sizes leave the player unchanged.
     */
    public void refreshPortraitScreen(int portraitHeight, int videoWidth, int videoHeight, float videoRadio) {
        if (videoHeight <= 0 || videoWidth <= 0) {
            return;
        }
        // The cast truncates, so a width of 1279.9 becomes 1279.
        final int portraitWidth = (int) (portraitHeight * videoRadio);
        vv.getHolder().setFixedSize(portraitWidth, portraitHeight);
        vv.setMeasure(portraitWidth, portraitHeight);
        vv.requestLayout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Target and flag set when the target lies past the last visible item.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * Moves the strip toward position using the layout positions of the first and last attached
     * children.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {

        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        // A target before the first visible item is scrolled to directly.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在可见范围之内
            int movePosition = position - firstItem;
            // For a visible target its child index is position minus firstItem; e.g. visible 2..5
            // with target 4 uses child 2 and scrolls by that child's top offset.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // After scrolling toward a target past the visible range, the target and the flag are
            // stored.
            mToPosition = position;
            mShouldScroll = true;
        }
    }


}

/*
 * Shows a full-screen pager of a shop's or a goods item's photos and video. It fetches the file
 * list, keeps at most one video and four pictures as pages, and lets the user play the video or
 * leave for a full gallery screen. onCreate picks one of two requests from the type extra. Both
 * requests split the results into picture and video lists and post message 1 to the handler, which
 * builds the page list and the page views on the main thread. Per-page video state lives in static
 * maps keyed by page index: initializeData and the player callbacks write it, page changes and
 * onPause read it, and onDestroy empties it.
 */
package com.alvirio.winegps.merchant;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.CommentUrl;
import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.GoodsDetailsResultBean;
import com.alvirio.winegps.bean.VideoPicBean;
import com.alvirio.winegps.merchant.adapter.BannerAdapter;
import com.alvirio.winegps.merchant.bean.VideoPictureData;
import com.alvirio.winegps.merchant.store.picture.StorePictureAndVideoActivity;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.VideoThumbnail;
import com.alvirio.winegps.utils.http.NetUtils;
import com.alvirio.winegps.utils.json.GsonUtil;
import com.alvirio.winegps.utils.net.NetUtil;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import view.CustomImageView;
import view.CustomVideoView;

/**
 * <pre>
 *     desc   :美食店铺视频界面
 * </pre>
 */

public class VideoPagerFrament extends AppCompatActivity implements MediaPlayer.OnInfoListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, View.OnClickListener {

    /**
     * These maps are static, so every instance shares them and they outlive the activity until
     * clearList runs in onDestroy. Only video pages get entries. Because handler case 1 puts a
     * video only at index 0, key 0 is the only key written.
     */
    static Map<Integer, CustomVideoView> mVideoViewMap = new HashMap<Integer, CustomVideoView>();
    static Map<Integer, View> mCacheViewList = new HashMap<Integer, View>();
    static Map<Integer, Button> mPlayButton = new HashMap<Integer, Button>();
    static Map<Integer, RelativeLayout> mLLWifi = new HashMap<Integer, RelativeLayout>();
    static Map<Integer, View> mTopBg = new HashMap<Integer, View>();
    /**
     * Saved playback offset for each video page. It is written when the user leaves the page or
     * the activity pauses, and read to seek back when the video resumes.
     */
    static Map<Integer, Integer> mCurrentPositions = new HashMap<Integer, Integer>();
    /**
     * Whether a video page should resume when it is shown again. initializeData seeds it true, and
     * it is updated whenever the page is left or paused.
     */
    static Map<Integer, Boolean> mIsPlaying = new HashMap<Integer, Boolean>();
    /**
     * One entry per page, true for a video page, in the same order as the ViewPager positions. An
     * empty list means the pages have not been built yet.
     */
    static List<Boolean> mIsVideo = new ArrayList<Boolean>();
    private int position;/*起始位置*/
    private String objectId;/*店铺或者美食ID*/
    private String userID;/*用户的ID*/
    private ViewPager viewPager;
    private int intoType;/*传递过来的类型*/
    /**
     * The capped list that actually becomes pages. The two lists below hold every file returned by
     * the server.
     */
    private List<VideoPictureData> restaurantPictureDataList = new ArrayList<>();/*全部的图片或者视频*/
    private List<VideoPictureData> restaurantPicture = new ArrayList<>();/*单单是图片的数据*/
    private List<VideoPictureData> restaurantVideo = new ArrayList<>();/*单单是视频的数据 但是有可能是空的*/
    /**
     * Network state sampled once in onCreate. The play button compares it with NetUtil's Wi-Fi and
     * mobile constants, and it is not refreshed afterwards.
     */
    private int netChange = 0;
    private ProgressBar progressBar;/*加载框*/
    private int screenWidth;/*屏幕的宽度*/
    /**
     * currentItem and lastItem are updated together in onPageSelected, so lastItem always names
     * the page just left.
     */
    int currentItem = 0;/*当前页数*/
    int lastItem = 0;
    List<ViewGroup> mViewList = new ArrayList<ViewGroup>();
    RetrofitServiceInterface.VideoPagerService service;
    SharedPreferences sharedPreferences;
    private boolean firstIn = true;

    /**
     * The handler is created while the activity is constructed on the main thread, so this
     * callback runs there even when a network callback sends the message. Message 1 means the
     * lists are filled; message 2 means the request failed.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            switch (message.what) {
                // Builds the pages: the first video, if any, followed by up to four pictures. For
                // example, 2 videos and 7 pictures give 5 pages, with the video at 0 and pictures
                // at 1 to 4. No video and 3 pictures give 3 pages.
                case 1:

                    if (restaurantVideo.size() > 0) {
                        restaurantPictureDataList.add(restaurantVideo.get(0));
                        if (restaurantPicture.size() <= 4) {
                            restaurantPictureDataList.addAll(restaurantPicture);
                        } else {
                            for (int i = 0; i < 4; i++) {
                                restaurantPictureDataList.add(restaurantPicture.get(i));
                            }
                        }
                    } else {
                        if (restaurantPicture.size() <= 4) {
                            restaurantPictureDataList.addAll(restaurantPicture);
                        } else {
                            for (int i = 0; i < 4; i++) {
                                restaurantPictureDataList.add(restaurantPicture.get(i));
                            }
                        }
                    }
                    initializeData();
                    // This must follow initializeData, which installs the adapter; before that the
                    // pager has no pages to move to.
                    viewPager.setCurrentItem(position);
                    progressBar.setVisibility(View.INVISIBLE);
                    break;

                // On failure, only the spinner is hidden and no pages are built.
                case 2:

                    progressBar.setVisibility(View.INVISIBLE);

                    break;

            }

            // Returning false lets Handler fall through to its own handleMessage, which does
            // nothing by default.
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android rejects the window
        // feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.viewpage_frament);
        service = ServiceGenerator.createService(RetrofitServiceInterface.VideoPagerService.class);
        netChange = NetUtil.getNetWorkState(this);/*获取当前网络状态*/
        screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        Intent intent = getIntent();
        // Defaults to page 0. The value is applied only after the pages exist, in handler case 1.
        position = intent.getIntExtra("position", 0);
        objectId = intent.getStringExtra("object_id");
        // The default of -1 matches no case in initPicsData, so nothing is loaded.
        intoType = intent.getIntExtra("type", -1);
        userID = intent.getStringExtra("user_id");
        // Views and listeners are set up before the request starts, so the progress bar and pager
        // exist when a response arrives.
        initView();
        initPicsData();

    }


    /**
     * 根据类型进行相应的数据加载
     */
    private void initPicsData() {
        // Types 1 and 6 load a shop and type 5 loads a goods item. Any other type starts no
        // request, so the spinner stays shown and no pages are built.
        switch (intoType) {
            case 1:
            case 6:
                initShopData();
                break;
            case 5:
                initWineData();
                break;

        }
    }


    /**
     * 初始化
     */
    private void initView() {
        viewPager = (ViewPager) this.findViewById(R.id.viewpager_video);
        progressBar = (ProgressBar) this.findViewById(R.id.viewpager_frament_pro);
        RelativeLayout llall = (RelativeLayout) this.findViewById(R.id.ll_video_viewpager);
        // Tapping the outer layout closes the screen. onClick does the same for page roots and
        // pictures.
        llall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPagerFrament.this.finish();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Pauses the video on the page being left and resumes the video on the page being
            // entered, using the saved state in the static maps.
            @Override
            public void onPageSelected(int selectedItem) {
                lastItem = currentItem;
                currentItem = selectedItem;
                Log.i("当前页:", currentItem + "");
                /*先暂停*/
                if (mVideoViewMap != null) {
                    if (mVideoViewMap.keySet() != null && mVideoViewMap.keySet().size() > 0) {
                        // If the video on the page being left was playing, remember that, pause it
                        // and show its cover again. Either way, store its offset so it can seek
                        // back later.
                        if (mVideoViewMap.get(lastItem) != null) {
                            if (mVideoViewMap.get(lastItem).isPlaying()) {
                                mIsPlaying.put(lastItem, true);
                                mVideoViewMap.get(lastItem).pause();
                                mCacheViewList.get(lastItem).setVisibility(View.VISIBLE);
                            } else {
                                mIsPlaying.put(lastItem, false);
                            }
                            mCurrentPositions.put(lastItem, mVideoViewMap.get(lastItem)
                                    .getCurrentPosition());
                        }
                    }
                }
                /*显示当前*/
                /*如果还没加载完 则不进行操作*/
                if ((mIsVideo != null && mIsVideo.size() > 0) && mIsVideo.get(currentItem)) {
                    if (mVideoViewMap.get(currentItem) != null) {
                        if (mIsPlaying.get(currentItem)) {
                            mVideoViewMap.get(currentItem).resume();
                            // Resume, then seek to the stored offset, then start, so playback
                            // continues where the user left it.
                            mVideoViewMap.get(currentItem).seekTo(mCurrentPositions.get(currentItem));
                            mVideoViewMap.get(currentItem).start();
                        }
                    }
                }
            }
        });
        // Detects a leftward drag on the last page and opens the gallery, because the pager itself
        // has no page beyond the last one.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            float startX;
            float endX;
            float startY;
            float endY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        startX = event.getX();
                        startY = event.getY();

                        //1.1 获取起始坐标
                        break;
                    case MotionEvent.ACTION_UP:

                        //2.1 获取放下时候的坐标
                        endX = event.getX();
                        endY = event.getY();

                        /*最后一页向左滑动则跳转到详情页*/
                        if (currentItem == restaurantPictureDataList.size() - 1) {

                            // Only a leftward drag of at least a tenth of the screen counts. With
                            // a 1080 px width, the integer division gives 108, so the finger must
                            // end at least 108 px left of where it went down.
                            if (startX - endX >= (screenWidth / 10)) {

                                Log.i("LOG", "进入了触摸");
                                JumpToNext();
                            }
                        }

                        break;
                }

                // Returning false leaves the event to the ViewPager, so normal swiping still
                // works.
                return false;
            }
        });
    }

    /**
     * 请求商品的图片以及视频的信息
     */
    private void initWineData() {
        // Signs the request: the id, timestamp, a 16-character random nonce and the sign type are
        // joined with the key and MD5-hashed. The hash is sent as signkey next to the raw values
        // it was built from.
        String timesStamp = String.valueOf(System.currentTimeMillis());
        String nonceStr = CharacterUtils.getRandomString(16);
        String sign = "goods_id=" + objectId + "&timeStamp=" + timesStamp + "&nonceStr=" +
                nonceStr + "&signType=MD5&key=YOUR_SIGN_KEY";
        String endString = MD5.md5(sign);
        Map<String, String> parmas = new HashMap<>();
        parmas.put("timeStamp", timesStamp);
        parmas.put("nonceStr", nonceStr);
        parmas.put("signkey", endString);
        parmas.put("signType", "MD5");
        parmas.put("goods_id", objectId);
        parmas.put("user_id", userID);
        // The call runs on the IO scheduler and delivers on the main thread. It is disposed when
        // the activity reaches DESTROY, so the callbacks do not run on a destroyed screen.
        service.getGoodsDetails(ParamsUtils.Map2RequestBodyMap(parmas))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<GoodsDetailsResultBean>bind(VideoPagerFrament.this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsDetailsResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsDetailsResultBean goodsDetailsResultBean) {
                        if (goodsDetailsResultBean.getCode() == 200) {
                            // Only a non-empty file list leads to message 1.
                            if (goodsDetailsResultBean.getGood().getPic() != null && goodsDetailsResultBean.getGood().getPic().size() > 0) {
                                for (VideoPicBean videoPicBean : goodsDetailsResultBean.getGood().getPic()) {
                                    // Type 2 marks a video. Other entries keep their own type and
                                    // go to the picture list.
                                    if (videoPicBean.getType() != 2) {
                                        VideoPictureData restaurantPictureData = new VideoPictureData(videoPicBean.getFilepath(), videoPicBean.getType());
                                        restaurantPicture.add(restaurantPictureData);
                                    } else {
                                        VideoPictureData videoPictureData = new VideoPictureData(videoPicBean.getFilepath(), 2);
                                        restaurantVideo.add(videoPictureData);
                                    }
                                }
                                handler.sendEmptyMessage(1);
                            }
                        } else {
                            ToastUtils.ToastShow(VideoPagerFrament.this, goodsDetailsResultBean.getMsg());
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                    }

                    // On a network or parse error, the spinner is hidden, a request-failed toast
                    // is shown and the exception is sent to the crash reporter.
                    @Override
                    public void onError(Throwable e) {
                        progressBar.setVisibility(View.INVISIBLE);
                        ToastUtils.RequestFail(VideoPagerFrament.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 请求店铺中的图片以及视频的信息
     */
    private void initShopData() {
        Map<String, String> params = new HashMap<>();
        String timesStamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        String nonceStr = CharacterUtils.getRandomString(16);
        String sign = "shop_id=" + objectId + "&timeStamp=" + timesStamp + "&nonceStr=" +
                nonceStr + "&signType=MD5&key=YOUR_SIGN_KEY";
        String endString = MD5.md5(sign);
        params.put("timeStamp", timesStamp);
        params.put("nonceStr", nonceStr);
        params.put("signkey", endString);
        params.put("signType", "MD5");
        params.put("shop_id", objectId);
        params.put("user_id", userID);
        // Posts the signed form to the merchant detail URL. Results go back through the handler
        // instead of touching views here.
        NetUtils.getInstance().postDataAsynToNet(CommentUrl.MERCHANT_DETAIL, params, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {

                // The body can be read only once, so it is kept in a string for logging and
                // parsing.
                String body = response.body().string();
                Log.i("图片", body);
                // A body that is not JSON is dropped without sending any message.
                if (GsonUtil.isJson(body)) {
                    /*是否请求成功*/
                    try {
                        JSONObject object = new JSONObject(body);
                        int code = object.getInt("code");
                        String msg = object.getString("msg");
                        if (code == 200) {
                            JSONObject returnObject = object.getJSONObject("shop");
                            // optJSONArray gives null when the key is absent. Message 1 is still
                            // sent below, so a shop with no files gets an empty pager.
                            JSONArray shopsPic = returnObject.optJSONArray("shopspic");
                            if (shopsPic != null && shopsPic.length() > 0) {
                                for (int i = 0; i < shopsPic.length(); i++) {
                                    JSONObject shopObject = shopsPic.getJSONObject(i);
                                    // Unlike the goods path, every non-video entry here is stored
                                    // with type 1.
                                    if (shopObject.getInt("type") != 2) {
                                        VideoPictureData restaurantPictureData = new VideoPictureData(shopObject.getString("filepath"), 1);
                                        restaurantPicture.add(restaurantPictureData);
                                    } else {
                                        VideoPictureData videoPictureData = new VideoPictureData(shopObject.getString("filepath"), 2);
                                        restaurantVideo.add(videoPictureData);
                                    }
                                }
                            }
                            handler.sendEmptyMessage(1);
                        } else {
                            // For a non-200 code, the server's msg is attached and message 2 is
                            // sent, which hides the spinner.
                            Message hanmessage = new Message();
                            hanmessage.what = 2;
                            hanmessage.obj = msg;
                            handler.sendMessage(hanmessage);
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
                message.obj = "数据请求失败";
                handler.sendMessage(message);
            }
        });
    }


    /**
     * 点击查看更多跳转到图片视频详情页
     */
    private void toDetailActivity(int type) {
        // The type comes from the tag on the "more" link, which initializeData sets to the page's
        // media type. So 2 opens the gallery in video mode.
        Intent intent = new Intent();
        intent.setClass(this, StorePictureAndVideoActivity.class);
        // Passes every fetched file as JSON, not just the capped pages shown here.
        intent.putExtra("msg", getResult());
        intent.putExtra("into_type", intoType);
        if (type == 2) {
            /*视频*/
            intent.putExtra("videoType", true);
        } else {
            /*图片*/
            intent.putExtra("videoType", false);
        }
        startActivity(intent);
    }


    /**
     * 跳转到图片视频详情页
     */
    private void JumpToNext() {
        Intent intent = new Intent();
        intent.setClass(this, StorePictureAndVideoActivity.class);
        intent.putExtra("msg", getResult());
        intent.putExtra("into_type", intoType);
        // The touch check ensures the list is non-empty here. Index 0 holds the video when there
        // is one, so the gallery opens on videos whenever a video exists.
        if (restaurantPictureDataList.get(0).getType() == 2) {
            /*视频*/
            intent.putExtra("videoType", true);
        } else {
            /*图片*/
            intent.putExtra("videoType", false);
        }
        startActivity(intent);
    }


    /**
     * 获取Json的数据
     */
    private String getResult() {
        // Videos come first, then pictures, with no cap applied. Gson writes each
        // VideoPictureData's fields as an element of a JSON array.
        List<VideoPictureData> allPicsData = new ArrayList<>();
        if (restaurantVideo != null) {
            /*先添加视频*/
            allPicsData.addAll(restaurantVideo);
        }
        if (restaurantPicture != null) {
            /*把图片也添加进去*/
            allPicsData.addAll(restaurantPicture);
        }
        return new Gson().toJson(allPicsData);
    }


    /**
     * 初始化 加载
     */
    private void initializeData() {
        // Builds one view per entry, in order, so page i of the pager is entry i of the list. It
        // also fills the static maps for video pages.
        for (int i = 0; i < restaurantPictureDataList.size(); i++) {
            VideoPictureData videoPictureData = restaurantPictureDataList.get(i);
            if (videoPictureData == null) {
                continue;
            }
            switch (videoPictureData.getType()) {
                case 2:
                    // Video page. The activity is the click listener for the root, the cover and
                    // the "more" link. The play button and the Wi-Fi prompt get their own
                    // listeners below.
                    final ViewGroup view = (ViewGroup) View.inflate(this,
                            R.layout.page_viewvideo_layout, null);
                    view.setOnClickListener(this);

                    RelativeLayout rl_root = view.findViewById(R.id.rl_root);
                    rl_root.setOnClickListener(this);
                    /*播放器videoView*/
                    final CustomVideoView videoView = (CustomVideoView) view.findViewById(R.id.mVideoView);
                    videoView.setOnClickListener(this);
                    /*封面*/
                    final CustomImageView cacheView = (CustomImageView) view.findViewById(R.id.iv_video_cover);
                    cacheView.setOnClickListener(this);
                    /*覆盖在封面的上面使用*/
                    final View topBg = view.findViewById(R.id.video_top_bg);
                    /*播放*/
                    final Button iv_play = (Button) view.findViewById(R.id.mPlay);
                    /*非wifi环境*/
                    final RelativeLayout llWifi = (RelativeLayout) view.findViewById(R.id.ll_wifi);
                    TextView tvConfirmHint = (TextView) view.findViewById(R.id.tv_wifi);
                    tvConfirmHint.setText("当前为非WiFi环境\n是否使用流量播放视频");
                    Button btn_toWifi = view.findViewById(R.id.btn_wifi);
                    // The tag carries the page index so the listener can find this page's video in
                    // the maps.
                    btn_toWifi.setTag(i);
                    TextView tv_to_more = view.findViewById(R.id.tv_to_more);
                    tv_to_more.setOnClickListener(this);
                    tv_to_more.setTag(videoPictureData.getType());
                    TextView tv_number = view.findViewById(R.id.tv_number);
                    // Page counter text. For example, the second of five pages shows 2/5.
                    tv_number.setText(String.valueOf(i + 1) + "/" + restaurantPictureDataList.size());
                    // Only the URI is set here. Playback starts from the play button, the
                    // mobile-data confirmation or a page resume.
                    videoView.setVideoURI(Uri.parse(restaurantPictureDataList.get(i).getPath()));
                    iv_play.setTag(i);
                    mPlayButton.put(i, iv_play);
                    mLLWifi.put(i, llWifi);
                    mTopBg.put(i, topBg);
                    setListener(videoView);
                    // The remote video's first frame is fetched off the main thread.
                    final String videoPath = restaurantPictureDataList.get(i).getPath();
                    // Extracting the first frame of a remote video can block, so it runs on a new
                    // thread. Only a non-null bitmap is posted back to the UI thread, because
                    // setIvVideoCover changes views.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Bitmap bitmap = VideoThumbnail.createVideoThumbnail(videoPath, null, null);
                            if (bitmap != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setIvVideoCover(cacheView, bitmap);
                                    }
                                });
                            }
                        }
                    }).start();
                    iv_play.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            // On Wi-Fi, the video plays at once. On mobile data, the play button
                            // is swapped for the data-usage prompt and overlay. Any other state
                            // only shows a toast.
                            if (netChange == NetUtil.NETWORK_WIFI) {
                                if (mVideoViewMap.get(position) != null) {
                                    mVideoViewMap.get(position).setVisibility(View.VISIBLE);
                                    mVideoViewMap.get(position).start();
                                    mIsPlaying.put(position, true);
                                    v.setVisibility(View.GONE);
                                }
                            } else if (netChange == NetUtil.NETWORK_MOBILE) {
                                /*隐藏播放按钮，显示流量提示*/
                                v.setVisibility(View.GONE);
                                if (mLLWifi.containsKey(position) && mLLWifi.get(position) != null) {
                                    mLLWifi.get(position).setVisibility(View.VISIBLE);
                                }
                                if (mTopBg.containsKey(position) && mTopBg.get(position) != null) {
                                    mTopBg.get(position).setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtils.ToastShowCenter(VideoPagerFrament.this, "网络异常，暂不可播放");
                            }
                        }
                    });
                    // Confirms playback over mobile data: shows and starts this page's video and
                    // marks it as playing.
                    btn_toWifi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            if (mVideoViewMap.containsKey(position) && mVideoViewMap.get(position) != null) {
                                mVideoViewMap.get(position).setVisibility(View.VISIBLE);
                                mVideoViewMap.get(position).start();
                                mIsPlaying.put(position, true);
                            }
                        }
                    });
                    // The video is always first in the list built by handler case 1, so i is 0
                    // here. Inserting at index i is then the same as appending.
                    mViewList.add(i, view);
                    mVideoViewMap.put(i, videoView);
                    mCacheViewList.put(i, cacheView);
                    mCurrentPositions.put(i, 0);
                    // Seeded true so that returning to this page through onPageSelected resumes
                    // the video. The prepared listener may also seek to the saved offset.
                    mIsPlaying.put(i, true);
                    mIsVideo.add(i, true);
                    break;
                // Picture page. Tapping the root or the image closes the screen, and the "more"
                // link opens the gallery in picture mode.
                default:
                    final ViewGroup view_picture = (ViewGroup) View.inflate(this,
                            R.layout.page_picture_layout, null);
                    RelativeLayout rl_root_two = view_picture.findViewById(R.id.rl_root);
                    rl_root_two.setOnClickListener(this);
                    final PhotoView iv = view_picture.findViewById(R.id.mImageView);
                    iv.setOnClickListener(this);
                    TextView tv_to_more_two = view_picture.findViewById(R.id.tv_to_more);
                    tv_to_more_two.setOnClickListener(this);
                    tv_to_more_two.setTag(videoPictureData.getType());
                    TextView tv_number_two = view_picture.findViewById(R.id.tv_number);
                    tv_number_two.setText(String.valueOf(i + 1) + "/" + restaurantPictureDataList.size());
                    // Glide loads with the application context, so the load is tied to the
                    // application's lifecycle rather than this activity's.
                    Glide.with(getApplicationContext()).load(restaurantPictureDataList.get(i).getPath()).into(iv);
                    mViewList.add(view_picture);
                    mIsVideo.add(false);
                    break;
            }
        }
        // The adapter is created only after all page views exist, and receives them in page order.
        BannerAdapter mAdapter = new BannerAdapter(this, mViewList);
        viewPager.setAdapter(mAdapter);
    }


    /**
     * 缩放封面
     */
    private void setIvVideoCover(CustomImageView cacheView, Bitmap bitmap) {
        // Scales the cover to the screen width while keeping the frame's aspect ratio. A 1280x720
        // frame gives an aspect of about 1.778; with a 1080 px screen the height is (int)(1080 /
        // 1.778) = 607.
        int videoWidth = bitmap.getWidth();
        int videoHeight = bitmap.getHeight();
        float aspectRatio = videoWidth / (float) videoHeight;
        /*得到显示设备的屏幕宽高 调整视频画面*/
        refreshPortraitScreen(cacheView, screenWidth, videoWidth, videoHeight, aspectRatio);
        cacheView.setImageBitmap(bitmap);
    }


    /**
     * 设置监听
     */
    private void setListener(final CustomVideoView videoView) {
        // A tap pauses a playing video and shows the current page's play button. A tap on a paused
        // video does nothing here.
        videoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomVideoView customVideoView = (CustomVideoView) v;
                if (customVideoView.isPlaying()) {
                    customVideoView.pause();
                    if (mPlayButton.containsKey(currentItem) && mPlayButton.get(currentItem) != null)
                        mPlayButton.get(currentItem).setVisibility(View.VISIBLE);
                }
            }

        });
        videoView.setOnInfoListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The tag stays null or false until a size change has been handled. That keeps the
                // resize and seek logic from running again on later prepares.
                if (videoView.getTag() == null || !(Boolean) (videoView.getTag())) {
                    mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                        @Override
                        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                            int videoWidth = mp.getVideoWidth();
                            int videoHeight = mp.getVideoHeight();
                            float aspectRatio = videoWidth / (float) videoHeight;
                            /*得到显示设备的屏幕宽高 调整视频画面*/
                            refreshPortraitScreen(videoView, screenWidth, videoWidth, videoHeight, aspectRatio);
                            // Marks this view as sized, so later prepares skip both the resize and
                            // the seek below.
                            videoView.setTag(true);
                        }
                    });
                    // Seeks back only when the current page is marked as playing and has a
                    // non-zero saved offset, so a fresh video starts from the beginning.
                    if (mIsPlaying.containsKey(currentItem) && mIsPlaying.get(currentItem) != null && mIsPlaying.get(currentItem) && mCurrentPositions.get(currentItem) != 0) {
                        mVideoViewMap.get(currentItem).seekTo(mCurrentPositions.get(currentItem));
                    }
                }
            }
        });
    }


    /**
     * Sizes the video surface to the given width with a height that keeps the video's aspect
     * ratio. If the width is 0, it falls back to the display width, then to the dp_300 dimension.
     */
    public void refreshPortraitScreen(CustomVideoView videoView, int surfaceWidth, int videoWidth, int videoHeight, float aspectRatio) {
        if (videoView == null) {
            return;
        }
        if (surfaceWidth == 0) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            if (displayMetrics.widthPixels != 0)
                surfaceWidth = displayMetrics.widthPixels;
            else {
                surfaceWidth = getResources().getDimensionPixelSize(R.dimen.dp_300);
            }
        }
        // Zero or negative dimensions skip the resize, which also avoids using an aspect ratio
        // built from a zero height. A 720x1280 portrait video has an aspect of 0.5625, so a 1080
        // px width gives a height of 1920.
        if (videoHeight > 0 && videoWidth > 0) {
            int height = (int) (surfaceWidth / aspectRatio);
            // Both the surface buffer size and the view's own measured size are set, so the
            // surface and the layout agree.
            videoView.getHolder().setFixedSize(surfaceWidth, height);
            videoView.setMeasure(surfaceWidth, height);
            videoView.requestLayout();
        }
    }


    /**
     * Cover counterpart of the method above. It has no surface, so only the measured size is set.
     */
    public void refreshPortraitScreen(CustomImageView cacheView, int surfaceWidth, int videoWidth, int videoHeight, float aspectRatio) {
        if (cacheView == null) {
            return;
        }
        if (surfaceWidth == 0) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            if (displayMetrics.widthPixels != 0)
                surfaceWidth = displayMetrics.widthPixels;
            else {
                surfaceWidth = getResources().getDimensionPixelSize(R.dimen.dp_300);
            }
        }
        if (videoHeight > 0 && videoWidth > 0) {
            int height = (int) (surfaceWidth / aspectRatio);
            cacheView.setMeasure(surfaceWidth, height);
            cacheView.requestLayout();
        }
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        // Loops the video on the current page: the offset is reset to 0, the page is marked as
        // playing, and playback restarts.
        if (mVideoViewMap != null && mVideoViewMap.get(currentItem) != null) {
            /*如果是视频则自动播放*/
            if (mIsVideo.get(currentItem)) {
                mCurrentPositions.put(currentItem, 0);
                mIsPlaying.put(currentItem, true);
                mVideoViewMap.get(currentItem).resume();
                mVideoViewMap.get(currentItem).start();
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false reports the error as not handled, so the player's default error handling
        // applies.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Toggles the cover image around buffering and first-frame events for the video on the
        // current page.
        switch (what) {
            /*monitor缓冲时，开始缓冲时调用，缓冲结束时调用*/
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                /*如果没加载出来显示imageView*/
                if (mCacheViewList != null && mCacheViewList.get(currentItem) != null && mIsVideo.get(currentItem)) {
                    mCacheViewList.get(currentItem).setVisibility(View.VISIBLE);
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                // The cover is hidden only if playback is actually running once buffering ends.
                if (mp.isPlaying()) {
                    if (mCacheViewList != null && mCacheViewList.get(currentItem) != null) {
                        mCacheViewList.get(currentItem).setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                // Once the first frame renders, everything drawn over the video is removed: the
                // cover, the background colour, the play button, the mobile-data prompt and the
                // overlay.
                if (mCacheViewList != null && mCacheViewList.size() > currentItem) {
                    if (mIsVideo.get(currentItem)) {
                        if (mCacheViewList.get(currentItem) != null) {
                            mCacheViewList.get(currentItem)
                                    .setVisibility(View.INVISIBLE);
                            mVideoViewMap.get(currentItem).setBackgroundColor(0);
                            mPlayButton.get(currentItem).setVisibility(View.INVISIBLE);
                            mLLWifi.get(currentItem).setVisibility(View.INVISIBLE);
                            mTopBg.get(currentItem).setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }

        // Returning true marks every info event as handled.
        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Only page 0 can hold a video, so only that page's offset and playing state are saved
        // before the pause.
        if (currentItem == 0) {
            if (mVideoViewMap.size() > 0) {
                /*返回则暂停*/
                if (mVideoViewMap.get(currentItem) != null) {
                    if (mVideoViewMap.get(currentItem).isPlaying()) {
                        mIsPlaying.put(currentItem, true);
                        mVideoViewMap.get(currentItem).pause();
                    } else {
                        mIsPlaying.put(currentItem, false);
                    }
                    mCurrentPositions.put(currentItem, mVideoViewMap.get(currentItem)
                            .getCurrentPosition());
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoViewMap != null && mVideoViewMap.size() > 0) {
            // Stops and releases the page-0 video, then empties the static maps. Otherwise they
            // would keep this activity's views for the next instance.
            if (currentItem == 0 && mIsVideo.get(currentItem) && mVideoViewMap.get(currentItem) != null) {
                mVideoViewMap.get(currentItem).stopPlayback();
                mVideoViewMap.get(currentItem).suspend();
            }
        }
        clearList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Empties every static map and the page-type list. It must run before another instance builds
     * pages, because index keys would otherwise collide with stale entries.
     */
    private void clearList() {
        mVideoViewMap.clear();
        mCacheViewList.clear();
        mCurrentPositions.clear();
        mIsPlaying.clear();
        mPlayButton.clear();
        mLLWifi.clear();
        mTopBg.clear();
        mIsVideo.clear();
    }


    @Override
    public void onClick(View v) {
        // Shared click handler for page children. The "more" link opens the gallery, and the page
        // roots and pictures close the screen.
        switch (v.getId()) {

            case R.id.tv_to_more:
                // The tag is the page's media type, set in initializeData.
                toDetailActivity((Integer) v.getTag());
                break;
            case R.id.rl_root:
                finish();
                break;
            case R.id.mImageView:
                finish();
                break;
            default:
                break;
        }
    }

}

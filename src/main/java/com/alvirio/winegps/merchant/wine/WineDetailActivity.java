/*
 * Shows one wine product's detail screen, with four embedded tab pages, a merchant card, collect,
 * comment and share actions, and a popup for publishing reviews. onCreate reads the product id
 * from either a link's query or an intent extra, then builds the tabs and popups; onResume calls
 * initData on every return, and its signed request fills the screen through setData. setData
 * stores the loaded product in dataBean and the chosen image in logoUrl, and share, member and
 * video actions later read that state. A broadcast receiver, registered in onCreate and
 * unregistered in onDestroy, lets the embedded pages ask this screen to switch tabs.
 */
package com.alvirio.winegps.merchant.wine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TabHost;

import androidx.databinding.DataBindingUtil;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.alvirio.winegps.MainActivity;
import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.MySwipeBackActivity;
import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.DiscountBean;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.bean.GoodsDetailsResultBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.bean.VideoPicBean;
import com.alvirio.winegps.databinding.ActivityWineDetailBinding;
import com.alvirio.winegps.databinding.PopupwindowToPublishCommentBinding;
import com.alvirio.winegps.databinding.ViewShareWineCardBinding;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.CallBacks;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.ShareUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.UserLevelLimitUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.MemberDetailActivity;
import com.alvirio.winegps.view.PublishNormalWineNotesActivity;
import com.alvirio.winegps.view.PublishVideoActivity;
import com.alvirio.winegps.view.PublishWineNotesActivity;
import com.alvirio.winegps.view.WineDetailCommentActivity;
import com.alvirio.winegps.widget.ScaleTransitionPagerTitleView;

import io.reactivex.Observable;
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

/**
 * All click listeners here, including those inside the publish popup, route to the shared onClick,
 * which dispatches on view id.
 */
public class WineDetailActivity extends MySwipeBackActivity implements View.OnClickListener {

    /**
     * Holds every view reference used below; assigned in onCreate before any other method touches
     * the views.
     */
    ActivityWineDetailBinding binding;
    /**
     * Tab titles whose positions 0..3 must match the order of the tabs added to tabHost, because
     * title clicks and broadcasts address tabs by that index.
     */
    List<String> titleList;

    private TabHost tabHost;

    /**
     * Built lazily the first time the share card opens, then reused for every later share popup.
     */
    private View.OnClickListener shareOnClickListener;

    /**
     * Null until the first successful detail response, so share and publish-video actions check it
     * before use.
     */
    private GoodsBean dataBean;

    /**
     * Null when no user is logged in or no stored user info exists; it is sent as user_id in both
     * requests.
     */
    private String userid;
    /**
     * Comes from either the launching link or the intent extra, and is passed unchanged to every
     * tab page, request and share link.
     */
    private String goodsId;

    private PopupWindow popupWindow;

    private PopupWindow publishPopupWindow;

    /**
     * Receives the result of both share-to-friends and share-to-space calls.
     */
    private MyIUiListener mIUiListener;

    /**
     * Stays empty when no product picture qualifies, and is then passed as is to the image
     * loaders.
     */
    private String logoUrl = "";
    /**
     * Created with the activity and used by both initData and changeCollectState.
     */
    RetrofitServiceInterface.WineDetailService service = ServiceGenerator.createService(RetrofitServiceInterface.WineDetailService.class);

    private boolean isFirstOpen=false;//标记是否通过链接打开

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be set before intiView runs, since intiView reads views from it.
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(this,R.layout.activity_wine_detail);

        // A link whose query has an id wins over the extra; only that path sets isFirstOpen, which
        // later makes finishPage start MainActivity first.
        Intent intent = getIntent();
        if (intent.getData()!=null&&intent.getData().getQueryParameter("id")!=null){
            goodsId= intent.getData().getQueryParameter("id");
            isFirstOpen=true;
        }else {
            goodsId= intent.getStringExtra("id");
            isFirstOpen=false;
        }
        // The titles read as info, merchant, average price and reviews, matching tab indices 0 to
        // 3.
        mIUiListener = new MyIUiListener();
        titleList = new ArrayList<>();
        titleList.add("信息");
        titleList.add("商家");
        titleList.add("均价");
        titleList.add("酒评");
        // This receiver must be unregistered in onDestroy; registering it here and not in onResume
        // keeps the two calls paired once per instance.
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("com.winegps.changeActivity");
        registerReceiver(broadcastReceiver,intentFilter);
        // userid is set only when the login check passes and a stored user bean exists; otherwise
        // it is explicitly null.
        UserInfoBean bean = GetUserInfoUtils.getUserInfoBean(this);
        if (ToLoginDialogUtils.checkLogin(this)&&bean!=null){
            userid=bean.getUserID();
        }else {
            userid=null;
        }
        intiView();
    }

    /**
     * Wires the top bar and action buttons, builds four TabHost tabs, each hosting a separate
     * page, and attaches a title strip whose clicks drive the TabHost.
     */
    private void intiView(){
        binding.topBar.topBarTvTitle.setText("红酒详情");
        binding.topBar.topBarBtnBack.setOnClickListener(this);//标题栏返回键点击事件

        binding.llShare.setOnClickListener(this);
        binding.llCollect.setOnClickListener(this);
        binding.llComment.setOnClickListener(this);
        binding.llToComment.setOnClickListener(this);

        // setup must run before addTab, or adding tabs fails.
        tabHost = findViewById(android.R.id.tabhost);
        tabHost.setup();

        // The first three pages read the product id under "id", while the comment page reads it
        // under "goods_id".
        Intent intent1 = new Intent(this, WineBaseActivity.class);
        intent1.putExtra("id",goodsId);

        Intent intent2 = new Intent(this, WineStoreActivity.class);
        intent2.putExtra("id",goodsId);

        Intent intent3 = new Intent(this, WinePriceActivity.class);
        intent3.putExtra("id",goodsId);

        Intent intent4 = new Intent(this, WineDetailCommentActivity.class);
        intent4.putExtra("goods_id",goodsId);

        // The tags added here are the same tags that setCurrentTabWithAnim receives, so a renamed
        // tag must change in both places.
        tabHost.addTab(tabHost.newTabSpec("base").setIndicator("base").setContent(intent1));
        tabHost.addTab(tabHost.newTabSpec("store").setIndicator("store").setContent(intent2));
        tabHost.addTab(tabHost.newTabSpec("price").setIndicator("price").setContent(intent3));
        tabHost.addTab(tabHost.newTabSpec("comment").setIndicator("comment").setContent(intent4));

        // Adjust mode spreads the four titles across the full width of the strip.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // The adapter reads from titleList, so the title count always matches that list.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            // Builds one title view per index and stores the index in the view's tag so that one
            // click listener can resolve which tab was tapped.
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(titleList.get(index));
                titleView.setTextColor(WineDetailActivity.this.getResources().getColor(R.color.white));
                titleView.setTextSize(16);
                titleView.setTag(index);
                // A minimum scale of 1 keeps unselected titles at full size, so only the color
                // changes.
                titleView.setMinScale(1);
                int padding=UIUtil.dip2px(context,10);
                titleView.setPadding(padding,0,padding,0);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#a40000"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index 0 goes to "base", 1 to "store", 2 to "price" and 3 to "comment",
                        // while the current tab only picks the slide direction.
                        int index = (int) v.getTag();
                        int currentTab = tabHost.getCurrentTab();
                        switch (index){
                            case 0:
                                setCurrentTabWithAnim(currentTab,0,"base");
                                break;
                            case 1:
                                setCurrentTabWithAnim(currentTab,1,"store");
                                break;
                            case 2:
                                setCurrentTabWithAnim(currentTab,2,"price");
                                break;
                            case 3:
                                setCurrentTabWithAnim(currentTab,3,"comment");
                                break;
                            default:
                                break;
                        }
                    }
                });
                return titleView;
            }

            // Returns a red underline fixed at the dp_45 width beneath the selected title.
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(getResources().getDimension(R.dimen.dp_45));
                indicator.setColors(Color.parseColor("#a40000"));
                return indicator;
            }
        });
        // The popup is built once here and only shown or dismissed later, so its views and
        // listeners persist for the activity's lifetime.
        binding.mi.setNavigator(commonNavigator);
        initPublishPopupWindow();
    }

    /**
     * Inflates the publish chooser once and routes its close, video and review buttons to this
     * activity's onClick through their ids.
     */
    private void initPublishPopupWindow(){
        PopupwindowToPublishCommentBinding popupwindowBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popupwindow_to_publish_comment, null, false);
        publishPopupWindow=new PopupWindow();
        publishPopupWindow.setContentView(popupwindowBinding.getRoot());
        publishPopupWindow.setAnimationStyle(R.style.AnimBottom);
        publishPopupWindow.setFocusable(true);
        publishPopupWindow.setTouchable(true);
        // Focusable plus outside touchable lets a tap outside the content, or the back key,
        // dismiss the popup.
        publishPopupWindow.setOutsideTouchable(true);
        publishPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        publishPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindowBinding.ivPublishClose.setOnClickListener(this);
        popupwindowBinding.llPublishVideo.setOnClickListener(this);
        popupwindowBinding.llPublishWineNotes.setOnClickListener(this);
    }

    /**
     * Shows the full-size publish chooser anchored below llWineDetail; it is reached only through
     * the level check in onClick.
     */
    private void showPublishPopupWindow(){
        publishPopupWindow.showAsDropDown(binding.llWineDetail);
    }

    /**
     * The receiver registered in onCreate is released here so the framework does not report a
     * leaked receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Consumes the settings item and passes every other item to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 设置当前Tab所带的动画
     */
    private void setCurrentTabWithAnim(int presentation,int indedx,String tag){
        // 2: 滚动状态 settling，0: idle
        binding.mi.onPageScrollStateChanged(2);
        // The strip has no pager behind it, so this call sequence fakes a settle to the target
        // page at offset 0 followed by idle, which moves the indicator and title colors.
        binding.mi.onPageSelected(indedx);
        binding.mi.onPageScrolled(indedx, 0, 0);
        binding.mi.onPageScrollStateChanged(0);

        // Moving to a lower index, say from 3 to 0, slides pages to the right; an equal or higher
        // index uses the left animations.
        if (presentation>indedx){
            // The out animation starts on the old view before the switch, and the in animation
            // starts on the view that getCurrentView returns after the switch.
            tabHost.getCurrentView().startAnimation(AnimationUtils.loadAnimation(this,R.anim.push_right_out));
            tabHost.setCurrentTabByTag(tag);
            tabHost.getCurrentView().startAnimation(AnimationUtils.loadAnimation(this,R.anim.push_right_in));
        }else {
            tabHost.getCurrentView().startAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_out));
            tabHost.setCurrentTabByTag(tag);
            tabHost.getCurrentView().startAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_in));
        }

    }

    /**
     * 开始进行网络请求
     */
    private void initData(){
        // Requests the product detail with a signed parameter map and hands a code-200 result to
        // setData on the main thread.
        Map<String, String> params = new HashMap<>();

        // A fresh timestamp and a 16-character random nonce make each signature different even for
        // the same product.
        String timeStamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        String nonceStr = CharacterUtils.getRandomString(16);
        // The signature covers goods_id, timeStamp, nonceStr, signType and the key, but not
        // user_id, longitude or latitude, which are sent alongside.
        String keyValues = "goods_id=" + goodsId + "&timeStamp=" + timeStamp + "&nonceStr=" + nonceStr + "&signType=MD5&key=YOUR_SIGN_KEY";
        String signkey = MD5.md5(keyValues);

        params.put("timeStamp", timeStamp);
        params.put("nonceStr", nonceStr);
        params.put("signkey", signkey);
        params.put("signType", "MD5");
        params.put("goods_id", goodsId);
        // user_id may be null here when nobody is logged in.
        params.put("user_id", userid);
        params.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        params.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        // The location values come from LocationUtils at call time, so each resume sends the
        // current position.
        final Observable<GoodsDetailsResultBean> getGoodsDetails = service.getGoodsDetails(ParamsUtils.Map2RequestBodyMap(params));

        // onSubscribe and onComplete do nothing here; disposal is handled by the lifecycle binding
        // below.
        Observer<GoodsDetailsResultBean> observer = new Observer<GoodsDetailsResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GoodsDetailsResultBean resultBean) {

                // Any code other than 200 shows the server message and leaves the screen showing
                // the previous data, if any.
                if (resultBean.getCode() == 200) {
                    setData(resultBean);
                } else {
                    ToastUtils.ToastShow(WineDetailActivity.this, resultBean.getMsg());
                }
            }

            // Network or parse failures show a generic failure toast and are reported as caught
            // exceptions to the crash service.
            @Override
            public void onError(Throwable e) {
                ToastUtils.RequestFail(WineDetailActivity.this);
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onComplete() {

            }
        };

        // Work runs on the io scheduler, results arrive on the main thread, and the stream is
        // disposed on DESTROY so no callback touches views after the activity ends.
        getGoodsDetails.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(this).<GoodsDetailsResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(observer);
    }


    /**
     * Turns one discount into its label text and returns an empty string for any force value other
     * than 1 or 2.
     */
    private String coupon2Content(DiscountBean bean){
        //force    权限  1 满减  2 折扣
        if (bean.getForce()==1){
            // For example, a discount with man 100 and jian 20 gives "满100减20", and with force 2
            // and jian 8 it gives "8折券".
            return String.format("满%s减%s",bean.getDiscount_man(),bean.getDiscount_jian());
        }else if (bean.getForce()==2){
            return String.format("%s折券",bean.getDiscount_jian());
        }
        return "";
    }

    /**
     * Fills the header, merchant card, coupons, rating, price and collect state from the response,
     * and keeps the product and chosen image for later actions.
     */
    private void setData(GoodsDetailsResultBean bean){
        // getGood must not be null, since it is read below without a check.
        GoodsBean data = bean.getGood();

        dataBean=data;

        // logoUrl keeps its previous value when the picture list is null or has no usable entry.
        if (bean.getGood().getPic() != null) {
            //这里是为了获取LOGO
            List<VideoPicBean> pics = bean.getGood().getPic();
            for (VideoPicBean pic : pics) {
                // Takes the first picture with a non-empty path whose type is not 2; for example,
                // with types [2, 1] the second entry becomes the logo.
                if (pic.getFilepath() == null || pic.getFilepath().isEmpty()) {
                    continue;
                }

                if (pic.getType() == 2) {
                    continue;
                }

                logoUrl = pic.getFilepath();
                break;
            }
        }

        // Without a shop, the whole merchant card is hidden and the card's click listener is never
        // set.
        if (data.getUsershop()!=null){
            binding.tvVipStoreName.setText(data.getUsershop().getShopname());
            // The tag is set but not read back; toMemberDetaiActivity takes the shop id from
            // dataBean instead.
            binding.clMember.setTag(data.getShop_id());
            binding.clMember.setOnClickListener(this);
            // The cases fall through on purpose: a size of 2 shows coupon 2 from index 1, then
            // falls into case 1 to show coupon 1 from index 0 and hide the no-coupon text.
            switch (data.getUsershop().getDiscount().size()){
                case 0:
                    binding.tvCouponName1.setVisibility(View.GONE);
                    binding.tvCouponName2.setVisibility(View.GONE);
                    binding.tvCouponName3.setVisibility(View.GONE);
                    binding.tvNoCoupon.setVisibility(View.VISIBLE);
                    break;
                // Sizes above three enter here and fall into case 3, so at most the first three
                // discounts are shown.
                default:
                case 3:
                    binding.tvCouponName3.setVisibility(View.VISIBLE);
                    binding.ivCouponName3.setVisibility(View.VISIBLE);
                    binding.tvCouponName3.setText(coupon2Content(data.
                            getUsershop().
                            getDiscount().
                            get(2)));
                // Reached from case 3 or default by falling through, or directly when there are
                // exactly two discounts.
                case 2:
                    binding.tvCouponName2.setVisibility(View.VISIBLE);
                    binding.ivCouponName2.setVisibility(View.VISIBLE);
                    binding.tvCouponName2.setText(coupon2Content(data.
                            getUsershop().
                            getDiscount().
                            get(1)));
                // Every non-empty list ends here, which is the only place the no-coupon text is
                // hidden before the break.
                case 1:
                    binding.tvCouponName1.setVisibility(View.VISIBLE);
                    binding.ivCouponName1.setVisibility(View.VISIBLE);
                    binding.tvCouponName1.setText(coupon2Content(data.
                            getUsershop().
                            getDiscount().
                            get(0)));
                    binding.tvNoCoupon.setVisibility(View.GONE);
                    break;



            }
            // The level icon and level name are both derived from the same uplevel value.
            PictureUtils.setMemberLevelIcon(binding.ivVipIcon, data.getUsershop().getUplevel());
            TextViewUtils.setVipText(binding.tvVipLevelName, data.getUsershop().getUplevel());
            // A missing mark object or zero ratings hides the stars, score and count, and shows
            // the no-rating text.
            if (data.getUsershop().getMark()==null||data.getUsershop().getMark().getTalk_num()==0){
                binding.llStars.setVisibility(View.INVISIBLE);
                binding.tvGraderNumber.setVisibility(View.INVISIBLE);
                binding.tvGoodGrade.setVisibility(View.INVISIBLE);
                binding.tvNoMark.setVisibility(View.VISIBLE);

            }else {
                binding.llStars.setVisibility(View.VISIBLE);
                binding.tvGraderNumber.setVisibility(View.VISIBLE);
                binding.tvGoodGrade.setVisibility(View.VISIBLE);
                binding.tvNoMark.setVisibility(View.GONE);
                PictureUtils.setWineNotesGrade(binding.llStars, data.getUsershop().getMark().getTalk_star_level());//星评评分
                // The score is shown with one decimal, so 4.25 displays as "4.2" or "4.3"
                // according to Java's rounding of the float.
                binding.tvGoodGrade.setText(String.format("%.1f",data.getUsershop().getMark().getTalk_mark()));//评分分数
                binding.tvGraderNumber.setText(String.format("(%d)个人评分",data.getUsershop().getMark().getTalk_num()));//人数
            }

        }else {
            // INVISIBLE keeps the card's space in the layout while hiding it.
            binding.clMember.setVisibility(View.INVISIBLE);
        }

        binding.tvGoodName.setText(bean.getGood().getGoodsname());
        // logoUrl may still be empty here if no picture qualified.
        GlideUtils.logoGlide(this, logoUrl, binding.ivGoodPicture,300);
        binding.tvGoodOrigin.setText(bean.getGood().getOrigin());
        // The price is hidden when it is null, empty, not numeric per StringUtils or zero, so
        // "0.00" is hidden and "128" is shown with its currency mark.
        if (data.getPrice()==null||data.getPrice().isEmpty()||!StringUtils.isNumber(data.getPrice())||Float.valueOf(data.getPrice())==0){
            binding.tvIconMoney.setVisibility(View.INVISIBLE);
            binding.tvGoodPrice.setVisibility(View.INVISIBLE);

        }else {
            binding.tvGoodPrice.setText(data.getPrice());
            binding.tvGoodPrice.setVisibility(View.VISIBLE);
            binding.tvIconMoney.setVisibility(View.VISIBLE);
        }


        // The server's collected flag and count initialise both the icon and the tags that the
        // collect toggle reads back later.
        setCollectionStatus(data.getCollectioned(),data.getCollect_num());
        binding.tvStoreComment.setText(String.format("评论(%s)",data.getPin()));

    }

    /**
     * Sets the collect icon from the status, where 1 means collected, and stores status and count
     * in view tags as the only local copy of that state.
     */
    private void setCollectionStatus(int status,int number){
        if (status == 1) {
            binding.ivStoreCollect.setImageDrawable(getResources().getDrawable(R.drawable.icon_store_collected));
        } else {
            binding.ivStoreCollect.setImageDrawable(getResources().getDrawable(R.drawable.icon_store_uncollect));
        }
        // The tag on tvStoreCollect must hold an Integer, since changeCollectState casts it back
        // with (int).
        binding.ivStoreCollect.setTag(status);
        binding.tvStoreCollect.setText(String.format("收藏(%d)",number));
        binding.tvStoreCollect.setTag(number);
    }

    /**
     * 改变当前商品的收藏状态
     */
    private void changeCollectState(){

        // Sends one signed toggle request; the server reply code decides whether the item became
        // collected or uncollected.
        Map<String, String> params = new HashMap<>();
        String timeStamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        String nonceStr = CharacterUtils.getRandomString(16);
        // This signature covers user_id rather than goods_id, while goods_id is still sent in the
        // map.
        String keyValues = "user_id=" + userid + "&timeStamp=" + timeStamp + "&nonceStr=" + nonceStr + "&signType=MD5&key=YOUR_SIGN_KEY";
        String signkey = MD5.md5(keyValues);

        params.put("timeStamp", timeStamp);
        params.put("nonceStr", nonceStr);
        params.put("signkey", signkey);
        params.put("signType", "MD5");
        params.put("goods_id", goodsId);
        params.put("user_id", userid);

        // The thread setup and DESTROY-bound disposal match initData, so the tag update below runs
        // on the main thread.
        service.collecGoods(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean BaseHttpResultBean) {
                        ToastUtils.ToastShow(WineDetailActivity.this, BaseHttpResultBean.getMsg());
                        // Code 200 marks the item collected and adds one to the stored count, so a
                        // count of 5 becomes 6.
                        if (BaseHttpResultBean.getCode() == 200) {
                            int num= (int) binding.tvStoreCollect.getTag();
                            setCollectionStatus(1, num+1);
                        } else if (BaseHttpResultBean.getCode() == 201) {
                            // Code 201 marks it uncollected and subtracts one; other codes only
                            // show the server message.
                            int num= (int) binding.tvStoreCollect.getTag();
                            setCollectionStatus(0,num-1);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(WineDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Builds an off-screen share card with product details and a QR code of the share link, then
     * passes it with the shared listener to ShareUtils to show.
     */
    private void popupShareOrSave() {
        ViewShareWineCardBinding cardBinding = DataBindingUtil.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_share_wine_card, null, false);

        // The card is never attached to a window, so it is measured and laid out by hand and its
        // drawing cache is enabled so it can be rendered.
        cardBinding.getRoot().setDrawingCacheEnabled(true);
        // EXACTLY specs fix the card at the dp_301 by dp_336 dimensions whatever its layout asks
        // for.
        int specW = View.MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.dp_301), View.MeasureSpec.EXACTLY);
        int specH = View.MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.dp_336), View.MeasureSpec.EXACTLY);
        cardBinding.getRoot().measure(specW,
                specH);

        // Layout at origin 0,0 uses the measured size, so the card has real bounds before its
        // content is bound.
        cardBinding.getRoot().layout(0, 0, cardBinding.getRoot().getMeasuredWidth(), cardBinding.getRoot().getMeasuredHeight());
        cardBinding.tvName.setText(dataBean.getGoodsname());
        GlideUtils.logoGlide(cardBinding.civAvatar.getContext(),logoUrl, cardBinding.civAvatar);
        cardBinding.tvDescribe.setText(dataBean.getOrigin());
        Bitmap logobitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_33);
        // The QR code encodes the same link as the copy-link action, at 400 by 400 pixels with the
        // app icon in the centre.
        Bitmap bm = CodeUtils.createImage(getShareUrl(), 400, 400, logobitmap);
        cardBinding.ivScanCode.setImageBitmap(bm);
        // The cover uses the first picture as is, unlike logoUrl, which skips type 2 and empty
        // paths.
        if (dataBean.getPic()!=null&&dataBean.getPic().size()>0){
            GlideUtils.coverGlideNew(this,dataBean.getPic().get(0).getFilepath(),cardBinding.ivCover);
        }
        TextViewUtils.setWineInfo(cardBinding.tvType,dataBean.getGoodsclass(),"");

        TextViewUtils.setWineInfo(cardBinding.tvAlcohol,dataBean.getDegree(),"%vol");
        // A missing chateau falls back to "--"; getOthermessage is used without a check.
        if (dataBean.getChateau()!=null){
            TextViewUtils.setWineInfo(cardBinding.tvChateau,dataBean.getChateau().getChateauname(),"");
        }else {
            cardBinding.tvChateau.setText("--");
        }
        TextViewUtils.setWineInfo(cardBinding.tvVariety,dataBean.getOthermessage().getPz(),"");
        TextViewUtils.setWineInfo(cardBinding.tvVolume,dataBean.getCapacity(),"ml");
        TextViewUtils.setWineInfo(cardBinding.tvOrigin,dataBean.getOrigin(),"");
        TextViewUtils.setWineInfo(cardBinding.tvLevel,dataBean.getLevel(),"");

        // The listener is created once and reused for every later share popup.
        if (shareOnClickListener==null){
            initShareOnclickListener();
        }
        ShareUtils.showSharePopupWindow(binding.getRoot(),cardBinding.getRoot(),shareOnClickListener);
    }

    /**
     * Handles every button in the share popup; image paths and URLs come from the clicked view's
     * tag, which must hold a String.
     */
    private void initShareOnclickListener() {
        // Captured once; since goodsId does not change for this activity, the link stays correct
        // for every share.
        final String sharePath=getShareUrl();
        shareOnClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.cl_root:
                        ShareUtils.dismissSharePopupwindow();
                        break;
                    case R.id.tv_cancel:
                        ShareUtils.dismissSharePopupwindow();
                        break;
                    case R.id.ll_copy_link:
                        ShareUtils.saveToClipBoard(WineDetailActivity.this,sharePath);
                        ToastUtils.ToastShow(view.getContext(),"已复制链接至剪贴板");
                        ShareUtils.dismissSharePopupwindow();
                        break;
                    case R.id.tv_save_picture:
                        // The saved file's path is read from the tag and shown in the toast.
                        String path= (String) view.getTag();
                        ShareUtils.dismissSharePopupwindow();
                        ToastUtils.ToastShow(WineDetailActivity.this,"已储存在"+path);
                        break;
                    case R.id.ll_to_qq_fri:
                        // Friends and space share the same link and image and differ only in the
                        // toQzone flag.
                        String imageUrl= (String) view.getTag();
                        ShareToQQ(sharePath, imageUrl, false);
                        break;
                    case R.id.ll_to_qq_group:
                        String imageUrl1= (String) view.getTag();
                        ShareToQQ(sharePath, imageUrl1, true);
                        break;
                    case R.id.ll_to_wechat_fri:
                        String imageUrl2= (String) view.getTag();
                        ShareUtils.shareActivityToWx(WineDetailActivity.this,0,dataBean.getGoodsname(),dataBean.getContent(),imageUrl2);
                        break;
                    case R.id.ll_to_wechat_group:
                        String imageUrl3= (String) view.getTag();
                        ShareUtils.shareActivityToWx(WineDetailActivity.this,1,dataBean.getGoodsname(),dataBean.getContent(),imageUrl3);
                        break;
                }
            }
        };
    }


    /**
     * 获取分享链接
     */
    private String getShareUrl(){
        // The product id is appended unencoded as the id query value.
        return "https://h5.wine-share.example/project/share_mid/index.html?path=winedetail&id=" + goodsId;
    }

    /**
     * Dismisses and clears popupWindow only when it exists and is showing; publishPopupWindow is
     * not affected.
     */
    private void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    /**
     * Shares the link through MyApplication.mTencent, to friends by default or to the space when
     * toQzone is true, reporting through mIUiListener.
     */
    private void ShareToQQ(String url, String imageUrl, boolean toQzone) {
        // This only shows a toast; the share below still runs either way.
        if (MyApplication.mTencent.isSessionValid() && MyApplication.mTencent.getOpenId() == null) {
            ToastUtils.ToastShow(this, "您还未安装QQ");
        }
        // The friends branch sends req_type 1 with a single optional imageUrl string, while the
        // space branch sends imageUrl as a list.
        if (!toQzone) {
            //分享到QQ好友
            Bundle bundle = new Bundle();
            bundle.putString("title", "红酒导航");
            bundle.putString("summary", "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            bundle.putString("targetUrl", url);
            bundle.putInt("req_type", 1);
            bundle.putString("appName","红酒导航");
            if (imageUrl != null && !imageUrl.isEmpty()) {
                bundle.putString("imageUrl", imageUrl);
            }
            MyApplication.mTencent.shareToQQ(this, bundle, mIUiListener);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", "红酒导航");
            bundle.putString("summary", "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            bundle.putString("targetUrl", url);
            // An empty or null image gives an empty list, so the key is always present for the
            // space share.
            ArrayList<String> arrayList = new ArrayList<>();
            if (imageUrl != null && !imageUrl.isEmpty()) {
                arrayList.add(imageUrl);
            }
            bundle.putStringArrayList("imageUrl", arrayList);
            MyApplication.mTencent.shareToQzone(this, bundle, mIUiListener);
        }

    }

    /**
     * Reports the outcome of a share as a toast; only success also closes the share popup.
     */
    private class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            ToastUtils.ToastShow(WineDetailActivity.this, "分享成功");
            ShareUtils.dismissSharePopupwindow();
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.ToastShow(WineDetailActivity.this, "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.ToastShow(WineDetailActivity.this, "分享取消");
        }
    }

    /**
     * After the default back handling, finishPage also opens MainActivity when the screen came
     * from a link.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishPage();
    }


    /**
     * 结束本页面
     */
    private void finishPage(){
        // Coming from a link there may be no screen beneath this one, so MainActivity is started
        // before finishing.
        if (isFirstOpen){
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Single dispatcher for the top bar, action bar, merchant card and publish popup buttons,
     * identified by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_collect:
                // checkAndShowToLogin is used as a gate: the toggle request is sent only when it
                // returns true.
                if (ToLoginDialogUtils.checkAndShowToLogin(this)){
                    changeCollectState();
                }
                break;
            case R.id.ll_comment:
                // Tapping the comment button while already on tab 3 does nothing, to avoid
                // replaying the slide animation.
                int currentTab = tabHost.getCurrentTab();
                if (currentTab!=3){
                    setCurrentTabWithAnim(currentTab,3,"comment");
                }
                break;
            case R.id.ll_to_comment:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    // Merchants (usertype not 0) and users at level 3 or above open the chooser
                    // directly; for example, usertype 0 with level 2 gets the limit dialog
                    // instead, whose callback opens it afterwards.
                    if (GetUserInfoUtils.getUserInfoBean(this).getUsertype()!=0||GetUserInfoUtils.getUserInfoBean(this).getLevel_id()>=3){
                        showPublishPopupWindow();
                    }else {
                        UserLevelLimitUtils.showLimitDialogBuilder(this, "您的等级还未达到3级，可填写邀请码快速成为达人", new CallBacks.EmptyCallBack() {
                            @Override
                            public void callback() {
                                showPublishPopupWindow();
                            }
                        });
                    }
                }
                break;
            case R.id.iv_publish_close:
                // The close button only dismisses the popup; the popup object is kept for reuse.
                if (publishPopupWindow!=null){
                    publishPopupWindow.dismiss();
                }
                break;
            case R.id.ll_publish_video:
                toPublishVideo();
                break;
            case R.id.ll_publish_wine_notes:
                toPublishWineNotes();
                break;
            case R.id.ll_share:
                //分享
                if (dataBean!=null){
                    popupShareOrSave();
                }
                break;
            case R.id.top_bar_btn_back:
                //返回键监听
                finishPage();
                break;
            case R.id.cl_member:
                //商家信息
                toMemberDetaiActivity();
                break;
            default:
                break;
        }
    }


    /**
     * Opens the merchant page only for a logged-in user and a loaded product with a shop, passing
     * the shop id from dataBean.
     */
    private void toMemberDetaiActivity(){
        if (ToLoginDialogUtils.checkAndShowToLogin(this)){
            if (dataBean!=null&&dataBean.getUsershop()!=null){
                Intent intent = new Intent();
                intent.setClass(this, MemberDetailActivity.class);
                intent.putExtra("shop_id",dataBean.getShop_id());
                startActivity(intent);
            }
        }
    }

    /**
     * Lets embedded pages switch tabs through the "com.winegps.changeActivity" action, where the
     * "next" extra names the target tab.
     */
    private BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Without a "next" extra, the current tab is used as the default, so the broadcast
            // falls into whichever case matches it.
            int current = intent.getIntExtra("next", tabHost==null?0:tabHost.getCurrentTab());
            switch (current){
                case 0:
                case 2:
                    break;
                case 1:
                    String data = intent.getStringExtra("year");
                    // Passing 2 as the current position forces the rightward slide; the "year"
                    // value is then forwarded under a second action, presumably for the merchant
                    // page to filter by.
                    setCurrentTabWithAnim(2,1,"store");
                    Intent i=new Intent();
                    i.setAction("com.winegps.changeWineStore");
                    i.putExtra("year",data);
                    sendBroadcast(i);
                    break;
                case 3:
                    // Tab 3 uses the real current tab to pick the slide direction; targets 0 and 2
                    // are ignored.
                    setCurrentTabWithAnim(tabHost.getCurrentTab(),3,"comment");
                    break;
            }
        }
    };


    /**
     * 跳转到发布视频页面
     */
    private void toPublishVideo(){
        // Requires the product to be loaded; otherwise the tap is ignored and the popup stays
        // open.
        if (dataBean!=null) {
            Intent intent = new Intent();
            intent.setClass(this, PublishVideoActivity.class);
            intent.putExtra("id", goodsId);
            if (publishPopupWindow!=null){
                publishPopupWindow.dismiss();
            }
            // The video page, like the review pages, is started with request code 30, while
            // onActivityResult only calls the superclass.
            startActivityForResult(intent,30);
        }
    }

    /**
     * Starts the normal review page for this product with request code 30, without touching the
     * publish popup.
     */
    private void toPublishNormalWineNotes(){
        Intent intent = new Intent();
        intent.setClass(this, PublishNormalWineNotesActivity.class);
        intent.putExtra("id", goodsId);
        startActivityForResult(intent,30);
    }

    /**
     * Dismisses the publish popup first, then opens the review page for this product.
     */
    private void toPublishWineNotes(){
        Intent intent = new Intent();
        intent.setClass(this, PublishWineNotesActivity.class);
        intent.putExtra("id", goodsId);
        if (publishPopupWindow!=null){
            publishPopupWindow.dismiss();
        }
        startActivityForResult(intent,30);
    }

    /**
     * 每次回到页面时重新加载商品详情
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes counts and collect state after a return from publish,
        // merchant or login screens.
        initData();

    }

    /**
     * Only forwards to the superclass; results from request code 30 take effect through the reload
     * in onResume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Launcher screen that builds a four-tab TabHost, each tab running its own screen inside this
 * activity. On start it either re-logs the stored user in straight away or first asks for privacy
 * consent and re-logs in only after the user agrees. A broadcast receiver, registered for the
 * whole life of the activity, fetches recommendations on each "show_push" broadcast and shows them
 * in a dialog. Auto-login marks the shared logining flag while it runs, stores or clears the user,
 * and ends by broadcasting the result.
 */
package com.alvirio.winegps;

import android.app.Dialog;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TabHost;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.adapter.HomepageRecommendAdapter;
import com.alvirio.winegps.bean.AutoLoginResultBean;
import com.alvirio.winegps.bean.RecommendResultBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.databinding.ActivityMainBinding;
import com.alvirio.winegps.homepage.HomepageActivity;
import com.alvirio.winegps.jpush.JPushControlUtil;
import com.alvirio.winegps.merchant.MerchantActivity;
import com.alvirio.winegps.my.MyCenterActivity;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ControlUtils;
import com.alvirio.winegps.utils.ForTencentUtils;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SendBroadcastUtil;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.WineGroupActivity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The launcher: hosts the map, merchant, wine group and my-center screens as tabs, asks for the
 * privacy consent once, then logs the stored user in again and registers the push alias. The home
 * tab's push button (broadcast "show_push") shows the recommendations near the user.
 */
public class MainActivity extends TabActivity {

    /**
     * Holds the binding that setContentView below creates.
     */
    private ActivityMainBinding binding;

    /**
     * Runs on the main thread for each "show_push" broadcast; every broadcast starts a fresh
     * request and may open a new dialog.
     */
    private final BroadcastReceiver showPushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showRecommend();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout must hold the TabHost that getTabHost looks up.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        TabHost tabHost = getTabHost();
        // Tabs are indexed in the order they are added, and the first one added is shown first.
        addTab(tabHost, "homepage", "首页", HomepageActivity.class);
        addTab(tabHost, "merchant", "商家", MerchantActivity.class);
        addTab(tabHost, "winegroup", "酒圈", WineGroupActivity.class);
        addTab(tabHost, "mycenter", "我的", MyCenterActivity.class);

        // A missing flag reads as false, so a first launch shows the consent dialog. autoLogin
        // runs only after consent: here when the flag is already set, otherwise from the dialog's
        // agree callback, and the other callback closes the launcher.
        if (getSharedPreferences("PrivatePolicy", Context.MODE_PRIVATE).getBoolean("isAgree", false)) {
            autoLogin();
        } else {
            new ForTencentUtils(this, v -> finish(), v -> autoLogin()).showDilaog();
        }
        // Registered whether or not consent was given, so the push button works either way;
        // onDestroy unregisters it.
        registerReceiver(showPushReceiver, new IntentFilter("show_push"));
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, which always runs, so this call always has
        // something to remove.
        unregisterReceiver(showPushReceiver);
        super.onDestroy();
    }

    /**
     * Asks the backend for the recommendations near the user and shows them in a list dialog.
     */
    private void showRecommend() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        // The location is sent only when both coordinates are known; otherwise the request goes
        // out with just the user id.
        if (LocationUtils.getLatitude() != null && LocationUtils.getLongitude() != null) {
            params.put("latitude", String.valueOf(LocationUtils.getLatitude()));
            params.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        }
        // The parameters are signed by getParams and wrapped as request bodies; the call runs on
        // the io scheduler and its result is delivered on the main thread.
        ServiceGenerator.createService(RetrofitServiceInterface.MainPageService.class)
                .homepageRecommend(ParamsUtils.Map2RequestBodyMap(ParamsUtils.getParams(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommendResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecommendResultBean result) {
                        // Example: code 200 with an empty list shows "暂无推荐", while code 500 shows
                        // the server's msg. The dialog opens only for code 200 with at least one
                        // row.
                        if (result.getCode() != 200 || result.getData() == null || result.getData().isEmpty()) {
                            ToastUtils.ToastShow(MainActivity.this, result.getCode() == 200 ? "暂无推荐" : result.getMsg());
                            return;
                        }
                        // The list is built in code and becomes the whole dialog content.
                        RecyclerView list = new RecyclerView(MainActivity.this);
                        list.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                        list.setAdapter(new HomepageRecommendAdapter(result.getData()));
                        Dialog dialog = new Dialog(MainActivity.this);
                        dialog.setTitle("为你推荐");
                        dialog.setContentView(list);
                        dialog.show();
                        // Applied after show, once the dialog window exists, so it spans the
                        // screen width and wraps the list height.
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only shows a toast; there is no retry.
                        ToastUtils.ToastShow(MainActivity.this, getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void addTab(TabHost tabHost, String tag, String label, Class<?> screen) {
        // The tag names the tab, the label is its indicator text, and the Intent content makes
        // TabActivity start the screen inside this activity.
        tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(label).setContent(new Intent(this, screen)));
    }

    /**
     * Logs the stored user in again; MyCenter shows "自动登录中..." until the result broadcast.
     */
    private void autoLogin() {
        // With no stored user or an empty id, it returns before setting the logining flag and
        // sends no result broadcast.
        UserInfoBean user = GetUserInfoUtils.getUserInfoBean(this);
        if (user == null || user.getUser_id() == null || user.getUser_id().isEmpty()) {
            return;
        }
        // Set before the request; finishAutoLogin clears it on both the success path and the error
        // path.
        ControlUtils.setLogining(true);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getUser_id());
        ServiceGenerator.createService(RetrofitServiceInterface.MyCenterService.class)
                .autoLogin(ParamsUtils.Map2RequestBodyMap(ParamsUtils.getParams(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AutoLoginResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AutoLoginResultBean result) {
                        // Success needs both code 200 and a userinfo object. For example, code 200
                        // with a null userinfo counts as a failure and clears the stored user.
                        boolean ok = result.getCode() == 200 && result.getUserinfo() != null;
                        if (ok) {
                            GetUserInfoUtils.setIsLogin(true);
                            GetUserInfoUtils.setUserInfoBean(result.getUserinfo());
                            // The push alias uses the id the server returned, not the stored one.
                            JPushControlUtil.setJPushAlias(MainActivity.this, result.getUserinfo().getUser_id());
                        } else {
                            GetUserInfoUtils.clearUserInfo(MainActivity.this);
                        }
                        finishAutoLogin(ok);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error keeps the stored user; only a server rejection clears
                        // it.
                        finishAutoLogin(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Clears the logining flag before broadcasting, so receivers of the result already see it as
     * false.
     */
    private void finishAutoLogin(boolean ok) {
        ControlUtils.setLogining(false);
        SendBroadcastUtil.sendAutoLoginResult(this, ok);
    }
}

package com.alvirio.winegps;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.bean.AutoLoginResultBean;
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
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SendBroadcastUtil;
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
 * privacy consent once, then logs the stored user in again and registers the push alias.
 */
public class MainActivity extends TabActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        TabHost tabHost = getTabHost();
        addTab(tabHost, "homepage", "首页", HomepageActivity.class);
        addTab(tabHost, "merchant", "商家", MerchantActivity.class);
        addTab(tabHost, "winegroup", "酒圈", WineGroupActivity.class);
        addTab(tabHost, "mycenter", "我的", MyCenterActivity.class);

        if (getSharedPreferences("PrivatePolicy", Context.MODE_PRIVATE).getBoolean("isAgree", false)) {
            autoLogin();
        } else {
            new ForTencentUtils(this, v -> finish(), v -> autoLogin()).showDilaog();
        }
    }

    private void addTab(TabHost tabHost, String tag, String label, Class<?> screen) {
        tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(label).setContent(new Intent(this, screen)));
    }

    /**
     * Logs the stored user in again; MyCenter shows "自动登录中..." until the result broadcast.
     */
    private void autoLogin() {
        UserInfoBean user = GetUserInfoUtils.getUserInfoBean(this);
        if (user == null || user.getUser_id() == null || user.getUser_id().isEmpty()) {
            return;
        }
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
                        boolean ok = result.getCode() == 200 && result.getUserinfo() != null;
                        if (ok) {
                            GetUserInfoUtils.setIsLogin(true);
                            GetUserInfoUtils.setUserInfoBean(result.getUserinfo());
                            JPushControlUtil.setJPushAlias(MainActivity.this, result.getUserinfo().getUser_id());
                        } else {
                            GetUserInfoUtils.clearUserInfo(MainActivity.this);
                        }
                        finishAutoLogin(ok);
                    }

                    @Override
                    public void onError(Throwable e) {
                        finishAutoLogin(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void finishAutoLogin(boolean ok) {
        ControlUtils.setLogining(false);
        SendBroadcastUtil.sendAutoLoginResult(this, ok);
    }
}

/*
 * Starts the app's screens with the extras each one expects, and runs the one-tap login flow.
 * startLoginActivity tries one-tap verification when the device has Wi-Fi or mobile data. On
 * success it calls toLoginService, which posts the login and stores the returned user. On failure,
 * or with no network, it opens LoginActivity. The static isRequest flag blocks another login
 * attempt until the verify callback or the offline branch clears it, and loginService is created
 * once and then reused.
 */
package com.alvirio.winegps.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.bean.LoginUserInfoResultBean;
import com.alvirio.winegps.jpush.JPushControlUtil;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.net.NetUtil;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.AccusationActivity;
import com.alvirio.winegps.view.BindWeixinActivity;
import com.alvirio.winegps.view.PersonPageActivity;
import com.alvirio.winegps.view.SearchDiscountWineActivity;
import com.alvirio.winegps.view.SingleVideoActivity;
import com.alvirio.winegps.view.WebviewActivity;
import com.alvirio.winegps.welcome.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class StartActivityUtils {
    /**
     * Set while a login attempt runs, so repeated calls return at once.
     */
    private static boolean isRequest;
    /**
     * Holds the last verification result (code, content, operator), replaced on every callback.
     */
    private static Bundle savedLoginState;
    private static RetrofitServiceInterface.LoginService loginService;
    public static boolean SHOULD_REFRESH_WINE_LIST;

    public static void startPersonActivity(Context context, String userId) {
        Intent intent = new Intent(context, PersonPageActivity.class);
        // A null or empty id shows a toast and starts nothing.
        if (userId == null || userId.isEmpty()) {
            ToastUtils.ToastShow(context, "用户已不存在");
            return;
        }
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    public static void startPublishArticleActivity(Context context, String userId) {
        Intent intent = new Intent(context, WebviewActivity.class);
        if (userId == null || userId.isEmpty()) {
            ToastUtils.ToastShow(context, "用户已不存在");
            return;
        }
        // The user id goes into the page's query string, and the page opens in WebviewActivity
        // under a fixed title.
        intent.putExtra("url", "https://www.app-host.example/redwine2/h5_editor/templates/send_article.html?user_id=" + userId);
        intent.putExtra("title", "发表文章");
        context.startActivity(intent);
    }

    public static void startPublishArticleActivity(Activity context, String userId, int requestCode) {
        Intent intent = new Intent(context, WebviewActivity.class);
        if (userId == null || userId.isEmpty()) {
            ToastUtils.ToastShow(context, "用户已不存在");
            return;
        }
        intent.putExtra("url", "https://www.app-host.example/redwine2/h5_editor/templates/send_article.html?user_id=" + userId);
        intent.putExtra("title", "发表文章");
        // The request code is sent both as the extra "code" and to startActivityForResult, so
        // WebviewActivity can read the value that onActivityResult will receive.
        intent.putExtra("code",requestCode);
        context.startActivityForResult(intent,requestCode);
    }




    public static void startAboutUsActivity(Context context, String title) {
        Intent intent = new Intent(context, WebviewActivity.class);
        String url = "https://www.app-host.example/redwine2/h5_editor/about_us/index.html";
        // Logged-in users get their id appended as user_id; other users get the page without it.
        if (ToLoginDialogUtils.checkLogin(context))
            url += String.format("?user_id=%s", GetUserInfoUtils.getUserID(context));
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    public static void startAccusationActivity(Context context, String wtype, String id, int type) {
        Intent intent = new Intent(context, AccusationActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("wtype", wtype);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startWineDetailActivity(Context context, String id) {
        Intent intent = new Intent();
        intent.setClass(context, WineDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void startCouponAdapteAreaActivity(Context context, String id, String name) {
        Intent intent = new Intent();
        intent.setClass(context, SearchDiscountWineActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("content", name);
        context.startActivity(intent);
    }

    public static void showVideo(Context context, String url, String logoUrl) {
        Intent intent = new Intent(context, SingleVideoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("logoUrl", logoUrl);
        context.startActivity(intent);
    }

    public static void startLoginActivity(Context context, int... integers) {
        if (isRequest) {
            return;
        }
        isRequest = true;
        // Online means the network state is Wi-Fi or mobile; any other state takes the offline
        // branch.
        boolean netConnect = NetUtil.getNetWorkState(context) == NetUtil.NETWORK_WIFI || NetUtil.getNetWorkState(context) == NetUtil.NETWORK_MOBILE;

        //如果有网络,尝试极光一键登录
        if (netConnect) {
            new JiGuangLoginUtils(context).loginAuth(false, new VerifyListener() {
                @Override
                public void onResult(int code, String content, String operator) {
                    // Cleared first, so a new login attempt is allowed whatever the result.
                    isRequest = false;
                    Bundle bundle = new Bundle();
                    bundle.putInt("login_code", code);
                    bundle.putString("login_content", content);
                    bundle.putString("login_operator", operator);
                    savedLoginState = bundle;
                    Log.i("single_login", String.valueOf(code));
                    //验证成功
                    if (code == 6000) {
                        // Code 6000 is the success case; the content string from the callback is
                        // what toLoginService sends as the phone value.
                        toLoginService(content, context);
                    }
                    //验证失败
                    else {
                        Log.i("login_content", content);
                        //设置不可以登录
                        ControlUtils.setJiGuangCanVerify(false);
                        // On failure, one-tap verification is switched off through ControlUtils,
                        // and LoginActivity is prepared with the caller's flags.
                        Intent intent = new Intent(context, LoginActivity.class);
                        if (integers != null)
                            for (int integer : integers) {
                                intent.setFlags(integer);
                            }
                        // For result code 6002 no login screen is started; every other failure
                        // opens it.
                        if (code != 6002) {
                            context.startActivity(intent);

                        }
                    }
                }
            }, new AuthPageEventListener() {
                @Override
                public void onEvent(int code, String message) {
                }
            });
        } else {
            //没有网络直接到登录界面
            Intent intent = new Intent(context, LoginActivity.class);
            if (integers != null)
                for (int integer : integers) {
                    intent.setFlags(integer);
                }
            // Cleared before the screen starts, because no callback follows in this branch.
            isRequest = false;
            context.startActivity(intent);
        }
    }

    private static void toLoginService(String phone, Context context) {
        // Created on first use and shared by all later logins.
        if (loginService == null)
            loginService = ServiceGenerator.createService(RetrofitServiceInterface.LoginService.class);
        String token = ParamsUtils.getToken(context);
        Map<String, String> maps = new HashMap<>();
        // Sends type "5", the verified phone value and the stored token, passed through
        // ParamsUtils before becoming request bodies.
        maps.put("type", "5");
        maps.put("phone", phone);
        maps.put("token", token);
        //添加参数并得到请求实体
        Map<String, String> params = ParamsUtils.getParams(maps);
        // The request runs on the io scheduler and its results arrive on the main thread, so the
        // toasts and activity starts in the callbacks run on the UI thread.
        loginService.login(ParamsUtils.Map2RequestBodyMap(params)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<LoginUserInfoResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginUserInfoResultBean loginUserInfoResultBean) {
                // The server message is shown for every response, whether or not the login
                // succeeded.
                ToastUtils.ToastShow(context, loginUserInfoResultBean.getMsg());
                //验证成功,存储用户信息
                if (loginUserInfoResultBean.getCode() == 200) {
                    // Only code 200 counts as a login. It sends a refresh broadcast, marks the
                    // user logged in, stores the user info and sets the push alias from the user
                    // id.
                    SendBroadcastUtil.sendHardRefreshWineGroup(context, 10);
                    //设置为登录
                    GetUserInfoUtils.setIsLogin(true);
                    //存储用户基本信息
                    GetUserInfoUtils.setUserInfoBean(loginUserInfoResultBean.getUserinfo());
                    //设置JPush的唯一别名
                    JPushControlUtil.setJPushAlias(context, loginUserInfoResultBean.getUserinfo().getUser_id());
                    //判断是否绑定微信
                    if (loginUserInfoResultBean.getUserinfo().getWxopenid() == null || loginUserInfoResultBean.getUserinfo().getWxopenid().isEmpty()) {
                        // A user whose wxopenid is null or empty is sent to bind WeChat before the
                        // one-tap page is closed.
                        startBindWeixinActivity(context);
                    }
                    //关闭一键登录界面
                    JVerificationInterface.dismissLoginAuthActivity();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the generic failure toast and reports the exception to
                // the crash reporter; isRequest was already cleared in the verify callback.
                ToastUtils.RequestFail(context);
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public static void startBindWeixinActivity(Context context) {
        context.startActivity(new Intent(context, BindWeixinActivity.class));
    }



}

package com.alvirio.winegps.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.alvirio.winegps.CommentUrl;
import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.bean.LoginUserInfoResultBean;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.http.NetUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.welcome.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * WeChat's callback page for the requests sent through MyApplication.api: the authorisation
 * (SendAuth, from the one-key login page, settings, the profile and the bind-WeChat page) and the
 * shares to friends or moments.
 * <p>
 * An accepted authorisation gives a code, which the backend exchanges with WeChat for the user's
 * openid, so that the app secret stays on the server. A logged-in user's screens get it as the
 * broadcast "WXEntryActivity.action" with "WX" = "1" and "openid" (they bind it); with nobody
 * logged in (the WeChat icon of the login page) the openid logs in through LoginService.login
 * (type 3). A refused or cancelled authorisation is broadcast with "WX" "0" or "2", which the
 * screens ignore.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String ACTION = "WXEntryActivity.action";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent WeChat did not send is not handled, and the page closes at once.
        if (MyApplication.api == null || !MyApplication.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (MyApplication.api == null || !MyApplication.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    getOpenId(((SendAuth.Resp) baseResp).code);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.ToastShow(this, "授权取消");
                    sendWxBroadcast("2", null);
                    finish();
                    break;
                default:
                    ToastUtils.ToastShow(this, "授权失败");
                    sendWxBroadcast("0", null);
                    finish();
                    break;
            }
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.ToastShow(this, "分享成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.ToastShow(this, "分享取消");
                    break;
                default:
                    ToastUtils.ToastShow(this, "分享失败");
                    break;
            }
            finish();
        } else {
            finish();
        }
    }

    /**
     * Has the backend exchange the authorisation code for the openid; the answer is handled on the
     * main thread.
     */
    private void getOpenId(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        NetUtils.getInstance().postDataAsynToNet(CommentUrl.WX_OPENID, ParamsUtils.getParams(params), new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String openid = null;
                String body = response.body() == null ? "" : response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    openid = jsonObject.optString("openid", null);
                } catch (JSONException e) {
                    CrashReport.postCatchedException(e);
                }
                final String finalOpenid = openid;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onOpenId(finalOpenid);
                    }
                });
            }

            @Override
            public void failed(Call call, IOException e) {
                CrashReport.postCatchedException(e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onOpenId(null);
                    }
                });
            }
        });
    }

    private void onOpenId(String openid) {
        if (TextUtils.isEmpty(openid)) {
            ToastUtils.ToastShow(this, "授权失败");
            sendWxBroadcast("0", null);
            finish();
            return;
        }
        if (ToLoginDialogUtils.checkLogin(this)) {
            ToastUtils.ToastShow(this, "授权成功");
            sendWxBroadcast("1", openid);
            finish();
        } else {
            loginByWeixin(openid);
        }
    }

    private void sendWxBroadcast(String wx, String openid) {
        Intent intent = new Intent(ACTION);
        // The receivers are registered as not exported; the broadcast stays inside the app.
        intent.setPackage(getPackageName());
        intent.putExtra("WX", wx);
        if (openid != null) {
            intent.putExtra("openid", openid);
        }
        sendBroadcast(intent);
    }

    /**
     * WeChat login: the account of this openid, then the same steps as every other login.
     */
    private void loginByWeixin(String openid) {
        RetrofitServiceInterface.LoginService loginService = ServiceGenerator.createService(RetrofitServiceInterface.LoginService.class);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", LoginActivity.LOGIN_TYPE_WEIXIN);
        maps.put("wxopenid", openid);
        maps.put("token", ParamsUtils.getToken(this));
        loginService.login(ParamsUtils.Map2RequestBodyMap(ParamsUtils.getParams(maps)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<LoginUserInfoResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginUserInfoResultBean resultBean) {
                        if (resultBean.getCode() == 200 && resultBean.getUserinfo() != null) {
                            LoginActivity.loginSucceeded(WXEntryActivity.this, resultBean);
                        } else {
                            ToastUtils.ToastShow(WXEntryActivity.this, resultBean.getMsg());
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(WXEntryActivity.this);
                        CrashReport.postCatchedException(e);
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

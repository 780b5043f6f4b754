/*
 * Settings screen that shows the cache size, the app version and whether WeChat and QQ accounts
 * are bound, and runs four signed POST flows: update check, account binding, unbinding and logout.
 * Click handlers start each flow. The WeChat authorisation result comes back through a broadcast
 * and the QQ result through onActivityResult, and both end in binding() with opentype and openid
 * already set. Network callbacks pass their outcome to handler as numbered messages; handler
 * updates views, shows toasts, retries failed bind or unbind calls and tears down the session
 * after logout. Successful bind and unbind replies are written back into the cached user record in
 * SharedPreferences.
 */
package com.alvirio.winegps.my.setting;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huxi.tools.ProgressHUD;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.connect.common.Constants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.alvirio.winegps.Clause;
import com.alvirio.winegps.CommentUrl;
import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.databinding.ActivitySettingBinding;
import com.alvirio.winegps.jpush.JPushControlUtil;
import com.alvirio.winegps.utils.SendBroadcastUtil;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.http.NetUtils;
import com.alvirio.winegps.utils.json.GsonUtil;
import com.alvirio.winegps.utils.system.AppInfoUtils;
import com.alvirio.winegps.utils.system.CleanMessageUtil;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import view.face.OnChangedListener;

/**
 * 设置界面
 */

public class SettingActivity extends SwipeBackActivity implements View.OnClickListener {
    ActivitySettingBinding binding;
    /**
     * Request key for the account being bound, "wxopenid" or "qqopenid". The click handlers set it
     * before authorisation starts, and binding() reads it both as the map key and to pick which
     * cached id to update.
     */
    String opentype;
    /**
     * Account id from the latest authorisation, filled by the broadcast receiver or a QQ callback
     * just before binding() runs.
     */
    String openid;
    /**
     * Private preferences file holding the cached user record as JSON under KEY_USER_DATA; bind
     * and unbind results overwrite that entry.
     */
    private SharedPreferences sp;
    /**
     * Logout progress dialog, created lazily by showProgress and set back to null by
     * dismissProgress.
     */
    private Dialog hud;
    private String userID;
    private String QQopenid;
    private String Wxopenid;
    private UserInfoBean userInfo;
    /**
     * Local version code sent in the update check; it stays 0 if the package lookup in onCreate
     * fails.
     */
    private int version;
    private static final int INSTALL_PACKAGES_REQUESTCODE = 200;
    private static final int GET_UNKNOWN_APP_SOURCES = 201;
    /**
     * upContent, upUrl and versionName are filled by the update-check callback before it posts
     * message 1, which copies them into the update screen's intent.
     */
    private String upContent;
    private String upUrl;
    /**
     * 1 for QQ, 2 for WeChat, as set in onClick; kept in a field so the message 9 retry resends
     * the same type.
     */
    int unBindingtype;
    private String versionName;

    /**
     * Shared retry counter for failed bind (message 4) and unbind (message 9) requests; onClick
     * resets it to 0 before each WeChat or QQ action.
     */
    private int postCount = 0;//请求次数

    /**
     * Built in a field initializer, so it uses the looper of the thread that constructs the
     * activity, the main thread, and its messages may touch views. Codes: 1 update available, 2
     * and 3 update-check toasts, 4 and 9 bind or unbind network failure, 5 to 8 bind or unbind
     * success per account, 10 and 11 server or logout errors, 12 logout done, 14 QQ authorisation
     * error.
     */
    Handler handler = new Handler((new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 14: {
                    ToastUtils.ToastShow(SettingActivity.this, "QQ请求授权错误");
                }
                break;
                case 1: {
                    // Messages 1, 2 and 3 end the update check, so each hides the spinner that
                    // onClick shows before GetUpAppData.
                    if (binding.llProgress.getVisibility() == View.VISIBLE) binding.llProgress.setVisibility(View.GONE);
                    Intent intent = new Intent(SettingActivity.this, UpDataAppActivity.class);
                    intent.putExtra("content", upContent);
                    intent.putExtra("url", upUrl);
                    intent.putExtra("versionName", versionName);
                    startActivity(intent);
                }
                break;
                case 2: {
                    ToastUtils.ToastShow(SettingActivity.this, msg.obj.toString());
                    if (binding.llProgress.getVisibility() == View.VISIBLE) binding.llProgress.setVisibility(View.GONE);
                }
                break;
                case 3: {
                    ToastUtils.ToastShowCenter(SettingActivity.this, msg.obj.toString());
                    if (binding.llProgress.getVisibility() == View.VISIBLE) binding.llProgress.setVisibility(View.GONE);
                }
                break;
                case 4: {//网络请求失败
                    // Retries binding() with the same opentype and openid. Trace from postCount 0:
                    // failures at 0, 1, 2 and 3 each retry and increment, and the failure seen at
                    // 4 shows the toast, so five attempts are made in all.
                    if (postCount < 4) {
                        binding();
                        postCount++;
                    } else {
                        ToastUtils.ToastShow(SettingActivity.this, msg.obj.toString());
                    }
                }
                break;
                // Runs only after the server accepts the logout. Pending state is cleared first
                // (message count broadcast as 0, group refresh, cached user, login flag), then the
                // push alias is deleted before push is stopped, and only then is the login screen
                // opened and this screen finished.
                case 12: {//退出成功
                    SendBroadcastUtil.sendMessageNumber(SettingActivity.this, 0);
                    SendBroadcastUtil.sendHardRefreshWineGroup(SettingActivity.this, 10);
                    GetUserInfoUtils.clearUserInfo(SettingActivity.this);//清除缓存的用户信息
                    GetUserInfoUtils.setIsLogin(false);//设置为未登录
                    JPushControlUtil.deleteJPushAlias(SettingActivity.this);
                    // 执行停止JPush的操作
                    JPushControlUtil.stopJPush(SettingActivity.this);
                    StartActivityUtils.startLoginActivity(SettingActivity.this);
                    finish();
                }
                break;
                case 5: {
                    // Cases 5 to 8 flip the label text, which onClick reads later to decide
                    // between binding and unbinding.
                    binding.tvSettingWx.setText("解绑");
                    ToastUtils.ToastShow(SettingActivity.this, "绑定成功");
                    break;
                }
                case 6: {
                    binding.tvSettingQq.setText("解绑");
                    ToastUtils.ToastShow(SettingActivity.this, "绑定成功");
                    break;
                }
                case 7: {
                    binding.tvSettingQq.setText("绑定");
                    ToastUtils.ToastShow(SettingActivity.this, "解绑成功");
                    break;
                }
                case 8: {
                    binding.tvSettingWx.setText("绑定");
                    ToastUtils.ToastShow(SettingActivity.this, "解绑成功");
                    break;
                }
                case 9: {//网络请求失败
                    // Same retry rule as message 4, but it resends unbundle with the stored
                    // unBindingtype.
                    if (postCount < 4) {
                        unbundle(unBindingtype);
                        postCount++;
                    } else {
                        ToastUtils.ToastShow(SettingActivity.this, msg.obj.toString());
                    }
                }
                break;
                case 10: {//绑定或解绑失败
                    ToastUtils.ToastShow(SettingActivity.this, msg.obj.toString());
                }
                break;
                case 11: {//退出失败
                    ToastUtils.ToastShow(SettingActivity.this, msg.obj.toString());
                }
                break;
            }
            // Returning false lets the Handler go on to its own handleMessage, which has no
            // override here.
            return false;
        }
    }));

    /**
     * Receives the WeChat authorisation result for a bind started in onClick, which set opentype
     * to "wxopenid" beforehand.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String wxData = intent.getStringExtra("WX");
            String openids = intent.getStringExtra("openid");
            // Only the value "1" starts a bind; a missing or other value leaves openid and the
            // labels unchanged.
            if ("1".equals(wxData)) {
                openid = openids;
                binding();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        //注册监听
        IntentFilter intentFilter = new IntentFilter("WXEntryActivity.action");
        // Not exported, so other apps cannot deliver to it; it is paired with the unregister call
        // in onDestroy.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        sp = getApplicationContext().getSharedPreferences("SP_USER_INFO", Context.MODE_PRIVATE);
        userInfo = GetUserInfoUtils.getUserInfoBean(SettingActivity.this);
        // With no cached user all three ids are null, so initView shows both accounts as unbound.
        if (userInfo != null) {
            userID = userInfo.getUserID();
            QQopenid = userInfo.getQqopenid();
            Wxopenid = userInfo.getWxopenid();
        } else {
            userID = null;
            QQopenid = null;
            Wxopenid = null;
        }
        initView();
        try {
            // The version code feeds the update check; on lookup failure version keeps its default
            // of 0.
            version = AppInfoUtils.getAppVersionCode(SettingActivity.this, this.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; leaving it out would leak the receiver past the
        // activity.
        unregisterReceiver(broadcastReceiver);
    }

    private void initView() {
        binding.switchSettingWifi.SetOnChangedListener(new OnChangedListener() {
            @Override
            public void OnChanged(boolean CheckState) {
            }
        });
        binding.switchSettingMsg.SetOnChangedListener(new OnChangedListener() {
            @Override
            public void OnChanged(boolean CheckState) {
            }
        });

        binding.rlSettingClearCache.setOnClickListener(this);
        binding.rlSettingCurrentVersion.setOnClickListener(this);
        binding.rlSettingFeedback.setOnClickListener(this);
        binding.rlSettingAbout.setOnClickListener(this);
        binding.rlSettingWx.setOnClickListener(this);
        binding.rlSettingQq.setOnClickListener(this);
        binding.topBar.topBarBtnBack.setOnClickListener(this);

        binding.topBar.topBarTvTitle.setText("设置");
        binding.btnMyselfTakeout.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);

        //设置显示缓存内容
        try {
            // If the size lookup throws, the label keeps whatever text the layout gave it.
            String totalCacheSize = CleanMessageUtil.getTotalCacheSize(this);
            binding.tvSettingClearCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty or null id shows the bind label; any other value shows the unbind label.
        // onClick branches on this text.
        if (TextUtils.isEmpty(QQopenid)) {//未绑定
            binding.tvSettingQq.setText("绑定");
        } else {
            binding.tvSettingQq.setText("解绑");
        }
        if (TextUtils.isEmpty(Wxopenid)) {//未绑定
            binding.tvSettingWx.setText("绑定");
        } else {
            binding.tvSettingWx.setText("解绑");
        }

        try {
            binding.tvSettingCurrentVersion.setText("当前版本：" + AppInfoUtils.getAppVersionName(SettingActivity.this, SettingActivity.this.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    //检测更新
    private void GetUpAppData() {
        // Each signed request uses a millisecond timestamp and a fresh 16-character nonce; both go
        // into the digest and are also sent as plain fields.
        String timestamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        String nonceStr = CharacterUtils.getRandomString(16);
        Map<String, String> map = new HashMap<>();
        // Fields are concatenated in a fixed order and hashed into signkey; reordering them or
        // changing a value changes the digest. For example, with version 11 the string begins
        // "type=1&version=11&timeStamp=".
        String str = "type=1&version=" + version + "&timeStamp=" + timestamp + "&nonceStr=" + nonceStr + "&signType=MD5&key=SIGN_KEY";
        String md5String = MD5.md5(str);
        map.put("timeStamp", timestamp);
        map.put("nonceStr", nonceStr);
        map.put("signType", "MD5");
        map.put("signkey", md5String);

        map.put("version", String.valueOf(version));
        map.put("type", "1");

        NetUtils.getInstance().postDataAsynToNet(CommentUrl.UP_APP_DATA, map, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // The body can be read only once, so it is stored in result before any parsing.
                String result = response.body().string();
                if (GsonUtil.isJson(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        if (code == 200) {
                            // The server version is read as a double and truncated, so 12.0
                            // becomes 12. Only a strictly greater value opens the update screen;
                            // an equal value posts the up-to-date message 3.
                            int versionCode = (int) jsonObject.getDouble("version");
                            if (versionCode > version) {
                                versionName = jsonObject.getString("title");
                                upContent = jsonObject.getString("content");
                                upUrl = jsonObject.getString("url");
                                // The three fields are set before the message is posted, so
                                // message 1 sees them when it builds the intent.
                                handler.sendEmptyMessage(1);
                            } else {
                                Message message = new Message();
                                message.what = 3;
                                message.obj = "当前已是最新版本";
                                handler.sendMessage(message);
                            }

                        } else {
                            Message message = new Message();
                            // A non-200 code shows the server's own message and hides the spinner.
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
                // A transport failure goes through message 2 as well, so the spinner is hidden
                // here too.
                message.obj = "请求数据失败";
                handler.sendMessage(message);
            }
        });

    }


    /**
     * Sends the current opentype/openid pair for userID to the bind endpoint. Callers must set
     * both fields first. A failure posts message 4, which calls this method again.
     */
    private void binding() {
        String timestamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        String nonceStr = CharacterUtils.getRandomString(16);
        Map<String, String> map = new HashMap<>();
        // The digest covers user_id, timestamp and nonce; the account id under opentype is sent in
        // the same map but is not part of the signed string.
        String str = "user_id=" + userID + "&timeStamp=" + timestamp + "&nonceStr=" + nonceStr + "&signType=MD5&key=SIGN_KEY";
        String md5String = MD5.md5(str);
        map.put("timeStamp", timestamp);
        map.put("nonceStr", nonceStr);
        map.put("signType", "MD5");
        map.put("signkey", md5String);

        // The map key is the account type itself, e.g. opentype "wxopenid" produces the field
        // wxopenid=<openid>.
        map.put(opentype, openid);
        map.put("user_id", userID);
        NetUtils.getInstance().postDataAsynToNet(CommentUrl.BINDING_WX_QQ, map, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (GsonUtil.isJson(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        if (code == 200) {
                            JSONObject userinfo = jsonObject.getJSONObject("userinfo");
                            String qqopenid = userinfo.getString("qqopenid");
                            String wxopenid = userinfo.getString("wxopenid");
                            // Only the id for the account just bound is taken from the reply; the
                            // other id keeps its cached value.
                            if ("qqopenid".equals(opentype)) {
                                userInfo.setQqopenid(qqopenid);
                            } else {
                                userInfo.setWxopenid(wxopenid);
                            }
                            // The updated record is serialised with Gson and replaces
                            // KEY_USER_DATA; apply() writes it to disk asynchronously.
                            Gson gson = new Gson();
                            String userInfoData = gson.toJson(userInfo);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("KEY_USER_DATA", userInfoData);
                            edit.apply();

                            // The same opentype test picks the label to flip: 6 for QQ, 5 for
                            // WeChat.
                            if ("qqopenid".equals(opentype)) {
                                handler.sendEmptyMessage(6);
                            } else {
                                handler.sendEmptyMessage(5);
                            }

                        } else {
                            Message message = new Message();
                            // A server refusal uses message 10, which only shows a toast and does
                            // not retry.
                            message.what = 10;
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
                // Message 4 retries the bind while postCount is below 4.
                message.what = 4;
                message.obj = "网络不畅，请稍后再试";
                handler.sendMessage(message);
            }
        });

    }

    //登出请求
    private void LogOutApp() {
        showProgress("正在退出");
        String timestamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        String nonceStr = CharacterUtils.getRandomString(16);
        Map<String, String> map = new HashMap<>();
        String str = "user_id=" + userID + "&timeStamp=" + timestamp + "&nonceStr=" + nonceStr + "&signType=MD5&key=SIGN_KEY";
        String md5String = MD5.md5(str);
        map.put("timeStamp", timestamp);
        map.put("nonceStr", nonceStr);
        map.put("signType", "MD5");
        map.put("signkey", md5String);

        map.put("user_id", userID);
        NetUtils.getInstance().postDataAsynToNet(CommentUrl.LOGIN_OUT, map, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // The dialog is dismissed before the body is parsed, so it closes whether or not
                // the reply is usable.
                dismissProgress();
                String result = response.body().string();
                if (GsonUtil.isJson(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        if (code == 200) {
                            handler.sendEmptyMessage(12);
                        } else {
                            Message message = new Message();
                            message.what = 11;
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
                dismissProgress();
                Message message = new Message();
                // Network failure and server refusal share message 11, so both only show a toast
                // and the user stays logged in.
                message.what = 11;
                message.obj = "网络错误";
                handler.sendMessage(message);
            }
        });

    }

    /**
     * Unbinds one account, type 1 for QQ or 2 for WeChat, using the same signing scheme as
     * binding(). A network failure posts message 9, which calls this again with unBindingtype.
     */
    private void unbundle(int type) {
        String timestamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        String nonceStr = CharacterUtils.getRandomString(16);
        Map<String, String> map = new HashMap<>();
        String str = "user_id=" + userID + "&timeStamp=" + timestamp + "&nonceStr=" + nonceStr + "&signType=MD5&key=SIGN_KEY";
        String md5String = MD5.md5(str);
        map.put("timeStamp", timestamp);
        map.put("nonceStr", nonceStr);
        map.put("signType", "MD5");
        map.put("signkey", md5String);

        // The unbind target goes by number rather than by the opentype key that binding uses.
        map.put("type", String.valueOf(type));
        map.put("user_id", userID);

        NetUtils.getInstance().postDataAsynToNet(CommentUrl.UNBINDING_WX_QQ, map, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (GsonUtil.isJson(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        if (code == 200) {
                            JSONObject userinfo = jsonObject.getJSONObject("userinfo");
                            String qqOpenId = userinfo.getString("qqopenid");
                            String wxOpenId = userinfo.getString("wxopenid");
                            // Unlike binding(), both ids are taken from the reply, so the cache
                            // matches the server for both accounts.
                            userInfo.setQqopenid(qqOpenId);
                            userInfo.setWxopenid(wxOpenId);
                            Gson gson = new Gson();
                            String userInfoData = gson.toJson(userInfo);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("KEY_USER_DATA", userInfoData);
                            edit.apply();

                            // Type 1 flips the QQ label (message 7); any other type flips the
                            // WeChat label (message 8).
                            if (type == 1) {
                                handler.sendEmptyMessage(7);
                            } else {
                                handler.sendEmptyMessage(8);
                            }

                        } else {
                            //解绑失败
                            Message message = new Message();
                            message.what = 10;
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
                // Message 9 retries while postCount is below 4.
                message.what = 9;
                message.obj = "网络不畅";
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_setting_clear_cache: {
                // The label is reset to 0KB only when clearing reports success.
                if (CleanMessageUtil.clearAllCache(getApplicationContext())) {
                    binding.tvSettingClearCache.setText("0KB");
                    ToastUtils.ToastShowCenter(SettingActivity.this, "清理完成");
                }
            }
            break;
            case R.id.rl_setting_current_version: {
                // The spinner is shown here and hidden by message 1, 2 or 3.
                binding.llProgress.setVisibility(View.VISIBLE);
                GetUpAppData();
            }
            break;
            case R.id.rl_setting_feedback:
                startActivity(new Intent(SettingActivity.this, OpinionActivity.class));
                break;
            case R.id.rl_setting_about: {
                StartActivityUtils.startAboutUsActivity(this, "联系我们");
            }
            break;
            case R.id.top_bar_btn_back: {
                finish();
            }
            break;
            case R.id.rl_setting_wx: {
                // The action goes ahead only when this returns true.
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    // Each user action starts with a fresh retry budget for the request it
                    // triggers.
                    postCount = 0;
                    // The label text decides the direction: the bind label starts authorisation,
                    // any other text unbinds.
                    if (binding.tvSettingWx.getText().toString() != null && binding.tvSettingWx.getText().toString().equals("绑定")) {
                        if (!MyApplication.api.isWXAppInstalled()) {
                            Log.i("您还未安装微信客户端", "+++++++++++++++++++");

                            ToastUtils.ToastShow(this, "您还未安装微信客户端");

                        } else {
                            // opentype is set before the request is sent, so the broadcast that
                            // later calls binding() uses the WeChat key.
                            opentype = "wxopenid";
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "com.alvirio.winegps";
                            req.transaction = "test";
                            MyApplication.api.sendReq(req);
                        }

                    } else {
                        // 2 marks WeChat for unbundle and is kept for message 9 retries.
                        unBindingtype = 2;
                        unbundle(unBindingtype);
                    }
                }
            }
            break;

            case R.id.rl_setting_qq: {
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    postCount = 0;
                    if (binding.tvSettingQq.getText().toString() != null && binding.tvSettingQq.getText().toString().equals("绑定")) {
                        // Set before login so that whichever QQ callback reaches binding() uses
                        // the QQ key.
                        opentype = "qqopenid";
                        MyApplication.mTencent.login(SettingActivity.this, "all", new BaseUiListener());
                    } else {
                        // 1 marks QQ for unbundle and is kept for message 9 retries.
                        unBindingtype = 1;
                        unbundle(unBindingtype);
                    }
                }
            }
            break;

            // 退出登录
            case R.id.btn_myself_takeout: {
                // Logout is requested only while the app records a logged-in user.
                if (GetUserInfoUtils.isIsLogin()) {
                    LogOutApp();
                }
            }
            break;
            case R.id.tv_user_agreement: {
                Intent intent = new Intent();
                intent.setClass(SettingActivity.this, Clause.class);
                // Extras tell the Clause screen what to show; both are set to 1 here.
                intent.putExtra("clauseNumber", 1);
                intent.putExtra("code", 1);
                startActivity(intent);
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the QQ SDK's login and app-bar request codes; other results pass through
        // untouched.
        if (requestCode == Constants.REQUEST_LOGIN ||
                requestCode == Constants.REQUEST_APPBAR) {
            // Takes the access token from the authorisation result, fetches the account's ids with
            // it, and binds using the unionid.
            IUiListener listener = new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    try {
                        String access_token = ((JSONObject) response).getString("access_token");
                        final String getOpenidURL = "https://graph.qq.com/oauth2.0/me?access_token=ACCESSTOKEN&unionid=1";
                        // The token replaces the ACCESSTOKEN placeholder in the request URL.
                        String replace = getOpenidURL.replace("ACCESSTOKEN", access_token);
                        NetUtils.getInstance().getDataAsynFromNet(replace, new NetUtils.MyNetCall() {
                            @Override
                            public void success(Call call, Response response) throws IOException {
                                String openID = response.body().string();
                                // The reply is wrapped as callback( ... );\n. Both exact
                                // substrings are removed to leave JSON, e.g. callback(
                                // {"unionid":"u"} );\n becomes {"unionid":"u"}. Any other spacing
                                // leaves the wrapper in place and Gson throws, which leads to
                                // message 14.
                                openID = openID.replace("callback( ", "");
                                openID = openID.replace(");\n", "");
                                try {
                                    Gson gson = new Gson();
                                    Map<String, String> map = gson.fromJson(openID, new TypeToken<HashMap<String, String>>() {
                                    }.getType());
                                    // An error key means no ids were returned, so the user sees
                                    // the QQ authorisation error instead of a bind attempt.
                                    if (map.containsKey("error")) {
                                        handler.sendEmptyMessage(14);
                                    } else {
                                        // The unionid, not the openid field, is what gets stored
                                        // in openid and sent under the "qqopenid" key.
                                        openid = map.get("unionid");
                                        binding();
                                    }
                                } catch (Exception e) {
                                    // Parse failures are reported to the crash-report service and
                                    // also shown to the user through message 14.
                                    handler.sendEmptyMessage(14);
                                    //崩溃统计
                                    CrashReport.postCatchedException(e);
                                }
                            }

                            @Override
                            public void failed(Call call, IOException e) {
                                handler.sendEmptyMessage(14);
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(UiError uiError) {
                    // SDK errors are shown through message 14 and reported with their detail text.
                    handler.sendEmptyMessage(14);
                    //崩溃统计
                    CrashReport.postCatchedException(new Throwable(uiError.errorDetail));
                }

                @Override
                public void onCancel() {
                }
            };
            // Hands the returned intent to the QQ SDK, which calls the listener above.
            Tencent.handleResultData(data, listener);
        }

    }

    /**
     * show a progress dialog with a title.
     *
     * @param title the title of the dialog
     */
    private void showProgress(final String title) {
        // A null title is shown as empty text.
        String titles = title != null ? title : "";
        // No dialog is shown once the activity is finishing, since it could not be displayed on a
        // closing window.
        if (!isFinishing()) {
            if (hud == null) {
                hud = ProgressHUD.show(this, titles, false);
            } else {
                hud.setTitle(titles);
                hud.show();
            }
        }
    }

    /**
     * dismiss the progress dialog that shown before.
     */
    private void dismissProgress() {
        if (hud != null) {
            hud.dismiss();
            // Clearing the reference means the next showProgress builds a fresh dialog.
            hud = null;
        }
    }

    /**
     * Listener passed to the QQ login call in onClick; on success it binds with the openid from
     * the response, and on error or cancel it only shows a toast.
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            ToastUtils.ToastShow(SettingActivity.this, "授权成功");
            JSONObject obj = (JSONObject) response;
            try {
                // A missing openid throws JSONException, which is only logged, so no bind request
                // is made.
                openid = obj.getString("openid");
                binding();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError e) {
            //崩溃统计
            CrashReport.postCatchedException(new Exception(e.toString()));
            ToastUtils.ToastShow(SettingActivity.this, "授权失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.ToastShow(SettingActivity.this, "授权取消");

        }
    }
}

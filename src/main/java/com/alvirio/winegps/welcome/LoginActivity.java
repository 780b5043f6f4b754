/*
 * Logs a user in with phone plus SMS code or phone plus password on one page whose fields switch
 * with the mode. getCode requests a login code and locks its button for 60 seconds. login checks
 * the fields of the current mode, posts them to LoginService.login and, on success, runs
 * loginSucceeded, the shared post-login steps, which any Context can call as a static method.
 * isCodeLogin and setPasswordAfterLogin together decide whether a successful login closes the page
 * or first opens SetLoginPasswordActivity, whose result then closes it. Requests are disposed on
 * destroy, and the countdown is cancelled there.
 */
package com.alvirio.winegps.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.Clause;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.LoginUserInfoResultBean;
import com.alvirio.winegps.databinding.ActivitySingleLoginBinding;
import com.alvirio.winegps.jpush.JPushControlUtil;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SendBroadcastUtil;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号登录: the login page opened when one-key login is unavailable, fails, or is declined
 * ("已有账号登录" on the one-key page). The user logs in with the phone and an SMS code, or with
 * the phone and a password; both go to LoginService.login, which one-key login calls with type 5.
 * A user without a password (or who forgot it) verifies the phone by code login first and then
 * sets one in SetLoginPasswordActivity.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The "type" of LoginService.login: 1 phone + SMS code, 2 phone + password (one-key login
     * sends 5, WeChat login 3).
     */
    public static final String LOGIN_TYPE_CODE = "1";
    public static final String LOGIN_TYPE_PASSWORD = "2";
    public static final String LOGIN_TYPE_WEIXIN = "3";

    /**
     * The "type" of the sendcode service for a login code (2 is the pay password, 6 the payout
     * account).
     */
    private static final String SEND_CODE_TYPE_LOGIN = "1";

    /**
     * Request code for SetLoginPasswordActivity, matched in onActivityResult.
     */
    private static final int REQUEST_SET_PASSWORD = 102;

    ActivitySingleLoginBinding binding;

    private RetrofitServiceInterface.LoginService loginService;
    private RetrofitServiceInterface.UserActionService userActionService;

    /**
     * true while the page shows the code login, false for the password login.
     */
    private boolean isCodeLogin = true;

    /**
     * Set by "设置密码": the next successful code login opens SetLoginPasswordActivity for the
     * verified phone instead of closing the page.
     */
    private boolean setPasswordAfterLogin = false;

    /**
     * The countdown on the code button, or null when none has started; cancelled in onDestroy.
     */
    private CountDownTimer getCodeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_login);
        loginService = ServiceGenerator.createService(RetrofitServiceInterface.LoginService.class);
        userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
        initView();
    }

    private void initView() {
        binding.tvLoginTitle.setText("登录");
        binding.ivLoginBack.setOnClickListener(this);
        binding.btnLoginGetCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvLoginSwitch.setOnClickListener(this);
        binding.tvLoginSetPassword.setOnClickListener(this);
        binding.tvLoginAgreement.setOnClickListener(this);
        binding.tvLoginSetPassword.setText("设置密码");
        binding.tvLoginAgreement.setText("登录即表示同意《红酒导航用户协议及隐私政策》");
        binding.btnLogin.setText("登录");
        binding.btnLoginGetCode.setText("获取验证码");
        binding.etLoginPhone.setHint("请输入手机号");
        binding.etLoginCode.setHint("请输入验证码");
        binding.etLoginPassword.setHint("请输入密码");
        // The page always opens in code login mode.
        switchLoginMode(true);
    }

    /**
     * Code login shows the code field and its button; password login shows the password field.
     * The switch link names the other mode.
     */
    private void switchLoginMode(boolean codeLogin) {
        isCodeLogin = codeLogin;
        if (codeLogin) {
            binding.etLoginCode.setVisibility(View.VISIBLE);
            binding.btnLoginGetCode.setVisibility(View.VISIBLE);
            binding.etLoginPassword.setVisibility(View.GONE);
            binding.tvLoginSwitch.setText("密码登录");
        } else {
            binding.etLoginCode.setVisibility(View.GONE);
            binding.btnLoginGetCode.setVisibility(View.GONE);
            binding.etLoginPassword.setVisibility(View.VISIBLE);
            binding.tvLoginSwitch.setText("验证码登录");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_login_back:
                // Backing out closes the page without logging in and without setting a result.
                finish();
                break;
            case R.id.btn_login_get_code:
                getCode();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_login_switch:
                // Switching modes by hand drops a pending set-password request, so a later login
                // closes the page normally.
                setPasswordAfterLogin = false;
                switchLoginMode(!isCodeLogin);
                break;
            case R.id.tv_login_set_password:
                // The password page takes only the phone, so the phone is verified by a code
                // login first.
                setPasswordAfterLogin = true;
                switchLoginMode(true);
                showMsgToast("请先用验证码登录，再设置密码");
                break;
            case R.id.tv_login_agreement:
                Intent intent = new Intent(this, Clause.class);
                intent.putExtra("clauseNumber", 1);
                intent.putExtra("code", 1);
                startActivity(intent);
                break;
        }
    }

    private String getPhone() {
        // Trimmed before the 11-character check in both getCode and login.
        return binding.etLoginPhone.getText().toString().trim();
    }

    /**
     * Sends a login code to the typed phone. The button counts down for 60 seconds only after
     * the server accepted the request.
     */
    private void getCode() {
        String phone = getPhone();
        // Only the length is tested here, the same as in login.
        if (phone.length() != 11) {
            showMsgToast("请输入正确的手机号");
            return;
        }
        showProgress("正在获取");
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", SEND_CODE_TYPE_LOGIN);
        userActionService.getCode(ParamsUtils.Map2RequestBodyMap(baseParams(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean resultBean) {
                        dismissProgress();
                        // Only code 200 starts the countdown; any other code shows the server's
                        // message and leaves the button usable.
                        if (resultBean.getCode() == 200) {
                            showMsgToast("获取成功");
                            startGetCodeTimer();
                        } else {
                            showMsgToast(resultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        // A network failure shows the exception message and is reported to
                        // CrashReport, and the page stays open.
                        showMsgToast("网络错误，" + e.getMessage());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void startGetCodeTimer() {
        binding.btnLoginGetCode.setEnabled(false);
        // Ticks every 1000 ms for 60000 ms; with 31,500 ms left the label reads 31S because of
        // integer division.
        getCodeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnLoginGetCode.setText(String.valueOf(millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                // Restores the label and enables the button again for a new code.
                binding.btnLoginGetCode.setText("获取验证码");
                binding.btnLoginGetCode.setEnabled(true);
            }
        };
        getCodeTimer.start();
    }

    /**
     * Checks in order: phone of 11 characters, then the code or the password of the current
     * mode; then LoginService.login with the device id as token.
     */
    private void login() {
        // final, so the callback can pass the phone that was just verified to
        // SetLoginPasswordActivity.
        final String phone = getPhone();
        if (phone.length() != 11) {
            showMsgToast("请输入正确的手机号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("token", ParamsUtils.getToken(this));
        // Only the current mode's field is read: a password typed before switching to code mode is
        // not sent, and the code field is ignored in password mode.
        if (isCodeLogin) {
            String code = binding.etLoginCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showMsgToast("请输入验证码");
                return;
            }
            params.put("type", LOGIN_TYPE_CODE);
            params.put("code", code);
        } else {
            String password = binding.etLoginPassword.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                showMsgToast("请输入密码");
                return;
            }
            params.put("type", LOGIN_TYPE_PASSWORD);
            params.put("password", password);
        }
        // Fixed before the request, so taps made while it runs do not change the outcome. Example:
        // after the set-password link, code mode is on and the flag is set, so this is true;
        // tapping the switch clears the flag and leaves password mode, so it becomes false.
        final boolean openSetPassword = isCodeLogin && setPasswordAfterLogin;
        // Shown only after all checks pass, so a failed check leaves no dialog to dismiss.
        showProgress("正在登录");
        loginService.login(ParamsUtils.Map2RequestBodyMap(baseParams(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<LoginUserInfoResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginUserInfoResultBean resultBean) {
                        dismissProgress();
                        // A 200 reply without userinfo counts as failure, since loginSucceeded
                        // reads the user id and wxopenid from it without checks.
                        if (resultBean.getCode() == 200 && resultBean.getUserinfo() != null) {
                            // The user is stored and marked logged in before either branch, so
                            // SetLoginPasswordActivity opens for a user who is already logged in.
                            loginSucceeded(LoginActivity.this, resultBean);
                            if (openSetPassword) {
                                Intent intent = new Intent(LoginActivity.this, SetLoginPasswordActivity.class);
                                intent.putExtra("phone", phone);
                                // The login page stays open behind the password page and closes in
                                // onActivityResult.
                                startActivityForResult(intent, REQUEST_SET_PASSWORD);
                            } else {
                                // A plain login ends the page without setting a result.
                                finish();
                            }
                        } else {
                            // Any reply other than 200, or one without a user, shows the server's
                            // message and keeps the page open for another try.
                            showMsgToast(resultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        // A network failure shows the exception message and is reported to
                        // CrashReport, and the page stays open.
                        showMsgToast("网络错误，" + e.getMessage());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * What a successful login does, whatever the way in (the same steps as one-key login in
     * StartActivityUtils): the server's message as a toast, a wine-group hard refresh, the user
     * marked logged in and stored, the JPush alias set to the user id, the WeChat binding page
     * when the account has no WeChat yet, and the one-key page closed.
     */
    public static void loginSucceeded(Context context, LoginUserInfoResultBean resultBean) {
        ToastUtils.ToastShow(context, resultBean.getMsg());
        SendBroadcastUtil.sendHardRefreshWineGroup(context, 10);
        GetUserInfoUtils.setIsLogin(true);
        GetUserInfoUtils.setUserInfoBean(resultBean.getUserinfo());
        JPushControlUtil.setJPushAlias(context, resultBean.getUserinfo().getUser_id());
        // A null and an empty wxopenid both count as having no WeChat binding.
        if (resultBean.getUserinfo().getWxopenid() == null || resultBean.getUserinfo().getWxopenid().isEmpty()) {
            StartActivityUtils.startBindWeixinActivity(context);
        }
        // Runs last, after the user is stored and any WeChat binding page has been started.
        JVerificationInterface.dismissLoginAuthActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The user is logged in by now; whether the password was set or skipped (102), the
        // login page is done.
        if (requestCode == REQUEST_SET_PASSWORD) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getCodeTimer != null) {
            // Cancelling stops the countdown from writing to the button of a destroyed page.
            getCodeTimer.cancel();
            getCodeTimer = null;
        }
    }
}

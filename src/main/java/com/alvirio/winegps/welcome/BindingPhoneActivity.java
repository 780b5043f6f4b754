/*
 * Binds a phone in two server calls: getCode asks the sendcode service to text a code to the typed
 * phone, and bindPhone submits user id, phone and code. Both requests run on the io scheduler,
 * report on the main thread and are disposed when the activity is destroyed. A progress dialog
 * covers each request and is dismissed in every outcome. A successful send starts a 60-second
 * countdown on the code button. A successful binding updates the stored user and ends the page
 * through onPhoneBound, which a subclass can override.
 */
package com.alvirio.winegps.welcome;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.LoginUserInfoResultBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机号: binds a phone to the account with an SMS code sent to that phone (sendcode), then
 * LoginService.bindingPhone. Opened from the wallet, which needs a phone before a withdrawal, with
 * the user id under "user_id" (the logged-in user when absent). On success the stored user gets
 * the new phone and the page closes with RESULT_OK.
 */
public class BindingPhoneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The "type" of the sendcode service for binding or changing the phone (1 login code, 2 pay
     * password, 6 payout account).
     */
    private static final String SEND_CODE_TYPE_BIND_PHONE = "3";

    protected TextView tvTitle;
    protected TextView tvCurrentPhone;
    protected EditText etPhone;
    protected EditText etCode;
    protected Button btnGetCode;
    protected Button btnSure;

    /**
     * The account the binding goes to, fixed in onCreate.
     */
    private String userId;

    private RetrofitServiceInterface.LoginService loginService;
    private RetrofitServiceInterface.UserActionService userActionService;

    /**
     * The running countdown, or null before the first successful send; onDestroy cancels it.
     */
    private CountDownTimer getCodeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);
        userId = getIntent().getStringExtra("user_id");
        // An empty extra counts as absent, so both cases fall back to the logged-in user's id.
        if (TextUtils.isEmpty(userId)) {
            userId = GetUserInfoUtils.getUserID(this);
        }
        loginService = ServiceGenerator.createService(RetrofitServiceInterface.LoginService.class);
        userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
        initView();
    }

    private void initView() {
        ImageView ivBack = (ImageView) findViewById(R.id.iv_binding_phone_back);
        tvTitle = (TextView) findViewById(R.id.tv_binding_phone_title);
        tvCurrentPhone = (TextView) findViewById(R.id.tv_binding_phone_current);
        etPhone = (EditText) findViewById(R.id.et_binding_phone);
        etCode = (EditText) findViewById(R.id.et_binding_phone_code);
        btnGetCode = (Button) findViewById(R.id.btn_binding_phone_get_code);
        btnSure = (Button) findViewById(R.id.btn_binding_phone_sure);

        ivBack.setOnClickListener(this);
        btnGetCode.setOnClickListener(this);
        btnSure.setOnClickListener(this);

        tvTitle.setText("绑定手机号");
        tvCurrentPhone.setVisibility(View.GONE);
        etPhone.setHint("请输入手机号");
        etCode.setHint("请输入验证码");
        btnGetCode.setText("获取验证码");
        btnSure.setText("确定");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_binding_phone_back:
                // The back icon closes without a result, so the caller receives RESULT_CANCELED.
                finish();
                break;
            case R.id.btn_binding_phone_get_code:
                getCode();
                break;
            case R.id.btn_binding_phone_sure:
                bindPhone();
                break;
        }
    }

    private String getPhone() {
        // Trimmed, so spaces typed before or after the number do not count toward the 11
        // characters.
        return etPhone.getText().toString().trim();
    }

    private void getCode() {
        String phone = getPhone();
        // Only the length is checked; any 11 characters pass, digits or not.
        if (phone.length() != 11) {
            showMsgToast("请输入正确的手机号");
            return;
        }
        // Every outcome below dismisses this dialog, whether the server answers or the network
        // fails.
        showProgress("正在获取");
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", SEND_CODE_TYPE_BIND_PHONE);
        // The map goes through baseParams from BaseActivity and is then turned into request
        // bodies; disposing on DESTROY keeps the callbacks from touching a closed page.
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
                        // Only code 200 counts as sent; any other code shows the server's message
                        // and leaves the button usable without a countdown.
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
        btnGetCode.setEnabled(false);
        // Counts 60000 ms in 1000 ms steps; the label is the whole seconds left by integer
        // division, so 42,700 ms left shows 42S.
        getCodeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnGetCode.setText(String.valueOf(millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                // Restores the original label and lets the user ask for a new code.
                btnGetCode.setText("获取验证码");
                btnGetCode.setEnabled(true);
            }
        };
        getCodeTimer.start();
    }

    /**
     * Checks in order: phone of 11 characters, then a code; then LoginService.bindingPhone.
     */
    private void bindPhone() {
        // final so the response callback can fall back to the typed phone.
        final String phone = getPhone();
        if (phone.length() != 11) {
            showMsgToast("请输入正确的手机号");
            return;
        }
        String code = etCode.getText().toString().trim();
        // The code is only checked for being non-empty; its length is not checked here.
        if (TextUtils.isEmpty(code)) {
            showMsgToast("请输入验证码");
            return;
        }
        showProgress("正在绑定");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("phone", phone);
        params.put("code", code);
        loginService.bindingPhone(ParamsUtils.Map2RequestBodyMap(baseParams(params)))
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
                        if (resultBean.getCode() == 200) {
                            // The phone in the reply wins; when the reply has no userinfo or an
                            // empty phone, the number the user typed is stored instead.
                            String boundPhone = phone;
                            if (resultBean.getUserinfo() != null && !TextUtils.isEmpty(resultBean.getUserinfo().getPhone())) {
                                boundPhone = resultBean.getUserinfo().getPhone();
                            }
                            // Stored before onPhoneBound, so the page closes only after the local
                            // user already carries the new phone.
                            savePhone(boundPhone);
                            showMsgToast("绑定成功");
                            onPhoneBound();
                        } else {
                            showMsgToast(resultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        showMsgToast("网络错误，" + e.getMessage());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The phone is written into the stored user itself, the object the open screens hold, and
     * saved.
     */
    private void savePhone(String phone) {
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(this);
        // With no stored user nothing is saved, yet the page still reports success.
        if (userInfoBean != null) {
            userInfoBean.setPhone(phone);
            GetUserInfoUtils.saveUserInfoBean(userInfoBean);
        }
    }

    /**
     * After a successful binding.
     */
    protected void onPhoneBound() {
        // Protected so a subclass can act differently after binding; this version closes with
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getCodeTimer != null) {
            // Cancelling stops onTick and onFinish from writing to the button of a destroyed page.
            getCodeTimer.cancel();
            getCodeTimer = null;
        }
    }
}

/*
 * Reads the two account extras, creates the presenter and wires all three buttons to the
 * presenter's single click listener before letting the presenter initialise. The presenter pulls
 * the typed code and the extras through getCode, getName and getAccount. It calls back
 * disableGetCodeStatus after a code is sent, and toSelectAccountActivity after the account is
 * added. onDestroy releases the countdown timer and the presenter's link to this view.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.contract.VerifyPhone4AddAccountContract;
import com.alvirio.winegps.databinding.ActivityVerifyPhone4AddAccountBinding;
import com.alvirio.winegps.presenter.VerifyPhone4AddAccountPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import java.util.Map;

/**
 * Second step of adding an Alipay payout account: an SMS code sent to the user's own phone
 * confirms the account typed on AddAccountActivity ("alipay_name", "alipay_account"). The
 * presenter sends the code and adds the account; on success the account list opens again.
 */
public class VerifyPhone4AddAccountActivity extends BaseActivity implements VerifyPhone4AddAccountContract.View {

    ActivityVerifyPhone4AddAccountBinding binding;
    VerifyPhone4AddAccountPresenter presenter;

    private String name;
    private String account;

    CountDownTimer getCodeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_phone_4_add_account);
        name = getIntent().getStringExtra("alipay_name");
        // getStringExtra gives null for a missing extra. The values go to the presenter unchanged.
        account = getIntent().getStringExtra("alipay_account");
        // The presenter must exist before init(), which takes its click listener.
        presenter = new VerifyPhone4AddAccountPresenter();
        presenter.attachView(this);
        init();
        // Runs last, once the view is attached and every listener is set.
        presenter.init(this);
    }

    private void init() {
        binding.topBar.topBarTvTitle.setText("验证手机号");
        binding.topBar.topBarBtnBack.setOnClickListener(presenter.getOnClickLisener());
        binding.btnGetCode.setOnClickListener(presenter.getOnClickLisener());
        binding.btnAddAccount.setOnClickListener(presenter.getOnClickLisener());

        // The code goes to the phone of the stored user; an 11-character number is shown
        // masked, "12345678901" as "123****8901".
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(this);
        String phone = userInfoBean == null ? null : userInfoBean.getPhone();
        // Any other length, or a missing user or phone, falls back to a line without the number.
        if (phone != null && phone.length() == 11) {
            binding.tvTitle.setText("验证码将发送至 " + phone.substring(0, 3) + "****" + phone.substring(7, 11));
        } else {
            binding.tvTitle.setText("验证码将发送至绑定的手机号");
        }
        binding.tvCode.setText("验证码");
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCode() {
        // Leading and trailing spaces are trimmed, so a pasted code with stray spaces still
        // matches.
        return binding.etCode.getText().toString().trim();
    }

    @Override
    public String getAccount() {
        return account;
    }

    /**
     * After a code was sent, the button stays disabled for 60 seconds while it counts down.
     */
    @Override
    public void disableGetCodeStatus() {
        binding.btnGetCode.setEnabled(false);
        // Example: 59,400 ms left shows as "59S", because integer division drops the fraction.
        getCodeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnGetCode.setText(String.valueOf(millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                // Restoring the label and re-enabling the button lets the user ask for a new code.
                binding.btnGetCode.setText("获取验证码");
                binding.btnGetCode.setEnabled(true);
            }
        };
        getCodeTimer.start();
    }

    /**
     * Back to the account list, which reloads on resume. CLEAR_TOP closes this page and the
     * add-account page above it; SINGLE_TOP keeps the list itself, so the wallet that opened it
     * for a result still gets the picked account.
     */
    @Override
    public void toSelectAccountActivity() {
        showMsgToast("添加成功");
        Intent intent = new Intent(this, SelectAccountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Left empty. Nothing on this page is filled through setDatas.
     */
    @Override
    public <T> void setDatas(T t) {

    }

    @Override
    public Map<String, String> baseParams(Map<String, String> map) {
        // Delegates to ParamsUtils.getParams, which decides what is added to map.
        return ParamsUtils.getParams(map);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing to the views of a destroyed activity.
        if (getCodeTimer != null) {
            getCodeTimer.cancel();
            getCodeTimer = null;
        }
        // Detached last, so no later presenter callback reaches this finished activity. Nulling
        // the field drops the reference.
        presenter.detachView();
        presenter = null;
    }
}

/*
 * Runs the pay-password reset as three views swapped into one container: enter the new password
 * twice, verify the account phone with a code, then show the result and count down back to the
 * wallet. The screen opens on password entry, and onClick checks the two entries before moving on
 * to phone verification. The get-code, submit and return buttons go to the presenter's listener.
 * The contract gives that listener getPassword and getCode to read input, and getedCodeTimer and
 * toMyWalletActivity to act on the screen. Both countdown timers are cancelled in onDestroy.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.contract.ForgetPayPasswordContract;
import com.alvirio.winegps.databinding.ActivitySetPayPasswordBinding;
import com.alvirio.winegps.databinding.LayoutSetPayPasswordPartResultBinding;
import com.alvirio.winegps.databinding.LayoutSetPayPasswordPartSetPayPasswordBinding;
import com.alvirio.winegps.databinding.LayoutSetPayPasswordPartVerifyPhoneBinding;
import com.alvirio.winegps.presenter.ForgetPayPasswordPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import java.util.Map;

public class ForgetPayPasswordActivity extends BaseActivity implements ForgetPayPasswordContract.View, View.OnClickListener {

    ForgetPayPasswordPresenter presenter;
    ActivitySetPayPasswordBinding binding;

    LayoutSetPayPasswordPartSetPayPasswordBinding payPasswordBinding;
    LayoutSetPayPasswordPartVerifyPhoneBinding verifyPhoneBinding;
    LayoutSetPayPasswordPartResultBinding resultBinding;

    /**
     * Taken from the first entry on each Next click, whether or not the two entries matched; it is
     * null before the first click.
     */
    String password;//新支付密码

    CountDownTimer getCodeTimer;
    CountDownTimer returnTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_pay_password);
        presenter = new ForgetPayPasswordPresenter();
        presenter.attachView(this);
        init();
        presenter.init(this);
    }

    private void init() {
        binding.topBar.topBarTvTitle.setText("设置支付密码");
        binding.topBar.topBarBtnBack.setOnClickListener(this);
        // Step numbers do not follow the on-screen order. Step 2 (password entry) is shown first
        // and lights the first label, while step 1 (phone check) lights the second label.
        switchView(2);
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> params) {
        return ParamsUtils.getParams(params);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    /**
     * Empties the container and reuses each step's binding after its first inflation, so text
     * typed into a step survives switching back to it. Click listeners are set again on every
     * switch, and an unknown step leaves the container empty.
     */
    public void switchView(int step) {
        binding.llContent.removeAllViews();
        switch (step) {
            case 1://验证手机
                if (verifyPhoneBinding == null) {
                    verifyPhoneBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_set_pay_password_part_verify_phone, binding.llContent, false);
                }
                String phone = GetUserInfoUtils.getUserInfoBean(this).getPhone();
                // Only an 11-character number is masked and stored in the get-code button's tag;
                // for example "12345678901" shows as "123XXXX8901". Any other length shows an
                // error text and leaves the tag unset.
                if (phone.length() == 11) {
                    verifyPhoneBinding.tvPhone.setText(phone.substring(0, 3) + "XXXX" + phone.substring(7, 11));
                    verifyPhoneBinding.btGetCode.setTag(phone);
                } else {
                    showMsgToast("手机号码信息错误");
                    verifyPhoneBinding.tvPhone.setText("错误号码");
                }
                verifyPhoneBinding.btGetCode.setOnClickListener(presenter.onClickListener);
                verifyPhoneBinding.btSetMoneyVerifyPhone.setOnClickListener(presenter.onClickListener);

                binding.tvSetp1.setTextColor(getResources().getColor(R.color.gray_65));
                binding.tvSetp2.setTextColor(getResources().getColor(R.color.blood_red));
                binding.tvSetp3.setTextColor(getResources().getColor(R.color.gray_65));
                binding.llContent.addView(verifyPhoneBinding.getRoot());
                break;
            case 2://设置支付密码
                if (payPasswordBinding == null) {
                    payPasswordBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_set_pay_password_part_set_pay_password, binding.llContent, false);
                }
                payPasswordBinding.btnSetPayPasswordNext.setOnClickListener(this);
                binding.tvSetp1.setTextColor(getResources().getColor(R.color.blood_red));
                binding.tvSetp2.setTextColor(getResources().getColor(R.color.gray_65));
                binding.tvSetp3.setTextColor(getResources().getColor(R.color.gray_65));
                binding.llContent.addView(payPasswordBinding.getRoot());
                break;
            case 3://结果
                if (resultBinding == null) {
                    resultBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_set_pay_password_part_result, binding.llContent, false);
                }
                resultBinding.btReturn.setOnClickListener(presenter.onClickListener);
                binding.tvSetp1.setTextColor(getResources().getColor(R.color.gray_65));
                binding.tvSetp2.setTextColor(getResources().getColor(R.color.gray_65));
                binding.tvSetp3.setTextColor(getResources().getColor(R.color.blood_red));
                // Each switch to step 3 starts a new 5-second countdown. returnTimer keeps only
                // the latest one, and that is the one onDestroy cancels.
                startReturnTimeDown();
                binding.llContent.addView(resultBinding.getRoot());
                break;
        }
    }

    private void startReturnTimeDown() {
        // Ticks every second and shows whole seconds left by integer division, so 4999 ms displays
        // as 4. The first tick can therefore show 5 or 4, depending on scheduling.
        returnTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (resultBinding != null) {
                    resultBinding.tvDowncount.setText(String.valueOf(millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                toMyWalletActivity();
            }
        };
        returnTimer.start();
    }

    @Override
    public void toMyWalletActivity() {
        Intent intent = new Intent(this, MyWalletActivity.class);
        // CLEAR_TOP brings an existing MyWalletActivity forward and finishes the activities above
        // it in the task, this one included. If no wallet screen exists, a new one is started on
        // top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void getedCodeTimer() {
        if (verifyPhoneBinding != null) {
            verifyPhoneBinding.btGetCode.setEnabled(false);
            verifyPhoneBinding.btGetCode.setClickable(false);
        }
        getCodeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (verifyPhoneBinding != null) {
                    verifyPhoneBinding.btGetCode.setText(String.valueOf(millisUntilFinished / 1000) + "S");
                }
            }

            @Override
            public void onFinish() {
                verifyPhoneBinding.btGetCode.setText("获取验证码");
                verifyPhoneBinding.btGetCode.setEnabled(true);
                verifyPhoneBinding.btGetCode.setClickable(true);
            }
        };
        getCodeTimer.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_set_pay_password_next:
                password = payPasswordBinding.passwordEditSetPayPassword.getText().toString();
                String passwordAgain = payPasswordBinding.passwordEditSetPayPasswordAgain.getText().toString();
                // To move on, both entries must be exactly six characters long and equal.
                // Mismatched entries are cleared and a toast is shown, but matching entries of
                // another length, such as "12345" twice, do nothing.
                if (password.length() == 6 && passwordAgain.length() == 6 && password.equals(passwordAgain)) {
                    switchView(1);
                } else if (!password.equals(passwordAgain)) {
                    payPasswordBinding.passwordEditSetPayPassword.setText("");
                    payPasswordBinding.passwordEditSetPayPasswordAgain.setText("");
                    showMsgToast("两次密码不一致");
                }
                break;
            case R.id.top_bar_btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timers stops a pending onFinish from opening the wallet or touching views
        // after the screen is gone. Exceptions thrown by cancel are ignored.
        if (getCodeTimer != null) {
            try {
                getCodeTimer.cancel();
            } catch (Exception e) {

            }
            getCodeTimer = null;
        }
        if (returnTimer != null) {
            try {
                returnTimer.cancel();
            } catch (Exception e) {

            }
            returnTimer = null;
        }
        presenter.detachView();
        presenter = null;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getCode() {
        // Returns an empty string when the phone step has never been shown.
        if (verifyPhoneBinding != null) {
            return verifyPhoneBinding.etVerifyCode.getText().toString();
        } else {
            return "";
        }
    }

    @Override
    public <T> void setDatas(T datas) {

    }
}

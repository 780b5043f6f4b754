/*
 * Walks the user through changing a six-digit payment password in three steps shown in one
 * container: entering the current password, entering the new one twice, and a result screen that
 * returns to the wallet after a countdown. showState records the current step, and swichView swaps
 * cached sub-layouts in and out of the container. The on-screen back button and the system back
 * button both step backwards through this sequence. The presenter handles the new-password next
 * button itself and can read the entries back through checkPayPassword and baseParams.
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
import com.alvirio.winegps.contract.ModifyPayPasswordContract;
import com.alvirio.winegps.databinding.ActivityModifyPayPasswordBinding;
import com.alvirio.winegps.databinding.LayoutSetPayPasswordPartResultBinding;
import com.alvirio.winegps.databinding.LayoutSetPayPasswordPartSetPayPasswordBinding;
import com.alvirio.winegps.databinding.LayoutSetPayPasswordVerifyOriginPasswordBinding;
import com.alvirio.winegps.presenter.ModifyPayPasswordPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.Map;

public class ModifyPayPasswordActivity extends BaseActivity implements ModifyPayPasswordContract.View
        , View.OnClickListener {

    ModifyPayPasswordPresenter presenter;
    ActivityModifyPayPasswordBinding binding;
    LayoutSetPayPasswordPartSetPayPasswordBinding payPasswordBinding;
    /**
     * Holds the value last passed to swichView, and backControll branches on it. The step labels
     * are numbered differently, so state 4 lights label 1.
     */
    int showState;//4表示校验原始密码，2表示设置新密码，3表示设置密码结果
    LayoutSetPayPasswordVerifyOriginPasswordBinding originPasswordBinding;
    LayoutSetPayPasswordPartResultBinding resultBinding;

    /**
     * Only one countdown exists at a time: startReturnTimer cancels the previous one, and
     * onDestroy cancels it so it cannot open the wallet after the screen is gone.
     */
    CountDownTimer returnTimer;//倒计时返回钱包页面

    /**
     * Empty until the verify step accepts a six-digit entry, and reset to empty each time that
     * step is shown.
     */
    String originPassword;//先校验原始密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_pay_password);
        // The presenter is created before init because swichView(2) gives
        // presenter.onClickListener to the next button.
        presenter = new ModifyPayPasswordPresenter();
        presenter.attachView(this);
        init();
        presenter.init(this);

    }

    private void init() {
        binding.topBar.topBarTvTitle.setText("更改支付密码");
        binding.topBar.topBarBtnBack.setOnClickListener(this);
        swichView(4);
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> params) {
        // Adds the old and new passwords to the shared parameters. It reads the new-password
        // layout, so it can only run after step 2 has been shown and that binding inflated.
        params = ParamsUtils.getParams(params);
        params.put("paypassword2", originPassword);//验证原始秘密参数表示原来密码
        params.put("paypassword", payPasswordBinding.passwordEditSetPayPassword.getText().toString());
        return params;
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    //wantState : 4表示校验原始密码，2表示设置新密码，3表示设置密码成功，进入结果状态
    @Override
    public void swichView(int wantState) {
        // Each step's layout is inflated once, without being attached to the container, and then
        // reused. Clearing the container first keeps exactly one step on screen.
        binding.llContent.removeAllViews();
        showState = wantState;
        switch (wantState) {
            case 3:
                if (resultBinding == null) {
                    resultBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_set_pay_password_part_result, binding.llContent, false);
                    resultBinding.btReturn.setOnClickListener(this);
                }

                binding.llContent.addView(resultBinding.getRoot());
                startReturnTimer();
                changeStepTextColor(3);
                break;
            case 2:
                if (payPasswordBinding == null) {
                    payPasswordBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_set_pay_password_part_set_pay_password, binding.llContent, false);
                    //设置监听等
                    payPasswordBinding.btnSetPayPasswordNext.setOnClickListener(presenter.onClickListener);
                }
                // Both fields are cleared on every entry so that digits from an earlier attempt
                // are not shown again.
                payPasswordBinding.passwordEditSetPayPassword.clearPassword();
                payPasswordBinding.passwordEditSetPayPasswordAgain.clearPassword();
                binding.llContent.addView(payPasswordBinding.getRoot());
                changeStepTextColor(2);

                break;
            case 4:
                if (originPasswordBinding == null) {
                    originPasswordBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_set_pay_password_verify_origin_password, binding.llContent, false);
                    originPasswordBinding.btVerifyPayPasswordNext.setOnClickListener(this);
                    originPasswordBinding.tvForgetPassword.setOnClickListener(this);
                }

                originPasswordBinding.etPassword.clearPassword();
                // Coming back to this step discards the previously accepted password, so it must
                // be entered again before step 2.
                originPassword = "";
                binding.llContent.addView(originPasswordBinding.getRoot());
                changeStepTextColor(1);

                break;
            default:
                break;
        }
    }

    private void changeStepTextColor(int step) {
        // All three labels are reset to grey before the chosen one turns red. Any value other than
        // 1 to 3 leaves all of them grey.
        binding.tvSetp1.setTextColor(getResources().getColor(R.color.gray_65));
        binding.tvSetp2.setTextColor(getResources().getColor(R.color.gray_65));
        binding.tvSetp3.setTextColor(getResources().getColor(R.color.gray_65));
        switch (step) {
            case 1:
                binding.tvSetp1.setTextColor(getResources().getColor(R.color.blood_red));
                break;
            case 2:
                binding.tvSetp2.setTextColor(getResources().getColor(R.color.blood_red));
                break;
            case 3:
                binding.tvSetp3.setTextColor(getResources().getColor(R.color.blood_red));
                break;
        }

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.top_bar_btn_back:
                backControll();
                break;
            case R.id.bt_verify_pay_password_next:
                // Only the length is checked here; a six-digit entry is stored and the user moves
                // on to step 2.
                String tempPassword = originPasswordBinding.etPassword.getText().toString();
                String msg = checkSinglePassword(tempPassword);
                if (msg != null) {
                    showMsgToast(msg);
                    break;
                }

                originPassword = tempPassword;
                swichView(2);
                break;
            case R.id.tv_forget_password://去设置支付密码页面
                startActivity(new Intent(this, SetPayPasswordActivity.class));
                break;
            case R.id.bt_return:
                toMyWalletActivity();
                break;
        }

    }

    public void startReturnTimer() {
        if (returnTimer != null) {
            returnTimer.cancel();
            returnTimer = null;
        }
        // Runs for five seconds and ticks every second. The number shown is the remaining time
        // truncated to whole seconds, so 4990 ms left displays 4.
        returnTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (resultBinding != null)
                    resultBinding.tvDowncount.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                toMyWalletActivity();
            }
        };
        returnTimer.start();
    }

    //回到我的钱包页面
    @Override
    public void toMyWalletActivity() {
        // With CLEAR_TOP, an existing wallet activity in the task comes to the front and
        // everything above it, this screen included, is finished.
        Intent intent = new Intent(this, MyWalletActivity.class);
        //清除钱包页面之上的页面
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public <T> void setDatas(T t) {

    }

    @Override
    public String checkPayPassword() {
        // Returns null when both entries have six digits and match. A mismatch, such as 123456 and
        // 123457, clears both fields and returns the mismatch text. Matching entries of the wrong
        // length, such as 123 and 123, return an empty string rather than null.
        String payPassword = payPasswordBinding.passwordEditSetPayPassword.getText().toString();
        String payPasswordAgain = payPasswordBinding.passwordEditSetPayPasswordAgain.getText().toString();
        if (payPassword.length() == 6 && payPasswordAgain.length() == 6 && payPassword.equals(payPasswordAgain))
            return null;
        if (!payPassword.equals(payPasswordAgain)) {
            payPasswordBinding.passwordEditSetPayPassword.setText("");
            payPasswordBinding.passwordEditSetPayPasswordAgain.setText("");
            return "两次密码不一致";
        }
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    public void onBackPressed() {
        backControll();
    }

    private void backControll() {
        // Back closes the screen from step 4, returns from step 2 to re-entering the old password,
        // and goes from step 3 straight to the wallet.
        if (showState == 4)
            finish();
        else if (showState == 2) {
            swichView(4);
        } else if (showState == 3) {
            toMyWalletActivity();
        }
    }

    private String checkSinglePassword(String password) {
        // Returns null when valid and the toast text otherwise. A length of six is the only rule.
        if (password.length() != 6)
            return "请正确输入6位支付密码";
        return null;
    }
}

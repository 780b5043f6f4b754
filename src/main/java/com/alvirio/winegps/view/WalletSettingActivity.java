/*
 * A static menu page. onCreate sets the title and routes the back button and both rows to the one
 * onClick, which tells them apart by view id. Each row starts its screen on top of this one
 * without finishing it, so pressing back returns here.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.databinding.ActivityWalletSettingBinding;

/**
 * 钱包设置: opened from the wallet once a pay password exists. It leads to changing the pay
 * password (the old one is asked first) or to setting a new one with an SMS code when it was
 * forgotten.
 */
public class WalletSettingActivity extends BaseActivity implements View.OnClickListener {

    ActivityWalletSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_setting);
        binding.topBar.topBarTvTitle.setText("钱包设置");
        binding.topBar.topBarBtnBack.setOnClickListener(this);
        binding.rlModificationPayPassword.setOnClickListener(this);
        binding.rlForgetPayPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_bar_btn_back:
                // Back only finishes, returning to the screen beneath.
                finish();
                break;
            case R.id.rl_modification_pay_password:
                startActivity(new Intent(this, ModifyPayPasswordActivity.class));
                break;
            case R.id.rl_forget_pay_password:
                startActivity(new Intent(this, ForgetPayPasswordActivity.class));
                break;
        }
    }
}

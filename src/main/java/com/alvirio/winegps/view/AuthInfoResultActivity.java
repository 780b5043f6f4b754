/*
 * Shows the screen users see while their identity upload is being reviewed; the title-bar back
 * button, the bottom button and the system back key all lead to MyWalletActivity.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.databinding.ActivityAuthInfoResultBinding;

/**
 * 用户上传身份信息后，审核等待结果的页面
 */
public class AuthInfoResultActivity extends BaseActivity implements View.OnClickListener {

    ActivityAuthInfoResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_info_result);
        binding.topBar.topBarTvTitle.setText("认证审核中");
        binding.topBar.topBarBtnBack.setOnClickListener(this);

        binding.btToPersonCenter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both registered views share this listener and act the same, so the clicked view is never
        // checked.
        toWalletActivity();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so system back never just pops this screen.
        toWalletActivity();
    }

    /**
     * 返回我的钱包页面
     */
    private void toWalletActivity(){
        Intent intent = new Intent(this, MyWalletActivity.class);
        // CLEAR_TOP reuses an existing wallet screen in the task and removes everything above it,
        // including this page, instead of stacking another wallet.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}

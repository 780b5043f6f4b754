/*
 * Collects a real name and an ID card number, checks them, and passes both to
 * AuthInfoUpdateActivity as the extras id_card_name and id_card_number. Nothing is saved on this
 * screen.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.databinding.ActivityAuthInfoItemBinding;
import com.alvirio.winegps.utils.toast.ToastUtils;

public class AuthInfoItemActivity extends BaseActivity implements View.OnClickListener {

    ActivityAuthInfoItemBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_auth_info_item);
        init();
    }

    private void init(){
        binding.topBar.topBarTvTitle.setText("实名认证");
        binding.topBar.topBarBtnBack.setOnClickListener(this);

        binding.tvBottomButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.top_bar_btn_back:
                finish();
                break;
            case R.id.tv_bottom_button:
                // Moves on only when every field check passes; otherwise checkInfo has already
                // shown the reason.
                if (checkInfo()){
                    toAuthInfoUpdateActivity();
                }

                break;
        }
    }

    private void toAuthInfoUpdateActivity(){
        Intent intent = new Intent(this,AuthInfoUpdateActivity.class);
        // The next screen must read these exact extra keys to get the typed values.
        intent.putExtra("id_card_name",binding.etName.getText().toString());
        intent.putExtra("id_card_number",binding.etNumber.getText().toString());
        startActivity(intent);
    }

    /**
     * Checks run in order and stop at the first failure, showing that failure's toast. The length
     * test counts characters only, so any 18 characters pass.
     */
    private boolean checkInfo(){
        if (TextUtils.isEmpty(binding.etName.getText().toString())){
            ToastUtils.ToastShow(this,"姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.etNumber.getText().toString())){
            ToastUtils.ToastShow(this,"身份证号码不能为空");
            return false;
        }
        if (binding.etNumber.getText().length()!=18){
            ToastUtils.ToastShow(this,"身份证号码应为18位");
            return false;
        }
        return true;
    }
}

/*
 * Collects an Alipay account holder name and account number, and lets a presenter drive the flow
 * through the AddAccountContract view methods. The presenter supplies one click listener for both
 * the back and confirm buttons. It reads the typed values back through getName and getAccount, and
 * it reports either through showMsgToast or through toVerifyPhoneActivity. That last call carries
 * both values on to the phone verification screen.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.contract.AddAccountContract;
import com.alvirio.winegps.databinding.ActivityAddAccountBinding;
import com.alvirio.winegps.presenter.AddAccountPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.Map;

public class AddAccountActivity extends BaseActivity implements AddAccountContract.View{

    ActivityAddAccountBinding binding;
    AddAccountPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_account);
        // The presenter is created and attached before init because init asks it for the click
        // listener, and presenter.init runs last, once the views are wired.
        presenter = new AddAccountPresenter();
        presenter.attachView(this);
        init();
        presenter.init(this);
    }

    private void init(){
        binding.topBar.topBarTvTitle.setText("添加支付宝账户");
        binding.topBar.topBarBtnBack.setOnClickListener(presenter.getOnClickLisener());
        binding.btnSure.setOnClickListener(presenter.getOnClickLisener());
    }

    @Override
    public <T> void setDatas(T t) {

    }

    @Override
    public String getName() {
        // Returns the raw text, which may be empty; this screen does no checking of it.
        return binding.etName.getText().toString();
    }

    @Override
    public String getAccount() {
        return binding.etAlipayAccount.getText().toString();
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> map) {
        return ParamsUtils.getParams(map);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this,msg);
    }

    @Override
    public void toVerifyPhoneActivity(String name,String account) {
        Intent intent = new Intent();
        intent.putExtra("alipay_name",name);
        intent.putExtra("alipay_account",account);
        intent.setClass(this,VerifyPhone4AddAccountActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the view is detached the field is cleared, so no presenter reference is held once
        // the activity is destroyed.
        presenter.detachView();
        presenter = null;
    }
}

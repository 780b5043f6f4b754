/*
 * Shows the user's first account or, when there is none, an entry for adding one, and returns the
 * chosen account to the caller. The presenter is attached in onCreate and asked to load data in
 * every onResume, so the screen reloads after returning from AddAccountActivity, and it answers
 * through setDatas. The item's tag is set to 1 in the add state and 2 for an existing account
 * before the presenter's click listener handles a tap. onDestroy detaches and drops the presenter.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.MyAliAccountBean;
import com.alvirio.winegps.contract.SelectAccountContract;
import com.alvirio.winegps.databinding.ActivitySelectAccountBinding;
import com.alvirio.winegps.presenter.SelectAccountPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.List;
import java.util.Map;

public class SelectAccountActivity extends BaseActivity implements SelectAccountContract.View {
    SelectAccountPresenter presenter;
    ActivitySelectAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_select_account);
        presenter = new SelectAccountPresenter();
        presenter.attachView(this);
        init();
    }

    private void init() {
        binding.topBar.topBarTvTitle.setText("支付宝账户");
        binding.topBar.topBarBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectAccountActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.init(this);
    }

    @Override
    public <T> void setDatas(T datas) {
        binding.clItem.setOnClickListener(presenter.getOnClickLisener());
        if (datas != null) {
            List<MyAliAccountBean.AccountsBean> data =
                    (List<MyAliAccountBean.AccountsBean>) datas;
            if (data.size() > 0) {
                setAccountInfo(data.get(0));
            } else {
                setAddStatus();
            }
        } else {
            setAddStatus();
        }
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> map) {
        return ParamsUtils.getParams(map);
    }

    private void setAccountInfo(MyAliAccountBean.AccountsBean data) {
        binding.topBar.topBarTvTitle.setText("选择账户");
        // tag 2: an existing account is selected on click
        binding.clItem.setTag(2);
        binding.tvDetail.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("支付宝账户");
        binding.tvDetail.setText(StringUtils.addStart(data.getAccount()));
        binding.ivAddIcon.setVisibility(View.GONE);
    }

    private void setAddStatus() {
        binding.topBar.topBarTvTitle.setText("添加账户");
        // tag 1: a new account is added on click
        binding.clItem.setTag(1);
        binding.tvDetail.setVisibility(View.GONE);
        binding.tvTitle.setText("添加支付宝账户");
        binding.ivAddIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached here to pair with attachView in onCreate.
        presenter.detachView();
        presenter = null;
    }

    @Override
    public void toAddAccountActivity() {
        startActivity(new Intent(this, AddAccountActivity.class));
    }

    @Override
    public void selectedAccount(MyAliAccountBean.AccountsBean data) {
        // Reuses the launching intent to carry the account JSON under "ali_accounts". It is
        // returned with result code 66 rather than RESULT_OK, so the caller has to check for 66.
        Intent intent = getIntent();
        intent.putExtra("ali_accounts", new Gson().toJson(data));
        setResult(66,intent);
        finish();
    }
}

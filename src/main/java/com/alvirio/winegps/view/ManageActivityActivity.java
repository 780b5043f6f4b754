/*
 * Hosts the list of activities the user has joined. A ViewPager holds a single
 * ManageActivityFragment created with Constants.JOINED_ACTIVITY, the radio-group tab bar is
 * hidden, and the top-bar title is shown. The presenter is attached in onCreate and detached in
 * onDestroy, and the back button finishes the screen.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alvirio.winegps.Constants;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.ViewPagerAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.contract.ManageActivityContract;
import com.alvirio.winegps.databinding.ActivityManageActivityBinding;
import com.alvirio.winegps.presenter.ManageActivityPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ManageActivityActivity extends BaseActivity implements ManageActivityContract.View, View.OnClickListener {
    ActivityManageActivityBinding binding;
    ManageActivityPresenter presenter;

    List<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_activity);
        presenter = new ManageActivityPresenter();
        presenter.attachView(this);
        init();
        presenter.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The intent's "code" extra, defaulting to 1, decides whether to refresh: any other value
        // reloads the fragment's data on every resume. The cast works because initNormalPerson
        // puts the ManageActivityFragment at index 0, and onCreate fills fragmentList before any
        // resume.
        int current_tab = getIntent().getIntExtra("code", 1);
        if (current_tab != 1) {
            ((ManageActivityFragment) fragmentList.get(0)).refreshData();
        }
    }

    private void init() {
        initNormalPerson();
        // The adapter is built from fragmentList, so initNormalPerson must run first to fill the
        // list.
        binding.vp.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, null));
        binding.topBarBtnBack.setOnClickListener(this);
    }

    private void initNormalPerson() {
        fragmentList = new ArrayList<>();
        fragmentList.add(ManageActivityFragment.newInstance(Constants.JOINED_ACTIVITY));
        binding.topBarTvTitle.setVisibility(View.VISIBLE);
        binding.rgMaster.setVisibility(View.GONE);
        binding.vp.setOffscreenPageLimit(1);
    }

    @Override
    public <T> void setDatas(T datas) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> params) {
        return ParamsUtils.getParams(params);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_bar_btn_back:
                finish();
                break;
        }
    }

    private void toPublishActivity() {
        startActivity(new Intent(this, PublishActivityActivity.class));
    }
}

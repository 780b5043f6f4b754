/*
 * Shows the wines parsed from a JSON list passed in the launch intent and offers cancel, reshoot
 * and add-manually actions. onCreate attaches the presenter and calls initView, which creates the
 * adapter and click handlers. onResume then fills that adapter, so initView must run first. The
 * presenter is detached and cleared in onDestroy.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.SelectWineToAddAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.contract.SelectWineToAddContract;
import com.alvirio.winegps.databinding.ActivitySelectWineToAddBinding;
import com.alvirio.winegps.homepage.search.CameraActivity;
import com.alvirio.winegps.presenter.SelectWineToAddPresenter;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class SelectWineToAddActivity extends BaseActivity implements SelectWineToAddContract.View, View.OnClickListener {
    ActivitySelectWineToAddBinding binding;
    SelectWineToAddPresenter presenter;
    SelectWineToAddAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_wine_to_add);
        presenter = new SelectWineToAddPresenter();
        presenter.attachView(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume and reads the launch intent's msg extra, so the same list is
        // parsed again each time the screen returns to the foreground. Gson uses a TypeToken to
        // get List<GoodsBean>, because a plain class cannot carry the element type.
        String result = getIntent().getStringExtra("msg");
        if (result != null) {
            Type type = new TypeToken<List<GoodsBean>>() {
            }.getType();
            List<GoodsBean> beans = new Gson().fromJson(result, type);
            if (beans != null) {
                adapter.setDataList(beans);
                adapter.notifyDataSetChanged();
            }
            // A null result, such as from JSON null, or an empty array shows the not-recognised
            // toast. An empty list still replaces the adapter's data first.
            if (beans == null || beans.size() == 0) {
                showMsgToast("未识别到相应的酒，请重试");
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    private void initView() {
        binding.topBar.topBarTvTitle.setText("选择红酒");
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.btnCancel.setOnClickListener(this);
        binding.btnReshoot.setOnClickListener(this);
        binding.topBar.topBarBtnBack.setOnClickListener(this);
        binding.tvToAddInfo.setOnClickListener(this);
        adapter = new SelectWineToAddAdapter();
        binding.rv.setAdapter(adapter);
        binding.tvToAddInfo.setOnClickListener(this);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    @Override
    public <T> void setDatas(T o) {
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> params) {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                Intent cancel = new Intent(this, SelectPhotoWineInfoActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if SelectPhotoWineInfoActivity is already in the
                // task, the activities above it are finished, this one included, so it ends up on
                // top rather than stacked above this screen.
                cancel.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(cancel);
                break;
            case R.id.btn_reshoot:
                // Reshoot opens CameraActivity without the type extra that
                // SelectPhotoWineInfoActivity passes.
                startActivity(new Intent(this, CameraActivity.class));
                break;
            case R.id.top_bar_btn_back:
                finish();
                break;
            case R.id.tv_to_add_info:
                startActivity(new Intent(this, ModifyAddWineInfoActivity.class));
                break;
        }
    }
}

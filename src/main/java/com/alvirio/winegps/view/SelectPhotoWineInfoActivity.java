/*
 * Screen offering two ways to photograph a wine, each opening CameraActivity with a different type
 * extra. A presenter is attached in onCreate, the view is set up, and the presenter is initialised
 * with this activity. In onDestroy the presenter is detached and dropped. Apart from these steps,
 * the view callbacks only show toasts.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.contract.SelectPhotoWineInfoContract;
import com.alvirio.winegps.databinding.ActivitySelectPhotoWineInfoBinding;
import com.alvirio.winegps.homepage.search.CameraActivity;
import com.alvirio.winegps.presenter.SelectPhotoWineInfoPresenter;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.Map;

public class SelectPhotoWineInfoActivity extends BaseActivity implements SelectPhotoWineInfoContract.View, View.OnClickListener {
    ActivitySelectPhotoWineInfoBinding binding;
    SelectPhotoWineInfoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_photo_wine_info);
        presenter = new SelectPhotoWineInfoPresenter();
        // Attaching first means the view is already set when init runs after initView.
        presenter.attachView(this);
        initView();
        presenter.init(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching and then clearing the field releases the presenter's link to this activity
        // once it is destroyed.
        presenter.detachView();
        presenter = null;
    }

    private void initView() {
        binding.topBar.topBarTvTitle.setText("添加红酒");
        binding.topBar.topBarBtnBack.setOnClickListener(this);
        binding.tvToPhotoInfo.setOnClickListener(this);
        binding.tvToPhotoLabel.setOnClickListener(this);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    @Override
    public <T> void setDatas(T t) {

    }

    @Override
    public Map<String, String> baseParams(Map<String, String> params) {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_bar_btn_back:
                finish();
                break;
            case R.id.tv_to_photo_info:
                // Both buttons launch the same CameraActivity and differ only in the type extra: 2
                // here and 1 for the label button. This screen stays on the back stack underneath.
                Intent toPhoto2Info = new Intent(this, CameraActivity.class);
                toPhoto2Info.putExtra("type", 2);
                startActivity(toPhoto2Info);
                break;
            case R.id.tv_to_photo_label:
                Intent toPhoto2Label = new Intent(this, CameraActivity.class);
                toPhoto2Label.putExtra("type", 1);
                startActivity(toPhoto2Label);
                break;
        }
    }
}

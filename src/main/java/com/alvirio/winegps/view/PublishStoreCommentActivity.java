/*
 * Lets the user write a comment about a shop and attach pictures, acting as the view half of a
 * presenter contract. onCreate creates and attaches the presenter, wires the buttons to the
 * presenter's click listener, and then calls presenter.init. Picture requests come back through
 * onActivityResult, which passes file paths to the grid's AddableGridViewAdapter. The camera
 * target file is saved to the instance state and read back on recreation, so a result that arrives
 * after the activity was rebuilt can still find it.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.AddableGridViewAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.contract.PublishStoreCommentContract;
import com.alvirio.winegps.databinding.ActivityPublishStoreCommentBinding;
import com.alvirio.winegps.presenter.PublishStoreCommentPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.TakePictureUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;
import java.util.Map;

public class PublishStoreCommentActivity extends BaseActivity implements PublishStoreCommentContract.View {
    PublishStoreCommentPresenter presenter;
    ActivityPublishStoreCommentBinding binding;
    /**
     * Camera capture target created in toSelectPic and read back under request 101; it is kept
     * across recreation through the "outputImageFile" bundle key.
     */
    File outputImageFile;
    Uri imageUri;
    CustomAlertDialogBuilder cancelDialog;
    String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start has a null bundle, so the field stays null until toSelectPic sets it.
        String savedImagePath = savedInstanceState == null ? null : savedInstanceState.getString("outputImageFile");
        if (savedImagePath != null) {
            outputImageFile = new File(savedImagePath);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_store_comment);
        // The presenter must exist before init(), because init reads presenter.onClickListener.
        presenter = new PublishStoreCommentPresenter();
        presenter.attachView(this);
        init();
        presenter.init(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches before the reference is dropped, so the presenter no longer holds this
        // activity.
        presenter.detachView();
        presenter = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outputImageFile != null) {
            outState.putString("outputImageFile", outputImageFile.getAbsolutePath());
        }
    }

    private void init() {
        // Cancel, publish and back clicks all go to the presenter's listener, not to this
        // activity.
        binding.btnCancel.setOnClickListener(presenter.onClickListener);
        binding.btnPublish.setOnClickListener(presenter.onClickListener);
        binding.topBar.topBarBtnBack.setOnClickListener(presenter.onClickListener);
        // Shop id and title come from the launching intent; getShopId returns null if "id" was not
        // supplied.
        shopId = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        binding.topBar.topBarTvTitle.setText(name);
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    @Override
    public <T> void setDatas(T datas) {

    }

    @Override
    public String getContent() {
        return binding.etComment.getText().toString();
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
    public void showCancelDialog() {
        // Built once and reused: confirm finishes the activity, cancel only dismisses the dialog.
        if (cancelDialog == null) {
            cancelDialog = new CustomAlertDialogBuilder(this)
                    .setContent("确认取消编辑")
                    .setTitle("提示")
                    .setNegativeText(getResources().getString(R.string.cancel))
                    .setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelDialog.getDialog().dismiss();
                        }
                    })
                    .setPositiveText(getResources().getString(R.string.confirm))
                    .setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });

        }
        // Skipping show while already visible keeps repeated taps from stacking dialogs.
        if (!cancelDialog.isShowing()) {
            cancelDialog.show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so an unused capture file is simply left behind.
        if (resultCode == RESULT_OK) {
            //成功获取返回消息
            switch (requestCode) {
                case 101:
                    // Depends on outputImageFile being set by toSelectPic or restored in onCreate.
                    String path = outputImageFile.getAbsolutePath();
                    showProgress("正在获取");
                    ((AddableGridViewAdapter) binding.gvPicture.getAdapter()).addFilePath(path);
                    break;

                case 102:
                    showProgress("正在获取");
                    // Gallery picks come back as a list of paths, all added to the grid at once.
                    List<String> list = Matisse.obtainPathResult(data);
                    ((AddableGridViewAdapter) binding.gvPicture.getAdapter()).addFilePathList(list);
                    break;
                default:
                    break;
            }

        }
    }


    @Override
    public void toSelectPic() {
        //准备拍照和选择图片的事情
        outputImageFile = new File(getExternalCacheDir(),
                String.format("winegps_%s.jpg", String.valueOf(System.currentTimeMillis())));
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(PublishStoreCommentActivity.this, "com.alvirio.winegps.fileprovider", outputImageFile);
        } else {
            imageUri = Uri.fromFile(outputImageFile);
        }
        // Casts the grid adapter, so setGridLayoutAdapter must already have run; the adapter's
        // blank count is passed as the last argument.
        TakePictureUtils.takePicture(this, imageUri, true, null, null, ((AddableGridViewAdapter) binding.gvPicture.getAdapter()).getBlankNumber());

    }

    @Override
    public void setGridLayoutAdapter(AddableGridViewAdapter addableGridViewAdapter) {
        binding.gvPicture.setAdapter(addableGridViewAdapter);
    }
}

/*
 * Lets the user post a wine note for one goods item, made of a comment, an optional vintage year
 * and pictures. The activity is the view side of PublishNormalWineNotesPresenter. The presenter
 * owns the button click listener and the picture adapter, and it reads the goods id, comment, year
 * attribute and base params back through the view methods. Camera and album results are passed to
 * the presenter. The presenter must exist before init() runs, because init wires its listener. It
 * is detached and dropped in onDestroy.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.AddableGridViewAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.contract.PublishNormalWineNotesContract;
import com.alvirio.winegps.databinding.ActivityPublishNormalWineNotesBinding;
import com.alvirio.winegps.presenter.PublishNormalWineNotesPresenter;
import com.alvirio.winegps.utils.CameraUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.TakePictureUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;
import com.alvirio.winegps.widget.DialogSelectListDataBuilder;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishNormalWineNotesActivity extends BaseActivity implements
        PublishNormalWineNotesContract.View, View.OnClickListener {

    ActivityPublishNormalWineNotesBinding binding;
    PublishNormalWineNotesPresenter presenter;
    /**
     * Camera target file, kept in saved state so a camera result after recreation still finds its
     * path.
     */
    File outputImageFile;
    CameraUtils cameraUtils;
    Uri picUri;
    Uri imageUri;
    /**
     * Taken from the launching intent's "id" extra and handed to the presenter through getGoodsId.
     */
    String goodsId;
    CustomAlertDialogBuilder cancelDialog;
    DialogSelectListDataBuilder listDataBuilder;
    List<Integer> yearsList; // 1950-2050

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("outputImageFile") != null)
            outputImageFile = new File(savedInstanceState.getString("outputImageFile"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_normal_wine_notes);
        // Creation, attachView, init() and presenter.init must run in this order. init() reads
        // presenter.onClickListener, and presenter.init can call back into a view that is fully
        // wired.
        presenter = new PublishNormalWineNotesPresenter();
        presenter.attachView(this);
        init();
        presenter.init(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outputImageFile != null)
            outState.putString("outputImageFile", outputImageFile.getAbsolutePath());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    private void init() {
        binding.btnCancel.setOnClickListener(presenter.onClickListener);
        binding.btnPublish.setOnClickListener(presenter.onClickListener);
        binding.etWineYear.setOnClickListener(this);
        binding.topBar.topBarBtnBack.setOnClickListener(presenter.onClickListener);
        goodsId = getIntent().getStringExtra("id");
    }

    @Override
    public String getGoodsId() {
        return goodsId;
    }

    @Override
    public String getContent() {
        // An empty comment is reported as null rather than "".
        return binding.etComment.getText().toString().isEmpty() ?
                null : binding.etComment.getText().toString();
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> map) {
        return ParamsUtils.getParams(map);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    @Override
    public void showCancelDialog() {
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

        // Shows the built dialog directly and skips showing it when it is already open.
        if (!cancelDialog.isShowing())
            cancelDialog.getDialog().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // photo taken with the camera
                case 101:
                    // Relies on outputImageFile having been set by toSelectPic or restored in
                    // onCreate.
                    String path = outputImageFile.getAbsolutePath();
                    presenter.addPic(path);
                    break;
                // pictures picked from the album
                case 102:
                    List<String> pathList = Matisse.obtainPathResult(data);
                    presenter.addPicList(pathList);
                    break;
                default:
                    break;
            }
        }
    }

    private void callCamera() {
        if (cameraUtils == null)
            cameraUtils = new CameraUtils();
        picUri = CameraUtils.getOutputFileUri();
        Intent chooserIntent = cameraUtils.createChooseIntent(this, picUri);
        startActivityForResult(chooserIntent, 3001);
    }

    @Override
    public void toSelectPic() {
        outputImageFile = new File(getExternalCacheDir(),
                String.format("winegps_%s.jpg", String.valueOf(System.currentTimeMillis())));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.alvirio.winegps.fileprovider", outputImageFile);
        } else {
            imageUri = Uri.fromFile(outputImageFile);
        }
        // The presenter's adapter supplies how many picture slots remain.
        TakePictureUtils.takePicture(this, imageUri, true, null, null, presenter.getAdapter().getBlankNumber());

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setGridLayoutAdapter(AddableGridViewAdapter adapter) {
        binding.gvPicture.setAdapter(adapter);
    }

    @Override
    public <T> void setDatas(T datas) {

    }

    /**
     * Wraps the year in a one-element JSON array of name/value objects. For 2015 this gives
     * [{"name":"年份","value":"2015"}]. An empty year field returns null.
     */
    @Override
    public String getAttr() {
        if (!binding.etWineYear.getText().toString().isEmpty()) {
            List<Map<String, String>> attrs = new ArrayList<>();
            Map<String, String> map = new HashMap<>();
            map.put("name", "年份");
            map.put("value", binding.etWineYear.getText().toString());
            attrs.add(map);
            return new Gson().toJson(attrs);
        } else {
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.et_wine_year) {
            // On confirm, the year picked in the dialog is written into the tapped field and the
            // dialog closes.
            showListDataBuilder(getYearsList(), "请选择红酒年份", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((TextView) v).setText(listDataBuilder.getSelectedData());
                    listDataBuilder.dismiss();
                }
            });
        }
    }

    /**
     * Built once: 101 entries, from 1950 to 2050 inclusive.
     */
    private List getYearsList() {

        if (yearsList == null) {
            yearsList = new ArrayList<>();
            for (int i = 1950; i <= 2050; i++)
                yearsList.add(i);
        }
        return yearsList;

    }

    /**
     * One dialog builder is reused, and each call resets its title, data and confirm listener
     * before showing it.
     */
    private void showListDataBuilder(List listData, String title, View.OnClickListener confirmListener) {
        if (listDataBuilder == null) {
            listDataBuilder = new DialogSelectListDataBuilder(this);
        }

        listDataBuilder.setTitle(title)
                .setListData(listData)
                .setConfirmListener(confirmListener).show();
    }


}

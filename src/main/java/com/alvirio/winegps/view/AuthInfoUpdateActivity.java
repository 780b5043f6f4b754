/*
 * Collects the front and back ID card photos, from the camera or an album picker, hands each to
 * AuthInfoUpdatePresenter for upload, and shows the uploaded image. The presenter reports back
 * through setFrontImageCode/setBackImageCode and refreshFrontCard/refreshBackCard. Each shown path
 * is kept as the tag of a spacer view, and getFrontImageCodeString/getBackImageCodeString read it
 * back for submission. uploadedPic blocks submission until both codes are 200. The camera output
 * file is shared between takeCardPicture and onActivityResult, and it survives recreation through
 * the saved instance state.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.contract.AuthInfoUpdateContract;
import com.alvirio.winegps.databinding.ActivityAuthInfoUpdateBinding;
import com.alvirio.winegps.presenter.AuthInfoUpdatePresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.TakePictureUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;
import java.util.Map;

public class AuthInfoUpdateActivity extends BaseActivity implements AuthInfoUpdateContract.View {
    ActivityAuthInfoUpdateBinding binding;
    AuthInfoUpdatePresenter presenter;
    /**
     * Stays -1 until the presenter reports a result; uploadedPic accepts only 200 for either side.
     */
    int frontImgCode = -1; // 正面照片的上传状态码
    int backImgCode = -1; // 反面照片的上传状态码

    String idCardName; // 身份证姓名
    String idCardNumber; //身份证号

    /**
     * Target written by the camera app; cases 5 and 7 of onActivityResult read its path, so it
     * must be set before a camera result arrives.
     */
    File outputImageFile;
    Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_info_update);
        // Restores the camera file path if the activity was recreated while the camera was open;
        // without it outputImageFile would be null when the camera result is handled.
        if (savedInstanceState != null) {
            String savedImagePath = savedInstanceState.getString("output_image_file");
            if (savedImagePath != null) {
                outputImageFile = new File(savedImagePath);
            }
        }
        // The presenter must exist before init(), because init() attaches
        // presenter.onClickListener to the card images and the bottom button.
        presenter = new AuthInfoUpdatePresenter();
        presenter.attachView(this);
        init();
        presenter.init(this);
    }

    private void init() {
        Intent intent = getIntent();
        // Name and number come unchanged from the launching intent and are only handed out through
        // getName/getPersonId; missing extras give null.
        idCardName = intent.getStringExtra("id_card_name");
        idCardNumber = intent.getStringExtra("id_card_number");

        binding.topBar.topBarTvTitle.setText("实名认证");
        binding.topBar.topBarBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthInfoUpdateActivity.this.finish();
            }
        });

        binding.ivPersonCardFront.setOnClickListener(presenter.onClickListener);
        binding.ivPersonCardBack.setOnClickListener(presenter.onClickListener);
        binding.btBottom.setOnClickListener(presenter.onClickListener);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outputImageFile != null) {
            outState.putString("output_image_file", outputImageFile.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter first so it drops its reference to this view, then releases it.
        presenter.detachView();
        presenter = null;
    }

    @Override
    public <T> void setDatas(T data) {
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
    public void takeCardPicture(int x, int y) {
        // The file name joins the current millis with 6 random characters, so two shots in the
        // same millisecond still get distinct files.
        outputImageFile = new File(presenter.getPath(),
                String.format("winegps_%s%s.jpg",
                        String.valueOf(System.currentTimeMillis()), CharacterUtils.getRandomString(6)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.alvirio.winegps.fileprovider",
                    outputImageFile);
        } else {
            imageUri = Uri.fromFile(outputImageFile);
        }
        TakePictureUtils.takePicture(this, imageUri, true, x, y, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the previous image and status code stay in
        // place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only the first album path is uploaded; an empty or null result shows a failure
                // toast instead.
                case 4: // 从相册选择正面照片
                    List<String> selectFrontList = Matisse.obtainPathResult(data);
                    if (selectFrontList != null && selectFrontList.size() != 0) {
                        presenter.uploadImageFront(selectFrontList.get(0));
                    } else {
                        ToastUtils.ToastShow(this, "获取图片失败");
                    }
                    break;
                case 6: // 从相册选择反面照片
                    List<String> selectBackList = Matisse.obtainPathResult(data);
                    if (selectBackList != null && selectBackList.size() != 0) {
                        presenter.uploadImageBack(selectBackList.get(0));
                    } else {
                        ToastUtils.ToastShow(this, "获取图片失败");
                    }
                    break;

                // The camera writes to the URI passed in takeCardPicture, so the image is read
                // from outputImageFile rather than from data.
                case 5: // 拍摄正面照片
                    String takeFrontImagePath = outputImageFile.getAbsolutePath();
                    presenter.uploadImageFront(takeFrontImagePath);
                    break;

                case 7: // 拍摄反面照片
                    String takeBackImagePath = outputImageFile.getAbsolutePath();
                    presenter.uploadImageBack(takeBackImagePath);
                    break;
            }
        }
    }

    @Override
    public void refreshBackCard(String path) {
        // The path is stored as the spacer's tag; that tag is the value later returned by
        // getFrontImageCodeString/getBackImageCodeString.
        binding.vSpacerBack.setVisibility(View.GONE);
        binding.vSpacerBack.setTag(path);
        Glide.with(this)
                .load(path)
                .into(binding.ivPersonCardBack);
    }

    @Override
    public void refreshFrontCard(String path) {
        binding.vSpacerFront.setVisibility(View.GONE);
        binding.vSpacerFront.setTag(path);
        Glide.with(this)
                .load(path)
                .into(binding.ivPersonCardFront);
    }

    @Override
    public String getName() {
        return idCardName;
    }

    @Override
    public String getPersonId() {
        return idCardNumber;
    }

    @Override
    public void setBackImageCode(int code) {
        backImgCode = code;
    }

    @Override
    public void setFrontImageCode(int code) {
        frontImgCode = code;
    }

    /**
     * 判断是否上传了正反面照片
     */
    @Override
    public boolean uploadedPic() {
        // The front side is checked first, so when both sides are missing only the front-side
        // message is shown.
        if (frontImgCode != 200) {
            showMsgToast(getResources().getString(R.string.upload_front_pic_frist));
            return false;
        }
        if (backImgCode != 200) {
            showMsgToast(getResources().getString(R.string.upload_back_pic_frist));
            return false;
        }

        return true;
    }

    @Override
    public String getFrontImageCodeString() {
        // Returns the path set by refreshFrontCard, or null if no front image has been shown yet.
        return (String) binding.vSpacerFront.getTag();
    }

    @Override
    public String getBackImageCodeString() {
        return (String) binding.vSpacerBack.getTag();
    }

    @Override
    public void toAuthWaitActivity() {
        // This form is finished so that back from the result page cannot return to it.
        Intent intent = new Intent(this, AuthInfoResultActivity.class);
        startActivity(intent);
        finish();
    }
}

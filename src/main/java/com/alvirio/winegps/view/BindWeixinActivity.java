/*
 * Offers to bind the logged-in account to WeChat and, when skipped, prompts for a nickname and
 * avatar. Binding sends a SendAuth request through MyApplication.api. The answer arrives as a
 * "WXEntryActivity.action" broadcast: the receiver is registered in onCreate and unregistered in
 * onDestroy, and its openid is posted with the user id to addOpenId. Skipping opens
 * AddUserInfoDialog when the stored user has no head image. The avatar is taken by camera or
 * album, cropped, re-saved as PNG and handed to the dialog, and updateUserInfo uploads name and
 * image as multipart parts. A code 200 reply updates the stored user and closes the page.
 */
package com.alvirio.winegps.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.AutoLoginResultBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.databinding.ActivityBindWeixinBinding;
import com.alvirio.winegps.retrofit.DealImageParamsListUtils;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.TakePictureUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.dialog.AddUserInfoDialog;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class BindWeixinActivity extends BaseActivity implements View.OnClickListener {
    ActivityBindWeixinBinding binding;
    UserInfoBean userEntity;
    AddUserInfoDialog addUserInfoDialog;
    RetrofitServiceInterface.ThirdAppService service;
    RetrofitServiceInterface.MyCenterService myCenterService;
    File outputImageFile;
    Uri imageUri;
    /**
     * Name of the crop output; set when a crop is started (requests 101/102) and read again when
     * the crop result (103) arrives, so both steps must use the same value.
     */
    String cropName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_weixin);

        service = ServiceGenerator.createService(RetrofitServiceInterface.ThirdAppService.class);
        myCenterService = ServiceGenerator.createService(RetrofitServiceInterface.MyCenterService.class);

        // Views and stored user are set up before the receiver is registered; onDestroy
        // unregisters unconditionally, relying on this registration.
        initView();
        initData();
        initService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(wxbroadcastReceiver);
    }

    private void initData() {
        userEntity = GetUserInfoUtils.getUserInfoBean(this);
    }

    private void initService() {
        IntentFilter intentFilter = new IntentFilter("WXEntryActivity.action");
        // NOT_EXPORTED limits delivery to broadcasts sent from this app.
        ContextCompat.registerReceiver(this, wxbroadcastReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void initView() {
        binding.btnToBinding.setOnClickListener(this);
        binding.tvNextTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This listener serves both the activity's buttons and the dialog's views (set in
        // initAddUserInfoDialog), so ids from both layouts are handled here.
        switch (v.getId()) {
            case R.id.btn_to_binding:
                toBindWeixin();
                break;

            case R.id.tv_positive:
                updateUserInfo();
                break;

            case R.id.iv_headimg:
                selectPic();
                break;

            case R.id.iv_close:
                addUserInfoDialog.dismiss();
                break;

            // Declining to fill in details also leaves this page.
            case R.id.tv_negative:
                addUserInfoDialog.dismiss();
                finish();
                break;

            case R.id.tv_next_time:
                // The dialog appears only when a stored user exists and its head image is null or
                // empty; otherwise, including when no user is stored, the page just closes.
                if (userEntity != null
                        && (userEntity.getHeadimg() == null || userEntity.getHeadimg().isEmpty())) {
                    showAddUserInfoDialog();
                } else {
                    finish();
                }
                break;
        }
    }

    private void selectPic() {
        // Named by millis only, in the external cache directory.
        outputImageFile = new File(getExternalCacheDir(),
                String.format("winegps_%s.jpg", String.valueOf(System.currentTimeMillis())));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.alvirio.winegps.fileprovider",
                    outputImageFile);
        } else {
            imageUri = Uri.fromFile(outputImageFile);
        }
        TakePictureUtils.takePicture(this, imageUri, true, null, null, 1);
    }

    /**
     * 绑定微信
     */
    private void toBindWeixin() {
        // Without a login, or without stored user info, nothing is sent.
        if (ToLoginDialogUtils.checkLogin(this)) {
            if (GetUserInfoUtils.getUserInfoBean(this) == null) {
                return;
            }

            if (!MyApplication.api.isWXAppInstalled()) {
                ToastUtils.ToastShow(this, "您还未安装微信客户端");
            } else {
                // send oauth request
                final SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks for access to the WeChat user's profile; state is returned
                // unchanged by WeChat with the response.
                req.scope = "snsapi_userinfo";
                req.state = "com.alvirio.winegps";
                req.transaction = "test";

                // The response does not return here; it arrives through wxbroadcastReceiver.
                MyApplication.api.sendReq(req);
            }
        }

    }

    /**
     * 显示提示补全用户信息的对话框
     */
    private void showAddUserInfoDialog() {
        // Created once and reused, so the chosen head image path and listener persist across
        // shows.
        if (addUserInfoDialog == null) {
            initAddUserInfoDialog();
        }

        addUserInfoDialog.show();
    }

    /**
     * 初始化修改用户信息的对话框
     */
    private void initAddUserInfoDialog() {
        addUserInfoDialog = new AddUserInfoDialog(this);
        addUserInfoDialog.setOnClickListener(this);
    }

    BroadcastReceiver wxbroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String wxcode = intent.getStringExtra("WX");
            String openid = intent.getStringExtra("openid");

            // Only a "1" result triggers binding; any other value is ignored with no message.
            if ("1".equals(wxcode)) {
                bindAccount(openid);
            }

        }

    };

    /**
     * 微信授权之后，绑定账号并返回最新信息
     */
    private void bindAccount(String openId) {
        showProgress("正在绑定");

        String uid = GetUserInfoUtils.getUserID(this);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", uid);
        Map<String, String> paramsMap = ParamsUtils.getParams(map);
        // The openid is added to the map returned by getParams, after the user id has gone through
        // it.
        paramsMap.put("wxopenid", openId);
        // Whatever the operator order, the request runs on the io scheduler and results are
        // delivered on the main thread.
        service.addOpenId(ParamsUtils.Map2RequestBodyMap(paramsMap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AutoLoginResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AutoLoginResultBean autoLoginResultBean) {
                        dismissProgress();
                        ToastUtils.ToastShow(BindWeixinActivity.this, autoLoginResultBean.getMsg());
                        // The server message is toasted either way; only code 200 copies the new
                        // wxopenid into the cached user, saves it and closes the page.
                        if (autoLoginResultBean.getCode() == 200) {
                            userEntity.setWxopenid(autoLoginResultBean.getUserinfo().getWxopenid());
                            GetUserInfoUtils.saveUserInfoBean(userEntity);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtils.RequestFail(BindWeixinActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 102: // 从相册选择
                    // Only the first selected path is cropped, under a fresh name with 16 random
                    // characters.
                    if (Matisse.obtainPathResult(data) !=null && Matisse.obtainPathResult(data).size()>0){
                        cropName = String.format("image_%s.jpg", CharacterUtils.getRandomString(16));
                        TakePictureUtils.startImageZoom(this, Matisse.obtainPathResult(data).get(0), cropName);
                    }else {
                        ToastUtils.ToastShow(this, "图片选择失败");
                    }

                    break;

                case 101: // 拍照
                    // The camera wrote to outputImageFile through the URI from selectPic, so that
                    // file is cropped.
                    String takeImagePath = outputImageFile.getAbsolutePath();
                    cropName = String.format("image_%s.jpg", CharacterUtils.getRandomString(16));
                    TakePictureUtils.startImageZoom(this, takeImagePath, cropName);
                    break;

                case 103: // 裁剪完成
                    if (resultCode == RESULT_OK) {
                        // The crop is read from the root of external storage under cropName,
                        // matching the name given to startImageZoom.
                        Uri uri = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/"
                                + cropName);
                        try {
                            Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                            // E.g. image_<16 chars>.jpg becomes image_<16 chars>.png for the
                            // re-saved copy.
                            String pngName = cropName.replace(".jpg", ".png");
                            TakePictureUtils.saveBitmap(bitmap, pngName);
                            // If decoding yields no bitmap, the dialog keeps whatever head image
                            // it had before.
                            if (bitmap != null) {
                                // This path is built here by hand, so it depends on saveBitmap
                                // writing into userInfo under external storage with the same name.
                                String path = Environment.getExternalStorageDirectory().getPath()
                                        + "/userInfo/" + pngName;
                                addUserInfoDialog.setHeadImagePath(path);
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            CrashReport.postCatchedException(e);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 修改用户信息
     */
    private void updateUserInfo() {
        // The name must be non-blank after trimming, but the untrimmed text is what gets sent.
        if (addUserInfoDialog.getName() == null || addUserInfoDialog.getName().trim().isEmpty()) {
            ToastUtils.ToastShow(this, "请填写昵称");
            return;
        }

        if (addUserInfoDialog.getHeadImagePath() == null || addUserInfoDialog.getHeadImagePath().isEmpty()) {
            ToastUtils.ToastShow(this, "请选择头像");
            return;
        }

        showProgress("正在上传");

        Map<String, String> map = new HashMap<>();
        map.put("user_id", GetUserInfoUtils.getUserID(this));
        Map<String, String> mParamsMap = ParamsUtils.getParams(map);
        mParamsMap.put("name", addUserInfoDialog.getName());

        List<MultipartBody.Part> parts = new ArrayList<>();
        // Each text parameter becomes its own multipart text part; the head image is added last as
        // a file part named headimg.
        for (String key : mParamsMap.keySet()) {
            parts.add(DealImageParamsListUtils.toRequestBodyOfText(key, mParamsMap.get(key)));
        }

        parts.add(DealImageParamsListUtils.toRequestBodyOfImage("headimg",
                new File(addUserInfoDialog.getHeadImagePath())));

        myCenterService.modifyUserInfo(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<AutoLoginResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AutoLoginResultBean autoLoginResultBean) {
                        dismissProgress();
                        ToastUtils.ToastShow(BindWeixinActivity.this, autoLoginResultBean.getMsg());
                        if (autoLoginResultBean.getCode() == 200) {
                            if (addUserInfoDialog != null) {
                                addUserInfoDialog.dismiss();
                            }
                            // Replaces the stored user with the server's returned object, unlike
                            // bindAccount, which patches only wxopenid.
                            GetUserInfoUtils.setUserInfoBean(autoLoginResultBean.getUserinfo());
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(BindWeixinActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

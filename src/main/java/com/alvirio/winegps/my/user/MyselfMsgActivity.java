/*
 * Lets the user view and edit a profile (avatar, nickname, phone, region, sex, age, signature) and
 * bind or unbind a WeChat account. onCreate loads the cached UserInfoBean, and GetData fills the
 * views from it and records the baselines. Each row click opens a PopupWindow or another activity;
 * confirmed choices post Handler messages that update a label, set pending new* values and call
 * changeSaveState to show or hide the save button. Save sends one signed multipart request with
 * only the changed fields plus any cropped avatar file. Avatar editing chains camera or gallery,
 * the system crop activity and saveBitmap through onActivityResult request codes.
 */
package com.alvirio.winegps.my.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.alvirio.winegps.CommentUrl;
import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.AutoLoginResultBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.databinding.ActivityMyselfMsgBinding;
import com.alvirio.winegps.databinding.PopupwindowChangeSignatureBinding;
import com.alvirio.winegps.databinding.PopupwindowNicknameLayoutBinding;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.dialog.CommomDialog;
import com.alvirio.winegps.utils.http.NetUtils;
import com.alvirio.winegps.utils.json.GsonUtil;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import view.wheelview.WheelView;
import view.wheelview.adapter.ArrayWheelAdapter;

/**
 * Implements View.OnClickListener itself, so every row and button registered in initView is
 * handled by the single onClick switch keyed on view id.
 */
public class MyselfMsgActivity extends BaseUserActivity implements View.OnClickListener {

    private ActivityMyselfMsgBinding binding;

    /**
     * Sex picked in the popup. It starts true, so until the user picks, changeSaveState compares
     * the profile's sex against male.
     */
    private boolean isMan = true;
    File outputImageFile;
    /**
     * Output target of the camera app, kept between chooseFromCamera and the CAMERA_CODE result so
     * the same photo can be handed to the crop step.
     */
    Uri imageUri;
    /**
     * Request codes dispatched in onActivityResult: camera and gallery feed the crop step, crop
     * produces the avatar, and SET_PHONE refreshes the views when the phone screen returns 200.
     */
    private static final int CAMERA_CODE = 1;   //拍照请求码
    private static final int GALLERY_CODE = 2;  //相册请求码
    private static final int CROP_CODE = 3;     //裁剪请求码
    private static final int SET_PHONE = 4;     //绑定手机号

    private static final int REQUEST_CODE_CHOOSE_AVATAR = 20;     // 选择头像
    private static final int REQUEST_CODE_CAMAER_AVATAR = 21;     // 拍摄头像


    private Context context;
    /**
     * Single slot shared by every popup this screen opens. closePopupWindow dismisses and clears
     * it, and dispatchTouchEvent reads it to block activity touches while one is showing.
     */
    private PopupWindow popupWindow;
    /**
     * City names for the province currently on the province wheel. It is replaced on each province
     * change and indexed by the city wheel's listener.
     */
    private String[] cities;
    private String[] universities;

    /**
     * Pending edits: null, or 0 for newSex, means unchanged, and the save branch of onClick sends
     * a field only when it is set. newHeadImageUrl is a local file path uploaded as the headimg
     * part.
     */
    private String newAge = null;
    private String newNickname = null;
    private String newHeadImageUrl = null;
    private String newAddress;
    private int newSex = 0;
    /**
     * Signature as loaded by GetData. Both changeSaveState and the save request compare the shown
     * signature text against it.
     */
    private String oldSignature = "";
    private String userID;
    private SharedPreferences sp;
    RetrofitServiceInterface.ThirdAppService service;
    private UserInfoBean userEntity;
    private Map<String, String> oldParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myself_msg);
        context = this;
        // The receiver is registered before any WeChat request can start from this screen and is
        // unregistered in onDestroy. RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
        IntentFilter intentFilter = new IntentFilter("WXEntryActivity.action");
        ContextCompat.registerReceiver(this, wxbroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);//注册监听
        sp = getApplicationContext().getSharedPreferences("SP_USER_INFO", Context.MODE_PRIVATE);
        initView();
        // userEntity may be null. GetData then leaves the views as inflated, and userID stays null
        // for the bind and unbind calls.
        userEntity = GetUserInfoUtils.getUserInfoBean(this);
        if (userEntity != null) {
            userID = userEntity.getUserID();
        }
        // Retrofit service used in this class only by the WeChat bind and unbind requests.
        service = ServiceGenerator.createService(RetrofitServiceInterface.ThirdAppService.class);
        GetData();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Every editable row and both header buttons route to onClick; rows without a listener
        // here are not editable.
        binding.rlMyselfMsgHead.setOnClickListener(this);
        binding.rlMyselfMsgNickname.setOnClickListener(this);
        binding.rlMyselfMsgPhone.setOnClickListener(this);
        binding.rlMyselfMsgArea.setOnClickListener(this);
        binding.rlMyselfMsgSex.setOnClickListener(this);
        binding.rlMyselfMsgAge.setOnClickListener(this);
        binding.rlMyselfSign.setOnClickListener(this);
        binding.rlMyWechat.setOnClickListener(this);
        binding.btnMyselfBack.setOnClickListener(this);
        binding.btnMyselfSave.setOnClickListener(this);
    }

    /**
     * 获取缓存数据显示
     */
    private void GetData() {
        // Renders the cached profile and records oldSignature and oldAddress, the baselines
        // changeSaveState compares against. It runs again after the phone screen reports 200.
        if (userEntity != null) {
            RequestOptions mRequestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop();
            GlideUtils.avatarGlide(this, userEntity.getHeadimg(), binding.imageMyselfMsg, 80);
            binding.tvMyselfMsgNickname.setText(userEntity.getName());
            // A phone that is null, empty or the literal "0" counts as unbound and shows the bind
            // label instead of a number.
            if (userEntity.getPhone() != null && !userEntity.getPhone().equals("0") && !userEntity.getPhone().isEmpty()) {
                binding.tvMyselfMsgPhone.setText(userEntity.getPhone());
            } else {
                binding.tvMyselfMsgPhone.setText("绑定");
            }
            // A non-empty openid means bound. toSetWechat later reads this label text to decide
            // between binding and unbinding.
            if (userEntity.getWxopenid() != null && !TextUtils.isEmpty(userEntity.getWxopenid())) {
                binding.tvMyWechat.setText("解绑");
            } else {
                binding.tvMyWechat.setText("绑定");
            }
            binding.tvSignature.setText(userEntity.getContent());
            binding.rlMyselfSign.setTag(userEntity.getContent());
            oldSignature = userEntity.getContent();

            //设置地址
            if (!TextUtils.isEmpty(userEntity.getAddress()) &&
                    !"null".equals(userEntity.getAddress())) {
                binding.tvMyselfMsgAddress.setText(userEntity.getAddress());
            }
            oldAddress = userEntity.getAddress();

            //设置性别
            if ("1".equals(userEntity.getSex()) || "男".equals(userEntity.getSex())) {
                binding.tvMyselfMsgSex.setText("男");
            } else if ("2".equals(userEntity.getSex()) || "女".equals(userEntity.getSex())) {
                binding.tvMyselfMsgSex.setText("女");
            }

            //设置年龄
            if (userEntity.getAge() != 0) {
                binding.tvMyselfMsgAge.setText(String.valueOf(userEntity.getAge()));
            } else {
                binding.tvMyselfMsgAge.setText("未填写");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Edit rows open popups that report back through handler messages, while the save case builds
     * and sends the upload directly.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_myself_msg_head:           //头像
                getPopupWindow();
                break;
            case R.id.rl_myself_msg_nickname:       //昵称
                AddNickname();
                break;
            case R.id.rl_myself_msg_sex:            //性别
                SelectSex(binding.tvMyselfMsgSex.getText().toString());
                break;
            case R.id.rl_myself_msg_age:            //年龄
                AddAge();
                break;
            // The phone screen is started for a result; a result code of 200 in onActivityResult
            // reruns GetData.
            case R.id.rl_myself_msg_phone:          //手机设置
                Intent intent = new Intent();
                intent.setClass(MyselfMsgActivity.this, SettingPhoneActivity.class);
                startActivityForResult(intent, SET_PHONE);
                break;
            case R.id.rl_myself_msg_area:           //地区
                SelectProvince();
                break;
            case R.id.rl_myself_sign:   //个性签名
                addSignature();
                break;
            case R.id.rl_my_wechat:     //微信绑定、解绑
                toSetWechat();
                break;
            case R.id.btn_myself_back:  //退出页面
                // The save button's visibility doubles as the unsaved-changes flag. When it is
                // visible, leaving needs confirmation, the same as the hardware back key in
                // onKeyDown.
                if (binding.btnMyselfSave.getVisibility() == View.VISIBLE) {
                    new CommomDialog(this, R.style.dialog,
                            "当前修改的信息未提交保存，是否继续退出？", (dialog, confirm) -> {
                        if (confirm) {
                            finish();
                        }
                    }).setTitle("提示").show();
                } else {
                    finish();
                }
                break;

            case R.id.btn_myself_save:  //提交修改信息
                // A millisecond timestamp and a 16-character random nonce go into both the signed
                // string and the request, so each save carries a different signature.
                String times = String.valueOf(System.currentTimeMillis());
                String randomStr = CharacterUtils.getRandomString(16);
                ParamsUtils.getToken(this);
                String user_id = "";

                if (userEntity != null) {
                    user_id = userEntity.getUserID();
                }

                // The signed input is this fixed-order query string ending in key. Only its MD5
                // digest is sent, as signkey, with user_id, timeStamp, nonceStr and signType.
                StringBuilder sb = new StringBuilder();
                sb.append("user_id=").append(user_id)
                        .append("&timeStamp=").append(times)
                        .append("&nonceStr=").append(randomStr)
                        .append("&signType=").append("MD5")
                        .append("&key=").append("YOUR_SIGN_KEY");

                String sign = MD5.md5(sb.toString());

                //参数非文件
                Map<String, String> params = new HashMap<>();
                params.put("user_id", user_id);
                params.put("timeStamp", times);
                params.put("nonceStr", randomStr);
                params.put("signkey", sign);
                params.put("signType", "MD5");

                //发送图片
                List<String> filePaths = new ArrayList<>();
                List<String> names = new ArrayList<>();

                if (newHeadImageUrl != null) {
                    filePaths.add(newHeadImageUrl);
                    names.add("headimg");
                }
                if (newNickname != null) {
                    params.put("name", newNickname);
                }
                if (newAge != null) {
                    params.put("age", newAge);
                }
                if (newAddress != null) {
                    params.put("address", newAddress);
                }
                // 0 means no sex was picked in this session, so the field is left out.
                if (newSex == 1 || newSex == 2) {
                    params.put("sex", String.valueOf(newSex));
                }
                // The signature is compared directly rather than tracked in a field. Clearing a
                // non-empty original therefore sends content as an empty string.
                if (!TextUtils.equals(oldSignature, binding.tvSignature.getText().toString())) {
                    params.put("content", binding.tvSignature.getText().toString());
                }

                // The callback never touches views. It posts message 5 or 6 to handler, which runs
                // on the thread that constructed the activity.
                NetUtils.getInstance().postUploadFiles(CommentUrl.UP_DATA_USER, params, filePaths, names, new NetUtils.MyNetCall() {
                    @Override
                    public void success(Call call, Response response) throws IOException {
                        String data = response.body().string();
                        // A body that is not JSON, or JSON lacking code or msg, posts no message
                        // at all. The user then gets no feedback and the save button stays
                        // visible.
                        if (GsonUtil.isJson(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                int code = jsonObject.getInt("code");
                                String msg = jsonObject.getString("msg");
                                // Code 200 leads to message 5, which hides the save button and
                                // finishes the screen. Any other code shows the server's msg
                                // through message 6.
                                if (code == 200) {
                                    Message message = new Message();
                                    message.what = 5;
                                    message.obj = "修改成功";
                                    handler.sendMessage(message);
                                } else {
                                    Message message = new Message();
                                    message.what = 6;
                                    message.obj = msg;
                                    handler.sendMessage(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void failed(Call call, IOException e) {
                        Message message = new Message();
                        message.what = 6;
                        message.obj = "网络错误";
                        handler.sendMessage(message);
                    }
                });
                break;
        }
    }

    /**
     * Does nothing unless checkAndShowToLogin returns true. The bind label starts the WeChat auth
     * request; any other label text unbinds with type 2.
     */
    private void toSetWechat() {
        if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
            if (binding.tvMyWechat.getText().toString() != null && binding.tvMyWechat.getText().toString().equals("绑定")) {
                if (!MyApplication.api.isWXAppInstalled()) {
                    ToastUtils.ToastShow(this, "您还未安装微信客户端");
                } else {
                    // The auth result does not come back to this method. It arrives through
                    // wxbroadcastReceiver, which calls bindAccount when the broadcast carries WX
                    // equal to "1".
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "com.alvirio.winegps";
                    req.transaction = "test";
                    MyApplication.api.sendReq(req);
                }
            } else {
                unbindAccount(2);
            }
        }
    }

    /**
     * Only type "1" triggers binding, and other types are ignored. The openid extra is passed on
     * as received, even if absent.
     */
    BroadcastReceiver wxbroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("WX");
            String openId = intent.getStringExtra("openid");
            if ("1".equals(type)) {
                bindAccount(openId);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver no longer delivers to a
        // destroyed activity.
        unregisterReceiver(wxbroadcastReceiver);
    }

    /**
     * Builds and shows the full-screen camera/gallery chooser and dims the activity window to 0.7
     * alpha. The dismiss listener restores 1.0 however the popup closes.
     */
    private void initPopupWindow() {
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_camera_gallery_check_layout, null);

        //初始化popupwindow的界面
        popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT, true);

        //popupWindow消失时恢复背景亮度
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });

        //设置popupWindow的动画
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);

        //显示popupWindow时使背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        getWindow().setAttributes(lp);
        // Touches that reach the root view itself, outside the buttons, close the chooser.
        // Returning false leaves the event unconsumed.
        contentView.setOnTouchListener((v, event) -> {
            closePopupWindow();
            return false;
        });
        Button cameraButton = contentView.findViewById(R.id.btn_popup_send_task_camera);
        // Each choice launches its picker and then closes the popup; the picture comes back
        // through onActivityResult.
        cameraButton.setOnClickListener(v -> {
            //调用相机
            chooseFromCamera();
            closePopupWindow();
        });
        Button galleryButton = contentView.findViewById(R.id.btn_popup_send_task_file);
        galleryButton.setOnClickListener(v -> {
            //从相册进行选择
            chooseFromGallery();
            closePopupWindow();
        });
        Button cancleButton = contentView.findViewById(R.id.btn_popup_send_task_cacle);
        cancleButton.setOnClickListener(v -> closePopupWindow());
        // Anchored at the bottom of the root layout. Its full-screen size lets the root view catch
        // touches around the buttons.
        popupWindow.showAtLocation(this.<View>findViewById(R.id.rl_myself_msg), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * A showing popupWindow is closed by this click instead of stacking
     * another.
     */
    private void getPopupWindow() {
        if (null != popupWindow && popupWindow.isShowing()) {
            closePopupWindow();
        } else {
            initPopupWindow();
        }
    }

    /**
     * Clearing the field lets getPopupWindow open a fresh chooser next time and makes
     * dispatchTouchEvent stop blocking. It does nothing when no popup is showing.
     */
    private void closePopupWindow() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /*
     * 启动相机进行拍照
     * */
    private void chooseFromCamera() {
        // Reuses one cache file. An existing file is deleted and recreated empty so an earlier
        // photo is not left in it.
        File outputImage = new File(getExternalCacheDir(), "myself_picture.jpg");
        if (outputImage.exists()) {
            outputImage.delete();
            try {
                outputImage.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT >= 24) {
            //如果是7.0以上版本
            imageUri = FileProvider.getUriForFile(this, "com.alvirio.winegps.fileprovider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage); //获得输出文件的Uri对象
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CAMERA_CODE);
    }

    /*
     * 从相册当中进行选择照片
     * */
    private void chooseFromGallery() {
        // setAction replaces the GET_CONTENT action given to the constructor, so the picker
        // launched is ACTION_PICK on the MediaStore images collection.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");  //只选择图片
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, GALLERY_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_CODE:   //拍照返回数据
                if (resultCode == Activity.RESULT_OK) {
                    startImageZoom(imageUri);
                }
                break;
            case GALLERY_CODE:  //相册返回数据
                // This branch is gated on returned data being present rather than on RESULT_OK.
                if (data != null) {
                    Uri uri = data.getData();
                    ContentResolver cr = this.getContentResolver();
                    // The picked content Uri is resolved to a file path through the DATA column of
                    // the first row. The path is then wrapped again as a FileProvider or file Uri
                    // for the crop activity.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = cr.query(uri, proj, null, null, null);
                    cursor.moveToFirst();
                    @SuppressLint("Range") String path = cursor.getString(cursor.getColumnIndex(proj[0]));
                    cursor.close();
                    File file = new File(path);
                    // A path whose file does not exist stops the flow with a toast instead of
                    // starting the crop.
                    if (file.exists()) {
                        Uri uri2;
                        if (Build.VERSION.SDK_INT >= 24) {
                            uri2 = FileProvider.getUriForFile(this, "com.alvirio.winegps.fileprovider", file);
                        } else {
                            uri2 = Uri.fromFile(file);
                        }
                        startImageZoom(uri2);
                    } else {
                        ToastUtils.ToastShow(this, "无法找到该文件");
                    }
                }
                break;
            case CROP_CODE:     //裁剪返回数据
                if (resultCode == Activity.RESULT_OK) {
                    // Reads back the file startImageZoom told the crop activity to write, so both
                    // places must build the same path.
                    Uri parse = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/image.jpg");
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(parse));
                        if (bitmap != null) {
                            // The bitmap is saved again as the PNG that save uploads, then shown
                            // at once. The save button is revealed directly, without going through
                            // changeSaveState.
                            saveBitmap(bitmap);
                            binding.imageMyselfMsg.setImageBitmap(bitmap);
                            binding.btnMyselfSave.setVisibility(View.VISIBLE);
                            // newHeadImageUrl must equal the path saveBitmap writes, because the
                            // save request uploads that file as headimg.
                            newHeadImageUrl = Environment.getExternalStorageDirectory().getPath() + "/userInfo/headImage.png";
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        CrashReport.postCatchedException(e);
                    }
                }
                break;
            case SET_PHONE:     //设置手机号完毕
                // The phone screen signals success with 200 rather than RESULT_OK. Other codes
                // leave the views as they were.
                if (resultCode == 200) {
                    GetData();
                }
                break;
        }
    }

    /**
     * Asks for a square 1:1 crop scaled to 90×90 and written as JPEG to image.jpg on external
     * storage. With return-data false the bitmap is not in the result Intent, so CROP_CODE must
     * read that file.
     */
    private void startImageZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 24) { //如果大于等于7.0的版本
            // Grants the crop activity read access to a content Uri handed over from the
            // FileProvider.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        //设置可以裁剪
        intent.putExtra("crop", true);
        //设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //设置裁剪图大小
        intent.putExtra("outputX", 90);
        intent.putExtra("outputY", 90);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/image.jpg"));
        //设置输出格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, CROP_CODE);
    }

    /**
     * Writes the cropped bitmap to userInfo/headImage.png on external storage; mkdir creates only
     * that last directory level. Write errors are only printed, and the caller still records the
     * path.
     */
    private void saveBitmap(Bitmap mBitmap) {
        File PHOTO_DIR = new File(Environment.getExternalStorageDirectory() + "/userInfo");
        if (!PHOTO_DIR.exists()) {
            PHOTO_DIR.mkdir();
        }
        File mCurrentPhotoFile = new File(PHOTO_DIR.getAbsolutePath() + "/headImage.png");
        Log.i("图片存储路径", PHOTO_DIR.getAbsolutePath() + "/headImage.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mCurrentPhotoFile);
            // PNG is lossless, so compress ignores the 85 quality value.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 85, fos);
            fos.flush();
            fos.close();
            Log.i("保存图像成功", "++++");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Message protocol: 1 address, 2 sex (read from isMan), 3 nickname, 4 age and 8 signature each
     * update a label and rerun changeSaveState. 5 is a successful save and finishes the screen; 6
     * shows an error text. Created during activity construction, so it runs on the main thread,
     * and background callbacks can post here.
     */
    Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case 1:
                newAddress = msg.obj.toString();
                binding.tvMyselfMsgAddress.setText(newAddress);
                changeSaveState();
                break;
            case 2:
                // Message 2 carries no payload. The sex popup sets isMan before sending it, and
                // newSex 1 or 2 is the code sent on save.
                if (isMan) {
                    binding.tvMyselfMsgSex.setText("男");
                    newSex = 1;
                } else {
                    binding.tvMyselfMsgSex.setText("女");
                    newSex = 2;
                }
                changeSaveState();
                break;
            case 3:
                newNickname = msg.obj.toString();
                binding.tvMyselfMsgNickname.setText(newNickname);
                changeSaveState();
                break;
            case 4:
                // Only the text changes here; newAge was already set when OK was pressed.
                binding.tvMyselfMsgAge.setText(msg.obj.toString());
                changeSaveState();
                break;
            case 5:
                // Hidden before finishing so the screen no longer counts as having unsaved
                // changes.
                binding.btnMyselfSave.setVisibility(View.GONE);
                ToastUtils.ToastShow(this, msg.obj.toString());
                finish();
                break;
            case 6:
                ToastUtils.ToastShow(this, msg.obj.toString());
                break;
            case 8:
                String signature = msg.obj.toString();
                binding.tvSignature.setText(signature);
                changeSaveState();
                break;
        }
        // Returning false lets Handler.handleMessage run too, and its default does nothing.
        return false;
    });

    /*
     * 地址选择
     * */
    private void SelectProvince() {
        // Called before mProvinceDatas and mCitisDatasMap are read below.
        initProvinceDatas();
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_select_province_check_layout, null);
        popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        //popupWindow消失时恢复背景亮度
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });
        //设置popupWindow的动画
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        //显示popupWindow时使背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        getWindow().setAttributes(lp);

        Button cancle = contentView.findViewById(R.id.btn_select_province_clean);
        Button ok = contentView.findViewById(R.id.btn_select_province_ok);
        WheelView wheelView = contentView.findViewById(R.id.wheel_province);// 省

        final WheelView wheelView2 = contentView.findViewById(R.id.wheel_city);//市
        wheelView.addChangingListener((wheel, oldValue, newValue) -> {
            // 当省份改变时更新城市列表
            int i = wheel.getCurrentItem();
            mCurrentProviceName = mProvinceDatas[i];
            cities = mCitisDatasMap.get(mCurrentProviceName);
            // A province with no city list gets one empty entry, so cities[0] and the city wheel
            // always have an item. The posted address then ends with two spaces and no city.
            if (cities == null) {
                cities = new String[]{""};
            }
            mCurrentCityName = cities[0];
            ArrayWheelAdapter arrayWheelAdapter2 = new ArrayWheelAdapter<>(MyselfMsgActivity.this, cities);
            arrayWheelAdapter2.setTextColor(getResources().getColor(R.color.deep_gray_a0));//设置文字颜色
            arrayWheelAdapter2.setSelectTextColor(getResources().getColor(R.color.red_a4));
            wheelView2.setViewAdapter(arrayWheelAdapter2);

            // Resetting to item 0 keeps the city wheel's index inside the new, possibly shorter
            // cities array.
            wheelView2.setCurrentItem(0);
        });
        wheelView2.addChangingListener((wheel, oldValue, newValue) -> {
            // 当市改变时实时更新当前城市name字符串
            int i = wheel.getCurrentItem();
            // The index comes from the city wheel and is read against the cities array last set
            // for the shown province.
            mCurrentCityName = cities[i];
        });
        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter<>(MyselfMsgActivity.this, mProvinceDatas);
        arrayWheelAdapter.setTextColor(getResources().getColor(R.color.deep_gray_a0));//设置文字颜色
        arrayWheelAdapter.setSelectTextColor(getResources().getColor(R.color.red_a4));
        wheelView.setViewAdapter(arrayWheelAdapter);

        // Seeds the province name and cities from the province wheel's starting item, because the
        // changing listeners fire only when a wheel moves.
        int i = wheelView.getCurrentItem();//获取当前选择的省
        mCurrentProviceName = mProvinceDatas[i];
        cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null) {
            cities = new String[]{""};
        }

        ArrayWheelAdapter arrayWheelAdapter2 = new ArrayWheelAdapter<>(MyselfMsgActivity.this, cities);//市
        arrayWheelAdapter2.setTextColor(getResources().getColor(R.color.deep_gray_a0));//设置文字颜色
        arrayWheelAdapter2.setSelectTextColor(getResources().getColor(R.color.red_a4));
        wheelView2.setViewAdapter(arrayWheelAdapter2);
        wheelView2.setCurrentItem(0);

        cancle.setOnClickListener(v -> closePopupWindow());
        ok.setOnClickListener(v -> {
            //选中完毕后确认
            String showTip = mCurrentProviceName + "  " + mCurrentCityName;
            Log.i("当前选中", "省：" + mCurrentProviceName + "市：" + mCurrentCityName);
            Message message = new Message();
            message.what = 1;
            message.obj = showTip;
            handler.sendMessage(message);
            closePopupWindow();
        });

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);// 设置layout在PopupWindow中显示的位置
    }

    /**
     * Address as loaded by GetData, including a raw "null" string. changeSaveState compares
     * newAddress with it, so an untouched address (newAddress null) matches only when this is null
     * too.
     */
    private String oldAddress;

    /*
     * 昵称选择
     * */
    private void AddNickname() {
        // This local binding shadows the activity's field, so the activity's own views are reached
        // through this.binding below.
        PopupwindowNicknameLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popupwindow_nickname_layout, null, false);
        popupWindow = new PopupWindow(binding.getRoot(), RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        //popupWindow消失时恢复背景亮度
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });

        //设置popupWindow的动画
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);

        popupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //显示popupWindow时使背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        getWindow().setAttributes(lp);

        // Tapping the dimmed area around the content dismisses the popup directly. The field stays
        // set, but isShowing then reads false, so touches are no longer blocked.
        binding.llRoot.setOnClickListener((v) -> popupWindow.dismiss());
        binding.clItemRoot.setOnClickListener((view) -> {
        });//拦截内容区域的点击，避免关闭弹窗

        binding.editPopupNickname.setFocusable(true);
        binding.btnPopupNameCancel.setOnClickListener((v) -> closePopupWindow());
        binding.editPopupNickname.setText(this.binding.tvMyselfMsgNickname.getText().toString());
        binding.editPopupNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the length against 6, e.g. 4/6 for a four-character name; it
                // only reports the length.
                binding.tvNicknameWarn.setText(String.valueOf(binding.editPopupNickname.getText().toString().length()) + "/6");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // OK closes the popup and posts the edited text as message 3, which sets newNickname and
        // the label.
        binding.btnPopupNameOk.setOnClickListener(v -> {
            closePopupWindow();
            Message message = new Message();
            message.what = 3;
            message.obj = binding.editPopupNickname.getText().toString();
            handler.sendMessage(message);
        });
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);// 设置layout在PopupWindow中显示的位置
    }

    /*
     * 性别选择
     * */
    private void SelectSex(String sex) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_select_sex_check_layout, null);
        //初始化popupwindow的界面
        popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);

        //popupWindow消失时恢复背景亮度
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });

        //设置popupWindow的动画
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);

        //显示popupWindow时使背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        getWindow().setAttributes(lp);

        RadioGroup radioGroup = contentView.findViewById(R.id.radio_sex_select);
        RadioButton radioButton_1 = contentView.findViewById(R.id.radio_man);
        RadioButton radioButton_2 = contentView.findViewById(R.id.radio_woman);
        // The initial check follows the label text. Anything but the male label checks the female
        // option, including when no sex is shown.
        if (sex.equals("男")) {
            radioButton_1.setChecked(true);
            radioButton_2.setChecked(false);
        } else {
            radioButton_1.setChecked(false);
            radioButton_2.setChecked(true);
        }

        // Only a real change of the checked button fires this listener, so tapping the option
        // already checked leaves the popup open. A change sets isMan before posting message 2.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            switch (i) {
                default:
                    break;
                case R.id.radio_man:
                    isMan = true;
                    handler.sendEmptyMessage(2);
                    closePopupWindow();
                    break;
                case R.id.radio_woman:
                    isMan = false;
                    handler.sendEmptyMessage(2);
                    closePopupWindow();
                    break;
            }
        });

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);// 设置layout在PopupWindow中显示的位置
    }

    /*
     * 年龄选择
     * */
    private void AddAge() {
        // 93 entries from 8 to 100: index i holds i + 8, so index 0 is "8" and index 92 is "100".
        String[] ages = new String[93];
        for (int i = 0; i < ages.length; i++) {
            ages[i] = String.valueOf(i + 8);
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_select_age_check_layout, null);
        //初始化popupwindow的界面
        popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);

        //popupWindow消失时恢复背景亮度
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });

        //设置popupWindow的动画
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);

        //显示popupWindow时使背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        getWindow().setAttributes(lp);

        Button cancle = contentView.findViewById(R.id.btn_popup_age_cancel);
        Button ok = contentView.findViewById(R.id.btn_popup_age_ok);
        WheelView wheelView = contentView.findViewById(R.id.wheel_age);
        // One-element array so the lambdas can share the picked value. It is seeded with ages[0]
        // because the changing listener fires only when the wheel moves.
        final String[] pickedAge = new String[1];
        wheelView.addChangingListener((wheel, oldValue, newValue) -> {
            int i = wheel.getCurrentItem();
            pickedAge[0] = ages[i];
        });
        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter<>(MyselfMsgActivity.this, ages);
        arrayWheelAdapter.setTextColor(getResources().getColor(R.color.deep_gray_a0));//设置文字颜色
        arrayWheelAdapter.setSelectTextColor(getResources().getColor(R.color.red_a4));
        wheelView.setViewAdapter(arrayWheelAdapter);
        wheelView.setCurrentItem(0);
        pickedAge[0] = ages[0];

        cancle.setOnClickListener(v -> closePopupWindow());
        // newAge is assigned here, before message 4 updates the label, so the handler only changes
        // the text.
        ok.setOnClickListener(v -> {
            newAge = pickedAge[0];
            closePopupWindow();
            Message message = new Message();
            message.what = 4;
            message.obj = newAge;
            handler.sendMessage(message);
        });
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);// 设置layout在PopupWindow中显示的位置
    }

    /**
     * Same pattern as AddNickname: a prefilled editor, a length counter and message 8 on OK. The
     * new signature is kept only in tvSignature, and the save branch reads it back from there.
     */
    private void addSignature() {
        PopupwindowChangeSignatureBinding changeSignatureBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popupwindow_change_signature, null, false);
        popupWindow = new PopupWindow(changeSignatureBinding.getRoot(), RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        //popupWindow消失时恢复背景亮度
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });
        //设置popupWindow的动画
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        //显示popupWindow时使背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        getWindow().setAttributes(lp);

        changeSignatureBinding.btnSelectClean.setOnClickListener(v -> closePopupWindow());
        changeSignatureBinding.btnSelectOk.setOnClickListener(v -> {
            closePopupWindow();
            Message message = new Message();
            message.what = 8;
            message.obj = changeSignatureBinding.etSignature.getText().toString();
            handler.sendMessage(message);
        });
        changeSignatureBinding.etSignature.setText(binding.tvSignature.getText().toString());
        changeSignatureBinding.etSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the length against 70, e.g. 12/70 for twelve characters; it
                // only reports the length.
                changeSignatureBinding.tvWarn.setText(String.valueOf(changeSignatureBinding.etSignature.getText().toString().length()) + "/70");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);// 设置layout在PopupWindow中显示的位置
    }

    /**
     * Shows the save button when a shown or pending value differs from its baseline, checked in
     * order: signature, age, nickname, sex, address. The first difference wins, and the button is
     * hidden only when none differs. It reads userEntity directly, so it expects the profile to be
     * loaded.
     */
    private void changeSaveState() {
        // 年龄未填写时按0处理
        String ageText = binding.tvMyselfMsgAge.getText().toString();
        // Example: the label "25" parses to 25, while the placeholder or "" gives 0, which matches
        // a stored age of 0.
        int shownAge = !ageText.isEmpty() && TextUtils.isDigitsOnly(ageText) ? Integer.parseInt(ageText) : 0;
        if (!TextUtils.equals(oldSignature, binding.tvSignature.getText().toString())) {
            binding.btnMyselfSave.setVisibility(View.VISIBLE);
        } else if (shownAge != userEntity.getAge()) {
            binding.btnMyselfSave.setVisibility(View.VISIBLE);
        } else if (!TextUtils.equals(newNickname, userEntity.getName())) {
            binding.btnMyselfSave.setVisibility(View.VISIBLE);
        } else if ((!("1".equals(userEntity.getSex()) || "男".equals(userEntity.getSex())) || !isMan)
                && (!("2".equals(userEntity.getSex()) || "女".equals(userEntity.getSex())) || isMan)) {
            // 当前性别与资料中的性别不一致（资料未设置性别时也视为已修改）
            binding.btnMyselfSave.setVisibility(View.VISIBLE);
        } else if (!TextUtils.equals(newAddress, oldAddress)) {
            // newAddress null against a non-null oldAddress also counts as a change.
            binding.btnMyselfSave.setVisibility(View.VISIBLE);
        } else {
            binding.btnMyselfSave.setVisibility(View.GONE);
        }
    }

    /**
     * wxopenid is added to the map that ParamsUtils.getParams returns for user_id, and the map is
     * sent to addOpenId. Work runs on the io scheduler and results arrive on the main thread, so
     * onNext updates views directly.
     */
    private void bindAccount(String openid) {
        showProgress("正在绑定");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userID);
        Map<String, String> mParams = ParamsUtils.getParams(params);
        mParams.put("wxopenid", openid);
        service.addOpenId(ParamsUtils.Map2RequestBodyMap(mParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AutoLoginResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AutoLoginResultBean s) {
                        dismissProgress();
                        ToastUtils.ToastShow(MyselfMsgActivity.this, s.getMsg());
                        // On 200 the openid from the response is copied into userEntity, the label
                        // flips to unbind and the profile is saved. Any other code only shows the
                        // server message.
                        if (s.getCode() == 200) {
                            userEntity.setWxopenid(s.getUserinfo().getWxopenid());
                            binding.tvMyWechat.setText("解绑");
                            GetUserInfoUtils.saveUserInfoBean(userEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog is dismissed on the error path as well as in onNext.
                        dismissProgress();
                        ToastUtils.RequestFail(MyselfMsgActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mirror of bindAccount through delOpenId, with the type value (2 from toSetWechat) added to
     * the parameters. The subscription is disposed on the activity's DESTROY lifecycle event.
     */
    private void unbindAccount(int type) {
        showProgress("正在解绑");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userID);
        Map<String, String> mParams = ParamsUtils.getParams(params);
        mParams.put("type", String.valueOf(type));
        service.delOpenId(ParamsUtils.Map2RequestBodyMap(mParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<AutoLoginResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AutoLoginResultBean s) {
                        dismissProgress();
                        ToastUtils.ToastShow(MyselfMsgActivity.this, s.getMsg());
                        // On 200 the label returns to bind and the openid is cleared to an empty
                        // string, which GetData also reads as unbound.
                        if (s.getCode() == 200) {
                            binding.tvMyWechat.setText("绑定");
                            userEntity.setWxopenid("");
                            GetUserInfoUtils.setUserInfoBean(userEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                        dismissProgress();
                        ToastUtils.RequestFail(MyselfMsgActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While a popup from this screen is showing, every touch on the activity window is
        // swallowed (returns false) and never reaches its views. Touches inside the popup go to
        // the popup's own window.
        return !(popupWindow != null && popupWindow.isShowing()) && super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat count 0 acts only on the first key-down, so holding back does not stack dialogs.
        // Returning true consumes the key so default back handling does not also finish the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (binding.btnMyselfSave.getVisibility() == View.VISIBLE) {
                new CommomDialog(this, R.style.dialog, "当前修改的信息未提交保存，是否继续退出？", (dialog, confirm) -> {
                    if (confirm) {
                        finish();
                    }
                }).setTitle("提示").show();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

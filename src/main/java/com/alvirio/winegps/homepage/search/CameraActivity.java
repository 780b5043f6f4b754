/*
 * Drives the whole recognise flow in one activity. onCreate reads the mode from the type extra and
 * sets the texts. The take button first checks the camera permission, then has a camera app write
 * into a cache file, and the album button asks a picker for an image. onActivityResult sends
 * either picture to recognise, which scales it, builds the multipart form with user and shop ids
 * and sends it to the service call for the mode. A successful response opens the next page and
 * finishes this one; a failure leaves the activity open for another try. photoFile is the state
 * shared between the launch and the result, and it is saved across recreation.
 */
package com.alvirio.winegps.homepage.search;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.bean.GoodsHandleInfoResultBean;
import com.alvirio.winegps.bean.GoodsHandleListResultBean;
import com.alvirio.winegps.bean.SearchPicResultBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.retrofit.DealImageParamsListUtils;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ModifyAddWineInfoActivity;
import com.alvirio.winegps.view.SearchResultActivity;
import com.alvirio.winegps.view.SelectWineToAddActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Recognises a wine from a picture, taken with the camera app or picked from the gallery, through
 * DistinguishWineInfoService. "type" says what for:
 * <ul>
 * <li>0 (no extra: the home page's camera, the reshoot on the select-wine page) photo search:
 * picsearch gives a name, searched for in SearchResultActivity;</li>
 * <li>1 a merchant adding a wine by its label: goodsLabel gives candidate wines, listed in
 * SelectWineToAddActivity;</li>
 * <li>2 a merchant adding a wine by its information: goodsTag gives the recognised wine, which
 * fills ModifyAddWineInfoActivity (code 201: nothing recognised, the form opens empty with a
 * hint).</li>
 * </ul>
 */
public class CameraActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values of the type extra; any other value gets the search texts and the search call through
     * the default branches.
     */
    public static final int TYPE_SEARCH = 0;
    public static final int TYPE_LABEL = 1;
    public static final int TYPE_INFO = 2;

    /**
     * Request codes that tell apart the two picture results and the permission answer.
     */
    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_GALLERY = 102;
    private static final int REQUEST_CAMERA_PERMISSION = 103;

    /**
     * The longer side of the uploaded picture, in pixels.
     */
    private static final int UPLOAD_MAX_SIDE = 1280;

    /**
     * Read once in onCreate; it picks the texts, the params sent and the service call.
     */
    protected int type;

    private ImageView ivPicture;
    private TextView tvHint;

    /**
     * Where the camera app writes the photo of the current shot.
     */
    private File photoFile;

    /**
     * Created once and reused for every recognition during this activity's life.
     */
    private RetrofitServiceInterface.DistinguishWineInfoService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        type = getIntent().getIntExtra("type", TYPE_SEARCH);
        service = ServiceGenerator.createService(RetrofitServiceInterface.DistinguishWineInfoService.class);
        // The activity may be recreated while the camera app is in front; without this restore,
        // the result would find photoFile null and report a failure.
        if (savedInstanceState != null && savedInstanceState.getString("photo_file") != null) {
            photoFile = new File(savedInstanceState.getString("photo_file"));
        }

        ImageView ivBack = (ImageView) findViewById(R.id.iv_camera_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_camera_title);
        ivPicture = (ImageView) findViewById(R.id.iv_camera_picture);
        tvHint = (TextView) findViewById(R.id.tv_camera_hint);
        Button btnTake = (Button) findViewById(R.id.btn_camera_take);
        Button btnAlbum = (Button) findViewById(R.id.btn_camera_album);

        // The default branch covers TYPE_SEARCH and any unknown type.
        switch (type) {
            case TYPE_LABEL:
                tvTitle.setText("拍摄酒标");
                tvHint.setText("请拍摄红酒正面的酒标");
                break;
            case TYPE_INFO:
                tvTitle.setText("拍摄红酒信息");
                tvHint.setText("请拍摄红酒的信息标签");
                break;
            default:
                tvTitle.setText("拍照识酒");
                tvHint.setText("拍摄酒标，搜索这款红酒");
                break;
        }
        btnTake.setText("拍照");
        btnAlbum.setText("从相册选择");
        ivBack.setOnClickListener(this);
        btnTake.setOnClickListener(this);
        btnAlbum.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may outlive this activity; the target file is needed on return.
        if (photoFile != null) {
            outState.putString("photo_file", photoFile.getPath());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_camera_back:
                finish();
                break;
            case R.id.btn_camera_take:
                takePhoto();
                break;
            case R.id.btn_camera_album:
                pickFromGallery();
                break;
        }
    }

    /**
     * The camera intent needs the CAMERA permission only when the app declares it.
     */
    private void takePhoto() {
        // After asking, it returns; onRequestPermissionsResult calls takePhoto again once the
        // permission is granted.
        if (cameraPermissionDeclared() && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        File dir = new File(getCacheDir(), "camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A new timestamped file for each shot, so a stale earlier photo cannot pass the size
        // check on return.
        photoFile = new File(dir, "wine_" + System.currentTimeMillis() + ".jpg");
        // The authority must be the one the FileProvider is registered under, and the cache
        // "camera" folder must be among its paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.alvirio.winegps.fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the photo through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            showMsgToast("未找到相机");
        }
    }

    private boolean cameraPermissionDeclared() {
        try {
            // Reads this app's own requested permissions from the installed package.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (Manifest.permission.CAMERA.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            CrashReport.postCatchedException(e);
        }
        return false;
    }

    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The openable category asks for URIs that openInputStream can read, which scalePicture
        // relies on.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, REQUEST_GALLERY);
        } catch (ActivityNotFoundException e) {
            showMsgToast("未找到相册");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty result array, for example from an interrupted request, counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                showMsgToast("请允许使用相机");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks end here without a message.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA:
                // With EXTRA_OUTPUT set, the camera returns no data, so success is judged by a
                // non-empty file at photoFile.
                if (photoFile != null && photoFile.exists() && photoFile.length() > 0) {
                    recognise(Uri.fromFile(photoFile));
                } else {
                    showMsgToast("图片选择失败");
                }
                break;
            case REQUEST_GALLERY:
                if (data != null && data.getData() != null) {
                    recognise(data.getData());
                } else {
                    showMsgToast("图片选择失败");
                }
                break;
        }
    }

    /**
     * Shows the picture, scales it into an upload file and sends it to the service of this type.
     */
    private void recognise(Uri pictureUri) {
        File uploadFile = scalePicture(pictureUri);
        if (uploadFile == null) {
            showMsgToast("图片选择失败");
            return;
        }
        // The preview is decoded from the scaled upload file, so it shows exactly what is sent.
        ivPicture.setImageBitmap(BitmapFactory.decodeFile(uploadFile.getPath()));
        tvHint.setText("正在识别…");

        Map<String, String> params = new HashMap<>();
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(this);
        // user_id is added only when ToLoginDialogUtils.checkLogin returns true.
        if (ToLoginDialogUtils.checkLogin(this)) {
            params.put("user_id", GetUserInfoUtils.getUserID(this));
        }
        // shop_id goes only with the two merchant modes, and only when user info exists.
        if (type != TYPE_SEARCH && userInfoBean != null) {
            params.put("shop_id", userInfoBean.getShop_id());
        }
        // The map returned by baseParams replaces the local one, so only its entries are sent.
        params = baseParams(params);
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String key : params.keySet()) {
            // Null values go as empty text parts instead of being dropped.
            parts.add(DealImageParamsListUtils.toRequestBodyOfText(key, params.get(key) == null ? "" : params.get(key)));
        }
        parts.add(DealImageParamsListUtils.toRequestBodyOfImage("img", uploadFile));

        // Every outcome closes this progress: in onNext on a response, or in requestFailed on an
        // error.
        showProgress("正在识别");
        switch (type) {
            case TYPE_LABEL:
                recogniseLabel(parts);
                break;
            case TYPE_INFO:
                recogniseInfo(parts);
                break;
            default:
                searchPicture(parts);
                break;
        }
    }

    private void searchPicture(List<MultipartBody.Part> parts) {
        // The request runs on the io scheduler, and the results arrive on the main thread. The
        // subscription is disposed on DESTROY, so no callback touches a destroyed activity.
        service.searchPic(parts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<SearchPicResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchPicResultBean resultBean) {
                        dismissProgress();
                        // Success needs code 200 and a non-blank keyword. A 200 with keyword "  "
                        // gets the fixed retry message, while other codes show the server's msg.
                        if (resultBean.getCode() == 200 && resultBean.getKeyword() != null && !resultBean.getKeyword().trim().isEmpty()) {
                            Intent intent = new Intent(CameraActivity.this, SearchResultActivity.class);
                            intent.putExtra("keyword", resultBean.getKeyword().trim());
                            startActivity(intent);
                            // Finishing here means back from the results skips this page.
                            finish();
                        } else {
                            recogniseFailed(resultBean.getCode() == 200 ? "未识别到相应的酒，请重试" : resultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestFailed(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void recogniseLabel(List<MultipartBody.Part> parts) {
        service.goodsLabel(parts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsHandleListResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsHandleListResultBean resultBean) {
                        dismissProgress();
                        if (resultBean.getCode() == 200) {
                            // An empty list still opens the page, which asks for a retry.
                            List<GoodsBean> goods = resultBean.getGoods() == null ? new ArrayList<GoodsBean>() : resultBean.getGoods();
                            Intent intent = new Intent(CameraActivity.this, SelectWineToAddActivity.class);
                            // The list goes as one JSON string under "msg"; with code 200 it is
                            // never null, even when empty.
                            intent.putExtra("msg", new Gson().toJson(goods));
                            startActivity(intent);
                            finish();
                        } else {
                            recogniseFailed(resultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestFailed(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void recogniseInfo(List<MultipartBody.Part> parts) {
        service.goodsTag(parts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsHandleInfoResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsHandleInfoResultBean resultBean) {
                        dismissProgress();
                        if (resultBean.getCode() == 200 || resultBean.getCode() == 201) {
                            // 200 fills the form with the recognised wine; 201 opens it empty,
                            // and the form says the label was not recognised.
                            Intent intent = new Intent(CameraActivity.this, ModifyAddWineInfoActivity.class);
                            GoodsBean goods = resultBean.getGoods() == null ? new GoodsBean() : resultBean.getGoods();
                            intent.putExtra("msg", new Gson().toJson(goods));
                            intent.putExtra("code", resultBean.getCode());
                            // type is always 0 from here; handle is added only when non-zero, so
                            // the receiver sees no handle extra for 0.
                            intent.putExtra("type", 0);
                            if (resultBean.getHandle() != 0) {
                                intent.putExtra("handle", resultBean.getHandle());
                            }
                            startActivity(intent);
                            finish();
                        } else {
                            recogniseFailed(resultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestFailed(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void recogniseFailed(String msg) {
        // The caller has already closed the progress; the picture stays on screen while the hint
        // asks for a new shot.
        showMsgToast(msg);
        tvHint.setText("识别失败，请重新拍摄");
    }

    private void requestFailed(Throwable e) {
        // onNext never ran, so the progress is closed here.
        dismissProgress();
        ToastUtils.RequestFail(this);
        CrashReport.postCatchedException(e);
        tvHint.setText("识别失败，请重新拍摄");
    }

    /**
     * The picture decoded at most UPLOAD_MAX_SIDE on its longer side and written as a JPEG into
     * the cache; null when it cannot be read.
     */
    private File scalePicture(Uri pictureUri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the size, with no pixels, to choose the sample size.
            bounds.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(pictureUri);
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
            // That stream is used up, so the URI is opened again for the real decode.
            in.close();
            int sampleSize = 1;
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            // The sample size doubles while the halved side is still at least 1280. For 4000 px:
            // 4000 / 2 = 2000 ≥ 1280 gives 2, then 4000 / 4 = 1000 stops, so the decode is about
            // 2000 px. An unreadable size (-1) keeps 1.
            while (longer / (sampleSize * 2) >= UPLOAD_MAX_SIDE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            in = getContentResolver().openInputStream(pictureUri);
            if (in == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (bitmap == null) {
                return null;
            }
            // A fixed name: each recognition overwrites the previous upload file.
            File file = new File(getCacheDir(), "wine_recognise.jpg");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
            // The bitmap is freed once written; the preview decodes the file again.
            bitmap.recycle();
            return file;
        } catch (IOException | SecurityException e) {
            CrashReport.postCatchedException(e);
            return null;
        }
    }
}

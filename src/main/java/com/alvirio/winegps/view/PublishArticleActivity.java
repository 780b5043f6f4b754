/*
 * Lets the user compose and publish an article. A cover image is taken or picked, uploaded at
 * once, and its returned URL is kept in logoURL. Content images are collected in the adapter.
 * Publishing runs in a set order: the content must not be blank and the cover must already be
 * uploaded; then every content image is uploaded in one batch, and finally the form is posted with
 * the title, content, cover URL and image URLs. outputImageFile is shared between launching the
 * camera and reading its result in onActivityResult, so it is saved and restored across activity
 * recreation.
 */
package com.alvirio.winegps.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.bumptech.glide.Glide;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.AddableRecyclerViewAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.UploadImgResultBean;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.databinding.ActivityPublishArticleBinding;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TakePictureUtils;
import com.alvirio.winegps.utils.UploadImageUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener so that one onClick method, dispatching by view id, serves the
 * five views registered in init.
 */
public class PublishArticleActivity extends BaseActivity implements View.OnClickListener{
    ActivityPublishArticleBinding binding;
    /**
     * Created in init and used only by toPublishContent to post the finished article.
     */
    RetrofitServiceInterface.PublishNewsService service;
    /**
     * Built on the first call to toCancel and reused by later calls.
     */
    AlertDialog cancelDialog;
    /**
     * Created lazily by whichever of upLogo or toPublish runs first.
     */
    UploadImageUtils uploadImageUtils;
    AddableRecyclerViewAdapter adapter;
    /**
     * The URI handed to the camera for outputImageFile; it is rewritten every time a picker is
     * launched.
     */
    Uri imageUri;
    /**
     * The file the camera writes into. onActivityResult reads it for request code 101 and for
     * REQUEST_CODE_CAMARE_LOGO, so it must survive if the activity is recreated while the camera
     * is in front.
     */
    File outputImageFile;
    /**
     * Local path of the chosen cover. logoURL is only set after a successful upload, and toPublish
     * refuses to go on while logoURL is empty.
     */
    String logo;
    String logoURL;
    /**
     * pathList is this publish attempt's snapshot of the adapter's file paths. imageUrlList
     * gathers the server URLs, and its size is compared with pathList to tell when every upload
     * has succeeded.
     */
    List<String> pathList;
    List<String> imageUrlList;
    /**
     * The constant REQUEST_CODE_CAMARE_LOGO.
     */
    static final int REQUEST_CODE_CAMARE_LOGO = 23;
    /**
     * The constant REQUEST_CODE_CHOOSE_LOGO.
     */
    static  final int REQUEST_CODE_CHOOSE_LOGO = 24;
    String newHeadImageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target file before anything else, so that a camera result delivered
        // after recreation can still resolve its path.
        if (savedInstanceState != null && savedInstanceState.getString("outputImageFile") != null) {
            outputImageFile = new File(savedInstanceState.getString("outputImageFile"));
        }
        binding= DataBindingUtil.setContentView(this,R.layout.activity_publish_article);
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outputImageFile != null) {
            outState.putString("outputImageFile", outputImageFile.getAbsolutePath());
        }
    }

    private void init() {
        service=ServiceGenerator.createService(RetrofitServiceInterface.PublishNewsService.class);
        binding.btnBack.setOnClickListener(this);
        binding.rlCover.setOnClickListener(this);
        binding.ivCover.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnPublish.setOnClickListener(this);
        adapter=new AddableRecyclerViewAdapter(this);
        // The adapter's add slot opens the content-image picker.
        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectPic();
            }
        });
        binding.gvAddPicture.setAdapter(adapter);
        binding.gvAddPicture.setLayoutManager(new LinearLayoutManager(this));
        // Separates the picture rows with white spacing of dp_10.
        binding.gvAddPicture.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.white),getResources().getDimensionPixelSize(R.dimen.dp_10)));
    }

    private void toSelectPic() {
        // Each launch gets a fresh name of the form winegps_<millis><six characters from
        // CharacterUtils.getRandomString>.jpg in the external cache directory.
        outputImageFile = new File(getExternalCacheDir(), String.format("winegps_%s%s.jpg"
                , String.valueOf(System.currentTimeMillis())
                , CharacterUtils.getRandomString(6)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.alvirio.winegps.fileprovider", outputImageFile);
        } else {
            imageUri = Uri.fromFile(outputImageFile);
        }
        // Passes null request codes and limits the count to adapter.getBlankNumber().
        // onActivityResult handles content-image results under request codes 101 (camera) and 102
        // (gallery).
        TakePictureUtils.takePicture(this, imageUri, true, null, null, adapter.getBlankNumber());
    }
    private void toSelectLogo() {
        outputImageFile = new File(getExternalCacheDir(), String.format("winegps_%s%s.jpg"
                , String.valueOf(System.currentTimeMillis())
                , CharacterUtils.getRandomString(6)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.alvirio.winegps.fileprovider", outputImageFile);
        } else {
            imageUri = Uri.fromFile(outputImageFile);
        }
        // The cover uses its own request codes and a limit of one image.
        TakePictureUtils.takePicture(this, imageUri, true, REQUEST_CODE_CHOOSE_LOGO, REQUEST_CODE_CAMARE_LOGO, 1);
    }
    /**
     * Swaps the placeholder layout for the image view and loads the local file into it with Glide.
     */
    private void setCoverPic(String headPath){
        binding.ivCover.setVisibility(View.VISIBLE);
        binding.rlCover.setVisibility(View.GONE);
        Glide.with(binding.getRoot()).load(headPath).into(binding.ivCover);
    }
    /**
     * Uploads one cover file. On code 200 it shows the preview and stores the returned URL in
     * logoURL. A non-200 reply or an error only shows a toast and leaves any earlier logoURL as it
     * was.
     */
    private void upLogo(final String logofile) {
        if (uploadImageUtils == null) {
            uploadImageUtils = new UploadImageUtils();
        }
        if (logofile != null && !TextUtils.isEmpty(logofile)) {
            Map<String,String> map=new HashMap<>();
            map=ParamsUtils.getParams(map);
            // subscribeOn(io) keeps the network call off the UI thread, and observeOn(main) lets
            // the callbacks touch views. The lifecycle compose disposes the stream at DESTROY, so
            // no callback runs on a finished activity.
            uploadImageUtils.uploadImg(logofile,map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .subscribe(new Observer<UploadImgResultBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UploadImgResultBean uploadBean) {
                            dismissProgress();
                            // 200 is the only code treated as success; any other code shows the
                            // server's msg.
                            if (uploadBean.getCode() == 200) {
                                setCoverPic(logofile);
                                logoURL = uploadBean.getImg();

                            } else {
                                Toast.makeText(PublishArticleActivity.this, "图片上传失败," + uploadBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgress();
                            ToastUtils.RequestFail(PublishArticleActivity.this);

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                toCancel();
                break;
            case R.id.rl_cover:
                toSelectLogo();
                break;
            case R.id.iv_cover:
                toSelectLogo();
                break;
            case R.id.btn_cancel:
                toCancel();
                break;
            case R.id.btn_publish:
                // Only the content is checked, after StringUtils.replaceBlank; the title is sent
                // as typed without a check.
                if (StringUtils.replaceBlank(String.valueOf(binding.etContent.getText())).length() == 0) {
                    Toast.makeText(this,"发布内容不可为空",Toast.LENGTH_SHORT).show();
                }else {
                    toPublish();
                }
                break;
            default:
                break;
        }
    }

    private void toPublish() {
        // The progress dialog is shown before any check, so every early exit below has to dismiss
        // it.
        showProgress("正在上传");
        // Both lists are reused and cleared at the start of each attempt, so a retry after a
        // failure does not mix in paths or URLs from the earlier attempt.
        if (pathList==null){
            pathList=new ArrayList<>();
        }else {
            pathList.clear();
        }
        pathList.addAll(adapter.getFilePathList());
        if (imageUrlList==null){
            imageUrlList=new ArrayList<>();
        }else {
            imageUrlList.clear();
        }
        if (uploadImageUtils==null){
            uploadImageUtils=new UploadImageUtils();
        }
        // Publishing needs an uploaded cover; choosing a cover whose upload failed still leaves
        // logoURL empty here.
        if (logoURL == null || TextUtils.isEmpty(logoURL)) {
            ToastUtils.ToastShow(this, "请选择文章封面");
            dismissProgress();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params=ParamsUtils.getParams(params);
        // With no content images, the upload step is skipped and the article is posted with no
        // image URLs.
        if (pathList.size()==0){
//            没有图片时直接发布内容
            toPublishContent(null);
        } else {
            // toList gathers every per-file result into one list, so onSuccess runs once after all
            // uploads finish, and any single stream error sends the whole batch to onError.
            uploadImageUtils.uploadImages(pathList,params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .toList()
                    .subscribe(new SingleObserver<List<UploadImgResultBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<UploadImgResultBean> resultBeans) {
                            // Publishing happens only when the count of successful URLs reaches
                            // pathList's size. For example, with 3 paths that all return 200, the
                            // third bean brings the count to 3 and triggers toPublishContent. If
                            // the second bean fails, the count stops at 2, a toast shows its msg,
                            // and nothing is posted.
                            for (UploadImgResultBean bean:resultBeans) {
                                if (bean.getCode() == 200) {
                                    imageUrlList.add(bean.getImg());
                                    if (imageUrlList.size()==pathList.size()){
                                        toPublishContent(imageUrlList);
                                    }
                                } else {
                                    ToastUtils.ToastShow(PublishArticleActivity.this, bean.getMsg());
                                    dismissProgress();
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgress();
                            ToastUtils.RequestFail(PublishArticleActivity.this);
                            CrashReport.postCatchedException(e);
                        }
                    });
        }
    }

    /**
     * Builds the form. The user id is run through ParamsUtils.getParams, and that result is copied
     * into map1 together with type "1", the title, the content, the cover URL and, when present,
     * the image URLs joined by newsPicListToString. The whole map is converted to request bodies
     * for publishNewsDetail.
     */
    private void toPublishContent(List<String> imageUrlList) {
        Map<String,String> map=new HashMap<>();
        map.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
        map=ParamsUtils.getParams(map);
        Map<String,String> map1=new HashMap<>();
        map1.putAll(map);
        map1.put("type",String.valueOf(1));
        map1.put("title",binding.etTitle.getText().toString());
        map1.put("content",binding.etContent.getText().toString());
        map1.put("logo",logoURL);
        // newspic is left out completely when there are no images, which covers both the null from
        // the no-image path and an empty list.
        if (imageUrlList!=null&&imageUrlList.size()!=0){
            map1.put("newspic", UploadImageUtils.newsPicListToString(imageUrlList));
        }
        service.publishNewsDetail(ParamsUtils.Map2RequestBodyMap(map1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        // On success the caller receives result code 35 and the page closes. On
                        // failure the page stays open with its input kept, so the user can try
                        // again.
                        if (baseHttpResultBean.getCode()==200){
                            ToastUtils.ToastShow(PublishArticleActivity.this,"发布成功");
                            dismissProgress();
                            Intent intent=new Intent();
                            setResult(35,intent);
                            finish();
                        }else {
                            ToastUtils.ToastShow(PublishArticleActivity.this,"发布失败，"+baseHttpResultBean.getMsg());
                        }
                        // Runs on both branches, so the progress dialog is also cleared after a
                        // failed reply.
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtils.RequestFail(PublishArticleActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks before leaving. Confirming hides the soft keyboard and finishes the activity; declining
     * or touching outside the dialog just closes it.
     */
    private void toCancel() {
        if (cancelDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setPositiveButton("确认取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(PublishArticleActivity.this);
                    finish();
                }
            });
            builder.setNegativeButton("暂不取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelDialog.dismiss();
                }
            });
            builder.setTitle("");
            builder.setMessage("确认放弃当前页面内容并推出？");
            cancelDialog = builder.create();
            cancelDialog.setCanceledOnTouchOutside(true);
        }
        cancelDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks are handled. A cancelled camera or gallery leaves the adapter and
        // the cover as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
//                拍照返回
                case 101:
                    // The camera wrote its photo to outputImageFile, which was set when the picker
                    // was launched or restored in onCreate.
                    String headPath = outputImageFile.getAbsolutePath();
                    adapter.addFilePath(headPath);
                    adapter.notifyDataSetChanged();
                    break;
//                相册选择返回
                case 102:
                    // Gallery picks come back as a list of paths from Matisse and are all appended
                    // to the adapter.
                    adapter.addFilePathList(Matisse.obtainPathResult(data));
                    adapter.notifyDataSetChanged();
                    break;

                // The cover view is shown before the upload starts; the actual image is loaded
                // into it only when upLogo gets code 200.
                case REQUEST_CODE_CAMARE_LOGO:
                    binding.rlCover.setVisibility(View.GONE);
                    binding.ivCover.setVisibility(View.VISIBLE);
                    logo= outputImageFile.getAbsolutePath();
                    dismissProgress();
                    upLogo(logo);
                    break;
                case REQUEST_CODE_CHOOSE_LOGO:
                    binding.rlCover.setVisibility(View.GONE);
                    binding.ivCover.setVisibility(View.VISIBLE);
                    // Matisse is asked for its path list, which must be non-null and non-empty;
                    // only the first path is used as the cover.
                    if (Matisse.obtainPathResult(data)!=null&&Matisse.obtainPathResult(data).size()>0){
                        logo = Matisse.obtainPathResult(data).get(0);
                        dismissProgress();
                        upLogo(logo);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * Runs the screen for publishing a video. Three flows share the model. getVideo checks a link the
 * user typed and stores the video URL it returns. pressPic2Upload compresses a chosen picture into
 * a local folder, and uploadImage then uploads it and stores the result as the logo URL.
 * toPublishParams posts the map the view assembles, sends a refresh broadcast when the post
 * succeeds, and closes the screen. Every network result is delivered on the main thread and
 * disposed when the bound activity reaches DESTROY.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.UploadImgResultBean;
import com.alvirio.winegps.bean.UrlBaseHttpResultBean;
import com.alvirio.winegps.contract.PublishVideoContract;
import com.alvirio.winegps.model.PublishVideoModel;
import com.alvirio.winegps.utils.SendBroadcastUtil;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.view.PublishVideoActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PublishVideoPresenter extends BasePresenterImp<PublishVideoActivity> implements PublishVideoContract.Presenter {
    /**
     * Created in the constructor and shared by the publish, link-check and picture-upload
     * requests.
     */
    PublishVideoContract.Model model;

    public PublishVideoPresenter() {
        model = new PublishVideoModel();
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // An empty link shows a toast and sends no request.
                    case R.id.tv_get_video:
                        if (!viewRef.get().getVideoPathContent().isEmpty()) {
                            getVideo(viewRef.get().getVideoPathContent());
                        } else {
                            viewRef.get().showMsgToast("请填写视频链接");
                        }
                        break;
                    case R.id.tv_confirm:
                        // The view builds and checks the publish fields. A null map stops the
                        // publish before any progress dialog is shown.
                        Map<String, String> publishParams = viewRef.get().getPublishParams();
                        if (publishParams != null) {
                            toPublishParams(publishParams);
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void init(Context context) {

    }

    private void toPublishParams(Map<String, String> params) {
        // The dialog stays open until the publish request answers or fails.
        viewRef.get().showProgress("正在发布");
        model.publishVideo(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        viewRef.get().dismissProgress();
                        viewRef.get().showMsgToast(baseHttpResultBean.getMsg());
                        // On code 200, a refresh broadcast with the value 10 is sent before the
                        // screen closes. Other codes only show the server message.
                        if (baseHttpResultBean.getCode() == 200) {
                            SendBroadcastUtil.sendHardRefreshWineGroup(viewRef.get(), 10);
                            viewRef.get().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        ToastUtils.RequestFail(viewRef.get());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Resolves a typed link through the model. The view's video URL is set only when the response
     * status equals "ok"; otherwise the response message is shown.
     */
    private void getVideo(String url) {
        model.testUploadVideoUrl(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<UrlBaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UrlBaseHttpResultBean urlBaseHttpResultBean) {
                        viewRef.get().dismissProgress();
                        // Compared as text, so any status other than "ok" counts as a failure.
                        if (urlBaseHttpResultBean.getStatus().equals("ok")) {
                            viewRef.get().setVideoUrl(urlBaseHttpResultBean.getVideo_url());
                            viewRef.get().showMsgToast("获取成功");
                        } else {
                            viewRef.get().showMsgToast(urlBaseHttpResultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(viewRef.get());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void pressPic2Upload(String picPath) {
        // Luban compresses the picture into the folder from getPath. On success, the compressed
        // file, not the original, is passed to uploadImage.
        Luban.with(viewRef.get()).load(picPath)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure closes the progress dialog and reports the
                        // exception to the crash reporter. No upload is tried.
                        viewRef.get().dismissProgress();
                        viewRef.get().showMsgToast("图片选择失败");
                        CrashReport.postCatchedException(e);
                    }
                }).launch();
    }

    /**
     * Builds a folder path under external storage and makes sure it exists. mkdirs creates any
     * missing parent folders. The path with its trailing slash is returned whether or not mkdirs
     * created anything.
     */
    public String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/winegps/images/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    private void uploadImage(String filePath) {
        // subscribeOn places the upload on the io scheduler, and observeOn delivers the result on
        // the main thread.
        model.uploadImg(filePath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<UploadImgResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadImgResultBean uploadImgResultBean) {
                        viewRef.get().dismissProgress();
                        // Code 200 stores the uploaded image reference as the logo URL. Any other
                        // code shows the server message instead.
                        if (uploadImgResultBean.getCode() == 200) {
                            viewRef.get().setLogoUrl(uploadImgResultBean.getImg());
                        } else {
                            viewRef.get().showMsgToast(uploadImgResultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        CrashReport.postCatchedException(e);
                        // Network errors show the request_network_error resource instead of the
                        // generic failure toast used by the other requests.
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}

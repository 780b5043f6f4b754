/*
 * Handles an identity-update screen: picking front and back ID-card images, compressing and
 * uploading each, and submitting name, ID number and both image strings. Tapping a card asks the
 * view for a picture with one gallery code and one camera code per side. uploadImageFront and
 * uploadImageBack take a chosen image path, compress it with Luban into winegps/images on external
 * storage, and upload it with state 1 for the front or 2 for the back. A successful upload hands
 * the response code and image to the view for that side. The bottom button submits only once the
 * view reports the pictures uploaded, and a 200 reply opens the auth-wait screen.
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
import com.alvirio.winegps.contract.AuthInfoUpdateContract;
import com.alvirio.winegps.model.AuthInfoUpdateModel;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.AuthInfoUpdateActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AuthInfoUpdatePresenter extends BasePresenterImp<AuthInfoUpdateActivity> implements AuthInfoUpdateContract.Presenter {

    AuthInfoUpdateContract.Model model = new AuthInfoUpdateModel();
    /**
     * 从相册选正面图片
     */
    public static final int FRONT_IMG_GALLERY_CODE = 4;
    /**
     * 拍照选取正面图片
     */
    public static final int FRONT_IMG_CAMERA_CODE = 5;
    /**
     * 从相册选反面图片
     */
    public static final int BACK_IMG_GALLERY_CODE = 6;
    /**
     * 拍照选取反面图片
     */
    public static final int BACK_IMG_CAMERA_CODE = 7;

    public AuthInfoUpdatePresenter() {
        super();
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_person_card_front:
                        // Each side passes its own pair of codes (4 and 5 for the front, 6 and 7
                        // for the back), so both sides and both sources get distinct request
                        // codes.
                        viewRef.get().takeCardPicture(FRONT_IMG_GALLERY_CODE, FRONT_IMG_CAMERA_CODE);
                        break;
                    case R.id.iv_person_card_back:
                        viewRef.get().takeCardPicture(BACK_IMG_GALLERY_CODE, BACK_IMG_CAMERA_CODE);
                        break;
                    case R.id.bt_bottom:
                        //提交身份验证
                        if (viewRef.get().uploadedPic()) {
                            verifyPersonCard();
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void init(Context context) {

    }

    /**
     * 提交身份验证
     */
    private void verifyPersonCard() {
        // This progress is dismissed in both onNext and onError of the upload below.
        viewRef.get().showProgress("正在提交");
        //先处理基本参数
        Map<String, String> mapDraw = new HashMap<>();
        mapDraw.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        // The view builds the base map from the one holding user_id. Name, ID number and the two
        // image strings are then added to the map it returns.
        Map<String, String> params = viewRef.get().baseParams(mapDraw);
        String encodeFront = viewRef.get().getFrontImageCodeString();

        String encodeBack = viewRef.get().getBackImageCodeString();
        params.put("name", viewRef.get().getName());
        params.put("idnum", viewRef.get().getPersonId());
        params.put("idpic", encodeFront);
        params.put("idpicb", encodeBack);

        // Here subscribeOn comes before observeOn, unlike the other chains, but the outcome is the
        // same: the request runs on io and the callbacks run on the main thread.
        model.uploadInfo(params).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(BaseHttpResultBean result) {
                                   viewRef.get().dismissProgress();
                                   viewRef.get().showMsgToast(result.getMsg());
                                   // The message toast appears for every reply; only code 200
                                   // leads to the auth-wait screen.
                                   if (result.getCode() == 200) {
                                       viewRef.get().toAuthWaitActivity();
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   viewRef.get().dismissProgress();
                                   viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
                               }

                               @Override
                               public void onComplete() {

                               }
                           }

                );
    }


    /**
     * Returns the folder path, for example the external storage root followed by /winegps/images/,
     * whether or not mkdirs created anything. mkdirs also returns false when the folder already
     * exists.
     */
    public String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/winegps/images/";
        File f = new File(path);
        boolean mkdirs = f.mkdirs();
        return path;
    }

    /**
     * state picks which card the result updates: 1 is the front and 2 is the back. Any other value
     * only shows the toast.
     */
    private void uploadImage(String image, int state) {
        model.uploadImg(image).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<UploadImgResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadImgResultBean uploadImgResultBean) {
                        viewRef.get().dismissProgress();
                        viewRef.get().showMsgToast(uploadImgResultBean.getMsg());
                        if (uploadImgResultBean.getCode() == 200) {
                            if (state == 1) {
                                // The side's image code is set to the response code, which is
                                // always 200 on this branch, and the card is redrawn with the
                                // returned image.
                                viewRef.get().setFrontImageCode(uploadImgResultBean.getCode());
                                viewRef.get().refreshFrontCard(uploadImgResultBean.getImg());
                            } else if (state == 2) {
                                viewRef.get().setBackImageCode(uploadImgResultBean.getCode());
                                viewRef.get().refreshBackCard(uploadImgResultBean.getImg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        CrashReport.postCatchedException(e);
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadImageBack(String image) {
        // This progress is dismissed by the upload callbacks in uploadImage, or when compression fails.
        viewRef.get().showProgress("正在上传");
        // Luban compresses after launch and reports through the listener. On success the
        // compressed file's path is uploaded with state 2, so the back card is updated. On failure
        // the progress is dismissed, a toast is shown and the error is reported.
        Luban.with(viewRef.get())
                .load(image)                     //传入要压缩的图片
                .setTargetDir(getPath())                      // 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { // 设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(file.getPath(), 2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        ToastUtils.ToastShow(viewRef.get(), "图片选择失败");
                        CrashReport.postCatchedException(e);
                    }
                }).launch();    //启动压缩
    }

    @Override
    public void uploadImageFront(String image) {
        // Same flow as uploadImageBack, except the compressed file is uploaded with state 1, so
        // the front card is updated.
        viewRef.get().showProgress("正在上传");
        Luban.with(viewRef.get())
                .load(image)                     //传入要压缩的图片
                .setTargetDir(getPath())                      // 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { // 设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(file.getPath(), 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        ToastUtils.ToastShow(viewRef.get(), "图片选择失败");
                        CrashReport.postCatchedException(e);
                    }
                }).launch();    //启动压缩
    }
}

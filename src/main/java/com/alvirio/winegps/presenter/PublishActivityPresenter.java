/*
 * Backs the screen that creates or edits an activity: publishing, saving, cover upload, inline
 * image upload and loading an existing activity for editing. The publish button validates the form
 * first and sends state "3", while the save button sends state "-2" without validation. Both paths
 * go through toPublishActivity, which closes the screen on a 200 reply. init loads an existing
 * activity only when the view reports an activity id. Both image flows share uploadImage, which
 * shows the loading indicator and subscribes the caller's observer, so each observer dismisses it
 * itself.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.ActivityDetailBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.UploadImgResultBean;
import com.alvirio.winegps.contract.PublishActivityContract;
import com.alvirio.winegps.model.PublishActivityModel;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.UploadImageUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.PublishActivityActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PublishActivityPresenter extends BasePresenterImp<PublishActivityActivity> implements PublishActivityContract.Presenter{
    PublishActivityContract.Model model = new PublishActivityModel();
    /**
     * Shared upload helper; uploadImage recreates it if it is null.
     */
    UploadImageUtils uploadImageUtils = new UploadImageUtils();
    public PublishActivityPresenter() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_publish:
                        toCheckInfo();
                        break;
                    case R.id.btn_save:
                        toPublishActivity("-2");
                        break;
                }
            }
        };
    }
    private void toCheckInfo() {
        // checkInfoCompelted returns null when the form is complete, otherwise the message to
        // show; only a complete form is published.
        String msg = viewRef.get().checkInfoCompelted();
        if(msg != null) {
            viewRef.get().showMsgToast(msg);
        } else {
            toPublishActivity("3");
        }
    }
    /**
     * Uploads a cover image; on code 200 the view shows the local file as the cover and keeps the
     * server's returned image address as the logo URL.
     */
    public void upLogo(final String logofile) {
        uploadImage(logofile, new Observer<UploadImgResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UploadImgResultBean uploadImgResultBean) {
                viewRef.get().dismissLoading();
                if(uploadImgResultBean.getCode() == 200) {
                    viewRef.get().setCoverPic(logofile);
                    viewRef.get().setLogoUrl(uploadImgResultBean.getImg());
                }else {
                    Toast.makeText(viewRef.get(), "封面上传失败," + uploadImgResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                viewRef.get().dismissLoading();
                ToastUtils.RequestFail(viewRef.get());
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Publishes the form with the given state; the view fills the base map, then user_id and state
     * are put after it, replacing any values it set under those keys.
     */
    private void toPublishActivity(String state) {
        viewRef.get().showLoading();
        HashMap<String, String> map = new HashMap<>();
        Map<String, String> params = viewRef.get().getParams(map);
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        params.put("state",state);
        model.publishActivity(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        viewRef.get().dismissLoading();
                        // The reply message is always shown, and the screen finishes only on code
                        // 200.
                        viewRef.get().showMsgToast(baseHttpResultBean.getMsg());
                        if(baseHttpResultBean.getCode() == 200) {
                            viewRef.get().finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissLoading();
                        // The error text joins a string resource, a space and the exception
                        // message.
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.fail_request_text) + " " + e.getMessage());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void init(Context context) {
        // Without an activity id the screen starts as a blank new form and no request is sent.
        if(viewRef.get().getActivityId()!=null) {
            initActivity();
        }
    }
    /**
     * Fetches the activity named by the view's id, sending the user id and the current longitude
     * and latitude, and fills the form on code 200; the progress dialog is dismissed on every
     * reply or error.
     */
    private void initActivity() {
        viewRef.get().showProgress("初始化中");
        Map<String , String> map = new HashMap<>();
        map.put("activity_id",viewRef.get().getActivityId());
        Map<String , String> baseParams = ParamsUtils.getParams(map);
        baseParams.put("user_id",GetUserInfoUtils.getUserID(viewRef.get()));
        baseParams.put("longitude",String.valueOf(LocationUtils.getLongitude()));
        baseParams.put("latitude",String.valueOf(LocationUtils.getLatitude()));
        Log.i("params",new Gson().toJson(baseParams));
        model.getActivity(baseParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<ActivityDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ActivityDetailBean activityDetailBean) {
                        viewRef.get().dismissProgress();
                        if(activityDetailBean.getCode() == 200) {
                            viewRef.get().setDatas(activityDetailBean.getActivity());
                        }else {
                            viewRef.get().showMsgToast(activityDetailBean.getMsg());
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
    /**
     * Uploads an image to insert into the content; on code 200 the server's image address is
     * inserted, otherwise the reply message is shown.
     */
    @Override
    public void toUploadImage(String filePath) {
        uploadImage(filePath, new Observer<UploadImgResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UploadImgResultBean resultBean) {
                viewRef.get().dismissLoading();
                if(resultBean.getCode() == 200) {
                    viewRef.get().insertImage(resultBean.getImg());
                }else {
                    viewRef.get().showMsgToast("插入图片上传失败," + resultBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                viewRef.get().dismissLoading();
                viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Shows loading before the path is checked; a null or empty path sends no request, so the
     * observer is never called.
     */
    private void uploadImage(String filePath, Observer<UploadImgResultBean> observer) {
        viewRef.get().showLoading();
        if(uploadImageUtils == null) {
            uploadImageUtils =new UploadImageUtils();
        }
        if(filePath != null && !TextUtils.isEmpty(filePath)) {
            Map<String , String> map = new HashMap<>();
            Map<String , String> baseParams = ParamsUtils.getParams(map);
            uploadImageUtils.uploadImg(filePath,baseParams).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .subscribe(observer);
        }
    }
}

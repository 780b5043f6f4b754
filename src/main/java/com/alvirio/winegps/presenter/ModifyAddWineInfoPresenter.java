/*
 * Backs a form that adds a new wine goods entry or edits an existing one. In edit mode (type 1) it
 * first fetches the goods and fills the form. A picked image is compressed with Luban into a
 * folder on external storage, then uploaded, and the returned image is handed to the view along
 * with the caller's code. The publish button sends the form's params to the model. Each request
 * delivers on the main thread, runs its work on io and is disposed when the view is destroyed.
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
import com.alvirio.winegps.bean.GoodsBeanResultBean;
import com.alvirio.winegps.bean.GoodsSLBeanResultBean;
import com.alvirio.winegps.bean.UploadImgResultBean;
import com.alvirio.winegps.contract.ModifyAddWineInfoContract;
import com.alvirio.winegps.model.ModifyAddWineInfoModel;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.UploadImageUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.view.ModifyAddWineInfoActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ModifyAddWineInfoPresenter extends BasePresenterImp<ModifyAddWineInfoActivity> implements ModifyAddWineInfoContract.Presenter {

    /**
     * Performs the image uploads. It is separate from the model, which handles the goods requests.
     */
    UploadImageUtils uploadImageUtils = new UploadImageUtils();
    ModifyAddWineInfoContract.Model model = new ModifyAddWineInfoModel();

    public ModifyAddWineInfoPresenter() {
        // Only the publish button is handled here, and it submits the form.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.tv_publish) {
                    toAddWineInfo();
                }
            }
        };
    }

    @Override
    public void init(Context context) {
        // Type 1 with a goods id loads the existing goods. Type 1 without an id sends the user
        // back through failToMyWineListActivity. Any other type leaves the form empty.
        if (viewRef.get().getType() == 1) {
            if (viewRef.get().getGoodsId() != null) {
                loadGoodsInfoData();
            } else {
                //跳转回 MyWineListActivity
                viewRef.get().failToMyWineListActivity();
            }
        }
    }

    @Override
    public void uploadImage(String path, int code) {
        // The progress started here stays up through compression and upload. It is dismissed by
        // the compression onError or by the upload's callbacks. code is not read here and only
        // travels on to saveImagePath.
        viewRef.get().showProgress("正在上传");
        Luban.with(viewRef.get())
                .load(path)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        // The compressed file, written into getPath's folder, is what gets
                        // uploaded, not the original at path.
                        uploadImage2Service(file.getPath(), code);
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        viewRef.get().showMsgToast("图片选择失败");
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onStart() {
                    }
                }).launch();

    }

    /**
     * 上传图片
     */
    private void uploadImage2Service(String uriPath, int code) {
        // Only the common parameters from ParamsUtils are sent with the file.
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        uploadImageUtils.uploadImg(uriPath, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<UploadImgResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadImgResultBean bean) {
                        viewRef.get().dismissProgress();
                        if (bean.getCode() == 200) {
                            // The server's image value is returned with the same code the caller
                            // passed to uploadImage, so the view can match it to the slot that
                            // asked for it.
                            viewRef.get().saveImagePath(bean.getImg(), code);
                        } else {
                            viewRef.get().showMsgToast(bean.getMsg());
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
     * 获得存储在本地的图片路径，该路径在winegps下
     */
    private String getPath() {
        // The folder sits under the external storage root. mkdirs returns false when the folder
        // already exists or cannot be made, and the path is returned in either case.
        String path = Environment.getExternalStorageDirectory() + "/winegps/images/";
        File file = new File(path);
        if (file.mkdirs()) {

        }
        return path;
    }

    /**
     * 调用添加酒水借口
     */
    private void toAddWineInfo() {
        // A null map sends nothing. A non-null map must hold "handle": "2" means edit, shows the
        // "modifying" progress and adds goods_id, and any other value is treated as an add.
        Map<String, String> objectMap = viewRef.get().toAddParams();
        if (objectMap != null) {
            if (objectMap.get("handle").equals("2")) {
                viewRef.get().showProgress("正在修改");
                objectMap.put("goods_id", viewRef.get().getGoodsId());
            } else {
                viewRef.get().showProgress("正在添加");
            }
            // subscribeOn takes effect wherever it appears in the chain, so putting it after
            // observeOn still runs the request on io and delivers on the main thread.
            model.addWineInfo(objectMap)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .subscribe(new Observer<GoodsBeanResultBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(GoodsBeanResultBean bean) {
                            viewRef.get().dismissProgress();
                            // The server message is shown for every reply. Only code 200 passes
                            // the returned goods to successAddWine.
                            viewRef.get().showMsgToast(bean.getMsg());
                            if (bean.getCode() == 200) {
                                viewRef.get().successAddWine(bean.getGoods());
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
    }

    /**
     * Fetches the goods named by the view's getIdParams. The form is filled only when the code is
     * 200 and the goods are present. Otherwise the progress closes with no message.
     */
    private void loadGoodsInfoData() {
        viewRef.get().showProgress("正在获取");
        Map<String, String> idParams = viewRef.get().getIdParams();
        model.redWineEdit(idParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsSLBeanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsSLBeanResultBean bean) {
                        viewRef.get().dismissProgress();
                        if (bean.getCode() == 200 && bean.getGoods() != null) {
                            viewRef.get().setDatas(bean.getGoods());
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
}

/*
 * Drives the shop-editing screen: it loads either a published shop or an interim draft into the
 * view, compresses and uploads a logo, and on save or publish uploads any local gallery images
 * before sending the whole shop form. Every network call is subscribed on the IO scheduler,
 * delivered on the main thread and disposed when the activity is destroyed, and each callback
 * reaches the view through viewRef. Gallery submission runs in two stages, uploadEnvPic then
 * publishShop, so the form is sent with a comma-joined list of remote image URLs. The upload
 * helper is created lazily and shared by the logo and gallery uploads.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.Constants;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.ModifyInterimShopInfoResultBean;
import com.alvirio.winegps.bean.ModifyShopInfoResultBean;
import com.alvirio.winegps.bean.UploadImgResultBean;
import com.alvirio.winegps.contract.ModifyShopInfoContract;
import com.alvirio.winegps.model.ModifyShopInfoModel;
import com.alvirio.winegps.utils.UploadImageUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ModifyShopInfoActivity;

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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ModifyShopInfoPresenter extends BasePresenterImp<ModifyShopInfoActivity> implements ModifyShopInfoContract.Presenter {

    /**
     * Serves the shop fetch, the interim fetch and the interim save, and lives as long as the
     * presenter.
     */
    ModifyShopInfoModel model = new ModifyShopInfoModel();
    /**
     * Created on first use by either uploadLogo or uploadEnvPic and then reused by both.
     */
    UploadImageUtils uploadImageUtils;

    @Override
    public void init(Context context) {

    }

    /**
     * 压缩logo图片后上传
     */
    @Override
    public void pressLogo2Upload(String path) {
        // Shows a progress dialog while Luban compresses the picked image into the directory from
        // getPath. On success that dialog is dismissed before uploadLogo opens its own. On failure
        // the error goes to the crash reporter and a toast is shown.
        viewRef.get().showProgress("获取图片");
        Luban.with(viewRef.get()).load(path).setTargetDir(getPath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                viewRef.get().dismissProgress();
                uploadLogo(file.getPath());
            }

            @Override
            public void onError(Throwable e) {
                viewRef.get().dismissProgress();
                viewRef.get().showMsgToast("图片选择失败");
                CrashReport.postCatchedException(e);
            }
        }).launch();
    }

    /**
     * 上传logo
     */
    @Override
    public void uploadLogo(String path) {
        viewRef.get().showProgress("正在上传");

        // Starts from the view's base request parameters and adds the current user's id for the
        // upload.
        Map<String, String> map = viewRef.get().baseParams(new HashMap<String, String>());
        map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));


        if (uploadImageUtils == null)
            uploadImageUtils = new UploadImageUtils();
        uploadImageUtils.uploadImg(path, map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<UploadImgResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // The server message is toasted whatever the code; only a 200 response passes the
            // returned image URL to the view as the logo.
            @Override
            public void onNext(UploadImgResultBean bean) {
                viewRef.get().dismissProgress();
                viewRef.get().showMsgToast(bean.getMsg());
                if (bean.getCode() == 200) {
                    viewRef.get().setLogoUrl(bean.getImg());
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
     * 获取缓存路径
     */
    public String getPath() {
        // Builds the compression target under external storage. The result of mkdirs is not used,
        // so the same path is returned whether the folder was created now, already existed or
        // could not be made.
        String path = Environment.getExternalStorageDirectory() + "/winegps/images/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * For view types 3 and 4, save uploads the images and submits with the state the view reports,
     * while for other types save only closes the screen. Publish first asks the view to validate
     * its fields and toasts the message if one comes back. Otherwise it submits with state 3 for
     * types 3 and 4, or state 1 for other types.
     */
    public ModifyShopInfoPresenter() {
        onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_save:
                        if (viewRef.get().getType() == 3 || viewRef.get().getType() == 4) {
                            uploadEnvPic("正在保存", viewRef.get().getState());
                        } else {
                            viewRef.get().finish();
                        }
                        break;
                    case R.id.btn_publish:
                        String errorMsg = viewRef.get().checkParamsValid();
                        if (errorMsg == null) {
                            if (viewRef.get().getType() == 3 || viewRef.get().getType() == 4) {
                                uploadEnvPic("正在上传", 3);
                            } else {
                                uploadEnvPic("正在提交", 1);
                            }
                        } else {
                            viewRef.get().showMsgToast(errorMsg);
                        }
                        break;

                    default:
                        break;
                }

            }
        };
    }

    /**
     * Splits the chosen pictures into paths kept as URLs and local files that must be uploaded
     * first; with nothing to upload it goes straight to publishShop. The lists are final because
     * the upload callback appends to them after this method returns.
     */
    private void uploadEnvPic(String loadingMsg, final int state) {
        viewRef.get().showProgress(loadingMsg);
        List<String> selectedPictureList = viewRef.get().getFilepathList();
        final List<String> imageUrls = new ArrayList<>();
        final List<String> shouldUpdateList = new ArrayList<>();
        final List<String> uploadImageResultList = new ArrayList<>();
        // 已是网络地址的图片无需再上传
        for (String path : selectedPictureList) {
            // A path containing either substring counts as remote; for example, one path starting
            // with http and one local file path put the first in imageUrls and the second in
            // shouldUpdateList.
            if (path.contains("alvirio.com") || path.contains("http")) {
                imageUrls.add(path);
            } else {
                shouldUpdateList.add(path);
            }
        }


        if (shouldUpdateList.size() > 0) {
            if (uploadImageUtils == null)
                uploadImageUtils = new UploadImageUtils();

            Map<String, String> map = viewRef.get().baseParams(new HashMap<String, String>());

            // toList gathers every upload response into one list, so onSuccess runs once after all
            // local images have been sent.
            uploadImageUtils.uploadImages(shouldUpdateList, map).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .toList()
                    .subscribe(new SingleObserver<List<UploadImgResultBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<UploadImgResultBean> beans) {
                            // publishShop runs only when the number of successful uploads reaches
                            // the number of local files, and the new URLs go after the
                            // already-remote ones. With one remote URL and two local files, pics
                            // becomes the remote URL followed by the two uploaded ones. A non-200
                            // response toasts its message and closes the progress dialog instead.
                            for (UploadImgResultBean bean : beans) {
                                if (bean.getCode() == 200) {
                                    uploadImageResultList.add(bean.getImg());
                                    if (uploadImageResultList.size() == shouldUpdateList.size()) {
                                        imageUrls.addAll(uploadImageResultList);
                                        publishShop(state, imageUrls);
                                    }
                                } else {
                                    ToastUtils.ToastShow(viewRef.get(), bean.getMsg());
                                    viewRef.get().dismissProgress();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            viewRef.get().dismissProgress();
                            CrashReport.postCatchedException(e);
                            ToastUtils.RequestFail(viewRef.get());
                        }
                    });
        } else {
            publishShop(state, imageUrls);
        }

    }

    /**
     * Merges the view's base and form parameters with the user id, the joined picture list and the
     * state, then sends them through saveShopInterim. The progress dialog opened by uploadEnvPic
     * is closed here whether the server accepts the request, rejects it or the call fails.
     */
    private void publishShop(final int state, List<String> imageUrls) {
        Map<String, String> map = viewRef.get().baseParams(new HashMap<String, String>());
        map = viewRef.get().publishParams(map);
        map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        map.put("pics", listToPics(imageUrls));
        map.put("state", String.valueOf(state));
        model.saveShopInterim(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean result) {
                        viewRef.get().showMsgToast(result.getMsg());
                        viewRef.get().dismissProgress();
                        if (result.getCode() == 200) {
                            // Result code 35 is set only for a successful state 1 or 2 with view
                            // type 3 or 4. Publish from those types sends state 3, so this branch
                            // is reached through save with a state taken from the view. Any 200
                            // response closes the screen.
                            if ((state == 1 || state == 2)
                                    && (viewRef.get().getType() == 3 || viewRef.get().getType() == 4)) {
                                viewRef.get().setResult(35);
                            }
                            viewRef.get().finish();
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
     * Joins the URLs with commas and drops the trailing comma: ["a", "b"] builds "a,b," and
     * returns "a,b". An empty list builds "" and a single empty URL builds ","; both return an
     * empty string.
     */
    private String listToPics(List<String> imageUrls) {
        StringBuffer stringBuffer = new StringBuffer();
        for (String url : imageUrls) {
            stringBuffer.append(url).append(",");
        }

        String result = stringBuffer.toString();

        if (result.length() > 1) {
            result = result.substring(0, result.length() - 1);
        } else {
            result = "";
        }
        return result;
    }

    /**
     * Fetches a published shop by id and hands its data to the view on a 200 code, otherwise
     * toasts the server message. A network failure goes to the crash reporter and shows the
     * generic failure string.
     */
    @Override
    public void initShopInfo(String shopID) {
        Map<String, String> map = viewRef.get().baseParams(new HashMap<String, String>());
        map.put("shop_id", shopID);
        model.getShopInfo(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<ModifyShopInfoResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ModifyShopInfoResultBean modifyShopInfoResultBean) {
                        viewRef.get().dismissProgress();
                        if (modifyShopInfoResultBean.getCode() == 200) {
                            viewRef.get().setDatas(modifyShopInfoResultBean.getData());
                        } else {
                            viewRef.get().showMsgToast(modifyShopInfoResultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        CrashReport.postCatchedException(e);
                        viewRef.get().showMsgToast(viewRef.get().getString(R.string.fail_request_text));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Same flow as initShopInfo but for an interim record, keyed by the INTERIM_ID constant plus
     * the current user id, and passing the interim data type to setDatas.
     */
    @Override
    public void initInterimInfo(String interimID) {
        Map<String, String> map = viewRef.get().baseParams(new HashMap<String, String>());
        map.put(Constants.INTERIM_ID, interimID);
        map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        model.getInterimInfo(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<ModifyInterimShopInfoResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ModifyInterimShopInfoResultBean interimShopInfoResultBean) {
                        viewRef.get().dismissProgress();
                        if (interimShopInfoResultBean.getCode() == 200) {
                            viewRef.get().setDatas(interimShopInfoResultBean.getData());
                        } else {
                            viewRef.get().showMsgToast(interimShopInfoResultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        CrashReport.postCatchedException(e);
                        viewRef.get().showMsgToast(viewRef.get().getString(R.string.fail_request_text));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Runs the screen for publishing a wine note. Selected pictures are kept in a grid adapter, and a
 * publish uploads those pictures before it posts the note. The constructor creates the model and
 * one click listener. init must run before addPic, addPicList or a publish, because it creates the
 * adapter they use and passes it that same listener. The click handler checks the inputs,
 * publishComment uploads the pictures, and toPublishContent adds the view's fields and sends the
 * note through the model. Results arrive on the main thread, and each subscription is disposed
 * when the bound activity reaches DESTROY.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.AddableGridViewAdapter;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.UploadImgResultBean;
import com.alvirio.winegps.contract.PublishNormalWineNotesContract;
import com.alvirio.winegps.model.PublishNormalWineNotesModel;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.UploadImageUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.PublishNormalWineNotesActivity;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishNormalWineNotesPresenter extends BasePresenterImp<PublishNormalWineNotesActivity> implements
        PublishNormalWineNotesContract.Presenter {
    /**
     * Created in the constructor and used only by toPublishContent to send the finished note.
     */
    PublishNormalWineNotesContract.Model model;

    /**
     * Stays null until init runs, so addPic, addPicList and publishComment depend on init being
     * called first.
     */
    AddableGridViewAdapter adapter;

    public PublishNormalWineNotesPresenter() {
        model = new PublishNormalWineNotesModel();
        // Buttons are dispatched by view id. init also hands this listener to the grid adapter, so
        // any view the adapter registers comes through this switch.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The back button falls through to the cancel case, so both open the same
                    // confirmation dialog.
                    case R.id.top_bar_btn_back:
                    case R.id.btn_cancel:
                        viewRef.get().showCancelDialog();
                        break;
                    case R.id.btn_publish:
                        // Only null values are rejected here, so an empty content string still
                        // reaches publishComment. When both values are null, the attribute toast
                        // wins.
                        if (viewRef.get().getAttr() == null || viewRef.get().getContent() == null) {
                            if (viewRef.get().getAttr() == null) {
                                viewRef.get().showMsgToast("请选择红酒年份");
                            } else {
                                viewRef.get().showMsgToast("请填写评论内容");
                            }
                            // Leaves the switch without calling publishComment.
                            break;
                        }
                        publishComment();
                        break;
                    case R.id.iv_photo:
                        viewRef.get().toSelectPic();
                        break;
                }
            }
        };
    }

    @Override
    public void init(Context context) {
        // The adapter calls finished after it has added its files. That dismisses the progress
        // dialog that addPic and addPicList open.
        adapter = new AddableGridViewAdapter(context, new AddableGridViewAdapter.AddStatusListener() {
            @Override
            public void finished() {
                viewRef.get().dismissProgress();
            }
        });
        viewRef.get().setGridLayoutAdapter(adapter);
        adapter.setOnClickListener(onClickListener);
    }


    @Override
    public void addPic(String filePath) {
        // The progress dialog is closed by the adapter's finished callback set up in init, not in
        // this method.
        viewRef.get().showProgress("正在获取");
        adapter.addFilePath(filePath);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addPicList(List<String> filePathList) {
        viewRef.get().showProgress("正在获取");
        adapter.addFilePathList(filePathList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns null until init has run.
     */
    public AddableGridViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * Shows the progress dialog, uploads the adapter's file paths, then publishes. With an empty
     * path list, no upload runs and the note is sent without images.
     */
    private void publishComment() {
        // The dialog stays open until an upload result fails, the upload stream errors, or the
        // publish request answers.
        viewRef.get().showProgress("正在发表");
        // Final because the anonymous observer below appends to it. Image references are added in
        // the order the results arrive in the list.
        final List<String> imageResultList = new ArrayList<>();
        if (adapter.getFilePathList().size() > 0) {
            // Only the common parameters built from an empty map go with every image upload.
            Map<String, String> params = ParamsUtils.getParams(new HashMap<String, String>());
            // toList collects every upload result into one list and emits it after the stream
            // completes. subscribeOn puts the upload work on the io scheduler, and observeOn
            // delivers the list on the main thread.
            new UploadImageUtils().uploadImages(adapter.getFilePathList(), params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .toList()
                    .subscribe(new SingleObserver<List<UploadImgResultBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(List<UploadImgResultBean> uploadImgResultBeen) {
                            for (UploadImgResultBean uploadImgResultBean : uploadImgResultBeen) {
                                // A code of 200 counts as a successful upload. The image reference
                                // is only read on that path.
                                if (uploadImgResultBean.getCode() == 200) {
                                    imageResultList.add(uploadImgResultBean.getImg());
                                    // The note is published only when the number of successes
                                    // equals the adapter's path count. For example, three paths
                                    // with one failed result give two successes, so
                                    // toPublishContent is never called.
                                    if (imageResultList.size() == adapter.getFilePathList().size()) {
                                        toPublishContent(imageResultList);
                                    }
                                } else {
                                    // Every failed result shows its own server message, and the
                                    // loop keeps going through the rest of the results.
                                    ToastUtils.ToastShow(viewRef.get(), uploadImgResultBean.getMsg());
                                    viewRef.get().dismissProgress();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error anywhere in the upload stream closes the dialog, shows the
                            // generic request-failure toast and reports the exception to the crash
                            // reporter.
                            viewRef.get().dismissProgress();
                            ToastUtils.RequestFail(viewRef.get());
                            CrashReport.postCatchedException(e);
                        }
                    });
        } else {
            // Null tells toPublishContent that there are no images, so the talkpic field is left
            // out.
            toPublishContent(null);
        }
    }

    /**
     * goods_id goes into the map passed to the view's baseParams. The remaining fields are added
     * to the map it returns.
     */
    private void toPublishContent(List<String> imageList) {
        Map<String, String> originParams = new HashMap<>();
        originParams.put("goods_id", viewRef.get().getGoodsId());
        // Fields put afterwards replace any keys of the same name that baseParams supplies.
        Map<String, String> params = viewRef.get().baseParams(originParams);
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        params.put("content", viewRef.get().getContent());
        params.put("attribute", viewRef.get().getAttr());
        if (imageList != null && imageList.size() != 0) {
            // The image references are joined into one string value for the talkpic field.
            params.put("talkpic", UploadImageUtils.talkPicListToString(imageList));
        }

        model.publishNormalWineNotes(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        // The server's message is shown whatever the result code is.
                        viewRef.get().showMsgToast(baseHttpResultBean.getMsg());
                        viewRef.get().dismissProgress();
                        // Only code 200 sets result code 0 with an empty intent and closes the
                        // screen. Any other code leaves the user on the screen to try again.
                        if (baseHttpResultBean.getCode() == 200) {
                            Intent intent = new Intent();
                            viewRef.get().setResult(0, intent);
                            viewRef.get().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        // A transport or parsing error shows the fail_request_text resource
                        // instead of a server message.
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.fail_request_text));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Runs the screen for publishing a comment on a shop. Pictures are held in a grid adapter, and a
 * publish uploads them before the comment is posted. init must run before a publish, because it
 * creates the adapter and shares the click listener with it. On publish, the handler checks the
 * content. publishComment then uploads the adapter's files on the io scheduler and forwards the
 * returned image references to toPublishContent. toPublishContent builds the request from the
 * view's fields and sends it through the model. Every result is delivered on the main thread and
 * is dropped when the bound activity reaches DESTROY.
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
import com.alvirio.winegps.contract.PublishStoreCommentContract;
import com.alvirio.winegps.model.PublishStoreCommentModel;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.UploadImageUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.PublishStoreCommentActivity;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishStoreCommentPresenter extends BasePresenterImp<PublishStoreCommentActivity> implements PublishStoreCommentContract.Presenter {
    PublishStoreCommentContract.Model model;

    /**
     * Null until init runs, so publishComment depends on init being called first.
     */
    AddableGridViewAdapter adapter;

    public PublishStoreCommentPresenter() {
        model = new PublishStoreCommentModel();
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The back button and the cancel button both fall through to the same
                    // confirmation dialog.
                    case R.id.top_bar_btn_back:
                    case R.id.btn_cancel:
                        viewRef.get().showCancelDialog();
                        break;
                    case R.id.btn_publish:
                        // Rejects both null and empty content, so a blank comment is never sent.
                        if (viewRef.get().getContent() == null || viewRef.get().getContent().isEmpty()) {
                            ToastUtils.ToastShow(viewRef.get(), "请填写评论");
                        } else {
                            publishComment();
                        }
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
        // The finished callback closes the progress dialog once the adapter has added its files.
        adapter = new AddableGridViewAdapter(context, new AddableGridViewAdapter.AddStatusListener() {
            @Override
            public void finished() {
                viewRef.get().dismissProgress();
            }
        });
        viewRef.get().setGridLayoutAdapter(adapter);
        adapter.setOnClickListener(onClickListener);
    }

    private void publishComment() {
        viewRef.get().showProgress("正在发表");
        // Filled by the upload observer. It must be final so that the anonymous class can capture
        // it.
        final List<String> imageResultList = new ArrayList<>();

        // With no files, the upload step is skipped and the comment is posted without pictures.
        if (adapter.getFilePathList().size() != 0) {
            Map<String, String> params = ParamsUtils.getParams(new HashMap<String, String>());
            // toList emits one list after every upload has finished. subscribeOn runs the uploads
            // on the io scheduler, and observeOn delivers the list on the main thread.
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
                                if (uploadImgResultBean.getCode() == 200) {
                                    imageResultList.add(uploadImgResultBean.getImg());
                                    // Publishes only when every path produced a code-200 result.
                                    // For example, two paths with one failure leave one success,
                                    // so nothing is posted; the user sees only the failure toast.
                                    if (imageResultList.size() == adapter.getFilePathList().size()) {
                                        toPublishContent(imageResultList);
                                    }
                                } else {
                                    // Each failed result shows its message and closes the dialog,
                                    // but the loop still goes on through the later results.
                                    ToastUtils.ToastShow(viewRef.get(), uploadImgResultBean.getMsg());
                                    viewRef.get().dismissProgress();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A stream error shows the generic failure toast and sends the
                            // exception to the crash reporter.
                            viewRef.get().dismissProgress();
                            ToastUtils.RequestFail(viewRef.get());
                            CrashReport.postCatchedException(e);
                        }
                    });
        } else {
            toPublishContent(null);
        }
    }

    /**
     * shop_id goes through the view's baseParams. The fields after it are added to the returned
     * map and replace any keys of the same name.
     */
    private void toPublishContent(List<String> imageList) {
        Map<String, String> originParams = new HashMap<>();
        originParams.put("shop_id", viewRef.get().getShopId());
        Map<String, String> params = viewRef.get().baseParams(originParams);
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        params.put("content", viewRef.get().getContent());
        // talkpic is sent only when at least one image reference exists. A null list, used for a
        // comment without pictures, leaves it out.
        if (imageList != null && imageList.size() != 0) {
            params.put("talkpic", UploadImageUtils.talkPicListToString(imageList));
        }

        model.publishStoreComment(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        // The server's message is shown for every response, whether it succeeded
                        // or not.
                        viewRef.get().showMsgToast(baseHttpResultBean.getMsg());
                        viewRef.get().dismissProgress();
                        // Only code 200 sets result code 35 with an empty intent and closes the
                        // screen. Other codes keep the screen open.
                        if (baseHttpResultBean.getCode() == 200) {
                            Intent intent = new Intent();
                            viewRef.get().setResult(35, intent);
                            viewRef.get().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        // Errors show the fail_request_text resource and are reported to the crash
                        // reporter.
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.fail_request_text));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

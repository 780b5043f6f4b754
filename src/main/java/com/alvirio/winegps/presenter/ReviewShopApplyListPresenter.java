/*
 * Drives a paged list of shop applications awaiting review. It loads pages from the model and lets
 * the reviewer pass an item, reject it, or open it for modification. Row buttons carry their
 * adapter position as the view tag. Pass and reject send the item's interim id with the user id
 * and base params, and on code 200 remove that row from the adapter. Paging state lives in page
 * and hasMore: refreshData resets both before loading page 1 into an emptied adapter, and each
 * successful non-empty page advances them. Responses are observed on the main thread and disposed
 * when the view is destroyed.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.content.Intent;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.Constants;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.ReviewShopApplyBean;
import com.alvirio.winegps.bean.ReviewShopApplyListResultBean;
import com.alvirio.winegps.contract.ReviewShopApplyListContract;
import com.alvirio.winegps.model.ReviewShopApplyListModel;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ModifyShopInfoActivity;
import com.alvirio.winegps.view.ReviewShopApplyListActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class ReviewShopApplyListPresenter extends BasePresenterImp<ReviewShopApplyListActivity> implements ReviewShopApplyListContract.Presenter {
    /**
     * Becomes false once a page comes back with no items; onLoadMore then skips the request
     * entirely.
     */
    private boolean hasMore = true;
    /**
     * Next page number to request: starts at 1, is incremented after each non-empty page, and is
     * reset to 1 by refreshData.
     */
    int page = 1;
    ReviewShopApplyListModel model;

    public ReviewShopApplyListPresenter() {
        model = new ReviewShopApplyListModel();
        // Every button handled here must carry an Integer adapter position as its tag, since the
        // tag is cast straight to int.
        onClickListener = v -> {
            switch (v.getId()) {
                case R.id.tv_modify: {
                    int position = (int) v.getTag();
                    // The tag position resolves the row's bean; its interim id is passed on as a
                    // string and its user id as returned, together with type 4.
                    ReviewShopApplyBean itemData = (ReviewShopApplyBean) viewRef.get().getAdapter().getItemData(position);
                    Intent intent = new Intent(v.getContext(), ModifyShopInfoActivity.class);
                    intent.putExtra("type",4);
                    intent.putExtra("id",String.valueOf(itemData.getInterim_id()));
                    intent.putExtra("user_id",itemData.getUser_id());
                    // Started for a result with request code 36, so the outcome comes back through
                    // the activity's result handling.
                    viewRef.get().startActivityForResult(intent,36);
                    break;
                }
                case R.id.tv_pass:
                    int passPosition = (int) v.getTag();
                    passApply(passPosition);
                    break;
                case R.id.tv_reject: {
                    int rejectPosition = (int) v.getTag();
                    rejectApply(rejectPosition);
                    break;
                }
            }
        };
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // After an empty page, the gesture is still completed with code 0 so the pull
                // indicator stops, and a toast replaces the request.
                if (hasMore) {
                    loadData(20);
                } else {
                    viewRef.get().setPullLoadMoreCompleted(20, 0);
                    viewRef.get().showMsgToast("暂无更多数据");
                }
            }
        };
    }

    /**
     * Sends a reject for the row at position and, on success, removes that row locally instead of
     * reloading the list.
     */
    private void rejectApply(final int position) {
        viewRef.get().showProgress("正在驳回");
        ReviewShopApplyBean itemData = (ReviewShopApplyBean) viewRef.get().getAdapter().getItemData(position);
        Map<String,String> map = new HashMap<>();
        // baseParams returns the map that is actually sent, so its result replaces the local one
        // before user id and interim id are added.
        map = viewRef.get().baseParams(map);
        map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        map.put(Constants.INTERIM_ID,String.valueOf(itemData.getInterim_id()));
        model.rejectShop(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean value) {
                        viewRef.get().dismissProgress();
                        // Only code 200 counts as success; any other code shows the server's
                        // message and leaves the row in place.
                        if (value.getCode() == 200){
                            viewRef.get().getAdapter().removePosition(position);
                            viewRef.get().getAdapter().notifyDataSetChanged();
                        }else {
                            viewRef.get().showMsgToast(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure dismisses the progress dialog, is reported to Bugly as a
                        // caught exception, and shows the generic request-failure toast.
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
     * Same flow as rejectApply, but through passShop: the same params are sent and the row is
     * removed on code 200.
     */
    private void passApply(final int position) {
        viewRef.get().showProgress("正在通过");
        ReviewShopApplyBean itemData = (ReviewShopApplyBean) viewRef.get().getAdapter().getItemData(position);
        Map<String,String> map = new HashMap<>();
        map = viewRef.get().baseParams(map);
        map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        map.put(Constants.INTERIM_ID,String.valueOf(itemData.getInterim_id()));
        model.passShop(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean value) {
                        viewRef.get().dismissProgress();
                        if (value.getCode() == 200){
                            viewRef.get().getAdapter().removePosition(position);
                            viewRef.get().getAdapter().notifyDataSetChanged();
                        }else {
                            viewRef.get().showMsgToast(value.getMsg());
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
    public void init(Context context) {
        // The context is not used; the screen always starts from a fresh page-1 load.
        refreshData();
    }

    /**
     * Clears the adapter before the request so page 1 replaces the list rather than being appended
     * to it; resetting hasMore lets load-more work again after an earlier empty page.
     */
    private void refreshData() {
        hasMore = true;
        page = 1;
        viewRef.get().getAdapter().setSaveDataList(null);
        viewRef.get().getAdapter().notifyDataSetChanged();
        loadData(21);
    }

    /**
     * actionType (21 from refreshData, 20 from onLoadMore) is passed back unchanged to
     * setPullLoadMoreCompleted, with 0 when a response arrives and 1 on error.
     */
    private void loadData(int actionType) {
        Map<String, String> map = new HashMap<>();
        map = viewRef.get().baseParams(map);
        map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        map.put("page", String.valueOf(page));
        model.getDataList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<ReviewShopApplyListResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewShopApplyListResultBean value) {
                        // The indicator completes before the code is checked, so it stops even on
                        // non-200 responses.
                        viewRef.get().setPullLoadMoreCompleted(actionType, 0);
                        if (value.getCode() == 200) {
                            // Items are appended, so later pages follow earlier ones. Example:
                            // page 1 returns items and page becomes 2; if page 2 then returns
                            // none, page stays 2 and hasMore turns false.
                            viewRef.get().getAdapter().addSaveDataList(value.getData());
                            viewRef.get().getAdapter().notifyDataSetChanged();
                            if (value.getData().size() == 0) {
                                viewRef.get().showMsgToast("暂无更多数据");
                                hasMore = false;
                            } else {
                                page++;
                                hasMore = true;
                            }
                        } else {
                            viewRef.get().showMsgToast(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().setPullLoadMoreCompleted(actionType, 1);
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(viewRef.get());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

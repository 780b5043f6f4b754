/*
 * Loads the current user's zan messages page by page into one adapter that the activity displays.
 * The constructor wires a pull listener whose load-more path calls loadData, init resets the
 * paging state and fetches the first page, and loadData sends the page counter to the model and
 * appends the results. The page and hasMore fields are shared between these calls, and an empty
 * page clears hasMore so later pulls only end the gesture and show a toast.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.adapter.MyMessageAdapter;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.ZanListResultBean;
import com.alvirio.winegps.contract.ZanMessageListContract;
import com.alvirio.winegps.model.ZanMessageListModel;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ZanMessageListActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class ZanMessageListPresenter extends BasePresenterImp<ZanMessageListActivity> implements ZanMessageListContract.Presenter {
    MyMessageAdapter adapter;
    ZanMessageListModel model;
    boolean hasMore = true;
    /**
     * One-based page number sent as the "page" parameter; it advances only after a successful
     * non-empty response.
     */
    int page = 1;

    public ZanMessageListPresenter() {
        adapter = new MyMessageAdapter();
        adapter.setZanAdapter(true);
        model = new ZanMessageListModel();
        // onRefresh is empty, so a pull-down gesture triggers no request; only load-more fetches
        // data.
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (hasMore) {
                    loadData(20);
                } else {
                    // Ends the gesture with the same action type and success status that loadData
                    // would report.
                    viewRef.get().finishPullLoadAction(20, 0);
                    viewRef.get().showMsgToast("暂无更多数据");
                }
            }
        };

    }


    @Override
    public void init(Context context) {
        refreshData();
    }

    public MyMessageAdapter getAdapter() {
        return adapter;
    }

    /**
     * Clears the adapter and resets paging first, so the first page (action type 21) is not
     * appended after stale rows.
     */
    private void refreshData() {
        hasMore = true;
        page = 1;
        adapter.setDataList(null);
        loadData(21);
    }

    private void loadData(final int actionType) {
        Map<String, String> map = viewRef.get().baseParams(new HashMap<String, String>());
        map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        map.put("page", String.valueOf(page));
        // The request runs on the io scheduler and results arrive on the main thread, and the
        // subscription is disposed when the activity is destroyed.
        model.getUserzan(map)
                .observeOn(AndroidSchedulers.mainThread()) //操作UI主要在UI主线程
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).<ZanListResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<ZanListResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZanListResultBean resultBean) {
                        // The gesture is finished before the code check, so the indicator stops
                        // even when the server reports an error.
                        viewRef.get().finishPullLoadAction(actionType, 0);
                        if (resultBean.getCode() != 200) {
                            viewRef.get().showMsgToast(resultBean.getMsg());
                        } else {
                            // For example, page 2 returning ten items appends them and moves page
                            // to 3; if page 3 is empty, hasMore turns false and page stays 3.
                            if (resultBean.getZans() != null && resultBean.getZans().size() > 0) {
                                adapter.addDataList(resultBean.getZans());
                                hasMore = true;
                                page++;
                            } else {
                                hasMore = false;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Status 1 marks failure; page and hasMore are left unchanged, so the next
                        // load-more requests the same page again.
                        viewRef.get().finishPullLoadAction(actionType, 1);
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(viewRef.get());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}

/*
 * Pages the current user's system notices into a SystemMessageAdapter that the presenter owns,
 * driven by a pull-to-refresh listener. A refresh, including the one init starts, resets paging,
 * clears the adapter and loads page 1 with action type 21. A load-more loads the next page with
 * action type 20, or, when no pages are left, just ends the pull. Every response ends the pull
 * through finishPullLoadAction with status 0 and every error with status 1, and both then redraw
 * the adapter.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.adapter.SystemMessageAdapter;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.SystemMessageListReusltBean;
import com.alvirio.winegps.contract.SystemMessageListContract;
import com.alvirio.winegps.model.SystemMessageListModel;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.SystemMessageListActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class SystemMessageListPresenter extends BasePresenterImp<SystemMessageListActivity> implements SystemMessageListContract.Presenter {

    SystemMessageAdapter adapter;
    /**
     * Created together with the field; getNotices is the only model method called.
     */
    SystemMessageListContract.Model model = new SystemMessageListModel();

    /**
     * page is the next page to request and advances only after a non-empty page; hasMore records
     * whether the last answered page had items.
     */
    int page = 1;
    boolean hasMore = true;
    public SystemMessageListPresenter() {
        super();
        adapter = new SystemMessageAdapter();
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                refreshData();
            }
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // When hasMore is false the pull is ended with status 0 and no request is sent.
                if(hasMore){
                   loadData(20);
                }else{
                    viewRef.get().finishPullLoadAction(20,0);
                }
            }
        };
    }

    @Override
    public void init(Context context) {
        refreshData();
    }

    private void refreshData(){
        // Paging is reset before the adapter's data and the request, so the refresh always asks
        // for page 1.
        hasMore = true;
        page = 1;
        adapter.setDataList(null);
        loadData(21);
    }

    private void loadData(int actionType) {
        // baseParams wraps a new empty map here, and user_id and page are added to the map it
        // returns.
        Map<String,String> params = viewRef.get().baseParams(new HashMap<>());
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        params.put("page", String.valueOf(page));
        model.getNotices(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).<SystemMessageListReusltBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<SystemMessageListReusltBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SystemMessageListReusltBean systemMessageListReusltBean) {
                        // The pull is ended before the response code is checked, so a non-200
                        // answer still closes it with status 0.
                        viewRef.get().finishPullLoadAction(actionType,0);
                        if (systemMessageListReusltBean.getCode() != 200) {
                            viewRef.get().showMsgToast(systemMessageListReusltBean.getMsg());
                        } else {
                            // A non-empty list is appended and moves page on, for example from 2
                            // to 3. A null or empty list sets hasMore false and leaves page
                            // unchanged, so the next load-more is answered without a request.
                            if(systemMessageListReusltBean.getInform()!= null && systemMessageListReusltBean.getInform().size()>0){
                                adapter.addDataList(systemMessageListReusltBean.getInform());
                                hasMore = true;
                                page++;
                            }else{
                                hasMore = false;
                            }
                        }
                        // The adapter is redrawn after every response, including non-200 ones.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure ends the pull with status 1, reports the exception and shows
                        // the request-failed toast; page and hasMore are unchanged, so the next
                        // load-more asks for the same page again.
                        viewRef.get().finishPullLoadAction(actionType,1);
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(viewRef.get());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the adapter that every load fills.
     */
    public SystemMessageAdapter getAdapter() {
        return adapter;
    }
}

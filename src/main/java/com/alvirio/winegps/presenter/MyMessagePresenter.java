/*
 * Loads the user's message list page by page into an adapter and tells the view when each pull
 * action has finished. init shows a progress message and calls refreshData, which clears the list,
 * resets page to 1 and hasMore to true, then requests with action type 21. Pull-to-load-more
 * requests the next page with type 20 while hasMore is true. Each non-empty page is appended and
 * advances page; an empty page sets hasMore false, so later load-more calls stop without a
 * request. Requests run on the io scheduler, results arrive on the main thread, and the
 * subscription is disposed when the view is destroyed.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.adapter.MyMessageAdapter;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.MessageListResultBean;
import com.alvirio.winegps.contract.MyMessageContract;
import com.alvirio.winegps.model.MyMessageModel;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.MyMessageActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class MyMessagePresenter extends BasePresenterImp<MyMessageActivity> implements MyMessageContract.Presenter {
    /**
     * page is the next page to request and is advanced only after a non-empty page arrives;
     * hasMore gates load-more and is reset on every refresh.
     */
    boolean hasMore = true;
    int page = 1;
    MyMessageAdapter adapter = new MyMessageAdapter();
    MyMessageContract.Model model = new MyMessageModel();

    @Override
    public void init(Context context) {
        viewRef.get().showProgress("正在获取");
        refreshData();
    }

    private void refreshData(){
        // The list is cleared but not redrawn here; the notifyDataSetChanged in the response or
        // error callback updates the screen.
        adapter.setDataList(null);
        hasMore = true;
        page = 1;
        loadData(21);
    }

    /**
     * actionType is echoed back to pullloadActionFinished; refreshData passes 21 and load-more
     * passes 20.
     */
    private void loadData(final int actionType){
        final Map<String, String> map = viewRef.get().baseParams(new HashMap<String, String>());
        map.put("user_id",GetUserInfoUtils.getUserID(viewRef.get()));
        map.put("page",String.valueOf(page));
        model.getUserTalk(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<MessageListResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageListResultBean result) {
                        viewRef.get().dismissProgress();
                        // Finish is reported with 0 for any response, including non-200 codes;
                        // only onError reports 1.
                        viewRef.get().pullloadActionFinished(actionType,0);
                        if(result.getCode() == 200){
                            viewRef.get().setDatas(result);
                            // Example: page 1 returns 10 pins, they are appended and page becomes
                            // 2; if page 2 returns none, hasMore becomes false and page stays 2.
                            if(result.getPins() != null && result.getPins().size() > 0){
                                adapter.addDataList(result.getPins());
                                page += 1;
                                hasMore = true;
                            }else{
                                hasMore = false;

                            }

                        }else{
                            // A non-200 code passes null to the view and leaves page and hasMore
                            // unchanged.
                            viewRef.get().setDatas(null);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        ToastUtils.RequestFail(viewRef.get());
                        CrashReport.postCatchedException(e);
                        // Redraws after a failure too, which matters after a refresh because
                        // refreshData already cleared the list.
                        adapter.notifyDataSetChanged();
                        viewRef.get().pullloadActionFinished(actionType,1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public MyMessagePresenter() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();

            }
        };
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if(hasMore){
                    loadData(20);
                }else{
                    // No request is made when there are no more pages; the load-more action is
                    // still reported finished with 20 and 0, and a toast is shown.
                    viewRef.get().pullloadActionFinished(20,0);
                    viewRef.get().showMsgToast("暂无更多数据");
                }
            }
        };
    }

    public MyMessageAdapter getAdapter(){
        return adapter;
    }
}

/*
 * Shows the user's videos in a paged list and handles liking and deleting items in it. init and
 * pull-to-refresh clear the adapter, reset page to 1 and hasMore to true, and request with action
 * type 21; load-more requests with 20 while hasMore holds. Each response goes through
 * dealSuccessResult, which appends videos and advances page, or sets hasMore false on an empty
 * page. Clicks on an item's like or delete view reach one listener that reads the item position
 * from the view tag. Like updates that item's count and state in place, while delete asks for
 * confirmation and removes the row only after the server accepts; all requests run on the io
 * scheduler, deliver on the main thread and are disposed when the view is destroyed.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.MyVideoAdapter;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.MyVideoResultBean;
import com.alvirio.winegps.bean.VideoBean;
import com.alvirio.winegps.bean.VideoZanResultBean;
import com.alvirio.winegps.contract.MyVideoContract;
import com.alvirio.winegps.model.MyVideoModel;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.MyVideoActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class MyVideoPresenter extends BasePresenterImp<MyVideoActivity> implements MyVideoContract.Presenter {
    int page = 1;
    /**
     * hasMore starts false and is set true only by init or refresh, so a load-more before either
     * makes no request.
     */
    boolean hasMore = false;
    MyVideoContract.Model model = new MyVideoModel();
    /**
     * Shared by loading, like and delete: the positions passed to zanVideo and deleteVideo index
     * this adapter's data list.
     */
    MyVideoAdapter adapter = new MyVideoAdapter();
    @Override
    public void init(Context context) {
        adapter.setDataList(null);
        page = 1;
        hasMore = true;
        loadData(21);
    }

    @Override
    public void loadData(final int actionType) {
        Map<String, String> map = viewRef.get().baseParams(new HashMap<String, String>());
        // user_id is sent only when checkLogin passes; otherwise the request goes out without it.
        if(ToLoginDialogUtils.checkLogin(viewRef.get())){
            map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        }
        // page is read when the request is built and advanced only in dealSuccessResult after a
        // non-empty page.
        map.put("page",String.valueOf(page));
        model.getMyVideo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<MyVideoResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyVideoResultBean result) {
                        dealSuccessResult(actionType,result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors report 1 to completeLoad with the same action type and leave page
                        // and hasMore as they were, so the next load-more asks for the same page.
                        viewRef.get().completeLoad(actionType,1);
                        ToastUtils.RequestFail(viewRef.get());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public MyVideoPresenter() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                switch(id){
                    // The item position comes from the clicked view's tag, which must hold an
                    // Integer for the unboxing cast to succeed.
                    case R.id.ll_like:
                        int position = (int)v.getTag();
                        zanVideo(position);
                        break;

                    case R.id.ll_delete:
                        // Captured in a final local so the confirm callback deletes the position
                        // that was clicked.
                        final int deletePosition = (int)v.getTag();
                        viewRef.get().showDeleteDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteVideo(deletePosition);
                            }
                        });
                        break;
                }
            }
        };
        // The adapter receives the listener here in the constructor, after onClickListener has
        // been assigned above.
        adapter.setOnClickListener(onClickListener);
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Repeats init's reset so a refresh behaves like a fresh first load.
                adapter.setDataList(null);
                page = 1;
                hasMore = true;
                loadData(21);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if(hasMore){
                    loadData(20);
                }else{
                    // No request when hasMore is false; the load-more action is still completed
                    // with 20 and 0, and a toast is shown.
                    viewRef.get().completeLoad(20,0);
                    ToastUtils.ToastShow(viewRef.get(),"暂无更多数据");
                }
            }
        };
    }

    private void zanVideo(final int position){
        // The video id is read from the item currently at position, which must be within the list.
        VideoBean bean = adapter.getDataList().get(position);
        Map<String, String> map = viewRef.get().baseParams(new HashMap<String, String>());
        map.put("user_id",GetUserInfoUtils.getUserID(viewRef.get()));
        map.put("video_id",bean.getVideo_id());
        model.zanVideo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<VideoZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoZanResultBean result) {
                        if(result.getCode() == 200){
                            // The item is looked up again by position when the response arrives,
                            // so the new count and state go to whatever item is at that index
                            // then.
                            VideoBean bean = adapter.getDataList().get(position);
                            // zan is stored in its String.valueOf form and iszan takes the
                            // response state; only that row is then redrawn with
                            // notifyItemChanged.
                            bean.setZan(String.valueOf(result.getZan()));
                            bean.setIszan(result.getState());
                            viewRef.get().showMsgToast(result.getMsg());
                            adapter.getDataList().set(position,bean);
                            adapter.notifyItemChanged(position);
                        }else{
                            viewRef.get().showMsgToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors show a fixed string resource and leave the item
                        // unchanged.
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void deleteVideo(final int deletePosition){
        VideoBean bean = adapter.getDataList().get(deletePosition);
        Map<String, String> map = viewRef.get().baseParams(new HashMap<String, String>());
        map.put("user_id",GetUserInfoUtils.getUserID(viewRef.get()));
        map.put("video_id",bean.getVideo_id());
        model.deleteVideo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean result) {
                        // The server message is shown for both success and failure codes; the row
                        // is removed only on 200.
                        viewRef.get().showMsgToast(result.getMsg());
                        if(result.getCode() == 200){
                            // remove(int) drops the item by index, and notifyDataSetChanged
                            // redraws the whole list so later rows shift up by one.
                            adapter.getDataList().remove(deletePosition);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    public RecyclerView.Adapter getAdapter(){
        return adapter;
    }

    /**
     * type is the action type from loadData and goes to completeLoad with 0 for every response
     * code.
     */
    private void dealSuccessResult(int type, MyVideoResultBean result){
        if(result.getCode() == 200){
            viewRef.get().completeLoad(type,0);
            // Example: page 1 returns 10 videos, so they are appended and page becomes 2; a null
            // or empty list sets hasMore false and leaves page as it was.
            if(result.getVideo() != null && result.getVideo().size() !=0)
            {
                adapter.addDataList(result.getVideo());
                adapter.notifyDataSetChanged();
                page += 1;
            }else{
                hasMore = false;
                adapter.notifyDataSetChanged();
            }
        }else{
            // A non-200 code leaves page and hasMore as they were and shows the server message.
            viewRef.get().completeLoad(type,0);
            viewRef.get().showMsgToast(result.getMsg());
        }
    }

}

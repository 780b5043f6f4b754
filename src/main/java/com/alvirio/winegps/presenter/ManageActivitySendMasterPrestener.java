/*
 * Loads and displays the current user's sent activities as two paged lists, in progress and
 * finished, each backed by its own ManageActivityAdapter. init must run first: it creates both
 * adapters and hands them to the view. The refresh listeners, initData and refreshData all depend
 * on those adapters and funnel requests through loadData. loadData reads and updates the per-list
 * page counter and has-more flag that the listeners also reset. A single click listener, shared by
 * both adapters, opens either the activity detail screen or the refund screen.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.alvirio.winegps.Constants;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.ManageActivityAdapter;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.ActivitysBean;
import com.alvirio.winegps.bean.MyActivityListBean;
import com.alvirio.winegps.contract.ManageActivityFragmentContract;
import com.alvirio.winegps.model.ManageActivityFragmentModel;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ActivityDetailActivity;
import com.alvirio.winegps.view.ApplyRefundActivity;
import com.alvirio.winegps.view.ManageSendListActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class ManageActivitySendMasterPrestener extends BasePresenterImp<ManageSendListActivity> implements ManageActivityFragmentContract.Presenter {
    ManageActivityFragmentContract.Model model;
    ManageActivityAdapter ingAdapter;
    ManageActivityAdapter finishAdapter;
    /**
     * Index that selects which list, page counter, request state and adapter a call works on;
     * passed to the view so it knows which list to update.
     */
    static final Integer ING_INDEX = 0;
    static final Integer FINISH_INDEX = 1;
    //缺省分页加载1页
    int ingPage = 1;//进行时当前页
    int finishPage = 1;//闭幕时当前页
    /**
     * Set false only when the server returns a null or empty page; a refresh sets it true again,
     * and while false onLoadMore sends no request.
     */
    boolean ingHasMore = true;
    boolean finishHasMore = true;
    /**
     * Given to both adapters in init.
     */
    private int manageType = Constants.SEND_ACTIVITY;


    public ManageActivitySendMasterPrestener() {
        model = new ManageActivityFragmentModel();

        // Each item view carries its ActivitysBean in its tag, so one listener serves every row of
        // both lists.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cl_root:
                        ActivitysBean activitysBean = (ActivitysBean) v.getTag();
                        // Detail opens only for a positive astate other than 3; for example astate
                        // 1 or 2 opens it, while 3, 0, -1 and -2 do nothing.
                        if (activitysBean.getAstate()>0&&activitysBean.getAstate()!=3) {
                            Intent intent = new Intent(viewRef.get(), ActivityDetailActivity.class);
                            intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
                            intent.putExtra("activity_id", activitysBean.getActivity_id());
                            viewRef.get().startActivity(intent);
                        }
                        break;
                    // Sends the order number as a string, along with the activity id, to the
                    // refund screen.
                    case R.id.tv_order_status://申请退单
                        ActivitysBean activitysBean1 = (ActivitysBean) v.getTag();
                        Intent intent = new Intent(viewRef.get(), ApplyRefundActivity.class);
                        intent.putExtra("ordernum", String.valueOf(activitysBean1.getOrdernum()));
                        intent.putExtra("activity_id", activitysBean1.getActivity_id());
                        viewRef.get().startActivity(intent);
                        break;
                }
            }
        };
    }


    @Override
    public void setManageType(Integer type) {

    }

    //动作类型：21 刷新，20 加载更多
    PullToRefreshLayout.OnRefreshListener ingRefreshListener = new PullToRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            // Resets paging and empties the adapter before loading, so the fetched page 1 is not
            // appended to old rows.
            ingPage = 1;
            ingHasMore = true;
            ingAdapter.setDataList(null);
            loadData(21, ING_INDEX);
        }

        @Override
        public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            // When the list is known to be exhausted, the load-more gesture is ended at once with
            // status 0 and no request is sent.
            if (ingHasMore) {
                loadData(20, ING_INDEX);
            } else {
                viewRef.get().completeRecyclerViewAction(20, 0, ING_INDEX);
                ToastUtils.ToastShow(viewRef.get(), "暂无更多数据");
            }
        }
    };
    PullToRefreshLayout.OnRefreshListener finishRefreshListener = new PullToRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            finishPage = 1;
            finishHasMore = true;
            finishAdapter.setDataList(null);
            loadData(21, FINISH_INDEX);
        }

        @Override
        public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            if (finishHasMore) {
                loadData(20, FINISH_INDEX);
            } else {
                // Unlike the in-progress list, the finished list ends the gesture without a toast.
                viewRef.get().completeRecyclerViewAction(20, 0, FINISH_INDEX);
            }
        }
    };


    @Override
    public PullToRefreshLayout.OnRefreshListener getIngRefreshListener() {
        return ingRefreshListener;
    }

    @Override
    public PullToRefreshLayout.OnRefreshListener getFinishRefreshListener() {
        return finishRefreshListener;
    }

    /**
     * Builds the request from user_id plus the view's base params, the list's current page, and
     * state "1" for in progress or "2" for finished. The page counter is advanced only in the
     * response handler, so calls made before a response arrives send the same page.
     */
    private void loadData(int actionType, int fragmentIndex) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));//用户id

        Map<String, String> map0 = viewRef.get().baseParams(map);

        if (fragmentIndex == ING_INDEX) {
            map0.put("page", String.valueOf(ingPage));
        } else {
            map0.put("page", String.valueOf(finishPage));
        }

        if (fragmentIndex == ING_INDEX)
            map0.put("state", "1");
        else
            map0.put("state", "2");

        // Coordinates are sent only when both are known.
        if (LocationUtils.getLongitude() != null && LocationUtils.getLatitude() != null) {
            map0.put("longitude", String.valueOf(LocationUtils.getLongitude()));
            map0.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        }

        // The request runs on the io scheduler and results arrive on the main thread. The
        // subscription is disposed when the view is destroyed, so later callbacks do not reach it.
        model.getMySendActivity(map0).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<MyActivityListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyActivityListBean value) {
                        // Only code 200 counts as success; any other code ends the action with
                        // status 1 and shows the server's message.
                        if (value.getCode() == 200) {
                            boolean isNext = false;
                            List<ActivitysBean> list = value.getActivitys();
                            if (fragmentIndex == ING_INDEX) {
                                // If init has not run yet, the adapter is null and the response is
                                // dropped without ending the view's refresh action.
                                if (ingAdapter != null) {
                                    // An empty or null page means no more data: the flag is
                                    // cleared and the action ends with status 0.
                                    if (list == null || list.size() == 0) {
                                        ingHasMore = false;
                                        viewRef.get().completeRecyclerViewAction(actionType, 0, fragmentIndex);
                                        return;
                                    }
                                    for (ActivitysBean activitysBean : list) {
                                        // The in-progress list keeps only astate 3, 1, -2 and -1;
                                        // anything else returned for state "1" is skipped.
                                        if (activitysBean.getAstate() == 3 || activitysBean.getAstate() == 1 || activitysBean.getAstate() == -2 || activitysBean.getAstate() == -1) {
                                            ingAdapter.addData(activitysBean);
                                            isNext = true;
                                        }
                                    }
                                    ingAdapter.notifyDataSetChanged();
                                    // The page advances even when nothing on it matched, so the
                                    // next request moves past it.
                                    ingPage++;
                                    // If no row matched, the next page is fetched as a load-more
                                    // (20) until a page yields a match or comes back empty. For
                                    // example, a refresh whose page 1 holds only astate 2 items
                                    // requests page 2 and is finally ended with action type 20,
                                    // not 21.
                                    if (isNext) {
                                        viewRef.get().completeRecyclerViewAction(actionType, 0, fragmentIndex);
                                    } else {
                                        //本页无符合条件的数据，继续加载下一页
                                        loadData(20, fragmentIndex);
                                    }
                                }
                            } else if (fragmentIndex == FINISH_INDEX) {
                                if (finishAdapter != null) {
                                    if (list == null || list.size() == 0) {
                                        finishHasMore = false;
                                        viewRef.get().completeRecyclerViewAction(actionType, 0, fragmentIndex);
                                        return;
                                    }
                                    for (ActivitysBean activitysBean : list) {
                                        // The finished list keeps only astate 2.
                                        if (activitysBean.getAstate() == 2) {
                                            finishAdapter.addData(activitysBean);
                                            isNext = true;
                                        }
                                    }
                                    finishAdapter.notifyDataSetChanged();
                                    finishPage++;
                                    if (isNext) {
                                        viewRef.get().completeRecyclerViewAction(actionType, 0, fragmentIndex);
                                    } else {
                                        loadData(20, fragmentIndex);
                                    }
                                }
                            }
                        } else {
                            viewRef.get().completeRecyclerViewAction(actionType, 1, fragmentIndex);
                            viewRef.get().showMsgToast(value.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the page and flag stay unchanged, so the next attempt asks
                        // for the same page; the action ends with status 1.
                        viewRef.get().completeRecyclerViewAction(actionType, 1, fragmentIndex);
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.fail_request_text) + " " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initData() {
        // Both lists load page 1 as refresh actions, independently and possibly out of order; init
        // must already have created the adapters.
        loadData(21, ING_INDEX);
        loadData(21, FINISH_INDEX);
    }

    @Override
    public void refreshData() {
        // Each adapter is cleared and notified before its reload, so the empty list shows right
        // away while page 1 is fetched; the finished list is requested first.
        finishPage = 1;
        finishHasMore = true;
        finishAdapter.setDataList(null);
        finishAdapter.notifyDataSetChanged();
        loadData(21, FINISH_INDEX);
        ingPage = 1;
        ingHasMore = true;
        ingAdapter.setDataList(null);
        ingAdapter.notifyDataSetChanged();
        loadData(21, ING_INDEX);
    }

    @Override
    public void init(Context context) {
        // Both adapters start with no data and share the click listener and manage type; the view
        // attaches each one to the list at its index.
        ingAdapter = new ManageActivityAdapter(null);
        ingAdapter.setListener(onClickListener);
        ingAdapter.setManageType(manageType);
        viewRef.get().setRecyclerViewAdapter(ingAdapter, ING_INDEX);
        finishAdapter = new ManageActivityAdapter(null);
        finishAdapter.setListener(onClickListener);
        finishAdapter.setManageType(manageType);
        viewRef.get().setRecyclerViewAdapter(finishAdapter, FINISH_INDEX);
    }
}

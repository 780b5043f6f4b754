/*
 * Drives a screen with two lists of joined activities, one for state 1 and one for state 2, by
 * fetching pages from the model and filling two ManageActivityAdapter instances. init must run
 * before initData, refreshData or either refresh listener, because those use the adapters that
 * init creates and hands to the view. Each list keeps its own page counter and has-more flag:
 * loadData reads them to build the request, and onNext advances them. Both adapters share the
 * click listener built in the constructor, which opens the detail or the refund screen using the
 * tag on the clicked view.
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
import com.alvirio.winegps.view.ManageJoinedListActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class ManageActivityJoinMasterPrestener extends BasePresenterImp<ManageJoinedListActivity> implements ManageActivityFragmentContract.Presenter {

    /**
     * Adapters for the state-1 list and the state-2 list; they stay null until init runs.
     */
    ManageActivityAdapter ingAdapter;
    ManageActivityAdapter finishAdapter;

    /**
     * Next page to request for each list; starts at 1, goes back to 1 on refresh and is
     * incremented after each non-empty page.
     */
    int ingPage = 1;
    int finishPage = 1;

    /**
     * Cleared only when a page comes back empty or missing; while false, load-more sends no
     * request and only shows a toast.
     */
    boolean ingHasMore = true;
    boolean finishHasMore = true;

    /**
     * Passed to both adapters in init; setManageType leaves it unchanged.
     */
    private int manageType = Constants.JOINED_ACTIVITY;

    ManageActivityFragmentContract.Model model = new ManageActivityFragmentModel();

    /**
     * List indexes passed to the view; loadData compares its int argument with these after
     * unboxing.
     */
    static final Integer ING_INDEX = 0;
    final static Integer FINISH_INDEX = 1;

    public ManageActivityJoinMasterPrestener() {
        // Each case casts the view tag to ActivitysBean, so the adapter must set that tag on the
        // root and order-status views.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivitysBean bean;
                Intent intent;
                switch (view.getId()) {
                    case R.id.cl_root:
                        bean = (ActivitysBean) view.getTag();
                        // The detail screen receives the current user id and the activity id.
                        intent = new Intent(viewRef.get(), ActivityDetailActivity.class);
                        intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
                        intent.putExtra("activity_id", bean.getActivity_id());
                        viewRef.get().startActivity(intent);
                        break;
                    case R.id.tv_order_status:
                        bean = (ActivitysBean) view.getTag();
                        intent = new Intent(viewRef.get(), ApplyRefundActivity.class);
                        // The refund screen receives the order number as a string via
                        // String.valueOf, plus the activity id.
                        intent.putExtra("ordernum", String.valueOf(bean.getOrdernum()));
                        intent.putExtra("activity_id", bean.getActivity_id());
                        viewRef.get().startActivity(intent);
                        break;
                }
            }
        };
    }

    @Override
    public PullToRefreshLayout.OnRefreshListener getIngRefreshListener() {
        return ingRefreshListener;
    }

    @Override
    public PullToRefreshLayout.OnRefreshListener getFinishRefreshListener() {
        return finishRefreshListener;
    }

    @Override
    public void refreshData(){
        // Resets both lists by clearing data, page and flag, then reloads each with action type
        // 21; the state-2 list is reset and requested first.
        finishPage = 1;
        finishHasMore = true;
        // Passing null empties the adapter so the first page is appended to a clean list.
        finishAdapter.setDataList(null);
        finishAdapter.notifyDataSetChanged();
        loadData(21, FINISH_INDEX);
        ingPage = 1;
        ingHasMore = true;
        ingAdapter.setDataList(null);
        ingAdapter.notifyDataSetChanged();
        loadData(21, ING_INDEX);
    }

    /**
     * Pull-to-refresh for the state-1 list restarts from page 1 with an empty list and requests
     * with action type 21.
     */
    PullToRefreshLayout.OnRefreshListener ingRefreshListener = new PullToRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            ingPage = 1;
            ingHasMore = true;
            ingAdapter.setDataList(null);
            loadData(21, ING_INDEX);
        }

        @Override
        public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            // ingPage already points past the last loaded page. When there is nothing more, the
            // load-more action is closed at once with status 0 and a toast says there is no more
            // data.
            if (ingHasMore) {
                loadData(20, ING_INDEX);
            } else {
                viewRef.get().completeRecyclerViewAction(20, 0, ING_INDEX);
                ToastUtils.ToastShow(viewRef.get(), "暂无更多数据");
            }
        }
    };

    /**
     * Same flow as the state-1 listener, using the finish page, flag and adapter.
     */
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
                viewRef.get().completeRecyclerViewAction(20, 0, FINISH_INDEX);
                ToastUtils.ToastShow(viewRef.get(), "暂无更多数据");
            }
        }
    };

    /**
     * Builds the request for one list and appends matching results to that list's adapter.
     * actionType is only forwarded to completeRecyclerViewAction, so the view can close the
     * refresh (21) or load-more (20) action that started the call.
     */
    private void loadData(final int actionType, final int fragmentIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        // baseParams returns the map that is used from here on, so page, state and location are
        // put into the returned map.
        params = viewRef.get().baseParams(params);
        if (fragmentIndex == ING_INDEX) {
            params.put("page", String.valueOf(ingPage));
        } else {
            params.put("page", String.valueOf(finishPage));
        }
        // State 1 is requested for the ING list and state 2 for the FINISH list; each returned
        // item is checked for the same state again below.
        if (fragmentIndex == ING_INDEX) {
            params.put("state", "1");
        } else {
            params.put("state", "2");
        }
        // Coordinates are sent only when both longitude and latitude are known.
        if (LocationUtils.getLongitude() != null && LocationUtils.getLatitude() != null) {
            params.put("longitude", String.valueOf(LocationUtils.getLongitude()));
            params.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        }

        // The request runs on an io thread, results are handled on the main thread, and the
        // subscription is disposed when the view is destroyed.
        model.getMyJoinActivity(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).<MyActivityListBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<MyActivityListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyActivityListBean myActivityListBean) {
                        // Any code other than 200 closes the action with status 1 and shows the
                        // server's message.
                        if (myActivityListBean.getCode() == 200) {
                            List<ActivitysBean> activitysBeans = myActivityListBean.getActivitys();
                            if (fragmentIndex == ING_INDEX && ingAdapter != null) {
                                if (activitysBeans != null && activitysBeans.size() != 0) {
                                    boolean hasCon = false;
                                    // Only items whose astate matches this list are added; for
                                    // example, a page of 10 with 3 items in state 1 adds those 3
                                    // to the ING list.
                                    for (ActivitysBean ab : activitysBeans) {
                                        if (ab.getAstate() == 1) {
                                            ingAdapter.addData(ab);
                                            hasCon = true;
                                        }
                                    }
                                    ingAdapter.notifyDataSetChanged();
                                    // The page advances even when nothing matched, so the
                                    // follow-up request fetches the next page rather than the same
                                    // one.
                                    ingPage++;
                                    if (hasCon) {
                                        // The action is closed only once something was added;
                                        // otherwise the call repeats until a page with a match or
                                        // an empty page arrives.
                                        viewRef.get().completeRecyclerViewAction(actionType, 0, fragmentIndex);
                                    } else {
                                        // nothing in this state on the page, fetch the next one
                                        loadData(actionType, fragmentIndex);
                                    }
                                } else {
                                    // An empty or missing page ends paging for this list, and
                                    // later load-more calls only show the toast.
                                    ingHasMore = false;
                                    viewRef.get().completeRecyclerViewAction(actionType, 0, fragmentIndex);
                                }
                            } else if (fragmentIndex == FINISH_INDEX && finishAdapter != null) {
                                if (activitysBeans != null && activitysBeans.size() != 0) {
                                    boolean hasCon = false;
                                    for (ActivitysBean ab : activitysBeans) {
                                        if (ab.getAstate() == 2) {
                                            finishAdapter.addData(ab);
                                            hasCon = true;
                                        }
                                    }
                                    finishAdapter.notifyDataSetChanged();
                                    finishPage++;
                                    if (hasCon) {
                                        viewRef.get().completeRecyclerViewAction(actionType, 0, fragmentIndex);
                                    } else {
                                        // nothing in this state on the page, fetch the next one
                                        loadData(actionType, fragmentIndex);
                                    }
                                } else {
                                    finishHasMore = false;
                                    viewRef.get().completeRecyclerViewAction(actionType, 0, fragmentIndex);
                                }
                            }
                        } else {
                            viewRef.get().completeRecyclerViewAction(actionType, 1, fragmentIndex);
                            viewRef.get().showMsgToast(myActivityListBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors close the action with status 1 and show the
                        // failure text followed by the exception message.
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
        // Requests page 1 of both lists with action type 21; the two calls run at the same time,
        // and each fills only its own adapter.
        loadData(21, ING_INDEX);
        loadData(21, FINISH_INDEX);
    }

    @Override
    public void setManageType(Integer type) {

    }

    @Override
    public void init(Context context) {
        // Each adapter starts with no data and is registered with the view under its list index.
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

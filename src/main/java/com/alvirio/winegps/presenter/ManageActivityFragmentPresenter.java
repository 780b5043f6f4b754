/*
 * Drives a fragment that shows the user's activities in two pull-to-refresh lists, one for ongoing
 * entries and one for finished ones, both filled from the same model call. Each list keeps its own
 * adapter, next page number and has-more flag; refresh resets that state and reloads from page 1,
 * while load-more asks for the next page. loadData sends the request off the main thread, keeps
 * only rows whose astate matches the list (1 ongoing, 2 finished), and keeps fetching further
 * pages until a page yields a match or comes back empty. setManageType should run before init so
 * the adapters get the type, and init needs the view attached.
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
import com.alvirio.winegps.view.ManageActivityFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

/**
 * 活动列表
 *
 */
public class ManageActivityFragmentPresenter
        extends BasePresenterImp<ManageActivityFragment>
        implements ManageActivityFragmentContract.Presenter{

    /**
     * Index 0 and 1 select which list a call targets, both in the view callbacks and in loadData's
     * fragmentIndex.
     */
    static final Integer ING_INDEX = 0;
    static final Integer FINISH_INDEX = 1;
    /**
     * Created in init, so init must run before the refresh listeners or refreshData touch them.
     */
    ManageActivityAdapter ingAdapter;
    ManageActivityAdapter finishAdapter;
    /**
     * The model is built here and receives the manage type through setManageType.
     */
    ManageActivityFragmentContract.Model model = new ManageActivityFragmentModel();
    Integer manageType;
    /**
     * Next page to request for each list; starts at 1, rises by one after every non-empty response
     * and goes back to 1 on refresh.
     */
    int ingPage = 1;
    int finishPage = 1;

    /**
     * Set false once a page comes back empty, after which load-more makes no request; reset to
     * true on refresh.
     */
    boolean ingHasMore = true;
    boolean finishHasMore = true;

    /**
     * 进行中列表的刷新 / 加载监听
     * 动作类型：21 刷新，20 加载更多；结果：0 成功，1 失败
     */
    PullToRefreshLayout.OnRefreshListener ingRefreshListener = new PullToRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            // Reset paging and clear rows so the reload starts from page 1 with an empty list.
            ingPage = 1;
            ingHasMore = true;
            ingAdapter.setDataList(null);
            loadData(21,ING_INDEX);
        }

        @Override
        public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            // With no more pages, the pull is finished at once with a success result and a toast
            // saying there is no more data.
            if (ingHasMore) {
                loadData(20,ING_INDEX);
            } else {
                viewRef.get().completeRecyclerViewAction(20,0,ING_INDEX);
                ToastUtils.ToastShow(viewRef.get().getContext(), "暂无更多数据");
            }
        }
    };

    /**
     * 已结束列表的刷新 / 加载监听
     */
    PullToRefreshLayout.OnRefreshListener finishRefreshListener = new PullToRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            // Same reset as the ongoing list, applied to the finished list's state.
            finishPage = 1;
            finishHasMore = true;
            finishAdapter.setDataList(null);
            loadData(21,FINISH_INDEX);
        }

        @Override
        public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            if (finishHasMore) {
                loadData(20,FINISH_INDEX);
            } else {
                viewRef.get().completeRecyclerViewAction(20,0,FINISH_INDEX);
                ToastUtils.ToastShow(viewRef.get().getContext(), "暂无更多数据");
            }
        }
    };

    /**
     * The click listener is built here and handed to both adapters in init; clicked views must
     * carry their ActivitysBean row as the tag.
     */
    public ManageActivityFragmentPresenter() {
        /**
         *  点击的响应事件
         */
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.cl_root:
                        // The detail screen gets the current user id and the tagged row's activity
                        // id.
                        ActivitysBean tagObj = (ActivitysBean)view.getTag();
                        Intent activityIntent = new Intent(viewRef.get().getActivity(),
                                ActivityDetailActivity.class);
                        activityIntent.putExtra("user_id",GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                        activityIntent.putExtra("activity_id",tagObj.getActivity_id());
                        viewRef.get().getActivity().startActivity(activityIntent);
                        break;
                    case R.id.tv_order_status:  {
                        // Only for joined activities does the status label open the refund screen,
                        // with the order number passed as a string.
                        if (manageType == Constants.JOINED_ACTIVITY) {
                            ActivitysBean orderObj = (ActivitysBean) view.getTag();

                            Intent intent = new Intent(viewRef.get().getActivity(), ApplyRefundActivity.class);
                            intent.putExtra("ordernum", String.valueOf(orderObj.getOrdernum()));
                            intent.putExtra("activity_id",orderObj.getActivity_id());
                            viewRef.get().getActivity().startActivity(intent);
                        } else if (manageType == Constants.SEND_ACTIVITY) {

                        }
                        break;
                    }
                    default:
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
    public void setManageType(Integer manageType) {
        // Kept for the adapters created in init and forwarded to the model for its request.
        this.manageType = manageType;
        model.setManageType(manageType);
    }

    @Override
    public void init(Context context) {
        // Both adapters start with no data, share the one click listener and get the manage type;
        // each is bound to the view slot of its index.
        ingAdapter = new ManageActivityAdapter(null);
        ingAdapter.setListener(onClickListener);
        ingAdapter.setManageType(manageType);
        viewRef.get().setRecyclerViewAdapter(ingAdapter,ING_INDEX);

        finishAdapter = new ManageActivityAdapter(null);
        finishAdapter.setListener(onClickListener);
        finishAdapter.setManageType(manageType);
        viewRef.get().setRecyclerViewAdapter(finishAdapter,FINISH_INDEX);

        // Loads page 1 of both lists right after the adapters are attached.
        initData();
    }

    @Override
    public void initData() {
        loadData(21,ING_INDEX);
        loadData(21,FINISH_INDEX);
    }

    @Override
    public void refreshData() {
        // Unlike the pull listeners, this also notifies the adapters so the cleared lists show
        // empty before new data arrives.
        finishPage = 1;
        finishHasMore = true;
        finishAdapter.setDataList(null);
        finishAdapter.notifyDataSetChanged();
        loadData(21,FINISH_INDEX);

        ingPage = 1;
        ingHasMore = true;
        ingAdapter.setDataList(null);
        ingAdapter.notifyDataSetChanged();
        loadData(21,ING_INDEX);
    }

    /**
     *
     * @param actionType 下拉刷新(21)  or 上拉加载(20)
     * @param fragmentIndex   0进行中  or  1已结束
     */
    private void loadData(int actionType,int fragmentIndex){
        // Params carry the user id, whatever the view's baseParams adds, the page of the target
        // list and, when known, the location.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));

        params = viewRef.get().baseParams(params);
        if (fragmentIndex == ING_INDEX) {
            params.put("page",String.valueOf(ingPage));
        } else  {
            params.put("page",String.valueOf(finishPage));
        }

        // Location is sent only when both longitude and latitude are non-null.
        if (LocationUtils.getLongitude() != null && LocationUtils.getLatitude() != null) {
            params.put("longitude", String.valueOf(LocationUtils.getLongitude()));
            params.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        }
        // The request runs on the IO scheduler, results arrive on the main thread for adapter
        // updates, and the subscription is dropped when the activity is destroyed.
        model.getMyJoinActivity(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).
                        disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<MyActivityListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyActivityListBean bean) {
                        // Only code 200 counts as success; any other code ends the pull with
                        // result 1 and shows the server message.
                        if (bean.getCode() == 200) {
                            List<ActivitysBean> objList = bean.getActivitys();


                            if (fragmentIndex == ING_INDEX && (ingAdapter != null)) {
                                // An empty or null page marks the end of the list: hasMore goes
                                // false and the pull ends with success.
                                if (objList == null || objList.size() == 0) {
                                    ingHasMore = false;
                                    viewRef.get().completeRecyclerViewAction(actionType,0,fragmentIndex);
                                } else {
                                    // Rows are appended, not replaced, so pages accumulate;
                                    // refresh clears the adapter first.
                                    boolean matchToCondition = false;
                                    // 只保留进行中（astate == 1）的活动
                                    for (ActivitysBean row:objList) {
                                        if (row.getAstate() == 1) {
                                            ingAdapter.addData(row);
                                            matchToCondition = true;
                                        }
                                    }
                                    ingAdapter.notifyDataSetChanged();
                                    // The page advances even when nothing matched. Example: page 1
                                    // has ten rows, all astate 2; none is added, ingPage becomes 2
                                    // and loadData fetches page 2 with the same actionType,
                                    // repeating until a page has a match or comes back empty.
                                    ingPage ++;
                                    // 本页没有符合状态的活动时继续加载下一页
                                    if (!matchToCondition) {
                                        loadData(actionType,fragmentIndex);
                                    } else {
                                        viewRef.get().completeRecyclerViewAction(actionType,0,fragmentIndex);
                                    }
                                }
                            } else if (fragmentIndex == FINISH_INDEX && (finishAdapter != null)) {
                                if (objList == null || objList.size() == 0) {
                                    finishHasMore = false;
                                    viewRef.get().completeRecyclerViewAction(actionType,0,fragmentIndex);
                                } else {
                                    boolean matchToCondition = false;
                                    for (ActivitysBean row:objList) {
                                        // The finished list keeps only rows with astate 2.
                                        if (row.getAstate() == 2) {
                                            finishAdapter.addData(row);
                                            matchToCondition = true;
                                        }
                                    }
                                    finishAdapter.notifyDataSetChanged();

                                    finishPage++;

                                    // As for the ongoing list, a page with no finished rows
                                    // fetches the next page at once, so the pull stays open until
                                    // a match or an empty page.
                                    if (!matchToCondition) {
                                        loadData(actionType,fragmentIndex);
                                    } else {
                                        viewRef.get().completeRecyclerViewAction(actionType,0,fragmentIndex);
                                    }
                                }
                            }
                        } else {
                            // On failure the page counter is not advanced, so a retry asks for the
                            // same page.
                            viewRef.get().completeRecyclerViewAction(actionType,1,fragmentIndex);
                            viewRef.get().showMsgToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the stream ends the pull with result 1 and toasts the
                        // localized failure text followed by the exception message.
                        viewRef.get().completeRecyclerViewAction(actionType,1,fragmentIndex);
                        viewRef.get().showMsgToast(viewRef.get().
                                getResources().getString(R.string.fail_request_text) + " " + e.getMessage());
                    }

                    // Nothing happens on completion; all handling is in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

}

/*
 * Runs a screen where refund requests for one activity are agreed to or refused. init resets
 * paging, sets the model's list to null, then merges an activity-detail request with a refund-list
 * request. Refund orders are added to the model's list and shown; other results go to the view as
 * they are. Agree sends state 1 with the refund count straight away. Refuse opens a dialog whose
 * confirm tag carries the remark, which triggers a state 2 request for the order the view holds. A
 * 200 reply drops the handled order locally; any other code reloads everything. Pull-to-refresh
 * reruns init.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.DealRefundBean;
import com.alvirio.winegps.contract.DealRefundContract;
import com.alvirio.winegps.model.DealRefundModel;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.DealRefundActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class DealRefundPresenter extends BasePresenterImp<DealRefundActivity> implements DealRefundContract.Presenter {

    DealRefundContract.Model model = new DealRefundModel();

    /**
     * Both fields are reset by init. hasMore goes false when a refund-list reply is empty, and it
     * decides whether load-more asks for data or only ends the loading state.
     */
    Boolean hasMore = true;
    int page = 1;


    public DealRefundPresenter() {
        super();
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_agree:
                        // The button's tag must hold the row's ActivityOrderBean; any other tag
                        // type makes the cast throw ClassCastException.
                        DealRefundBean.ActivityOrderBean dataBase = (DealRefundBean.ActivityOrderBean) v.getTag();
                        agreeRefund(dataBase);
                        break;
                    case R.id.btn_refuse:
                        DealRefundBean.ActivityOrderBean data = (DealRefundBean.ActivityOrderBean) v.getTag();
                        refuseRefund(data);
                        break;
                    case R.id.tv_confirm:
                        // On the dialog's confirm button the tag is the refusal remark. A null or
                        // empty remark leaves the dialog open and sends nothing.
                        String tag = (String) v.getTag();
                        if (!TextUtils.isEmpty(tag)) {
                            viewRef.get().dismissDialog();
                            pullRefuseRefund(tag);
                        }
                        break;
                }
            }
        };

        // Refresh starts over through init. Load-more calls loadData(20) while hasMore is true;
        // otherwise it passes 20 and 0 to completeAction, whereas init's replies pass 21.
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                init(viewRef.get());
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (hasMore) {
                    loadData(20);
                } else {
                    viewRef.get().completeAction(20, 0);
                }
            }
        };
    }

    /**
     * Builds the refusal from the order returned by getSaveData: state 2, the remark under beizhu,
     * and that order's user_id. Without a saved order only an error toast is shown.
     */
    private void pullRefuseRefund(String data) {
        if (viewRef.get().getSaveData() != null) {
            Map<String, String> params = new HashMap<>();
            params.put("activity_order_id", viewRef.get().getSaveData().getActivity_order_id());
            Map<String, String> map = viewRef.get().baseParams(params);
            map.put("beizhu", data);
            map.put("state", "2");
            map.put("user_id", viewRef.get().getSaveData().getUser_id());
            dealRefund(map, viewRef.get().getSaveData());

        } else {
            viewRef.get().showMsgToast("未知错误，请重新尝试");
        }
    }

    /**
     * saveData is the order to drop from the model list on success. contains and remove find it by
     * equals, so the list must still hold an equal object, or no removal and no redraw happen.
     */
    private void dealRefund(Map<String, String> map, DealRefundBean.ActivityOrderBean saveData) {
        model.dealRefund(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean data) {
                        viewRef.get().dismissProgress();
                        // On 200 the handled order is removed from the list and the list redrawn.
                        // Any other code shows the server message and reloads everything.
                        if (data.getCode() == 200) {
                            //刷新数据
                            if (model.getDataList() != null && model.getDataList().contains(saveData)) {
                                model.getDataList().remove(saveData);
                                viewRef.get().setDatas(model.getDataList());
                            }
                        } else {
                            //服务器返回错误信息
                            viewRef.get().showMsgToast(data.getMsg());
                            init(viewRef.get());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 同意退款
     */
    private void agreeRefund(DealRefundBean.ActivityOrderBean data) {
        // Unlike refuse, agree goes straight to the server. getParams wraps the order id, and
        // user_id, state 1 and the refund count tuinum (as num) are added to its result.
        viewRef.get().showProgress("正在处理");
        Map<String, String> activityParams = new HashMap<>();
        activityParams.put("activity_order_id", data.getActivity_order_id());
        Map<String, String> pullRefundParams = ParamsUtils.getParams(activityParams);
        pullRefundParams.put("user_id",data.getUser_id());
        pullRefundParams.put("state","1");
        pullRefundParams.put("num",data.getTuinum());
        dealRefund(pullRefundParams,data);
    }

    /**
     * 拒绝退款
     */
    private void refuseRefund(DealRefundBean.ActivityOrderBean data) {
        // Refusal waits for a remark. Only the dialog is shown here; the request is sent later
        // from the tv_confirm click.
        viewRef.get().showDialog(data);
    }

    @Override
    public void init(Context context) {
        // Paging is reset and the model list set to null before the requests, so a refresh
        // rebuilds the list rather than adding to old orders.
        viewRef.get().showProgress("正在加载");
        page = 1;
        hasMore = true;
        model.setDataList(null);
        //请求活动详情
        Map<String, String> activityParams = new HashMap<>();
        activityParams.put("activity_id", viewRef.get().getActivityId());
        Map<String, String> activityParamsResult = ParamsUtils.getParams(activityParams);
        activityParamsResult.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        activityParamsResult.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        activityParamsResult.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        //请求退款列表
        Map<String, String> refundParams = new HashMap<>();
        refundParams.put("activity_id", viewRef.get().getActivityId());
        Map<String, String> refundResult = ParamsUtils.getParams(refundParams);
        refundResult.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        // merge emits the two replies in whichever order they arrive, and onNext tells them apart
        // with instanceof DealRefundBean.
        Observable.merge(model.getActivityDetail(activityParamsResult), model.getDealRefundList(refundResult))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object data) {
                        // Every reply, whichever request it answers, ends the refresh state
                        // through completeAction(21, 0).
                        viewRef.get().completeAction(21, 0);
                        if (data instanceof DealRefundBean) {
                            DealRefundBean result = (DealRefundBean) data;
                            if (result.getActivity_order() != null && result.getActivity_order().size() > 0) {
                                model.addDataList(result.getActivity_order());
                                viewRef.get().setDatas(model.getDataList());
                            } else {
                                // A missing or empty order list clears hasMore, so later load-more
                                // gestures only end the loading state.
                                hasMore = false;
                            }
                        } else {
                            viewRef.get().setDatas(data);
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
        // This runs right after subscribing, not after the replies. Because the requests run on
        // io, the loading progress is dismissed before they finish.
        viewRef.get().dismissProgress();
    }

    private void loadData(int toLoadMore) {

    }


}

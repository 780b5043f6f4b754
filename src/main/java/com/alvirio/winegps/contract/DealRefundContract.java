/*
 * Roles for handling refund requests on an activity. The view shows one order in a dialog and
 * reports paging; the model fetches the refund list and activity detail, sends the refund decision
 * as Observables, and keeps the order list through its set, add and get methods.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.ActivityDetailBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.DealRefundBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DealRefundContract {
    interface  View extends BaseViewInterface {
        void showDialog(DealRefundBean.ActivityOrderBean activityOrderBean);

        void dismissDialog();

        DealRefundBean.ActivityOrderBean getSaveData();

        String getActivityId();

        /**
         * Takes a page number and a count, the same pair the other list contracts here pass to
         * their completion callbacks.
         */
        void completeAction(int page,int count);
    }

    interface Presenter extends BasePresenterInterface {

    }

    interface  Model {
        Observable<DealRefundBean> getDealRefundList(Map<String, String> params);

        Observable<BaseHttpResultBean> dealRefund(Map<String, String> params);

        void setDataList(List<DealRefundBean.ActivityOrderBean> content);

        void addDataList(List<DealRefundBean.ActivityOrderBean> activityOrders);

        List<DealRefundBean.ActivityOrderBean> getDataList();

        Observable<ActivityDetailBean> getActivityDetail(Map<String, String> parameters);
    }
}

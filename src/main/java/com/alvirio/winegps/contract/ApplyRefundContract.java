/*
 * Refund request roles: the view supplies the activity id and order number and shapes request
 * maps, while the model offers Observable calls for the activity detail, the order detail and the
 * refund itself, each taking a string map.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.ActivityDetailBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.OrderDetailBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ApplyRefundContract {
    interface View extends BaseViewInterface {
        void setActivityOrderId(String activityOrderId);

        /**
         * Takes a parameter map and returns the map to send, so the view can add its own entries
         * to a request.
         */
        Map<String,String> requestParams(Map<String, String> params);

        String getActivityId();

        String getOrdernum();

        void dismissAllPage();

        void successFinish();
    }

    interface Presenter extends BasePresenterInterface{

    }

    interface  Model {
        Observable<ActivityDetailBean> getActivityDetail(Map<String, String> params);

        Observable<OrderDetailBean> getOrderDetail(Map<String, String> params);

        Observable<BaseHttpResultBean> requestRefund(Map<String, String> params);
    }
}

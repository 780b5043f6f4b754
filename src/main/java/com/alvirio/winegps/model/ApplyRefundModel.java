/*
 * Backs a refund request with three remote calls that share one service proxy built in the
 * constructor: loading an order's detail, loading an activity's detail and submitting the refund.
 * Each method converts its string map to request-body parts and returns the Observable as is. The
 * model keeps no other state, so the calls can be made in any order.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.ActivityDetailBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.OrderDetailBean;
import com.alvirio.winegps.contract.ApplyRefundContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.Map;

public class ApplyRefundModel implements ApplyRefundContract.Model {

    RetrofitServiceInterface.ApplyRefundService service;

    public ApplyRefundModel() {
        // The proxy is built once for each model instance and is reused by all three methods.
        service = ServiceGenerator.createService(RetrofitServiceInterface.ApplyRefundService.class);
    }

    @Override
    public Observable<OrderDetailBean> getOrderDetail(Map<String, String> params) {
        return service.getOrderDetail(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<ActivityDetailBean> getActivityDetail(Map<String, String> params) {
        return service.getActivityDetail(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<BaseHttpResultBean> requestRefund(Map<String, String> params) {
        return service.requestRefund(ParamsUtils.Map2RequestBodyMap(params));
    }
}

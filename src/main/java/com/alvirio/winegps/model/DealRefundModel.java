/*
 * Supplies three remote calls for handling refunds: fetching the refund list, fetching an
 * activity's detail and processing a refund. The model also keeps an in-memory list of refund
 * order entries. That list object is created once and never replaced: setDataList clears and
 * refills it and addDataList appends to it, so a reference taken from getDataList keeps showing
 * the current contents.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.ActivityDetailBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.DealRefundBean;
import com.alvirio.winegps.contract.DealRefundContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DealRefundModel implements DealRefundContract.Model {
    /**
     * Same list instance for the model's lifetime; getDataList returns this live reference, not a
     * copy.
     */
    List<DealRefundBean.ActivityOrderBean> dataList = new ArrayList<>();

    RetrofitServiceInterface.DealRefundService service;

    public DealRefundModel() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.DealRefundService.class);
    }

    @Override
    public Observable<DealRefundBean> getDealRefundList(Map<String, String> params) {
        return service.getRefundList(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<ActivityDetailBean> getActivityDetail(Map<String, String> params) {
        return service.getActivityDetail(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<BaseHttpResultBean> dealRefund(Map<String, String> params) {
        return service.dealRefund(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public List<DealRefundBean.ActivityOrderBean> getDataList() {
        return dataList;
    }

    @Override
    public void setDataList(List<DealRefundBean.ActivityOrderBean> dataList) {
        // Clearing comes before the null check, so a null argument leaves the list empty rather
        // than keeping the old entries.
        this.dataList.clear();
        if (dataList!=null){
            this.dataList.addAll(dataList);
        }
    }

    @Override
    public void addDataList(List<DealRefundBean.ActivityOrderBean> putDataList) {
        // A null argument is ignored and the existing entries stay; entries are appended as given,
        // with no duplicate filtering.
        if (putDataList!=null){
            this.dataList.addAll(putDataList);
        }
    }
}

/*
 * Publishes an activity and loads one activity's details through the same service. Each method
 * converts the string map with ParamsUtils.Map2RequestBodyMap and returns the Observable
 * unsubscribed. The model keeps no state between calls.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.ActivityDetailBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.contract.PublishActivityContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.Map;

public class PublishActivityModel implements PublishActivityContract.Model  {
    RetrofitServiceInterface.PublishActivityService service= ServiceGenerator.createService(RetrofitServiceInterface.PublishActivityService.class);
    @Override
    public Observable<BaseHttpResultBean> publishActivity(Map<String, String> map) {
        return service.publishActivity(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<ActivityDetailBean> getActivity(Map<String, String> map) {
        // Exposed as getActivity, but it calls getActivityDetail and returns an
        // ActivityDetailBean.
        return service.getActivityDetail(ParamsUtils.Map2RequestBodyMap(map));
    }
}

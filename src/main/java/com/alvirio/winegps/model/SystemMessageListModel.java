/*
 * Fetches the system notice list from the message service. It passes the params map as is, instead
 * of converting it to request-body parts like most models here, and returns the Observable without
 * subscribing.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.SystemMessageListReusltBean;
import com.alvirio.winegps.contract.SystemMessageListContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;

import io.reactivex.Observable;

import java.util.Map;

public class SystemMessageListModel implements SystemMessageListContract.Model {
    RetrofitServiceInterface.MessageService service = ServiceGenerator.createService(RetrofitServiceInterface.MessageService.class);

    @Override
    public Observable<SystemMessageListReusltBean> getNotices(Map<String, String> params) {
        return service.getNotices(params);
    }
}

/*
 * Fetches a user talk list through the message service. Unlike the other models here, it passes
 * the map to getUserTalk as it is, without ParamsUtils.Map2RequestBodyMap, so that service method
 * accepts the plain string map.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.MessageListResultBean;
import com.alvirio.winegps.contract.MyMessageContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;

import io.reactivex.Observable;

import java.util.Map;

public class MyMessageModel implements MyMessageContract.Model {
    RetrofitServiceInterface.MessageService service= ServiceGenerator.createService(RetrofitServiceInterface.MessageService.class);
    @Override
    public Observable<MessageListResultBean> getUserTalk(Map<String, String> map) {
        return service.getUserTalk(map);
    }
}

/*
 * Requests the user zan list from the message service through getUserzan. It passes the params map
 * unconverted and returns the service's Observable without subscribing to it.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.ZanListResultBean;
import com.alvirio.winegps.contract.ZanMessageListContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;

import io.reactivex.Observable;

import java.util.Map;

public class ZanMessageListModel implements ZanMessageListContract.Model {
    RetrofitServiceInterface.MessageService service = ServiceGenerator.createService(RetrofitServiceInterface.MessageService.class);
    @Override
    public Observable<ZanListResultBean> getUserzan(Map<String, String> params) {
        return service.getUserzan(params);
    }
}

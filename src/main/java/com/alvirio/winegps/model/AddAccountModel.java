/*
 * Sends an add-account request: the constructor builds one Retrofit service proxy through
 * ServiceGenerator, and addAccount passes the caller's parameters on to it and returns the
 * resulting Observable.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.contract.AddAccountContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.Map;

public class AddAccountModel implements AddAccountContract.Model {
    RetrofitServiceInterface.AddAccountService service;

    public AddAccountModel() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.AddAccountService.class);
    }

    @Override
    public Observable<BaseHttpResultBean> addAccount(Map<String, String> params) {
        // The string values are wrapped as request-body parts first, and nothing here subscribes
        // to the Observable.
        return service.addAccount(ParamsUtils.Map2RequestBodyMap(params));
    }
}

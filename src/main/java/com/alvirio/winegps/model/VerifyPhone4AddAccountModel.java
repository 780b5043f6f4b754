/*
 * Handles phone verification before adding an account: getCode requests a code, and addAccount
 * submits the account. Each method uses its own service, created on first use. Both convert their
 * params to request-body parts.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.contract.VerifyPhone4AddAccountContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.Map;

public class VerifyPhone4AddAccountModel implements VerifyPhone4AddAccountContract.Model {

    /**
     * Both services start null. Each method builds its own service on its first call and reuses it
     * afterward, so a model that only ever requests a code never builds the add-account service.
     */
    RetrofitServiceInterface.AddAccountService service;
    RetrofitServiceInterface.UserActionService userActionService;

    @Override
    public Observable<BaseHttpResultBean> addAccount(Map<String, String> params) {
        if(service == null) {
            service = ServiceGenerator.createService(RetrofitServiceInterface.AddAccountService.class);
        }
        return service.addAccount(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<BaseHttpResultBean> getCode(Map<String, String> params) {
        if(userActionService == null){
            userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
        }
        return userActionService.getCode(ParamsUtils.Map2RequestBodyMap(params));
    }
}

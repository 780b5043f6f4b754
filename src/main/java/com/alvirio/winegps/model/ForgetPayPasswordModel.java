/*
 * Drives a forgotten-payment-password flow against the set-pay-password service: getCode requests
 * a code and updatePassword sends the new password. The two calls share only the service proxy.
 * Anything that links them, such as the code value, travels in the maps the caller passes.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.contract.ForgetPayPasswordContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import java.util.Map;

public class ForgetPayPasswordModel implements ForgetPayPasswordContract.Model {


    RetrofitServiceInterface.SetPayPasswordService service;

    public ForgetPayPasswordModel() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.SetPayPasswordService.class);
    }

    @Override
    public Observable<BaseHttpResultBean> getCode(Map<String,String> map) {
        // The values are wrapped as RequestBody parts because the service method takes a
        // Map<String, RequestBody>.
        Map<String, RequestBody> requestBodyMap = ParamsUtils.Map2RequestBodyMap(map);
        Observable<BaseHttpResultBean> getCode = service.getCode(requestBodyMap);
        return getCode;
    }

    @Override
    public Observable<BaseHttpResultBean> updatePassword(Map<String,String> params) {
        Map<String, RequestBody> requestBodyMap = ParamsUtils.Map2RequestBodyMap(params);
        Observable<BaseHttpResultBean> updatapaypassword = service.updatapaypassword(requestBodyMap);
        return updatapaypassword;
    }
}

/*
 * Changes the payment password with one call: updataPassword converts the caller's map to
 * request-body parts and returns the service's updatapaypassword Observable. No state is kept
 * beyond the service proxy built in the constructor.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.contract.ModifyPayPasswordContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import java.util.Map;

public class ModifyPayPasswordModel implements ModifyPayPasswordContract.Model {

    RetrofitServiceInterface.ModifyPayPasswordService service;

    public ModifyPayPasswordModel() {
        // This uses ModifyPayPasswordService, a different interface from the SetPayPasswordService
        // used in the forgot-password flow.
        service = ServiceGenerator.createService(RetrofitServiceInterface.ModifyPayPasswordService.class);
    }

    @Override
    public Observable<BaseHttpResultBean> updataPassword(Map<String,String> map) {
        Map<String, RequestBody> requestBodyMap = ParamsUtils.Map2RequestBodyMap(map);
        Observable<BaseHttpResultBean> updatapaypassword = service.updatapaypassword(requestBodyMap);
        return updatapaypassword;
    }
}

/*
 * Wraps the two requests used to set a payment password: requesting a code and submitting the
 * update. The model does not enforce their order. Each method converts its map and returns the
 * service's Observable.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.contract.SetPayPasswordContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.Map;

public class SetPayPasswordModel implements SetPayPasswordContract.Model {

    RetrofitServiceInterface.SetPayPasswordService service = ServiceGenerator.createService(RetrofitServiceInterface.SetPayPasswordService.class);
    @Override
    public Observable<BaseHttpResultBean> getCode(Map<String, String> params) {
        return service.getCode(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<BaseHttpResultBean> updatePassword(Map<String, String> params) {
        // The contract's updatePassword calls the service method spelled updatapaypassword.
        return service.updatapaypassword(ParamsUtils.Map2RequestBodyMap(params));
    }
}

/*
 * Backs address selection with three pass-through calls on one service; each returns the service's
 * Observable for the caller to subscribe to.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.AddressListBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.contract.SelectAddressContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Adds, deletes and lists addresses. Every call sends params as request body parts, and nothing is cached
 * between calls.
 */
public class SelectAddressModel implements SelectAddressContract.Model {

    /**
     * Built once when the model is constructed and shared by all three methods.
     */
    RetrofitServiceInterface.SelectAddressService service = ServiceGenerator.createService(RetrofitServiceInterface.SelectAddressService.class);

    @Override
    public Observable<BaseHttpResultBean> addAddress(Map<String, String> params) {
        return service.addAddress(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<BaseHttpResultBean> deleteAddress(Map<String, String> params) {
        return service.deleteAddress(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<AddressListBean> getAddress(Map<String, String> params) {
        // Listing also takes a params map and converts it the same way as add and delete.
        return service.getAddress(ParamsUtils.Map2RequestBodyMap(params));
    }
}

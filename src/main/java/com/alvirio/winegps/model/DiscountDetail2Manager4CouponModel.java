/*
 * Gives the manager-side coupon screen two calls on one DiscountAboutService proxy: fetching a
 * discount's detail and submitting useCoupon. Both convert the string map into request-body parts
 * and return the service's Observable directly, with no state kept between calls.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.DiscountDetailResultBean;
import com.alvirio.winegps.contract.DiscountDetail2Manager4CouponContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.Map;

public class DiscountDetail2Manager4CouponModel implements DiscountDetail2Manager4CouponContract.Model {
    RetrofitServiceInterface.DiscountAboutService service;

    public DiscountDetail2Manager4CouponModel() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.DiscountAboutService.class);
    }

    @Override
    public Observable<DiscountDetailResultBean> getDiscountDetail(Map<String, String> mapParams) {
        return service.getDiscountDetail(ParamsUtils.Map2RequestBodyMap(mapParams));
    }


    @Override
    public Observable<BaseHttpResultBean> useCoupon(Map<String, String> mapParams) {
        // Shares the proxy with getDiscountDetail, and no local check runs before the request is
        // built.
        return service.useCoupon(ParamsUtils.Map2RequestBodyMap(mapParams));
    }
}

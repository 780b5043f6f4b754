/*
 * Lets a user draw a discount with a single call: drawDiscount turns the string params into
 * request-body parts, passes them to the DiscountAboutService interface and returns its
 * DiscountDetailResultBean Observable.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.DiscountDetailResultBean;
import com.alvirio.winegps.contract.DiscountDetail2UserContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.Map;

public class DiscountDetail2UserModel implements DiscountDetail2UserContract.Model {

    /**
     * Each model instance gets its own proxy, built in the constructor.
     */
    RetrofitServiceInterface.DiscountAboutService service;

    public DiscountDetail2UserModel() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.DiscountAboutService.class);
    }

    @Override
    public Observable<DiscountDetailResultBean> drawDiscount(Map<String, String> mapParams) {
        return service.drawDiscount(ParamsUtils.Map2RequestBodyMap(mapParams));
    }
}

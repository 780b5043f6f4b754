/*
 * Feeds member-detail data from two services. MemberDetailService serves getMemberJoin, which
 * returns a MemberCouponResultBean, and DiscountAboutService draws a discount. getCoupon and
 * drawDiscount issue the identical drawDiscount request with converted params, so the two entry
 * points differ only in name.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.DiscountDetailResultBean;
import com.alvirio.winegps.bean.MemberCouponResultBean;
import com.alvirio.winegps.contract.MemberDetailContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.Map;

public class MemberDetailModel implements MemberDetailContract.Model {

    RetrofitServiceInterface.MemberDetailService service;
    /**
     * A second proxy for the discount endpoints, built alongside the member service in the
     * constructor.
     */
    RetrofitServiceInterface.DiscountAboutService discountAboutService;

    public MemberDetailModel() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.MemberDetailService.class);
        discountAboutService = ServiceGenerator.createService(RetrofitServiceInterface.DiscountAboutService.class);
    }

    @Override
    public Observable<MemberCouponResultBean> getMemberJoin(Map<String, String> params) {
        return service.getMemberJoin(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<DiscountDetailResultBean> getCoupon(Map<String, String> params) {
        // This matches drawDiscount below exactly, so the same params produce the same request.
        return discountAboutService.drawDiscount(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<DiscountDetailResultBean> drawDiscount(Map<String, String> params) {
        return discountAboutService.drawDiscount(ParamsUtils.Map2RequestBodyMap(params));
    }
}

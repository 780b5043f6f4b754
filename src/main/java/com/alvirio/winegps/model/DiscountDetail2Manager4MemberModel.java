/*
 * Wraps two requests on the manager-member-detail service: reading a member's details and
 * recording a member consumption. Each converts its string map into request-body parts and returns
 * the service's Observable as is. The model holds only the service proxy built in its constructor.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.MemberDetailsResultBean;
import com.alvirio.winegps.contract.DiscountDetail2Manager4MemberContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.Map;

public class DiscountDetail2Manager4MemberModel implements DiscountDetail2Manager4MemberContract.Model {
    RetrofitServiceInterface.ManagerMemberDetailService service;

    public DiscountDetail2Manager4MemberModel() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.ManagerMemberDetailService.class);
    }

    @Override
    public Observable<MemberDetailsResultBean> getMemberDetails(Map<String, String> params) {
        return service.getMemberDetails(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<BaseHttpResultBean> memberConsume(Map<String, String> params) {
        // Unlike getMemberDetails, this call yields only the generic BaseHttpResultBean.
        return service.memberConsume(ParamsUtils.Map2RequestBodyMap(params));
    }
}

/*
 * Fetches member data in one call: the string map is converted with ParamsUtils.Map2RequestBodyMap
 * and the service Observable is returned for the caller to subscribe to. No state is kept between
 * calls.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.MyMemberResultBean;
import com.alvirio.winegps.contract.MyMemberContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.Map;

public class MyMemberModel implements MyMemberContract.Model {

    RetrofitServiceInterface.MyMemberService service = ServiceGenerator.createService(RetrofitServiceInterface.MyMemberService.class);

    @Override
    public Observable<MyMemberResultBean> getMyMember(Map<String, String> map) {
        return service.getMyMember(ParamsUtils.Map2RequestBodyMap(map));
    }
}

/*
 * Loads a fan list through one service, either the current user's or another user's, and keeps the
 * loaded entries in datalist. Each fetch converts the string map with
 * ParamsUtils.Map2RequestBodyMap and returns the Observable without subscribing. setFanList
 * replaces the stored entries and addFanList appends to them.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.bean.UsersInfoListBean;
import com.alvirio.winegps.contract.MyFollowerContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyFollowerModel implements MyFollowerContract.Model {
    RetrofitServiceInterface.MyFansService service= ServiceGenerator.createService(RetrofitServiceInterface.MyFansService.class);
    List<UserInfoListItemBean> datalist=new ArrayList<>();
    @Override
    public Observable<UsersInfoListBean> getMyFansDatas(Map<String, String> map) {
        return service.getMyFans(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public void setFanList(List<UserInfoListItemBean> userInfoListItemBeanList) {
        // Clearing first means null leaves an empty list; for example, 20 stored entries followed
        // by setFanList(null) gives 0, while addFanList(null) keeps all 20.
        datalist.clear();
        if(userInfoListItemBeanList!=null){
            datalist.addAll(userInfoListItemBeanList);
        }
    }

    @Override
    public void addFanList(List<UserInfoListItemBean> userInfoListItemBeanList) {
        if(userInfoListItemBeanList!=null){
            datalist.addAll(userInfoListItemBeanList);
        }
    }

    @Override
    public List<UserInfoListItemBean> getFansList() {
        return datalist;
    }

    @Override
    public Observable<UsersInfoListBean> getUserFansDatas(Map<String, String> map) {
        return service.getHisFans(ParamsUtils.Map2RequestBodyMap(map));
    }
}

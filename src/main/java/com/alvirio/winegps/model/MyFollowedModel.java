/*
 * Serves a followed-users list: it fetches either the current user's follow list or another
 * user's, changes a follow status, and keeps the loaded entries in datalist. Requests go through
 * ParamsUtils.Map2RequestBodyMap and come back as Observables that this class never subscribes to.
 * setFollowList replaces the stored entries and addFollowList appends to them, which suits one
 * first page followed by later pages.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.UserFollowListBean;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.contract.MyFollowedContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyFollowedModel implements MyFollowedContract.Model {
    RetrofitServiceInterface.UserFollowService service= ServiceGenerator.createService(RetrofitServiceInterface.UserFollowService.class);
    RetrofitServiceInterface.UserActionService userActionService=ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
    /**
     * getFollowList returns this instance itself, so a caller holding it sees every later set and
     * add.
     */
    List<UserInfoListItemBean> datalist=new ArrayList<>();

    @Override
    public Observable<UserFollowListBean> getMyFollowDatas(Map<String, String> map) {
        return service.getMyFollow(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public void setFollowList(List<UserInfoListItemBean> userInfoListItemBeanList) {
        // The list is cleared before the null check, so passing null empties it instead of keeping
        // the old entries; for example, 20 entries followed by setFollowList(null) gives 0, while
        // addFollowList(null) keeps 20.
        datalist.clear();
        if(userInfoListItemBeanList!=null){
            datalist.addAll(userInfoListItemBeanList);
        }
    }

    @Override
    public void addFollowList(List<UserInfoListItemBean> userInfoListItemBeanList) {
        if(userInfoListItemBeanList!=null){
            datalist.addAll(userInfoListItemBeanList);
        }
    }

    @Override
    public Observable<BaseHttpResultBean> changeFollowStatus(Map<String, String> map) {
        return userActionService.followUser(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public List<UserInfoListItemBean> getFollowList() {
        return datalist;
    }

    /**
     * Uses getHisFollow instead of getMyFollow on the same service, with the same conversion and
     * the same UserFollowListBean response type.
     */
    @Override
    public Observable<UserFollowListBean> getUserFollowDatas(Map<String, String> map) {
        return service.getHisFollow(ParamsUtils.Map2RequestBodyMap(map));
    }
}

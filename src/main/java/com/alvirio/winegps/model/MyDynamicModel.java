/*
 * Supplies the user's own news items and the actions on them: fetching a page, toggling a like
 * state and deleting. Each request converts the caller's string map with
 * ParamsUtils.Map2RequestBodyMap and returns the service Observable without subscribing to it, so
 * the caller decides when each request runs. Loaded items are kept in dataList, where setDataList
 * starts over and addDataList appends, which fits a first page followed by later pages.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.NewsBean;
import com.alvirio.winegps.bean.NewsListBean;
import com.alvirio.winegps.bean.NewsZanResultBean;
import com.alvirio.winegps.contract.MyDynamicContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyDynamicModel implements MyDynamicContract.Model {
    RetrofitServiceInterface.MyDynamicService service=ServiceGenerator.createService(RetrofitServiceInterface.MyDynamicService.class);
    RetrofitServiceInterface.UserActionService userActionService=ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
    /**
     * getDataList returns this instance itself, not a copy, so a caller holding it sees every
     * later set and add.
     */
    List<NewsBean> dataList=new ArrayList<>();
    @Override
    public Observable<NewsListBean> getMyNewsData(Map<String, String> map) {
        return service.getMyNewsData(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<NewsZanResultBean> changeZanState(Map<String, String> map) {
        return userActionService.changeNewsZanState(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<BaseHttpResultBean> deleteDynamic(Map<String, String> map) {
        return userActionService.deleteNews(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public List<NewsBean> getDataList() {
        return dataList;
    }

    @Override
    public void setDataList(List<NewsBean> newsBeanList) {
        // Clearing before the null check in addDataList means a null argument leaves the list
        // empty; for example, 10 stored items followed by setDataList(null) gives 0.
        dataList.clear();
        addDataList(newsBeanList);
    }

    @Override
    public void addDataList(List<NewsBean> newsBeanList) {
        if(newsBeanList!=null){
            dataList.addAll(newsBeanList);
        }
    }
}

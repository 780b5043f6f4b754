/*
 * Holds the data for an activity-management list: two calls fetch the activities the user joined
 * or sent, and an in-memory list stores the entries. The list instance never changes. setDataList
 * clears it and refills it through addDataList, while addDataList alone appends. A reference
 * obtained from getDataList therefore stays current.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.ActivitysBean;
import com.alvirio.winegps.bean.MyActivityListBean;
import com.alvirio.winegps.contract.ManageActivityContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ManageActivityModel implements ManageActivityContract.Model {

    RetrofitServiceInterface.ManageActivityService service;
    List<ActivitysBean> dataList = new ArrayList<>();

    public ManageActivityModel() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.ManageActivityService.class);
    }

    @Override
    public List<ActivitysBean> getDataList() {
        return dataList;
    }

    @Override
    public void setDataList(List<ActivitysBean> dataList) {
        this.dataList.clear();
        // Reusing addDataList keeps the null check in one place, and a null argument leaves the
        // list empty after the clear.
        addDataList(dataList);
    }

    @Override
    public void addDataList(List<ActivitysBean> dataList) {
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
    }


    @Override
    public Observable<MyActivityListBean> getMyjoinActivities(Map<String, String> map) {
        return service.getMyjoinActivities(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<MyActivityListBean> getMySendActivities(Map<String, String> map) {
        return service.getMySendActivities(ParamsUtils.Map2RequestBodyMap(map));
    }


}

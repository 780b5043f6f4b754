/*
 * Roles for managing sent and joined activities: the model fetches each kind as an Observable list
 * bean and keeps one list of activities that can be replaced, extended or read.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.ActivitysBean;
import com.alvirio.winegps.bean.MyActivityListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ManageActivityContract {

    interface  Model {
        Observable<MyActivityListBean> getMySendActivities(Map<String, String> params);

        Observable<MyActivityListBean> getMyjoinActivities(Map<String, String> params);

        void setDataList(List<ActivitysBean> content);

        void addDataList(List<ActivitysBean> activityList);

        List<ActivitysBean> getDataList();
    }

    interface  Presenter extends BasePresenterInterface{

    }

    /**
     * Adds nothing to the base view interface.
     */
    interface  View extends BaseViewInterface {

    }

}

/*
 * Serves a list of either the activities the user sent or those the user joined, backed by one
 * ManageActivityService proxy. It keeps two separate in-memory lists, one for each kind. Each
 * setter replaces a list's contents while the list object stays the same. getMyActivitysList picks
 * the endpoint from manageType, so setManageType has to be called before it.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.Constants;
import com.alvirio.winegps.bean.ActivitysBean;
import com.alvirio.winegps.bean.MyActivityListBean;
import com.alvirio.winegps.contract.ManageActivityFragmentContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ManageActivityFragmentModel implements ManageActivityFragmentContract.Model {

    RetrofitServiceInterface.ManageActivityService service;
    List<ActivitysBean> sendActivitysList = new ArrayList<>();
    List<ActivitysBean> joinActivitysList = new ArrayList<>();
    /**
     * Compared against Constants.JOINED_ACTIVITY and Constants.SEND_ACTIVITY in
     * getMyActivitysList; it stays null until setManageType runs.
     */
    private Integer manageType;

    public ManageActivityFragmentModel() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.ManageActivityService.class);
    }

    public List<ActivitysBean> getSendActivitysList() {
        return sendActivitysList;
    }

    public void setSendActivitysList(List<ActivitysBean> sendActivitysList) {
        // Clears first and then appends through the private helper, so a null argument empties the
        // list rather than keeping stale entries.
        this.sendActivitysList.clear();
        addSendActivitysList(sendActivitysList);
    }

    private void addSendActivitysList(List<ActivitysBean> sendActivitysList) {
        if (sendActivitysList != null) {
            this.sendActivitysList.addAll(sendActivitysList);
        }
    }

    public List<ActivitysBean> getJoinActivitysList() {
        return joinActivitysList;
    }

    public void setJoinActivitysList(List<ActivitysBean> joinActivitysList) {
        // Follows the same clear-then-append pattern as the sent list and is kept separate, so
        // sent and joined entries never mix.
        this.joinActivitysList.clear();
        addJoinActivitysList(joinActivitysList);
    }

    private void addJoinActivitysList(List<ActivitysBean> joinActivitysList) {
        if (joinActivitysList != null) {
            this.joinActivitysList.addAll(joinActivitysList);
        }
    }

    @Override
    public Observable<MyActivityListBean> getMySendActivity(Map<String, String> map) {
        return service.getMySendActivities(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<MyActivityListBean> getMyJoinActivity(Map<String, String> map) {
        return service.getMyjoinActivities(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<MyActivityListBean> getMyActivitysList(Map<String, String> map) {
        // Example: with manageType set to Constants.JOINED_ACTIVITY the joined endpoint is called.
        // A value that matches neither constant reaches the final return and no request is built.
        if (manageType == Constants.JOINED_ACTIVITY) {
            return service.getMyjoinActivities(ParamsUtils.Map2RequestBodyMap(map));
        } else if (manageType == Constants.SEND_ACTIVITY){
            return service.getMySendActivities(ParamsUtils.Map2RequestBodyMap(map));
        }
        return null;
    }

    @Override
    public void setManageType(Integer manageType) {
        this.manageType = manageType;
    }

}

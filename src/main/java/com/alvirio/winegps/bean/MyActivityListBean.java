/*
 * Wraps a reply whose activitys list holds ActivitysBean entries; the list is null when the key is
 * absent.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class MyActivityListBean extends BaseHttpResultBean {

    private List<ActivitysBean> activitys;

    public List<ActivitysBean> getActivitys() {
        return activitys;
    }

    public void setActivitys(List<ActivitysBean> activitys) {
        this.activitys = activitys;
    }
}

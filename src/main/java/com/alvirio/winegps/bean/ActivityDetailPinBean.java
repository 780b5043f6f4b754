/*
 * Extends the reply envelope with one list of TalksBeanX entries, stored and returned by
 * reference, null until set.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * A page of an activity's comments.
 */
public class ActivityDetailPinBean extends BaseHttpResultBean {

    private List<TalksBeanX> activitypin;

    public List<TalksBeanX> getActivitypin() {
        return activitypin;
    }

    public void setActivitypin(List<TalksBeanX> activitypin) {
        this.activitypin = activitypin;
    }
}

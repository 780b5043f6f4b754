/*
 * Groups a time String with a list of ReviewShopApplyBean; getInfo returns the stored list itself,
 * and both fields stay null until set.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * Shop edits waiting for review on one day.
 */
public class ReviewShopApplyListBean {

    private String time;
    private List<ReviewShopApplyBean> info;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ReviewShopApplyBean> getInfo() {
        return info;
    }

    public void setInfo(List<ReviewShopApplyBean> info) {
        this.info = info;
    }
}

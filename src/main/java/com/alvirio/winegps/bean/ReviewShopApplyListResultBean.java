/*
 * Adds a list of ReviewShopApplyListBean under data; getData returns the stored list itself, so
 * edits reach the bean.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class ReviewShopApplyListResultBean extends BaseHttpResultBean {
    private List<ReviewShopApplyListBean> data;

    public List<ReviewShopApplyListBean> getData() {
        return data;
    }

    public void setData(List<ReviewShopApplyListBean> data) {
        this.data = data;
    }
}

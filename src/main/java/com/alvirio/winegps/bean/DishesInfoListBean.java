/*
 * Result bean whose data field holds a list of dish search results and is null until set.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class DishesInfoListBean extends BaseHttpResultBean {
    List<DishForSearchResultBean> data;

    public List<DishForSearchResultBean> getData() {
        return data;
    }

    public void setData(List<DishForSearchResultBean> data) {
        this.data = data;
    }
}

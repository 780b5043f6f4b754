/*
 * Result bean whose data field holds a list of ClusterBean; the list is null until set.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class ClusterResultBean extends BaseHttpResultBean{

    List<ClusterBean> data;

    public List<ClusterBean> getData() {
        return data;
    }

    public void setData(List<ClusterBean> data) {
        this.data = data;
    }
}

/*
 * Response bean that adds a zans list of MessageBean entries, null until set.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class ZanListResultBean extends BaseHttpResultBean{

    private List<MessageBean> zans;

    public List<MessageBean> getZans() {
        return zans;
    }

    public void setZans(List<MessageBean> zans) {
        this.zans = zans;
    }


}

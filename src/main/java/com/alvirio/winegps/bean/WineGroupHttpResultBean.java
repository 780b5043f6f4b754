/*
 * Response bean carrying a data list of WineGroupItemDataBean entries, which is null until setData
 * runs.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class WineGroupHttpResultBean extends BaseHttpResultBean{




    List<WineGroupItemDataBean> data;

    public List<WineGroupItemDataBean> getData() {
        return data;
    }

    public void setData(List<WineGroupItemDataBean> data) {
        this.data = data;
    }


}

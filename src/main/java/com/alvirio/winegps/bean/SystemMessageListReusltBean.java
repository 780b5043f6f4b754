/*
 * Response bean that adds a list of SystemMessageBean under the field inform; the list is null
 * until setInform is called.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class SystemMessageListReusltBean extends BaseHttpResultBean {

    private List<SystemMessageBean> inform;

    public List<SystemMessageBean> getInform() {
        return inform;
    }

    public void setInform(List<SystemMessageBean> inform) {
        this.inform = inform;
    }
}

/*
 * Holds a list of MessageBean entries in pins plus two int counters, notify and zan; the counters
 * are primitives, so a missing value reads as 0.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class MessageListResultBean extends BaseHttpResultBean {
    int notify;
    int zan;
    List<MessageBean> pins;

    public List<MessageBean> getPins() {
        return pins;
    }

    public void setPins(List<MessageBean> pins) {
        this.pins = pins;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public int getNotify() {
        return notify;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }
}

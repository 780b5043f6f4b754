/*
 * Pairs an int messnum count with a newuser list of MessageBean; messnum is primitive, so it reads
 * 0 when never set.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class NewMessageResultBean extends BaseHttpResultBean {
    int messnum;
    List<MessageBean> newuser;

    public int getMessnum() {
        return messnum;
    }

    public void setMessnum(int messnum) {
        this.messnum = messnum;
    }

    public List<MessageBean> getNewuser() {
        return newuser;
    }

    public void setNewuser(List<MessageBean> newuser) {
        this.newuser = newuser;
    }
}

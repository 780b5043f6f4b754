/*
 * Adds a single TalksBeanX under talk to the base result fields.
 */
package com.alvirio.winegps.bean;

public class NewsPinDetailBean extends BaseHttpResultBean {

    TalksBeanX talk;

    public TalksBeanX getTalk() {
        return talk;
    }

    public void setTalk(TalksBeanX talk) {
        this.talk = talk;
    }
}

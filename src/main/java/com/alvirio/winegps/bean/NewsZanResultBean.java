/*
 * Both ints read 0 until set, which equals the not-liked state.
 */
package com.alvirio.winegps.bean;

/**
 * Like toggle of an article, dynamic or their comment: the new like state (1 liked, 0 not) and
 * count.
 */
public class NewsZanResultBean extends BaseHttpResultBean {

    private int state;
    /**
     * An int here, while NewsDetailBean.NewsBean keeps zan as a String, so copying it across needs
     * conversion.
     */
    private int zan;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }
}

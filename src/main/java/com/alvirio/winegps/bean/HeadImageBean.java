/*
 * Wraps one headimg string, used as the element of lists such as GoodsPinDetailsBean's head.
 */
package com.alvirio.winegps.bean;

/**
 * Avatar of a user who liked or joined.
 */
public class HeadImageBean {

    private String headimg;

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }
}

/*
 * Extends ModifyShopInfoBean with a user_id and an int state, inheriting every shop field and
 * getter; an absent state reads as 0.
 */
package com.alvirio.winegps.bean;

/**
 * Pending shop edit: the shop fields plus who asked and the review state.
 */
public class ModifyInterimShopInfoBean extends ModifyShopInfoBean {

    private String user_id;
    private int state;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

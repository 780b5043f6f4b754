/*
 * Wraps a single UserInfoBean, null until setUser is called; getUser returns that same instance.
 */
package com.alvirio.winegps.bean;

/**
 * A user's personal page.
 */
public class PersonInfoBean extends BaseHttpResultBean {

    private UserInfoBean user;

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}

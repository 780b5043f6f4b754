/*
 * Carries two independent UserInfoBean slots, user and userinfo, beside the base result fields;
 * each is set on its own, so either may be null.
 */
package com.alvirio.winegps.bean;

public class LoginUserInfoResultBean extends BaseHttpResultBean {
    private UserInfoBean user;
    private UserInfoBean userinfo;

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }
}

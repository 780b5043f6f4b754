/*
 * Automatic-login response that adds a user info object to the shared base result fields.
 */
package com.alvirio.winegps.bean;

public class AutoLoginResultBean extends BaseHttpResultBean {

    private UserInfoBean userinfo;

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }
}

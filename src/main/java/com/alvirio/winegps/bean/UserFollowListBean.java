/*
 * Response bean that adds a userfollow list of UserInfoListItemBean entries; getUserfollow returns
 * the stored list itself, and it is null when unset.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class UserFollowListBean extends BaseHttpResultBean {

    private List<UserInfoListItemBean> userfollow;

    public List<UserInfoListItemBean> getUserfollow() {
        return userfollow;
    }

    public void setUserfollow(List<UserInfoListItemBean> userfollow) {
        this.userfollow = userfollow;
    }


}

/*
 * Response bean that adds a fans list of UserInfoListItemBean entries, null until set.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class UsersInfoListBean extends BaseHttpResultBean{

    private List<UserInfoListItemBean> fans;





    public List<UserInfoListItemBean> getFans() {
        return fans;
    }

    public void setFans(List<UserInfoListItemBean> fans) {
        this.fans = fans;
    }
}

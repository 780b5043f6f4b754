/*
 * Response bean whose data field holds UserInfoListItemBean entries and is null until set.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class UserSearchListBean extends BaseHttpResultBean {

    List<UserInfoListItemBean> data ;

    public List<UserInfoListItemBean> getData() {
        return data;
    }

    public void setData(List<UserInfoListItemBean> data) {
        this.data = data;
    }
}

/*
 * Roles for a fan list, for the current user or another: the view says which and gives the other
 * user id, and the model fetches either fan list as an Observable and keeps the list through set,
 * add and get.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.bean.UsersInfoListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MyFollowerContract {
    interface  Presenter extends BasePresenterInterface {

    }

    interface  View extends BaseViewInterface {
        /**
         * Takes the same page and size pair as in MyFollowedContract.
         */
        void setCompleted(int page, int size);

        Boolean isAnOther();

        String other_user_id();

        void toPersonPage(String userId);
    }

    interface  Model {

        Observable<UsersInfoListBean> getMyFansDatas(Map<String, String> map);

        void setFanList(List<UserInfoListItemBean> content);

        Observable<UsersInfoListBean> getUserFansDatas(Map<String, String> map);

        List<UserInfoListItemBean> getFansList();

        void addFanList(List<UserInfoListItemBean> fanUserList);
    }
}

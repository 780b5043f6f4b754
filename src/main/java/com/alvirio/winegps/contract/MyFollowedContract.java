/*
 * Roles for a list of followed users, for the current user or another: the view says which and
 * gives the other user id, and the model fetches either list, changes follow status and keeps the
 * list through set, add and get.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.UserFollowListBean;
import com.alvirio.winegps.bean.UserInfoListItemBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MyFollowedContract {
    interface  Presenter extends BasePresenterInterface {

    }

    interface  View extends BaseViewInterface {
        void setCompleted(int page, int size);

        Boolean isAnOther();

        String other_user_id();

        void notifyDataSetChanged();

        void toPersonPage(String userId);

        /**
         * The dialog receives the chosen user item together with a caller-supplied listener.
         */
        void showChangeFocusDialog(UserInfoListItemBean userInfoListItemBean, android.view.View.OnClickListener listener);

        void notifyChangeItem(int position);
    }

    interface  Model {
        Observable<BaseHttpResultBean> changeFollowStatus(Map<String, String> params);

        Observable<UserFollowListBean> getUserFollowDatas(Map<String, String> map);

        void setFollowList(List<UserInfoListItemBean> content);

        void addFollowList(List<UserInfoListItemBean> followUserList);

        /**
         * getMyFollowDatas and getUserFollowDatas return the same list bean type.
         */
        Observable<UserFollowListBean> getMyFollowDatas(Map<String, String> map);

        List<UserInfoListItemBean> getFollowList();

    }
}

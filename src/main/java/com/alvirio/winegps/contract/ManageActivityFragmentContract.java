/*
 * Roles for a fragment listing activities by manage type: the presenter sets the type, loads and
 * refreshes data and hands out two pull-to-refresh listeners, and the model, which also takes the
 * type, fetches activity lists as Observables.
 */
package com.alvirio.winegps.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.MyActivityListBean;

import io.reactivex.Observable;

import java.util.Map;

import view.refresh.PullToRefreshLayout;

public interface ManageActivityFragmentContract {
    interface  View extends BaseViewInterface {
        /**
         * Also takes the type, like setRecyclerViewAdapter, so one view can tell its lists apart.
         */
        void completeRecyclerViewAction(int content, int loadFinish, Integer type);

        void setRecyclerViewAdapter(RecyclerView.Adapter attentionActivityAdpater, Integer type);
    }

    interface  Presenter extends BasePresenterInterface {
        void refreshData();

        void setManageType(Integer type);

        void initData();

        /**
         * Two separate listeners are handed out, so each refresh layout can be bound to its own.
         */
        PullToRefreshLayout.OnRefreshListener getFinishRefreshListener();

        PullToRefreshLayout.OnRefreshListener getIngRefreshListener();
    }

    interface  Model {
        Observable<MyActivityListBean> getMyActivitysList(Map<String, String> params);

        Observable<MyActivityListBean> getMyJoinActivity(Map<String, String> params);

        Observable<MyActivityListBean> getMySendActivity(Map<String, String> params);

        void setManageType(Integer manageType);
    }
}

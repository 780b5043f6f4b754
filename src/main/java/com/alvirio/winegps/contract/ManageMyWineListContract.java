/*
 * Roles for managing a shop's wine list with a search mode beside it. The view gives a shop-id map
 * and a search parameter map, takes one adapter for each list and reports paging for each; the
 * presenter refreshes, clears and reloads search data, and the model searches, lists, pins, marks
 * and deletes wines through Observables.
 */
package com.alvirio.winegps.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.ManageGoodsListBean;
import com.alvirio.winegps.bean.StoreShopsBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.QueryMap;

public interface ManageMyWineListContract {
    interface View extends BaseViewInterface {
        /**
         * Takes and returns a parameter map, so the shop id can be set on any request map.
         */
        Map<String,String> shopIdParams(Map<String, String> params);

        Map<String, String> searchParams();

        void completePullAction(int page, int count);

        void setSearchAdapter(RecyclerView.Adapter searchWineListAdapter);

        /**
         * Search paging is reported apart from the main list's completePullAction.
         */
        void completeSearchPullAction(int page, int count);

        void setAdapter(RecyclerView.Adapter manageWineListAdapter);

        void showDeleteDialog(android.view.View.OnClickListener listener);

        void dismissDeleteDialog();
    }

    interface  Presenter extends BasePresenterInterface {

        void refreshData();

        void clearSearchData();

        void refreshSearchWine();
    }

    interface  Model {
        Observable<StoreShopsBean> searchGoods(Map<String, String> params);

        Observable<ManageGoodsListBean> getManageGoods(Map<String, String> params);

        Observable<BaseHttpResultBean> setWineTopState(@QueryMap Map<String, String> params);

        Observable<BaseHttpResultBean> setWineMarkerState(Map<String, String> params);

        Observable<BaseHttpResultBean> deleteWine(@QueryMap Map<String, String> params);
    }
}

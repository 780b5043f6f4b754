/*
 * Declares the MVP roles for search results across five kinds: users, wines, dishes, merchants and
 * Winering data, each with its own Model request and result bean. The Model also toggles Zan state
 * on goods talk and news and follows users. The View gives the keyword, clears the shown list,
 * exposes its adapter, records search history and ends pull-to-load.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.adapter.SearchResultAdapter;
import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.DishesInfoListBean;
import com.alvirio.winegps.bean.GoodsSearchResultBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.MerchantSearchResultBean;
import com.alvirio.winegps.bean.NewsZanResultBean;
import com.alvirio.winegps.bean.UserSearchListBean;
import com.alvirio.winegps.bean.WineGroupHttpResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface SearchResultContract {

    interface View extends BaseViewInterface{

        String getKeyWord();

        void setPullLoadMoreCompleted(int pageIndex, int pageSize);

        void clearShowDataList();

        SearchResultAdapter getAdapter();

        void addSearchHistory(String keyWord);
    }

    interface Model{

        Observable<UserSearchListBean> searchUserData(Map<String, String> params);

        Observable<GoodsSearchResultBean> searchWineData(Map<String, String> params);

        Observable<DishesInfoListBean> searchDishesData(Map<String, String> params);

        Observable<MerchantSearchResultBean> searchMerchantData(Map<String, String> params);

        Observable<WineGroupHttpResultBean> searchWineringData(Map<String, String> params);

        Observable<GoodsZanResultBean> changeGoodsTalkZanState(Map<String, String> params);

        Observable<NewsZanResultBean> changeNewsZanState(Map<String, String> params);

        Observable<BaseHttpResultBean> followUser(Map<String, String> params);
    }

    interface Presenter extends BasePresenterInterface {

        /**
         * resetTagPosition is the only method the Presenter adds, so switching tags goes through
         * it.
         */
        void resetTagPosition(int tagPosition);
    }
}

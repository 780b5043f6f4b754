/*
 * Roles for a user's own posts, in the same shape as MyArticlesContract: the model fetches posts,
 * toggles likes, deletes and keeps the post list, and the view reports paging, refreshes rows,
 * shows a delete dialog and opens publishing.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.NewsBean;
import com.alvirio.winegps.bean.NewsListBean;
import com.alvirio.winegps.bean.NewsZanResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MyDynamicContract {
    interface Presenter extends BasePresenterInterface {
        /**
         * Unlike MyArticlesContract, the presenter here exposes refresh.
         */
        void refresh();
    }

    interface  Model {
        Observable<NewsListBean> getMyNewsData(Map<String, String> params);

        /**
         * setDataList and addDataList take lists of the same NewsBean type that getDataList
         * returns.
         */
        void setDataList(List<NewsBean> content);

        void addDataList(List<NewsBean> newsList);

        List<NewsBean> getDataList();

        Observable<NewsZanResultBean> changeZanState(Map<String, String> params);

        Observable<BaseHttpResultBean> deleteDynamic(Map<String, String> params);
    }

    interface View extends BaseViewInterface {
        void toPublishDynamic();

        void completeLoad(int page, int size);

        void notifyDataChange();

        void notifyPositionChange(int position);

        void showDeleteDialog(android.view.View.OnClickListener listener);
    }
}

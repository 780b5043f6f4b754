/*
 * Roles for a user's article list: the model fetches articles, toggles likes and deletes as
 * Observables and keeps the article list through set, add and get, while the view reports paging,
 * refreshes everything or one position, and opens details or publishing.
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

public interface MyArticlesContract {
    interface  Presenter extends BasePresenterInterface {

    }

    interface  View extends BaseViewInterface {
        void completeLoad(int page, int size);

        void notifyDataChange();

        void notifyPositionChange(int position);

        /**
         * The delete dialog takes its click listener from the caller.
         */
        void showDeleteDialog(android.view.View.OnClickListener listener);

        /**
         * The detail screen is opened with both an article id and a seo id.
         */
        void toArticleDetail(String articleId,String seoId);

        void toPublishArticles();
    }

    interface  Model {
        Observable<NewsListBean> getMyArticles(Map<String,String> params);

        void setDataList(List<NewsBean> content);

        void addDataList(List<NewsBean> goodsList);

        List<NewsBean> getDataList();

        Observable<NewsZanResultBean> changeZanState(Map<String,String> params);

        Observable<BaseHttpResultBean> deleteArticle(Map<String, String> params);
    }

}

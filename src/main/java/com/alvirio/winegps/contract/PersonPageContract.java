/*
 * Declares the MVP roles for a person's page with five content lists: articles, dynamics, videos,
 * activities and wine notes. For each list the Model declares set, add and get methods, an
 * emptiness check, and one request returning an RxJava Observable; articles and dynamics both
 * arrive as NewsListBean. Further requests fetch the profile and toggle Zan, follow and dislike
 * state, all keyed by String parameter maps. The View shows and hides progress, sets an empty
 * state and updates one position's follow state.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.ActivitysBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.MyActivityListBean;
import com.alvirio.winegps.bean.MyVideoResultBean;
import com.alvirio.winegps.bean.NewsBean;
import com.alvirio.winegps.bean.NewsListBean;
import com.alvirio.winegps.bean.NewsZanResultBean;
import com.alvirio.winegps.bean.PersonInfoBean;
import com.alvirio.winegps.bean.VideoBean;
import com.alvirio.winegps.bean.VideoZanResultBean;
import com.alvirio.winegps.bean.WineNotesBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PersonPageContract {

    interface View extends BaseViewInterface{


        void showProgress(String msg);

        void setEmptyDatas();

        /**
         * This is the View's only id accessor, and the Model requests carry ids only inside their
         * parameter maps, so the id has to reach them through the map.
         */
        String getUserId_2();

        void dismissProgress();

        /**
         * Takes the list position and the new isfollow value together, so a single row can be
         * updated.
         */
        void changeFollowStateShow(int position, int isfollow);
    }

    interface Model{

        void setArticlesBeanList(List<NewsBean> articlesBeanList);

        void addArticlesBeanList(List<NewsBean> articlesBeanList);

        List<NewsBean> getArticlesBeanList();

        void setDynamicBeanList(List<NewsBean> dynamicBeanList);

        void addDynamicBeanList(List<NewsBean> dynamicBeanList);

        List<NewsBean> getDynamicBeanList();

        void setVideoBeanList(List<VideoBean> videoBeanList);

        void addVideoBeanList(List<VideoBean> videoBeanList);

        List<VideoBean> getVideoBeanList();

        void setActivitysBeanList(List<ActivitysBean> videoBeanList);

        void addActivitysBeanList(List<ActivitysBean> videoBeanList);

        List<ActivitysBean> getActivityList();

        void setWineNotesBeanList(List<WineNotesBean.GoodspinBean> wineNotesBeanList);

        void addWineNotesBeanList(List<WineNotesBean.GoodspinBean> wineNotesBeanList);

        List<WineNotesBean.GoodspinBean> getWineNotesBeanList();

        /**
         * These five checks pair one to one with the five stored lists, letting a caller test one
         * list without taking the list itself.
         */
        boolean isActivitysListEmpty();

        boolean isArticlesListEmpty();

        boolean isDynamicListEmpty();

        boolean isWineNotesListEmpty();

        boolean isVideoListEmpty();

        Observable<NewsListBean> getUserArticles(Map<String, String> params);

        Observable<NewsListBean> getUserDynamic(Map<String, String> params);

        Observable<MyVideoResultBean> getVideoBean(Map<String, String> params);

        Observable<MyActivityListBean> getUserActivities(Map<String, String> params);

        Observable<WineNotesBean> getWineNotesData(Map<String, String> params);

        Observable<PersonInfoBean> getPersonInfo(Map<String, String> params);

        Observable<NewsZanResultBean> changeNewsZanState(Map<String, String> params);

        Observable<VideoZanResultBean> changeVideoZanState(Map<String, String> params);

        Observable<GoodsZanResultBean> changeGoodsTalkZanState(Map<String, String> params);

        Observable<BaseHttpResultBean> changeFollowStatus(Map<String, String> params);;

        Observable<BaseHttpResultBean> dislikeItem(Map<String, String> params);
    }

    interface Presenter extends BasePresenterInterface{

    }
}

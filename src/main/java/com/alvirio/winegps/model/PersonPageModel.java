/*
 * Feeds a person page with tabs of activities, articles, dynamics, wine notes and videos, plus
 * profile, follow, like and dislike actions. Every request converts the caller's string map with
 * ParamsUtils.Map2RequestBodyMap and returns the Observable unsubscribed; profile and content
 * loads use the page service, and actions use the user-action service. Each tab keeps its own list
 * with a set method that clears it and refills it through the matching add method, an add that
 * skips null, a getter returning the live list, and an emptiness check. Articles and dynamics
 * share one endpoint and differ only by a type value.
 */
package com.alvirio.winegps.model;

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
import com.alvirio.winegps.contract.PersonPageContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PersonPageModel implements PersonPageContract.Model {
    RetrofitServiceInterface.PersonPageService service = ServiceGenerator.createService(RetrofitServiceInterface.PersonPageService.class);
    RetrofitServiceInterface.UserActionService userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
    /**
     * Each list holds one tab's items and is separate from the others, so paging one tab leaves
     * the rest alone; all of them start empty and are never reassigned in this class.
     */
    List<ActivitysBean> activitysBeanList = new ArrayList<>();
    /**
     * Articles and dynamics both hold NewsBean because both are loaded through getUserNews.
     */
    List<NewsBean> articlesBeanList = new ArrayList<>();

    List<NewsBean> dynamicBeanList = new ArrayList<>();
    List<WineNotesBean.GoodspinBean> wineNotesBeanList = new ArrayList<>();
    List<VideoBean> videoBeanList = new ArrayList<>();

    @Override
    public Observable<PersonInfoBean> getPersonInfo(Map<String, String> map) {
        return service.getPersonInfo(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<MyActivityListBean> getUserActivities(Map<String, String> map) {
        return service.getUserActivities(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<WineNotesBean> getWineNotesData(Map<String, String> map) {
        return service.getWineNotesData(ParamsUtils.Map2RequestBodyMap(map));

    }

    @Override
    public Observable<MyVideoResultBean> getVideoBean(Map<String, String> map) {
        return service.getVideoBean(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<BaseHttpResultBean> changeFollowStatus(Map<String, String> map) {
        // Follow changes use the same followUser call as the followed-users model.
        return userActionService.followUser(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<NewsListBean> getUserArticles(Map<String, String> map) {
        // This writes into the caller's map, so the entry remains after the call; if the same map
        // is later passed to getUserDynamic, put replaces the value with "2".
        map.put("type", "1");
        return service.getUserNews(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<NewsListBean> getUserDynamic(Map<String, String> map) {
        // Differs from getUserArticles only by this type value, "2" instead of "1"; any type the
        // caller had already set is overwritten.
        map.put("type", "2");
        return service.getUserNews(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<GoodsZanResultBean> changeGoodsTalkZanState(Map<String, String> map) {
        // Wine note likes go to the goods like call and return GoodsZanResultBean.
        return userActionService.changeGoodsZanState(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<NewsZanResultBean> changeNewsZanState(Map<String, String> map) {
        return userActionService.changeNewsZanState(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<VideoZanResultBean> changeVideoZanState(Map<String, String> map) {
        return userActionService.changeVideoZanState(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public List<ActivitysBean> getActivityList() {
        return activitysBeanList;
    }

    @Override
    public void setActivitysBeanList(List<ActivitysBean> activitysList) {
        // Clearing and then delegating means null leaves the tab empty; for example, 15 stored
        // items followed by a set with null gives 0, while an add with null keeps 15.
        activitysBeanList.clear();
        addActivitysBeanList(activitysList);
    }

    @Override
    public void addActivitysBeanList(List<ActivitysBean> activitysList) {
        if (activitysList != null) {
            activitysBeanList.addAll(activitysList);
        }
    }

    @Override
    public List<NewsBean> getArticlesBeanList() {
        return articlesBeanList;
    }

    @Override
    public void setArticlesBeanList(List<NewsBean> articlesList) {
        articlesBeanList.clear();
        addArticlesBeanList(articlesList);
    }

    @Override
    public void addArticlesBeanList(List<NewsBean> articlesList) {
        if (articlesList != null) {
            articlesBeanList.addAll(articlesList);
        }
    }

    @Override
    public boolean isActivitysListEmpty() {
        // The field is initialized at construction, so the result is activitysBeanList.isEmpty(),
        // which is true before the first set or add.
        if (activitysBeanList != null) {
            return activitysBeanList.isEmpty();
        } else {
            return true;
        }
    }

    @Override
    public boolean isArticlesListEmpty() {
        if (activitysBeanList != null) {
            return articlesBeanList.isEmpty();
        } else {
            return true;
        }
    }

    @Override
    public void addDynamicBeanList(List<NewsBean> articlesList) {
        if (articlesList != null) {
            dynamicBeanList.addAll(articlesList);
        }
    }

    @Override
    public List<NewsBean> getDynamicBeanList() {
        return dynamicBeanList;
    }

    @Override
    public void setDynamicBeanList(List<NewsBean> dynamicList) {
        // Follows the same clear-then-add rule as the other tabs: set replaces what is loaded with
        // one page of dynamics, and add appends the next page.
        dynamicBeanList.clear();
        addDynamicBeanList(dynamicList);
    }

    @Override
    public boolean isDynamicListEmpty() {
        if (dynamicBeanList != null) {
            return dynamicBeanList.isEmpty();
        } else {
            return true;
        }

    }

    @Override
    public void addWineNotesBeanList(List<WineNotesBean.GoodspinBean> articlesList) {
        if (articlesList != null) {
            wineNotesBeanList.addAll(articlesList);
        }
    }

    @Override
    public List<WineNotesBean.GoodspinBean> getWineNotesBeanList() {
        return wineNotesBeanList;
    }

    @Override
    public void setWineNotesBeanList(List<WineNotesBean.GoodspinBean> dynamicList) {
        wineNotesBeanList.clear();
        addWineNotesBeanList(dynamicList);
    }

    @Override
    public boolean isWineNotesListEmpty() {
        if (wineNotesBeanList != null) {
            return wineNotesBeanList.isEmpty();
        } else {
            return true;
        }

    }

    @Override
    public void addVideoBeanList(List<VideoBean> dynamicList) {
        if (dynamicList != null) {
            videoBeanList.addAll(dynamicList);
        }
    }

    @Override
    public List<VideoBean> getVideoBeanList() {
        return videoBeanList;
    }

    @Override
    public void setVideoBeanList(List<VideoBean> dynamicList) {
        // getVideoBean returns a MyVideoResultBean, but this list takes VideoBean items, so
        // callers pass the items and not the response.
        videoBeanList.clear();
        addVideoBeanList(dynamicList);
    }

    @Override
    public boolean isVideoListEmpty() {
        if (videoBeanList != null) {
            return videoBeanList.isEmpty();
        } else {
            return true;
        }
    }

    /**
     * Sent through the user-action service like the like toggles, but it returns only the base
     * result.
     */
    @Override
    public Observable<BaseHttpResultBean> dislikeItem(Map<String, String> map) {
        return userActionService.dislikeItem(ParamsUtils.Map2RequestBodyMap(map));
    }
}

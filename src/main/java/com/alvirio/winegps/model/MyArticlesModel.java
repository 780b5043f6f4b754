/*
 * Manages the user's own article list. MyArticlesService fetches the articles, UserActionService
 * deletes an article or changes its zan state, and an in-memory list holds the NewsBean entries.
 * The list instance lasts for the model's lifetime: setDataList clears and refills it, addDataList
 * appends to it and getDataList returns the live list.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.NewsBean;
import com.alvirio.winegps.bean.NewsListBean;
import com.alvirio.winegps.bean.NewsZanResultBean;
import com.alvirio.winegps.contract.MyArticlesContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyArticlesModel implements MyArticlesContract.Model {

    RetrofitServiceInterface.MyArticlesService service;
    /**
     * A separate proxy is needed because the delete and zan requests live on a different service
     * interface from the article fetch.
     */
    RetrofitServiceInterface.UserActionService userActionService;
    List<NewsBean> dataList = new ArrayList<>();

    public MyArticlesModel() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.MyArticlesService.class);
        userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
    }

    @Override
    public Observable<NewsListBean> getMyArticles(Map<String, String> params) {
        return service.getMyArticles(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public List<NewsBean> getDataList() {
        return dataList;
    }

    @Override
    public void setDataList(List<NewsBean> dataList) {
        this.dataList.clear();
        // Going through addDataList means a null argument leaves the list empty instead of keeping
        // the old entries.
        addDataList(dataList);
    }

    @Override
    public void addDataList(List<NewsBean> dataList) {
        // Null input is skipped; entries are appended as given, with no duplicate check.
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
    }

    @Override
    public Observable<BaseHttpResultBean> deleteArticle(Map<String, String> params) {
        return userActionService.deleteNews(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<NewsZanResultBean> changeZanState(Map<String, String> params) {
        // This yields a NewsZanResultBean rather than the generic BaseHttpResultBean that
        // deleteArticle returns.
        return userActionService.changeNewsZanState(ParamsUtils.Map2RequestBodyMap(params));
    }
}

/*
 * Carries a list of the package-level NewsBean, not the one nested in NewsDetailBean; getNews
 * returns the stored list itself.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class NewsListBean extends BaseHttpResultBean {

    private List<NewsBean> news;

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }
}

/*
 * Models a reply listing favourites. Each DataBean carries winecollection_type, addtime, isfollow
 * and user_id next to four object fields: news, goods_talk, activity and video. Those reuse
 * NewsBean, GoodspinBean, ActivitysBean and VideoBean, so their shapes change with those classes.
 * Any object the reply leaves out stays null.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * The user's circle favourites.
 */
public class MyCircleCollectBean extends BaseHttpResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String winecollection_id;
        /**
         * An int that reads as 0 when absent. Nothing in this class ties its value to which object
         * field is set, so readers must null-check the field they use.
         */
        private int winecollection_type;
        private String addtime;
        private int isfollow;
        private String user_id;
        private NewsBean news;
        /**
         * Typed as the top-level GoodspinBean, not GoodsPinDetailsBean's subclass, so detail-only
         * keys such as hit and talks are not read into it.
         */
        private GoodspinBean goods_talk;
        private ActivitysBean activity;
        private VideoBean video;

        public String getWinecollection_id() {
            return winecollection_id;
        }

        public void setWinecollection_id(String winecollection_id) {
            this.winecollection_id = winecollection_id;
        }

        public int getWinecollection_type() {
            return winecollection_type;
        }

        public void setWinecollection_type(int winecollection_type) {
            this.winecollection_type = winecollection_type;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public int getIsfollow() {
            return isfollow;
        }

        public void setIsfollow(int isfollow) {
            this.isfollow = isfollow;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public NewsBean getNews() {
            return news;
        }

        public void setNews(NewsBean news) {
            this.news = news;
        }

        public GoodspinBean getGoods_talk() {
            return goods_talk;
        }

        public void setGoods_talk(GoodspinBean goods_talk) {
            this.goods_talk = goods_talk;
        }

        public ActivitysBean getActivity() {
            return activity;
        }

        public void setActivity(ActivitysBean activity) {
            this.activity = activity;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }
    }
}

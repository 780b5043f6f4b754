/*
 * Plain holder for one wine-circle row. The author details sit at the top level, and the content
 * sits in one nested bean: news, goods_talk, activity, video or info. Every field starts as null
 * or 0 and changes only through its setter. Nothing here checks that type agrees with which nested
 * bean is filled, so readers should branch on getType and null-check the matching getter.
 */
package com.alvirio.winegps.bean;

/**
 * One row of the wine circle: an article, dynamic, wine note, activity, video or banner, by type.
 */
public class WineGroupItemDataBean {

    /**
     * Chooses which nested bean holds the row's content; it is a String, so comparisons must match
     * its exact text.
     */
    private String type;
    private String user_id;
    private String name;
    private String headimg;
    private String levelname;
    /**
     * Ints default to 0 when never set, so a missing usertype or isfollow reads the same as 0.
     */
    private int usertype;
    private int isfollow;
    /**
     * Kept as raw text; nothing here parses or checks it as a date.
     */
    private String addtime;
    private String pin;
    private String year;
    /**
     * Only the nested bean that fits type is expected to be non-null; the others stay null unless
     * set.
     */
    private NewsBean news;
    private GoodspinBean goods_talk;
    private ActivitysBean activity;
    private VideoBean video;
    private InfoBean info;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getLevelname() {
        return levelname;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public int getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Image and url pair for the info content; both stay null until set, so callers check before
     * loading or opening them.
     */
    public static class InfoBean {

        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

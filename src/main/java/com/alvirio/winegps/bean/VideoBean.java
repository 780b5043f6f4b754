package com.alvirio.winegps.bean;

import java.util.List;

/**
 * One video.
 */
public class VideoBean {

    /**
     * Holds one video with its uploader's values, a linked GoodsBean, head images and a list of
     * comment rows. Comment rows are TalksBeanX, each with its own replies, so the data forms a
     * tree of video, comment and reply. zan and pin are Strings, while hit, iszan, isfollow and
     * collectioned are ints that read 0 when unset.
     */
    private String video_id;
    private String title;
    private String url;
    private String logo;
    /**
     * Both goods_id and goods are held, and nothing here keeps the id equal to the one inside
     * goods.
     */
    private String goods_id;
    /**
     * Null until set, even when goods_id is set.
     */
    private GoodsBean goods;
    private String addtime;
    private String user_id;
    private String name;
    private String headimg;
    private String levelname;
    private int usertype;
    /**
     * Separate from title; it sits with the uploader's fields name, headimg and levelname.
     */
    private String user_content;
    /**
     * An int count while zan and pin are Strings, so hit can be incremented directly.
     */
    private int hit;
    /**
     * A String, while VideoZanResultBean gives an int, so a new count must be stored with
     * String.valueOf: 5 becomes "5".
     */
    private String zan;
    private int iszan;
    private String pin;
    private int isfollow;
    /**
     * Primitive int, so an unset value reads 0.
     */
    private int collectioned;
    /**
     * Null until set, which is distinct from an empty list.
     */
    private List<HeadImageBean> head;
    /**
     * Null until set; each row may hold its own talks list, so rendering walks two levels.
     */
    private List<TalksBeanX> talks;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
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

    public String getUser_content() {
        return user_content;
    }

    public void setUser_content(String user_content) {
        this.user_content = user_content;
    }

    public int getHit() {
        return hit;
    }

    public void setHit(int hit) {
        this.hit = hit;
    }

    public String getZan() {
        return zan;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    public int getIszan() {
        return iszan;
    }

    public void setIszan(int iszan) {
        this.iszan = iszan;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public int getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }

    public int getCollectioned() {
        return collectioned;
    }

    public void setCollectioned(int collectioned) {
        this.collectioned = collectioned;
    }

    public List<HeadImageBean> getHead() {
        return head;
    }

    public void setHead(List<HeadImageBean> head) {
        this.head = head;
    }

    public List<TalksBeanX> getTalks() {
        return talks;
    }

    public void setTalks(List<TalksBeanX> talks) {
        this.talks = talks;
    }
}

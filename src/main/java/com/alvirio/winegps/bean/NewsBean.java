/*
 * Models one news item as received: title, content, logo, a picture list, an address and
 * at_user_names. It also holds the author's id, name, avatar, levelname and usertype, plus the
 * zan, iszan and pin values. The author and like fields mirror GoodspinBean's with the same types.
 * It also serves as the news field of MyCircleCollectBean.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * One article (type 1) or dynamic (type 2).
 */
public class NewsBean {

    private String news_id;
    private String title;
    private String content;
    private String logo;
    /**
     * Reuses TalkpicBean, the same picture type as GoodspinBean's talkpic; null when the key is
     * absent.
     */
    private List<TalkpicBean> newspic;
    private String address;
    /**
     * A single string rather than a list, so any split into separate names happens where it is
     * read.
     */
    private String at_user_names;
    private String addtime;
    private String user_id;
    private String name;
    private String headimg;
    private String levelname;
    /**
     * usertype and iszan are ints, so absent keys read as 0.
     */
    private int usertype;
    /**
     * zan is a string while iszan is an int, so updating the count after a toggle needs a parse of
     * zan first.
     */
    private String zan;
    private int iszan;
    private String pin;

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<TalkpicBean> getNewspic() {
        return newspic;
    }

    public void setNewspic(List<TalkpicBean> newspic) {
        this.newspic = newspic;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAt_user_names() {
        return at_user_names;
    }

    public void setAt_user_names(String at_user_names) {
        this.at_user_names = at_user_names;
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
}

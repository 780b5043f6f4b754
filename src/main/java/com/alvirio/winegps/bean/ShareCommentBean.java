/*
 * Stores the author's name, headimg, levelname and int usertype with the comment's title, content,
 * user_content and picture list, all through plain accessors and without extending
 * BaseHttpResultBean. Several field names match those in NewsDetailBean.NewsBean, but nothing here
 * copies between the two, so filling one from the other is done field by field.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * What a share card of a comment shows.
 */
public class ShareCommentBean {

    private String name;
    private String headimg;
    private String user_content;
    private String content;
    /**
     * Reads 0 when never set.
     */
    private int usertype;
    private String levelname;
    /**
     * Null until set, and getTalkpic returns that same list, not a copy.
     */
    private List<TalkpicBean> talkpic;
    private String title;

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

    public String getUser_content() {
        return user_content;
    }

    public void setUser_content(String user_content) {
        this.user_content = user_content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public String getLevelname() {
        return levelname;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    public List<TalkpicBean> getTalkpic() {
        return talkpic;
    }

    public void setTalkpic(List<TalkpicBean> talkpic) {
        this.talkpic = talkpic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

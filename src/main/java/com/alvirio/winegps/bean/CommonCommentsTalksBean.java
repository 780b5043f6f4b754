/*
 * Stores thirteen values through plain getters and setters, without the reply envelope, so it
 * carries no code or msg. Its fields match ActivityPinDetailBean's ActivitypinBean, except that
 * object_talk_id and object_id stand where that type has activity_talk_id and activity_id, and
 * there is no talks list. Filling it from those types is a field-by-field copy with those two
 * names mapped.
 */
package com.alvirio.winegps.bean;

/**
 * One reply row, the common form the reply list converts every kind of comment reply to.
 */
public class CommonCommentsTalksBean {

    private String object_talk_id;
    private String object_id;
    /**
     * pid is stored as given; nothing here links it to object_talk_id.
     */
    private String pid;
    private String user_id;
    private String name;
    private String headimg;
    private String levelname;
    private int usertype;
    private String content;
    private String addtime;
    /**
     * zan and pin are text while iszan and usertype are int, matching the comment beans. An int
     * count such as ActivityZanResultBean's zan must become text, e.g. 5 to "5", before it is
     * stored here.
     */
    private String zan;
    private int iszan;
    private String pin;

    public String getObject_talk_id() {
        return object_talk_id;
    }

    public void setObject_talk_id(String object_talk_id) {
        this.object_talk_id = object_talk_id;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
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

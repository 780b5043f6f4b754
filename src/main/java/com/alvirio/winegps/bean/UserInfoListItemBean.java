/*
 * Holds the smaller set of user values shown in a list row. It shares field names with
 * UserInfoBean but not a type, so one cannot be passed as the other, and data must be copied field
 * by field.
 */
package com.alvirio.winegps.bean;

/**
 * One user in the follow, fan and search lists.
 */
public class UserInfoListItemBean {

    /**
     * A String, so ids from this row and from UserInfoBean compare with equals.
     */
    private String user_id;
    private String name;
    private String headimg;
    private String sex;
    private String content;
    /**
     * Primitive int, so an unset value reads 0; the same holds for usertype.
     */
    private int isfollow;
    private String levelname;
    private int usertype;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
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
}

/*
 * Holds one user's profile as flat values plus a nested ShowBean of four counts. Most numbers are
 * primitive ints that read 0 when unset. Only age is an Integer, so it alone can be null.
 * getUserID and getUser_id read one field, so setting user_id changes both.
 */
package com.alvirio.winegps.bean;

/**
 * The logged-in user or a viewed profile.
 */
public class UserInfoBean {

    /**
     * The only source for both getUserID and getUser_id, since no setUserID exists.
     */
    private String user_id;
    private String name;
    private String headimg;
    /**
     * A String, not a numeric code, so comparisons must use equals.
     */
    private String sex;
    /**
     * An Integer rather than int, so an absent age is null; unboxing it, as in int a = getAge(),
     * throws NullPointerException.
     */
    private Integer age;
    private String address;
    private String content;
    /**
     * Held as a String, so leading zeros are kept; parsing it as a number would drop them.
     */
    private String phone;
    /**
     * usertype, level_id, member_card, shoptype_id and isfollow are primitive ints, so each reads
     * 0 when unset, and 0 cannot be told apart from a missing value.
     */
    private int usertype;
    private int level_id;
    private String levelname;
    private int member_card;
    /**
     * A String while shoptype_id is an int, the same pair as in ShopsBean and SystemMessageBean.
     */
    private String shop_id;
    private int shoptype_id;
    private int isfollow;
    /**
     * wxopenid and qqopenid are separate Strings, each null until set; neither is checked or tied
     * to the other.
     */
    private String wxopenid;
    private String qqopenid;
    /**
     * Null until set, so read its counts only after a null check.
     */
    private ShowBean show;

    /** Same as user_id. */
    public String getUserID() {
        return user_id;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public int getLevel_id() {
        return level_id;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public String getLevelname() {
        return levelname;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    public int getMember_card() {
        return member_card;
    }

    public void setMember_card(int member_card) {
        this.member_card = member_card;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public int getShoptype_id() {
        return shoptype_id;
    }

    public void setShoptype_id(int shoptype_id) {
        this.shoptype_id = shoptype_id;
    }

    public int getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }

    public String getQqopenid() {
        return qqopenid;
    }

    public void setQqopenid(String qqopenid) {
        this.qqopenid = qqopenid;
    }

    public ShowBean getShow() {
        return show;
    }

    public void setShow(ShowBean show) {
        this.show = show;
    }

    /**
     * Four int counts, each 0 when unset; nothing keeps them in step with any list.
     */
    public static class ShowBean {

        private int collection;
        private int history;
        private int fans;
        private int userfollow;

        public int getCollection() {
            return collection;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        public int getHistory() {
            return history;
        }

        public void setHistory(int history) {
            this.history = history;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public int getUserfollow() {
            return userfollow;
        }

        public void setUserfollow(int userfollow) {
            this.userfollow = userfollow;
        }
    }
}

/*
 * Holds one reply: the inherited code and msg, two counters, three money texts and a state for the
 * whole activity, then one ContentBean per entry in content. The class only stores what it is
 * given and computes nothing. The top-level ys_money, js_money and cy_money are therefore never
 * summed from the rows' fields of the same names and need not match them. Getters return the
 * stored references, so a caller that edits the content list edits this bean's list.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * Sign-up list of one activity with its money totals.
 */
public class ActivityPeopleBean extends BaseHttpResultBean {

    /**
     * Both counters are int and read 0 when never set, which cannot be told apart from a real
     * zero.
     */
    private int apply_num;
    private int impose_num;
    /**
     * Money values are kept as text, so any arithmetic or comparison must parse them first, and
     * parsing throws on null or non-numeric text.
     */
    private String ys_money;
    private String js_money;
    private String cy_money;
    private int state;
    /**
     * Null until set; a null list and an empty one are distinct states that this class does not
     * normalise, so code that iterates it must check for null.
     */
    private List<ContentBean> content;

    public int getApply_num() {
        return apply_num;
    }

    public void setApply_num(int apply_num) {
        this.apply_num = apply_num;
    }

    public int getImpose_num() {
        return impose_num;
    }

    public void setImpose_num(int impose_num) {
        this.impose_num = impose_num;
    }

    public String getYs_money() {
        return ys_money;
    }

    public void setYs_money(String ys_money) {
        this.ys_money = ys_money;
    }

    public String getJs_money() {
        return js_money;
    }

    public void setJs_money(String js_money) {
        this.js_money = js_money;
    }

    public String getCy_money() {
        return cy_money;
    }

    public void setCy_money(String cy_money) {
        this.cy_money = cy_money;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One entry of the list, carrying its own three money texts under the same names as the
     * activity-wide fields; nothing here links the two levels.
     */
    public static class ContentBean {

        private String user_id;
        /**
         * name and nickname are independent fields, and neither falls back to the other here.
         */
        private String name;
        private String nickname;
        private String headimg;
        private String levelname;
        private int usertype;
        private String phone;
        /**
         * num, type and tuinum are plain int values with no range enforced, each 0 when never set.
         */
        private int num;
        private String ordernum;
        private String paytime;
        private int type;
        private int tuinum;
        private String beizhu;
        private String ys_money;
        private String js_money;
        private String cy_money;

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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTuinum() {
            return tuinum;
        }

        public void setTuinum(int tuinum) {
            this.tuinum = tuinum;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public String getYs_money() {
            return ys_money;
        }

        public void setYs_money(String ys_money) {
            this.ys_money = ys_money;
        }

        public String getJs_money() {
            return js_money;
        }

        public void setJs_money(String js_money) {
            this.js_money = js_money;
        }

        public String getCy_money() {
            return cy_money;
        }

        public void setCy_money(String cy_money) {
            this.cy_money = cy_money;
        }
    }
}

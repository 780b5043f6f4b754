/*
 * Holder for a shop name, a discount list, the shop_state, uplevel and up_levelname fields that
 * UserLevelBean also has, and a MarkBean holding talk figures. All fields are package-private, so
 * classes in this package can read and write them without the accessors. Nothing here validates or
 * derives anything, and unset values stay null or 0.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class UsershopBean {

    MarkBean mark;

    public MarkBean getMark() {
        return mark;
    }

    public void setMark(MarkBean mark) {
        this.mark = mark;
    }

    String shopname;

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public List<DiscountBean> getDiscount() {
        return discount;
    }

    public void setDiscount(List<DiscountBean> discount) {
        this.discount = discount;
    }

    /**
     * Declared below its accessors, which makes no difference in Java; the list is null until set
     * and is returned without copying.
     */
    List<DiscountBean> discount;

    int shop_state;
    int uplevel;
    String up_levelname;

    public int getShop_state() {
        return shop_state;
    }

    public void setShop_state(int shop_state) {
        this.shop_state = shop_state;
    }

    public int getUplevel() {
        return uplevel;
    }

    public void setUplevel(int uplevel) {
        this.uplevel = uplevel;
    }

    public String getUp_levelname() {
        return up_levelname;
    }

    public void setUp_levelname(String up_levelname) {
        this.up_levelname = up_levelname;
    }


    /**
     * MarkBean is an inner class, not a static one, so each instance is tied to an enclosing
     * UsershopBean and must be created as outer.new MarkBean().
     */
    public class MarkBean{
        int talk_num;
        /**
         * talk_mark is a float, so it can hold fractional values, while talk_num and
         * talk_star_level are ints.
         */
        float talk_mark;
        int talk_star_level;

        public int getTalk_num() {
            return talk_num;
        }

        public void setTalk_num(int talk_num) {
            this.talk_num = talk_num;
        }

        public float getTalk_mark() {
            return talk_mark;
        }

        public void setTalk_mark(float talk_mark) {
            this.talk_mark = talk_mark;
        }

        public int getTalk_star_level() {
            return talk_star_level;
        }

        public void setTalk_star_level(int talk_star_level) {
            this.talk_star_level = talk_star_level;
        }
    }
}

/*
 * Holds a list of MyMemberBean rows under data. Each row carries shop fields (id, name, logo,
 * address, type id) together with level and count fields for that shop, all set and read directly
 * with no checks.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class MyMemberResultBean extends BaseHttpResultBean {
    private List<MyMemberBean> data;

    public List<MyMemberBean> getData() {
        return data;
    }

    public void setData(List<MyMemberBean> data) {
        this.data = data;
    }

    /**
     * Static nested class so it can be created without a MyMemberResultBean instance, which
     * reflective deserializers need.
     */
    public static class MyMemberBean {
        private String shop_id;
        private String shopname;
        private String shoplogo;
        private String address;
        /**
         * shoptype_id is a String here, while MessageBean keeps a shoptype_id as int; convert when
         * comparing the two.
         */
        private String shoptype_id;
        /**
         * A float, unlike the String juli on GoodsScoringsListBean; an absent value reads 0.0f, so
         * zero and missing cannot be told apart.
         */
        private float juli;
        /**
         * integral is kept as a String, while uplevel and num are ints that default to 0 when not
         * set.
         */
        private String integral;
        private int uplevel;
        /**
         * up_levelname is a separate string from the uplevel int; nothing here keeps the two
         * consistent.
         */
        private String up_levelname;
        private int num;
        private String inform;

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public void setShoplogo(String shoplogo) {
            this.shoplogo = shoplogo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getShoptype_id() {
            return shoptype_id;
        }

        public void setShoptype_id(String shoptype_id) {
            this.shoptype_id = shoptype_id;
        }

        public float getJuli() {
            return juli;
        }

        public void setJuli(float juli) {
            this.juli = juli;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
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

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getInform() {
            return inform;
        }

        public void setInform(String inform) {
            this.inform = inform;
        }
    }
}

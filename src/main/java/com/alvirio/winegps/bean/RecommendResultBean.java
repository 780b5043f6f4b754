/*
 * Holds a list of DataBean entries, each with an int type and four nested slots: UserBean,
 * ActivityBean, DishesBean and RedWinesBean. Nothing in these classes ties type to a slot or
 * clears the other slots, so an entry can hold any mix of them, and a slot never set stays null.
 * All four nested classes are static and have only the default constructor, so each can be built
 * and filled alone before being attached through a DataBean setter. Every list is stored and
 * returned as the same object, never copied.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * Home page recommendations (users, activities, dishes, wines).
 */
public class RecommendResultBean extends BaseHttpResultBean {

    /**
     * Null until setData is called, so loops over getData need a null check; an empty list is kept
     * as empty.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 when never set. Nothing in the class reads it: setting type to 2 leaves
         * all four slots exactly as they were, so a switch on it elsewhere must still null-check
         * the slot it picks.
         */
        private int type;
        /**
         * The four slots are independent: setActivity does not reset user, dishes or red_wines, so
         * a reused DataBean can carry slots left from an earlier fill.
         */
        private UserBean user;
        private ActivityBean activity;
        private DishesBean dishes;
        private RedWinesBean red_wines;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public DishesBean getDishes() {
            return dishes;
        }

        public void setDishes(DishesBean dishes) {
            this.dishes = dishes;
        }

        public RedWinesBean getRed_wines() {
            return red_wines;
        }

        /**
         * Stores the reference as given, so passing null clears the slot.
         */
        public void setRed_wines(RedWinesBean red_wines) {
            this.red_wines = red_wines;
        }

        /**
         * All six fields are Strings, so juli and news_num stay as given text and need parsing
         * before any arithmetic.
         */
        public static class UserBean {

            private String user_id;
            private String name;
            private String headimg;
            private String content;
            /**
             * Compared as a String, "10" sorts before "9", so ordering by this value numerically
             * needs parsing first.
             */
            private String juli;
            private String news_num;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public String getNews_num() {
                return news_num;
            }

            public void setNews_num(String news_num) {
                this.news_num = news_num;
            }
        }

        /**
         * Every field but usertype is a String, so money, num and up_num reach callers as text.
         */
        public static class ActivityBean {

            private String activity_id;
            private String name;
            private String content;
            private String bgpic;
            private String address;
            private String juli;
            /**
             * startdate and enddate are raw text; nothing here checks that one comes before the
             * other.
             */
            private String startdate;
            private String enddate;
            /**
             * Converting money with Double.parseDouble or new BigDecimal throws
             * NumberFormatException on null or non-numeric text, so guard before converting.
             */
            private String money;
            private String num;
            /**
             * num and up_num are separate Strings with no relation kept between them here;
             * comparing them needs parsing, since as text "100" is less than "20".
             */
            private String up_num;
            private String shop_name;
            /**
             * The only int in ActivityBean; reads 0 when never set.
             */
            private int usertype;

            public String getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getBgpic() {
                return bgpic;
            }

            public void setBgpic(String bgpic) {
                this.bgpic = bgpic;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public String getStartdate() {
                return startdate;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }

            public String getEnddate() {
                return enddate;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getUp_num() {
                return up_num;
            }

            public void setUp_num(String up_num) {
                this.up_num = up_num;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public int getUsertype() {
                return usertype;
            }

            public void setUsertype(int usertype) {
                this.usertype = usertype;
            }
        }

        /**
         * Every field but the discount list is a String; the list of DiscountBean is the only
         * collection in this class.
         */
        public static class DishesBean {

            private String dishes_id;
            private String dishesname;
            private String logo;
            /**
             * price is text, so summing or comparing prices needs each value parsed first.
             */
            private String price;
            private String content;
            private String address;
            private String juli;
            /**
             * shop_id and shopname are set independently, so nothing keeps them consistent with
             * each other.
             */
            private String shop_id;
            private String shopname;
            /**
             * Null until set; getDiscount returns this very list, so adding to the returned list
             * changes the bean.
             */
            private List<DiscountBean> discount;

            public String getDishes_id() {
                return dishes_id;
            }

            public void setDishes_id(String dishes_id) {
                this.dishes_id = dishes_id;
            }

            public String getDishesname() {
                return dishesname;
            }

            public void setDishesname(String dishesname) {
                this.dishesname = dishesname;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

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

            public List<DiscountBean> getDiscount() {
                return discount;
            }

            public void setDiscount(List<DiscountBean> discount) {
                this.discount = discount;
            }
        }

        /**
         * Same layout as DishesBean, with its own discount list, but adds an int among its
         * counters.
         */
        public static class RedWinesBean {

            private String goods_id;
            private String goodsname;
            private String enname;
            private String img_url;
            private String address;
            private String juli;
            private String shopname;
            /**
             * talk_mark and talk_num are Strings while talk_star_level is an int, so the first two
             * must be parsed from text and the last reads 0 if never set.
             */
            private String talk_mark;
            private String talk_num;
            private int talk_star_level;
            /**
             * A separate list from DishesBean's discount, stored and returned without copying.
             */
            private List<DiscountBean> discount;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public String getEnname() {
                return enname;
            }

            public void setEnname(String enname) {
                this.enname = enname;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public String getTalk_mark() {
                return talk_mark;
            }

            public void setTalk_mark(String talk_mark) {
                this.talk_mark = talk_mark;
            }

            public String getTalk_num() {
                return talk_num;
            }

            public void setTalk_num(String talk_num) {
                this.talk_num = talk_num;
            }

            public int getTalk_star_level() {
                return talk_star_level;
            }

            public void setTalk_star_level(int talk_star_level) {
                this.talk_star_level = talk_star_level;
            }

            public List<DiscountBean> getDiscount() {
                return discount;
            }

            public void setDiscount(List<DiscountBean> discount) {
                this.discount = discount;
            }
        }
    }
}

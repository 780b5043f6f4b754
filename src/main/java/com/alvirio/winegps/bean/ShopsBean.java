/*
 * Describes one shop as a flat set of values plus two nested lists: goods counts per class and
 * activities. Unlike the page beans, it does not extend BaseHttpResultBean, so it only travels
 * inside some outer result. Values that may carry decimals are kept as Strings and must be parsed
 * before use. Flags and type codes are ints that read 0 when unset.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * One shop in the map and list views.
 */
public class ShopsBean {

    private String shop_id;
    private String shopname;
    private String shoplogo;
    private String headimg;
    /**
     * An int here while shop_id is a String, so the two cannot be compared or swapped without
     * conversion.
     */
    private int shoptype_id;
    private String address;
    /**
     * A String, so any sorting or math on it must parse it first.
     */
    private String average;
    /**
     * Kept as text exactly as received, so code comparing two shops by it must parse it first; as
     * strings, "10" sorts before "9".
     */
    private String juli;
    /**
     * String coordinates must go through Double.parseDouble before use as a position. A null value
     * throws NullPointerException, and non-numeric text throws NumberFormatException.
     */
    private String latitude;
    private String longitude;
    /**
     * Primitive int, so a shop whose value was never set reads 0 and cannot be told apart from a
     * real 0.
     */
    private int isopen;
    private int recommend;
    private int category;
    private String capacity;
    private String year;
    /**
     * Null until set; each entry pairs a classname with its count, and that count is itself a
     * String.
     */
    private List<GoodscountBean> goodscount;
    /**
     * Null until set, which is distinct from an empty list, so iterate only after a null check.
     */
    private List<ActivityBean> activity;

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

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public int getShoptype_id() {
        return shoptype_id;
    }

    public void setShoptype_id(int shoptype_id) {
        this.shoptype_id = shoptype_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<GoodscountBean> getGoodscount() {
        return goodscount;
    }

    public void setGoodscount(List<GoodscountBean> goodscount) {
        this.goodscount = goodscount;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public static class GoodscountBean {

        private String classname;
        private String goodscount;

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getGoodscount() {
            return goodscount;
        }

        public void setGoodscount(String goodscount) {
            this.goodscount = goodscount;
        }
    }

    public static class ActivityBean {

        /**
         * An int, unlike the String ids elsewhere in this class.
         */
        private int activity_id;
        /**
         * Money held as a String, so its text is shown as received, and any arithmetic needs
         * parsing first.
         */
        private String money;
        private String name;
        private String typename;

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }
    }
}

/*
 * Reply envelope holding a list of CollectionsBean rows, each a shop with its own nested lists of
 * GoodscountBean and ShopsBean.ActivityBean entries. Everything is stored as given, and lists are
 * held by reference and read null when never set. Display code must therefore guard both the outer
 * list and each row's nested lists.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * Collected or browsed merchants.
 */
public class CollctionsMerchantBean extends BaseHttpResultBean {

    private List<CollectionsBean> collections;

    public List<CollectionsBean> getCollections() {
        return collections;
    }

    public void setCollections(List<CollectionsBean> collections) {
        this.collections = collections;
    }

    public static class CollectionsBean {

        /**
         * collection_id and shop_id are separate ids kept as text; the class never ties one to the
         * other, and they must be compared with equals.
         */
        private String collection_id;
        private String shop_id;
        private String shopname;
        private String shoplogo;
        /**
         * shoptype_id, isopen, recommend and category are int with no range checked, reading 0
         * when absent.
         */
        private int shoptype_id;
        private String address;
        /**
         * average and juli are text, so numeric use needs parsing, which throws on null or
         * non-numeric values.
         */
        private String average;
        private String juli;
        private int isopen;
        private int recommend;
        private int category;
        private List<GoodscountBean> goodscount;
        /**
         * The element type is borrowed from ShopsBean, so any change to that nested class also
         * changes this row's shape.
         */
        private List<ShopsBean.ActivityBean> activity;

        public String getCollection_id() {
            return collection_id;
        }

        public void setCollection_id(String collection_id) {
            this.collection_id = collection_id;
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

        public String getShoplogo() {
            return shoplogo;
        }

        public void setShoplogo(String shoplogo) {
            this.shoplogo = shoplogo;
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

        public List<GoodscountBean> getGoodscount() {
            return goodscount;
        }

        public void setGoodscount(List<GoodscountBean> goodscount) {
            this.goodscount = goodscount;
        }

        public List<ShopsBean.ActivityBean> getActivity() {
            return activity;
        }

        public void setActivity(List<ShopsBean.ActivityBean> activity) {
            this.activity = activity;
        }

        /**
         * Its goodscount is a String field that merely shares its name with the enclosing row's
         * List field; the two hold unrelated values.
         */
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
    }
}

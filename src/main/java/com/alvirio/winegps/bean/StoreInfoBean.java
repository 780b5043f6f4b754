/*
 * Models a store-detail response: StoreInfoBean extends BaseHttpResultBean and carries one
 * ShopBean, which holds the store's text fields, integer flags and counters, nested lists and
 * objects, and two small nested types for goods counts and services. Every field is read and
 * written only through plain getters and setters, with no checks, so anything left unset stays
 * null for objects and 0 for ints. The only logic is in the latitude and longitude helpers, which
 * turn the stored strings into Double and report parse failures to Bugly's CrashReport instead of
 * throwing.
 */
package com.alvirio.winegps.bean;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

/**
 * Adds only the shop payload to whatever BaseHttpResultBean holds; getShop returns null until
 * setShop is called.
 */
public class StoreInfoBean extends BaseHttpResultBean{

    private ShopBean shop;

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }


    /**
     * Static nested class, so a ShopBean can be created without any StoreInfoBean; it has only the
     * default constructor and no validation.
     */
    public static class ShopBean {

        private String shop_id;
        private String shopname;
        private String enname;
        private String shoplogo;
        private String tell;
        private String address;
        /**
         * Coordinates are kept as strings; getLatitudeDouble and getLongitudeDouble give the
         * numeric values, and both strings must be set for both helpers to return non-null.
         */
        private String latitude;
        private String longitude;
        /**
         * shoptype_id is an int while shop_id, provid, cityid, areaid, streetid and user_id are
         * strings, so compare each field using its own type.
         */
        private int shoptype_id;
        private String state;
        private String provid;
        private String cityid;
        private String areaid;
        private String streetid;
        private String contacts;
        private String pin;
        private String user_id;
        private String average;
        private String addtime;
        private String shopserver_ids;
        private String businesstime_ids;
        private String juli;
        /**
         * These ints read 0 when never set, so 0 cannot be told apart from a missing value.
         */
        private int wango;
        private int hasgo;
        private int isopen;
        private String stypename;
        private String typeico;
        private String starttime;
        private String endtime;
        /**
         * Each list stays null, not empty, until its setter runs, and the getters hand back that
         * same list, so callers must null-check it and any change they make to it shows up in this
         * bean.
         */
        private List<GoodscountBean> goodscount;
        private List<ShopserverBean> shopserver;
        private List<VideoPicBean> shopspic;
        private List<GoodsclassBean> goodsclass;
        private List<ActivityBean> activity;
        /**
         * Nested objects that stay null when unset; usershop holds the shop_state, uplevel,
         * up_levelname and discount fields of UserLevelBean.
         */
        private UserLevelBean usershop;
        private AddressBean address_info;

        /**
         * Counters that read 0 when never set, like the other int fields.
         */
        private int recommend;
        private int collection_number;
        private int coll_num;
        private int category;




        public AddressBean getAddress_info() {
            return address_info;
        }

        public void setAddress_info(AddressBean address_info) {
            this.address_info = address_info;
        }

        public UserLevelBean getUsershop() {
            return usershop;
        }

        public void setUsershop(UserLevelBean usershop) {
            this.usershop = usershop;
        }

        /**
         * These fields are declared below some methods, but they are ordinary instance fields that
         * start at 0 like the rest; where they sit in the class changes nothing.
         */
        private int usergo;
        private int userwant;
        private int collectioned;

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public int getRecommend() {
            return recommend;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public int getCollection_number() {
            return collection_number;
        }

        public void setCollection_number(int collection_number) {
            this.collection_number = collection_number;
        }

        public int getColl_num() {
            return coll_num;
        }

        public void setColl_num(int coll_num) {
            this.coll_num = coll_num;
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


        public String getShopserver_ids() {
            return shopserver_ids;
        }

        public void setShopserver_ids(String shopserver_ids) {
            this.shopserver_ids = shopserver_ids;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getEnname() {
            return enname;
        }

        public void setEnname(String enname) {
            this.enname = enname;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public void setShoplogo(String shoplogo) {
            this.shoplogo = shoplogo;
        }

        public String getProvid() {
            return provid;
        }

        public void setProvid(String provid) {
            this.provid = provid;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getAreaid() {
            return areaid;
        }

        public void setAreaid(String areaid) {
            this.areaid = areaid;
        }

        public String getStreetid() {
            return streetid;
        }

        public void setStreetid(String streetid) {
            this.streetid = streetid;
        }

        public String getLongitude() {
            return longitude;
        }

        /**
         * Returns the longitude as a Double, or null when it is unset or cannot be parsed. For
         * example "113.26" gives 113.26, null gives null without a report, and "abc" or "" make
         * Double.parseDouble throw NumberFormatException, which is reported and then gives null.
         * Callers must null-check before unboxing.
         */
        public Double getLongitudeDouble() {
            // Returning null early avoids Double.parseDouble(null), which would throw
            // NullPointerException, and means an unset value is never reported as a crash.
            if (longitude != null) {
                try {
                    return Double.parseDouble(longitude);
                } catch (Exception e) {
                    // The exception is only reported; control falls through to the null return
                    // below, so a bad value never reaches the caller as an exception.
                    CrashReport.postCatchedException(e);
                }
            }
            // Reached both when the field is null and after a parse failure, so a null result does
            // not say which of the two happened.
            return null;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        /**
         * Same rules as getLongitudeDouble, applied to latitude: null for an unset value with no
         * report, and null after a reported parse failure.
         */
        public Double getLatitudeDouble() {
            if (latitude != null) {
                try {
                    return Double.parseDouble(latitude);
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                }
            }
            return null;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getBusinesstime_ids() {
            return businesstime_ids;
        }

        public void setBusinesstime_ids(String businesstime_ids) {
            this.businesstime_ids = businesstime_ids;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTell() {
            return tell;
        }

        public void setTell(String tell) {
            this.tell = tell;
        }

        public String getAverage() {
            return average;
        }

        public void setAverage(String average) {
            this.average = average;
        }

        public int getWango() {
            return wango;
        }

        public void setWango(int wango) {
            this.wango = wango;
        }

        public int getHasgo() {
            return hasgo;
        }

        public void setHasgo(int hasgo) {
            this.hasgo = hasgo;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getPin() {
            return pin;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public String getStypename() {
            return stypename;
        }

        public void setStypename(String stypename) {
            this.stypename = stypename;
        }

        public String getTypeico() {
            return typeico;
        }

        public void setTypeico(String typeico) {
            this.typeico = typeico;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public int getCollectioned() {
            return collectioned;
        }

        public void setCollectioned(int collectioned) {
            this.collectioned = collectioned;
        }

        public int getUsergo() {
            return usergo;
        }

        public void setUsergo(int usergo) {
            this.usergo = usergo;
        }

        public int getUserwant() {
            return userwant;
        }

        public void setUserwant(int userwant) {
            this.userwant = userwant;
        }

        /**
         * Returns the stored list itself, not a copy, and may return null.
         */
        public List<GoodscountBean> getGoodscount() {
            return goodscount;
        }

        public void setGoodscount(List<GoodscountBean> goodscount) {
            this.goodscount = goodscount;
        }

        public List<ShopserverBean> getShopserver() {
            return shopserver;
        }

        public void setShopserver(List<ShopserverBean> shopserver) {
            this.shopserver = shopserver;
        }

        public List<VideoPicBean> getShopspic() {
            return shopspic;
        }

        public void setShopspic(List<VideoPicBean> shopspic) {
            this.shopspic = shopspic;
        }

        public List<GoodsclassBean> getGoodsclass() {
            return goodsclass;
        }

        public void setGoodsclass(List<GoodsclassBean> goodsclass) {
            this.goodsclass = goodsclass;
        }

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public void setActivity(List<ActivityBean> activity) {
            this.activity = activity;
        }

        /**
         * One goods-count entry per class. All three of its text fields are strings, including the
         * count.
         */
        public static class GoodscountBean {
            /**
             * classname : 白酒
             * goodsclass_id : 3403
             * goodscount : 1
             */


            private String classname;
            private String goodsclass_id;
            /**
             * Declared as Object, so its runtime type is not fixed here; check it with instanceof
             * before casting.
             */
            private Object gico;
            /**
             * The count is kept as a string, so parse it before doing arithmetic, and expect a
             * parse exception if the text is not a number.
             */
            private String goodscount;

            public String getClassname() {
                return classname;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public String getGoodsclass_id() {
                return goodsclass_id;
            }

            public void setGoodsclass_id(String goodsclass_id) {
                this.goodsclass_id = goodsclass_id;
            }

            public Object getGico() {
                return gico;
            }

            public void setGico(Object gico) {
                this.gico = gico;
            }

            public String getGoodscount() {
                return goodscount;
            }

            public void setGoodscount(String goodscount) {
                this.goodscount = goodscount;
            }
        }

        /**
         * One service entry: serverico holds a path string and servername holds the label shown
         * with it.
         */
        public static class ShopserverBean {

            /**
             * serverico : shopserver/wifi.png
             * servername : WIFI
             */

            private String serverico;
            private String servername;

            public String getServerico() {
                return serverico;
            }

            public void setServerico(String serverico) {
                this.serverico = serverico;
            }

            public String getServername() {
                return servername;
            }

            public void setServername(String servername) {
                this.servername = servername;
            }
        }

    }
}

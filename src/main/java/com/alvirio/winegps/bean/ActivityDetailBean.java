/*
 * Holds the reply for a single activity. The top level adds the viewer's follow state, and the
 * nested activity carries its details, publisher, shop, joined users and head images. Every type
 * is a plain holder with getters and setters and no checks, so absent values stay null, or 0 for
 * int fields.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * Reply of one activity with the viewer's follow state of its publisher.
 */
public class ActivityDetailBean extends BaseHttpResultBean {

    /**
     * Null when the reply has no activity, so read it only after checking.
     */
    private ActivityBean activity;
    /**
     * An int, so an absent value reads as 0.
     */
    private int isfollow;

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public int getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }

    /**
     * Shares its simple name with the top-level ActivityBean in this package; inside this file the
     * name means this nested class, and code using both must qualify one of them. It is static, so
     * it can be built without an enclosing instance.
     */
    public static class ActivityBean {

        private String activity_id;
        private String name;
        private String content;
        private String logo;
        private String address;
        /**
         * An AddressBean is the type that travels between screens as JSON under the
         * ADDRESS_BEAN_STRING extra key.
         */
        private AddressBean address_info;
        /**
         * The coordinates are text and must be parsed before any numeric use.
         */
        private String latitude;
        private String longitude;
        /**
         * Kept as text, like the dates below.
         */
        private String juli;
        private String startdate;
        private String enddate;
        private String baostoptime;
        private String tuistoptime;
        private String addtime;
        private String money;
        /**
         * A boxed Integer, so it may be null; unboxing a null value into an int throws
         * NullPointerException.
         */
        private Integer num;
        /**
         * Boxed like num, and null when absent.
         */
        private Integer xiangou;
        private String istui;
        private String jianjie;
        private String typename;
        private String phone;
        /**
         * These flags are ints and read as 0 when absent.
         */
        private int hasjoin;
        private int collectioned;
        private int iszan;
        /**
         * zan is text while iszan is an int, so counts and flags need different handling.
         */
        private String zan;
        private int hit;
        private String pin;
        private String user_id;
        /**
         * Null when the reply has no publisher.
         */
        private UserBean user;
        private ShopBean shop;
        /**
         * Null, not empty, when the reply has no list; callers must check before iterating.
         */
        private List<JoinuserBean> joinuser;
        /**
         * Holds the head image entries as given, null when absent.
         */
        private List<HeadImageBean> head;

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public AddressBean getAddress_info() {
            return address_info;
        }

        public void setAddress_info(AddressBean address_info) {
            this.address_info = address_info;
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

        public String getBaostoptime() {
            return baostoptime;
        }

        public void setBaostoptime(String baostoptime) {
            this.baostoptime = baostoptime;
        }

        public String getTuistoptime() {
            return tuistoptime;
        }

        public void setTuistoptime(String tuistoptime) {
            this.tuistoptime = tuistoptime;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * May return null; compare with care, or unbox only after a null check.
         */
        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        /**
         * May return null, the same as getNum.
         */
        public Integer getXiangou() {
            return xiangou;
        }

        public void setXiangou(Integer xiangou) {
            this.xiangou = xiangou;
        }

        public String getIstui() {
            return istui;
        }

        public void setIstui(String istui) {
            this.istui = istui;
        }

        public String getJianjie() {
            return jianjie;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getHasjoin() {
            return hasjoin;
        }

        public void setHasjoin(int hasjoin) {
            this.hasjoin = hasjoin;
        }

        public int getCollectioned() {
            return collectioned;
        }

        public void setCollectioned(int collectioned) {
            this.collectioned = collectioned;
        }

        public int getIszan() {
            return iszan;
        }

        public void setIszan(int iszan) {
            this.iszan = iszan;
        }

        public String getZan() {
            return zan;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }

        public int getHit() {
            return hit;
        }

        public void setHit(int hit) {
            this.hit = hit;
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

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        /**
         * Returns the stored list itself, so changes through it change this bean.
         */
        public List<JoinuserBean> getJoinuser() {
            return joinuser;
        }

        public void setJoinuser(List<JoinuserBean> joinuser) {
            this.joinuser = joinuser;
        }

        public List<HeadImageBean> getHead() {
            return head;
        }

        public void setHead(List<HeadImageBean> head) {
            this.head = head;
        }

        /**
         * The publisher of the activity, static like its siblings. usertype is an int and reads as
         * 0 when absent.
         */
        public static class UserBean {

            private String user_id;
            private String name;
            private String headimg;
            private String levelname;
            /**
             * An int, so an absent value reads as 0.
             */
            private int usertype;
            private String user_content;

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

            public String getUser_content() {
                return user_content;
            }

            public void setUser_content(String user_content) {
                this.user_content = user_content;
            }
        }

        /**
         * Carries only the shop's name; any other shop field in a reply is not kept here.
         */
        public static class ShopBean {

            private String shopname;

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }
        }

        /**
         * One joined user, with just the id and head image; both stay null when absent.
         */
        public static class JoinuserBean {

            private String user_id;
            private String headimg;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }
        }
    }
}

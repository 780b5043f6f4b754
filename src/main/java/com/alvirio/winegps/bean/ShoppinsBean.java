/*
 * Holds a page of shop comments as a list of rows, and each row carries its pictures and a list of
 * reply rows. Replies have no list of their own, so the tree is only two levels deep. Every field
 * is a plain value set through its setter. Nothing is derived or checked, and an unset list stays
 * null.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * A page of a shop's comments.
 */
public class ShoppinsBean extends BaseHttpResultBean {

    /**
     * Null until set, so callers must check before iterating, since an absent list and an empty
     * one differ here.
     */
    private List<ShoppinBean> shoppin;

    /**
     * Returns the held list itself, so adding or removing through it changes this bean.
     */
    public List<ShoppinBean> getShoppin() {
        return shoppin;
    }

    public void setShoppin(List<ShoppinBean> shoppin) {
        this.shoppin = shoppin;
    }

    /**
     * Also the parent type of ShoppinDetailBean.ShoppinBean, so a field added here appears in the
     * detail reply's row as well.
     */
    public static class ShoppinBean {

        /**
         * Held as a String, so ids must be compared with equals, not ==.
         */
        private String shop_talk_id;
        private String shop_id;
        private String content;
        /**
         * Null when no pictures were set; each entry holds only a file path.
         */
        private List<TalkpicBean> talkpic;
        private String addtime;
        private String user_id;
        private String name;
        private String headimg;
        private String levelname;
        /**
         * Primitive int, so a row whose value was never set reads 0, the same as a real 0.
         */
        private int usertype;
        /**
         * Held as a String while iszan is an int, so code that bumps the count must parse it
         * first: "3" becomes 3, plus 1 gives 4, then back to "4". A null or non-numeric value
         * makes Integer.parseInt throw.
         */
        private String zan;
        private int iszan;
        /**
         * Also a String, so the same parse-before-arithmetic rule holds as for zan.
         */
        private String pin;
        /**
         * Null when unset; each reply row is a TalksBean, which carries no list of its own.
         */
        private List<TalksBean> talks;

        public String getShop_talk_id() {
            return shop_talk_id;
        }

        public void setShop_talk_id(String shop_talk_id) {
            this.shop_talk_id = shop_talk_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<TalkpicBean> getTalkpic() {
            return talkpic;
        }

        public void setTalkpic(List<TalkpicBean> talkpic) {
            this.talkpic = talkpic;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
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

        public String getZan() {
            return zan;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }

        public int getIszan() {
            return iszan;
        }

        public void setIszan(int iszan) {
            this.iszan = iszan;
        }

        public String getPin() {
            return pin;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }

        public List<TalksBean> getTalks() {
            return talks;
        }

        public void setTalks(List<TalksBean> talks) {
            this.talks = talks;
        }

        /**
         * Differs from the row above: it adds pid and lacks talkpic, usertype and talks. A reply
         * therefore shows no pictures and cannot hold further replies.
         */
        public static class TalksBean {

            private String shop_talk_id;
            /**
             * A String like the other ids; nothing here checks that it matches the parent row's
             * shop_talk_id.
             */
            private String pid;
            private String shop_id;
            private String content;
            private String addtime;
            private String user_id;
            private String name;
            private String headimg;
            private String levelname;
            /**
             * A String count with the same parsing rule as the parent row's zan, while iszan stays
             * an int.
             */
            private String zan;
            private int iszan;
            private String pin;

            public String getShop_talk_id() {
                return shop_talk_id;
            }

            public void setShop_talk_id(String shop_talk_id) {
                this.shop_talk_id = shop_talk_id;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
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

            public String getLevelname() {
                return levelname;
            }

            public void setLevelname(String levelname) {
                this.levelname = levelname;
            }

            public String getZan() {
                return zan;
            }

            public void setZan(String zan) {
                this.zan = zan;
            }

            public int getIszan() {
                return iszan;
            }

            public void setIszan(int iszan) {
                this.iszan = iszan;
            }

            public String getPin() {
                return pin;
            }

            public void setPin(String pin) {
                this.pin = pin;
            }
        }
    }
}

package com.alvirio.winegps.bean;

import java.util.List;

/**
 * One wine note and a page of its comments.
 */
public class GoodsPinDetailsBean extends BaseHttpResultBean {

    private GoodspinBean goodspin;

    public GoodspinBean getGoodspin() {
        return goodspin;
    }

    public void setGoodspin(GoodspinBean goodspin) {
        this.goodspin = goodspin;
    }

    public static class GoodspinBean {

        private String goods_talk_id;
        private String goods_id;
        private String goodsname;
        private String goodspic;
        private String origin;
        private String year;
        private int star_level;
        private List<WineAttributeBean> attribute;
        private String content;
        private List<TalkpicBean> talkpic;
        private String addtime;
        private String user_id;
        private String name;
        private String headimg;
        private String levelname;
        private int usertype;
        private String zan;
        private int iszan;
        private String pin;
        private int isfollow;
        private int hit;
        private int collectioned;
        private String user_content;
        private List<HeadImageBean> head;
        private List<TalksBeanX> talks;

        public String getGoods_talk_id() {
            return goods_talk_id;
        }

        public void setGoods_talk_id(String goods_talk_id) {
            this.goods_talk_id = goods_talk_id;
        }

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

        public String getGoodspic() {
            return goodspic;
        }

        public void setGoodspic(String goodspic) {
            this.goodspic = goodspic;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public int getStar_level() {
            return star_level;
        }

        public void setStar_level(int star_level) {
            this.star_level = star_level;
        }

        public List<WineAttributeBean> getAttribute() {
            return attribute;
        }

        public void setAttribute(List<WineAttributeBean> attribute) {
            this.attribute = attribute;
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

        public int getIsfollow() {
            return isfollow;
        }

        public void setIsfollow(int isfollow) {
            this.isfollow = isfollow;
        }

        public int getHit() {
            return hit;
        }

        public void setHit(int hit) {
            this.hit = hit;
        }

        public int getCollectioned() {
            return collectioned;
        }

        public void setCollectioned(int collectioned) {
            this.collectioned = collectioned;
        }

        public String getUser_content() {
            return user_content;
        }

        public void setUser_content(String user_content) {
            this.user_content = user_content;
        }

        public List<HeadImageBean> getHead() {
            return head;
        }

        public void setHead(List<HeadImageBean> head) {
            this.head = head;
        }

        public List<TalksBeanX> getTalks() {
            return talks;
        }

        public void setTalks(List<TalksBeanX> talks) {
            this.talks = talks;
        }
    }
}

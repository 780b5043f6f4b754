/*
 * Models the reply for one wine note's detail page. The nested GoodspinBean shares the simple name
 * of the top-level GoodspinBean and extends it by full name, so it inherits every note field and
 * getter. On top of those it adds hit, collectioned, user_content, the head avatar list and the
 * talks list.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * One wine note and a page of its comments.
 */
public class GoodsPinDetailsBean extends BaseHttpResultBean {

    /**
     * Inside this file the simple name GoodspinBean means the nested subclass, because the nested
     * name shadows the top-level one.
     */
    private GoodspinBean goodspin;

    public GoodspinBean getGoodspin() {
        return goodspin;
    }

    public void setGoodspin(GoodspinBean goodspin) {
        this.goodspin = goodspin;
    }

    /**
     * A wine note with its likers and replies: the list fields of GoodspinBean and these.
     */
    public static class GoodspinBean extends com.alvirio.winegps.bean.GoodspinBean {

        /**
         * hit and collectioned are ints, so absent keys read as 0.
         */
        private int hit;
        private int collectioned;
        private String user_content;
        private List<HeadImageBean> head;
        /**
         * Null when the reply has no talks key; likewise head when there is no head key.
         */
        private List<TalksBeanX> talks;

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

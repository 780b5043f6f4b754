/*
 * Models a server reply that lists refund requests. The activity_order list holds one
 * ActivityOrderBean per request. Each entry carries the order id, the requesting user's id, name,
 * avatar and phone, and the tuinum, tuimoney, tuitime, sbeizhu and addtime values, all kept as
 * strings. The common reply fields come from BaseHttpResultBean.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * Refund requests of one activity.
 */
public class DealRefundBean extends BaseHttpResultBean {

    /**
     * Null when the reply has no activity_order key, which is a different case from an empty list
     * for any caller that iterates it.
     */
    private List<ActivityOrderBean> activity_order;

    public List<ActivityOrderBean> getActivity_order() {
        return activity_order;
    }

    public void setActivity_order(List<ActivityOrderBean> activity_order) {
        this.activity_order = activity_order;
    }

    /**
     * Static, so an entry can be built without a DealRefundBean instance, which Gson needs for
     * nested types.
     */
    public static class ActivityOrderBean {

        private String activity_order_id;
        private String user_id;
        private String name;
        private String headimg;
        private String phone;
        /**
         * tuinum and tuimoney are strings, so any arithmetic on them needs a parse that can fail
         * on empty or non-numeric text.
         */
        private String tuinum;
        private String tuimoney;
        private String tuitime;
        private String sbeizhu;
        private String addtime;

        public String getActivity_order_id() {
            return activity_order_id;
        }

        public void setActivity_order_id(String activity_order_id) {
            this.activity_order_id = activity_order_id;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTuinum() {
            return tuinum;
        }

        public void setTuinum(String tuinum) {
            this.tuinum = tuinum;
        }

        public String getTuimoney() {
            return tuimoney;
        }

        public void setTuimoney(String tuimoney) {
            this.tuimoney = tuimoney;
        }

        public String getTuitime() {
            return tuitime;
        }

        public void setTuitime(String tuitime) {
            this.tuitime = tuitime;
        }

        public String getSbeizhu() {
            return sbeizhu;
        }

        public void setSbeizhu(String sbeizhu) {
            this.sbeizhu = sbeizhu;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}

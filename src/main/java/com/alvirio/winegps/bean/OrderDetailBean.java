/*
 * Wraps one nested ActivityOrderBean holding an id, num and state; the outer getter and setter
 * pass that object through unchanged, and it stays null until set.
 */
package com.alvirio.winegps.bean;

/**
 * One activity order.
 */
public class OrderDetailBean extends BaseHttpResultBean {

    private ActivityOrderBean activity_order;

    public ActivityOrderBean getActivity_order() {
        return activity_order;
    }

    public void setActivity_order(ActivityOrderBean activity_order) {
        this.activity_order = activity_order;
    }

    /**
     * Static with only the default constructor, so it can be built alone and attached with
     * setActivity_order.
     */
    public static class ActivityOrderBean {

        private String activity_order_id;
        /**
         * num is a String, unlike state, so numeric use needs parsing.
         */
        private String num;
        private int state;

        public String getActivity_order_id() {
            return activity_order_id;
        }

        public void setActivity_order_id(String activity_order_id) {
            this.activity_order_id = activity_order_id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}

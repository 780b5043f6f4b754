/*
 * Holds a list of nested PaytypeBean items, each with one int id; the list is stored and returned
 * as the same object.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * The pay types offered (1 Alipay, 2 WeChat).
 */
public class PayTypeBean extends BaseHttpResultBean {

    private List<PaytypeBean> paytype;

    public List<PaytypeBean> getPaytype() {
        return paytype;
    }

    public void setPaytype(List<PaytypeBean> paytype) {
        this.paytype = paytype;
    }

    public static class PaytypeBean {

        /**
         * Reads 0 when never set, which is neither of the two listed ids.
         */
        private int paytype_id;

        public int getPaytype_id() {
            return paytype_id;
        }

        public void setPaytype_id(int paytype_id) {
            this.paytype_id = paytype_id;
        }
    }
}

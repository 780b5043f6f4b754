/*
 * Extends the base result with a DiscountBean and a CouponHeadBean; the DiscountBean splits
 * coupons into a flat list and a list of lists.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class MemberCouponResultBean extends BaseHttpResultBean {
    private DiscountBean discount;
    private CouponHeadBean head;

    public DiscountBean getDiscount() {
        return discount;
    }

    public void setDiscount(DiscountBean discount) {
        this.discount = discount;
    }

    public CouponHeadBean getHead() {
        return head;
    }

    public void setHead(CouponHeadBean head) {
        this.head = head;
    }

    /**
     * Static so an instance can be built without an enclosing MemberCouponResultBean, which
     * reflective mappers need.
     */
    public static class DiscountBean {
        private List<PrivilegeCouponBean> my_privilege;
        /**
         * Each inner list is a separate group of coupons; an empty outer list and a null one are
         * different states.
         */
        private List<List<PrivilegeCouponBean>> no_privilege;

        public List<PrivilegeCouponBean> getMy_privilege() {
            return my_privilege;
        }

        public void setMy_privilege(List<PrivilegeCouponBean> my_privilege) {
            this.my_privilege = my_privilege;
        }

        public List<List<PrivilegeCouponBean>> getNo_privilege() {
            return no_privilege;
        }

        public void setNo_privilege(List<List<PrivilegeCouponBean>> no_privilege) {
            this.no_privilege = no_privilege;
        }
    }
}

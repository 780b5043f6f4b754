/*
 * Same CouponHeadBean as MemberCouponResultBean, but discount here is one flat list of
 * PrivilegeCouponBean instead of a DiscountBean with nested groups.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class MemberDetailsResultBean extends BaseHttpResultBean {
    List<PrivilegeCouponBean> discount;
    CouponHeadBean head;

    public List<PrivilegeCouponBean> getDiscount() {
        return discount;
    }

    public void setDiscount(List<PrivilegeCouponBean> discount) {
        this.discount = discount;
    }

    public CouponHeadBean getHead() {
        return head;
    }

    public void setHead(CouponHeadBean head) {
        this.head = head;
    }
}

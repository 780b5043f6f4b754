/*
 * Coupon detail response that adds one DiscountBean to the base result fields; data stays null
 * until set.
 */
package com.alvirio.winegps.bean;

/**
 * 优惠券详情返回
 */

public class DiscountDetailResultBean extends BaseHttpResultBean{
    private DiscountBean data;

    public DiscountBean getData() {
        return data;
    }

    public void setData(DiscountBean data) {
        this.data = data;
    }
}

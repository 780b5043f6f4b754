/*
 * Pairs a PrivilegeCouponBean with an int viewType; neither constructor sets viewType, so it stays
 * 0 until setViewType is called.
 */
package com.alvirio.winegps.bean;

public class ShowPrivilegeCouponBean {
    int viewType;
    PrivilegeCouponBean couponBean;

    public ShowPrivilegeCouponBean(PrivilegeCouponBean couponBean) {
        this.couponBean = couponBean;
    }

    public PrivilegeCouponBean getCouponBean() {
        return couponBean;
    }

    public void setCouponBean(PrivilegeCouponBean couponBean) {
        this.couponBean = couponBean;
    }

    /**
     * Leaves couponBean null; callers must call setCouponBean before getCouponBean is used.
     */
    public ShowPrivilegeCouponBean() {
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}

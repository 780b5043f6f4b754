/*
 * Models the reply that creates a payment order. ordernum identifies the order, alipaypay carries
 * a single string, and weixinpay groups the fields of a WeChat Pay app request. The common reply
 * fields come from BaseHttpResultBean.
 */
package com.alvirio.winegps.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Order made to join an activity, with the pay parameters.
 */
public class GetPayOrderBean extends BaseHttpResultBean {

    private String ordernum;
    private String alipaypay;
    /**
     * Null when the reply has no weixinpay object, so callers must check it before reading its
     * fields.
     */
    private WeixinpayBean weixinpay;

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getAlipaypay() {
        return alipaypay;
    }

    public void setAlipaypay(String alipaypay) {
        this.alipaypay = alipaypay;
    }

    public WeixinpayBean getWeixinpay() {
        return weixinpay;
    }

    public void setWeixinpay(WeixinpayBean weixinpay) {
        this.weixinpay = weixinpay;
    }

    public static class WeixinpayBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Every field, including timestamp, stays a string, so each value can be passed on exactly
         * as received.
         */
        private String timestamp;
        /**
         * package is a Java keyword, so the field is named packageX and this annotation maps it to
         * the JSON key "package". Without the annotation, Gson would look for a "packageX" key and
         * leave this field null on every reply.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}

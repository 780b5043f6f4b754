/*
 * Flat head holder without the reply envelope, so it carries no code or msg of its own. Shop
 * values and member values sit side by side, each stored as given, with nothing computed.
 */
package com.alvirio.winegps.bean;

/**
 * Shop and member card head of the member pages.
 */
public class CouponHeadBean {

    private String shop_id;
    private String shopname;
    private String shoplogo;
    private int shoptype_id;
    private String address;
    /**
     * address and juli are text, so numeric use of juli needs parsing first, which throws on null
     * or non-numeric values.
     */
    private String juli;
    /**
     * name and headimg are separate from shopname and shoplogo, and each pair is set on its own.
     */
    private String name;
    private String headimg;
    private String img;
    /**
     * integral and uplevel are int and read 0 when absent. The class neither compares them nor
     * derives up_levelname from uplevel, so callers must set those fields together to keep them in
     * step.
     */
    private int integral;
    private int uplevel;
    private String up_levelname;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShoplogo() {
        return shoplogo;
    }

    public void setShoplogo(String shoplogo) {
        this.shoplogo = shoplogo;
    }

    public int getShoptype_id() {
        return shoptype_id;
    }

    public void setShoptype_id(int shoptype_id) {
        this.shoptype_id = shoptype_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getUplevel() {
        return uplevel;
    }

    public void setUplevel(int uplevel) {
        this.uplevel = uplevel;
    }

    public String getUp_levelname() {
        return up_levelname;
    }

    public void setUp_levelname(String up_levelname) {
        this.up_levelname = up_levelname;
    }
}

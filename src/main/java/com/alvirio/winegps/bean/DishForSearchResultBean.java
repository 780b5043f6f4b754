/*
 * Pairs one dish hit from a search with the shop that offers it, so a result row can show dish and
 * shop data and open the shop from shop_id alone. Unlike the reply beans it does not extend
 * BaseHttpResultBean, so it carries no reply status of its own.
 */
package com.alvirio.winegps.bean;

/**
 * One dish in the search results.
 */
public class DishForSearchResultBean {

    private String dishes_id;
    private String dishesname;
    private String logo;
    /**
     * price is kept as text as received, so formatting or summing it needs a parse first.
     */
    private String price;
    private String content;
    private String shop_id;
    private String shopname;
    private String shoplogo;

    public String getDishes_id() {
        return dishes_id;
    }

    public void setDishes_id(String dishes_id) {
        this.dishes_id = dishes_id;
    }

    public String getDishesname() {
        return dishesname;
    }

    public void setDishesname(String dishesname) {
        this.dishesname = dishesname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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
}

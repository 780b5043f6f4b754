/*
 * Holds the display data for one merchant item in a list: identity, cover and avatar image
 * addresses, type, title, address, distance, wine and spending texts, opening state, an
 * advertising flag, an icon, a display-type code and a list of activity entries. Objects are built
 * either with the eleven-argument constructor or empty and then filled through setters. Most
 * setters return the object itself so calls can be chained. It implements Serializable, so an
 * instance can go through Java serialization along with the activity list it holds.
 */
package com.alvirio.winegps.merchant.bean;

import com.alvirio.winegps.bean.ShopsBean;

import java.io.Serializable;
import java.util.List;

// 商家item项实体类
public class MerchantData implements Serializable {
  private Integer id; // 商家Id
  private String url; // 封面地址
  private int merchantType; // 商家类型
  private String title; // 标题
  private String address; // 地址
  private String distance; // 距离
  private String fineWine;
  private String boutiqueWine;
  private String consume; // 消费
  private int operatingState; // 营业状态
  private boolean isAdvertising; // 是否为广告
  private String typeico;//图标

  public int getShopShowType(){
    return shopShowType;
  }

  /**
   * Unlike most setters here, this one and setTypeico return void, so they end a chain of setter
   * calls instead of continuing it.
   */
  public void setShopShowType(int shopShowType) {
    this.shopShowType = shopShowType;
  }

  private int shopShowType;

  public String getHeadimg() {
    return headimg;
  }

  public MerchantData setHeadimg(String headimg) {
    this.headimg = headimg;
    return this;
  }

  private String headimg; //头像

  /**
   * Sets eleven of the fields. shopShowType, headimg, typeico and activityBeanList keep their
   * defaults (0 or null) until their own setters are called.
   */
  public MerchantData(Integer id, String url, int merchantType, String title, String address, String distance, String fineWine, String boutiqueWine, String consume, int operatingState, boolean isAdvertising) {
    this.id = id;
    this.url = url;
    this.merchantType = merchantType;
    this.title = title;
    this.address = address;
    this.distance = distance;
    this.fineWine = fineWine;
    this.boutiqueWine = boutiqueWine;
    this.consume = consume;
    this.operatingState = operatingState;
    this.isAdvertising = isAdvertising;
  }

  public String getTypeico() {
    return typeico;
  }

  public void setTypeico(String typeico) {
    this.typeico = typeico;
  }

  /**
   * Leaves every field at its default, so an item built this way relies on chained setters, for
   * example new MerchantData().setId(id).setTitle(title).
   */
  public MerchantData() {
  }

  public String getUrl() {
    return url;
  }

  public Integer getId() {
    return id;
  }

  public String getAddress() {
    return address;
  }

  public String getTitle() {
    return title;
  }

  public String getDistance() {
    return distance;
  }

  public String getConsume() {
    return consume;
  }

  public int getOperatingState() {
    return operatingState;
  }

  public String getBoutiqueWine() {
    return boutiqueWine;
  }

  public String getFineWine() {
    return fineWine;
  }

  public int getMerchantType() {
    return merchantType;
  }

  /**
   * The getter for the isAdvertising field is itself named isAdvertising, following the JavaBean
   * convention for booleans.
   */
  public boolean isAdvertising() {
    return isAdvertising;
  }

  public MerchantData setUrl(String url) {
    this.url = url;
    return this;
  }

  public MerchantData setAddress(String address) {
    this.address = address;
    return this;
  }

  public MerchantData setTitle(String title) {
    this.title = title;
    return this;
  }

  public MerchantData setId(Integer id) {
    this.id = id;
    return this;
  }

  public MerchantData setDistance(String distance) {
    this.distance = distance;
    return this;
  }

  public MerchantData setConsume(String consume) {
    this.consume = consume;
    return this;
  }

  public MerchantData setBoutiqueWine(String boutiqueWine) {
    this.boutiqueWine = boutiqueWine;
    return this;
  }

  public MerchantData setFineWine(String fineWine) {
    this.fineWine = fineWine;
    return this;
  }

  public MerchantData setMerchantType(int merchantType) {
    this.merchantType = merchantType;
    return this;
  }

  public MerchantData setOperatingState(int operatingState) {
    this.operatingState = operatingState;
    return this;
  }

  public MerchantData setAdvertising(boolean isAdvertising) {
    this.isAdvertising = isAdvertising;
    return this;
  }

  /**
   * Stores the list reference it is given without copying it, so later changes the caller makes to
   * that list show up here too; it stays null until set.
   */
  private List<ShopsBean.ActivityBean> activityBeanList;

  public List<ShopsBean.ActivityBean> getActivityBeanList() {
    return activityBeanList;
  }

  public MerchantData setActivityBeanList(List<ShopsBean.ActivityBean> activityBeanList) {
    this.activityBeanList = activityBeanList;
    return this;
  }
}

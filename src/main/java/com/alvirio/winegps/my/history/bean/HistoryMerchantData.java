/*
 * Holds one merchant entry for the history list: the SQLite history id and collection id that
 * identify it, the text fields shown in a row, and the row's flags for selection, background
 * colour, check-box visibility and clickability. The 15-argument constructor sets everything
 * except recommend, category and activitysBeanList, which stay 0, 0 and null until their setters
 * are called. Every setter returns void except setActivitysBeanList, which returns this and so is
 * the only one that can be chained straight after construction.
 */
package com.alvirio.winegps.my.history.bean;

import com.alvirio.winegps.bean.ShopsBean;

import java.util.List;

/**
 * 历史记录商家类
 */
public class HistoryMerchantData {

    /**
     * Identifies the history row in SQLite and is kept as a String, not a number; setId can
     * replace it after construction.
     */
    private String id;  //在SQLite数据库里的 histroyId
    private String collectionId;   //收藏ID

    private String url;  //商家头像
    /**
     * Only 0, 1 and 2 are named in the comment; the class stores any int without checking it.
     */
    private int merchantType; //商家身份 0：商家   1：酒庄   2：酒吧
    private String title;  //商家名称
    private String address;  //商家地址
    private String distance;   //距离
    private String fineWine;  //精品酒
    private String boutiqueWine;  //精品酒
    private String consume;   //消费
    /**
     * Stored as given, so nothing here rejects a value outside 0 to 2.
     */
    private int operatingState;  //营业状态 0营业中  1预计明日营业  2休息中
    /**
     * The initializer is always overwritten, because the only constructor assigns isCheck from its
     * argument.
     */
    private boolean isCheck = false;  // 是否是选中状态，类似ListView
    private int bgColor;  //默认背景颜色
    private boolean isShow;  //是否显示check框
    private boolean isItemClick;   //是否可点击

    /**
     * Not a constructor argument, so it is 0 until setRecommend is called.
     */
    private int recommend;   //推荐

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public List<ShopsBean.ActivityBean> getActivitysBeanList() {
        return activitysBeanList;
    }

    /**
     * Returns this so the list can be attached in the same expression that creates the object,
     * e.g. new HistoryMerchantData(...).setActivitysBeanList(list); the reference is stored as
     * given, and a null list stays null.
     */
    public HistoryMerchantData setActivitysBeanList(List<ShopsBean.ActivityBean> activitysBeanList) {
        this.activitysBeanList = activitysBeanList;
        return this;
    }

    /**
     * Package-private rather than private, so classes in the same package can read or replace it
     * without going through the accessors.
     */
    List<ShopsBean.ActivityBean> activitysBeanList;

    /**
     * Not set by the constructor, so it defaults to 0, which is also the first value listed, until
     * setCategory is called.
     */
    private int category;    //0:本地生产；1：精品推荐；2精品酒吧；3:品牌体验；4：洲际巨头

    /**
     * Several String parameters sit side by side (distance, fineWine, boutiqueWine, consume), so
     * swapping two of them still compiles but puts the text in the wrong field.
     */
    public HistoryMerchantData(String id, String collectionId ,String url, int merchantType, String title, String address,
                               String distance, String fineWine,String boutiqueWine, String consume, int operatingState, boolean isCheck, int bgColor, boolean isShow,boolean isItemClick) {
        this.id = id;
        this.collectionId = collectionId;
        this.url = url;
        this.merchantType = merchantType;
        this.title = title;
        this.address = address;
        this.distance = distance;
        this.fineWine = fineWine;
        this.boutiqueWine = boutiqueWine;
        this.consume = consume;
        this.operatingState = operatingState;
        this.isCheck = isCheck;
        this.bgColor = bgColor;
        this.isShow = isShow;
        this.isItemClick = isItemClick;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getUrl() {
        return url;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getTitle() {
        return title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDistance() {
        return distance;
    }

    public String getConsume() {
        return consume;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public void setBoutiqueWine(String boutiqueWine) {
        this.boutiqueWine = boutiqueWine;
    }

    public void setFineWine(String fineWine) {
        this.fineWine = fineWine;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public void setOperatingState(int operatingState) {
        this.operatingState = operatingState;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setItemClick(boolean itemClick) {
        isItemClick = itemClick;
    }

    public boolean isItemClick() {
        return isItemClick;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }
}

/*
 * Holds one wine entry for the history list: SQLite history id, collection id, image url, Chinese
 * and English names, origin, variety, year and volume, plus the row's selection, background and
 * check-box flags. The constructor takes eleven values but not year or volume, so those stay null
 * until setYear and setVolume are called. All setters return void and simply replace the field.
 */
package com.alvirio.winegps.my.history.bean;

/**
 * 历史记录酒的类
 */
public class HistoryWineData {
    /**
     * Key of the history row in SQLite, stored as a String.
     */
    private String id;   //在SQLite数据库里的 histroyId 
    private String collectionId;   //收藏ID

    private String url;  //酒图像
    private String title;  //酒名字
    private String eTitle;  //英文名
    private String address;  //产地
    private String variety; //品种
    /**
     * Kept as a String, so no numeric range is enforced, and it is null until setYear is called.
     */
    private String year;  //年份
    private String volume;  //容量
    /**
     * The initializer is always overwritten, because the only constructor assigns isCheck from its
     * argument.
     */
    private boolean isCheck = false;  // 是否是选中状态，类似ListView
    private int bgColor;  //默认背景颜色
    private boolean isShow;  //是否显示编辑时的CheckBox
    private boolean isItemClick;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * url, title, eTitle, address and variety are all Strings in a row, so a swap compiles but
     * shows text in the wrong place.
     */
    public HistoryWineData(String id, String collectionId,String url, String title, String eTitle, String address, String variety, boolean isCheck, int bgColor, boolean isShow,boolean isItemClick) {
        this.id = id;
        this.collectionId = collectionId;
        this.url = url;
        this.title = title;
        this.eTitle = eTitle;
        this.address = address;
        this.variety = variety;
        this.isCheck = isCheck;
        this.bgColor = bgColor;
        this.isShow = isShow;
        this.isItemClick = isItemClick;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setTitle(String title) { this.title = title; }

    public String getId() {
        return id;
    }

    public void setAddress(String address) { this.address = address; }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVariety() {
        return variety;
    }

    public void setVariety(String variety) {
        this.variety = variety;
    }

    /**
     * The accessor pair is named geteTitle and seteTitle after the eTitle field, so callers must
     * use exactly that spelling.
     */
    public String geteTitle() {
        return eTitle;
    }

    public void seteTitle(String eTitle) {
        this.eTitle = eTitle;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShow() {
        return isShow;
    }

    public boolean isItemClick() {
        return isItemClick;
    }

    public void setItemClick(boolean itemClick) {
        isItemClick = itemClick;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }
}

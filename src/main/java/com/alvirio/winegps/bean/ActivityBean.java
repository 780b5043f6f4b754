/*
 * Holds one activity row as plain fields with getters and setters, and does no checks or
 * conversion. Dates and money are kept as text; num and hasjoin are ints.
 */
package com.alvirio.winegps.bean;

/**
 * One activity of a shop (shop detail page list).
 */
public class ActivityBean {

    private String activity_id;
    private String name;
    private String bgpic;
    private String startdate;
    private String enddate;
    private String money;
    /**
     * An int, so a value never set reads as 0.
     */
    private int num;
    /**
     * Also an int, so an unset value reads as 0; the String fields stay null instead.
     */
    private int hasjoin;
    private String jianjie;
    private String typename;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBgpic() {
        return bgpic;
    }

    public void setBgpic(String bgpic) {
        this.bgpic = bgpic;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getHasjoin() {
        return hasjoin;
    }

    public void setHasjoin(int hasjoin) {
        this.hasjoin = hasjoin;
    }

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}

/*
 * Plain row holder that does not extend the reply envelope, so it carries no code or msg of its
 * own. Every value is stored as given, with no checks and no derived fields. Int fields read 0 and
 * the rest null when never set, so a 0 cannot be told from an absent value.
 */
package com.alvirio.winegps.bean;

/**
 * One activity row of the manage / person activity lists.
 */
public class ActivitysBean {

    private String activity_id;
    private String activity_name;
    /**
     * name is a separate field from activity_name; each is set on its own and neither is filled
     * from the other.
     */
    private String name;
    private String logo;
    private String address;
    /**
     * juli is kept as text, so numeric use or sorting by it needs parsing first, which throws on
     * null or non-numeric text.
     */
    private String juli;
    /**
     * startdate, enddate and addtime are plain strings that this class neither parses nor checks,
     * so ordering or range tests are left to the caller.
     */
    private String startdate;
    private String enddate;
    private String addtime;
    /**
     * money is text while zmoney is a double; the class computes neither from the other, so using
     * them together means parsing money first.
     */
    private String money;
    private double zmoney;
    /**
     * num, anum, astate, state, hasjoin and istui are int with no range enforced, and each reads 0
     * when never set.
     */
    private int num;
    private int anum;
    private int astate;
    private int state;
    private int hasjoin;
    private int istui;
    private String jianjie;
    private String typename;
    private String headimg;
    private String levelname;
    private int usertype;
    /**
     * user_id is text, so ids must be compared with equals, not with ==.
     */
    private String user_id;
    private String ordernum;
    /**
     * tuinum and tuinum2 are independent int fields; neither is derived from or checked against
     * the other.
     */
    private int tuinum;
    private int tuinum2;
    /**
     * sbeizhu and jbeizhu are separate texts, each set by its own setter.
     */
    private String sbeizhu;
    private String jbeizhu;
    private String pin;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public double getZmoney() {
        return zmoney;
    }

    public void setZmoney(double zmoney) {
        this.zmoney = zmoney;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getAnum() {
        return anum;
    }

    public void setAnum(int anum) {
        this.anum = anum;
    }

    public int getAstate() {
        return astate;
    }

    public void setAstate(int astate) {
        this.astate = astate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getHasjoin() {
        return hasjoin;
    }

    public void setHasjoin(int hasjoin) {
        this.hasjoin = hasjoin;
    }

    public int getIstui() {
        return istui;
    }

    public void setIstui(int istui) {
        this.istui = istui;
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

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getLevelname() {
        return levelname;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public int getTuinum() {
        return tuinum;
    }

    public void setTuinum(int tuinum) {
        this.tuinum = tuinum;
    }

    public int getTuinum2() {
        return tuinum2;
    }

    public void setTuinum2(int tuinum2) {
        this.tuinum2 = tuinum2;
    }

    public String getSbeizhu() {
        return sbeizhu;
    }

    public void setSbeizhu(String sbeizhu) {
        this.sbeizhu = sbeizhu;
    }

    public String getJbeizhu() {
        return jbeizhu;
    }

    public void setJbeizhu(String jbeizhu) {
        this.jbeizhu = jbeizhu;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}

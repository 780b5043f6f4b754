/*
 * Holds one goods record as returned inside GoodsSLBeanResultBean. Most values are String scalars,
 * beside two int fields, collectioned and collect_num, and nested UsershopBean, OtherMessageBean
 * and ScroingslistBean objects, picture lists and a list of scoring maps. Every accessor reads or
 * writes its field directly, with no parsing, checks or copying. Numeric-looking values such as
 * price, stock or year therefore arrive as text, and lists are shared with whoever holds them.
 */
package com.alvirio.winegps.bean;

import com.alvirio.winegps.adapter.ScroingslistBean;

import java.util.List;
import java.util.Map;

public class GoodsScoringsListBean {
    /**
     * Kept as a String even though it is an id; compare with equals, not ==, and parse only after
     * checking for null or empty.
     */
    private String goods_id;
    private String goodsname;
    private String shop_id;
    private String goodsclass_id;
    /**
     * price is text; callers that do arithmetic must parse it and handle null or an empty string,
     * both of which Double.parseDouble rejects.
     */
    private String price;
    private String content;
    private String chateau_id;
    private String othername;
    private String addtime;
    /**
     * year, like capacity, stock and degree, is stored as given, so a value such as "2015" needs
     * Integer.parseInt before numeric sorting; as text, "999" sorts after "2015".
     */
    private String year;
    private String enname;
    private String origin;
    private String countryid;
    private String provid;
    private String cityid;
    private String areaid;
    private String streetid;
    private String degree;
    /**
     * goodsclass_ids is separate from the single goodsclass_id above and from the goodsclass and
     * classname fields below; all four are set independently.
     */
    private String goodsclass_ids;
    private String level;
    private String dishesclass_ids;
    /**
     * istop and the later top field are distinct strings; setting one leaves the other untouched.
     */
    private String istop;
    private String capacity;
    private String specifications;
    private String stock;
    private String redwine_id;
    private String temperature;
    private String state;
    /**
     * Three separate scoring fields exist: this String, scoringlist of type ScroingslistBean, and
     * the scorings list of maps; each has its own accessors and none is derived from another.
     */
    private String scoring;
    private String pin;
    private String pingbi;
    /**
     * An int, so a record without this value reads 0, which the note beside it treats as no.
     */
    private int collectioned;//典藏酒 1  是  0否
    /**
     * Also an int defaulting to 0, so an unset count and a real zero look the same.
     */
    private int collect_num;//典藏酒收藏数量
    private String filepath;//典藏酒封面图
    private String chateauname;//典藏级酒庄级名
    private ScroingslistBean scoringlist;
    private String classname;
    private String goodsclass;
    /**
     * juli is a String here but a float on MyMemberResultBean.MyMemberBean; convert before
     * comparing values from the two.
     */
    private String juli;
    private String smell;
    private String taste;
    private String varieties;
    private String isname;
    private String clevel;
    private String color;
    private String top;
    private String grounding;

    /**
     * Nested objects stay null when absent; check before reading usershop or othermessage fields.
     */
    private UsershopBean usershop;

    private OtherMessageBean othermessage;
    /**
     * pic and filepaths are separate lists of different element types; one may be set while the
     * other is null.
     */
    private List<VideoPicBean> pic;
    private List<String> filepaths;
    /**
     * Each map holds string keys and values for one entry; the key set is not fixed here, so read
     * with get and handle null.
     */
    private List<Map<String,String>> scorings;//评分

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this bean's
     * scorings too.
     */
    public List<Map<String, String>> getScorings() {
        return scorings;
    }

    /**
     * Keeps the caller's list reference; later edits to that list show through getScorings.
     */
    public void setScorings(List<Map<String, String>> scorings) {
        this.scorings = scorings;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getGoodsclass_id() {
        return goodsclass_id;
    }

    public void setGoodsclass_id(String goodsclass_id) {
        this.goodsclass_id = goodsclass_id;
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

    public String getChateau_id() {
        return chateau_id;
    }

    public void setChateau_id(String chateau_id) {
        this.chateau_id = chateau_id;
    }

    public String getOthername() {
        return othername;
    }

    public void setOthername(String othername) {
        this.othername = othername;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getEnname() {
        return enname;
    }

    public void setEnname(String enname) {
        this.enname = enname;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getCountryid() {
        return countryid;
    }

    public void setCountryid(String countryid) {
        this.countryid = countryid;
    }

    public String getProvid() {
        return provid;
    }

    public void setProvid(String provid) {
        this.provid = provid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getStreetid() {
        return streetid;
    }

    public void setStreetid(String streetid) {
        this.streetid = streetid;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getGoodsclass_ids() {
        return goodsclass_ids;
    }

    public void setGoodsclass_ids(String goodsclass_ids) {
        this.goodsclass_ids = goodsclass_ids;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDishesclass_ids() {
        return dishesclass_ids;
    }

    public void setDishesclass_ids(String dishesclass_ids) {
        this.dishesclass_ids = dishesclass_ids;
    }

    public String getIstop() {
        return istop;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getRedwine_id() {
        return redwine_id;
    }

    public void setRedwine_id(String redwine_id) {
        this.redwine_id = redwine_id;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getScoring() {
        return scoring;
    }

    public void setScoring(String scoring) {
        this.scoring = scoring;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getPingbi() {
        return pingbi;
    }

    public void setPingbi(String pingbi) {
        this.pingbi = pingbi;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getChateauname() {
        return chateauname;
    }

    public void setChateauname(String chateauname) {
        this.chateauname = chateauname;
    }

    /**
     * ScroingslistBean comes from the adapter package, not bean, so this bean depends on that
     * package's type.
     */
    public ScroingslistBean getScoringlist() {
        return scoringlist;
    }

    public void setScoringlist(ScroingslistBean scoringlist) {
        this.scoringlist = scoringlist;
    }

    /**
     * Compare against 1 rather than treating any nonzero value as true, since only 1 and 0 are
     * described for this field.
     */
    public int getCollectioned() {
        return collectioned;
    }

    public void setCollectioned(int collectioned) {
        this.collectioned = collectioned;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getGoodsclass() {
        return goodsclass;
    }

    public void setGoodsclass(String goodsclass) {
        this.goodsclass = goodsclass;
    }

    /**
     * Same sharing as the other list getters: the stored List<VideoPicBean> is returned directly,
     * or null if never set.
     */
    public List<VideoPicBean> getPic() {
        return pic;
    }

    public void setPic(List<VideoPicBean> pic) {
        this.pic = pic;
    }

    public OtherMessageBean getOthermessage() {
        return othermessage;
    }

    /**
     * Replaces the whole OtherMessageBean reference; fields of a previously returned instance are
     * not merged in.
     */
    public void setOthermessage(OtherMessageBean othermessage) {
        this.othermessage = othermessage;
    }

    public UsershopBean getUsershop() {
        return usershop;
    }

    public void setUsershop(UsershopBean usershop) {
        this.usershop = usershop;
    }

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public String getSmell() {
        return smell;
    }

    public void setSmell(String smell) {
        this.smell = smell;
    }

    public String getTaste() {
        return taste;
    }

    public void setTaste(String taste) {
        this.taste = taste;
    }

    /**
     * Returns the live list, which is null until setFilepaths is called with one, so guard before
     * iterating.
     */
    public List<String> getFilepaths() {
        return filepaths;
    }

    public void setFilepaths(List<String> filepaths) {
        this.filepaths = filepaths;
    }

    public String getVarieties() {
        return varieties;
    }

    public void setVarieties(String varieties) {
        this.varieties = varieties;
    }

    public String getIsname() {
        return isname;
    }

    public void setIsname(String isname) {
        this.isname = isname;
    }

    public String getClevel() {
        return clevel;
    }

    public void setClevel(String clevel) {
        this.clevel = clevel;
    }
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getGrounding() {
        return grounding;
    }

    public void setGrounding(String grounding) {
        this.grounding = grounding;
    }
}

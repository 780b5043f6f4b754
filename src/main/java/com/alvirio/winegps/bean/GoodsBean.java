/*
 * Holds one goods record as mutable fields with matching getters and setters and no other logic.
 * There is no explicit constructor and no field initializer, so a new instance has every reference
 * field null and every int 0 until a setter runs. Nested static classes give the shapes of its
 * sub-records: per-year entries, a chateau, attributes with their values, dish classes, dishes
 * with their pictures, and ChateaugoodsBean, a second goods-like shape with its own picture and
 * attribute types. Setters store whatever reference they are given and getters hand it back
 * unchanged, so a list is shared between the caller and the bean. Nothing here checks that string
 * ids, prices or counts are numeric or that values repeated across fields agree.
 */
package com.alvirio.winegps.bean;

import com.alvirio.winegps.adapter.ScroingslistBean;

import java.util.List;

/**
 * Three result classes in this package each wrap exactly one GoodsBean, under the field name goods
 * or good.
 */
public class GoodsBean {

    /**
     * An unset value reads as 0, the same as an explicit 0, so callers cannot tell the two apart.
     */
    private int sourceType;

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Every field from here to othermessage is a String or a bean reference, including ids, price,
     * stock, degree and capacity. Arithmetic or numeric ordering therefore needs parsing by the
     * caller, and string comparison gives a different order: "12.50".compareTo("9.00") is negative
     * because '1' sorts before '9'.
     */
    private String addtime;
    private String areaid;
    private String capacity;
    /**
     * The nested bean carries its own chateau_id and chateauname. Nothing keeps them equal to the
     * chateau_id and chateauname strings on this bean, so a change to one copy leaves the other
     * stale.
     */
    private ChateauBean chateau;
    private String chateau_id;
    private String chateauname;
    private String cityid;
    private String clevel;
    private String color;
    private String content;
    private String countryid;
    private String degree;
    /**
     * A single String, separate from the dishesclass list further down; neither is derived from
     * the other, so updating one does not update the other.
     */
    private String dishesclass_ids;
    private String enname;
    private String goods_id;
    private String goodsclass;
    /**
     * A String here but an int in ChateaugoodsBean. Copying between them needs conversion, and
     * Integer.parseInt throws NumberFormatException on a non-numeric or null value.
     */
    private String goodsclass_id;
    /**
     * goodsclass, goodsclass_id and goodsclass_ids are three independent Strings; setting any one
     * leaves the other two as they were.
     */
    private String goodsclass_ids;
    private String goodsname;
    private String isname;
    private String istop;
    private String level;
    private String origin;
    private String othername;
    private String pin;
    private String pingbi;
    private String price;
    private String provid;
    private String scoring;
    private String shop_id;
    private String specifications;
    private String state;
    private String stock;
    private String streetid;
    private String temperature;
    private String varieties;
    private String top;
    private String grounding;
    /**
     * Independent of the filepaths list declared below; setting the single path does not add it to
     * the list, and setting the list does not change this field.
     */
    private String filepath;
    private UsershopBean usershop;
    private String juli;
    private OtherMessageBean othermessage;

    /**
     * scorings, scoring and scoringlist are three separate fields with different types; none is
     * computed from another.
     */
    public String getScorings() {
        return scorings;
    }

    public void setScorings(String scorings) {
        this.scorings = scorings;
    }

    /**
     * Declared after its accessors. Java allows this for instance fields used inside methods, so
     * moving the declaration changes nothing.
     */
    private String scorings;

    /**
     * Returns the stored list itself rather than a copy, so a caller who adds to it changes this
     * bean. It returns null if the setter was never called.
     */
    public List<String> getFilepaths() {
        return filepaths;
    }

    /**
     * Keeps the caller's reference. Later changes the caller makes to that list show up through
     * getFilepaths.
     */
    public void setFilepaths(List<String> filepaths) {
        this.filepaths = filepaths;
    }

    private List<String> filepaths;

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

    public String getTaste() {
        return taste;
    }

    public void setTaste(String taste) {
        this.taste = taste;
    }

    private String taste;

    public String getSmell() {
        return smell;
    }

    public void setSmell(String smell) {
        this.smell = smell;
    }

    private String smell;
    /**
     * A String here but an Object in ChateaugoodsBean, so a value read from there must be
     * type-checked before it is assigned here.
     */
    private String redwine_id;
    /**
     * Defaults to 0, not null, so getCollect_num never returns a missing marker.
     */
    private int collect_num;
    private String year;
    private String classname;
    /**
     * These list fields start null, not empty. A for-each over getYears() on a fresh bean throws
     * NullPointerException, so callers must check for null first.
     */
    private List<YearsBean> years;
    /**
     * Its element type is VideoPicBean, unlike the pic lists in DishesBean and ChateaugoodsBean,
     * which use their own nested picture classes.
     */
    private List<VideoPicBean> pic;
    private List<AttributeBean> attribute;
    private List<DishesclassBean> dishesclass;
    private List<DishesBean> dishes;
    private List<ChateaugoodsBean> chateaugoods;
    /**
     * Its type comes from the adapter package rather than this bean package, unlike the other
     * nested types.
     */
    private ScroingslistBean scoringlist;
    /**
     * Separate from DishesBean's own collectioned field; each dish keeps its own value.
     */
    private int collectioned;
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

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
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

    public OtherMessageBean getOthermessage() {
        return othermessage;
    }

    public void setOthermessage(OtherMessageBean othermessage) {
        this.othermessage = othermessage;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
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

    /**
     * Returns the raw String as stored; callers parse it to compute with it, and a null here means
     * no price was set.
     */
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

    public String getChateauname() {
        return chateauname;
    }

    public void setChateauname(String chateauname) {
        this.chateauname = chateauname;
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

    /**
     * Independent of getScorings and getScoringlist; each reads its own field.
     */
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

    public ScroingslistBean getScoringlist() {
        return scoringlist;
    }

    public void setScoringlist(ScroingslistBean scoringlist) {
        this.scoringlist = scoringlist;
    }

    public int getCollectioned() {
        return collectioned;
    }

    public void setCollectioned(int collectioned) {
        this.collectioned = collectioned;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public ChateauBean getChateau() {
        return chateau;
    }

    public void setChateau(ChateauBean chateau) {
        this.chateau = chateau;
    }

    public String getGoodsclass() {
        return goodsclass;
    }

    public void setGoodsclass(String goodsclass) {
        this.goodsclass = goodsclass;
    }

    /**
     * Returns the live list or null, with no copy made, as with every list getter in this class.
     */
    public List<YearsBean> getYears() {
        return years;
    }

    public void setYears(List<YearsBean> years) {
        this.years = years;
    }

    public List<VideoPicBean> getPic() {
        return pic;
    }

    public void setPic(List<VideoPicBean> pic) {
        this.pic = pic;
    }

    public List<AttributeBean> getAttribute() {
        return attribute;
    }

    public void setAttribute(List<AttributeBean> attribute) {
        this.attribute = attribute;
    }

    public List<DishesclassBean> getDishesclass() {
        return dishesclass;
    }

    public void setDishesclass(List<DishesclassBean> dishesclass) {
        this.dishesclass = dishesclass;
    }

    public List<DishesBean> getDishes() {
        return dishes;
    }

    public void setDishes(List<DishesBean> dishes) {
        this.dishes = dishes;
    }

    public List<ChateaugoodsBean> getChateaugoods() {
        return chateaugoods;
    }

    public void setChateaugoods(List<ChateaugoodsBean> chateaugoods) {
        this.chateaugoods = chateaugoods;
    }

    /**
     * Every field is a String and null until set. The four upper-case fields keep their case in
     * the accessor names, for example getPR and setWS.
     */
    public  static class YearsBean {

        private String year;
        private String PR;
        private String WS;
        private String WR;
        private String BK;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getPR() {
            return PR;
        }

        public void setPR(String PR) {
            this.PR = PR;
        }

        public String getWS() {
            return WS;
        }

        public void setWS(String WS) {
            this.WS = WS;
        }

        public String getWR() {
            return WR;
        }

        public void setWR(String WR) {
            this.WR = WR;
        }

        public String getBK() {
            return BK;
        }

        public void setBK(String BK) {
            this.BK = BK;
        }
    }

    /**
     * The location ids here are typed Object rather than String, so callers must check the runtime
     * type before casting. A cast to String of any other type throws ClassCastException.
     */
    public static class ChateauBean {

        private String addtime;
        private Object areaid;
        private String chateau_id;
        private String chateauname;
        private Object cityid;
        private Object countryid;
        /**
         * logo and filepath are separate Strings, and neither defaults to the other.
         */
        private String filepath;
        private String logo;
        private Object provid;
        private Object streetid;

        public String getChateau_id() {
            return chateau_id;
        }

        public void setChateau_id(String chateau_id) {
            this.chateau_id = chateau_id;
        }

        public String getChateauname() {
            return chateauname;
        }

        public void setChateauname(String chateauname) {
            this.chateauname = chateauname;
        }

        public Object getCountryid() {
            return countryid;
        }

        public void setCountryid(Object countryid) {
            this.countryid = countryid;
        }

        public Object getProvid() {
            return provid;
        }

        public void setProvid(Object provid) {
            this.provid = provid;
        }

        public Object getCityid() {
            return cityid;
        }

        public void setCityid(Object cityid) {
            this.cityid = cityid;
        }

        public Object getAreaid() {
            return areaid;
        }

        public void setAreaid(Object areaid) {
            this.areaid = areaid;
        }

        public Object getStreetid() {
            return streetid;
        }

        public void setStreetid(Object streetid) {
            this.streetid = streetid;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }
    }

    /**
     * attribute_id is an int here but a String in AttributeBeanX, so ids moved between the two
     * shapes need conversion.
     */
    public static class AttributeBean {

        private String attname;
        private int attribute_id;
        /**
         * Null until set; an attribute with no values and one with a null list look different to a
         * caller that checks isEmpty.
         */
        private List<ValuesBean> values;

        public int getAttribute_id() {
            return attribute_id;
        }

        public void setAttribute_id(int attribute_id) {
            this.attribute_id = attribute_id;
        }

        public String getAttname() {
            return attname;
        }

        public void setAttname(String attname) {
            this.attname = attname;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        /**
         * logo is a String here but an Object in ValuesBeanX, although the two classes otherwise
         * hold the same three fields.
         */
        public static class ValuesBean {

            private String value;
            private String value_id;
            private String logo;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getValue_id() {
                return value_id;
            }

            public void setValue_id(String value_id) {
                this.value_id = value_id;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }

    /**
     * dishesclass_id is an int, as in DishesBean. Matching a dish to its class is left to the
     * caller, since no reference links the two objects.
     */
    public static class DishesclassBean {

        private String classname;
        private int dishesclass_id;
        private String gico;

        public int getDishesclass_id() {
            return dishesclass_id;
        }

        public void setDishesclass_id(int dishesclass_id) {
            this.dishesclass_id = dishesclass_id;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getGico() {
            return gico;
        }

        public void setGico(String gico) {
            this.gico = gico;
        }

    }

    /**
     * Mixes types: state, zan, hot, collectioned and dishesclass_id are ints that default to 0,
     * while dishes_id, price, istop and shop_id are Strings that default to null. state is an int
     * here but a String in GoodsBean and ChateaugoodsBean.
     */
    public static class DishesBean {

        private String addtime;
        private String content;
        private String dishes_id;
        private int dishesclass_id;
        private String dishesname;
        private String logo;
        private String price;
        private String istop;
        private String shop_id;
        private int state;
        private int zan;
        private int hot;
        private String filepath;

        public int getHot() {
            return hot;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public int getCollectioned() {
            return collectioned;
        }

        public void setCollectioned(int collectioned) {
            this.collectioned = collectioned;
        }

        /**
         * Declared after its accessors, which Java permits for instance fields.
         */
        private int collectioned;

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

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public int getDishesclass_id() {
            return dishesclass_id;
        }

        public void setDishesclass_id(int dishesclass_id) {
            this.dishesclass_id = dishesclass_id;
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

        public String getIstop() {
            return istop;
        }

        public void setIstop(String istop) {
            this.istop = istop;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getZan() {
            return zan;
        }

        public void setZan(int zan) {
            this.zan = zan;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        /**
         * Holds PicBeanX entries, a different type from GoodsBean's VideoPicBean list, so the two
         * lists cannot be assigned to each other.
         */
        private List<PicBeanX> pic;

        public List<PicBeanX> getPic() {
            return pic;
        }

        public void setPic(List<PicBeanX> pic) {
            this.pic = pic;
        }

        /**
         * type is an int and reads 0 when unset; the other four fields are Strings.
         */
        public static class PicBeanX {

            private String addtime;
            private String dishes_id;
            private String dishespic_id;
            private String filepath;
            private int type;

            public String getDishespic_id() {
                return dishespic_id;
            }

            public void setDishespic_id(String dishespic_id) {
                this.dishespic_id = dishespic_id;
            }

            public String getDishes_id() {
                return dishes_id;
            }

            public void setDishes_id(String dishes_id) {
                this.dishes_id = dishes_id;
            }

            public String getFilepath() {
                return filepath;
            }

            public void setFilepath(String filepath) {
                this.filepath = filepath;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }
    }

    /**
     * Repeats many of GoodsBean's field names but is a separate class, not a subclass. Moving
     * values from a GoodsBean means copying field by field, and several fields change type on the
     * way, for example goodsclass_id (String to int) and classname (String to Object).
     */
    public static class ChateaugoodsBean {

        private String addtime;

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

        public int getGoodsclass_id() {
            return goodsclass_id;
        }

        public void setGoodsclass_id(int goodsclass_id) {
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

        /**
         * areaid, cityid, provid, redwine_id and streetid are typed Object, while countryid stays
         * a String. Each Object value needs a type check before use.
         */
        private Object areaid;
        private String capacity;
        private String chateau_id;
        private Object cityid;
        /**
         * Object here, String in GoodsBean; a direct assignment into GoodsBean.setClassname needs
         * a cast or conversion.
         */
        private Object classname;
        private String content;
        private String countryid;
        private String degree;
        private String dishesclass_ids;
        private String enname;
        private String goods_id;
        /**
         * An int defaulting to 0, so an unset class id cannot be told apart from id 0.
         */
        private int goodsclass_id;
        private String goodsclass_ids;
        private String goodsname;
        private String istop;
        private String level;
        private String origin;
        private String othername;
        private String pin;
        private String pingbi;
        private String price;
        private Object provid;
        private Object redwine_id;
        private String scoring;
        private String shop_id;
        private String specifications;
        private String state;
        private String stock;


        private Object streetid;
        private String temperature;
        private String year;
        /**
         * pic and attribute use this class's own nested types PicBeanXX and AttributeBeanX, not
         * the GoodsBean-level ones.
         */
        private List<PicBeanXX> pic;
        private List<AttributeBeanX> attribute;

        /**
         * Same shape as PicBeanX, except that it holds goods_id and goodspic_id where PicBeanX
         * holds dishes_id and dishespic_id.
         */
        public static class PicBeanXX {

            private String addtime;
            private String filepath;
            private String goods_id;
            private String goodspic_id;
            private int type;

            public String getGoodspic_id() {
                return goodspic_id;
            }

            public void setGoodspic_id(String goodspic_id) {
                this.goodspic_id = goodspic_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getFilepath() {
                return filepath;
            }

            public void setFilepath(String filepath) {
                this.filepath = filepath;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }

        /**
         * Nested inside ChateaugoodsBean. attribute_id is a String here, where AttributeBean uses
         * an int.
         */
        public static class AttributeBeanX {

        private String attname;
        private String attribute_id;

            public String getAttribute_id() {
                return attribute_id;
            }

            public void setAttribute_id(String attribute_id) {
                this.attribute_id = attribute_id;
            }

        /**
         * Declared after attribute_id's accessors, which Java allows; it is null until setValues
         * runs.
         */
        private List<ValuesBeanX> values;

        public String getAttname() {
            return attname;
        }

        public void setAttname(String attname) {
            this.attname = attname;
        }

        public List<ValuesBeanX> getValues() {
            return values;
        }

        public void setValues(List<ValuesBeanX> values) {
            this.values = values;
        }

        /**
         * logo is typed Object, so reading it as a String takes a check and a cast.
         */
        public static class ValuesBeanX {

            private Object logo;
            private String value;
            private String value_id;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getValue_id() {
                return value_id;
            }

            public void setValue_id(String value_id) {
                this.value_id = value_id;
            }

            public Object getLogo() {
                return logo;
            }

            public void setLogo(Object logo) {
                this.logo = logo;
            }
        }
    }

        /**
         * From here to the end of ChateaugoodsBean the accessors belong to ChateaugoodsBean;
         * whatever the indentation suggests, the brace just above closes AttributeBeanX.
         */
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

        /**
         * Returns whatever object was stored, or null; the declared type gives no guarantee that
         * it is a String.
         */
        public Object getProvid() {
            return provid;
        }

        public void setProvid(Object provid) {
            this.provid = provid;
        }

        public Object getCityid() {
            return cityid;
        }

        public void setCityid(Object cityid) {
            this.cityid = cityid;
        }

        public Object getAreaid() {
            return areaid;
        }

        public void setAreaid(Object areaid) {
            this.areaid = areaid;
        }

        public Object getStreetid() {
            return streetid;
        }

        public void setStreetid(Object streetid) {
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

        /**
         * Object-typed, unlike GoodsBean.getRedwine_id, which returns a String.
         */
        public Object getRedwine_id() {
            return redwine_id;
        }

        public void setRedwine_id(Object redwine_id) {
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

        /**
         * Object-typed, unlike GoodsBean.getClassname, which returns a String.
         */
        public Object getClassname() {
            return classname;
        }

        public void setClassname(Object classname) {
            this.classname = classname;
        }

        /**
         * Returns the stored list reference or null, with no copy.
         */
        public List<PicBeanXX> getPic() {
            return pic;
        }

        public void setPic(List<PicBeanXX> pic) {
            this.pic = pic;
        }

        public List<AttributeBeanX> getAttribute() {
            return attribute;
        }

        public void setAttribute(List<AttributeBeanX> attribute) {
            this.attribute = attribute;
        }


    }
}

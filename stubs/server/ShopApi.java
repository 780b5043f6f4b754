// Part of the stand-in for the app's backend (the App/index and App/member HTTP API): shops, map, cities, wines, dishes, collections and history, shop applications, members and coupons.
package server;

import server.BackendServer.Req;
import server.Store.Activity;
import server.Store.Area;
import server.Store.City;
import server.Store.Collect;
import server.Store.Discount;
import server.Store.Dish;
import server.Store.DishClass;
import server.Store.Draw;
import server.Store.Goods;
import server.Store.GoodsClass;
import server.Store.Interim;
import server.Store.Member;
import server.Store.Pic;
import server.Store.Shop;
import server.Store.Street;
import server.Store.User;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Store.fail;
import static server.Store.obj;
import static server.Store.ok;
import static server.Store.str;

final class ShopApi {

    private static final int ADMIN = 13;

    private final BackendServer server;
    private final Store st;

    ShopApi(BackendServer server, Store store) {
        this.server = server;
        this.st = store;
    }

    void register() {
        String p = "App/index/";
        server.route(p + "getShops", this::getShops);
        server.route(p + "shopIndex", this::shopIndex);
        server.route(p + "shoplist", this::shoplist);
        server.route(p + "index", this::shoplist);
        server.route(p + "shopdetails", this::shopdetails);
        server.route(p + "collectshop", this::collectshop);
        server.route(p + "shopgoods", this::shopgoods);
        server.route(p + "goodshops", this::goodshops);
        server.route(p + "getallcity", this::getallcity);
        server.route(p + "historymerchant", this::historymerchant);
        server.route(p + "historywine", this::historywine);
        server.route(p + "delcollection", this::delcollection);
        server.route(p + "getShopInfo", this::getShopInfo);
        server.route(p + "getInterimInfo", this::getInterimInfo);
        server.route(p + "saveShopInterim", this::saveShopInterim);
        server.route(p + "checkList", this::checkList);
        server.route(p + "passShop", r -> review(r, true));
        server.route(p + "rejectShop", r -> review(r, false));
        server.route(p + "shopdishes", this::shopdishes);
        server.route(p + "disheszan", this::disheszan);
        server.route(p + "dishesCollection", this::disheszan);
        server.route(p + "searchDishes", this::searchDishes);
        server.route(p + "goodsdetails", this::goodsdetails);
        server.route(p + "collectgoods", this::collectgoods);
        server.route(p + "goodsCollection", this::collectgoods);
        server.route(p + "goodssearch", this::goodssearch);
        server.route(p + "goodsmanage", this::goodsmanage);
        server.route(p + "goodsDel", this::goodsDel);
        server.route(p + "grounding", this::grounding);
        server.route(p + "isTop", this::isTop);
        server.route(p + "redwineedit", this::redwineedit);
        server.route(p + "addGoods", this::addGoods);
        server.route(p + "goodsprice", this::goodsprice);
        server.route(p + "knowledge", this::knowledge);
        server.route(p + "picsearch", this::picsearch);
        server.route(p + "goodsTag", this::goodsTag);
        server.route(p + "goodsLabel", this::goodsLabel);
        server.route(p + "test", r -> ok("服务正常"));
        String m = "App/member/";
        server.route(m + "goods_details", this::couponGoods);
        server.route(m + "my_member", this::myMember);
        server.route(m + "member_join", this::memberJoin);
        server.route(m + "draw_discount", this::drawDiscount);
        server.route(m + "discount_details", this::discountDetails);
        server.route(m + "use_discount", this::useDiscount);
        server.route(m + "member_details", this::memberDetails);
        server.route(m + "member_consume", this::memberConsume);
    }

    // ------------------------------------------------------------ shops and map

    private static boolean inBounds(Req r, double lat, double lon) {
        if (!r.has("sw_la") || !r.has("ne_la")) {
            return true;
        }
        double swLa = r.d("sw_la", -90);
        double swLo = r.d("sw_lo", -180);
        double neLa = r.d("ne_la", 90);
        double neLo = r.d("ne_lo", 180);
        return lat >= Math.min(swLa, neLa) && lat <= Math.max(swLa, neLa)
                && lon >= Math.min(swLo, neLo) && lon <= Math.max(swLo, neLo);
    }

    private List<Activity> liveActivities() {
        long now = Store.now();
        return Store.filter(st.activities.values(), a -> a.state == 1 && a.enddate > now);
    }

    private Map<String, Object> getShops(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Shop s : st.shops.values()) {
            if (inBounds(r, s.lat, s.lon)) {
                rows.add(obj("s_id", str(s.id), "latitude", String.valueOf(s.lat), "longitude", String.valueOf(s.lon),
                        "shoptype_id", s.type, "shoplogo", s.shoplogo));
            }
        }
        for (Activity a : liveActivities()) {
            if (inBounds(r, a.lat, a.lon)) {
                rows.add(obj("a_id", str(a.id), "latitude", String.valueOf(a.lat), "longitude", String.valueOf(a.lon),
                        "shoptype_id", 7, "shoplogo", a.logo));
            }
        }
        Map<String, Object> m = ok();
        m.put("data", rows);
        return m;
    }

    /** Shops in the map bounds, plus live events as type-7 pins. */
    private Map<String, Object> shopIndex(Req r) {
        double lat = Store.lat(r);
        double lon = Store.lon(r);
        List<Object> rows = new ArrayList<>();
        for (Shop s : st.shops.values()) {
            if (inBounds(r, s.lat, s.lon)) {
                rows.add(st.shopRow(s, lat, lon, r.uid()));
            }
        }
        for (Activity a : liveActivities()) {
            if (inBounds(r, a.lat, a.lon)) {
                User u = st.user(a.user);
                rows.add(obj("shop_id", "", "shopname", a.name, "shoplogo", a.logo,
                        "headimg", u == null ? a.logo : u.headimg, "shoptype_id", 7, "address", a.address,
                        "average", a.money, "juli", Store.juli(lat, lon, a.lat, a.lon),
                        "latitude", String.valueOf(a.lat), "longitude", String.valueOf(a.lon), "isopen", 1,
                        "recommend", 0, "category", 0, "goodscount", List.of(),
                        "activity", List.of(obj("activity_id", a.id, "name", a.name, "money", a.money,
                                "typename", a.typename, "bgpic", a.logo, "num", a.num, "hasjoin", st.joined(a.id),
                                "startdate", str(a.startdate), "enddate", str(a.enddate), "jianjie", a.jianjie))));
            }
        }
        Map<String, Object> m = ok();
        m.put("shops", rows);
        return m;
    }

    /** The filter popup's shop-type choices: its tags and the type names it shows for them. */
    private static final Map<Integer, String> SELECT_TYPES =
            Map.of(5, "商店", 6, "餐厅", 11, "会所", 18, "酒吧", 19, "商行", 20, "专卖店", 21, "达人");
    /** The filter popup's event choices: its tags and the event kinds it shows ("其他": any other). */
    private static final Map<Integer, String> SELECT_EVENTS =
            Map.of(12, "品酒会", 13, "培训课", 14, "展会", 15, "促销", 16, "拍卖", 17, "其他");

    private boolean matchesSelect(Shop s, int code, double lat, double lon) {
        double avg = Store.toDouble(s.average, 0);
        switch (code) {
            case 1:
                return avg < 100;
            case 2:
                return avg >= 100 && avg < 200;
            case 3:
                return avg >= 200 && avg <= 400;
            case 4:
                return avg > 400;
            case 7:
                return ("," + s.shopserver_ids + ",").contains(",1,");
            case 8:
                return ("," + s.shopserver_ids + ",").contains(",2,");
            case 9:
                return Store.isOpen(s.businesstime_ids) == 1;
            case 10:
                return Store.juli(lat, lon, s.lat, s.lon) <= 3000;
            default:
                if (SELECT_TYPES.containsKey(code)) {
                    return SELECT_TYPES.get(code).equals(Store.SHOP_TYPES[Math.min(7, Math.max(0, s.type))]);
                }
                if (SELECT_EVENTS.containsKey(code)) {
                    List<String> named = java.util.Arrays.asList(EventApi.TYPES).subList(1, EventApi.TYPES.length);
                    for (Object row : st.shopActivities(s, 0)) {
                        String kind = String.valueOf(((Map<?, ?>) row).get("typename"));
                        if (SELECT_EVENTS.get(code).equals(kind) || (code == 17 && !named.contains(kind))) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
        }
    }

    /** The shop list by place, order and filters; or a keyword search (then shopcount too). */
    private Map<String, Object> shoplist(Req r) {
        double lat = Store.lat(r);
        double lon = Store.lon(r);
        String kw = r.s("keyword");
        if (!kw.isEmpty()) {
            st.searched(r.uid(), kw);
        }
        List<Integer> select = Store.ids(r.s("select"));
        List<Shop> list = Store.filter(st.shops.values(), s -> {
            if (!kw.isEmpty() && !(Store.contains(s.shopname, kw) || Store.contains(s.enname, kw)
                    || Store.contains(s.address, kw) || Store.contains(Store.SHOP_TYPES[Math.min(7, Math.max(0, s.type))], kw))) {
                return false;
            }
            if (r.i("cityid") > 0 && s.cityid != r.i("cityid")) {
                return false;
            }
            if (r.i("areaid") > 0 && s.areaid != r.i("areaid")) {
                return false;
            }
            if (r.i("streetid") > 0 && s.streetid != r.i("streetid")) {
                return false;
            }
            for (int code : select) {
                if (!matchesSelect(s, code, lat, lon)) {
                    return false;
                }
            }
            return true;
        });
        Comparator<Shop> byDistance = Comparator.comparingInt(s -> Store.juli(lat, lon, s.lat, s.lon));
        switch (r.i("order", 1)) {
            case 2:
                list.sort(byDistance);
                break;
            case 3:
                list.sort(Comparator.comparingInt((Shop s) -> -st.famousCount(s)).thenComparing(byDistance));
                break;
            case 4:
                list.sort(Comparator.comparingInt((Shop s) -> -st.fineCount(s)).thenComparing(byDistance));
                break;
            case 5:
                list.sort(Comparator.comparingDouble((Shop s) -> Store.toDouble(s.average, 1e9)).thenComparing(byDistance));
                break;
            default:
                list.sort(Comparator.comparingInt((Shop s) -> -s.recommend).thenComparing(byDistance));
        }
        List<Object> rows = new ArrayList<>();
        for (Shop s : Store.page(list, r.page(), 20)) {
            rows.add(st.shopRow(s, lat, lon, r.uid()));
        }
        Map<String, Object> m = ok();
        m.put("shopcount", list.size());
        m.put("shops", rows);
        return m;
    }

    private static final String[][] SERVERS = {{"1", "wifi"}, {"2", "停车位"}};

    private Map<String, Object> shopdetails(Req r) {
        Shop s = st.shops.get(r.i("shop_id"));
        if (s == null) {
            return fail(201, "店铺不存在");
        }
        int uid = r.uid();
        double lat = Store.lat(r);
        double lon = Store.lon(r);
        st.history(uid, 0, s.id);
        List<Object> servers = new ArrayList<>();
        for (String[] sv : SERVERS) {
            if (("," + s.shopserver_ids + ",").contains("," + sv[0] + ",")) {
                servers.add(obj("servername", sv[1], "serverico", st.base + "files/seed/server-" + sv[0] + ".png"));
            }
        }
        List<Object> classes = new ArrayList<>();
        for (Object gc : st.goodsCount(s)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> row = (Map<String, Object>) gc;
            if (!"".equals(row.get("goodsclass_id"))) {
                classes.add(obj("classname", row.get("classname"), "goodsclass_id", row.get("goodsclass_id")));
            }
        }
        Member mb = st.member(uid, s.id);
        int lv = mb == null ? 0 : Store.memberLevel(mb.integral);
        String[] hours = s.businesstime_ids.split("[-~—]");
        int collectors = Store.filter(st.collects.values(), c -> c.type == 1 && c.shop == s.id).size();
        Map<String, Object> shop = st.shopRow(s, lat, lon, uid);
        Store.put(shop, "tell", s.tell, "state", "1", "provid", str(s.provid), "cityid", str(s.cityid),
                "areaid", str(s.areaid), "streetid", str(s.streetid), "contacts", s.contacts,
                "user_id", str(s.owner), "addtime", str(s.addtime), "shopserver_ids", s.shopserver_ids,
                "businesstime_ids", s.businesstime_ids, "starttime", hours[0].trim(),
                "endtime", hours.length > 1 ? hours[1].trim() : "", "typeico", "",
                "wango", 0, "hasgo", 0, "usergo", 0, "userwant", 0,
                "shopserver", servers, "shopspic", Store.typedPics(s.pics), "goodsclass", classes,
                "usershop", obj("shop_state", mb == null ? 0 : 1, "uplevel", lv,
                        "up_levelname", lv == 0 ? "" : Store.MEMBER_LEVELS[lv], "discount", st.shopDiscountBeans(s, uid)),
                "collection_number", collectors, "coll_num", collectors,
                "address_info", obj("address_id", "", "name", s.shopname, "address", s.address, "img", s.shoplogo,
                        "provid", str(s.provid), "province", st.provinceName(s.provid), "cityid", str(s.cityid),
                        "city", st.city(s.cityid) == null ? "" : st.city(s.cityid).city, "areaid", str(s.areaid),
                        "area", st.area(s.areaid) == null ? "" : st.area(s.areaid).area),
                "collectioned", st.collected(uid, 0, s.id) ? 1 : 0);
        Map<String, Object> m = ok();
        m.put("shop", shop);
        return m;
    }

    /** Toggles a type-1 collection of a wine or a shop: 200 now collected, 201 now removed. */
    private Map<String, Object> toggleCollect(int uid, int goodsId, int shopId) {
        if (st.collects.values().removeIf(c -> c.user == uid && c.type == 1 && c.goods == goodsId && c.shop == shopId)) {
            return fail(201, "已取消收藏");
        }
        Collect c = new Collect();
        c.id = st.newId();
        c.user = uid;
        c.type = 1;
        c.goods = goodsId;
        c.shop = shopId;
        c.time = Store.now();
        st.collects.put(c.id, c);
        return ok("收藏成功");
    }

    private Map<String, Object> collectshop(Req r) {
        if (st.user(r.uid()) == null) {
            return fail(202, "请先登录");
        }
        if (!st.shops.containsKey(r.i("shop_id"))) {
            return fail(203, "店铺不存在");
        }
        return toggleCollect(r.uid(), 0, r.i("shop_id"));
    }

    /** A shop's wines on sale, topped first; by class name or keyword. */
    private Map<String, Object> shopgoods(Req r) {
        int shop = r.i("shop_id");
        String cls = r.s("classname");
        String kw = r.s("keyword");
        List<Goods> list = Store.filter(st.goods.values(), g -> g.shop == shop && "1".equals(g.grounding)
                && (cls.isEmpty() || cls.equals("全部") || g.goodsclass.equals(cls))
                && (kw.isEmpty() || Store.contains(g.goodsname, kw) || Store.contains(g.enname, kw)
                || Store.contains(g.chateauname, kw)));
        list.sort(Comparator.comparing((Goods g) -> "2".equals(g.top) ? 0 : 1).thenComparing(g -> -g.addtime));
        List<Object> rows = new ArrayList<>();
        for (Goods g : Store.page(list, r.page(), 20)) {
            rows.add(st.goodsRow(g, r.uid(), Store.lat(r), Store.lon(r), false));
        }
        Map<String, Object> m = ok();
        m.put("goods", rows);
        return m;
    }

    /** Shops selling the wine (the same name), with the wine-list filters. */
    private Map<String, Object> goodshops(Req r) {
        Goods g0 = st.goods.get(r.i("goods_id"));
        if (g0 == null) {
            return fail(201, "酒品不存在");
        }
        double lat = Store.lat(r);
        double lon = Store.lon(r);
        // The menu's order: 1 smart, 2 distance, 3/4 price low/high, 5/6 oldest/newest vintage;
        // each shop offers its wine that comes first in that order.
        Comparator<Goods> byPrice = Comparator.comparingDouble(g -> Store.toDouble(g.price, 1e9));
        Comparator<Goods> byYear = Comparator.comparingInt(g -> Store.toInt(g.year, 0));
        Comparator<Goods> order = switch (r.i("order", 1)) {
            case 3 -> byPrice;
            case 4 -> byPrice.reversed();
            case 5 -> byYear;
            case 6 -> byYear.reversed();
            default -> null;
        };
        List<Goods> all = new ArrayList<>(st.goods.values());
        if (order != null) {
            all.sort(order);
        }
        List<Shop> list = new ArrayList<>();
        Map<Integer, Goods> offer = new LinkedHashMap<>();
        for (Goods g : all) {
            Shop s = st.shops.get(g.shop);
            if (s == null || !"1".equals(g.grounding) || !g.goodsname.equals(g0.goodsname) || offer.containsKey(s.id)) {
                continue;
            }
            if (r.has("year") && !g.year.equals(r.s("year"))) {
                continue;
            }
            if (r.has("capacity") && !g.capacity.equals(r.s("capacity"))) {
                continue;
            }
            if (r.i("shoptype_id") > 0 && s.type != r.i("shoptype_id")) {
                continue;
            }
            if (r.i("juli") > 0 && Store.juli(lat, lon, s.lat, s.lon) > r.i("juli")) {
                continue;
            }
            if (r.i("isOpen") == 1 && Store.isOpen(s.businesstime_ids) != 1) {
                continue;
            }
            if (r.has("price") && Store.toDouble(g.price, 0) > r.d("price", 0)) {
                continue;
            }
            offer.put(s.id, g);
            list.add(s);
        }
        Comparator<Shop> byDistance = Comparator.comparingInt(s -> Store.juli(lat, lon, s.lat, s.lon));
        list.sort(order == null ? byDistance : Comparator.comparing((Shop s) -> offer.get(s.id), order).thenComparing(byDistance));
        List<Object> rows = new ArrayList<>();
        for (Shop s : Store.page(list, r.page(), 20)) {
            Map<String, Object> row = st.shopRow(s, lat, lon, r.uid());
            Goods g = offer.get(s.id);
            Store.put(row, "price", g.price, "year", g.year, "capacity", g.capacity, "goods_id", str(g.id));
            rows.add(row);
        }
        Map<String, Object> m = ok();
        m.put("shopcount", str(list.size()));
        m.put("shops", rows);
        return m;
    }

    // ------------------------------------------------------------ cities

    private Map<String, Object> cityRow(City c, boolean withAreas, String streetKeyword) {
        Map<String, Object> row = obj("cityid", str(c.cityid), "city", c.city, "name", c.city, "ename", c.ename,
                "letter", c.letter, "latitude", String.valueOf(c.lat), "longitude", String.valueOf(c.lon));
        List<Object> areas = new ArrayList<>();
        if (withAreas) {
            for (Area a : c.areas) {
                List<Object> streets = new ArrayList<>();
                for (Street s : a.streets) {
                    if (Store.contains(s.street, streetKeyword) || Store.contains(a.area, streetKeyword)) {
                        streets.add(obj("streetid", str(s.streetid), "street", s.street,
                                "latitude", String.valueOf(s.lat), "longitude", String.valueOf(s.lon)));
                    }
                }
                areas.add(obj("areaid", str(a.areaid), "area", a.area, "latitude", String.valueOf(a.lat),
                        "longitude", String.valueOf(a.lon), "street", streets));
            }
        }
        row.put("area", areas);
        row.put("street", new ArrayList<>());
        return row;
    }

    /**
     * level=2: provinces with their cities (a keyword filters city names). cityid (or a city name
     * as keyword without level): that city with its areas and streets.
     */
    private Map<String, Object> getallcity(Req r) {
        String kw = r.s("keyword");
        Map<Integer, Map<String, Object>> provinces = new LinkedHashMap<>();
        boolean detail = r.i("cityid") > 0 || (!r.has("level") && !kw.isEmpty());
        for (City c : st.cities) {
            boolean match;
            if (r.i("cityid") > 0) {
                match = c.cityid == r.i("cityid");
            } else {
                match = kw.isEmpty() || Store.contains(c.city, kw) || Store.contains(c.ename, kw)
                        || kw.equalsIgnoreCase(c.letter) || Store.contains(kw, c.city.replace("市", ""));
            }
            if (!match) {
                continue;
            }
            Map<String, Object> prov = provinces.computeIfAbsent(c.provid, id -> obj("provid", str(c.provid),
                    "province", c.province, "city", new ArrayList<>()));
            @SuppressWarnings("unchecked")
            List<Object> cities = (List<Object>) prov.get("city");
            cities.add(cityRow(c, detail, detail && r.i("cityid") > 0 && !Store.contains(c.city, kw) ? kw : ""));
        }
        Map<String, Object> m = ok(provinces.isEmpty() ? "没有找到该城市" : "成功");
        m.put("province", new ArrayList<>(provinces.values()));
        return m;
    }

    // ------------------------------------------------------------ collections and history

    private Map<String, Object> historymerchant(Req r) {
        int uid = r.uid();
        int type = r.i("type", 1);
        double lat = Store.lat(r);
        double lon = Store.lon(r);
        List<Collect> list = Store.newest(Store.filter(st.collects.values(),
                c -> c.user == uid && c.type == type && c.shop != 0 && st.shops.containsKey(c.shop)), c -> c.time);
        List<Object> rows = new ArrayList<>();
        for (Collect c : Store.page(list, r.page(), 20)) {
            Map<String, Object> row = st.shopRow(st.shops.get(c.shop), lat, lon, uid);
            row.put("collection_id", str(c.id));
            row.put("addtime", str(c.time));
            rows.add(row);
        }
        Map<String, Object> m = ok();
        m.put("collections", rows);
        return m;
    }

    private Map<String, Object> historywine(Req r) {
        int uid = r.uid();
        int type = r.i("type", 1);
        List<Collect> list = Store.newest(Store.filter(st.collects.values(),
                c -> c.user == uid && c.type == type && c.goods != 0 && st.goods.containsKey(c.goods)), c -> c.time);
        List<Object> rows = new ArrayList<>();
        for (Collect c : Store.page(list, r.page(), 20)) {
            Goods g = st.goods.get(c.goods);
            rows.add(obj("collection_id", str(c.id), "goods_id", str(g.id), "goodsname", g.goodsname,
                    "enname", g.enname, "origin", g.origin, "year", g.year, "capacity", g.capacity, "price", g.price,
                    "attribute", Store.wineAttributes(g), "pic", st.goodsPics(g), "addtime", str(c.time)));
        }
        Map<String, Object> m = ok();
        m.put("collections", rows);
        return m;
    }

    private Map<String, Object> delcollection(Req r) {
        int uid = r.uid();
        List<Integer> ids = Store.ids(r.s("collection_ids"));
        if (ids.isEmpty()) {
            return fail(201, "请选择要删除的记录");
        }
        int removed = 0;
        for (int id : ids) {
            Collect c = st.collects.get(id);
            if (c != null && c.user == uid) {
                st.collects.remove(id);
                removed++;
            }
        }
        return removed == 0 ? fail(202, "记录不存在") : ok("删除成功");
    }

    // ------------------------------------------------------------ shop applications

    private Map<String, Object> shopInfo(int provid, int cityid, int areaid, int streetid) {
        City c = st.city(cityid);
        Area a = st.area(areaid);
        Street s = st.street(streetid);
        return obj("provid", str(provid), "province", st.provinceName(provid), "cityid", str(cityid),
                "city", c == null ? "" : c.city, "areaid", str(areaid), "area", a == null ? "" : a.area,
                "streetid", str(streetid), "street", s == null ? "" : s.street);
    }

    private Map<String, Object> getShopInfo(Req r) {
        Shop s = st.shops.get(r.i("shop_id"));
        if (s == null) {
            return fail(201, "店铺不存在");
        }
        List<String> pics = new ArrayList<>();
        for (Pic p : s.pics) {
            if (p.type != 2) {
                pics.add(p.filepath);
            }
        }
        Map<String, Object> data = obj("shop_id", str(s.id), "shopname", s.shopname, "shoptype_id", s.type,
                "shoplogo", s.shoplogo, "tell", s.tell, "average", s.average, "businesstime_ids", s.businesstime_ids,
                "shopserver_ids", s.shopserver_ids, "address", s.address, "pics", String.join(",", pics));
        data.putAll(shopInfo(s.provid, s.cityid, s.areaid, s.streetid));
        Map<String, Object> m = ok();
        m.put("data", data);
        return m;
    }

    private Map<String, Object> interimData(Interim i) {
        Map<String, Object> data = obj("interim_id", str(i.id), "shop_id", str(i.shop), "shopname", i.shopname,
                "shoptype_id", i.type, "shoplogo", i.shoplogo, "tell", i.tell, "average", i.average,
                "businesstime_ids", i.businesstime_ids, "shopserver_ids", i.shopserver_ids, "address", i.address,
                "pics", i.pics, "user_id", str(i.merchant), "state", i.state);
        data.putAll(shopInfo(i.provid, i.cityid, i.areaid, i.streetid));
        return data;
    }

    private Map<String, Object> getInterimInfo(Req r) {
        Interim i = st.interims.get(r.i("interim_id"));
        if (i == null) {
            return fail(201, "申请不存在");
        }
        Map<String, Object> m = ok();
        m.put("data", interimData(i));
        return m;
    }

    /**
     * Writes a shop application or edit. state 1 (applicant) and 4 wait for review, 2 is saved,
     * 3 (the administrator's "审核发布") applies it at once.
     */
    private Map<String, Object> saveShopInterim(Req r) {
        User u = st.user(r.uid());
        if (u == null) {
            return fail(202, "请先登录");
        }
        int state = r.i("state", 1);
        if (state == 1 || state == 3) {
            if (r.s("shopname").isEmpty() || r.s("tell").isEmpty() || r.s("address").isEmpty()) {
                return fail(201, "请填写店铺名称、电话和地址");
            }
        }
        if ((state == 3 || r.has("interim_id")) && u.id != ADMIN) {
            Interim own = st.interims.get(r.i("interim_id"));
            if (state == 3 || own == null || own.user != u.id) {
                return fail(203, "没有权限");
            }
        }
        Interim i = r.has("interim_id") ? st.interims.get(r.i("interim_id")) : null;
        if (i == null) {
            i = new Interim();
            i.id = st.newId();
            i.user = u.id;
            i.addtime = Store.now();
            st.interims.put(i.id, i);
        }
        i.shop = r.i("shop_id", i.shop);
        i.merchant = r.has("uid") ? r.i("uid") : (i.merchant == 0 ? u.id : i.merchant);
        i.shopname = r.s("shopname");
        i.type = r.i("shoptype_id", 1);
        i.shoplogo = r.s("shoplogo");
        i.businesstime_ids = r.s("businesstime_ids");
        i.tell = r.s("tell");
        i.provid = r.i("provid", i.provid);
        i.cityid = r.i("cityid", i.cityid);
        i.areaid = r.i("areaid", i.areaid);
        i.streetid = r.i("streetid", i.streetid);
        i.address = r.s("address");
        i.average = r.s("average");
        i.shopserver_ids = r.s("shopserver_ids");
        i.pics = r.s("pics");
        i.state = state;
        if (state == 3) {
            String err = apply(i);
            if (err != null) {
                return fail(204, err);
            }
            return ok("店铺已发布");
        }
        Map<String, Object> m = ok(state == 2 ? "已保存" : "已提交，请等待审核");
        m.put("interim_id", str(i.id));
        return m;
    }

    /** Makes or updates the shop from an application and gives it to the merchant account. */
    private String apply(Interim i) {
        User merchant = st.user(i.merchant);
        if (merchant == null) {
            return "商户账号不存在";
        }
        Shop s = st.shops.get(i.shop);
        if (s == null && merchant.shop != 0 && st.shops.containsKey(merchant.shop)) {
            s = st.shops.get(merchant.shop);
        }
        if (s == null) {
            s = new Shop();
            s.id = st.newId();
            s.addtime = Store.now();
            st.shops.put(s.id, s);
        }
        s.shopname = i.shopname;
        s.type = i.type;
        s.shoplogo = i.shoplogo.isEmpty() ? s.shoplogo : i.shoplogo;
        s.businesstime_ids = i.businesstime_ids.isEmpty() ? s.businesstime_ids : i.businesstime_ids;
        s.tell = i.tell;
        s.provid = i.provid;
        s.cityid = i.cityid;
        s.areaid = i.areaid;
        s.streetid = i.streetid;
        s.address = i.address;
        s.average = i.average;
        s.shopserver_ids = i.shopserver_ids;
        s.owner = merchant.id;
        double[] at = place(i.cityid, i.areaid, i.streetid, s.id);
        if (s.lat == 0) {
            s.lat = at[0];
            s.lon = at[1];
        }
        if (!i.pics.isEmpty()) {
            List<Pic> videos = Store.filter(s.pics, p -> p.type == 2);
            s.pics = new ArrayList<>();
            for (String url : i.pics.split(",")) {
                if (!url.trim().isEmpty()) {
                    s.pics.add(new Pic(1, url.trim()));
                }
            }
            s.pics.addAll(videos);
        }
        s.category = 1;
        merchant.usertype = 2;
        merchant.shop = s.id;
        i.shop = s.id;
        i.state = 5;
        st.inform(merchant.id, "你的店铺「" + s.shopname + "」已审核通过", s.id, 3);
        return null;
    }

    /** Coordinates of a street, area or city, spread a little by the shop id. */
    private double[] place(int cityid, int areaid, int streetid, int seed) {
        double lat = Store.DEFAULT_LAT;
        double lon = Store.DEFAULT_LON;
        Street s = st.street(streetid);
        Area a = st.area(areaid);
        City c = st.city(cityid);
        if (s != null) {
            lat = s.lat;
            lon = s.lon;
        } else if (a != null) {
            lat = a.lat;
            lon = a.lon;
        } else if (c != null) {
            lat = c.lat;
            lon = c.lon;
        }
        return new double[]{lat + ((seed % 7) - 3) * 0.0007, lon + ((seed % 5) - 2) * 0.0008};
    }

    private Map<String, Object> checkList(Req r) {
        if (r.uid() != ADMIN) {
            return fail(203, "没有权限");
        }
        List<Interim> pending = Store.newest(Store.filter(st.interims.values(),
                i -> i.state == 1 || i.state == 2 || i.state == 4), i -> i.addtime);
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        for (Interim i : Store.page(pending, r.page(), 20)) {
            User u = st.user(i.user);
            Map<String, Object> row = interimData(i);
            Store.put(row, "name", u == null ? "" : u.name, "headimg", u == null ? "" : u.headimg,
                    "stypename", Store.SHOP_TYPES[Math.min(7, Math.max(0, i.type))], "addtime", str(i.addtime));
            row.put("user_id", str(i.merchant));
            byDay.computeIfAbsent(Store.date(i.addtime, "yyyy-MM-dd"), d -> new ArrayList<>()).add(row);
        }
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byDay.entrySet()) {
            data.add(obj("time", e.getKey(), "info", e.getValue()));
        }
        Map<String, Object> m = ok();
        m.put("data", data);
        return m;
    }

    private Map<String, Object> review(Req r, boolean pass) {
        if (r.uid() != ADMIN) {
            return fail(203, "没有权限");
        }
        Interim i = st.interims.get(r.i("interim_id"));
        if (i == null || i.state == 5 || i.state == -1) {
            return fail(201, "申请不存在或已处理");
        }
        if (pass) {
            String err = apply(i);
            return err == null ? ok("已通过") : fail(202, err);
        }
        i.state = -1;
        st.inform(i.user, "你的店铺申请「" + i.shopname + "」已被驳回，请修改后重新提交", i.shop, 3);
        return ok("已驳回");
    }

    // ------------------------------------------------------------ dishes

    private Map<String, Object> dishRow(Dish d, int uid) {
        DishClass dc = null;
        for (DishClass c : st.dishclasses) {
            if (c.id == d.dishesclass) {
                dc = c;
            }
        }
        Shop s = st.shops.get(d.shop);
        return obj("dishes_id", str(d.id), "dishesname", d.dishesname, "logo", d.logo, "price", d.price,
                "content", d.content, "zan", str(st.likeCount("dish", d.id)), "dishesclass_id", d.dishesclass,
                "classname", dc == null ? "" : dc.classname, "gico", dc == null ? "" : dc.gico,
                "collectioned", st.liked("dish", d.id, uid) ? 1 : 0, "pic", Store.typedPics(d.pics),
                "shop_id", str(d.shop), "shopname", s == null ? "" : s.shopname, "shoplogo", s == null ? "" : s.shoplogo);
    }

    private Map<String, Object> shopdishes(Req r) {
        int shop = r.i("shop_id");
        if (!st.shops.containsKey(shop)) {
            return fail(201, "店铺不存在");
        }
        List<Object> zhaopai = new ArrayList<>();
        List<Object> tuijian = new ArrayList<>();
        for (Dish d : st.dishes.values()) {
            if (d.shop == shop) {
                if (d.zhaopai) {
                    zhaopai.add(dishRow(d, r.uid()));
                }
                if (d.tuijian || !d.zhaopai) {
                    tuijian.add(dishRow(d, r.uid()));
                }
            }
        }
        Map<String, Object> m = ok();
        m.put("zhaopai", zhaopai);
        m.put("tuijian", tuijian);
        return m;
    }

    /** Dish like: 200 now liked, 201 now unliked. */
    private Map<String, Object> disheszan(Req r) {
        if (st.user(r.uid()) == null) {
            return fail(202, "请先登录");
        }
        Dish d = st.dishes.get(r.i("dishes_id"));
        if (d == null) {
            return fail(203, "菜品不存在");
        }
        Map<String, Object> res = st.toggleLike("dish", d.id, r.uid());
        Map<String, Object> m = (int) res.get("state") == 1 ? ok("点赞成功") : fail(201, "已取消点赞");
        m.put("zan", res.get("zan"));
        return m;
    }

    private Map<String, Object> searchDishes(Req r) {
        String kw = r.s("keyword");
        st.searched(r.uid(), kw);
        double lat = Store.lat(r);
        double lon = Store.lon(r);
        List<Dish> list = Store.filter(st.dishes.values(), d -> Store.contains(d.dishesname, kw) || Store.contains(d.content, kw));
        list.sort(Comparator.comparingInt(d -> {
            Shop s = st.shops.get(d.shop);
            return s == null ? Integer.MAX_VALUE : Store.juli(lat, lon, s.lat, s.lon);
        }));
        List<Object> rows = new ArrayList<>();
        for (Dish d : Store.page(list, r.page(), 20)) {
            rows.add(dishRow(d, r.uid()));
        }
        Map<String, Object> m = ok();
        m.put("data", rows);
        return m;
    }

    // ------------------------------------------------------------ wines

    private Map<String, Object> goodsdetails(Req r) {
        Goods g = st.goods.get(r.i("goods_id"));
        if (g == null) {
            return fail(201, "酒品不存在");
        }
        st.history(r.uid(), g.id, 0);
        Map<String, Object> m = ok();
        m.put("good", st.goodsRow(g, r.uid(), Store.lat(r), Store.lon(r), true));
        return m;
    }

    private Map<String, Object> collectgoods(Req r) {
        if (st.user(r.uid()) == null) {
            return fail(202, "请先登录");
        }
        if (!st.goods.containsKey(r.i("goods_id"))) {
            return fail(203, "酒品不存在");
        }
        return toggleCollect(r.uid(), r.i("goods_id"), 0);
    }

    private static boolean wineMatches(Goods g, String kw) {
        return Store.contains(g.goodsname, kw) || Store.contains(g.enname, kw) || Store.contains(g.chateauname, kw)
                || Store.contains(g.origin, kw) || Store.contains(g.varieties, kw) || Store.contains(g.year, kw);
    }

    private Map<String, Object> goodssearch(Req r) {
        String kw = r.s("keyword");
        st.searched(r.uid(), kw);
        List<Goods> list = Store.filter(st.goods.values(), g -> "1".equals(g.grounding) && wineMatches(g, kw));
        list.sort(Comparator.comparing((Goods g) -> g.goodsname).thenComparing(g -> g.year));
        List<Object> rows = new ArrayList<>();
        for (Goods g : Store.page(list, r.page(), 20)) {
            rows.add(st.goodsRow(g, r.uid(), Store.lat(r), Store.lon(r), false));
        }
        Map<String, Object> m = ok();
        m.put("goods", rows);
        return m;
    }

    /** Wines of the coupon's shop matching a keyword (the coupon's scope). */
    private Map<String, Object> couponGoods(Req r) {
        Discount d = st.discounts.get(r.i("discount_id"));
        if (d == null) {
            return fail(201, "优惠券不存在");
        }
        String kw = r.s("keyword");
        List<Object> rows = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            if (g.shop == d.shop && "1".equals(g.grounding) && wineMatches(g, kw)) {
                rows.add(st.goodsRow(g, r.uid(), Store.DEFAULT_LAT, Store.DEFAULT_LON, false));
            }
        }
        Map<String, Object> m = ok();
        m.put("goods", Store.page(rows, r.page(), 20));
        return m;
    }

    /** The caller's own shop, or null. */
    private Shop ownShop(Req r) {
        User u = st.user(r.uid());
        if (u == null) {
            return null;
        }
        Shop s = st.shops.get(u.shop);
        return s != null && s.owner == u.id ? s : null;
    }

    private Goods ownGoods(Req r) {
        Shop s = ownShop(r);
        Goods g = st.goods.get(r.i("goods_id"));
        return s != null && g != null && g.shop == s.id ? g : null;
    }

    private static final List<String> MANAGE_TABS = List.of("全部", "在售", "已下架");

    private Map<String, Object> goodsmanage(Req r) {
        Shop s = ownShop(r);
        if (s == null || (r.has("shop_id") && r.i("shop_id") != s.id)) {
            return fail(203, "你还没有店铺");
        }
        int tab = r.i("type");
        List<Goods> list = Store.filter(st.goods.values(), g -> g.shop == s.id
                && (tab == 0 || (tab == 1 && "1".equals(g.grounding)) || (tab == 2 && "2".equals(g.grounding))));
        list.sort(Comparator.comparing((Goods g) -> "2".equals(g.top) ? 0 : 1).thenComparing(g -> -g.addtime));
        List<Object> rows = new ArrayList<>();
        for (Goods g : Store.page(list, r.page(), 20)) {
            rows.add(st.goodsRow(g, r.uid(), s.lat, s.lon, false));
        }
        Map<String, Object> m = ok();
        m.put("type", MANAGE_TABS);
        m.put("goods", rows);
        return m;
    }

    private Map<String, Object> goodsDel(Req r) {
        Goods g = ownGoods(r);
        if (g == null) {
            return fail(201, "酒品不存在或不属于你的店铺");
        }
        st.goods.remove(g.id);
        st.collects.values().removeIf(c -> c.goods == g.id);
        return ok("删除成功");
    }

    private Map<String, Object> grounding(Req r) {
        Goods g = ownGoods(r);
        if (g == null) {
            return fail(201, "酒品不存在或不属于你的店铺");
        }
        String w = r.s("whether");
        if (!w.equals("1") && !w.equals("2")) {
            return fail(202, "参数错误");
        }
        g.grounding = w;
        return ok(w.equals("1") ? "已上架" : "已下架");
    }

    private Map<String, Object> isTop(Req r) {
        Goods g = ownGoods(r);
        if (g == null) {
            return fail(201, "酒品不存在或不属于你的店铺");
        }
        String t = r.s("istop");
        if (!t.equals("1") && !t.equals("2")) {
            return fail(202, "参数错误");
        }
        g.top = t;
        return ok(t.equals("2") ? "已置顶" : "已取消置顶");
    }

    /** The wine as the edit form reads it (scorings as a list of one-key maps). */
    private Map<String, Object> redwineedit(Req r) {
        Goods g = st.goods.get(r.i("goods_id"));
        if (g == null) {
            return fail(201, "酒品不存在");
        }
        if (r.i("handle") == 2 && ownGoods(r) == null) {
            return fail(203, "酒品不属于你的店铺");
        }
        Map<String, Object> row = st.goodsRow(g, r.uid(), Store.DEFAULT_LAT, Store.DEFAULT_LON, false);
        List<Object> sc = new ArrayList<>();
        for (Map.Entry<String, String> e : g.scorings.entrySet()) {
            sc.add(obj(e.getKey(), e.getValue()));
        }
        row.put("scorings", sc);
        row.put("scoringlist", st.scoringList(g));
        Map<String, Object> m = ok();
        m.put("goods", row);
        return m;
    }

    private Map<String, Object> addGoods(Req r) {
        Shop s = ownShop(r);
        if (s == null) {
            return fail(203, "你还没有店铺");
        }
        boolean edit = r.i("handle") == 2;
        Goods g;
        if (edit) {
            g = ownGoods(r);
            if (g == null) {
                return fail(201, "酒品不存在或不属于你的店铺");
            }
        } else {
            if (r.s("goodsname").isEmpty()) {
                return fail(202, "请填写中文名");
            }
            g = new Goods();
            g.id = st.newId();
            g.shop = s.id;
            g.addtime = Store.now();
            st.goods.put(g.id, g);
        }
        String[][] fields = {{"goodsname"}, {"enname"}, {"year"}, {"chateauname"}, {"origin"}, {"degree"},
                {"goodsclass"}, {"varieties"}, {"isname"}, {"price"}, {"stock"}, {"clevel"}, {"capacity"},
                {"temperature"}, {"color"}, {"smell"}, {"taste"}};
        for (String[] f : fields) {
            if (r.params.containsKey(f[0])) {
                set(g, f[0], r.s(f[0]));
            }
        }
        if (r.params.containsKey("dishesclass_ids")) {
            g.dishes = r.s("dishesclass_ids");
        }
        if (r.params.containsKey("pics")) {
            g.pics = new ArrayList<>();
            for (String u : r.s("pics").split(",")) {
                if (!u.trim().isEmpty()) {
                    g.pics.add(u.trim());
                }
            }
        }
        if (r.params.containsKey("scorings")) {
            g.scorings = new LinkedHashMap<>();
            java.util.regex.Matcher mt = java.util.regex.Pattern.compile("\\{\\s*\"?([^:{}\"]+)\"?\\s*:\\s*\"?([^{}\"]*)\"?\\s*}")
                    .matcher(r.s("scorings"));
            while (mt.find()) {
                if (!mt.group(1).trim().isEmpty() && !mt.group(2).trim().isEmpty()) {
                    g.scorings.put(mt.group(1).trim(), mt.group(2).trim());
                }
            }
        }
        if (st.goodsClass(g.goodsclass) == null && !g.goodsclass.isEmpty()) {
            GoodsClass gc = new GoodsClass();
            gc.id = st.newId();
            gc.classname = g.goodsclass;
            st.goodsclasses.add(gc);
        }
        Map<String, Object> m = ok(edit ? "修改成功" : "添加成功");
        m.put("goods", st.goodsRow(g, r.uid(), s.lat, s.lon, false));
        return m;
    }

    private static void set(Goods g, String field, String value) {
        try {
            Goods.class.getDeclaredField(field).set(g, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Average price and score of the wine by vintage, over every shop. */
    private Map<String, Object> goodsprice(Req r) {
        Goods g0 = st.goods.get(r.i("goods_id"));
        if (g0 == null) {
            return fail(201, "酒品不存在");
        }
        Map<String, double[]> byYear = new java.util.TreeMap<>();
        for (Goods g : st.goods.values()) {
            if (!g.goodsname.equals(g0.goodsname)) {
                continue;
            }
            double[] acc = byYear.computeIfAbsent(g.year, y -> new double[4]);
            acc[0] += Store.toDouble(g.price, 0);
            acc[1]++;
            for (String v : g.scorings.values()) {
                double sc = Store.toDouble(v, -1);
                if (sc >= 0) {
                    acc[2] += sc;
                    acc[3]++;
                }
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, double[]> e : byYear.entrySet()) {
            double[] a = e.getValue();
            rows.add(obj("year", e.getKey(), "price", Store.money(a[0] / Math.max(1, a[1])),
                    "scoring", a[3] == 0 ? "" : String.valueOf(Math.round(a[2] / a[3]))));
        }
        Map<String, Object> m = ok();
        m.put("avg", rows);
        return m;
    }

    /** A small page about a grape, region or class: the wines that carry that name. */
    private Map<String, Object> knowledge(Req r) {
        String name = r.s("name");
        if (name.isEmpty()) {
            return fail(201, "缺少名称");
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(name)).append("</title></head><body><h1>").append(esc(name)).append("</h1><ul>");
        int n = 0;
        for (Goods g : st.goods.values()) {
            if (wineMatches(g, name) || g.goodsclass.equals(name)) {
                html.append("<li>").append(esc(g.goodsname)).append(" ").append(esc(g.year)).append(" · ")
                        .append(esc(g.origin)).append(" · ").append(esc(g.varieties)).append("</li>");
                n++;
            }
        }
        html.append("</ul><p>").append(n).append(" 款相关酒品</p></body></html>");
        Map<String, Object> m = ok();
        m.put("filepath", st.storeFile("knowledge", "page.html", "text/html; charset=utf-8",
                html.toString().getBytes(StandardCharsets.UTF_8)));
        return m;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * The wines on sale recognised in the uploaded picture: those one of whose stored pictures
     * is the same picture; the caller's own wines first.
     */
    private List<Goods> recognised(Req r) {
        Shop own = ownShop(r);
        List<Goods> out = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            for (String pic : g.pics) {
                byte[] stored = st.servedBytes(pic);
                for (BackendServer.Upload f : r.files) {
                    if ("1".equals(g.grounding) && !out.contains(g) && samePicture(stored, f.bytes)) {
                        out.add(g);
                    }
                }
            }
        }
        out.sort(Comparator.comparing((Goods g) -> own != null && g.shop == own.id ? 0 : 1));
        return out;
    }

    /**
     * The same picture: the same bytes, or (as the camera page sends a picked picture again as a
     * JPEG) the same size and, in each square of a 4x4 grid, the mean colour within the JPEG's
     * loss, under 24 per channel (that loss stays under 8; the seeded wines' pictures differ by over
     * 100 in some square).
     */
    private static boolean samePicture(byte[] stored, byte[] upload) {
        if (stored == null || java.util.Arrays.equals(stored, upload)) {
            return stored != null;
        }
        try {
            java.awt.image.BufferedImage a = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(stored));
            java.awt.image.BufferedImage b = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(upload));
            if (a == null || b == null || a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight()) {
                return false;
            }
            long[] diff = new long[16 * 3];
            for (int y = 0; y < a.getHeight(); y++) {
                for (int x = 0; x < a.getWidth(); x++) {
                    int square = (y * 4 / a.getHeight() * 4 + x * 4 / a.getWidth()) * 3;
                    for (int c = 0; c < 3; c++) {
                        diff[square + c] += ((a.getRGB(x, y) >> (8 * c)) & 255) - ((b.getRGB(x, y) >> (8 * c)) & 255);
                    }
                }
            }
            long pixels = Math.max(1L, (long) a.getWidth() * a.getHeight() / 16);
            for (long d : diff) {
                if (Math.abs(d) >= 24 * pixels) {
                    return false;
                }
            }
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    private List<Object> goodsRows(List<Goods> list, Req r) {
        List<Object> rows = new ArrayList<>();
        for (Goods g : list) {
            rows.add(st.goodsRow(g, r.uid(), Store.DEFAULT_LAT, Store.DEFAULT_LON, false));
        }
        return rows;
    }

    /** Photo search: the recognised wine's name as the keyword, and the wines recognised. */
    private Map<String, Object> picsearch(Req r) {
        List<Goods> found = recognised(r);
        Map<String, Object> m = ok(found.isEmpty() ? "未识别到酒品" : "成功");
        m.put("keyword", found.isEmpty() ? "" : found.get(0).goodsname);
        m.put("data", goodsRows(found, r));
        return m;
    }

    /** Wine information from a photo: the recognised wine (handle 2 when it is the caller's own). */
    private Map<String, Object> goodsTag(Req r) {
        List<Goods> found = recognised(r);
        Goods g = found.isEmpty() ? null : found.get(0);
        Shop own = ownShop(r);
        Map<String, Object> m = ok();
        m.put("handle", g != null && own != null && g.shop == own.id ? 2 : 1);
        if (g != null) {
            m.put("goods", st.goodsRow(g, r.uid(), Store.DEFAULT_LAT, Store.DEFAULT_LON, false));
        }
        return m;
    }

    /** Label recognition: the wines the label may be. */
    private Map<String, Object> goodsLabel(Req r) {
        List<Goods> found = recognised(r);
        Map<String, Object> m = ok(found.isEmpty() ? "未识别到酒品" : "成功");
        m.put("goods", goodsRows(found, r));
        return m;
    }

    // ------------------------------------------------------------ members and coupons

    private Map<String, Object> head(Shop s, User u, Member mb, double lat, double lon) {
        int lv = mb == null ? 0 : Store.memberLevel(mb.integral);
        return obj("shop_id", str(s.id), "shopname", s.shopname, "shoplogo", s.shoplogo, "address", s.address,
                "juli", str(Store.juli(lat, lon, s.lat, s.lon)), "shoptype_id", s.type, "uplevel", lv,
                "up_levelname", lv == 0 ? "" : Store.MEMBER_LEVELS[lv], "integral", mb == null ? 0 : mb.integral,
                "img", st.base + "files/qr/member-" + u.id + "-" + s.id + ".png", "user_id", str(u.id),
                "name", u.name, "headimg", u.headimg);
    }

    private Draw openDraw(int uid, int discount) {
        for (Draw d : st.draws.values()) {
            if (d.user == uid && d.discount == discount && !d.used) {
                return d;
            }
        }
        return null;
    }

    private boolean everDrawn(int uid, int discount) {
        for (Draw d : st.draws.values()) {
            if (d.user == uid && d.discount == discount) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> myMember(Req r) {
        User u = st.user(r.uid());
        if (u == null) {
            return fail(202, "请先登录");
        }
        double lat = Store.lat(r);
        double lon = Store.lon(r);
        List<Object> rows = new ArrayList<>();
        for (Member mb : st.members) {
            Shop s = st.shops.get(mb.shop);
            if (mb.user != u.id || s == null) {
                continue;
            }
            int lv = Store.memberLevel(mb.integral);
            int usable = 0;
            for (Discount d : st.discounts.values()) {
                if (d.shop == s.id && d.enddate > Store.now() && (openDraw(u.id, d.id) != null
                        || (d.level <= lv && !everDrawn(u.id, d.id)))) {
                    usable++;
                }
            }
            rows.add(obj("shop_id", str(s.id), "shopname", s.shopname, "shoplogo", s.shoplogo, "address", s.address,
                    "shoptype_id", str(s.type), "juli", Store.juli(lat, lon, s.lat, s.lon), "integral", str(mb.integral),
                    "uplevel", lv, "up_levelname", Store.MEMBER_LEVELS[lv], "num", usable,
                    "inform", usable > 0 ? "有" + usable + "张优惠券可用" : ""));
        }
        Map<String, Object> m = ok();
        m.put("data", rows);
        return m;
    }

    /** Joins the shop's membership if needed; coupons usable now and those of higher levels. */
    private Map<String, Object> memberJoin(Req r) {
        User u = st.user(r.uid());
        Shop s = st.shops.get(r.i("shop_id"));
        if (u == null) {
            return fail(202, "请先登录");
        }
        if (s == null) {
            return fail(201, "店铺不存在");
        }
        Member mb = st.member(u.id, s.id);
        if (mb == null) {
            mb = new Member();
            mb.user = u.id;
            mb.shop = s.id;
            mb.addtime = Store.now();
            st.members.add(mb);
        }
        int lv = Store.memberLevel(mb.integral);
        List<Object> mine = new ArrayList<>();
        Map<Integer, List<Object>> higher = new java.util.TreeMap<>();
        for (Discount d : st.discounts.values()) {
            if (d.shop != s.id || d.enddate <= Store.now()) {
                continue;
            }
            if (openDraw(u.id, d.id) != null) {
                mine.add(st.privilegeCoupon(d, 2, 0));
            } else if (d.level <= lv) {
                if (!everDrawn(u.id, d.id)) {
                    mine.add(st.privilegeCoupon(d, 1, 0));
                }
            } else {
                int need = Store.MEMBER_LEVEL_INTEGRAL[Math.min(d.level, 4)] - mb.integral;
                higher.computeIfAbsent(d.level, k -> new ArrayList<>()).add(st.privilegeCoupon(d, 0, Math.max(0, need)));
            }
        }
        Map<String, Object> m = ok();
        m.put("discount", obj("my_privilege", mine, "no_privilege", new ArrayList<>(higher.values())));
        m.put("head", head(s, u, mb, Store.lat(r), Store.lon(r)));
        return m;
    }

    /** type 1 claims the coupon; type 2 shows the caller's claimed one. */
    private Map<String, Object> drawDiscount(Req r) {
        User u = st.user(r.uid());
        Discount d = st.discounts.get(r.i("discount_id"));
        if (u == null) {
            return fail(202, "请先登录");
        }
        if (d == null || (r.has("shop_id") && d.shop != r.i("shop_id"))) {
            return fail(201, "优惠券不存在");
        }
        Draw draw = openDraw(u.id, d.id);
        if (r.i("type", 1) == 1) {
            Member mb = st.member(u.id, d.shop);
            if (mb == null) {
                return fail(203, "请先成为会员");
            }
            if (Store.memberLevel(mb.integral) < d.level) {
                return fail(204, "会员等级不足");
            }
            if (d.enddate <= Store.now()) {
                return fail(205, "优惠券已过期");
            }
            if (draw != null || everDrawn(u.id, d.id)) {
                return fail(206, "你已领取过该优惠券");
            }
            draw = new Draw();
            draw.id = st.newId();
            draw.discount = d.id;
            draw.user = u.id;
            draw.addtime = Store.now();
            st.draws.put(draw.id, draw);
        } else if (draw == null) {
            // A redeemed coupon is shown as used (is_user 1).
            for (Draw x : st.draws.values()) {
                if (x.user == u.id && x.discount == d.id) {
                    draw = x;
                }
            }
            if (draw == null) {
                return fail(207, "你还没有领取该优惠券");
            }
        }
        Map<String, Object> m = ok(r.i("type", 1) == 1 ? "领取成功" : "成功");
        m.put("data", st.discountBean(d, draw, u.id, Store.lat(r), Store.lon(r)));
        return m;
    }

    /** The merchant checks a member's coupon (after scanning it). */
    private Map<String, Object> discountDetails(Req r) {
        Discount d = st.discounts.get(r.i("discount_id"));
        if (d == null || (r.has("shop_id") && d.shop != r.i("shop_id"))) {
            return fail(201, "优惠券不存在");
        }
        Shop s = st.shops.get(d.shop);
        if (r.has("yuser_id") && (s == null || s.owner != r.i("yuser_id"))) {
            return fail(203, "不是本店的优惠券");
        }
        Draw draw = openDraw(r.uid(), d.id);
        if (draw == null) {
            for (Draw x : st.draws.values()) {
                if (x.user == r.uid() && x.discount == d.id) {
                    draw = x;
                }
            }
        }
        if (draw == null) {
            return fail(202, "该用户没有领取此优惠券");
        }
        Map<String, Object> m = ok();
        m.put("data", st.discountBean(d, draw, r.uid(), Store.DEFAULT_LAT, Store.DEFAULT_LON));
        return m;
    }

    private Map<String, Object> useDiscount(Req r) {
        Discount d = st.discounts.get(r.i("discount_id"));
        if (d == null || (r.has("shop_id") && d.shop != r.i("shop_id"))) {
            return fail(201, "优惠券不存在");
        }
        Draw draw = openDraw(r.uid(), d.id);
        if (draw == null) {
            return fail(202, "优惠券已使用或未领取");
        }
        draw.used = true;
        draw.usetime = Store.now();
        return ok("核销成功");
    }

    private Map<String, Object> memberDetails(Req r) {
        User u = st.user(r.uid());
        Shop s = st.shops.get(r.i("shop_id"));
        if (u == null || s == null) {
            return fail(201, "会员或店铺不存在");
        }
        Member mb = st.member(u.id, s.id);
        if (mb == null) {
            return fail(202, "该用户还不是本店会员");
        }
        List<Object> coupons = new ArrayList<>();
        for (Draw dr : st.draws.values()) {
            Discount d = st.discounts.get(dr.discount);
            if (dr.user == u.id && !dr.used && d != null && d.shop == s.id) {
                coupons.add(st.privilegeCoupon(d, 2, 0));
            }
        }
        Map<String, Object> m = ok();
        m.put("discount", coupons);
        m.put("head", head(s, u, mb, s.lat, s.lon));
        return m;
    }

    /** Records a member's spending; one point per yuan. */
    private Map<String, Object> memberConsume(Req r) {
        Member mb = st.member(r.uid(), r.i("shop_id"));
        if (mb == null) {
            return fail(202, "该用户还不是本店会员");
        }
        double amount = r.d("money", 0);
        if (amount <= 0) {
            return fail(201, "请输入消费金额");
        }
        int before = Store.memberLevel(mb.integral);
        mb.integral += (int) Math.floor(amount);
        st.consumes.add(obj("user_id", str(mb.user), "shop_id", str(mb.shop), "money", Store.money(amount),
                "addtime", str(Store.now())));
        int after = Store.memberLevel(mb.integral);
        return ok(after > before ? "消费已记录，会员升级为" + Store.MEMBER_LEVELS[after] : "消费已记录");
    }
}

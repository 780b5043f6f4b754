// Part of the stand-in for the app's backend (the App/index and App/member HTTP API): events, their comments and likes, tickets (orders), refunds and settlement.
package server;

import server.BackendServer.Req;
import server.ContentApi.Kind;
import server.Store.Activity;
import server.Store.Address;
import server.Store.Area;
import server.Store.City;
import server.Store.MoneyLog;
import server.Store.Order;
import server.Store.Shop;
import server.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Store.fail;
import static server.Store.obj;
import static server.Store.ok;
import static server.Store.str;

final class EventApi {

    static final String[] TYPES = {"", "品酒会", "培训课", "展会", "促销", "拍卖"};
    private static final long UNPAID_TIMEOUT = 30 * 60;

    private final BackendServer server;
    private final Store st;
    private final ContentApi content;

    EventApi(BackendServer server, Store store, ContentApi content) {
        this.server = server;
        this.st = store;
        this.content = content;
    }

    void register() {
        String p = "App/index/";
        server.route(p + "activity", this::activity);
        server.route(p + "activitypin", this::activitypin);
        server.route(p + "activitypindetails", r -> content.pinDetail(r, Kind.ACTIVITY, "activitypin"));
        server.route(p + "activitalk", r -> content.comment(r, Kind.ACTIVITY));
        server.route(p + "activityzan", this::activityzan);
        server.route(p + "activizan", r -> content.zanTalk(r, Kind.ACTIVITY));
        server.route(p + "acttalkdelete", r -> content.deleteTalk(r, Kind.ACTIVITY));
        server.route(p + "acttalkistop", r -> content.topTalk(r, Kind.ACTIVITY));
        server.route(p + "activityCollection", this::activityCollection);
        server.route(p + "sendactivity", this::sendactivity);
        server.route(p + "mysend_activity", this::mysend);
        server.route(p + "myjoin_activity", this::myjoin);
        server.route(p + "activity_people", this::people);
        server.route(p + "statement", this::statement);
        server.route(p + "paytype", this::paytype);
        server.route(p + "getpayorder", this::getpayorder);
        server.route(p + "orderquery", this::orderquery);
        server.route(p + "tuipiao", this::tuipiao);
        server.route(p + "tuiorderlist", this::tuiorderlist);
        server.route(p + "agreeorder", this::agreeorder);
    }

    // ------------------------------------------------------------ state

    /** Activity state for lists: -2 draft, 1 live, 2 ended and not settled, 5 settled. */
    private static int astate(Activity a) {
        if (a.state != 1) {
            return a.state;
        }
        if (a.enddate > Store.now()) {
            return 1;
        }
        return a.settle == 5 ? 5 : 2;
    }

    /** Settlement state for the organiser: 2 running (totals only), 0 to confirm, 1 confirmed. */
    private static int settleState(Activity a) {
        if (!ended(a)) {
            return 2;
        }
        return a.settle == 5 ? 1 : 0;
    }

    /** Unpaid orders past the time limit fail. */
    private void expire(Order o) {
        if (o.state == 0 && Store.now() - o.addtime > UNPAID_TIMEOUT) {
            o.state = -1;
        }
    }

    private List<Order> ordersOf(Activity a) {
        List<Order> out = new ArrayList<>();
        for (Order o : st.orders.values()) {
            if (o.activity == a.id) {
                expire(o);
                out.add(o);
            }
        }
        return out;
    }

    private static boolean paid(Order o) {
        return o.state == 2 || o.state == 3 || o.state == 4 || o.state == 7;
    }

    private static double price(Activity a) {
        return Store.toDouble(a.money, 0);
    }

    /** Paid minus refunded, over the event's orders. */
    private double income(Activity a) {
        double sum = 0;
        for (Order o : ordersOf(a)) {
            if (paid(o)) {
                sum += Store.toDouble(o.money, 0) - o.tuinum * price(a);
            }
        }
        return Math.max(0, sum);
    }

    private double received(Activity a) {
        double sum = 0;
        for (Order o : ordersOf(a)) {
            if (paid(o)) {
                sum += Store.toDouble(o.money, 0);
            }
        }
        return sum;
    }

    // ------------------------------------------------------------ event pages

    private Map<String, Object> detail(Activity a, int viewer, double lat, double lon) {
        User u = st.user(a.user);
        Shop s = st.shops.get(a.shop);
        if (s == null && u != null) {
            s = st.shops.get(u.shop);
        }
        List<Object> joinuser = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (Order o : ordersOf(a)) {
            User j = st.user(o.user);
            if (paid(o) && j != null && !seen.contains(j.id)) {
                seen.add(j.id);
                joinuser.add(obj("user_id", str(j.id), "headimg", j.headimg, "name", j.name));
            }
        }
        Map<String, Object> m = obj("activity_id", str(a.id), "name", a.name, "content", a.content, "logo", a.logo,
                "bgpic", a.logo, "address", a.address, "address_info", st.addressBean(st.addresses.get(a.addr)),
                "addr_id", str(a.addr), "latitude", String.valueOf(a.lat), "longitude", String.valueOf(a.lon),
                "juli", Store.juli(lat, lon, a.lat, a.lon), "startdate", str(a.startdate), "enddate", str(a.enddate),
                "baostoptime", str(a.baostoptime), "tuistoptime", str(a.tuistoptime), "addtime", str(a.addtime),
                "money", a.money, "num", a.num, "xiangou", a.xiangou, "istui", a.istui, "jianjie", a.jianjie,
                "typename", a.typename, "activity_type_id", a.type, "phone", a.phone, "hasjoin", st.joined(a.id),
                "collectioned", st.circleFaved(viewer, 5, a.id) ? 1 : 0,
                "iszan", st.liked("activity", a.id, viewer) ? 1 : 0, "zan", st.likeCount("activity", a.id),
                "hit", a.hit, "pin", content.commentCount(Kind.ACTIVITY, a.id), "user_id", str(a.user),
                "state", a.state, "astate", astate(a),
                "user", u == null ? obj() : st.author(obj(), u.id, viewer),
                "shop", obj("shop_id", s == null ? "" : str(s.id), "shopname", s == null ? "" : s.shopname,
                        "shoptype_id", s == null ? 0 : s.type),
                "joinuser", joinuser, "head", st.heads("activity", a.id));
        if (a.num == 0) {
            m.remove("num");
        }
        if (a.xiangou == 0) {
            m.remove("xiangou");
        }
        return m;
    }

    private Map<String, Object> activity(Req r) {
        Activity a = st.activities.get(r.i("activity_id"));
        if (a == null || (a.state == -2 && a.user != r.uid())) {
            return fail(203, "活动不存在或已删除");
        }
        a.hit++;
        Map<String, Object> m = ok();
        m.put("activity", detail(a, r.uid(), Store.lat(r), Store.lon(r)));
        m.put("isfollow", st.follows(r.uid(), a.user) ? 1 : 0);
        return m;
    }

    private Map<String, Object> activitypin(Req r) {
        int id = r.i("activity_id");
        if (!st.activities.containsKey(id)) {
            return fail(203, "活动不存在");
        }
        Map<String, Object> m = ok();
        m.put("activitypin", content.commentRows(Kind.ACTIVITY, id, 0, r.uid(), r.page()));
        return m;
    }

    private Map<String, Object> activityzan(Req r) {
        if (st.user(r.uid()) == null) {
            return fail(202, "请先登录");
        }
        if (!st.activities.containsKey(r.i("activity_id"))) {
            return fail(203, "活动不存在");
        }
        return st.toggleLike("activity", r.i("activity_id"), r.uid());
    }

    private Map<String, Object> activityCollection(Req r) {
        r.params.put("comm_id", r.first("activity_id", "comm_id"));
        r.params.put("winecollection_type", "5");
        return content.collectionwine(r);
    }

    /** Saves a draft (state -2) or publishes (state 3: live at once, the app has no event review). */
    private Map<String, Object> sendactivity(Req r) {
        User u = st.user(r.uid());
        if (u == null) {
            return fail(202, "请先登录");
        }
        if (u.usertype == 0) {
            return fail(204, "达人或商家才能发布活动");
        }
        boolean publish = r.i("state") != -2;
        Activity a;
        if (r.has("activity_id")) {
            a = st.activities.get(r.i("activity_id"));
            if (a == null || a.user != u.id) {
                return fail(203, "活动不存在");
            }
        } else {
            a = new Activity();
            a.id = st.newId();
            a.user = u.id;
            a.shop = u.shop;
            a.addtime = Store.now();
        }
        long start = Store.parseTime(r.s("startdate"));
        long end = Store.parseTime(r.s("enddate"));
        if (publish) {
            if (r.s("name").isEmpty() || r.s("bgpic").isEmpty()) {
                return fail(201, "请填写活动名称并上传封面");
            }
            if (start == 0 || end == 0 || end <= start) {
                return fail(201, "请选择正确的活动时间");
            }
            if (end <= Store.now()) {
                return fail(201, "结束时间已过");
            }
            if (st.addresses.get(r.i("addr_id")) == null) {
                return fail(201, "请选择活动地点");
            }
        }
        a.name = r.s("name");
        a.content = r.s("content");
        a.logo = r.s("bgpic");
        a.jianjie = r.s("jianjie");
        a.phone = r.s("phone").isEmpty() ? u.phone : r.s("phone");
        a.type = r.i("activity_type_id");
        a.typename = a.type > 0 && a.type < TYPES.length ? TYPES[a.type] : "";
        a.startdate = start;
        a.enddate = end;
        long bao = Store.parseTime(r.s("baostoptime"));
        a.baostoptime = bao == 0 ? end : bao;
        long tui = Store.parseTime(r.s("tuistoptime"));
        a.tuistoptime = tui == 0 ? start : tui;
        a.money = r.s("money").isEmpty() ? "0" : Store.money(r.d("money", 0));
        a.num = r.i("num");
        a.xiangou = r.i("xiangou");
        a.istui = r.i("istui");
        a.addr = r.i("addr_id");
        Address addr = st.addresses.get(a.addr);
        place(a, addr);
        a.state = publish ? 1 : -2;
        st.activities.put(a.id, a);
        Map<String, Object> m = ok(publish ? "活动已发布" : "已保存草稿");
        m.put("activity_id", str(a.id));
        return m;
    }

    /** The event's place: its address's area (or city), else the organiser's shop. */
    private void place(Activity a, Address addr) {
        Shop s = st.shops.get(a.shop);
        if (addr != null) {
            a.address = addr.name + " " + addr.address;
            Area ar = st.area(addr.areaid);
            City c = st.city(addr.cityid);
            if (ar != null) {
                a.lat = ar.lat + ((a.id % 7) - 3) * 0.0006;
                a.lon = ar.lon + ((a.id % 5) - 2) * 0.0007;
                return;
            }
            if (c != null) {
                a.lat = c.lat;
                a.lon = c.lon;
                return;
            }
        }
        if (s != null) {
            a.lat = s.lat;
            a.lon = s.lon;
            if (a.address.isEmpty()) {
                a.address = s.address;
            }
        } else if (a.lat == 0) {
            a.lat = Store.DEFAULT_LAT;
            a.lon = Store.DEFAULT_LON;
        }
    }

    private Map<String, Object> listRow(Activity a, double lat, double lon) {
        User u = st.user(a.user);
        int pending = 0;
        for (Order o : ordersOf(a)) {
            if (o.state == 3) {
                pending += o.tuinum2;
            }
        }
        return obj("activity_id", str(a.id), "activity_name", a.name, "name", a.name, "logo", a.logo,
                "address", a.address, "juli", Store.juli(lat, lon, a.lat, a.lon), "startdate", str(a.startdate),
                "enddate", str(a.enddate), "addtime", str(a.addtime), "money", a.money, "zmoney", income(a),
                "num", a.num, "anum", a.num, "astate", astate(a), "state", settleState(a), "hasjoin", st.joined(a.id),
                "istui", a.istui, "jianjie", a.jianjie, "typename", a.typename,
                "levelname", u == null ? "" : str(u.level), "user_id", str(a.user),
                "headimg", u == null ? "" : u.headimg, "usertype", u == null ? 0 : u.usertype, "tuinum", pending, "tuinum2", 0,
                "sbeizhu", "", "jbeizhu", "", "ordernum", "", "pin", content.commentCount(Kind.ACTIVITY, a.id));
    }

    /** Published and past its end; a draft (not published) has not ended. */
    private static boolean ended(Activity a) {
        return a.state == 1 && a.enddate <= Store.now();
    }

    private Map<String, Object> mysend(Req r) {
        int owner = r.uid();
        int viewer = r.has("yuser_id") ? r.i("yuser_id") : owner;
        int state = r.i("state");
        List<Activity> list = Store.newest(Store.filter(st.activities.values(), a -> a.user == owner
                && (viewer == owner || a.state == 1)
                && (state == 0 || (state == 1 && !ended(a)) || (state == 2 && ended(a)))), a -> a.addtime);
        List<Object> rows = new ArrayList<>();
        for (Activity a : Store.page(list, r.page(), 20)) {
            rows.add(listRow(a, Store.lat(r), Store.lon(r)));
        }
        Map<String, Object> m = ok();
        m.put("activitys", rows);
        return m;
    }

    private Map<String, Object> myjoin(Req r) {
        int uid = r.uid();
        if (st.user(uid) == null) {
            return fail(202, "请先登录");
        }
        int state = r.i("state");
        List<Order> list = new ArrayList<>();
        for (Order o : st.orders.values()) {
            Activity a = st.activities.get(o.activity);
            if (o.user == uid && a != null && (state == 0 || (state == 1 && !ended(a)) || (state == 2 && ended(a)))) {
                expire(o);
                list.add(o);
            }
        }
        Store.newest(list, o -> o.addtime);
        List<Object> rows = new ArrayList<>();
        for (Order o : Store.page(list, r.page(), 20)) {
            Activity a = st.activities.get(o.activity);
            Map<String, Object> row = listRow(a, Store.lat(r), Store.lon(r));
            Store.put(row, "activity_order_id", str(o.id), "ordernum", o.ordernum, "state", o.state,
                    "num", o.num - o.tuinum - (o.state == 3 ? o.tuinum2 : 0), "tuinum", o.tuinum,
                    "tuinum2", o.state == 3 ? o.tuinum2 : 0, "sbeizhu", o.sbeizhu, "jbeizhu", o.jbeizhu,
                    "zmoney", Store.toDouble(o.money, 0));
            rows.add(row);
        }
        Map<String, Object> m = ok();
        m.put("activitys", rows);
        return m;
    }

    /** Who joined an event, with the money figures the organiser settles. */
    private Map<String, Object> people(Req r) {
        Activity a = st.activities.get(r.i("activity_id"));
        if (a == null) {
            return fail(203, "活动不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (Order o : ordersOf(a)) {
            User u = st.user(o.user);
            if (!paid(o) || u == null) {
                continue;
            }
            double ys = Store.toDouble(o.money, 0);
            double js = ys - o.tuinum * price(a);
            rows.add(obj("user_id", str(u.id), "name", o.name, "nickname", u.name, "headimg", u.headimg,
                    "levelname", str(u.level), "usertype", u.usertype, "phone", o.phone, "num", o.num - o.tuinum,
                    "ordernum", o.ordernum, "paytime", str(o.paytime), "type", o.paytype, "tuinum", o.tuinum,
                    "beizhu", o.sbeizhu, "ys_money", Store.money(ys), "js_money", Store.money(js), "cy_money", "0.00"));
        }
        Map<String, Object> m = ok();
        m.put("apply_num", st.joined(a.id));
        m.put("impose_num", a.num);
        m.put("ys_money", Store.money(received(a)));
        m.put("js_money", Store.money(income(a)));
        m.put("cy_money", Store.money(income(a) - received(a)));
        m.put("state", settleState(a));
        m.put("content", rows);
        return m;
    }

    /** The organiser confirms the ended event's figures: the income goes to the wallet. */
    private Map<String, Object> statement(Req r) {
        Activity a = st.activities.get(r.i("activity_id"));
        if (a == null) {
            return fail(203, "活动不存在");
        }
        if (r.has("user_id") && r.uid() != a.user) {
            return fail(204, "只有发起人可以确认结算");
        }
        if (!ended(a)) {
            return fail(201, "活动结束后才能结算");
        }
        if (a.settle == 5) {
            return fail(202, "该活动已结算");
        }
        for (Order o : ordersOf(a)) {
            if (o.state == 3) {
                return fail(205, "还有未处理的退款申请");
            }
        }
        a.settle = 5;
        User u = st.user(a.user);
        double amount = income(a);
        if (u != null && amount > 0) {
            u.money = Math.round((u.money + amount) * 100) / 100.0;
            MoneyLog l = new MoneyLog();
            l.user = u.id;
            l.title = "活动结算：" + a.name;
            l.money = Store.money(amount);
            l.type = 1;
            l.addtime = Store.now();
            st.moneylogs.add(l);
        }
        return ok("结算已确认");
    }

    // ------------------------------------------------------------ tickets

    private Map<String, Object> paytype(Req r) {
        Map<String, Object> m = ok();
        m.put("paytype", List.of(obj("paytype_id", 1, "name", "支付宝"), obj("paytype_id", 2, "name", "微信支付")));
        return m;
    }

    /**
     * Makes an order. A free event's order is paid at once; a paid one waits for the payment
     * (the payment stand-ins answer unpaid) and fails after 30 minutes.
     */
    private Map<String, Object> getpayorder(Req r) {
        User u = st.user(r.uid());
        if (u == null) {
            return fail(202, "请先登录");
        }
        Activity a = st.activities.get(r.i("activity_id"));
        if (a == null || a.state != 1) {
            return fail(203, "活动不存在");
        }
        if (a.user == u.id) {
            return fail(204, "不能报名自己发起的活动");
        }
        long now = Store.now();
        if (now > a.baostoptime || ended(a)) {
            return fail(205, "报名已截止");
        }
        int n = r.i("num");
        if (n <= 0) {
            return fail(206, "请选择购买张数");
        }
        if (r.s("name").isEmpty() || !r.s("phone").matches("1\\d{10}")) {
            return fail(207, "请填写姓名和正确的手机号");
        }
        int paytype = r.i("paytype_id");
        double total = price(a) * n;
        if (total > 0 && paytype != 1 && paytype != 2) {
            return fail(208, "请选择支付方式");
        }
        int mine = 0;
        int taken = 0;
        for (Order o : ordersOf(a)) {
            int live = o.state == 0 || paid(o) ? o.num - o.tuinum : 0;
            taken += live;
            if (o.user == u.id) {
                mine += live;
            }
        }
        if (a.xiangou > 0 && mine + n > a.xiangou) {
            return fail(209, "每人限购" + a.xiangou + "张");
        }
        if (a.num > 0 && taken + n > a.num) {
            return fail(210, "名额不足，仅剩" + Math.max(0, a.num - taken) + "张");
        }
        Order o = new Order();
        o.id = st.newId();
        o.activity = a.id;
        o.user = u.id;
        o.ordernum = Store.date(now, "yyyyMMddHHmmss") + o.id;
        o.name = r.s("name");
        o.phone = r.s("phone");
        o.num = n;
        o.paytype = paytype;
        o.money = Store.money(total);
        o.addtime = now;
        if (total == 0) {
            o.state = 2;
            o.paytime = now;
        }
        st.orders.put(o.id, o);
        String nonce = Store.md5(o.ordernum + st.random.nextLong()).substring(0, 16);
        String alipay = "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + o.ordernum
                + "&total_amount=" + o.money + "&subject=" + a.name + "&timestamp=" + now;
        Map<String, Object> weixin = obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", "wx" + o.ordernum,
                "noncestr", nonce, "timestamp", str(now), "package", "Sign=WXPay",
                "sign", Store.md5("prepayid=wx" + o.ordernum + "&noncestr=" + nonce + "&timestamp=" + now).toUpperCase());
        Map<String, Object> m = ok(total == 0 ? "报名成功" : "订单已创建，请支付");
        m.put("ordernum", o.ordernum);
        m.put("activity_order_id", str(o.id));
        m.put("alipaypay", alipay);
        m.put("weixinpay", weixin);
        return m;
    }

    private Order byNumber(String ordernum) {
        for (Order o : st.orders.values()) {
            if (o.ordernum.equals(ordernum)) {
                return o;
            }
        }
        return null;
    }

    private Map<String, Object> orderRow(Order o) {
        User u = st.user(o.user);
        return obj("activity_order_id", str(o.id), "ordernum", o.ordernum, "activity_id", str(o.activity),
                "user_id", str(o.user), "name", o.name, "headimg", u == null ? "" : u.headimg, "phone", o.phone,
                "num", str(o.num - o.tuinum), "state", o.state, "money", o.money, "addtime", str(o.addtime),
                "paytime", str(o.paytime), "tuinum", o.state == 3 ? o.tuinum2 : o.tuinum,
                "tuimoney", Store.money(o.tuinum2 * price(st.activities.get(o.activity))),
                "tuitime", str(o.tuitime), "sbeizhu", o.sbeizhu, "jbeizhu", o.jbeizhu);
    }

    private Map<String, Object> orderquery(Req r) {
        Order o = byNumber(r.s("ordernum"));
        if (o == null) {
            o = st.orders.get(r.i("activity_order_id"));
        }
        if (o == null) {
            return fail(201, "订单不存在");
        }
        expire(o);
        Map<String, Object> m = ok();
        m.put("activity_order", orderRow(o));
        return m;
    }

    private Map<String, Object> tuipiao(Req r) {
        Order o = st.orders.get(r.i("activity_order_id"));
        if (o == null || (r.has("user_id") && o.user != r.uid())) {
            return fail(201, "订单不存在");
        }
        Activity a = st.activities.get(o.activity);
        if (a == null || a.istui != 1) {
            return fail(202, "该活动不支持退款");
        }
        if (Store.now() > a.tuistoptime) {
            return fail(203, "已过退款截止时间");
        }
        if (o.state != 2 && o.state != 4 && o.state != 7) {
            return fail(204, o.state == 3 ? "退款申请处理中" : "订单当前不能退款");
        }
        int n = r.i("num");
        if (n <= 0 || n > o.num - o.tuinum) {
            return fail(205, "退款张数不正确");
        }
        o.state = 3;
        o.tuinum2 = n;
        o.sbeizhu = r.s("beizhu");
        o.jbeizhu = "";
        o.tuitime = Store.now();
        return ok("退款申请已提交");
    }

    private Map<String, Object> tuiorderlist(Req r) {
        Activity a = st.activities.get(r.i("activity_id"));
        if (a == null) {
            return fail(203, "活动不存在");
        }
        if (r.has("user_id") && r.uid() != a.user) {
            return fail(204, "只有发起人可以处理退款");
        }
        List<Object> rows = new ArrayList<>();
        for (Order o : ordersOf(a)) {
            if (o.state == 3) {
                rows.add(orderRow(o));
            }
        }
        Map<String, Object> m = ok();
        m.put("activity_order", rows);
        return m;
    }

    /** The organiser answers a refund request: state 1 agree (num tickets), 2 refuse (beizhu). */
    private Map<String, Object> agreeorder(Req r) {
        Order o = st.orders.get(r.i("activity_order_id"));
        if (o == null || (r.has("user_id") && o.user != r.uid())) {
            return fail(201, "订单不存在");
        }
        if (o.state != 3) {
            return fail(202, "该订单没有待处理的退款");
        }
        if (r.i("state") == 1) {
            int n = r.has("num") ? r.i("num") : o.tuinum2;
            if (n <= 0 || n > o.tuinum2) {
                n = o.tuinum2;
            }
            o.tuinum += n;
            o.tuinum2 = 0;
            o.state = 4;
            o.jbeizhu = "";
            return ok("已同意退款");
        }
        if (r.i("state") == 2) {
            if (r.s("beizhu").isEmpty()) {
                return fail(203, "请填写拒绝原因");
            }
            o.tuinum2 = 0;
            o.state = 7;
            o.jbeizhu = r.s("beizhu");
            return ok("已拒绝退款");
        }
        return fail(204, "参数错误");
    }
}

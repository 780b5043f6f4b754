// Part of the stand-in for the app's backend (the App/index and App/member HTTP API): the in-memory state, its seed and shared reply pieces.
package server;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Everything the stand-in knows, tied together: users, follows, shops, wines, dishes, content and
 * comments, likes, collections, events and orders, members and coupons, wallet, messages, uploads.
 * Loaded from the class-path seed /server/seed.json. Callers hold the lock on this object.
 */
final class Store {

    static final double DEFAULT_LAT = 31.230416;
    static final double DEFAULT_LON = 121.473701;
    static final String[] MEMBER_LEVELS = {"", "普通会员", "白金会员", "黄金会员", "钻石会员"};
    static final int[] MEMBER_LEVEL_INTEGRAL = {0, 0, 200, 1000, 3000};
    static final String[] SHOP_TYPES = {"", "商店", "餐厅", "会所", "酒吧", "商行", "专卖店", "达人"};

    // ------------------------------------------------------------ entities (seed keys = fields)

    static final class Pic {
        int type = 1;
        String filepath = "";

        Pic() {
        }

        Pic(int type, String filepath) {
            this.type = type;
            this.filepath = filepath;
        }
    }

    static final class User {
        int id;
        String phone = "";
        String name = "";
        String headimg = "";
        String sex = "1";
        String age = "";
        String address = "";
        String content = "";
        int usertype;
        int level = 1;
        int shop;
        String wxopenid = "";
        String qqopenid = "";
        String password = "";
        String paypassword = "";
        String invite = "";
        double money;
        String authname = "";
        String idnum = "";
        String idpic = "";
        String idpicb = "";
        boolean online;
        long addtime;
        long msgread;
        long zanread;
        long informread;
        List<String> searches = new ArrayList<>();
    }

    static final class City {
        int provid;
        String province = "";
        int cityid;
        String city = "";
        String ename = "";
        String letter = "";
        double lat;
        double lon;
        List<Area> areas = new ArrayList<>();
    }

    static final class Area {
        int areaid;
        String area = "";
        double lat;
        double lon;
        List<Street> streets = new ArrayList<>();
    }

    static final class Street {
        int streetid;
        String street = "";
        double lat;
        double lon;
    }

    static final class Shop {
        int id;
        String shopname = "";
        String enname = "";
        String shoplogo = "";
        int type = 1;
        String tell = "";
        String address = "";
        double lat;
        double lon;
        int provid;
        int cityid;
        int areaid;
        int streetid;
        String average = "";
        int owner;
        String businesstime_ids = "10:00-22:00";
        String shopserver_ids = "";
        List<Pic> pics = new ArrayList<>();
        int recommend;
        int category;
        String contacts = "";
        long addtime;
    }

    static final class GoodsClass {
        int id;
        String classname = "";
        String gico = "";
    }

    static final class Goods {
        int id;
        int shop;
        String goodsname = "";
        String enname = "";
        String year = "";
        String origin = "";
        String capacity = "";
        String degree = "";
        String level = "";
        String clevel = "";
        String color = "";
        String price = "";
        String stock = "";
        String goodsclass = "";
        String varieties = "";
        String isname = "";
        String smell = "";
        String taste = "";
        String temperature = "";
        String content = "";
        String chateauname = "";
        List<String> pics = new ArrayList<>();
        /** Video addresses, listed after the pictures as type 2 media. */
        List<String> videos = new ArrayList<>();
        String dishes = "";
        Map<String, String> scorings = new LinkedHashMap<>();
        String top = "1";
        String grounding = "1";
        long addtime;
    }

    static final class DishClass {
        int id;
        String classname = "";
        String gico = "";
    }

    static final class Dish {
        int id;
        int shop;
        int dishesclass;
        String dishesname = "";
        String logo = "";
        String price = "";
        String content = "";
        boolean zhaopai;
        boolean tuijian;
        List<Pic> pics = new ArrayList<>();
        long addtime;
    }

    /** An article (type 1) or a dynamic (type 2). */
    static final class News {
        int id;
        int user;
        int type = 2;
        String title = "";
        String content = "";
        String logo = "";
        List<String> pics = new ArrayList<>();
        String address = "";
        double lat;
        double lon;
        String at = "";
        long addtime;
        int hit;
    }

    static final class Video {
        int id;
        int user;
        int goods;
        String title = "";
        String url = "";
        String logo = "";
        long addtime;
        int hit;
    }

    /**
     * A comment of any kind ("goods", "shop", "news", "video", "activity") on object. For goods
     * and shop a talk with pid 0 is itself a wine note or a shop review; the others' pid-0 talks
     * are top-level comments.
     */
    static final class Talk {
        int id;
        String kind = "";
        int object;
        int pid;
        int user;
        String content = "";
        List<String> pics = new ArrayList<>();
        int star;
        List<Map<String, String>> attribute = new ArrayList<>();
        String at = "";
        int istop;
        long addtime;
        int hit;
    }

    static final class Activity {
        int id;
        int user;
        int shop;
        String name = "";
        String content = "";
        String logo = "";
        String jianjie = "";
        String phone = "";
        int type;
        String typename = "";
        long startdate;
        long enddate;
        long baostoptime;
        long tuistoptime;
        long addtime;
        String money = "0";
        int num;
        int xiangou;
        int istui;
        int addr;
        double lat;
        double lon;
        String address = "";
        /** -2 draft, 1 live (submitted events are live at once: the app has no event review). */
        int state = 1;
        /** Settlement: 0 none, 4 confirmed by the organiser, 5 settled into the wallet. */
        int settle;
        int hit;
    }

    static final class Order {
        int id;
        int activity;
        int user;
        String ordernum = "";
        String name = "";
        String phone = "";
        int num;
        int tuinum;
        int tuinum2;
        /** 0 unpaid, 2 paid, 3 refund requested, 4 refunded, 5 closed, 7 refund refused. */
        int state;
        int paytype;
        String money = "0";
        long addtime;
        long paytime;
        long tuitime;
        String sbeizhu = "";
        String jbeizhu = "";
    }

    static final class Address {
        int id;
        int user;
        String name = "";
        String address = "";
        String img = "";
        int provid;
        int cityid;
        int areaid;
    }

    static final class Follow {
        int from;
        int to;
        long time;
    }

    static final class Discount {
        int id;
        int shop;
        String name = "";
        int type = 1;
        String man = "";
        String jian = "";
        int force = 1;
        int plus;
        int level = 1;
        long startdate;
        long enddate;
        List<String> explain = new ArrayList<>();
    }

    static final class Member {
        int user;
        int shop;
        int integral;
        long addtime;
    }

    static final class Draw {
        int id;
        int discount;
        int user;
        boolean used;
        long addtime;
        long usetime;
    }

    static final class Inform {
        int id;
        int user;
        String content = "";
        int shop;
        int type;
        long addtime;
    }

    static final class Account {
        int id;
        int user;
        String account = "";
        String name = "";
    }

    static final class MoneyLog {
        int user;
        String title = "";
        String money = "";
        int type;
        long addtime;
    }

    /** A shop application or edit awaiting review (saveShopInterim). */
    static final class Interim {
        int id;
        int user;
        int shop;
        int merchant;
        String shopname = "";
        int type = 1;
        String shoplogo = "";
        String businesstime_ids = "";
        String tell = "";
        int provid;
        int cityid;
        int areaid;
        int streetid;
        String address = "";
        String average = "";
        String shopserver_ids = "";
        String pics = "";
        /** 1 or 4 pending, 2 saved, 3 published, 5 passed, -1 rejected. */
        int state;
        long addtime;
    }

    /** A collected (type 1) or browsed (type 2) wine or shop. */
    static final class Collect {
        int id;
        int user;
        int type;
        int goods;
        int shop;
        long time;
    }

    /** A circle favourite: ctype 1 article, 2 dynamic, 4 note, 5 activity, 6 video. */
    static final class CircleFav {
        int id;
        int user;
        int ctype;
        int comm;
        long time;
    }

    static final class Like {
        String kind;
        int target;
        int user;
        long time;
    }

    static final class Sms {
        String code;
        long time;
    }

    static final class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class AppVersion {
        int version;
        String title = "";
        String content = "";
        String url = "";
    }

    /** The seed file's shape. */
    static final class Seed {
        List<City> cities = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Shop> shops = new ArrayList<>();
        List<GoodsClass> goodsclasses = new ArrayList<>();
        List<Goods> goods = new ArrayList<>();
        List<DishClass> dishclasses = new ArrayList<>();
        List<Dish> dishes = new ArrayList<>();
        List<News> news = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
        List<Talk> talks = new ArrayList<>();
        List<Activity> activities = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        List<Follow> follows = new ArrayList<>();
        List<Discount> discounts = new ArrayList<>();
        List<Member> members = new ArrayList<>();
        List<MoneyLog> moneylogs = new ArrayList<>();
        List<Inform> informs = new ArrayList<>();
        List<Account> accounts = new ArrayList<>();
        List<Like> likes = new ArrayList<>();
        Map<String, Integer> hotwords = new LinkedHashMap<>();
        List<Map<String, String>> banners = new ArrayList<>();
        AppVersion app = new AppVersion();
    }

    // ------------------------------------------------------------ tables

    final String base;
    final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    final List<City> cities;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Shop> shops = new LinkedHashMap<>();
    final List<GoodsClass> goodsclasses;
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final List<DishClass> dishclasses;
    final Map<Integer, Dish> dishes = new LinkedHashMap<>();
    final Map<Integer, News> news = new LinkedHashMap<>();
    final Map<Integer, Video> videos = new LinkedHashMap<>();
    final Map<Integer, Talk> talks = new LinkedHashMap<>();
    final Map<Integer, Activity> activities = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final List<Follow> follows;
    final Map<Integer, Discount> discounts = new LinkedHashMap<>();
    final List<Member> members;
    final Map<Integer, Draw> draws = new LinkedHashMap<>();
    final List<Map<String, Object>> consumes = new ArrayList<>();
    final List<Inform> informs;
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final List<MoneyLog> moneylogs;
    final Map<Integer, Interim> interims = new LinkedHashMap<>();
    final Map<Integer, Collect> collects = new LinkedHashMap<>();
    final Map<Integer, CircleFav> circlefavs = new LinkedHashMap<>();
    final Map<String, Like> likes = new LinkedHashMap<>();
    final Set<String> shields = new HashSet<>();
    final List<Map<String, String>> reports = new ArrayList<>();
    final List<Map<String, String>> opinions = new ArrayList<>();
    final Map<String, Sms> sms = new HashMap<>();
    /** The last code sent to each phone, kept after it is used (for tests and the log). */
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, Integer> hotwords;
    final List<Map<String, String>> banners;
    final Map<String, StoredFile> files = new HashMap<>();
    final AppVersion app;

    Store(String base) throws IOException {
        this.base = base;
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) {
                throw new IOException("class-path resource /server/seed.json is missing");
            }
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Seed pictures are written "@/files/..." and served by this server.
        text = text.replace("\"@/", "\"" + base);
        Seed seed = BackendServer.GSON.fromJson(text, new TypeToken<Seed>() { }.getType());
        cities = seed.cities;
        goodsclasses = seed.goodsclasses;
        dishclasses = seed.dishclasses;
        follows = seed.follows;
        members = seed.members;
        informs = seed.informs;
        moneylogs = seed.moneylogs;
        hotwords = seed.hotwords;
        banners = seed.banners;
        app = seed.app;
        long now = now();
        // The seed's app download is served: a small package holding one note.
        if (app.url.startsWith(base + "files/")) {
            java.io.ByteArrayOutputStream apk = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(apk)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("README.txt"));
                zip.write((app.title + " " + app.content).getBytes(StandardCharsets.UTF_8));
            }
            files.put(app.url.substring(base.length()), new StoredFile("application/vnd.android.package-archive", apk.toByteArray()));
        }
        for (Map<String, String> b : banners) {
            b.put("addtime", str(ago(toInt(b.get("addtime"), 0), now)));
        }
        for (User u : seed.users) {
            users.put(u.id, u);
            u.addtime = u.addtime == 0 ? now - 86400L * 30 : u.addtime;
        }
        for (Shop s : seed.shops) {
            s.addtime = s.addtime == 0 ? now - 86400L * 90 : s.addtime;
            shops.put(s.id, s);
        }
        for (Goods g : seed.goods) {
            g.addtime = g.addtime == 0 ? now - 86400L * 60 + g.id : g.addtime;
            goods.put(g.id, g);
        }
        for (Dish d : seed.dishes) {
            d.addtime = d.addtime == 0 ? now - 86400L * 60 : d.addtime;
        }
        for (Dish d : seed.dishes) {
            dishes.put(d.id, d);
        }
        // Seed times under 10^9 are offsets in seconds from the start (negative = past), so the
        // content stays fresh and the events stay upcoming.
        for (News n : seed.news) {
            n.addtime = ago(n.addtime, now);
            news.put(n.id, n);
        }
        for (Video v : seed.videos) {
            v.addtime = ago(v.addtime, now);
            videos.put(v.id, v);
        }
        for (Talk t : seed.talks) {
            t.addtime = ago(t.addtime, now);
            talks.put(t.id, t);
        }
        for (Activity a : seed.activities) {
            a.addtime = ago(a.addtime, now);
            a.startdate = ago(a.startdate, now);
            a.enddate = ago(a.enddate, now);
            a.baostoptime = ago(a.baostoptime, now);
            a.tuistoptime = ago(a.tuistoptime, now);
            activities.put(a.id, a);
        }
        for (Order o : seed.orders) {
            o.addtime = ago(o.addtime, now);
            o.paytime = ago(o.paytime, now);
            orders.put(o.id, o);
        }
        for (Address a : seed.addresses) {
            addresses.put(a.id, a);
        }
        for (Account a : seed.accounts) {
            accounts.put(a.id, a);
        }
        for (Discount d : seed.discounts) {
            d.startdate = ago(d.startdate, now);
            d.enddate = ago(d.enddate, now);
            discounts.put(d.id, d);
        }
        for (Follow f : follows) {
            f.time = ago(f.time, now);
        }
        for (Inform i : informs) {
            i.addtime = ago(i.addtime, now);
        }
        for (MoneyLog m : moneylogs) {
            m.addtime = ago(m.addtime, now);
        }
        for (Like l : seed.likes) {
            l.time = ago(l.time, now);
            likes.put(l.kind + ":" + l.target + ":" + l.user, l);
        }
        for (User u : users.values()) {
            u.msgread = now - 86400L * 3;
            u.zanread = now - 86400L * 3;
            u.informread = now - 86400L * 3;
        }
    }

    private static long ago(long t, long now) {
        return Math.abs(t) < 1_000_000_000L ? now + t : t;
    }

    /** Counts a search keyword for the hot words and the user's history. */
    void searched(int uid, String keyword) {
        String k = keyword == null ? "" : keyword.trim();
        if (k.isEmpty()) {
            return;
        }
        hotwords.merge(k, 1, Integer::sum);
        User u = user(uid);
        if (u != null) {
            u.searches.remove(k);
            u.searches.add(0, k);
        }
    }

    int newId() {
        return nextId++;
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ------------------------------------------------------------ reply helpers

    static Map<String, Object> ok(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("msg", msg);
        return m;
    }

    static Map<String, Object> ok() {
        return ok("成功");
    }

    static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    /** A JSON object from key, value pairs; null values become "". */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> put(Map<String, Object> m, Object... kv) {
        m.putAll(obj(kv));
        return m;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(1, page) - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int toInt(String s, int dflt) {
        if (s == null) {
            return dflt;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return dflt;
            }
        }
    }

    static double toDouble(String s, double dflt) {
        if (s == null) {
            return dflt;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String str(long v) {
        return String.valueOf(v);
    }

    static List<Integer> ids(String comma) {
        List<Integer> out = new ArrayList<>();
        for (String p : comma.split("[,，\\s]+")) {
            int v = toInt(p, 0);
            if (v != 0) {
                out.add(v);
            }
        }
        return out;
    }

    static boolean contains(String hay, String kw) {
        return kw.isEmpty() || (hay != null && hay.toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT)));
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String date(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /** "yyyy-MM-dd HH:mm" (or a date, or unix seconds) to unix seconds; 0 when unreadable. */
    static long parseTime(String s) {
        if (s == null || s.trim().isEmpty()) {
            return 0;
        }
        String t = s.trim();
        if (t.matches("\\d{9,}")) {
            return Long.parseLong(t);
        }
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(p, Locale.CHINA).parse(t).getTime() / 1000L;
            } catch (java.text.ParseException ignored) {
                // next pattern
            }
        }
        return 0;
    }

    /** Great-circle distance in metres. */
    static int juli(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (int) Math.round(2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    static double lat(BackendServer.Req r) {
        return r.d("latitude", r.d("lat", DEFAULT_LAT));
    }

    static double lon(BackendServer.Req r) {
        return r.d("longitude", r.d("lon", DEFAULT_LON));
    }

    static <T> List<T> filter(Collection<T> all, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : all) {
            if (p.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    /** Newest first, by a key. */
    static <T> List<T> newest(List<T> list, java.util.function.ToLongFunction<T> time) {
        list.sort((a, b) -> Long.compare(time.applyAsLong(b), time.applyAsLong(a)));
        return list;
    }

    String code6() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    /** Checks and uses up the SMS code last sent to the phone (valid for 10 minutes). */
    boolean checkSms(String phone, String code) {
        Sms s = sms.get(phone);
        if (s == null || code == null || !s.code.equals(code.trim()) || now() - s.time > 600) {
            return false;
        }
        sms.remove(phone);
        return true;
    }

    /** Keeps an uploaded file and answers its absolute URL. */
    String storeFile(String folder, String filename, String contentType, byte[] bytes) {
        String ext = "";
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        if (dot >= 0 && filename.length() - dot <= 6) {
            ext = filename.substring(dot).toLowerCase(Locale.ROOT).replaceAll("[^.a-z0-9]", "");
        }
        if (ext.isEmpty()) {
            ext = contentType != null && contentType.contains("png") ? ".png"
                    : contentType != null && contentType.contains("mp4") ? ".mp4" : ".jpg";
        }
        String path = "files/" + folder + "/" + newId() + ext;
        files.put(path, new StoredFile(contentType == null || contentType.isEmpty()
                ? "application/octet-stream" : contentType, bytes));
        return base + path;
    }

    /** The bytes this server serves at url (an upload or a drawn seed picture); null for others. */
    byte[] servedBytes(String url) {
        if (url == null || !url.startsWith(base + "files/")) {
            return null;
        }
        String path = BackendServer.decode(url.substring(base.length()));
        StoredFile f = files.get(path);
        if (f != null) {
            return f.bytes;
        }
        try {
            return path.matches(".*\\.(png|jpg|jpeg)") ? BackendServer.picture(path) : null;
        } catch (IOException e) {
            return null;
        }
    }

    // ------------------------------------------------------------ lookups and derived values

    User user(int id) {
        return users.get(id);
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    boolean follows(int from, int to) {
        for (Follow f : follows) {
            if (f.from == from && f.to == to) {
                return true;
            }
        }
        return false;
    }

    int fansCount(int uid) {
        return filter(follows, f -> f.to == uid).size();
    }

    int followCount(int uid) {
        return filter(follows, f -> f.from == uid).size();
    }

    boolean liked(String kind, int target, int uid) {
        return likes.containsKey(kind + ":" + target + ":" + uid);
    }

    List<Like> likesOf(String kind, int target) {
        return filter(likes.values(), l -> l.kind.equals(kind) && l.target == target);
    }

    int likeCount(String kind, int target) {
        return likesOf(kind, target).size();
    }

    /** Toggles a like; answers {state, zan} as the zan calls do. */
    Map<String, Object> toggleLike(String kind, int target, int uid) {
        String key = kind + ":" + target + ":" + uid;
        int state;
        if (likes.remove(key) != null) {
            state = 0;
        } else {
            Like l = new Like();
            l.kind = kind;
            l.target = target;
            l.user = uid;
            l.time = now();
            likes.put(key, l);
            state = 1;
        }
        Map<String, Object> m = ok(state == 1 ? "点赞成功" : "已取消点赞");
        m.put("state", state);
        m.put("zan", likeCount(kind, target));
        return m;
    }

    /** The likers' avatars, newest first: head[]{headimg, user_id}. */
    List<Object> heads(String kind, int target) {
        List<Like> ls = newest(likesOf(kind, target), l -> l.time);
        List<Object> out = new ArrayList<>();
        for (Like l : ls) {
            User u = user(l.user);
            if (u != null) {
                out.add(obj("user_id", str(u.id), "headimg", u.headimg));
            }
        }
        return out;
    }

    boolean circleFaved(int uid, int ctype, int comm) {
        for (CircleFav f : circlefavs.values()) {
            if (f.user == uid && f.ctype == ctype && f.comm == comm) {
                return true;
            }
        }
        return false;
    }

    boolean shielded(int uid, String wtype, int id, int author) {
        return uid != 0 && (shields.contains(uid + ":" + wtype + ":" + id) || shields.contains(uid + ":user:" + author));
    }

    Member member(int uid, int shop) {
        for (Member m : members) {
            if (m.user == uid && m.shop == shop) {
                return m;
            }
        }
        return null;
    }

    static int memberLevel(int integral) {
        int level = 1;
        for (int i = 1; i < MEMBER_LEVEL_INTEGRAL.length; i++) {
            if (integral >= MEMBER_LEVEL_INTEGRAL[i]) {
                level = i;
            }
        }
        return level;
    }

    int unusedDraws(int uid) {
        return filter(draws.values(), d -> d.user == uid && !d.used).size();
    }

    int collectCount(int uid, int type) {
        return filter(collects.values(), c -> c.user == uid && c.type == type).size();
    }

    City city(int cityid) {
        for (City c : cities) {
            if (c.cityid == cityid) {
                return c;
            }
        }
        return null;
    }

    Area area(int areaid) {
        for (City c : cities) {
            for (Area a : c.areas) {
                if (a.areaid == areaid) {
                    return a;
                }
            }
        }
        return null;
    }

    Street street(int streetid) {
        for (City c : cities) {
            for (Area a : c.areas) {
                for (Street s : a.streets) {
                    if (s.streetid == streetid) {
                        return s;
                    }
                }
            }
        }
        return null;
    }

    String provinceName(int provid) {
        for (City c : cities) {
            if (c.provid == provid) {
                return c.province;
            }
        }
        return "";
    }

    /** Open now, from "HH:mm-HH:mm" opening hours. */
    static int isOpen(String hours) {
        try {
            String[] p = hours.replace("：", ":").split("[-~—至]");
            LocalTime from = LocalTime.parse(pad(p[0].trim()));
            LocalTime to = LocalTime.parse(pad(p[1].trim()));
            LocalTime t = LocalTime.now();
            boolean open = from.isBefore(to) ? !t.isBefore(from) && t.isBefore(to) : !t.isBefore(from) || t.isBefore(to);
            return open ? 1 : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String pad(String hm) {
        return hm.length() == 4 ? "0" + hm : hm;
    }

    // ------------------------------------------------------------ shared reply pieces

    static List<Object> filepaths(List<String> urls) {
        List<Object> out = new ArrayList<>();
        for (String u : urls) {
            out.add(obj("filepath", u));
        }
        return out;
    }

    static List<Object> typedPics(List<Pic> pics) {
        List<Object> out = new ArrayList<>();
        for (Pic p : pics) {
            out.add(obj("type", p.type, "filepath", p.filepath));
        }
        return out;
    }

    /** The full user record (UserInfoBean) as seen by viewer. */
    Map<String, Object> userInfo(User u, int viewer) {
        Shop shop = shops.get(u.shop);
        Map<String, Object> m = obj("user_id", str(u.id), "name", u.name, "headimg", u.headimg, "sex", u.sex,
                "address", u.address, "content", u.content, "phone", u.phone, "usertype", u.usertype,
                "level_id", u.level, "levelname", str(u.level), "member_card", unusedDraws(u.id),
                "shop_id", shop == null ? "" : str(shop.id), "shoptype_id", shop == null ? 0 : shop.type,
                "isfollow", follows(viewer, u.id) ? 1 : 0, "wxopenid", u.wxopenid, "qqopenid", u.qqopenid,
                "money", money(u.money), "hasauth", u.idnum.isEmpty() ? 2 : 1,
                "addtime", str(u.addtime),
                "show", obj("collection", collectCount(u.id, 1), "history", collectCount(u.id, 2),
                        "fans", fansCount(u.id), "userfollow", followCount(u.id)));
        // An age not given yet is 0 (the profile page shows "未填写").
        m.put("age", u.age.matches("\\d{1,3}") ? Integer.parseInt(u.age) : 0);
        return m;
    }

    /** A user row in lists (UserInfoListItemBean). */
    Map<String, Object> userItem(User u, int viewer) {
        return obj("user_id", str(u.id), "name", u.name, "headimg", u.headimg, "sex", u.sex,
                "content", u.content, "isfollow", follows(viewer, u.id) ? 1 : 0, "levelname", str(u.level),
                "level_id", u.level, "usertype", u.usertype, "fans", fansCount(u.id));
    }

    /** Author keys merged into content rows. */
    Map<String, Object> author(Map<String, Object> m, int uid, int viewer) {
        User u = user(uid);
        if (u == null) {
            u = new User();
            u.id = uid;
        }
        return put(m, "user_id", str(u.id), "name", u.name, "headimg", u.headimg, "levelname", str(u.level),
                "usertype", u.usertype, "isfollow", follows(viewer, u.id) ? 1 : 0, "user_content", u.content);
    }

    /** The shop's live events, as the shop rows carry them. */
    List<Object> shopActivities(Shop s, int viewer) {
        List<Object> out = new ArrayList<>();
        long now = now();
        for (Activity a : activities.values()) {
            if (a.state == 1 && a.enddate > now && (a.shop == s.id || (s.owner != 0 && a.user == s.owner))) {
                out.add(obj("activity_id", a.id, "name", a.name, "bgpic", a.logo, "typename", a.typename,
                        "money", a.money, "num", a.num, "hasjoin", joined(a.id),
                        "startdate", str(a.startdate), "enddate", str(a.enddate), "jianjie", a.jianjie));
            }
        }
        return out;
    }

    /** Goods per class in a shop: goodscount[]{classname, goodsclass_id, goodscount}. */
    List<Object> goodsCount(Shop s) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Goods g : goods.values()) {
            if (g.shop == s.id && "1".equals(g.grounding)) {
                counts.merge(g.goodsclass, 1, Integer::sum);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            GoodsClass gc = goodsClass(e.getKey());
            out.add(obj("classname", e.getKey(), "goodsclass_id", gc == null ? "" : str(gc.id),
                    "gico", gc == null ? "" : gc.gico, "goodscount", str(e.getValue())));
        }
        // The two counts that the shop rows and headers show (no class of their own: no id).
        out.add(obj("classname", "名庄酒", "goodsclass_id", "", "gico", "", "goodscount", str(famousCount(s))));
        out.add(obj("classname", "精品酒", "goodsclass_id", "", "gico", "", "goodscount", str(fineCount(s))));
        return out;
    }

    /** Wines on sale from a famous chateau (isname). */
    int famousCount(Shop s) {
        return filter(goods.values(), g -> g.shop == s.id && "1".equals(g.grounding)
                && (g.isname.equals("是") || g.isname.equals("1"))).size();
    }

    /** Fine wines on sale: 500 yuan and over. */
    int fineCount(Shop s) {
        return filter(goods.values(), g -> g.shop == s.id && "1".equals(g.grounding)
                && toDouble(g.price, 0) >= 500).size();
    }

    GoodsClass goodsClass(String name) {
        for (GoodsClass gc : goodsclasses) {
            if (gc.classname.equals(name)) {
                return gc;
            }
        }
        return null;
    }

    /** Tickets sold (paid, not refunded) for an event. */
    int joined(int activity) {
        int n = 0;
        for (Order o : orders.values()) {
            if (o.activity == activity && o.state != 0 && o.state != 5 && o.state != -1) {
                n += o.num - o.tuinum;
            }
        }
        return n;
    }

    /** A shop row (ShopsBean). */
    Map<String, Object> shopRow(Shop s, double lat, double lon, int viewer) {
        User owner = user(s.owner);
        Map<String, Object> m = obj("shop_id", str(s.id), "shopname", s.shopname, "enname", s.enname,
                "shoplogo", s.shoplogo, "headimg", owner == null ? s.shoplogo : owner.headimg,
                "shoptype_id", s.type, "stypename", SHOP_TYPES[Math.min(Math.max(s.type, 0), 7)],
                "address", s.address, "average", s.average, "juli", juli(lat, lon, s.lat, s.lon),
                "latitude", String.valueOf(s.lat), "longitude", String.valueOf(s.lon),
                "isopen", isOpen(s.businesstime_ids), "recommend", s.recommend, "category", s.category,
                "tell", s.tell, "cityid", str(s.cityid), "areaid", str(s.areaid),
                "goodscount", goodsCount(s), "activity", shopActivities(s, viewer),
                "collectioned", collected(viewer, 0, s.id) ? 1 : 0, "pin", shopTalks(s.id).size());
        return m;
    }

    List<Talk> shopTalks(int shop) {
        return filter(talks.values(), t -> t.kind.equals("shop") && t.object == shop && t.pid == 0);
    }

    boolean collected(int uid, int goodsId, int shopId) {
        for (Collect c : collects.values()) {
            if (c.user == uid && c.type == 1 && c.goods == goodsId && c.shop == shopId) {
                return true;
            }
        }
        return false;
    }

    /** Appends a browse-history row (type 2), moving an older one for the same thing to the top. */
    void history(int uid, int goodsId, int shopId) {
        if (uid == 0 || user(uid) == null) {
            return;
        }
        collects.values().removeIf(c -> c.user == uid && c.type == 2 && c.goods == goodsId && c.shop == shopId);
        Collect c = new Collect();
        c.id = newId();
        c.user = uid;
        c.type = 2;
        c.goods = goodsId;
        c.shop = shopId;
        c.time = now();
        collects.put(c.id, c);
    }

    /** Attribute rows of a wine: attname + values[]{value}. */
    static List<Object> wineAttributes(Goods g) {
        List<Object> out = new ArrayList<>();
        String[][] rows = {{"1", "葡萄品种", g.varieties}, {"2", "产地", g.origin}, {"3", "类型", g.goodsclass},
                {"4", "酒精度", g.degree}, {"5", "容量", g.capacity}};
        for (String[] r : rows) {
            List<Object> values = new ArrayList<>();
            for (String v : r[2].split("[,，、/]")) {
                if (!v.trim().isEmpty()) {
                    values.add(obj("value", v.trim(), "value_id", r[0], "logo", ""));
                }
            }
            out.add(obj("attribute_id", Integer.parseInt(r[0]), "attname", r[1], "values", values));
        }
        return out;
    }

    List<Object> goodsPics(Goods g) {
        List<Object> out = new ArrayList<>();
        for (String p : g.pics) {
            out.add(obj("type", 1, "filepath", p, "goods_id", str(g.id)));
        }
        for (String v : g.videos) {
            out.add(obj("type", 2, "filepath", v, "goods_id", str(g.id)));
        }
        return out;
    }

    String goodsCover(Goods g) {
        return g.pics.isEmpty() ? "" : g.pics.get(0);
    }

    /** Notes on a wine (top-level goods talks). */
    List<Talk> notesOf(int goodsId) {
        return filter(talks.values(), t -> t.kind.equals("goods") && t.object == goodsId && t.pid == 0);
    }

    /** A wine row (GoodsBean); detail adds the heavier parts. */
    Map<String, Object> goodsRow(Goods g, int viewer, double lat, double lon, boolean detail) {
        Shop s = shops.get(g.shop);
        GoodsClass gc = goodsClass(g.goodsclass);
        StringBuilder sc = new StringBuilder();
        for (Map.Entry<String, String> e : g.scorings.entrySet()) {
            sc.append(sc.length() == 0 ? "" : ",").append("{").append(e.getKey()).append(":").append(e.getValue()).append("}");
        }
        Map<String, Object> m = obj("goods_id", str(g.id), "goodsname", g.goodsname, "enname", g.enname,
                "year", g.year, "origin", g.origin, "capacity", g.capacity, "degree", g.degree, "level", g.level,
                "clevel", g.clevel, "color", g.color, "price", g.price, "stock", g.stock,
                "goodsclass", g.goodsclass, "classname", g.goodsclass, "goodsclass_id", gc == null ? "" : str(gc.id),
                "varieties", g.varieties, "isname", g.isname, "smell", g.smell, "taste", g.taste,
                "temperature", g.temperature, "content", g.content, "chateauname", g.chateauname,
                "chateau", obj("chateauname", g.chateauname, "logo", "", "filepath", ""),
                "filepath", goodsCover(g), "filepaths", new ArrayList<>(g.pics), "pic", goodsPics(g),
                "dishesclass_ids", g.dishes, "shop_id", str(g.shop), "top", g.top, "istop", g.top,
                "grounding", g.grounding, "scorings", sc.toString(), "addtime", str(g.addtime),
                "pin", str(notesOf(g.id).size()), "collect_num", filter(collects.values(),
                        c -> c.type == 1 && c.goods == g.id).size(),
                "collectioned", collected(viewer, g.id, 0) ? 1 : 0,
                "juli", s == null ? "" : String.valueOf(juli(lat, lon, s.lat, s.lon)), "sourceType", 0);
        m.put("attribute", wineAttributes(g));
        m.put("othermessage", obj("temperature", g.temperature, "colour", g.color, "fragran", g.smell,
                "flavour", g.taste, "food", g.dishes, "pz", g.varieties));
        if (detail) {
            m.put("scoringlist", scoringList(g));
            List<Object> dc = new ArrayList<>();
            for (String name : g.dishes.split(",")) {
                for (DishClass d : dishclasses) {
                    if (d.classname.equals(name.trim())) {
                        dc.add(obj("dishesclass_id", d.id, "classname", d.classname, "gico", d.gico));
                    }
                }
            }
            m.put("dishesclass", dc);
            List<Object> others = new ArrayList<>();
            for (Goods o : goods.values()) {
                if (o.id != g.id && "1".equals(o.grounding) && !g.chateauname.isEmpty()
                        && o.chateauname.equals(g.chateauname) && others.size() < 6) {
                    others.add(obj("goods_id", str(o.id), "goodsname", o.goodsname, "price", o.price,
                            "year", o.year, "pic", goodsPics(o)));
                }
            }
            m.put("chateaugoods", others);
            if (s != null) {
                Member mb = member(viewer, s.id);
                int lv = mb == null ? 0 : memberLevel(mb.integral);
                List<Talk> shopNotes = shopTalks(s.id);
                double avg = 0;
                for (Talk t : shopNotes) {
                    avg += t.star;
                }
                avg = shopNotes.isEmpty() ? 0 : avg / shopNotes.size();
                m.put("usershop", obj("shopname", s.shopname, "shop_state", mb == null ? 0 : 1, "uplevel", lv,
                        "up_levelname", lv == 0 ? "" : MEMBER_LEVELS[lv], "discount", shopDiscountBeans(s, viewer),
                        "mark", obj("talk_num", shopNotes.size(), "talk_mark", Math.round(avg * 10) / 10.0,
                                "talk_star_level", (int) Math.round(avg))));
            }
        }
        return m;
    }

    /** Scores of every vintage of this wine (same name): systems, years and per-year scores. */
    Map<String, Object> scoringList(Goods g) {
        List<String> systems = new ArrayList<>();
        Map<String, Map<String, String>> byYear = new java.util.TreeMap<>();
        for (Goods o : goods.values()) {
            if (!o.goodsname.equals(g.goodsname)) {
                continue;
            }
            Map<String, String> row = byYear.computeIfAbsent(o.year, y -> new LinkedHashMap<>());
            row.put("year", o.year);
            for (Map.Entry<String, String> e : o.scorings.entrySet()) {
                if (!systems.contains(e.getKey())) {
                    systems.add(e.getKey());
                }
                row.put(e.getKey(), e.getValue());
            }
        }
        return obj("systems", systems, "years", String.join(",", byYear.keySet()),
                "scorings", new ArrayList<>(byYear.values()));
    }

    /** The shop's coupons as DiscountBean rows for the viewer. */
    List<Object> shopDiscountBeans(Shop s, int viewer) {
        List<Object> out = new ArrayList<>();
        for (Discount d : discounts.values()) {
            if (d.shop == s.id && d.enddate > now()) {
                out.add(discountBean(d, null, viewer, DEFAULT_LAT, DEFAULT_LON));
            }
        }
        return out;
    }

    /** A coupon (DiscountBean), optionally as claimed by someone (draw). */
    Map<String, Object> discountBean(Discount d, Draw draw, int viewer, double lat, double lon) {
        Shop s = shops.get(d.shop);
        return obj("draw_id", draw == null ? "" : str(draw.id), "discount_id", str(d.id), "discount_name", d.name,
                "discount_man", d.man, "discount_jian", d.jian, "discount_type", d.type,
                "startdate", str(d.startdate), "enddate", str(d.enddate), "explain", d.explain, "force", d.force,
                "img", draw == null ? "" : base + "files/qr/draw-" + draw.id + ".png",
                "is_user", draw == null ? 0 : draw.used ? 1 : d.enddate <= now() ? 3 : 2, "shop_id", str(d.shop),
                "shopname", s == null ? "" : s.shopname, "shoplogo", s == null ? "" : s.shoplogo,
                "shoptype_id", s == null ? 0 : s.type, "address", s == null ? "" : s.address,
                "juli", s == null ? 0 : juli(lat, lon, s.lat, s.lon));
    }

    /** A coupon as PrivilegeCouponBean; state 1 = can be claimed, 2 = claimed and unused. */
    Map<String, Object> privilegeCoupon(Discount d, int state, int needIntegral) {
        return obj("discount_id", str(d.id), "discount_name", d.name, "discount_type", d.type,
                "discount_man", d.man, "discount_jian", d.jian, "startdate", str(d.startdate),
                "enddate", str(d.enddate), "explain", d.explain, "force", d.force, "plus", d.plus,
                "shop_id", str(d.shop), "state", state, "need_integral", needIntegral, "usershop_level_id", d.level);
    }

    /** A saved address (AddressBean). */
    Map<String, Object> addressBean(Address a) {
        if (a == null) {
            return obj("address_id", "", "name", "", "address", "", "img", "", "provid", "", "province", "",
                    "cityid", "", "city", "", "areaid", "", "area", "");
        }
        City c = city(a.cityid);
        Area ar = area(a.areaid);
        return obj("address_id", str(a.id), "addr_id", str(a.id), "name", a.name, "address", a.address,
                "img", a.img, "provid", str(a.provid), "province", provinceName(a.provid),
                "cityid", str(a.cityid), "city", c == null ? "" : c.city, "areaid", str(a.areaid),
                "area", ar == null ? "" : ar.area);
    }

    /** A system notice to a user. */
    void inform(int uid, String content, int shop, int type) {
        Inform i = new Inform();
        i.id = newId();
        i.user = uid;
        i.content = content;
        i.shop = shop;
        i.type = type;
        i.addtime = now();
        informs.add(i);
    }
}

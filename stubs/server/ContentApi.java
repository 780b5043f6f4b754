// Part of the stand-in for the app's backend (the App/index and App/member HTTP API): wine notes, shop reviews, articles and dynamics, videos, comments and likes, the wine circle feed and its favourites.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import server.BackendServer.Req;
import server.Store.Activity;
import server.Store.CircleFav;
import server.Store.Goods;
import server.Store.News;
import server.Store.Shop;
import server.Store.Talk;
import server.Store.User;
import server.Store.Video;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Store.fail;
import static server.Store.obj;
import static server.Store.ok;
import static server.Store.str;

final class ContentApi {

    /** A comment family: its talk and object id keys and its like kind. */
    enum Kind {
        GOODS("goods", "goods_talk_id", "goods_id", "goodstalk"),
        SHOP("shop", "shop_talk_id", "shop_id", "shoptalk"),
        NEWS("news", "news_talk_id", "news_id", "newstalk"),
        VIDEO("video", "video_talk_id", "video_id", "videotalk"),
        ACTIVITY("activity", "activity_talk_id", "activity_id", "activitytalk");

        final String name;
        final String talkKey;
        final String objectKey;
        final String likeKind;

        Kind(String name, String talkKey, String objectKey, String likeKind) {
            this.name = name;
            this.talkKey = talkKey;
            this.objectKey = objectKey;
            this.likeKind = likeKind;
        }
    }

    private final BackendServer server;
    private final Store st;

    ContentApi(BackendServer server, Store store) {
        this.server = server;
        this.st = store;
    }

    void register() {
        String p = "App/index/";
        // wine notes
        server.route(p + "goodstalk", r -> r.has("goods_talk_id") ? reply(r, Kind.GOODS) : publishNote(r));
        server.route(p + "goodspin", this::goodspin);
        server.route(p + "goodspindetails", this::goodspindetails);
        server.route(p + "mygoodstalk", this::mygoodstalk);
        server.route(p + "goodszan", r -> zanTalk(r, Kind.GOODS));
        server.route(p + "goodstalkdelete", r -> deleteTalk(r, Kind.GOODS));
        server.route(p + "goodstalkistop", r -> topTalk(r, Kind.GOODS));
        // shop reviews
        server.route(p + "shoptalk", r -> r.has("shop_talk_id") ? reply(r, Kind.SHOP) : publishReview(r));
        server.route(p + "shoppin", this::shoppin);
        server.route(p + "shoppindetails", this::shoppindetails);
        server.route(p + "shopzan", r -> zanTalk(r, Kind.SHOP));
        server.route(p + "shoptalkdelete", r -> deleteTalk(r, Kind.SHOP));
        // articles and dynamics
        server.route(p + "newsadd", this::newsadd);
        server.route(p + "newsdetails", this::newsdetails);
        server.route(p + "newspindetails", r -> pinDetail(r, Kind.NEWS, "talk"));
        server.route(p + "mynews", this::mynews);
        server.route(p + "newszan", this::newszan);
        server.route(p + "newstalk", r -> comment(r, Kind.NEWS));
        server.route(p + "newstalkzan", r -> zanTalk(r, Kind.NEWS));
        server.route(p + "newstalkdelete", r -> deleteTalk(r, Kind.NEWS));
        server.route(p + "newstalkistop", r -> topTalk(r, Kind.NEWS));
        server.route(p + "newsdelete", this::newsdelete);
        // videos
        server.route(p + "videoadd", this::videoadd);
        server.route(p + "videodetails", this::videodetails);
        server.route(p + "videopindetails", r -> pinDetail(r, Kind.VIDEO, "talk"));
        server.route(p + "my_video", this::myVideo);
        server.route(p + "videozan", this::videozan);
        server.route(p + "videotask", r -> comment(r, Kind.VIDEO));
        server.route(p + "videotalkzan", r -> zanTalk(r, Kind.VIDEO));
        server.route(p + "videotalkdelete", r -> deleteTalk(r, Kind.VIDEO));
        server.route(p + "videotalkistop", r -> topTalk(r, Kind.VIDEO));
        server.route(p + "videodelete", this::videodelete);
        server.route(p + "get_videourl", this::parseVideo);
        server.route("user/q_get_video", this::parseVideo);
        // circle
        server.route(p + "winering", this::winering);
        server.route(p + "searchWinering", this::searchWinering);
        server.route(p + "shield_winering", this::shield);
        server.route(p + "report", this::report);
        server.route(p + "collectionwine", this::collectionwine);
        server.route(p + "winecollection", this::winecollection);
        server.route(p + "deletewinecollect", this::deletewinecollect);
        server.route(p + "recommend", this::recommend);
    }

    // ------------------------------------------------------------ request decoding

    /** Picture URLs from a {"talkpic":[{"filepath":..}]} / {"newspic":..} string, a JSON array or a comma list. */
    static List<String> picList(String raw) {
        List<String> out = new ArrayList<>();
        if (raw == null || raw.trim().isEmpty()) {
            return out;
        }
        try {
            JsonElement el = JsonParser.parseString(raw.trim());
            JsonArray arr = null;
            if (el.isJsonArray()) {
                arr = el.getAsJsonArray();
            } else if (el.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonArray()) {
                        arr = e.getValue().getAsJsonArray();
                    }
                }
            }
            if (arr != null) {
                for (JsonElement e : arr) {
                    if (e.isJsonObject() && e.getAsJsonObject().has("filepath")) {
                        out.add(e.getAsJsonObject().get("filepath").getAsString());
                    } else if (e.isJsonPrimitive()) {
                        out.add(e.getAsString());
                    }
                }
            }
            return out;
        } catch (RuntimeException notJson) {
            for (String s : raw.split(",")) {
                if (s.trim().startsWith("http")) {
                    out.add(s.trim());
                }
            }
            return out;
        }
    }

    /** [{"name":..,"value":..}] as sent in attribute. */
    static List<Map<String, String>> attributes(String raw) {
        List<Map<String, String>> out = new ArrayList<>();
        try {
            JsonElement el = JsonParser.parseString(raw.trim());
            if (el.isJsonArray()) {
                for (JsonElement e : el.getAsJsonArray()) {
                    if (e.isJsonObject()) {
                        JsonObject o = e.getAsJsonObject();
                        Map<String, String> m = new java.util.LinkedHashMap<>();
                        m.put("name", o.has("name") ? o.get("name").getAsString() : "");
                        m.put("value", o.has("value") ? o.get("value").getAsString() : "");
                        out.add(m);
                    }
                }
            }
        } catch (RuntimeException ignored) {
            // not an attribute list: none
        }
        return out;
    }

    private String atNames(String at) {
        List<String> names = new ArrayList<>();
        for (int id : Store.ids(at)) {
            User u = st.user(id);
            if (u != null) {
                names.add(u.name);
            }
        }
        return String.join(",", names);
    }

    private static Map<String, Object> noUser() {
        return fail(202, "请先登录");
    }

    // ------------------------------------------------------------ comments, shared by every kind

    List<Talk> children(Talk t) {
        return Store.filter(st.talks.values(), c -> c.pid == t.id);
    }

    List<Talk> descendants(Talk t) {
        List<Talk> out = new ArrayList<>();
        List<Talk> todo = new ArrayList<>(children(t));
        while (!todo.isEmpty()) {
            Talk c = todo.remove(0);
            out.add(c);
            todo.addAll(children(c));
        }
        out.sort(Comparator.comparingLong(c -> c.addtime));
        return out;
    }

    /** The author of the thing a comment thread hangs on (may pin and delete its comments). */
    int threadOwner(Talk t) {
        switch (t.kind) {
            case "news":
                return st.news.containsKey(t.object) ? st.news.get(t.object).user : 0;
            case "video":
                return st.videos.containsKey(t.object) ? st.videos.get(t.object).user : 0;
            case "activity":
                return st.activities.containsKey(t.object) ? st.activities.get(t.object).user : 0;
            default:
                Talk cur = t;
                while (cur != null && cur.pid != 0) {
                    cur = st.talks.get(cur.pid);
                }
                return cur == null ? 0 : cur.user;
        }
    }

    private static Kind kind(String name) {
        for (Kind k : Kind.values()) {
            if (k.name.equals(name)) {
                return k;
            }
        }
        return Kind.NEWS;
    }

    /** One comment row (TalksBeanX / ShoppinBean and friends); replies nested when asked. */
    Map<String, Object> talkRow(Talk t, int viewer, boolean withReplies) {
        Kind k = kind(t.kind);
        Talk parent = st.talks.get(t.pid);
        User pu = parent == null ? null : st.user(parent.user);
        Map<String, Object> m = obj("object_talk_id", str(t.id), "object_id", str(t.object), k.talkKey, str(t.id),
                k.objectKey, str(t.object), "pid", str(t.pid), "content", t.content, "addtime", str(t.addtime),
                "zan", st.likeCount(k.likeKind, t.id), "iszan", st.liked(k.likeKind, t.id, viewer) ? 1 : 0,
                "istop", t.istop, "pin", descendants(t).size(), "talkpic", Store.filepaths(t.pics),
                "at_user_ids", t.at, "at_user_names", atNames(t.at), "pname", pu == null ? "" : pu.name,
                "puser_id", pu == null ? "" : str(pu.id));
        st.author(m, t.user, viewer);
        if (withReplies) {
            List<Object> replies = new ArrayList<>();
            for (Talk c : descendants(t)) {
                replies.add(talkRow(c, viewer, false));
            }
            m.put("talks", replies);
        } else {
            m.put("talks", new ArrayList<>());
        }
        return m;
    }

    /** Top-level comments under (kind, object, pid): pinned first, then newest; each with its replies. */
    List<Object> commentRows(Kind k, int object, int pid, int viewer, int page) {
        List<Talk> top = Store.filter(st.talks.values(), t -> t.kind.equals(k.name) && t.object == object && t.pid == pid);
        top.sort(Comparator.comparingInt((Talk t) -> -t.istop).thenComparingLong(t -> -t.addtime));
        List<Object> rows = new ArrayList<>();
        for (Talk t : Store.page(top, page, 20)) {
            rows.add(talkRow(t, viewer, true));
        }
        return rows;
    }

    /** Number of comments (with replies) on an object. */
    int commentCount(Kind k, int object) {
        return Store.filter(st.talks.values(), t -> t.kind.equals(k.name) && t.object == object).size();
    }

    Talk addTalk(Kind k, int object, int pid, int uid, String content, List<String> pics, String at) {
        Talk t = new Talk();
        t.id = st.newId();
        t.kind = k.name;
        t.object = object;
        t.pid = pid;
        t.user = uid;
        t.content = content;
        t.pics = pics;
        t.at = String.join(",", Store.ids(at).stream().map(String::valueOf).toArray(String[]::new));
        t.addtime = Store.now();
        st.talks.put(t.id, t);
        return t;
    }

    /** A comment or reply: the parent talk id ("" = top level) under its object. */
    Map<String, Object> comment(Req r, Kind k) {
        if (st.user(r.uid()) == null) {
            return noUser();
        }
        if (r.s("content").isEmpty()) {
            return fail(201, "评论不能为空");
        }
        int object = r.i(k.objectKey);
        int pid = r.i(k.talkKey);
        if (pid != 0) {
            Talk parent = st.talks.get(pid);
            if (parent == null || !parent.kind.equals(k.name)) {
                return fail(203, "评论不存在");
            }
            object = parent.object;
        } else if (!exists(k, object)) {
            return fail(203, "内容不存在");
        }
        Talk t = addTalk(k, object, pid, r.uid(), r.s("content"), picList(r.s("talkpic")), r.s("at_user_ids"));
        Map<String, Object> m = ok("评论成功");
        m.put(k.talkKey, str(t.id));
        return m;
    }

    private boolean exists(Kind k, int object) {
        switch (k) {
            case NEWS:
                return st.news.containsKey(object);
            case VIDEO:
                return st.videos.containsKey(object);
            case ACTIVITY:
                return st.activities.containsKey(object);
            case GOODS:
                return st.goods.containsKey(object);
            default:
                return st.shops.containsKey(object);
        }
    }

    /** A reply to a wine note or shop review (or to one of their comments). */
    private Map<String, Object> reply(Req r, Kind k) {
        return comment(r, k);
    }

    Map<String, Object> zanTalk(Req r, Kind k) {
        if (st.user(r.uid()) == null) {
            return noUser();
        }
        Talk t = st.talks.get(r.i(k.talkKey));
        if (t == null || !t.kind.equals(k.name)) {
            return fail(203, "评论不存在");
        }
        return st.toggleLike(k.likeKind, t.id, r.uid());
    }

    Map<String, Object> deleteTalk(Req r, Kind k) {
        Talk t = st.talks.get(r.i(k.talkKey));
        if (t == null || !t.kind.equals(k.name)) {
            return fail(203, "评论不存在");
        }
        if (r.has("user_id") && r.uid() != t.user && r.uid() != threadOwner(t)) {
            return fail(204, "只能删除自己的评论");
        }
        removeTalk(t);
        return ok("删除成功");
    }

    void removeTalk(Talk t) {
        for (Talk c : descendants(t)) {
            st.talks.remove(c.id);
            st.likes.values().removeIf(l -> l.target == c.id && l.kind.equals(kind(c.kind).likeKind));
        }
        st.talks.remove(t.id);
        st.likes.values().removeIf(l -> l.target == t.id && l.kind.equals(kind(t.kind).likeKind));
        if (t.pid == 0 && (t.kind.equals("goods"))) {
            st.circlefavs.values().removeIf(f -> f.ctype == 4 && f.comm == t.id);
        }
    }

    Map<String, Object> topTalk(Req r, Kind k) {
        Talk t = st.talks.get(r.i(k.talkKey));
        if (t == null || !t.kind.equals(k.name)) {
            return fail(203, "评论不存在");
        }
        if (r.uid() != threadOwner(t)) {
            return fail(204, "只有作者可以置顶评论");
        }
        t.istop = r.i("istop") == 1 ? 1 : 0;
        return ok(t.istop == 1 ? "已置顶" : "已取消置顶");
    }

    /** One comment and its replies, under the reply key the detail bean uses. */
    Map<String, Object> pinDetail(Req r, Kind k, String key) {
        Talk t = st.talks.get(r.i(k.talkKey));
        if (t == null || !t.kind.equals(k.name)) {
            return fail(203, "评论不存在或已删除");
        }
        Map<String, Object> row = talkRow(t, r.uid(), false);
        row.put("talks", Store.page(replyRows(t, r.uid()), r.page(), 20));
        Map<String, Object> m = ok();
        m.put(key, row);
        return m;
    }

    private List<Object> replyRows(Talk t, int viewer) {
        List<Object> out = new ArrayList<>();
        for (Talk c : descendants(t)) {
            out.add(talkRow(c, viewer, false));
        }
        return out;
    }

    // ------------------------------------------------------------ wine notes

    /** A wine note row (GoodspinBean and friends). */
    Map<String, Object> noteRow(Talk t, int viewer) {
        Goods g = st.goods.get(t.object);
        Map<String, Object> m = talkRow(t, viewer, false);
        Store.put(m, "type", 4, "goods_id", str(t.object), "goodsname", g == null ? "" : g.goodsname,
                "goodspic", g == null ? "" : st.goodsCover(g), "origin", g == null ? "" : g.origin,
                "year", g == null ? "" : g.year, "star_level", t.star, "attribute", t.attribute,
                "hit", t.hit, "collectioned", st.circleFaved(viewer, 4, t.id) ? 1 : 0);
        return m;
    }

    private Map<String, Object> publishNote(Req r) {
        User u = st.user(r.uid());
        if (u == null) {
            return noUser();
        }
        Goods g = st.goods.get(r.i("goods_id"));
        if (g == null) {
            return fail(203, "酒品不存在");
        }
        if (r.s("content").isEmpty() && !r.has("star_level")) {
            return fail(201, "请填写点评内容");
        }
        Talk t = addTalk(Kind.GOODS, g.id, 0, u.id, r.s("content"), picList(r.s("talkpic")), r.s("at_user_ids"));
        t.star = Math.max(0, Math.min(5, r.i("star_level")));
        t.attribute = attributes(r.s("attribute"));
        Map<String, Object> m = ok("发布成功");
        m.put("goods_talk_id", str(t.id));
        return m;
    }

    private boolean hidden(int viewer, String kind, int id, int author) {
        return st.shielded(viewer, kind, id, author);
    }

    /** Notes and videos about a wine (type 4 / 6), newest first. */
    private Map<String, Object> goodspin(Req r) {
        int gid = r.i("goods_id");
        int viewer = r.uid();
        List<Object[]> items = new ArrayList<>();
        for (Talk t : st.notesOf(gid)) {
            if (!hidden(viewer, "goods", t.id, t.user)) {
                items.add(new Object[]{t.addtime, noteRow(t, viewer)});
            }
        }
        for (Video v : st.videos.values()) {
            if (v.goods == gid && !hidden(viewer, "video", v.id, v.user)) {
                Map<String, Object> row = videoRow(v, viewer);
                row.put("type", 6);
                items.add(new Object[]{v.addtime, row});
            }
        }
        items.sort((a, b) -> Long.compare((long) b[0], (long) a[0]));
        List<Object> rows = new ArrayList<>();
        for (Object[] it : Store.page(items, r.page(), 20)) {
            rows.add(it[1]);
        }
        Map<String, Object> m = ok();
        m.put("goodspin", rows);
        return m;
    }

    /** A note with likers and comments; or a comment of a note with its replies. */
    private Map<String, Object> goodspindetails(Req r) {
        Talk t = st.talks.get(r.i("goods_talk_id"));
        if (t == null || !t.kind.equals("goods")) {
            return fail(203, "点评不存在或已删除");
        }
        Map<String, Object> row;
        if (t.pid == 0) {
            if (r.page() == 1) {
                t.hit++;
            }
            row = noteRow(t, r.uid());
            row.put("head", st.heads("goodstalk", t.id));
            row.put("talks", commentRows(Kind.GOODS, t.object, t.id, r.uid(), r.page()));
        } else {
            row = noteRow(t, r.uid());
            row.put("head", st.heads("goodstalk", t.id));
            row.put("talks", Store.page(replyRows(t, r.uid()), r.page(), 20));
        }
        Map<String, Object> m = ok();
        m.put("goodspin", row);
        return m;
    }

    private Map<String, Object> mygoodstalk(Req r) {
        int owner = r.uid();
        int viewer = r.has("yuser_id") ? r.i("yuser_id") : owner;
        if (st.user(owner) == null) {
            return fail(201, "用户不存在");
        }
        List<Talk> list = Store.newest(Store.filter(st.talks.values(),
                t -> t.kind.equals("goods") && t.pid == 0 && t.user == owner), t -> t.addtime);
        List<Object> rows = new ArrayList<>();
        for (Talk t : Store.page(list, r.page(), 20)) {
            rows.add(noteRow(t, viewer));
        }
        Map<String, Object> m = ok();
        m.put("goodspin", rows);
        return m;
    }

    // ------------------------------------------------------------ shop reviews

    private Map<String, Object> publishReview(Req r) {
        if (st.user(r.uid()) == null) {
            return noUser();
        }
        Shop s = st.shops.get(r.i("shop_id"));
        if (s == null) {
            return fail(203, "店铺不存在");
        }
        if (r.s("content").isEmpty()) {
            return fail(201, "请填写点评内容");
        }
        Talk t = addTalk(Kind.SHOP, s.id, 0, r.uid(), r.s("content"), picList(r.s("talkpic")), r.s("at_user_ids"));
        t.star = Math.max(0, Math.min(5, r.i("star_level", 5)));
        Map<String, Object> m = ok("点评成功");
        m.put("shop_talk_id", str(t.id));
        return m;
    }

    private Map<String, Object> shoppin(Req r) {
        int shop = r.i("shop_id");
        List<Talk> list = Store.newest(st.shopTalks(shop), t -> t.addtime);
        List<Object> rows = new ArrayList<>();
        for (Talk t : Store.page(list, r.page(), 20)) {
            Map<String, Object> row = talkRow(t, r.uid(), true);
            row.put("star_level", t.star);
            rows.add(row);
        }
        Map<String, Object> m = ok();
        m.put("shoppin", rows);
        return m;
    }

    private Map<String, Object> shoppindetails(Req r) {
        Talk t = st.talks.get(r.i("shop_talk_id"));
        if (t == null || !t.kind.equals("shop")) {
            return fail(203, "点评不存在或已删除");
        }
        Map<String, Object> row = talkRow(t, r.uid(), false);
        row.put("star_level", t.star);
        row.put("head", st.heads("shoptalk", t.id));
        row.put("talks", Store.page(replyRows(t, r.uid()), r.page(), 20));
        Map<String, Object> m = ok();
        m.put("shoppin", row);
        return m;
    }

    // ------------------------------------------------------------ articles and dynamics

    Map<String, Object> newsRow(News n, int viewer) {
        Map<String, Object> m = obj("news_id", str(n.id), "type", n.type, "title", n.title, "content", n.content,
                "logo", n.logo, "newspic", Store.filepaths(n.pics), "address", n.address,
                "at_user_ids", n.at, "at_user_names", atNames(n.at), "addtime", str(n.addtime),
                "zan", st.likeCount("news", n.id), "iszan", st.liked("news", n.id, viewer) ? 1 : 0,
                "pin", commentCount(Kind.NEWS, n.id), "hit", n.hit,
                "collectioned", st.circleFaved(viewer, n.type == 1 ? 1 : 2, n.id) ? 1 : 0);
        return st.author(m, n.user, viewer);
    }

    private Map<String, Object> newsadd(Req r) {
        User u = st.user(r.uid());
        if (u == null) {
            return noUser();
        }
        int type = r.i("type", 2);
        List<String> pics = picList(r.first("newspic", "talkpic"));
        if (type == 1 && (r.s("title").isEmpty() || r.s("content").isEmpty())) {
            return fail(201, "请填写标题和正文");
        }
        if (type != 1 && r.s("content").isEmpty() && pics.isEmpty()) {
            return fail(201, "请输入内容或添加图片");
        }
        News n = new News();
        n.id = st.newId();
        n.user = u.id;
        n.type = type == 1 ? 1 : 2;
        n.title = r.s("title");
        n.content = r.s("content");
        n.logo = r.s("logo");
        n.pics = pics;
        n.address = r.s("address");
        n.lat = Store.lat(r);
        n.lon = Store.lon(r);
        n.at = String.join(",", Store.ids(r.s("at_user_ids")).stream().map(String::valueOf).toArray(String[]::new));
        n.addtime = Store.now();
        st.news.put(n.id, n);
        Map<String, Object> m = ok("发布成功");
        m.put("news_id", str(n.id));
        return m;
    }

    private Map<String, Object> newsdetails(Req r) {
        News n = st.news.get(r.i("news_id"));
        if (n == null) {
            return fail(203, "内容不存在或已删除");
        }
        if (r.page() == 1) {
            n.hit++;
        }
        Map<String, Object> row = newsRow(n, r.uid());
        Store.put(row, "content2", n.content.replaceAll("<[^>]*>", ""), "head", st.heads("news", n.id),
                "talks", commentRows(Kind.NEWS, n.id, 0, r.uid(), r.page()));
        Map<String, Object> m = ok();
        m.put("news", row);
        return m;
    }

    private Map<String, Object> mynews(Req r) {
        int owner = r.uid();
        int viewer = r.has("yuser_id") ? r.i("yuser_id") : owner;
        int type = r.i("type");
        List<News> list = Store.newest(Store.filter(st.news.values(),
                n -> n.user == owner && (type == 0 || n.type == type)), n -> n.addtime);
        List<Object> rows = new ArrayList<>();
        for (News n : Store.page(list, r.page(), 20)) {
            rows.add(newsRow(n, viewer));
        }
        Map<String, Object> m = ok();
        m.put("news", rows);
        return m;
    }

    private Map<String, Object> newszan(Req r) {
        if (st.user(r.uid()) == null) {
            return noUser();
        }
        if (!st.news.containsKey(r.i("news_id"))) {
            return fail(203, "内容不存在");
        }
        return st.toggleLike("news", r.i("news_id"), r.uid());
    }

    private Map<String, Object> newsdelete(Req r) {
        News n = st.news.get(r.i("news_id"));
        if (n == null) {
            return fail(203, "内容不存在");
        }
        if (n.user != r.uid()) {
            return fail(204, "只能删除自己发布的内容");
        }
        st.news.remove(n.id);
        for (Talk t : Store.filter(st.talks.values(), t -> t.kind.equals("news") && t.object == n.id)) {
            st.talks.remove(t.id);
        }
        st.likes.values().removeIf(l -> l.kind.equals("news") && l.target == n.id);
        st.circlefavs.values().removeIf(f -> (f.ctype == 1 || f.ctype == 2) && f.comm == n.id);
        return ok("删除成功");
    }

    // ------------------------------------------------------------ videos

    Map<String, Object> videoRow(Video v, int viewer) {
        Goods g = st.goods.get(v.goods);
        Map<String, Object> m = obj("video_id", str(v.id), "title", v.title, "url", v.url, "logo", v.logo,
                "goods_id", str(v.goods), "goods", obj("goods_id", str(v.goods), "filepath", g == null ? "" : st.goodsCover(g),
                        "goodsname", g == null ? "" : g.goodsname, "origin", g == null ? "" : g.origin,
                        "year", g == null ? "" : g.year),
                "addtime", str(v.addtime), "hit", v.hit, "zan", st.likeCount("video", v.id),
                "iszan", st.liked("video", v.id, viewer) ? 1 : 0, "pin", commentCount(Kind.VIDEO, v.id),
                "collectioned", st.circleFaved(viewer, 6, v.id) ? 1 : 0, "head", st.heads("video", v.id),
                "talks", new ArrayList<>());
        return st.author(m, v.user, viewer);
    }

    private Map<String, Object> videoadd(Req r) {
        User u = st.user(r.uid());
        if (u == null) {
            return noUser();
        }
        if (r.s("url").isEmpty()) {
            return fail(201, "请先解析视频链接");
        }
        if (r.s("title").isEmpty()) {
            return fail(201, "请填写标题");
        }
        Video v = new Video();
        v.id = st.newId();
        v.user = u.id;
        v.goods = r.i("goods_id");
        v.title = r.s("title");
        v.url = r.s("url");
        v.logo = r.s("logo");
        v.addtime = Store.now();
        st.videos.put(v.id, v);
        Map<String, Object> m = ok("发布成功");
        m.put("video_id", str(v.id));
        return m;
    }

    private Map<String, Object> videodetails(Req r) {
        Video v = st.videos.get(r.i("video_id"));
        if (v == null) {
            return fail(203, "视频不存在或已删除");
        }
        if (r.page() == 1) {
            v.hit++;
        }
        Map<String, Object> row = videoRow(v, r.uid());
        row.put("head", st.heads("video", v.id));
        row.put("talks", commentRows(Kind.VIDEO, v.id, 0, r.uid(), r.page()));
        Map<String, Object> m = ok();
        m.put("video", row);
        return m;
    }

    private Map<String, Object> myVideo(Req r) {
        int owner = r.uid();
        int viewer = r.has("yuser_id") ? r.i("yuser_id") : owner;
        List<Video> list = Store.newest(Store.filter(st.videos.values(), v -> v.user == owner), v -> v.addtime);
        List<Object> rows = new ArrayList<>();
        for (Video v : Store.page(list, r.page(), 20)) {
            rows.add(videoRow(v, viewer));
        }
        Map<String, Object> m = ok();
        m.put("video", rows);
        return m;
    }

    private Map<String, Object> videozan(Req r) {
        if (st.user(r.uid()) == null) {
            return noUser();
        }
        if (!st.videos.containsKey(r.i("video_id"))) {
            return fail(203, "视频不存在");
        }
        return st.toggleLike("video", r.i("video_id"), r.uid());
    }

    private Map<String, Object> videodelete(Req r) {
        Video v = st.videos.get(r.i("video_id"));
        if (v == null) {
            return fail(203, "视频不存在");
        }
        if (v.user != r.uid()) {
            return fail(204, "只能删除自己发布的视频");
        }
        st.videos.remove(v.id);
        for (Talk t : Store.filter(st.talks.values(), t -> t.kind.equals("video") && t.object == v.id)) {
            st.talks.remove(t.id);
        }
        st.likes.values().removeIf(l -> l.kind.equals("video") && l.target == v.id);
        st.circlefavs.values().removeIf(f -> f.ctype == 6 && f.comm == v.id);
        return ok("删除成功");
    }

    private static final Pattern URL = Pattern.compile("https?://[^\\s\"'<>，。]+");

    /**
     * The video-link parser: takes the pasted share text (JSON body or a form field) and answers
     * the video address found in it. A link to a file on this server is answered as it is;
     * an outside link cannot be followed here, so it is answered as the address itself.
     */
    private Map<String, Object> parseVideo(Req r) {
        StringBuilder text = new StringBuilder(r.body);
        for (String v : r.params.values()) {
            text.append(' ').append(v);
        }
        Matcher mt = URL.matcher(text);
        Map<String, Object> m;
        if (mt.find()) {
            String url = mt.group();
            m = ok("解析成功");
            m.put("status", "ok");
            m.put("video_url", url);
        } else {
            m = fail(201, "没有识别到视频链接");
            m.put("status", "fail");
            m.put("video_url", "");
        }
        return m;
    }

    // ------------------------------------------------------------ wine circle

    private Map<String, Object> circleItem(String type, long time, int user, int viewer, int pin, String key, Object body) {
        Map<String, Object> m = obj("type", type, "addtime", str(time), "pin", pin, "year", Store.date(time, "yyyy"));
        st.author(m, user, viewer);
        m.put(key, body);
        return m;
    }

    private Map<String, Object> activityBody(Activity a, int viewer, double lat, double lon) {
        return obj("activity_id", str(a.id), "activity_name", a.name, "addtime", str(a.addtime), "anum", a.num,
                "astate", a.enddate > Store.now() ? 1 : 2, "istui", a.istui, "state", 0, "tuinum", 0, "tuinum2", 0,
                "zmoney", 0, "ordernum", "", "sbeizhu", "", "jbeizhu", "", "name", a.name, "logo", a.logo, "address", a.address,
                "juli", Store.juli(lat, lon, a.lat, a.lon), "startdate", str(a.startdate), "enddate", str(a.enddate),
                "money", a.money, "num", a.num, "hasjoin", st.joined(a.id), "jianjie", a.jianjie,
                "typename", a.typename, "user_id", str(a.user), "zan", st.likeCount("activity", a.id),
                "iszan", st.liked("activity", a.id, viewer) ? 1 : 0, "pin", commentCount(Kind.ACTIVITY, a.id),
                "headimg", st.user(a.user) == null ? "" : st.user(a.user).headimg,
                "levelname", st.user(a.user) == null ? "" : str(st.user(a.user).level),
                "usertype", st.user(a.user) == null ? 0 : st.user(a.user).usertype);
    }

    /** Circle rows for one kind set, newest first; shielded ones left out. */
    private List<Object[]> circle(int viewer, boolean news1, boolean news2, boolean notes, boolean acts, boolean videos,
                                  String keyword, double lat, double lon) {
        List<Object[]> items = new ArrayList<>();
        for (News n : st.news.values()) {
            if (((n.type == 1 && news1) || (n.type != 1 && news2)) && !hidden(viewer, "news", n.id, n.user)
                    && (Store.contains(n.title, keyword) || Store.contains(n.content, keyword))) {
                Map<String, Object> body = newsRow(n, viewer);
                items.add(new Object[]{n.addtime, circleItem(n.type == 1 ? "1" : "2", n.addtime, n.user, viewer,
                        commentCount(Kind.NEWS, n.id), "news", body), n.user, score(body)});
            }
        }
        if (notes) {
            for (Talk t : st.talks.values()) {
                if (t.kind.equals("goods") && t.pid == 0 && !hidden(viewer, "goods", t.id, t.user)) {
                    Map<String, Object> body = noteRow(t, viewer);
                    if (Store.contains(t.content, keyword) || Store.contains((String) body.get("goodsname"), keyword)) {
                        Map<String, Object> item = circleItem("4", t.addtime, t.user, viewer,
                                descendants(t).size(), "goods_talk", body);
                        // A note's year is the wine's vintage.
                        item.put("year", body.get("year"));
                        items.add(new Object[]{t.addtime, item, t.user, score(body)});
                    }
                }
            }
        }
        if (videos) {
            for (Video v : st.videos.values()) {
                if (!hidden(viewer, "video", v.id, v.user) && Store.contains(v.title, keyword)) {
                    Map<String, Object> body = videoRow(v, viewer);
                    items.add(new Object[]{v.addtime, circleItem("6", v.addtime, v.user, viewer,
                            commentCount(Kind.VIDEO, v.id), "video", body), v.user, score(body)});
                }
            }
        }
        if (acts) {
            for (Activity a : st.activities.values()) {
                if (a.state == 1 && !hidden(viewer, "activity", a.id, a.user)
                        && (Store.contains(a.name, keyword) || Store.contains(a.jianjie, keyword))) {
                    Map<String, Object> body = activityBody(a, viewer, lat, lon);
                    items.add(new Object[]{a.addtime, circleItem("5", a.addtime, a.user, viewer,
                            commentCount(Kind.ACTIVITY, a.id), "activity", body), a.user, score(body)});
                }
            }
        }
        items.sort((a, b) -> Long.compare((long) b[0], (long) a[0]));
        return items;
    }

    private static int score(Map<String, Object> body) {
        Object z = body.get("zan");
        Object p = body.get("pin");
        return (z instanceof Integer ? (Integer) z : 0) * 2 + (p instanceof Integer ? (Integer) p : 0);
    }

    private List<Object> banners() {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> b : st.banners) {
            out.add(obj("type", "7", "user_id", "", "name", "", "headimg", "", "levelname", "", "usertype", 0,
                    "isfollow", 0, "addtime", b.get("addtime"), "pin", 0, "year", "", "info", obj("img", b.get("img"), "url", b.get("url"))));
        }
        return out;
    }

    /** The circle feed: 0 hot, 1 articles, 3 following, 4 notes and videos, 5 events. */
    private Map<String, Object> winering(Req r) {
        int viewer = r.uid();
        int wtype = r.i("wtype");
        double lat = Store.lat(r);
        double lon = Store.lon(r);
        List<Object[]> items;
        switch (wtype) {
            case 1:
                items = circle(viewer, true, false, false, false, false, "", lat, lon);
                break;
            case 3:
                if (st.user(viewer) == null) {
                    return fail(202, "请先登录");
                }
                items = Store.filter(circle(viewer, true, true, true, true, true, "", lat, lon),
                        it -> st.follows(viewer, (int) it[2]));
                break;
            case 4:
                items = circle(viewer, false, false, true, false, true, "", lat, lon);
                break;
            case 5:
                items = circle(viewer, false, false, false, true, false, "", lat, lon);
                break;
            default:
                items = circle(viewer, true, true, true, true, true, "", lat, lon);
                long week = Store.now() - 7L * 86400;
                items.sort((a, b) -> {
                    boolean fa = (long) a[0] > week;
                    boolean fb = (long) b[0] > week;
                    if (fa != fb) {
                        return fa ? -1 : 1;
                    }
                    int s = Integer.compare((int) b[3], (int) a[3]);
                    return s != 0 ? s : Long.compare((long) b[0], (long) a[0]);
                });
        }
        List<Object> rows = new ArrayList<>();
        if (r.page() == 1 && (wtype == 0 || wtype == 5)) {
            rows.addAll(banners());
        }
        for (Object[] it : Store.page(items, r.page(), 20)) {
            rows.add(it[1]);
        }
        Map<String, Object> m = ok();
        m.put("data", rows);
        return m;
    }

    private Map<String, Object> searchWinering(Req r) {
        String kw = r.s("keyword");
        st.searched(r.uid(), kw);
        int wtype = r.i("wtype");
        List<Object[]> items = circle(r.uid(), wtype == 1, wtype == 2, wtype == 4, wtype == 5, wtype == 4 || wtype == 6,
                kw, Store.lat(r), Store.lon(r));
        List<Object> rows = new ArrayList<>();
        for (Object[] it : Store.page(items, r.page(), 20)) {
            rows.add(it[1]);
        }
        Map<String, Object> m = ok();
        m.put("data", rows);
        return m;
    }

    private static String circleKind(int wtype) {
        switch (wtype) {
            case 1:
            case 2:
                return "news";
            case 4:
                return "goods";
            case 5:
                return "activity";
            case 6:
                return "video";
            default:
                return "";
        }
    }

    /** Hides a circle item (or, with no item, the author) from the caller. */
    private Map<String, Object> shield(Req r) {
        int uid = r.uid();
        if (st.user(uid) == null) {
            return noUser();
        }
        String kind = circleKind(r.i("wtype"));
        int author = Store.toInt(r.first("fuser_id", "yuser_id"), 0);
        if (r.i("shield_id") != 0 && !kind.isEmpty()) {
            st.shields.add(uid + ":" + kind + ":" + r.i("shield_id"));
        } else if (author != 0 && author != uid) {
            st.shields.add(uid + ":user:" + author);
        } else {
            return fail(201, "参数错误");
        }
        return ok("将减少此类内容的推荐");
    }

    private Map<String, Object> report(Req r) {
        if (r.s("cause").isEmpty() && r.s("content").isEmpty()) {
            return fail(201, "请选择举报原因");
        }
        st.reports.add(Map.of("wtype", r.s("wtype"), "type", r.s("type"), "shield_id", r.s("shield_id"),
                "cause", r.s("cause"), "content", r.s("content"), "addtime", str(Store.now())));
        return ok("举报成功，我们会尽快处理");
    }

    private boolean circleExists(int ctype, int id) {
        switch (ctype) {
            case 1:
            case 2:
                return st.news.containsKey(id);
            case 4: {
                Talk t = st.talks.get(id);
                return t != null && t.kind.equals("goods") && t.pid == 0;
            }
            case 5:
                return st.activities.containsKey(id);
            case 6:
                return st.videos.containsKey(id);
            default:
                return false;
        }
    }

    /** Circle favourite toggle: 200 now collected, 201 now removed. */
    Map<String, Object> collectionwine(Req r) {
        int uid = r.uid();
        if (st.user(uid) == null) {
            return noUser();
        }
        int ctype = r.i("winecollection_type");
        int comm = r.i("comm_id");
        if (!circleExists(ctype, comm)) {
            return fail(203, "内容不存在");
        }
        if (st.circlefavs.values().removeIf(f -> f.user == uid && f.ctype == ctype && f.comm == comm)) {
            return fail(201, "已取消收藏");
        }
        CircleFav f = new CircleFav();
        f.id = st.newId();
        f.user = uid;
        f.ctype = ctype;
        f.comm = comm;
        f.time = Store.now();
        st.circlefavs.put(f.id, f);
        return ok("收藏成功");
    }

    private Map<String, Object> winecollection(Req r) {
        int uid = r.uid();
        if (st.user(uid) == null) {
            return noUser();
        }
        List<CircleFav> list = Store.newest(Store.filter(st.circlefavs.values(), f -> f.user == uid
                && circleExists(f.ctype, f.comm)), f -> f.time);
        List<Object> rows = new ArrayList<>();
        for (CircleFav f : Store.page(list, r.page(), 20)) {
            Map<String, Object> row = obj("winecollection_id", str(f.id), "winecollection_type", f.ctype,
                    "addtime", str(f.time));
            int author;
            switch (f.ctype) {
                case 1:
                case 2: {
                    News n = st.news.get(f.comm);
                    author = n.user;
                    row.put("news", newsRow(n, uid));
                    break;
                }
                case 4: {
                    Talk t = st.talks.get(f.comm);
                    author = t.user;
                    row.put("goods_talk", noteRow(t, uid));
                    break;
                }
                case 5: {
                    Activity a = st.activities.get(f.comm);
                    author = a.user;
                    row.put("activity", activityBody(a, uid, Store.lat(r), Store.lon(r)));
                    break;
                }
                default: {
                    Video v = st.videos.get(f.comm);
                    author = v.user;
                    row.put("video", videoRow(v, uid));
                }
            }
            row.put("user_id", str(author));
            row.put("isfollow", st.follows(uid, author) ? 1 : 0);
            rows.add(row);
        }
        Map<String, Object> m = ok();
        m.put("data", rows);
        return m;
    }

    private Map<String, Object> deletewinecollect(Req r) {
        int uid = r.uid();
        int n = 0;
        for (int id : Store.ids(r.s("winecollection_ids"))) {
            CircleFav f = st.circlefavs.get(id);
            if (f != null && f.user == uid) {
                st.circlefavs.remove(id);
                n++;
            }
        }
        return n == 0 ? fail(201, "请选择要删除的收藏") : ok("删除成功");
    }

    /**
     * The swipe cards near the caller (RecommendResultBean): wines on sale (type 1), dishes (2),
     * live events (3) and people it does not follow yet (4), each kind nearest first, taken in turn.
     */
    private Map<String, Object> recommend(Req r) {
        int viewer = r.uid();
        double lat = Store.lat(r);
        double lon = Store.lon(r);
        List<List<Object[]>> kinds = new ArrayList<>();
        for (int k = 0; k < 4; k++) {
            kinds.add(new ArrayList<>());
        }
        for (Goods g : st.goods.values()) {
            Shop s = st.shops.get(g.shop);
            if (s != null && "1".equals(g.grounding)) {
                List<Talk> notes = st.notesOf(g.id);
                double avg = 0;
                for (Talk t : notes) {
                    avg += t.star;
                }
                avg = notes.isEmpty() ? 0 : avg / notes.size();
                kinds.get(0).add(card(1, "red_wines", Store.juli(lat, lon, s.lat, s.lon), obj("goods_id", str(g.id),
                        "goodsname", g.goodsname, "enname", g.enname, "img_url", st.goodsCover(g),
                        "address", s.address, "shopname", s.shopname,
                        "talk_mark", String.format(java.util.Locale.ROOT, "%.1f", avg),
                        "talk_num", str(notes.size()), "talk_star_level", (int) Math.round(avg),
                        "discount", st.shopDiscountBeans(s, viewer))));
            }
        }
        for (Store.Dish d : st.dishes.values()) {
            Shop s = st.shops.get(d.shop);
            if (s != null) {
                kinds.get(1).add(card(2, "dishes", Store.juli(lat, lon, s.lat, s.lon), obj("dishes_id", str(d.id),
                        "dishesname", d.dishesname, "logo", d.logo, "price", d.price, "content", d.content,
                        "address", s.address, "shop_id", str(s.id), "shopname", s.shopname,
                        "discount", st.shopDiscountBeans(s, viewer))));
            }
        }
        for (Activity a : st.activities.values()) {
            if (a.state == 1 && a.enddate > Store.now()) {
                Shop s = st.shops.get(a.shop);
                User organiser = st.user(a.user);
                String text = a.content.replaceAll("<[^>]*>", "").trim();
                kinds.get(2).add(card(3, "activity", Store.juli(lat, lon, a.lat, a.lon), obj("activity_id", str(a.id),
                        "name", a.name, "content", text.isEmpty() ? a.jianjie : text, "bgpic", a.logo,
                        "address", a.address, "startdate", str(a.startdate), "enddate", str(a.enddate),
                        "money", a.money, "num", str(a.num), "up_num", str(st.joined(a.id)),
                        "shop_name", s != null ? s.shopname : organiser == null ? "" : organiser.name,
                        "usertype", organiser == null ? 0 : organiser.usertype)));
            }
        }
        for (User u : st.users.values()) {
            if (u.id != viewer && !st.follows(viewer, u.id)) {
                Shop s = st.shops.get(u.shop);
                int news = Store.filter(st.news.values(), n -> n.user == u.id).size();
                kinds.get(3).add(card(4, "user", s == null ? -1 : Store.juli(lat, lon, s.lat, s.lon),
                        obj("user_id", str(u.id), "name", u.name, "headimg", u.headimg, "content", u.content,
                                "news_num", str(news))));
            }
        }
        List<Object> rows = new ArrayList<>();
        for (List<Object[]> kind : kinds) {
            kind.sort(Comparator.comparingInt(c -> (int) c[0] < 0 ? Integer.MAX_VALUE : (int) c[0]));
        }
        for (int i = 0; ; i++) {
            int before = rows.size();
            for (List<Object[]> kind : kinds) {
                if (i < kind.size()) {
                    rows.add(kind.get(i)[1]);
                }
            }
            if (rows.size() == before) {
                break;
            }
        }
        Map<String, Object> m = ok();
        m.put("data", rows);
        return m;
    }

    /** A swipe card: {distance, row}; the row's juli is "" where the distance is unknown (-1). */
    private static Object[] card(int type, String key, int juli, Map<String, Object> body) {
        body.put("juli", juli < 0 ? "" : str(juli));
        return new Object[]{juli, obj("type", type, key, body)};
    }
}

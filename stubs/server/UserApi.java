// Part of the stand-in for the app's backend (the App/index and App/member HTTP API): users, login, follows, messages, wallet, addresses, uploads and user search.
package server;

import server.BackendServer.Req;
import server.BackendServer.Upload;
import server.Store.Account;
import server.Store.Activity;
import server.Store.Address;
import server.Store.Follow;
import server.Store.Inform;
import server.Store.Like;
import server.Store.MoneyLog;
import server.Store.News;
import server.Store.Shop;
import server.Store.Talk;
import server.Store.User;
import server.Store.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Store.fail;
import static server.Store.obj;
import static server.Store.ok;
import static server.Store.str;

final class UserApi {

    private final BackendServer server;
    private final Store st;

    UserApi(BackendServer server, Store store) {
        this.server = server;
        this.st = store;
    }

    void register() {
        String p = "App/index/";
        server.route(p + "sendcode", this::sendcode);
        server.route(p + "login", this::login);
        server.route(p + "linkphone", this::linkphone);
        server.route(p + "autologin", this::autologin);
        server.route(p + "invite", this::invite);
        server.route(p + "updatauser", this::updatauser);
        server.route(p + "addopenid", this::addopenid);
        server.route(p + "wxopenid", this::wxopenid);
        server.route(p + "delopenid", this::delopenid);
        server.route(p + "myself", this::myself);
        server.route(p + "uploadauth", this::uploadauth);
        server.route(p + "setpassword", this::setpassword);
        server.route(p + "logout", this::logout);
        server.route(p + "opinion", this::opinion);
        server.route(p + "appupdate", this::appupdate);
        server.route(p + "userfollow", this::userfollow);
        server.route(p + "userFollows", this::userfollow);
        server.route(p + "myfollow", r -> followList(r, r.uid(), r.uid(), true));
        server.route(p + "hisfollow", r -> followList(r, r.uid(), r.i("myuser_id"), true));
        server.route(p + "myfans", r -> followList(r, r.uid(), r.uid(), false));
        server.route(p + "hisfans", r -> followList(r, r.uid(), r.i("myuser_id"), false));
        server.route(p + "getwinemess", this::getwinemess);
        server.route(p + "inform", this::informList);
        server.route(p + "belongMyTalk", this::belongMyTalk);
        server.route(p + "getUserzan", this::getUserzan);
        server.route(p + "mymoney", this::mymoney);
        server.route(p + "checkpaystate", this::checkpaystate);
        server.route(p + "cashout", this::cashout);
        server.route(p + "getaccounts", this::getaccounts);
        server.route(p + "addaccount", this::addaccount);
        server.route(p + "updatapaypassword", this::updatapaypassword);
        server.route(p + "addUserAddr", this::addUserAddr);
        server.route(p + "getUserAddr", this::getUserAddr);
        server.route(p + "delUserAddr", this::delUserAddr);
        server.route(p + "addImagePic", this::addImagePic);
        server.route(p + "searchUserName", this::searchUserName);
        server.route(p + "searchHot", this::searchHot);
        server.route(p + "searchHistory", this::searchHistory);
    }

    private User me(Req r) {
        return st.user(r.uid());
    }

    private static Map<String, Object> noUser() {
        return fail(201, "用户不存在，请重新登录");
    }

    // ------------------------------------------------------------ login and profile

    private Map<String, Object> sendcode(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) {
            return fail(201, "请输入正确的手机号");
        }
        Store.Sms s = new Store.Sms();
        s.code = st.code6();
        s.time = Store.now();
        st.sms.put(phone, s);
        st.lastSms.put(phone, s.code);
        Store.log("SMS code for " + phone + " (type " + r.s("type") + "): " + s.code);
        return ok("验证码已发送");
    }

    private Map<String, Object> loggedIn(User u, String key, String msg) {
        u.online = true;
        Map<String, Object> m = ok(msg);
        m.put(key, st.userInfo(u, u.id));
        return m;
    }

    /**
     * Phone + SMS code (any type), phone + password, or type 5 (one-key login: the operator
     * vouches for the number sent as phone). An unknown phone gets a new user.
     */
    private Map<String, Object> login(Req r) {
        String phone = r.s("phone");
        String code = r.first("code", "smscode", "verify");
        String password = r.s("password");
        if (!code.isEmpty()) {
            if (!phone.matches("1\\d{10}")) {
                return fail(201, "请输入正确的手机号");
            }
            if (!st.checkSms(phone, code)) {
                return fail(202, "验证码错误或已过期");
            }
        } else if (!password.isEmpty()) {
            User u = st.userByPhone(phone);
            if (u == null) {
                return fail(203, "该手机号还未注册");
            }
            if (u.password.isEmpty() || !(u.password.equals(password) || Store.md5(u.password).equalsIgnoreCase(password))) {
                return fail(204, "密码错误");
            }
        } else if (r.i("type") == 5) {
            if (!phone.matches("1\\d{10}")) {
                return fail(205, "一键登录校验失败，请使用验证码登录");
            }
        } else {
            return fail(206, "请输入验证码");
        }
        User u = st.userByPhone(phone);
        String msg = "登录成功";
        if (u == null) {
            u = new User();
            u.id = st.newId();
            u.phone = phone;
            u.name = "酒友" + phone.substring(phone.length() - 4);
            u.addtime = Store.now();
            u.msgread = u.addtime;
            u.zanread = u.addtime;
            u.informread = u.addtime;
            st.users.put(u.id, u);
            msg = "注册成功";
        }
        return loggedIn(u, "userinfo", msg);
    }

    /** Binds a phone (with its SMS code) to the account. */
    private Map<String, Object> linkphone(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        String phone = r.s("phone");
        if (!st.checkSms(phone, r.s("code"))) {
            return fail(202, "验证码错误或已过期");
        }
        User other = st.userByPhone(phone);
        if (other != null && other != u) {
            return fail(203, "该手机号已绑定其他账号");
        }
        u.phone = phone;
        return loggedIn(u, "userinfo", "绑定成功");
    }

    private Map<String, Object> autologin(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        return loggedIn(u, "userinfo", "自动登录成功");
    }

    /** An invitation code of an expert or merchant makes the caller an expert (达人). */
    private Map<String, Object> invite(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        String code = r.s("invite_num");
        User from = null;
        for (User o : st.users.values()) {
            if (!o.invite.isEmpty() && o.invite.equalsIgnoreCase(code)) {
                from = o;
            }
        }
        if (code.length() != 5 || from == null) {
            return fail(201, "邀请码无效");
        }
        if (from == u) {
            return fail(202, "不能使用自己的邀请码");
        }
        if (u.usertype == 0) {
            u.usertype = 1;
        }
        u.level = Math.max(u.level, 3);
        return loggedIn(u, "user", "恭喜你成为达人");
    }

    /** Profile edit (Retrofit parts or NetUtils upload), optional headimg file. */
    private Map<String, Object> updatauser(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        if (r.params.containsKey("name")) {
            if (r.s("name").isEmpty()) {
                return fail(201, "昵称不能为空");
            }
            u.name = r.s("name");
        }
        if (r.params.containsKey("age")) {
            u.age = r.s("age");
        }
        if (r.params.containsKey("address")) {
            u.address = r.s("address");
        }
        if (r.params.containsKey("sex")) {
            u.sex = r.s("sex");
        }
        if (r.params.containsKey("content")) {
            u.content = r.s("content");
        }
        Upload head = r.file("headimg");
        if (head == null && !r.files.isEmpty()) {
            head = r.files.get(0);
        }
        if (head != null && head.bytes.length > 0) {
            u.headimg = st.storeFile("avatar", head.filename, head.contentType, head.bytes);
        } else if (r.has("headimg")) {
            u.headimg = r.s("headimg");
        }
        return loggedIn(u, "userinfo", "修改成功");
    }

    private Map<String, Object> openidReply(User u, String msg) {
        return loggedIn(u, "userinfo", msg);
    }

    /**
     * Stands in for the backend's exchange of a WeChat authorisation code with WeChat (which needs
     * the app secret and WeChat's servers): each code gives its own lasting openid.
     */
    private Map<String, Object> wxopenid(Req r) {
        if (!r.has("code")) {
            return fail(201, "授权码为空");
        }
        Map<String, Object> m = ok();
        m.put("openid", "wx" + Store.md5(r.s("code")));
        return m;
    }

    private Map<String, Object> addopenid(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        if (r.has("wxopenid")) {
            for (User o : st.users.values()) {
                if (o != u && o.wxopenid.equals(r.s("wxopenid"))) {
                    return fail(201, "该微信已绑定其他账号");
                }
            }
            u.wxopenid = r.s("wxopenid");
        } else if (r.has("qqopenid")) {
            for (User o : st.users.values()) {
                if (o != u && o.qqopenid.equals(r.s("qqopenid"))) {
                    return fail(201, "该QQ已绑定其他账号");
                }
            }
            u.qqopenid = r.s("qqopenid");
        } else {
            return fail(202, "缺少openid");
        }
        return openidReply(u, "绑定成功");
    }

    private Map<String, Object> delopenid(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        if (r.i("type") == 1) {
            u.qqopenid = "";
        } else if (r.i("type") == 2) {
            u.wxopenid = "";
        } else {
            return fail(201, "解绑类型错误");
        }
        return openidReply(u, "解绑成功");
    }

    private Map<String, Object> myself(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        Map<String, Object> m = ok();
        m.put("user", st.userInfo(u, r.i("yuser_id")));
        return m;
    }

    private Map<String, Object> uploadauth(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        if (r.s("name").isEmpty() || !r.s("idnum").matches("\\d{17}[\\dXx]")) {
            return fail(201, "请填写正确的姓名和身份证号");
        }
        if (r.s("idpic").isEmpty() || r.s("idpicb").isEmpty()) {
            return fail(202, "请上传身份证正反面照片");
        }
        u.authname = r.s("name");
        u.idnum = r.s("idnum");
        u.idpic = r.s("idpic");
        u.idpicb = r.s("idpicb");
        return ok("认证信息已提交");
    }

    private Map<String, Object> setpassword(Req r) {
        User u = st.userByPhone(r.s("phone"));
        if (u == null) {
            return fail(201, "该手机号还未注册");
        }
        if (r.s("password").length() < 6) {
            return fail(202, "密码至少6位");
        }
        u.password = r.s("password");
        return ok("密码设置成功");
    }

    private Map<String, Object> logout(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        u.online = false;
        return ok("已退出登录");
    }

    private Map<String, Object> opinion(Req r) {
        if (r.s("content").isEmpty()) {
            return fail(201, "请填写反馈内容");
        }
        st.opinions.add(Map.of("user_id", r.s("user_id"), "content", r.s("content"), "phone", r.s("phone"),
                "qq", r.s("qq"), "addtime", str(Store.now())));
        return ok("感谢你的反馈");
    }

    private Map<String, Object> appupdate(Req r) {
        int installed = r.i("version");
        Map<String, Object> m = ok(st.app.version > installed ? "有新版本" : "已是最新版本");
        m.put("version", st.app.version);
        m.put("title", st.app.title);
        m.put("content", st.app.content);
        m.put("url", st.app.url);
        return m;
    }

    // ------------------------------------------------------------ follows

    private Map<String, Object> userfollow(Req r) {
        User u = me(r);
        User target = st.user(r.i("fuser_id"));
        if (u == null) {
            return noUser();
        }
        if (target == null) {
            return fail(202, "关注的用户不存在");
        }
        if (target == u) {
            return fail(203, "不能关注自己");
        }
        if (st.follows.removeIf(f -> f.from == u.id && f.to == target.id)) {
            return ok("已取消关注");
        }
        Follow f = new Follow();
        f.from = u.id;
        f.to = target.id;
        f.time = Store.now();
        st.follows.add(f);
        return ok("关注成功");
    }

    /** Follows (following=true) or fans of owner, seen by viewer; myfollow filters by keyword. */
    private Map<String, Object> followList(Req r, int owner, int viewer, boolean following) {
        if (st.user(owner) == null) {
            return noUser();
        }
        List<Follow> fs = Store.newest(Store.filter(st.follows, f -> following ? f.from == owner : f.to == owner),
                f -> f.time);
        List<Object> rows = new ArrayList<>();
        for (Follow f : fs) {
            User u = st.user(following ? f.to : f.from);
            if (u != null && Store.contains(u.name, r.s("keyword"))) {
                rows.add(st.userItem(u, viewer));
            }
        }
        Map<String, Object> m = ok();
        m.put(following ? "userfollow" : "fans", Store.page(rows, r.page(), 20));
        return m;
    }

    // ------------------------------------------------------------ messages

    /** A message to someone: when, and its MessageBean. */
    private static final class Msg {
        long time;
        Map<String, Object> bean;
    }

    /** What a message points at: classtype (1 event, 2 note, 3 article, 4 shop, 5 video, 6 dynamic), id, text, pictures. */
    private Map<String, Object> origin(String kind, int object, Talk talk) {
        switch (kind) {
            case "news": {
                News n = st.news.get(object);
                if (n == null) {
                    return null;
                }
                List<String> pics = new ArrayList<>(n.pics);
                if (pics.isEmpty() && !n.logo.isEmpty()) {
                    pics.add(n.logo);
                }
                return obj("classtype", n.type == 1 ? 3 : 6, "title_id", str(n.id),
                        "hname", n.title.isEmpty() ? n.content : n.title, "filepaths", pics, "shoptype_id", 0);
            }
            case "video": {
                Video v = st.videos.get(object);
                return v == null ? null : obj("classtype", 5, "title_id", str(v.id), "hname", v.title,
                        "filepaths", List.of(v.logo), "shoptype_id", 0);
            }
            case "activity": {
                Activity a = st.activities.get(object);
                return a == null ? null : obj("classtype", 1, "title_id", str(a.id), "hname", a.name,
                        "filepaths", a.logo.isEmpty() ? List.of() : List.of(a.logo), "shoptype_id", 0);
            }
            case "goods": {
                Talk note = root(talk);
                return note == null ? null : obj("classtype", 2, "title_id", str(note.id), "hname", note.content,
                        "filepaths", note.pics, "shoptype_id", 0);
            }
            case "shop": {
                Shop s = st.shops.get(object);
                Talk review = root(talk);
                return s == null ? null : obj("classtype", 4, "title_id", str(s.id),
                        "hname", review == null ? s.shopname : review.content,
                        "filepaths", review == null ? List.of() : review.pics, "shoptype_id", s.type);
            }
            default:
                return null;
        }
    }

    private Talk root(Talk t) {
        Talk cur = t;
        int guard = 0;
        while (cur != null && cur.pid != 0 && guard++ < 50) {
            cur = st.talks.get(cur.pid);
        }
        return cur;
    }

    private int objectOwner(String kind, int object) {
        switch (kind) {
            case "news":
                return st.news.containsKey(object) ? st.news.get(object).user : 0;
            case "video":
                return st.videos.containsKey(object) ? st.videos.get(object).user : 0;
            case "activity":
                return st.activities.containsKey(object) ? st.activities.get(object).user : 0;
            case "shop":
                return st.shops.containsKey(object) ? st.shops.get(object).owner : 0;
            default:
                return 0;
        }
    }

    private Msg msg(int actor, long time, String content, int iszan, Map<String, Object> origin, Talk talk) {
        User a = st.user(actor);
        if (a == null || origin == null) {
            return null;
        }
        Msg m = new Msg();
        m.time = time;
        String talkId = talk == null ? "" : str(talk.id);
        Talk parent = talk == null ? null : st.talks.get(talk.pid);
        m.bean = obj("id", talkId, "talk_id", talkId, "pid", talk == null ? "" : str(talk.pid), "user_id", str(a.id),
                "name", a.name, "headimg", a.headimg, "content", content, "addtime", str(time), "iszan", iszan,
                "zan_id", 0, "activity_newzan_id", "",
                "puser", parent == null ? obj() : obj("user_id", str(parent.user), "content", parent.content,
                        "addtime", str(parent.addtime), "istop", str(parent.istop), "talk_id", str(parent.id),
                        "id", str(parent.id)));
        m.bean.putAll(origin);
        m.bean.put("Ptype", parent == null ? 0 : 1); // 1: the action answers a comment
        return m;
    }

    /** Comments and replies addressed to uid (on its content or answering its comments; iszan 0). */
    private List<Msg> pins(int uid) {
        List<Msg> out = new ArrayList<>();
        for (Talk t : st.talks.values()) {
            if (t.user == uid) {
                continue;
            }
            int to;
            if (t.pid != 0) {
                Talk parent = st.talks.get(t.pid);
                to = parent == null ? 0 : parent.user;
            } else {
                to = objectOwner(t.kind, t.object);
            }
            if (to == uid) {
                Msg m = msg(t.user, t.addtime, t.content, 0, origin(t.kind, t.object, t), t);
                if (m != null) {
                    out.add(m);
                }
            }
        }
        return Store.newest(out, m -> m.time);
    }

    /** Likes on uid's things and mentions of uid (iszan 1 like, 3 mention). */
    private List<Msg> zans(int uid) {
        List<Msg> out = new ArrayList<>();
        for (Like l : st.likes.values()) {
            if (l.user == uid) {
                continue;
            }
            Msg m = null;
            switch (l.kind) {
                case "news":
                case "video":
                case "activity":
                    if (objectOwner(l.kind, l.target) == uid) {
                        m = msg(l.user, l.time, "", 1, origin(l.kind, l.target, null), null);
                    }
                    break;
                default:
                    Talk t = st.talks.get(l.target);
                    if (t != null && t.user == uid && l.kind.startsWith(t.kind)) {
                        m = msg(l.user, l.time, t.content, 1, origin(t.kind, t.object, t), t);
                        if (m != null) {
                            m.bean.put("Ptype", 1); // the liked thing is a comment
                        }
                    }
            }
            if (m != null) {
                out.add(m);
            }
        }
        for (Talk t : st.talks.values()) {
            if (t.user != uid && Store.ids(t.at).contains(uid)) {
                Msg m = msg(t.user, t.addtime, t.content, 3, origin(t.kind, t.object, t), t);
                if (m != null) {
                    out.add(m);
                }
            }
        }
        for (News n : st.news.values()) {
            if (n.user != uid && Store.ids(n.at).contains(uid)) {
                Msg m = msg(n.user, n.addtime, n.content, 3, origin("news", n.id, null), null);
                if (m != null) {
                    out.add(m);
                }
            }
        }
        return Store.newest(out, m -> m.time);
    }

    private static List<Object> beans(List<Msg> msgs) {
        List<Object> out = new ArrayList<>();
        for (Msg m : msgs) {
            out.add(m.bean);
        }
        return out;
    }

    private static int newer(List<Msg> msgs, long since) {
        int n = 0;
        for (Msg m : msgs) {
            if (m.time > since) {
                n++;
            }
        }
        return n;
    }

    private Map<String, Object> getwinemess(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        List<Msg> unread = new ArrayList<>();
        for (Msg m : pins(u.id)) {
            if (m.time > u.msgread) {
                unread.add(m);
            }
        }
        for (Msg m : zans(u.id)) {
            if (m.time > u.zanread) {
                unread.add(m);
            }
        }
        // System notices not yet listed (iszan 2: the banner shows the app's logo for them).
        for (Inform i : st.informs) {
            if ((i.user == u.id || i.user == 0) && i.addtime > u.informread) {
                Msg m = new Msg();
                m.time = i.addtime;
                m.bean = obj("id", str(i.id), "user_id", "", "name", "", "headimg", "", "content", i.content,
                        "addtime", str(i.addtime), "iszan", 2, "classtype", 0, "filepaths", List.of());
                unread.add(m);
            }
        }
        Store.newest(unread, m -> m.time);
        Map<String, Object> out = ok();
        out.put("messnum", unread.size());
        out.put("newuser", beans(unread));
        return out;
    }

    private Map<String, Object> informList(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        List<Inform> list = Store.newest(Store.filter(st.informs, i -> i.user == u.id || i.user == 0), i -> i.addtime);
        List<Object> rows = new ArrayList<>();
        for (Inform i : list) {
            Shop s = st.shops.get(i.shop);
            rows.add(obj("inform_id", str(i.id), "content", i.content, "addtime", str(i.addtime),
                    "shop_id", str(i.shop), "shoptype_id", s == null ? 0 : s.type, "type", i.type, "statu", 1));
        }
        Map<String, Object> m = ok();
        m.put("inform", Store.page(rows, r.page(), 20));
        u.informread = Store.now();
        return m;
    }

    private Map<String, Object> belongMyTalk(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        List<Msg> pins = pins(u.id);
        List<Msg> zans = zans(u.id);
        Map<String, Object> m = ok();
        // notify: the unread system notices (MyMessageActivity shows it on the 系统消息 row).
        m.put("notify", Store.filter(st.informs, i -> (i.user == u.id || i.user == 0) && i.addtime > u.informread).size());
        m.put("zan", newer(zans, u.zanread));
        m.put("pins", Store.page(beans(pins), r.page(), 20));
        u.msgread = Store.now();
        return m;
    }

    private Map<String, Object> getUserzan(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        Map<String, Object> m = ok();
        m.put("zans", Store.page(beans(zans(u.id)), r.page(), 20));
        u.zanread = Store.now();
        return m;
    }

    // ------------------------------------------------------------ wallet

    private Map<String, Object> mymoney(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        List<MoneyLog> logs = Store.newest(Store.filter(st.moneylogs, l -> l.user == u.id), l -> l.addtime);
        List<Object> rows = new ArrayList<>();
        for (MoneyLog l : logs) {
            rows.add(obj("addtime", str(l.addtime), "money", l.money, "title", l.title, "type", l.type));
        }
        Map<String, Object> m = ok();
        m.put("user", obj("user_id", str(u.id), "money", Store.money(u.money),
                "usermoney", Store.page(rows, r.page(), 20)));
        return m;
    }

    private Map<String, Object> checkpaystate(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        Map<String, Object> m = ok();
        m.put("haspay", u.paypassword.isEmpty() ? 0 : 1);
        m.put("hasauth", u.idnum.isEmpty() ? 2 : 1);
        return m;
    }

    private Map<String, Object> cashout(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        if (u.paypassword.isEmpty()) {
            return fail(201, "请先设置支付密码");
        }
        if (!Store.md5(Store.md5(u.paypassword)).equalsIgnoreCase(r.s("paypassword"))) {
            return fail(202, "支付密码错误");
        }
        Account a = st.accounts.get(r.i("useraccount_id"));
        if (a == null || a.user != u.id) {
            return fail(203, "请选择提现账户");
        }
        double amount = r.d("money", 0);
        if (amount <= 0) {
            return fail(204, "请输入提现金额");
        }
        if (amount > u.money + 1e-9) {
            return fail(205, "余额不足");
        }
        u.money = Math.round((u.money - amount) * 100) / 100.0;
        MoneyLog l = new MoneyLog();
        l.user = u.id;
        l.title = "提现到" + a.account;
        l.money = Store.money(amount);
        l.type = 2;
        l.addtime = Store.now();
        st.moneylogs.add(l);
        return ok("提现申请已提交");
    }

    private Map<String, Object> getaccounts(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        List<Object> rows = new ArrayList<>();
        for (Account a : st.accounts.values()) {
            if (a.user == u.id) {
                rows.add(obj("useraccount_id", str(a.id), "account", a.account, "name", a.name));
            }
        }
        Map<String, Object> m = ok();
        m.put("accounts", rows);
        return m;
    }

    private Map<String, Object> addaccount(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        if (r.s("account").isEmpty() || r.s("name").isEmpty()) {
            return fail(201, "请填写账号和姓名");
        }
        if (!st.checkSms(u.phone, r.s("code"))) {
            return fail(202, "验证码错误或已过期");
        }
        for (Account a : st.accounts.values()) {
            if (a.user == u.id && a.account.equals(r.s("account"))) {
                return fail(203, "该账号已添加");
            }
        }
        Account a = new Account();
        a.id = st.newId();
        a.user = u.id;
        a.account = r.s("account");
        a.name = r.s("name");
        st.accounts.put(a.id, a);
        return ok("添加成功");
    }

    private Map<String, Object> updatapaypassword(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        String pwd = r.s("paypassword");
        if (!pwd.matches("\\d{6}")) {
            return fail(201, "支付密码为6位数字");
        }
        if (r.params.containsKey("paypassword2")) {
            if (u.paypassword.isEmpty() || !u.paypassword.equals(r.s("paypassword2"))) {
                return fail(202, "原支付密码错误");
            }
        } else if (!st.checkSms(u.phone, r.s("code"))) {
            return fail(203, "验证码错误或已过期");
        }
        u.paypassword = pwd;
        return ok("支付密码设置成功");
    }

    // ------------------------------------------------------------ addresses

    private Map<String, Object> addUserAddr(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        if (r.s("name").isEmpty() || r.s("address").isEmpty()) {
            return fail(201, "请填写地点名称和地址");
        }
        int id = r.i("addr_id");
        Address a;
        if (id == 0) {
            a = new Address();
            a.id = st.newId();
            a.user = u.id;
            st.addresses.put(a.id, a);
        } else {
            a = st.addresses.get(id);
            if (a == null || a.user != u.id) {
                return fail(202, "地址不存在");
            }
        }
        a.name = r.s("name");
        a.address = r.s("address");
        a.img = r.s("img");
        a.provid = r.i("provid");
        a.cityid = r.i("cityid");
        a.areaid = r.i("areaid");
        Map<String, Object> m = ok(id == 0 ? "添加成功" : "修改成功");
        m.put("addr_id", str(a.id));
        return m;
    }

    private Map<String, Object> getUserAddr(Req r) {
        User u = me(r);
        if (u == null) {
            return noUser();
        }
        List<Object> rows = new ArrayList<>();
        for (Address a : st.addresses.values()) {
            if (a.user == u.id) {
                rows.add(st.addressBean(a));
            }
        }
        Map<String, Object> m = ok();
        m.put("data", rows);
        return m;
    }

    private Map<String, Object> delUserAddr(Req r) {
        Address a = st.addresses.get(Store.toInt(r.first("addr_id", "address_id"), 0));
        if (a == null || a.user != r.uid()) {
            return fail(201, "地址不存在");
        }
        st.addresses.remove(a.id);
        return ok("删除成功");
    }

    // ------------------------------------------------------------ upload and user search

    private Map<String, Object> addImagePic(Req r) {
        Upload f = r.file("image");
        if (f == null && !r.files.isEmpty()) {
            f = r.files.get(0);
        }
        if (f == null || f.bytes.length == 0) {
            return fail(201, "请选择要上传的图片");
        }
        String name = BackendServer.decode(f.filename);
        Map<String, Object> m = ok("上传成功");
        m.put("img", st.storeFile("upload", name, f.contentType, f.bytes));
        return m;
    }

    private Map<String, Object> searchUserName(Req r) {
        String kw = r.s("keyword");
        st.searched(r.uid(), kw);
        List<Object> rows = new ArrayList<>();
        for (User u : st.users.values()) {
            if (!kw.isEmpty() && (Store.contains(u.name, kw) || u.phone.equals(kw))) {
                rows.add(st.userItem(u, r.uid()));
            }
        }
        Map<String, Object> m = ok();
        m.put("data", Store.page(rows, r.page(), 20));
        return m;
    }

    private Map<String, Object> searchHot(Req r) {
        List<Map.Entry<String, Integer>> words = new ArrayList<>(st.hotwords.entrySet());
        words.sort((a, b) -> b.getValue() - a.getValue());
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : words.subList(0, Math.min(10, words.size()))) {
            rows.add(obj("keyword", e.getKey(), "num", e.getValue()));
        }
        Map<String, Object> m = ok();
        m.put("search", rows);
        return m;
    }

    private Map<String, Object> searchHistory(Req r) {
        User u = me(r);
        List<Object> rows = new ArrayList<>();
        if (u != null) {
            for (String k : u.searches.subList(0, Math.min(10, u.searches.size()))) {
                rows.add(obj("keyword", k));
            }
        }
        Map<String, Object> m = ok();
        m.put("search", rows);
        return m;
    }
}

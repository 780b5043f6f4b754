/*
 * Calls the app's Retrofit services made by ServiceGenerator directly and blocks on each reply
 * with blockingFirst. It checks codes, messages and the read that follows a write. A few tests
 * also drive activities or HomepageRecommendAdapter with Robolectric to see a reply on screen.
 * Every test starts the backend first. The private helpers build each request in the way the
 * screen or presenter named in their comments does. body() runs the map through
 * ParamsUtils.getParams and turns it into RequestBody parts. Other requests apply getParams first
 * and add their fields afterwards, in the order the named screen uses.
 */
package com.alvirio.winegps.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.adapter.HomepageRecommendAdapter;
import com.alvirio.winegps.bean.AddressBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.GoodStoresResultBean;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.bean.LoginUserInfoResultBean;
import com.alvirio.winegps.bean.RecommendResultBean;
import com.alvirio.winegps.bean.ReviewShopApplyBean;
import com.alvirio.winegps.bean.ReviewShopApplyListBean;
import com.alvirio.winegps.bean.ShopsBean;
import com.alvirio.winegps.bean.StoreInfoBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.bean.UsersInfoListBean;
import com.alvirio.winegps.bean.VideoPicBean;
import com.alvirio.winegps.bean.WineGroupItemDataBean;
import com.alvirio.winegps.homepage.search.CameraActivity;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.user.MD5;
import com.alvirio.winegps.view.DiscountDetail2UserActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.BackendServer;

/**
 * The app's own Retrofit services against the backend stand-in: a write shows up in the read that
 * the app makes next, and the refusals the app shows to its user come back as the app reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    @Test
    public void followShowsInTheFansListUntilUndone() {
        TestBackend.start();
        // Logs in a fresh account on this phone and returns its user id, which becomes the
        // follower.
        String fan = login("13900000221");
        RetrofitServiceInterface.UserActionService actions = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
        Map<String, String> follow = new HashMap<>();
        follow.put("user_id", fan);
        follow.put("fuser_id", "14");

        // The first call adds the fan to user 14's list, read back through the same fans service
        // the app uses.
        assertEquals(200, actions.followUser(body(follow)).blockingFirst().getCode());
        assertTrue(fansOf14().contains(fan));

        // The same call again is the app's "unfollow" (PersonPagePresenter toggles locally).
        assertEquals(200, actions.followUser(body(follow)).blockingFirst().getCode());
        assertFalse(fansOf14().contains(fan));
    }

    @Test
    public void wrongOrReusedSmsCodeIsRefusedAtLogin() {
        // The server handle is kept so the test can read the SMS code it sent to this phone.
        BackendServer server = TestBackend.start();
        String phone = "13900000222";
        Map<String, String> send = new HashMap<>();
        send.put("phone", phone);
        send.put("type", "1");
        assertEquals(200, ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class)
                .getCode(body(send)).blockingFirst().getCode());
        String code = server.lastSmsCode(phone);
        // Any code other than the real one will do. 111111 is used only when the real code happens
        // to be 000000, so the wrong code never equals the real one.
        String wrong = code.equals("000000") ? "111111" : "000000";

        LoginUserInfoResultBean refused = loginWithCode(phone, wrong);
        assertEquals(202, refused.getCode());
        assertEquals("验证码错误或已过期", refused.getMsg());
        // A refused login carries no user info.
        assertNull(refused.getUserinfo());

        LoginUserInfoResultBean accepted = loginWithCode(phone, code);
        assertEquals(200, accepted.getCode());
        assertEquals(phone, accepted.getUserinfo().getPhone());

        // The code that just succeeded is refused a second time, so a code works once.
        assertEquals(202, loginWithCode(phone, code).getCode());
    }

    @Test
    public void withdrawOverTheBalanceIsRefusedAfterThePayPassword() {
        TestBackend.start();
        // As MyWalletPresenter.toWithDraw sends it: user 12 owns account 1101, pay password 246810.
        Map<String, String> params = new HashMap<>();
        // getParams runs on the user id alone; the withdrawal fields are added after it.
        params.put("user_id", "12");
        params = ParamsUtils.getParams(params);
        params.put("money", "100000.00");
        params.put("useraccount_id", "1101");
        RetrofitServiceInterface.MyWalletService wallet = ServiceGenerator.createService(RetrofitServiceInterface.MyWalletService.class);

        // The pay password is sent as MD5 of MD5 of its digits. The wrong one gets 202. The right
        // one passes that check and the amount is then refused with 205.
        params.put("paypassword", MD5.md5(MD5.md5("135790")));
        BaseHttpResultBean wrongPassword = wallet.withDraw(ParamsUtils.Map2RequestBodyMap(params)).blockingFirst();
        assertEquals(202, wrongPassword.getCode());

        params.put("paypassword", MD5.md5(MD5.md5("246810")));
        BaseHttpResultBean overBalance = wallet.withDraw(ParamsUtils.Map2RequestBodyMap(params)).blockingFirst();
        assertEquals(205, overBalance.getCode());
        assertEquals("余额不足", overBalance.getMsg());
    }

    /** The seed's app download address is served, so the update can download it. */
    @Test
    public void appUpdateAddressServesThePackage() throws IOException {
        TestBackend.start();
        // post takes alternating keys and values; the "url" field of the reply is the address to
        // download.
        String url = JsonParser.parseString(TestSession.post("App/index/appupdate", "version", "0", "type", "1"))
                .getAsJsonObject().get("url").getAsString();
        // As VersionUpdataHelper fetches it.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).get().build()).execute()) {
            assertTrue(response.isSuccessful());
            // A successful response with an empty body would not count.
            assertTrue(response.body().bytes().length > 0);
        }
    }

    /** Where to buy wine 201 in each order of WineStoreActivity's menu. */
    @Test
    public void whereToBuySortsAsTheMenuSends() {
        TestBackend.start();
        // Shop 101 sells the 2016 at 298 and the 2018 at 328; restaurant 102, the nearer, the 2016 at 388.
        assertEquals(List.of("102", "101"), whereToBuy201("2"));
        assertEquals(List.of("101", "102"), whereToBuy201("3"));
        assertEquals(List.of("102", "101"), whereToBuy201("4"));
        assertEquals(List.of("102", "101"), whereToBuy201("5"));
        assertEquals(List.of("101", "102"), whereToBuy201("6"));
    }

    /** Restaurant 102 is verified, and the admin's pass makes an applied shop verified. */
    @Test
    public void passedShopApplicationIsVerified() {
        TestBackend.start();
        assertEquals(1, shopDetails("102").getCategory());
        String phone = TestSession.newPhone();
        // A brand-new phone gives a merchant with no shop yet.
        String merchant = login(phone);
        // As ModifyShopInfoActivity.publishParams sends a new shop for review.
        Map<String, String> apply = new HashMap<>();
        apply.put("user_id", merchant);
        // getParams runs before the shop fields are added.
        apply = ParamsUtils.getParams(apply);
        apply.put("shopname", "新天地酒窖");
        apply.put("shoptype_id", "1");
        apply.put("tell", "021-63219999");
        apply.put("address", "上海市黄浦区马当路1号");
        apply.put("state", "1");
        assertEquals(200, ServiceGenerator.createService(RetrofitServiceInterface.ModifyShopInfoSerivce.class)
                .saveShopInterim(apply).blockingFirst().getCode());
        // As ReviewShopApplyListPresenter lists the applications and passes one (admin 13).
        RetrofitServiceInterface.ReviewShopApplyListService review = ServiceGenerator.createService(RetrofitServiceInterface.ReviewShopApplyListService.class);
        Map<String, String> admin = new HashMap<>();
        admin.put("user_id", "13");
        admin = ParamsUtils.getParams(admin);
        admin.put("page", "1");
        // Stays null if no listed application belongs to this merchant. If several match, the last
        // one wins.
        String interim = null;
        for (ReviewShopApplyListBean day : review.getList(admin).blockingFirst().getData()) {
            for (ReviewShopApplyBean row : day.getInfo()) {
                interim = merchant.equals(row.getUser_id()) ? String.valueOf(row.getInterim_id()) : interim;
            }
        }
        admin.put("interim_id", interim);
        assertEquals(200, review.passShop(admin).blockingFirst().getCode());
        // Logging in again fetches the user's shop_id, which the passed application has now filled
        // in.
        assertEquals(1, shopDetails(TestSession.login(phone).getShop_id()).getCategory());
        // TestSession.login stored a session, so it is cleared here.
        TestSession.logout();
    }

    /** A shop video, a wine video, and values in the forms the screens read. */
    @Test
    public void pagesGetTheirVideosAndValuesInTheFormsTheyRead() {
        TestBackend.start();
        // A type of 2 in the media list marks a video.
        assertTrue(types(shopDetails("104").getShopspic()).contains(2));
        StoreInfoBean.ShopBean shop = shopDetails("101");
        List<String> counted = new ArrayList<>();
        for (StoreInfoBean.ShopBean.GoodscountBean count : shop.getGoodscount()) {
            counted.add(count.getClassname());
        }
        assertTrue(counted.containsAll(List.of("名庄酒", "精品酒")));
        // The first service entry must carry its name in the form the page reads.
        assertEquals("wifi", shop.getShopserver().get(0).getServername());
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", "208");
        GoodsBean wine = ServiceGenerator.createService(RetrofitServiceInterface.VideoPagerService.class)
                .getGoodsDetails(body(params)).blockingFirst().getGood();
        assertTrue(types(wine.getPic()).contains(2));
        assertEquals("17-18", wine.getTemperature());

        WineGroupItemDataBean banner = feed("5").get(0);
        assertEquals("7", banner.getType());
        // addtime must be a numeric string of epoch seconds; anything above 1,000,000,000 passes.
        // A formatted date would fail to parse.
        assertTrue(Long.parseLong(banner.getAddtime()) > 1_000_000_000L);
        int notes = 0;
        // Only the notes that refer to wine 201 are checked. Each must carry year 2016, and at
        // least one must exist.
        for (WineGroupItemDataBean item : feed("4")) {
            if (item.getGoods_talk() != null && "201".equals(item.getGoods_talk().getGoods_id())) {
                assertEquals("2016", item.getYear());
                notes++;
            }
        }
        assertTrue(notes > 0);
    }

    /**
     * Each seeded wine's own picture, picked on the camera page (which sends
     * it again as a JPEG), is recognised by the photo search and by the label as that wine and no
     * other; another picture is not.
     */
    @Test
    public void wineOwnPictureIsRecognised() throws IOException {
        TestBackend.start();
        Map<String, Set<String>> winesOf = new TreeMap<>();
        Map<String, String> names = new HashMap<>();
        // The seed is read from the working directory. substring(2) drops the first two characters
        // of each picture path, leaving a path to append to the backend's base URL.
        String seed = new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()), StandardCharsets.UTF_8);
        for (JsonElement e : JsonParser.parseString(seed).getAsJsonObject().getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            for (JsonElement pic : g.getAsJsonArray("pics")) {
                String path = pic.getAsString().substring(2);
                // A picture shared by several wines maps to all their ids, so the label search
                // must list exactly that set. The TreeMap makes the loop run in path order.
                winesOf.computeIfAbsent(path, k -> new TreeSet<>()).add(g.get("id").getAsString());
                names.put(path, g.get("goodsname").getAsString());
            }
        }
        // A logged-in session is in place while the camera pages run.
        TestSession.login("13800000012");
        for (Map.Entry<String, Set<String>> wine : winesOf.entrySet()) {
            byte[] picture = download(wine.getKey());
            // The photo search must open its next page with the wine's name as "keyword". The
            // label page gets a JSON array under "msg", whose goods ids must equal the expected
            // set.
            assertEquals(wine.getKey(), names.get(wine.getKey()), pick(CameraActivity.TYPE_SEARCH, picture).getStringExtra("keyword"));
            Set<String> listed = new TreeSet<>();
            for (JsonElement g : JsonParser.parseString(pick(CameraActivity.TYPE_LABEL, picture).getStringExtra("msg")).getAsJsonArray()) {
                listed.add(g.getAsJsonObject().get("goods_id").getAsString());
            }
            assertEquals(wine.getKey(), wine.getValue(), listed);
        }
        TestSession.logout();
        List<MultipartBody.Part> other = new ArrayList<>();
        // A seed picture that is no wine is uploaded straight to searchPic and must give an empty
        // keyword.
        other.add(DealImageParamsListUtils.toRequestBodyOfImage("img", file("wine_recognise.jpg", download("files/seed/news-401.png"))));
        assertEquals("", ServiceGenerator.createService(RetrofitServiceInterface.DistinguishWineInfoService.class)
                .searchPic(other).blockingFirst().getKeyword());
    }

    /** A coupon that the merchant has redeemed reads as used when its owner opens it again. */
    @Test
    public void redeemedCouponReadsAsUsed() {
        TestBackend.start();
        UserInfoBean member = TestSession.login(TestSession.newPhone());
        Map<String, String> params = new HashMap<>();
        params.put("user_id", member.getUser_id());
        params.put("shop_id", "101");
        assertEquals(200, ServiceGenerator.createService(RetrofitServiceInterface.MemberDetailService.class)
                .getMemberJoin(body(params)).blockingFirst().getCode());
        params.put("discount_id", "1001");
        params.put("type", "1");
        RetrofitServiceInterface.DiscountAboutService coupons = ServiceGenerator.createService(RetrofitServiceInterface.DiscountAboutService.class);
        assertEquals(200, coupons.drawDiscount(body(params)).blockingFirst().getCode());
        // "type" is only needed to draw the coupon; useCoupon gets the rest of the same
        // parameters.
        params.remove("type");
        assertEquals(200, coupons.useCoupon(body(params)).blockingFirst().getCode());

        DiscountDetail2UserActivity page = Robolectric.buildActivity(DiscountDetail2UserActivity.class,
                new Intent().putExtra("id", "1001").putExtra("shop_id", "101")).setup().get();
        TextView number = page.findViewById(R.id.tv_coupon_number);
        // The coupon number text appears once the details have loaded. After that the state image
        // and the QR cover must both be visible.
        TestSession.waitUntil("the coupon", () -> number.getText().toString().startsWith("券码："));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_coupon_state).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_qr_code_cover).getVisibility());
        TestSession.logout();
    }

    /** Saved venue addresses: one added as SelectAddressPresenter does is deleted by its addr_id. */
    @Test
    public void savedAddressIsDeletedByItsId() {
        TestBackend.start();
        String user = login(TestSession.newPhone());
        RetrofitServiceInterface.SelectAddressService service = ServiceGenerator.createService(RetrofitServiceInterface.SelectAddressService.class);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user);
        params.put("name", "外滩红酒坊");
        params.put("address", "上海市黄浦区中山东一路18号");
        // The account is new, so after one add the list holds exactly one address. The map is
        // cleared so the read sends only user_id.
        assertEquals(200, service.addAddress(body(params)).blockingFirst().getCode());
        params.clear();
        params.put("user_id", user);
        List<AddressBean> saved = service.getAddress(body(params)).blockingFirst().getData();
        assertEquals(1, saved.size());

        // The bean's address_id is sent under the key addr_id.
        params.put("addr_id", saved.get(0).getAddress_id());
        BaseHttpResultBean deleted = service.deleteAddress(body(params)).blockingFirst();
        assertEquals(200, deleted.getCode());
        // addr_id is removed so the second read sends the same parameters as the first.
        params.remove("addr_id");
        assertTrue(service.getAddress(body(params)).blockingFirst().getData().isEmpty());
    }

    /**
     * The swipe-card push: HomepageRecommendAdapter shows a wine, a dish, an event and a person
     * from the reply, nearest first (restaurant 102, then event 701), and each card opens its page.
     */
    @Test
    public void swipeCardsOpenTheirPages() {
        TestBackend.start();
        Map<String, String> params = new HashMap<>();
        params.put("user_id", "11");
        params = ParamsUtils.getParams(params);
        // The same central Shanghai coordinates that whereToBuy201 sends.
        params.put("longitude", "121.473701");
        params.put("latitude", "31.230416");
        RecommendResultBean reply = ServiceGenerator.createService(RetrofitServiceInterface.MainPageService.class)
                .homepageRecommend(ParamsUtils.Map2RequestBodyMap(params)).blockingFirst();
        assertEquals(200, reply.getCode());
        // A plain Activity is the host. It gives the views a context and, through its shadow,
        // catches each intent a card starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomepageRecommendAdapter adapter = new HomepageRecommendAdapter(reply.getData());
        Map<Integer, Intent> opened = new HashMap<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each card is created and bound by hand, as RecyclerView would do it, under a
            // FrameLayout parent.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            holder.itemView.findViewById(R.id.cl_root).performClick();
            // putIfAbsent keeps only the first card of each view type. Popping the queue on every
            // click keeps one card's intent from being read as the next card's.
            opened.putIfAbsent(adapter.getItemViewType(i), shadowOf(host).getNextStartedActivity());
        }
        // Exactly view types 1 to 4 must appear among the cards.
        assertEquals(Set.of(1, 2, 3, 4), opened.keySet());
        assertEquals(WineDetailActivity.class.getName(), opened.get(1).getComponent().getClassName());
        assertEquals("205", opened.get(1).getStringExtra("id"));
        assertEquals("301", opened.get(2).getStringExtra("id"));
        assertEquals("102", opened.get(2).getStringExtra("shopID"));
        assertEquals("701", opened.get(3).getStringExtra("activity_id"));
        // A person that user 11 does not follow yet (11 follows 12 and 14).
        assertFalse(List.of("11", "12", "14").contains(opened.get(4).getStringExtra("user_id")));
    }

    /** One-key login (type 5), as StartActivityUtils.toLoginService sends it; the new user's id. */
    private static String login(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "5");
        params.put("phone", phone);
        params.put("token", "test-device");
        LoginUserInfoResultBean result = ServiceGenerator.createService(RetrofitServiceInterface.LoginService.class)
                .login(body(params)).blockingFirst();
        // Asserting here means callers only ever get the id of a successful login.
        assertEquals(200, result.getCode());
        return result.getUserinfo().getUser_id();
    }

    /** As LoginActivity.login sends a code login. */
    private static LoginUserInfoResultBean loginWithCode(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("token", "test-device");
        params.put("type", "1");
        params.put("code", code);
        // Returns the reply unchecked, so the test can look at refusals as well as successes.
        return ServiceGenerator.createService(RetrofitServiceInterface.LoginService.class).login(body(params)).blockingFirst();
    }

    /** As MyFollowerPresenter.getMyList asks for the fans of user 14. */
    private static List<String> fansOf14() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", "14");
        // getParams runs before page is added, matching the presenter.
        params = ParamsUtils.getParams(params);
        params.put("page", "1");
        UsersInfoListBean list = ServiceGenerator.createService(RetrofitServiceInterface.MyFansService.class)
                .getMyFans(ParamsUtils.Map2RequestBodyMap(params)).blockingFirst();
        assertEquals(200, list.getCode());
        List<String> ids = new ArrayList<>();
        // A missing fans list reads as an empty one.
        if (list.getFans() != null) {
            for (UserInfoListItemBean fan : list.getFans()) {
                ids.add(fan.getUser_id());
            }
        }
        return ids;
    }

    /** As WineStoreActivity.initData asks where to buy wine 201 near central Shanghai: the shop ids. */
    private static List<String> whereToBuy201(String order) {
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", "201");
        // getParams runs on goods_id alone; the location, page and order are added after it.
        params = ParamsUtils.getParams(params);
        params.put("longitude", "121.473701");
        params.put("latitude", "31.230416");
        params.put("page", "1");
        params.put("order", order);
        GoodStoresResultBean result = ServiceGenerator.createService(RetrofitServiceInterface.WineStoreService.class)
                .getGoodStores(ParamsUtils.Map2RequestBodyMap(params)).blockingFirst();
        List<String> ids = new ArrayList<>();
        for (ShopsBean shop : result.getShops()) {
            ids.add(shop.getShop_id());
        }
        // Shop ids in the order the reply lists them, which is what the sort checks compare.
        return ids;
    }

    /** As RestaurantActivity asks for a shop's page. */
    private static StoreInfoBean.ShopBean shopDetails(String shopId) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", shopId);
        return ServiceGenerator.createService(RetrofitServiceInterface.StoreService.class)
                .getShopDetails(body(params)).blockingFirst().getShop();
    }

    private static List<Integer> types(List<VideoPicBean> media) {
        List<Integer> types = new ArrayList<>();
        for (VideoPicBean item : media) {
            types.add(item.getType());
        }
        return types;
    }

    /** As the wine group's tabs ask for page 1 of a feed. */
    private static List<WineGroupItemDataBean> feed(String wtype) {
        Map<String, String> params = new HashMap<>();
        params.put("wtype", wtype);
        params.put("page", "1");
        return ServiceGenerator.createService(RetrofitServiceInterface.WineGroupService.class)
                .getWineGroupData(body(params)).blockingFirst().getData();
    }

    private static byte[] download(String path) throws IOException {
        // TestBackend.start() supplies the base URL that the relative path is joined to.
        Request request = new Request.Builder().url(TestBackend.start().baseUrl() + path).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The whole body is read before the response is closed.
            return response.body().bytes();
        }
    }

    private static File file(String name, byte[] bytes) throws IOException {
        // A file with the same name is overwritten. pick always uses picked.png, so each call
        // replaces the previous picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** The picture picked from the gallery on the camera page of this type: the page it opens. */
    private static Intent pick(int type, byte[] picture) throws IOException {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, new Intent().putExtra("type", type)).setup().get();
        // The album button starts the gallery for a result, and its request intent is taken next.
        camera.findViewById(R.id.btn_camera_album).performClick();
        Intent gallery = shadowOf(camera).getNextStartedActivityForResult().intent;
        // Discards the next plain started-activity entry, so the wait below only ends on a page
        // opened after the result.
        shadowOf(camera).getNextStartedActivity();
        // Answers the gallery request with a file Uri to the picture, as a picker would.
        shadowOf(camera).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("picked.png", picture))));
        // The picture is handled asynchronously. The next page starts only when that is done, so
        // the test waits for it before popping it.
        TestSession.waitUntil("the next page", () -> shadowOf(camera).peekNextStartedActivity() != null);
        return shadowOf(camera).getNextStartedActivity();
    }

    private static Map<String, okhttp3.RequestBody> body(Map<String, String> params) {
        // Applies getParams to the caller's map and turns every value into a RequestBody part
        // keyed by its name.
        return ParamsUtils.Map2RequestBodyMap(ParamsUtils.getParams(params));
    }
}

/*
 * Drives the home screen under Robolectric against the test backend. It covers map taps, the city
 * choice, the search entries, photo search, the message banner, the swipe-card push and the
 * merchant's scan entry. Each test starts the backend, opens HomepageActivity through open(), and
 * then acts through clicks, synthetic touches or broadcasts. Backend replies arrive later, so
 * waitFor re-checks a condition while idling the main looper. tap and touch turn a LatLng into
 * window coordinates and dispatch down and up events through the activity. Login state is set
 * through GetUserInfoUtils and cleared after every test by logOut.
 */
package com.alvirio.winegps.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.bean.LoginUserInfoResultBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.homepage.search.CameraActivity;
import com.alvirio.winegps.homepage.search.SearchActivity;
import com.alvirio.winegps.merchant.LocationActivity;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.qrcode.QrcodeActivity;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.MyMessageActivity;
import com.alvirio.winegps.view.SearchResultActivity;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The home screen's jobs: the map of shops, the city choice, search, photo search, the
 * interaction banner, the swipe-card push and the merchant's scan entry.
 */
@RunWith(RobolectricTestRunner.class)
public class HomepageActivityTest {

    /**
     * Points the map tests tap on; the backend's shops 101 and 102 must sit at these coordinates
     * for the taps to hit their markers.
     */
    private static final LatLng SHOP_101 = new LatLng(31.2355, 121.4870);
    private static final LatLng SHOP_102 = new LatLng(31.2320, 121.4760);

    @After
    public void logOut() {
        // Runs after every test, so a login stored by one test does not carry into the next.
        GetUserInfoUtils.clearUserInfo(RuntimeEnvironment.getApplication());
    }

    /** A cluster tap zooms in; close up a shop's marker opens its card, the card its page. */
    @Test
    public void mapClustersAndShopMarkersLeadToTheShop() throws InterruptedException {
        TestBackend.start();
        HomepageActivity home = open();
        MapView map = home.findViewById(R.id.map);
        AMap aMap = map.getMap();
        // The nearby shops arrive as clusters; the one holding 外滩红酒坊 starts at its point.
        waitFor(() -> {
            // The tap is repeated inside the loop because the clusters exist only once the backend
            // has answered; until then a tap hits an empty map.
            tap(home, map, SHOP_101);
            return aMap.getCameraPosition().zoom > 14.5f;
        });
        // The 14.5 threshold only tells the zoom-in apart from the starting zoom. The exact check
        // is that a cluster tap lands on zoom 15, centred on the tapped point.
        assertEquals(15f, aMap.getCameraPosition().zoom, 0.01f);
        assertEquals(SHOP_101.latitude, aMap.getCameraPosition().target.latitude, 1e-6);

        // Zoomed in past 17 the shops come one by one, each marker once its logo has loaded.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(SHOP_102, 17.5f, 0, 0)));
        View card = home.findViewById(R.id.cl_top_detail);
        // Retried for the same reason: the single marker appears only after its logo has loaded.
        waitFor(() -> {
            tap(home, map, SHOP_102);
            return card.getVisibility() == View.VISIBLE;
        });
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("梧桐法式餐厅", text(home, R.id.tv_store_title));
        assertEquals("餐厅", text(home, R.id.tv_merchant_type));
        // The card lies whole on the phone's screen, its address and counts inside it.
        Rect onScreen = new Rect();
        // getGlobalVisibleRect returns false when the view is wholly clipped. A visible height
        // equal to the full height means no part of the card is cut off.
        assertTrue(card.getGlobalVisibleRect(onScreen));
        assertEquals(card.getHeight(), onScreen.height());
        assertTrue(home.findViewById(R.id.tv_info_location).isShown());

        card.performClick();
        // The card click must start RestaurantActivity with the shop id as the string extra "id".
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(RestaurantActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("102", started.getStringExtra("id"));

        // A touch on the map outside the card closes it.
        Point corner = new Point(5, 5);
        // A point near the map's top-left corner, which the test takes to lie outside the card and
        // away from any shop.
        touch(home, map, corner);
        assertEquals(View.GONE, card.getVisibility());
        assertFalse(home.findViewById(R.id.tv_info_location).isShown());
        assertFalse(home.findViewById(R.id.tv_famous_winee).isShown());
    }

    /**
     * The address opens the city choice; the chosen place moves the map, names it and loads
     * its shops.
     */
    @Test
    public void chosenPlaceMovesTheMap() throws InterruptedException {
        TestBackend.start();
        HomepageActivity home = open();
        home.findViewById(R.id.tv_homepage_address).performClick();
        // The request code is kept with the recorded intent; the city choice must be started with
        // code 100.
        ShadowActivity.IntentForResult choice = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LocationActivity.class.getName(), choice.intent.getComponent().getClassName());
        assertEquals(100, choice.requestCode);

        // As LocationCityActivity stores a street of Beijing and LocationActivity announces it.
        home.getSharedPreferences("GPS", Context.MODE_PRIVATE).edit()
                .putString("city_id", "2").putString("district_id", "21").putString("street_id", "211")
                .putString("address", "三里屯街道").putString("city", "北京市")
                .putString("lat", "39.9330").putString("lon", "116.4540").commit();
        // commit writes synchronously, so the new place is already stored when the broadcast is
        // handled.
        home.sendBroadcast(new Intent("com.winegps.MerchantActivity"));
        // The broadcast is delivered through the main looper; idling it runs the receiver before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("三里屯街道", text(home, R.id.tv_homepage_address));
        CameraPosition camera = ((MapView) home.findViewById(R.id.map)).getMap().getCameraPosition();
        assertEquals(39.9330, camera.target.latitude, 1e-6);
        assertEquals(116.4540, camera.target.longitude, 1e-6);
        // The chosen place is shown at zoom 14, below the 14.5 threshold that the cluster wait
        // below uses.
        assertEquals(14f, camera.zoom, 0.01f);

        // The shops there were asked for: the cluster of 三里屯酒业商行 zooms in when tapped.
        MapView map = home.findViewById(R.id.map);
        waitFor(() -> {
            // The tap is retried until the shops for the new place have arrived and a cluster sits
            // at its centre.
            tap(home, map, new LatLng(39.9330, 116.4540));
            return map.getMap().getCameraPosition().zoom > 14.5f;
        });
        assertEquals(15f, map.getMap().getCameraPosition().zoom, 0.01f);
    }

    /** The search box opens the search page; a hot keyword searches at once. */
    @Test
    public void searchBoxAndHotKeywords() throws InterruptedException {
        TestBackend.start();
        HomepageActivity home = open();
        home.findViewById(R.id.edit_search_keyword).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // getIntExtra's default of 0 would show up as a failure if the entry sent no type.
        assertEquals(1, search.getIntExtra("type", 0));
        assertEquals("", search.getStringExtra("content"));

        // No search history yet: the hot keywords of the backend take its place.
        assertEquals(View.VISIBLE, home.findViewById(R.id.cl_not_history).getVisibility());
        ViewGroup hot = home.findViewById(R.id.fl_layout);
        // The hot keywords are filled in only once the backend replies.
        waitFor(() -> hot.getChildCount() > 0);
        List<String> words = new ArrayList<>();
        // Every child is read as a TextView; a child of another type would fail with a
        // ClassCastException.
        for (int i = 0; i < hot.getChildCount(); i++) {
            words.add(((TextView) hot.getChildAt(i)).getText().toString());
        }
        assertTrue(words.toString(), words.contains("拉菲"));

        // Clicks the view of that word, found by its index in the collected list.
        hot.getChildAt(words.indexOf("拉菲")).performClick();
        Intent result = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("拉菲", result.getStringExtra("keyword"));
    }

    /** Back on the home screen, its hot keywords are shown once, not again below. */
    @Test
    public void hotKeywordsShowOnceAfterTheScreenResumes() throws InterruptedException {
        TestBackend.start();
        // A controller is kept, unlike in open(), so the same activity can be paused and resumed.
        ActivityController<HomepageActivity> controller = Robolectric.buildActivity(HomepageActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup hot = controller.get().findViewById(R.id.fl_layout);
        waitFor(() -> hot.getChildCount() > 0);
        int count = hot.getChildCount();
        // The first child is held by identity, so a refill after resume can be told from the
        // original views even when the count stays the same.
        View first = hot.getChildAt(0);

        controller.pause().resume();
        // Waits until the keywords are either rebuilt or appended; equal counts afterwards mean a
        // second set was not added below the first.
        waitFor(() -> hot.getChildAt(0) != first || hot.getChildCount() > count);
        assertEquals(count, hot.getChildCount());
    }

    /**
     * The camera entry opens the photo search; a picture from the gallery goes to the
     * backend's picture search (which recognises no label here) and the user is told so.
     */
    @Test
    public void photoSearchSendsThePicture() throws IOException, InterruptedException {
        TestBackend.start();
        HomepageActivity home = open();
        home.findViewById(R.id.ll_homepage_camera).performClick();
        Intent cameraIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), cameraIntent.getComponent().getClassName());

        // Built from the intent the home screen actually sent, so any extras in it reach the
        // camera screen.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup().get();
        camera.findViewById(R.id.btn_camera_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // A blank 64 by 48 PNG in the cache directory; its content does not matter, since no label
        // is recognised either way.
        File picture = new File(camera.getCacheDir(), "label.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult returns the gallery reply for the recorded pick intent, with the file URI
        // as its data.
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The toast appears only after the upload has been answered, hence the wait.
        waitFor(() -> "未识别到相应的酒，请重试".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("未识别到相应的酒，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals("识别失败，请重新拍摄", text(camera, R.id.tv_camera_hint));
    }

    /**
     * A new mention and then a comment on my dynamic show in the banner, newest first, with
     * the unread count; the banner opens the messages.
     */
    @Test
    public void newMentionAndCommentShowInTheBanner() throws InterruptedException {
        TestBackend.start();
        // Two real accounts are logged in at the backend, so both users exist there and have real
        // ids.
        UserInfoBean me = oneKeyLogin("13900000223").getUserinfo();
        UserInfoBean friend = oneKeyLogin("13900000224").getUserinfo();
        // A dynamic of mine for the friend to comment on; its news_id is read from the reply.
        String mine = Ui.post("App/index/newsadd", "user_id", me.getUser_id(), "type", "2", "content", "周末的酒单")
                .get("news_id").getAsString();
        // The backend counts what is newer than the user's last read, to the second.
        Thread.sleep(1100);
        Map<String, String> post = new HashMap<>();
        post.put("user_id", friend.getUser_id());
        // getParams builds the common parameters around user_id first; the post's own fields are
        // added on top of that map.
        post = ParamsUtils.getParams(post);
        post.put("type", "2");
        post.put("content", "一起去外滩红酒坊");
        post.put("at_user_ids", me.getUser_id());
        assertEquals(200, ServiceGenerator.createService(RetrofitServiceInterface.PublishNewsService.class)
                .publishNewsDetail(ParamsUtils.Map2RequestBodyMap(post)).blockingFirst().getCode());
        // The comment is posted after the mention, which makes it the newest message.
        Ui.post("App/index/newstalk", "user_id", friend.getUser_id(), "news_id", mine, "content", "算我一个");
        // The app-side login is set as logIn does it, but with the bean the backend returned, so
        // the id is a real one.
        GetUserInfoUtils.setIsLogin(true);
        GetUserInfoUtils.setUserInfoBean(me);

        HomepageActivity home = open();
        View banner = home.findViewById(R.id.cl_message);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals(friend.getName() + "评论了我的动态", text(home, R.id.tv_message_1));
        // The comment is shown first as the newest, and the unread count covers both messages.
        assertEquals("2", text(home, R.id.tv_homepage_message_number));

        home.findViewById(R.id.ll_message_top_1).performClick();
        assertEquals(MyMessageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // ✕ drops the shown message for the next; with none left the banner goes.
        home.findViewById(R.id.iv_close_message).performClick();
        // After the first close, the earlier mention takes the comment's place.
        assertEquals(friend.getName() + "@了我的动态", text(home, R.id.tv_message_1));
        home.findViewById(R.id.iv_close_message).performClick();
        assertEquals(View.GONE, banner.getVisibility());
        assertFalse(home.findViewById(R.id.ll_message_top_1).isShown());
    }

    /** The swipe-card push asks a visitor to log in, and a logged-in user gets the push. */
    @Test
    public void swipeCardPushNeedsALogin() {
        TestBackend.start();
        HomepageActivity home = open();
        View push = home.findViewById(R.id.iv_tantan_push);

        push.performClick();
        // The latest dialog is the one the push tap opened, here the login prompt.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // texts gathers the text of every TextView under the dialog's decor view, so the prompt is
        // found without knowing its view ids.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("请先登录。"));
        assertFalse(pushSent());

        dialog.dismiss();
        // An ordinary user: the scan test shows that type 0 gets no scan entry.
        logIn("11", 0);
        push.performClick();
        // pushSent looks at all broadcasts sent so far; the earlier assertFalse rules out a push
        // from the first tap.
        assertTrue(pushSent());
    }

    /** Only a logged-in merchant sees the scan entry, which opens the QR scanner. */
    @Test
    public void scanEntryIsTheMerchants() {
        TestBackend.start();
        logIn("11", 0);
        // A fresh activity is opened after each change of login, so each screen is set up with the
        // state just stored.
        assertEquals(View.GONE, open().findViewById(R.id.ll_homepage_scan).getVisibility());

        // Type 2 is the user type this test treats as a merchant.
        logIn("12", 2);
        HomepageActivity home = open();
        View scan = home.findViewById(R.id.ll_homepage_scan);
        assertEquals(View.VISIBLE, scan.getVisibility());
        scan.performClick();
        assertEquals(QrcodeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** On a phone's screen the camera and scan entries show their words and open their pages; no placeholder shows. */
    @Test
    public void entriesShowTheirWordsAndNoPlaceholderShows() {
        TestBackend.start();
        logIn("12", 2);
        HomepageActivity home = open();
        View screen = home.getWindow().getDecorView();
        // The entries are found by the words they show, not by id, so an entry with missing or
        // wrong words fails here.
        Ui.tap(Ui.waitForText(screen, "拍照识酒"));
        assertEquals(CameraActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Ui.tap(Ui.waitForText(screen, "扫一扫"));
        assertEquals(QrcodeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Waiting for a hot keyword means the backend data has arrived before the placeholder
        // check runs.
        Ui.waitForText(screen, "拉菲");
        for (String placeholder : new String[]{"tv_1", "暂无数据", "消息数量", "消息1", "消息2", "消息3", "位置一", "位置二",
                "标题1", "位置daren", "价格数量", "赞数量", "名庄winee"}) {
            // Each of these texts must be absent from the screen; the placeholder itself is the
            // failure message.
            assertNull(placeholder, Ui.findText(screen, placeholder));
        }
    }

    private static HomepageActivity open() {
        // setup runs create, start and resume; idling the looper then runs whatever those steps
        // posted.
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** As the app does after a login: the flag and the user's bean. */
    private static void logIn(String userId, int usertype) {
        // A bare bean with only an id and a type and no backend account behind it. It serves the
        // tests that check only the login flag and the user type.
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(userId);
        user.setUsertype(usertype);
        GetUserInfoUtils.setIsLogin(true);
        GetUserInfoUtils.setUserInfoBean(user);
    }

    /** One-key login (type 5) as StartActivityUtils sends it. */
    private static LoginUserInfoResultBean oneKeyLogin(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "5");
        params.put("phone", phone);
        params.put("token", "test-device");
        // The common parameters are added before the map becomes request bodies; blockingFirst
        // waits for the reply on the test thread.
        LoginUserInfoResultBean result = ServiceGenerator.createService(RetrofitServiceInterface.LoginService.class)
                .login(ParamsUtils.Map2RequestBodyMap(ParamsUtils.getParams(params))).blockingFirst();
        assertEquals(200, result.getCode());
        return result;
    }

    private static boolean pushSent() {
        // Matches on the "show_push" action among every broadcast the application has sent.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("show_push".equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    /** A finger tap on the map at a place, through the activity's own touch handling. */
    private static void tap(Activity activity, MapView map, LatLng place) {
        // toScreenLocation gives a point relative to the map view, which touch then shifts by the
        // map's place in the window.
        touch(activity, map, map.getMap().getProjection().toScreenLocation(place));
    }

    private static void touch(Activity activity, MapView map, Point onMap) {
        int[] origin = new int[2];
        // The activity dispatches in window coordinates, so map-relative points are offset by the
        // map's position; without it a tap would miss by the height of the views above the map.
        map.getLocationInWindow(origin);
        float x = origin[0] + onMap.x;
        float y = origin[1] + onMap.y;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // A down and an up at the same spot, 50 ms apart, read as a tap rather than a drag or a
        // long press.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Sent through the activity rather than the map view, so the activity's own touch handling
        // sees it too; the card is closed that way.
        activity.dispatchTouchEvent(down);
        activity.dispatchTouchEvent(up);
        // Events from MotionEvent.obtain come from a pool and are returned once dispatched.
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (the backend's replies) until the condition holds, for at most 5 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 50 rounds of 100 ms make up the five seconds. A condition that is already true returns
        // at once. A timeout does not fail here; the assertions after each call do.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // A view is checked as a TextView and as a ViewGroup separately, so text and children are
        // both collected.
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}

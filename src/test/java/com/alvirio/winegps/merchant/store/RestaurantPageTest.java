/*
 * Drives the restaurant page and the store page under Robolectric. Each page is opened with an id
 * extra, and the tests check what the loaded details put on screen and which screen each tap
 * starts. Most tests first set the login state through TestSession, then open shop 102 through
 * openRestaurant, which returns only after the shop name has been checked through waitUntil. Tests
 * that log in end with a logout, so the next test starts as a guest. Taps are followed by waits on
 * a toast or a view condition. The intent a tap launched is read back through started with the
 * expected class.
 */
package com.alvirio.winegps.merchant.store;

import static com.alvirio.winegps.TestSession.waitForToast;
import static com.alvirio.winegps.TestSession.waitUntil;
import static com.alvirio.winegps.TestViews.onScreen;
import static com.alvirio.winegps.TestViews.row;
import static com.alvirio.winegps.TestViews.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvirio.winegps.MainActivity;
import com.alvirio.winegps.R;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.TestViews;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.merchant.VideoPagerFrament;
import com.alvirio.winegps.merchant.store.picture.StorePictureActivity;
import com.alvirio.winegps.merchant.store.picture.StorePictureAndVideoActivity;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.view.ActivityDetailActivity;
import com.alvirio.winegps.view.ModifyShopInfoActivity;
import com.alvirio.winegps.view.PublishStoreCommentActivity;
import com.alvirio.winegps.view.ShopSearchGoodActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/**
 * The restaurant page of the seed restaurant 102: what it shows and where
 * its buttons lead, through the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RestaurantPageTest {

    /**
     * Expected name for shop 102. openRestaurant treats this text appearing as the sign that the
     * details have bound, and the review test compares the publish intent's name extra against it.
     */
    private static final String NAME = "梧桐法式餐厅";

    /** The restaurant page of shop 102, once its details have arrived. */
    private static RestaurantActivity openRestaurant() {
        // Builds the explicit intent with id 102 that most tests use. The deep-link test passes
        // its own intent to the overload instead.
        return openRestaurant(new Intent(RuntimeEnvironment.getApplication(), RestaurantActivity.class).putExtra("id", "102"));
    }

    /**
     * setup() takes the activity through create, start, resume and visible, but the shop's details
     * bind after that. The method therefore checks through waitUntil that the name view equals
     * NAME before returning. A test reading a loaded field straight after setup would otherwise
     * see the layout's initial text.
     */
    private static RestaurantActivity openRestaurant(Intent intent) {
        RestaurantActivity restaurant = Robolectric.buildActivity(RestaurantActivity.class, intent).setup().get();
        TextView name = restaurant.findViewById(R.id.tv_store_name);
        waitUntil("the restaurant's details", () -> NAME.equals(name.getText().toString()));
        return restaurant;
    }

    @Test
    public void linkShowsTheShopOfItsIdAndBackGoesToTheApp() {
        TestSession.logout();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("winegps://restaurant?id=102"));
        // The link must resolve through the package manager to RestaurantActivity. The resolved
        // class is then set on the same intent, so its data URI, not an id extra, carries 102 into
        // the page.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(RestaurantActivity.class.getName(), target.activityInfo.name);
        RestaurantActivity restaurant = openRestaurant(link.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name));
        assertEquals("上海市黄浦区西藏中路120号", ((TextView) restaurant.findViewById(R.id.tv_location_address)).getText().toString());
        assertEquals("11:00-23:00", ((TextView) restaurant.findViewById(R.id.tv_open_time)).getText().toString());

        // Back on a page reached by link both starts MainActivity and finishes the page.
        restaurant.findViewById(R.id.btn_store_back).performClick();
        started(restaurant, MainActivity.class);
        assertTrue(restaurant.isFinishing());
    }

    @Test
    public void collectTogglesWithTheServersAnswer() {
        // A new phone per test keeps earlier collections by this user out of the collect state, so
        // the first tap collects and the second uncollects.
        TestSession.login(TestSession.newPhone());
        RestaurantActivity restaurant = openRestaurant();
        TextView count = restaurant.findViewById(R.id.tv_store_collect);
        // The count is read from the loaded text rather than hard-coded, so collections of shop
        // 102 by other users don't matter. collectText turns, for example, 收藏(7) with delta 1 into
        // 收藏(8), and the second tap must restore the exact starting text.
        String before = count.getText().toString();
        restaurant.findViewById(R.id.ll_store_collect).performClick();
        waitForToast("收藏成功");
        assertEquals(collectText(before, 1), count.getText().toString());
        restaurant.findViewById(R.id.ll_store_collect).performClick();
        waitForToast("已取消收藏");
        assertEquals(before, count.getText().toString());
        TestSession.logout();
    }

    /** A tap on collect before the shop's details have come does nothing; the page then shows it uncollected. */
    @Test
    public void collectBeforeTheDetailsHaveComeIsIgnored() throws InterruptedException {
        TestSession.login(TestSession.newPhone());
        // Both pages use the same collect view ids, so one loop covers store 101 and restaurant
        // 102.
        for (Class<? extends Activity> page : Arrays.asList(StoreActivity.class, RestaurantActivity.class)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("id", page == StoreActivity.class ? "101" : "102");
            // Only create() runs here, so resume has not happened when the collect view is tapped.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(page, intent).create();
            controller.get().findViewById(R.id.ll_store_collect).performClick();
            // Ten rounds of a 50 ms sleep followed by idling the main looper give about 500 ms for
            // anything the early tap sent to come back and post its work, so a wrongly accepted
            // tap would already show before the check.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Finishing the lifecycle lets the page bind its details. The icon's tag is used as
            // the marker: non-null once set, and 0 for uncollected.
            controller.start().resume().visible();
            View icon = controller.get().findViewById(R.id.iv_store_collect);
            waitUntil("the shop's details", () -> icon.getTag() != null);
            assertEquals(0, icon.getTag());
        }
        TestSession.logout();
    }

    /** "收藏(n)" with n moved by delta. */
    private static String collectText(String text, int delta) {
        // Strips every non-digit before parsing, so 收藏(12) gives 12 and delta 1 yields 收藏(13). A
        // text with no digits makes parseInt throw NumberFormatException.
        int n = Integer.parseInt(text.replaceAll("\\D", ""));
        return "收藏(" + (n + delta) + ")";
    }

    @Test
    public void reviewNeedsLevel3OrAnInviteCodeThenOpensThePublishPage() {
        TestSession.login(TestSession.newPhone());
        RestaurantActivity restaurant = openRestaurant();
        restaurant.findViewById(R.id.tv_to_comment).performClick();
        // For a new user the review tap opens the level-gate dialog instead of the publish page.
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals("您的等级还未达到3级，可填写邀请码快速成为达人", ((TextView) gate.findViewById(R.id.tv_content)).getText().toString());
        // The parent of the content text must have a plain white ColorDrawable background, checked
        // by its exact colour.
        View card = (View) gate.findViewById(R.id.tv_content).getParent();
        assertTrue("a white card under the black words", card.getBackground() instanceof ColorDrawable && ((ColorDrawable) card.getBackground()).getColor() == Color.WHITE);
        ((EditText) gate.findViewById(R.id.et_invite_num)).setText("SOMME");
        // The five-letter code typed above is accepted and the user is promoted, as the toast
        // shows.
        gate.findViewById(R.id.tv_next).performClick();
        waitForToast("恭喜你成为达人");
        // Idling the main looper for 500 ms lets any step posted after the toast run before the
        // started intent is read. Without it, no publish intent would be recorded yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The publish page is started for a result with request code 36 and receives the shop's id
        // and name.
        ShadowActivity.IntentForResult publish = shadowOf(restaurant).getNextStartedActivityForResult();
        assertEquals(PublishStoreCommentActivity.class.getName(), publish.intent.getComponent().getClassName());
        assertEquals(36, publish.requestCode);
        assertEquals("102", publish.intent.getStringExtra("id"));
        assertEquals(NAME, publish.intent.getStringExtra("name"));
        TestSession.logout();
    }

    @Test
    public void claimOpensTheShopFormWithThisShop() {
        TestSession.login(TestSession.newPhone());
        RestaurantActivity restaurant = openRestaurant();
        // Claim starts the shop form with type 2. Building the form from that same intent fills
        // the name and the 餐厅 type from shop 102 and keeps the shop-id field hidden.
        restaurant.findViewById(R.id.tv_to_verify).performClick();
        Intent claim = started(restaurant, ModifyShopInfoActivity.class);
        assertEquals(2, claim.getIntExtra("type", 0));
        Activity form = Robolectric.buildActivity(ModifyShopInfoActivity.class, claim).setup().get();
        waitUntil("the form filled with this shop", () -> NAME.equals(((EditText) form.findViewById(R.id.et_shop_name)).getText().toString()));
        assertEquals("餐厅", ((Spinner) form.findViewById(R.id.sp_type)).getSelectedItem());
        assertFalse(form.findViewById(R.id.et_shop_id).isShown());

        // A merchant already has a shop.
        TestSession.login("13800000012");
        // The same page is reused after switching to a merchant account. The refusal toast is read
        // directly from ShadowToast with no wait, so it must be shown synchronously on the tap.
        restaurant.findViewById(R.id.tv_to_verify).performClick();
        assertEquals("您已拥有店铺，暂不支持认领多个店铺", ShadowToast.getTextOfLatestToast());
        TestSession.logout();
    }

    @Test
    public void goodsSearchInsideTheShopFindsItsWinesOnly() {
        TestSession.logout();
        RestaurantActivity restaurant = openRestaurant();
        restaurant.findViewById(R.id.ll_to_search).performClick();
        Intent intent = started(restaurant, ShopSearchGoodActivity.class);
        Activity search = Robolectric.buildActivity(ShopSearchGoodActivity.class, intent).setup().get();
        // The search screen is built from the intent the shop page launched, so it carries this
        // shop's extras.
        assertFalse(search.findViewById(R.id.tv_to_add_info).isShown());
        View screen = search.getWindow().getDecorView();
        // 取消 is absent before a search. After searching, the keyword shows, and tapping 取消 brings
        // the input field back into view.
        assertNull("no 取消 before a search", Ui.findText(screen, "取消"));
        ((EditText) search.findViewById(R.id.et_search)).setText("拉菲");
        onScreen(search.findViewById(R.id.top_bar_right_tv_button), "搜索").performClick();
        RecyclerView results = search.findViewById(R.id.prv);
        waitUntil("the shop's wines", () -> results.getAdapter().getItemCount() > 0);
        // Exactly one row, limited to this shop's goods, and that row opens wine 205.
        assertEquals(1, results.getAdapter().getItemCount());
        row(results, 0).findViewById(R.id.cl_root).performClick();
        assertEquals("205", started(search, WineDetailActivity.class).getStringExtra("id"));
        assertNotNull("the keyword shows", Ui.findText(screen, "拉菲"));
        Ui.tap(Ui.findText(screen, "取消"));
        assertTrue(search.findViewById(R.id.et_search).isShown());
    }

    @Test
    public void pictureCounterOpensTheShopsPictures() {
        TestSession.logout();
        RestaurantActivity restaurant = openRestaurant();
        // The counter shows 2, which matches the two pictures the grid lists further down.
        assertEquals("2", ((TextView) restaurant.findViewById(R.id.tv_picture_number)).getText().toString());
        restaurant.findViewById(R.id.ll_pic_number).performClick();
        Intent intent = started(restaurant, StorePictureAndVideoActivity.class);
        assertEquals(6, intent.getIntExtra("into_type", 0));

        // The picture tab, started as the page's TabHost would start it.
        Activity pictures = Robolectric.buildActivity(StorePictureAndVideoActivity.class, intent).setup().get();
        // The spec tagged picture holds the content intent. Starting it as its own activity gives
        // the grid the same extras the container would pass.
        TabHost tabs = pictures.findViewById(android.R.id.tabhost);
        Intent pictureTab = shadowOf(shadowOf(tabs).getSpecByTag("picture")).getContentAsIntent();
        Activity grid = Robolectric.buildActivity(StorePictureActivity.class, pictureTab).setup().get();
        // Runs posted main-looper work so the grid's adapter is filled before it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        GridView all = grid.findViewById(R.id.frame_store_all_picture);
        assertEquals(2, all.getAdapter().getCount());
        assertTrue(grid.findViewById(R.id.radio_3).isShown());
        // Moving to the second radio and back to 全部 must return the pager to its first page.
        grid.findViewById(R.id.radio_2).performClick();
        onScreen(grid.findViewById(R.id.radio_1), "全部").performClick();
        assertEquals(0, ((ViewPager) grid.findViewById(R.id.vp)).getCurrentItem());
        // 返回 on the container page finishes it.
        Ui.tap(onScreen(pictures.findViewById(R.id.btn_store_picture_video), "返回"));
        assertTrue(pictures.isFinishing());
    }

    @Test
    public void phoneShareAndPictureCardShowWhatTheyAreAndWork() {
        TestSession.logout();
        RestaurantActivity restaurant = openRestaurant();
        View page = restaurant.getWindow().getDecorView();
        // None of these layout sample texts may remain anywhere on the page once the details have
        // bound.
        for (String placeholder : new String[] {"名庄winee", "价格数量", "时间标题", "等级名称", "金额cymbel"}) {
            assertNull(placeholder, Ui.findText(page, placeholder));
        }
        // The restaurant's one coupon shows, with no placeholder beside it.
        waitUntil("the coupon", () -> restaurant.findViewById(R.id.layout_coupon_1).isShown());
        assertFalse(restaurant.findViewById(R.id.layout_coupon_2).isShown());

        // A picture card shows the picture, without the video's bars and play button.
        View card = row((RecyclerView) restaurant.findViewById(R.id.rv_pics), 0);
        // A picture card hides both video rows. getGlobalVisibleRect returns false when no part of
        // the play button is visible.
        assertFalse(card.findViewById(R.id.ll_wifi).isShown() || card.findViewById(R.id.rl_pause).isShown());
        assertFalse(card.findViewById(R.id.m_play).getGlobalVisibleRect(new Rect()));
        card.findViewById(R.id.iv_picture).performClick();
        started(restaurant, VideoPagerFrament.class);

        View phone = restaurant.findViewById(R.id.ll_phone);
        ((ScrollView) restaurant.findViewById(R.id.sv_store)).scrollTo(0, phone.getTop());
        onScreen(phone, "电话").performClick();
        // The phone tap opens a popup whose call row starts an intent with the shop's tel: URI.
        // The popup is dismissed so it cannot catch the share tap that follows.
        PopupWindow call = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        call.getContentView().findViewById(R.id.ll_to_call).performClick();
        assertEquals("tel:021-63210002", shadowOf(restaurant).getNextStartedActivity().getData().toString());
        call.dismiss();

        onScreen(restaurant.findViewById(R.id.ll_store_share), "分享").performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        share.dismiss(); // the share popup is kept in a static field that outlives this page
    }

    @Test
    public void verifiedShopShowsItsCouponsOnly() {
        TestSession.logout();
        // Store 101 has three coupons. All three slots show, the fourth stays hidden, and the
        // first coupon's currency text is ¥ instead of the layout's sample text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("id", "101");
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        waitUntil("the shop's details", () -> "外滩红酒坊".equals(((TextView) store.findViewById(R.id.tv_store_name)).getText().toString()));
        int[] coupons = {R.id.layout_coupon_1, R.id.layout_coupon_2, R.id.layout_coupon_3};
        for (int id : coupons) {
            assertTrue(store.findViewById(id).isShown());
        }
        assertEquals("¥", ((TextView) store.findViewById(R.id.layout_coupon_1).findViewById(R.id.tv_money_cymbel)).getText().toString());
        assertFalse(store.findViewById(R.id.layout_coupon_4).isShown());
    }

    @Test
    public void shopEventRowOpensTheEventFromItsButton() {
        TestSession.logout();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("id", "101");
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        // The event row is found by its title, and only its 查看详情 button is tapped. The started
        // detail carries activity_id 701.
        View event = Ui.row(store.getWindow().getDecorView(), "拉菲传奇品鉴会");
        Ui.tap(TestViews.text(event, "查看详情"));
        assertEquals("701", started(store, ActivityDetailActivity.class).getStringExtra("activity_id"));
    }
}

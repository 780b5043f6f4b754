/*
 * Follows jobs across screens that hand data to one another: a tab screen passing a pick through
 * its page, a page's tabs broadcasting to each other, a popup acting on a list row, and a list
 * reloading after a backend delete. Every test runs with RxJava errors caught and TestBackend
 * started in setUp(). tearDown()'s logout() clears the user, the dialog and the toasts. Tab
 * screens are embedded in their WineDetailActivity page by tab(), which makes the page their
 * parent, so results and tab switches go through the page as on a device.
 */
package com.alvirio.winegps;

import static com.alvirio.winegps.ContentScreens.anyContains;
import static com.alvirio.winegps.ContentScreens.catchScreenErrors;
import static com.alvirio.winegps.ContentScreens.clickInDialog;
import static com.alvirio.winegps.ContentScreens.login;
import static com.alvirio.winegps.ContentScreens.logout;
import static com.alvirio.winegps.ContentScreens.popup;
import static com.alvirio.winegps.ContentScreens.post;
import static com.alvirio.winegps.ContentScreens.rows;
import static com.alvirio.winegps.ContentScreens.tabIntent;
import static com.alvirio.winegps.ContentScreens.waitForToast;
import static com.alvirio.winegps.ContentScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.ComponentName;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvirio.winegps.homepage.HomepageActivity;
import com.alvirio.winegps.merchant.store.GreensDetailActivity;
import com.alvirio.winegps.merchant.store.picture.StorePictureActivity;
import com.alvirio.winegps.merchant.wine.KnowledgeActivity;
import com.alvirio.winegps.merchant.wine.SortActivity;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.merchant.wine.WinePriceActivity;
import com.alvirio.winegps.merchant.wine.WineStoreActivity;
import com.alvirio.winegps.merchant.wine.bean.SortSelectData;
import com.alvirio.winegps.view.ManageMyWineListActivity;
import com.alvirio.winegps.view.MemberDetailActivity;
import com.alvirio.winegps.view.SelectAddressActivity;
import com.alvirio.winegps.view.WineDetailCommentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs that stop where one part hands on to another: the home tab's push, results to a page's
 * tab screens, the vintage price, the shop's other pictures, blocking an author, deleting a saved
 * venue, WeChat share, the member code and the wine list's return.
 */
@RunWith(RobolectricTestRunner.class)
public class PartsJoinedTest {

    /**
     * The application context, used for preference writes, package manager lookups and broadcast
     * lookups.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Installed before the backend starts, so no reply can reach a screen before the error
        // handler is in place.
        catchScreenErrors();
        TestBackend.start();
    }

    @After
    public void tearDown() {
        logout();
    }

    /**
     * A fully set-up detail page for wine 201, whose tab intents the tests embed or start on their
     * own.
     */
    private static WineDetailActivity openWine() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WineDetailActivity.class).putExtra("id", "201");
        return Robolectric.buildActivity(WineDetailActivity.class, intent).setup().get();
    }

    /**
     * A tab screen embedded in its page, as the page's LocalActivityManager runs it: the page is
     * its parent and its window is the tab's content.
     */
    private static <T extends Activity> T tab(Activity page, Class<T> screen, String tag) {
        TabHost tabHost = page.findViewById(android.R.id.tabhost);
        ActivityController<T> controller = Robolectric.buildActivity(screen, tabIntent(tabHost, tag));
        // The shadow's parent is set before setup() and the Activity's own mParent field after it,
        // so the screen has the page as its parent both while it creates and afterward.
        shadowOf(controller.get()).setParent(page);
        T activity = controller.setup().get();
        ReflectionHelpers.setField(Activity.class, activity, "mParent", page);
        // The spec's contentView is pointed at the screen's content, so the page's TabHost holds
        // this screen's view for the tag, not only its intent.
        ReflectionHelpers.setField(shadowOf(shadowOf(tabHost).getSpecByTag(tag)), "contentView", activity.findViewById(android.R.id.content));
        return activity;
    }

    /**
     * Depth-first, with the root itself included. It returns the first view of the type, or null
     * when none is found.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homePushListsRecommendationsWhoseCardsOpenTheirPages() {
        login("13800000011");
        // The agreement is stored before MainActivity is built, so no consent dialog is shown. The
        // card's started intent is read from MainActivity's shadow below, so MainActivity has to
        // exist.
        app.getSharedPreferences("PrivatePolicy", Context.MODE_PRIVATE).edit().putBoolean("isAgree", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();

        home.findViewById(R.id.iv_tantan_push).performClick();
        // A one-element array lets the lambda hand the found list out, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil("the recommendations", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Looked up again on every poll, because the dialog appears only after the push's
            // reply.
            list[0] = dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), RecyclerView.class);
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        List<String> cards = rows(list[0]);
        assertTrue(cards.toString(), anyContains(cards, "拉菲传奇波尔多红葡萄酒"));

        // Row 0 is bound into a fresh holder and its root is clicked. That click must start an
        // activity with a component.
        RecyclerView.ViewHolder holder = list[0].getAdapter().createViewHolder(list[0], list[0].getAdapter().getItemViewType(0));
        list[0].getAdapter().bindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.cl_root).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertTrue(String.valueOf(opened), opened != null && opened.getComponent() != null);
    }

    @Test
    public void whereToBuyFilterComesBackToTheShopsTab() {
        WineDetailActivity page = openWine();
        WineStoreActivity store = tab(page, WineStoreActivity.class, "store");
        RecyclerView shops = store.findViewById(R.id.rv_wine_store);
        TextView filter = store.findViewById(R.id.tv_wine_store_other);
        // Both shops for wine 201 must be listed before filtering.
        waitUntil("both shops", () -> rows(shops).size() == 2);

        filter.performClick();
        // The request for SortActivity is recorded on the page, not on the tab screen, since the
        // page is the screen's parent.
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(SortActivity.class.getName(), asked.intent.getComponent().getClassName());
        SortSelectData sort = new SortSelectData();
        Map<String, String> chosen = new HashMap<>();
        // The result is built as SortActivity would send it: a SortSelectData map with one choice,
        // put in the sort extra.
        chosen.put("商家", "餐厅");
        sort.setMap(chosen);
        Bundle extras = new Bundle();
        extras.putSerializable("sort", sort);
        // Delivered to the page with result code 200, so the page must pass it on to its tab for
        // the filter to change.
        shadowOf(page).receiveResult(asked.intent, 200, new Intent().putExtras(extras));

        // The label must show one choice right away. The list shrinks to the restaurant only after
        // the backend replies.
        assertEquals("筛选1条", filter.getText().toString());
        waitUntil("the restaurant alone", () -> rows(shops).size() == 1 && anyContains(rows(shops), "梧桐法式餐厅"));
    }

    @Test
    public void vintageTapOpensTheShopsOfThatYear() {
        WineDetailActivity page = openWine();
        // The store tab is embedded first, so it exists to receive the year broadcast and to be
        // switched back to.
        tab(page, WineStoreActivity.class, "store");
        WinePriceActivity price = tab(page, WinePriceActivity.class, "price");
        TabHost tabHost = page.findViewById(android.R.id.tabhost);
        tabHost.setCurrentTabByTag("price");
        RecyclerView list = price.findViewById(R.id.expand_wine_price_more);
        waitUntil("prices", () -> list.getAdapter().getItemCount() == 3);
        // Measured and laid out by hand at 1080×2000 so that findViewHolderForAdapterPosition
        // finds a holder for row 1 of the 3.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);

        // Tapping the second price row must switch the page to the store tab and broadcast that
        // row's year.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil("the shops tab", () -> "store".equals(tabHost.getCurrentTabTag()));
        Intent year = null;
        // The loop keeps the last changeWineStore broadcast. If none was sent, year stays null and
        // the getStringExtra call below throws.
        for (Intent sent : shadowOf((android.app.Application) app).getBroadcastIntents()) {
            if ("com.winegps.changeWineStore".equals(sent.getAction())) {
                year = sent;
            }
        }
        assertEquals("2016", year.getStringExtra("year"));
    }

    @Test
    public void otherPicturesTabOpensItsOwnPage() {
        StorePictureActivity restaurant = Robolectric.buildActivity(StorePictureActivity.class,
                new Intent().putExtra("id", "102").putExtra("into_type", 6)).setup().get();
        // The same radio_4 must lead to page 3 for into_type 6 but to page 2 for into_type 1.
        restaurant.findViewById(R.id.radio_4).performClick();
        assertEquals(3, ((ViewPager) restaurant.findViewById(R.id.vp)).getCurrentItem());

        StorePictureActivity shop = Robolectric.buildActivity(StorePictureActivity.class,
                new Intent().putExtra("id", "101").putExtra("into_type", 1)).setup().get();
        shop.findViewById(R.id.radio_4).performClick();
        assertEquals(2, ((ViewPager) shop.findViewById(R.id.vp)).getCurrentItem());
    }

    @Test
    public void blockingTheAuthorHidesTheirNote() {
        login("13800000014");
        // The comment tab's intent is taken from a fresh wine page, and the notes screen is
        // started on its own, not embedded.
        WineDetailCommentActivity notes = Robolectric.buildActivity(WineDetailCommentActivity.class,
                tabIntent((TabHost) openWine().findViewById(android.R.id.tabhost), "comment")).setup().get();
        RecyclerView list = notes.findViewById(R.id.prv);
        waitUntil("the note of 林清", () -> anyContains(rows(list), "林清"));
        View note = ContentScreens.row(list, "林清");

        // The unlike icon opens a popup. Its block-user button must remove every note by that
        // author and close the popup.
        note.findViewById(R.id.iv_unlike).performClick();
        popup().getContentView().findViewById(R.id.bt_user).performClick();
        waitUntil("the note gone", () -> !anyContains(rows(list), "林清") && !popup().isShowing());
    }

    @Test
    public void deletingASavedVenueDeletesItAtTheBackend() {
        String me = login(TestSession.newPhone()).getUser_id();
        // The venue is created with a form post straight to the backend, so the address list has a
        // row to delete.
        post("App/index/addUserAddr", "user_id", me, "addr_id", "0", "name", "江边会所", "address", "中山东一路1号",
                "img", "", "provid", "1", "cityid", "1", "areaid", "11");
        SelectAddressActivity addresses = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        RecyclerView list = find(addresses.getWindow().getDecorView(), RecyclerView.class);
        waitUntil("the venue", () -> anyContains(rows(list), "江边会所"));

        ContentScreens.row(list, "江边会所").findViewById(R.id.tv_delete).performClick();
        // Deleting asks for confirmation in a dialog; the positive button sends the request.
        clickInDialog(R.id.tv_positive);
        waitForToast("删除成功");
        waitUntil("the list without it", () -> !anyContains(rows(list), "江边会所"));
        // Checked at the backend directly: the user's saved list must be empty, not only the
        // screen's list.
        assertEquals(0, post("App/index/getUserAddr", "user_id", me).getAsJsonArray("data").size());
    }

    @Test
    public void weChatShareOfDishAndKnowledgeAsksForTheClient() {
        GreensDetailActivity dish = Robolectric.buildActivity(GreensDetailActivity.class,
                new Intent().putExtra("id", "301").putExtra("shopID", "102").putExtra("type", 1)).setup().get();
        dish.findViewById(R.id.btn_greens_detail_share).performClick();
        popup().getContentView().findViewById(R.id.image_share_wechat).performClick();
        // No WeChat client is installed under Robolectric, so choosing it must end in this toast.
        waitForToast("您还未安装微信客户端");

        // Reset so that the second wait cannot match the first toast.
        org.robolectric.shadows.ShadowToast.reset();
        KnowledgeActivity knowledge = Robolectric.buildActivity(KnowledgeActivity.class,
                new Intent().putExtra("type", "1").putExtra("name", "波尔多")).setup().get();
        knowledge.findViewById(R.id.btn_knowledge_share).performClick();
        popup().getContentView().findViewById(R.id.image_share_wx_circle).performClick();
        waitForToast("您还未安装微信客户端");
    }

    @Test
    public void dishShareSheetNamesItsTargetsAndCancels() {
        GreensDetailActivity dish = Robolectric.buildActivity(GreensDetailActivity.class,
                new Intent().putExtra("id", "301").putExtra("shopID", "102").putExtra("type", 1)).setup().get();
        dish.findViewById(R.id.btn_greens_detail_share).performClick();
        View sheet = popup().getContentView();
        Ui.tap(sheet.findViewById(R.id.image_share_wechat));
        waitForToast("您还未安装微信客户端");
        // The two arrays pair by index: each share target with the word its parent must show.
        int[] targets = {R.id.image_share_qq, R.id.image_share_qq_zone, R.id.image_share_wechat, R.id.image_share_wx_circle};
        String[] words = {"QQ好友", "QQ空间", "微信好友", "朋友圈"};
        for (int i = 0; i < targets.length; i++) {
            TestViews.onScreen((View) sheet.findViewById(targets[i]).getParent(), words[i]);
        }
        // The close word must be on screen too, and tapping it must dismiss the sheet.
        Ui.tap(TestViews.onScreen(sheet.findViewById(R.id.tv_share_close), "取消"));
        assertTrue(!popup().isShowing());
    }

    @Test
    public void memberCodeShowsTheCodePicture() {
        String me = login(TestSession.newPhone()).getUser_id();
        // The user joins shop 101 first, so a member card exists there.
        post("App/member/member_join", "user_id", me, "shop_id", "101");
        MemberDetailActivity card = Robolectric.buildActivity(MemberDetailActivity.class,
                new Intent().putExtra("shop_id", "101")).setup().get();
        View code = card.findViewById(R.id.icon_code_button);
        // The button's tag is set only once the card's reply arrives, and the click below depends
        // on it.
        waitUntil("the code address", () -> code.getTag() != null);

        code.performClick();
        ImageView picture = ShadowDialog.getLatestDialog().findViewById(R.id.iv_code);
        // The picture at the code's address loads in place of the loading placeholder.
        assertEquals(R.drawable.loading1, shadowOf(picture.getDrawable()).getCreatedFromResId());
        // Only the loaded picture gives a BitmapDrawable that was not made from the placeholder
        // resource.
        waitUntil("the code picture", () -> picture.getDrawable() instanceof BitmapDrawable
                && shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.loading1);
    }

    @Test
    public void wineListIsReusedWhenAnEditReturnsToIt() throws Exception {
        // Read from the manifest through the package manager. With singleTop, an edit's return
        // reuses the list at the top of the task instead of stacking a new one.
        ActivityInfo info = app.getPackageManager().getActivityInfo(new ComponentName(app, ManageMyWineListActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, info.launchMode);
    }
}

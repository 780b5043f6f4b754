/*
 * Drives the collection and browsing-history screens under Robolectric against the test backend.
 * Each test first records collections or visits through TestSession.post as the user created in
 * newUser. It then builds the tab activities directly with a "type" extra: type 2 gives the
 * history host, and type 1 is used for collections. Edit mode is entered through the host's edit
 * button or by sending the broadcast each tab listens for, whose action is the literal tab class
 * string, with "cancel" set to true. Rows are then ticked and the delete button pressed, and what
 * is left is checked in the adapter and again through the backend.
 */
package com.alvirio.winegps.my;

import static com.alvirio.winegps.TestSession.login;
import static com.alvirio.winegps.TestSession.post;
import static com.alvirio.winegps.TestSession.waitForToast;
import static com.alvirio.winegps.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.TestViews;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.my.collection.CollectionActivity;
import com.alvirio.winegps.my.collection.CollectionMerchantActivity;
import com.alvirio.winegps.my.collection.CollectionWineActivity;
import com.alvirio.winegps.my.history.HistoryWineActivity;
import com.alvirio.winegps.view.ArticleDetailActivity;
import com.alvirio.winegps.view.CollectionCircleActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Collections and browsing history of a new user who collected or looked at things
 * through the backend stand-in. The host screen's tabs are separate activities (its TabHost
 * child screens), so they are started directly with the extras the host gives them, and its
 * "编辑" button reaches them by broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {

    /**
     * Id of the account made fresh for each test; every post sends it as user_id, so the data seen
     * belongs to this test alone.
     */
    private String userId;

    @Before
    public void newUser() {
        // The backend must be running before login, because login talks to it.
        TestBackend.start();
        // A new phone number means the user starts with no collections and no history, so the
        // counts asserted below come only from this test's posts.
        userId = login(TestSession.newPhone()).getUserID();
    }

    @After
    public void logOut() {
        // Clears the session so activities in the next test do not read this user.
        TestSession.logout();
    }

    @Test
    public void historyHostHasOnlyTheWineAndShopTabs() {
        // The host passes its own type on to each tab, as the extras checked below show.
        CollectionActivity host = Robolectric.buildActivity(CollectionActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        assertEquals("浏览记录", ((TextView) host.findViewById(R.id.tv_title)).getText().toString());
        TabHost tabs = host.findViewById(android.R.id.tabhost);
        // The posts tab is not added at all in history mode, so its spec is absent rather than
        // hidden.
        assertNull(shadowOf(tabs).getSpecByTag("circle"));
        // Each tab's content is an intent that starts a child activity, so the test checks its
        // target class and the forwarded type instead of a view.
        Intent wines = shadowOf(shadowOf(tabs).getSpecByTag("wine")).getContentAsIntent();
        assertEquals(CollectionWineActivity.class.getName(), wines.getComponent().getClassName());
        assertEquals(2, wines.getIntExtra("type", 0));
        Intent shops = shadowOf(shadowOf(tabs).getSpecByTag("merchant")).getContentAsIntent();
        assertEquals(CollectionMerchantActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals(2, shops.getIntExtra("type", 0));
    }

    @Test
    public void collectedWineOpensAndTheEditButtonLetsOneBeDeleted() {
        // Collects two wines; the row clicked below opens goods 201, and the other row is the one
        // later deleted.
        post("App/index/collectgoods", "user_id", userId, "goods_id", "201");
        post("App/index/collectgoods", "user_id", userId, "goods_id", "203");
        // The host is built so that its edit button can send the broadcast that reaches the
        // separately built wine tab within the same Robolectric application.
        CollectionActivity host = Robolectric.buildActivity(CollectionActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        // Built on its own with the same type, because TabHost children are activities and
        // Robolectric does not start them.
        CollectionWineActivity wines = Robolectric.buildActivity(CollectionWineActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        RecyclerView list = wines.findViewById(R.id.lv_collection_wine);
        // Waits for laid-out children as well as the adapter count, because childWithText only
        // searches rows that are attached to the list.
        waitUntil("two wines", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        // Row clicks are handled on cl_root, not on the row view itself.
        childWithText(list, "拉菲传奇波尔多红葡萄酒").findViewById(R.id.cl_root).performClick();
        // getNextStartedActivity consumes the intent, so later checks see only intents started
        // after this one.
        Intent detail = shadowOf(wines).getNextStartedActivity();
        assertEquals(WineDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("id"));

        // On a device the first tab added is the current one; Robolectric's TabHost starts at none.
        ((TabHost) host.findViewById(android.R.id.tabhost)).setCurrentTab(0);
        // The button reads "编辑" before its first tap (the code toggles "编辑"/"完成"); the
        // generated layout's text differs, reported to the lead.
        ((TextView) host.findViewById(R.id.btn_collection_edit)).setText("编辑");
        // With tab 0 current and the label set, one tap switches on edit mode and reaches the wine
        // tab by broadcast; the bottom bar turning visible is the sign that it arrived.
        host.findViewById(R.id.btn_collection_edit).performClick();
        waitUntil("edit mode", () -> wines.findViewById(R.id.rl_collection_wine_bottom).getVisibility() == View.VISIBLE);
        // Ticks only the second wine; the button clicked next, despite its cancel id, sends the
        // delete.
        childWithText(list, "云雾之湾长相思白葡萄酒").findViewById(R.id.cb_delete_manager).performClick();
        wines.findViewById(R.id.btn_collection_wine_cancel).performClick();
        // The toast appears only after the delete call returns, so the list count is read after
        // it.
        waitForToast("删除成功");
        assertEquals(1, list.getAdapter().getItemCount());
        // Asks the backend directly with type 1: one collection must remain, and it must be goods
        // 201.
        String left = post("App/index/historywine", "user_id", userId, "type", "1");
        assertEquals(1, JsonParser.parseString(left).getAsJsonObject().getAsJsonArray("collections").size());
        assertTrue(left.contains("\"goods_id\":\"201\""));
    }

    @Test
    public void deleteBarWaitsForEditAndItsSelectAllAndDeleteTakeTaps() {
        post("App/index/collectgoods", "user_id", userId, "goods_id", "201");
        post("App/index/collectgoods", "user_id", userId, "goods_id", "203");
        CollectionActivity host = Robolectric.buildActivity(CollectionActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        // Checks the host's whole content view: the back label is shown as text, and the tab tag
        // "wine" never appears as visible text.
        View top = host.findViewById(android.R.id.content);
        TestViews.text(top, "返回");
        assertNull(Ui.findText(top, "wine"));
        CollectionWineActivity wines = Robolectric.buildActivity(CollectionWineActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        RecyclerView list = wines.findViewById(R.id.lv_collection_wine);
        waitUntil("two wines", () -> list.getAdapter().getItemCount() == 2);
        View root = wines.findViewById(android.R.id.content);
        // Before edit mode the delete bars of both the wine tab and the posts tab are gone.
        assertEquals(View.GONE, wines.findViewById(R.id.rl_collection_wine_bottom).getVisibility());
        CollectionCircleActivity posts = Robolectric.buildActivity(CollectionCircleActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        assertEquals(View.GONE, posts.findViewById(R.id.rl_collection_circle_bottom).getVisibility());

        // Sends the same broadcast the host's edit button would, so the host itself is not needed
        // to switch the tab into edit mode.
        wines.sendBroadcast(new Intent("CollectionWineActivity.class").putExtra("cancel", true));
        waitUntil("edit mode", () -> wines.findViewById(R.id.rl_collection_wine_bottom).getVisibility() == View.VISIBLE);
        // Ui.tap goes through the on-screen touch path rather than performClick; select-all
        // followed by delete removes both wines.
        Ui.tap(TestViews.text(root, "全选"));
        Ui.tap(TestViews.text(root, "删除"));
        waitForToast("删除成功");
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void visitedRestaurantOpensAndDeletingNothingIsRefused() {
        // Opening shop details as this user records a visit, which is how shop 102 enters the
        // history with type 2.
        post("App/index/shopdetails", "user_id", userId, "shop_id", "102");
        CollectionMerchantActivity shops = Robolectric.buildActivity(CollectionMerchantActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        RecyclerView list = shops.findViewById(R.id.lv_collection_merchant);
        // One attached row is enough here, because the row is reached by index rather than by
        // text.
        waitUntil("the restaurant", () -> list.getChildCount() == 1);

        // Clicks are handled on cl_content_root, and the restaurant screen receives the shop id as
        // a string extra.
        list.getChildAt(0).findViewById(R.id.cl_content_root).performClick();
        Intent restaurant = shadowOf(shops).getNextStartedActivity();
        assertEquals(RestaurantActivity.class.getName(), restaurant.getComponent().getClassName());
        assertEquals("102", restaurant.getStringExtra("id"));

        // Enters edit mode and, with nothing ticked, presses delete.
        shops.sendBroadcast(new Intent("CollectionMerchantActivity.class").putExtra("cancel", true));
        waitUntil("edit mode", () -> shops.findViewById(R.id.rl_collection_merchant_bottom).getVisibility() == View.VISIBLE);
        shops.findViewById(R.id.btn_collection_merchant_cancel).performClick();
        // An empty selection is refused with a toast and no delete request.
        waitForToast("请选择要删除的商家");
    }

    /**
     * The tall screen qualifier lets both post cards be laid out at once, because childWithText
     * cannot find rows that are not attached.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp") // both post cards laid out at once
    public void collectedPostsOpenTheirPageAndOneIsDeleted() {
        // Collects two posts of types 1 and 2; the post with comm_id 401 is the one that opens
        // ArticleDetailActivity.
        post("App/index/collectionwine", "user_id", userId, "winecollection_type", "1", "comm_id", "401");
        post("App/index/collectionwine", "user_id", userId, "winecollection_type", "2", "comm_id", "402");
        CollectionCircleActivity posts = Robolectric.buildActivity(CollectionCircleActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        RecyclerView list = posts.findViewById(R.id.rv_collection_circle);
        waitUntil("two posts", () -> list.getChildCount() == 2);

        childWithText(list, "波尔多左岸与右岸有什么不同").findViewById(R.id.cl_content_root).performClick();
        Intent article = shadowOf(posts).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("401", article.getStringExtra("id"));

        posts.sendBroadcast(new Intent("CollectionCircleActivity.class").putExtra("cancel", true));
        waitUntil("edit mode", () -> posts.findViewById(R.id.rl_collection_circle_bottom).getVisibility() == View.VISIBLE);
        View articleCheck = childWithText(list, "波尔多左岸与右岸有什么不同").findViewById(R.id.cb_delete_manager);
        articleCheck.performClick();
        // The first row ends unticked, so only the second post is deleted, and the one left must
        // be the type-1 post.
        articleCheck.performClick(); // checked, then unchecked: it stays
        childWithText(list, "周末在外滩红酒坊").findViewById(R.id.cb_delete_manager).performClick();
        posts.findViewById(R.id.btn_collection_circle_cancel).performClick();
        waitForToast("删除成功");
        assertEquals(1, list.getAdapter().getItemCount());
        // The post collections come back under "data", with winecollection_type as a bare number
        // rather than a quoted string.
        String left = post("App/index/winecollection", "user_id", userId);
        assertEquals(1, JsonParser.parseString(left).getAsJsonObject().getAsJsonArray("data").size());
        assertTrue(left.contains("\"winecollection_type\":1"));
    }

    @Test
    public void legacyWineHistorySelectsAllAndDeletesThem() {
        // Opening goods details records wine history; HistoryWineActivity is built without extras.
        post("App/index/goodsdetails", "user_id", userId, "goods_id", "204");
        post("App/index/goodsdetails", "user_id", userId, "goods_id", "209");
        HistoryWineActivity wines = Robolectric.buildActivity(HistoryWineActivity.class).setup().get();
        RecyclerView list = wines.findViewById(R.id.lv_history_wine);
        waitUntil("two wines", () -> list.getAdapter().getItemCount() == 2);

        wines.sendBroadcast(new Intent("HistoryWineActivity.class").putExtra("cancel", true));
        waitUntil("edit mode", () -> wines.findViewById(R.id.rl_history_wine_bottom).getVisibility() == View.VISIBLE);
        // Ticks every row at once through the select-all box, so the delete below removes both.
        wines.findViewById(R.id.cb_delete_all_manager).performClick();
        wines.findViewById(R.id.btn_history_wine_cancel).performClick();
        waitForToast("删除成功");
        assertEquals(0, list.getAdapter().getItemCount());
        // History is read with type 2, and the list must now be empty.
        String left = post("App/index/historywine", "user_id", userId, "type", "2");
        assertEquals(0, JsonParser.parseString(left).getAsJsonObject().getAsJsonArray("collections").size());
    }

    /** The shown row of list with a text that starts with text. */
    private static View childWithText(RecyclerView list, String text) {
        // Only attached rows are scanned, in order, and the first match wins; a row matches if any
        // of its texts starts with the given text, so a title longer than the given text still
        // counts.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        // Fails the test here instead of returning null, so a missing row is reported by its text.
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Depth-first search of the view tree; any TextView subclass counts, including buttons and
     * edit fields.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

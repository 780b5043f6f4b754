/*
 * Checks which screen each entry of MyCenterActivity starts, and what it shows, for a logged-out
 * visitor, a merchant, an admin and a plain user. Each test logs in with a fixed account before
 * building the screen, because the activity reads the logged-in user during setup. tap uses
 * performClick and touch uses Ui.tap on the laid-out screen. Both read the started intent from the
 * shadow, which consumes it, so each entry's check sees only its own intent. The last test gives
 * parsed JSON straight to ReviewShopApplyListAdapter without building an activity.
 */
package com.alvirio.winegps.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alvirio.winegps.Ui;
import com.alvirio.winegps.adapter.ReviewShopApplyListAdapter;
import com.alvirio.winegps.bean.ReviewShopApplyBean;
import com.alvirio.winegps.bean.ReviewShopApplyListBean;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.TestViews;
import com.alvirio.winegps.my.setting.SettingActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;
import com.alvirio.winegps.view.ManageActivityActivity;
import com.alvirio.winegps.view.ManageActivityMasterActivity;
import com.alvirio.winegps.view.ManageMyWineListActivity;
import com.alvirio.winegps.view.ModifyShopInfoActivity;
import com.alvirio.winegps.view.MyFollowedActivity;
import com.alvirio.winegps.view.MyFollowerActivity;
import com.alvirio.winegps.view.MyArticlesActivity;
import com.alvirio.winegps.view.MyDynamicActivity;
import com.alvirio.winegps.view.MyMessageActivity;
import com.alvirio.winegps.view.MyVideoActivity;
import com.alvirio.winegps.view.MyWineNotesActivity;
import com.alvirio.winegps.view.MyWalletActivity;
import com.alvirio.winegps.view.ReviewShopApplyListActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** My center: what each entry opens for whom. */
@RunWith(RobolectricTestRunner.class)
public class MyCenterTest {

    @Before
    public void backend() {
        // Only the backend is started here; each test picks its own account or stays logged out.
        TestBackend.start();
    }

    @After
    public void logOut() {
        // Clears the session so the next test's center does not show this account.
        TestSession.logout();
    }

    private static MyCenterActivity center() {
        // setup drives the activity through create, start and resume, so the binding is filled
        // before tests read it.
        return Robolectric.buildActivity(MyCenterActivity.class).setup().get();
    }

    /** Taps the entry and returns the screen it started. */
    private static Intent tap(MyCenterActivity center, View entry) {
        entry.performClick();
        // Returns null when the tap started no screen; loggedOutEntriesAskToLogIn relies on this.
        return shadowOf(center).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        // Fails with a NullPointerException when no screen was started, which also fails the test.
        return intent.getComponent().getClassName();
    }

    @Test
    public void loggedOutEntriesAskToLogIn() {
        MyCenterActivity center = center();
        assertEquals("还未登录，请登录>", center.binding.btnMyCenterLogin.getText().toString());

        // A logged-out tap on the fans entry shows a toast instead of opening a screen.
        center.binding.llFans.performClick();

        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(center).getNextStartedActivity());
    }

    @Test
    public void merchantEntriesOpenTheirScreens() {
        // A merchant account whose shop id 101 is passed as "id" to both the store screen and the
        // wine-list manager.
        TestSession.login("13800000012");
        MyCenterActivity center = center();
        assertEquals("陈掌柜", center.binding.tvNickname.getText().toString());

        assertEquals(MyWalletActivity.class.getName(), screen(tap(center, center.binding.clMyWallet)));
        assertEquals(MyFollowerActivity.class.getName(), screen(tap(center, center.binding.llFans)));
        assertEquals(MyFollowedActivity.class.getName(), screen(tap(center, center.binding.llFocus)));
        assertEquals(ManageActivityMasterActivity.class.getName(), screen(tap(center, center.binding.rlManageActivity)));
        Intent store = tap(center, center.binding.ivToStore);
        assertEquals(StoreActivity.class.getName(), screen(store));
        assertEquals("101", store.getStringExtra("id"));
        Intent wines = tap(center, center.binding.rlManageWineActivity);
        assertEquals(ManageMyWineListActivity.class.getName(), screen(wines));
        assertEquals("101", wines.getStringExtra("id"));
    }

    @Test
    public void adminReviewsShopsAndUsersApplyForOne() {
        // For the admin, the same store button opens the review list instead of a store.
        TestSession.login("13800000013");
        MyCenterActivity admin = center();
        assertEquals("管理员", admin.binding.tvLevel.getText().toString());
        assertEquals(ReviewShopApplyListActivity.class.getName(), screen(tap(admin, admin.binding.ivToStore)));

        // Logging in again switches the account without logging out; the new center reads the new
        // user when it is set up.
        TestSession.login("13800000011");
        MyCenterActivity user = center();
        // A plain user has no wallet or wine-list entry, their store button opens the shop
        // application form with type 1, and activity management opens the non-master screen.
        assertEquals(View.GONE, user.binding.clMyWallet.getVisibility());
        assertEquals(View.GONE, user.binding.rlManageWineActivity.getVisibility());
        Intent apply = tap(user, user.binding.ivToStore);
        assertEquals(ModifyShopInfoActivity.class.getName(), screen(apply));
        assertEquals(1, apply.getIntExtra("type", 0));
        assertEquals(ManageActivityActivity.class.getName(), screen(tap(user, user.binding.rlManageActivity)));
    }

    /** Touches the entry on the phone's screen and returns the screen it started. */
    private static String touch(MyCenterActivity center, View entry) {
        // Taps through the on-screen touch path, so an entry that is hidden, covered or scrolled
        // away does not register.
        Ui.tap(entry);
        return screen(shadowOf(center).getNextStartedActivity());
    }

    @Test
    public void onAPhoneEachEntryIsNamedAndReachedByScrolling() {
        TestSession.login("13800000012");
        MyCenterActivity center = center();
        View root = center.binding.getRoot();
        // With no unread messages the red point is hidden and carries no text.
        assertEquals(View.GONE, center.binding.tvMessageRedPoint.getVisibility());
        assertEquals("", center.binding.tvMessageRedPoint.getText().toString());
        for (String word : new String[]{"关注", "粉丝", "收藏", "历史", "我的动态", "我的文章", "我的红酒笔记", "我的视频", "活动管理", "酒单管理"}) {
            // Each entry label must be present on screen as text.
            TestViews.text(root, word);
        }
        // The settings and message icons must have drawables, since they carry no text label.
        assertNotNull(center.binding.ivSetting.getDrawable());
        assertNotNull(center.binding.ivMsg.getDrawable());

        assertEquals(SettingActivity.class.getName(), touch(center, center.binding.ivSetting));
        assertEquals(MyMessageActivity.class.getName(), touch(center, center.binding.ivMsg));
        assertEquals(MyFollowedActivity.class.getName(), touch(center, center.binding.llFocus));
        assertEquals(MyDynamicActivity.class.getName(), touch(center, center.binding.rlMyDynamic));
        assertEquals(MyArticlesActivity.class.getName(), touch(center, center.binding.rlMyArticles));
        assertEquals(MyWineNotesActivity.class.getName(), touch(center, center.binding.rlMyWineNotes));
        assertEquals(MyVideoActivity.class.getName(), touch(center, center.binding.clMyVideo));
        assertEquals(ManageActivityMasterActivity.class.getName(), touch(center, center.binding.rlManageActivity));
        assertEquals(ManageMyWineListActivity.class.getName(), touch(center, center.binding.rlManageWineActivity));
    }

    /** A day with no applications left takes no row, so the last application is still listed. */
    @Test
    public void emptyReviewDayDoesNotPushTheLastApplicationOut() {
        // Gson's fromJson reads leniently, so unquoted keys and single quotes parse; the first day
        // has no applications and the second has one.
        List<ReviewShopApplyListBean> days = new Gson().fromJson("[{time:'2026-03-02', info:[]},"
                + " {time:'2026-03-01', info:[{interim_id:5, user_id:'21', name:'周宁', shopname:'宁波酒窖'}]}]",
                new TypeToken<List<ReviewShopApplyListBean>>() { }.getType());
        ReviewShopApplyListAdapter adapter = new ReviewShopApplyListAdapter();
        adapter.setSaveDataList(days);
        // Two rows: the empty day adds none, leaving the second day's own row plus its one
        // application.
        assertEquals(2, adapter.getItemCount());
        // The last index is getItemCount() - 1 = 1, and it must hold the application rather than a
        // day row.
        assertEquals("the application is the last row", "宁波酒窖",
                ((ReviewShopApplyBean) adapter.getItemData(adapter.getItemCount() - 1)).getShopname());
    }
}

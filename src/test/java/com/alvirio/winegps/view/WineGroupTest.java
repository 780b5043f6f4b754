/*
 * Tests the wine group screen: its five feed tabs, liking, the not-interested popup, the adapter's
 * handling of odd items, and the publish menu by user type. Setup catches screen errors and
 * teardown logs out. openWineGroup starts the backend and then builds the activity, so any login
 * has to happen before it is called for the feed to load with that user. Each tab's list is
 * reached through the activity's fragments and the prv id. A helper taps through the window so
 * that layout decides which view takes the touch.
 */
package com.alvirio.winegps.view;

import static com.alvirio.winegps.ContentScreens.anyContains;
import static com.alvirio.winegps.ContentScreens.catchScreenErrors;
import static com.alvirio.winegps.ContentScreens.dialogTexts;
import static com.alvirio.winegps.ContentScreens.login;
import static com.alvirio.winegps.ContentScreens.logout;
import static com.alvirio.winegps.ContentScreens.popup;
import static com.alvirio.winegps.ContentScreens.row;
import static com.alvirio.winegps.ContentScreens.rows;
import static com.alvirio.winegps.ContentScreens.waitForToast;
import static com.alvirio.winegps.ContentScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.adapter.WineGroupAdapter;
import com.alvirio.winegps.bean.WineGroupItemDataBean;
import com.alvirio.winegps.view.fragments.PullRvLayoutPresenterFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The wine group: the five feed pages of WineGroupActivity, each a
 * PullRvLayoutPresenterFragment, fed by the backend stand-in's seed content, and the publish menu.
 * Tabs: 0 关注, 1 热门 (shown first), 2 活动, 3 红酒笔记, 4 文章.
 */
@RunWith(RobolectricTestRunner.class)
public class WineGroupTest {

    @Before
    public void setUp() {
        catchScreenErrors();
    }

    @After
    public void tearDown() {
        logout();
    }

    private static WineGroupActivity openWineGroup() {
        // Starts the backend first, because setup makes the activity request its feeds straight
        // away.
        TestBackend.start();
        return Robolectric.buildActivity(WineGroupActivity.class).setup().get();
    }

    private static RecyclerView page(WineGroupActivity group, int tab) {
        // The fragment has to have a view; the hot tab has one right after setup.
        return ((PullRvLayoutPresenterFragment) group.fragments.get(tab)).getView().findViewById(R.id.prv);
    }

    /** Turns to the tab as its title does and waits for its rows. */
    private static List<String> showTab(WineGroupActivity group, int tab, String expected) {
        group.binding.vp.setCurrentItem(tab);
        RecyclerView list = page(group, tab);
        // Waits until some row contains the expected text, then returns a fresh snapshot of the
        // rows, not the one the wait checked.
        waitUntil("tab " + tab + " shows " + expected, () -> anyContains(rows(list), expected));
        return rows(list);
    }

    @Test
    public void feedTabsShowTheSeedContent() {
        WineGroupActivity group = openWineGroup();
        RecyclerView hot = page(group, 1);
        // The hot tab mixes every kind of item. Each later tab shows its own kind and leaves out
        // at least one other kind.
        waitUntil("hot feed", () -> anyContains(rows(hot), "波尔多左岸与右岸有什么不同"));
        List<String> hotRows = rows(hot);
        assertTrue(hotRows.toString(), anyContains(hotRows, "本店新到一批云雾之湾长相思"));
        assertTrue(hotRows.toString(), anyContains(hotRows, "拉菲传奇品鉴会"));
        assertTrue(hotRows.toString(), anyContains(hotRows, "三分钟看懂拉菲传奇"));

        List<String> events = showTab(group, 2, "拉菲传奇品鉴会");
        assertFalse(anyContains(events, "波尔多左岸与右岸有什么不同"));
        List<String> notes = showTab(group, 3, "三分钟看懂拉菲传奇");
        // A note row starts with its author's name and includes a tasting line.
        assertTrue(notes.toString(), notes.stream().anyMatch(r -> r.startsWith("林清") && r.contains("果香: 浓郁")));
        assertFalse(anyContains(notes, "拉菲传奇品鉴会"));
        List<String> articles = showTab(group, 4, "波尔多左岸与右岸有什么不同");
        assertFalse(anyContains(articles, "本店新到一批云雾之湾长相思"));
    }

    @Test
    public void followTabNeedsLoginThenShowsFollowedAuthors() {
        WineGroupActivity group = openWineGroup();
        group.binding.vp.setCurrentItem(0);
        // Logged out, turning to the follow tab asks for login in a dialog.
        assertTrue(dialogTexts().contains("请先登录。"));
        PullRvLayoutPresenterFragment follow = (PullRvLayoutPresenterFragment) group.fragments.get(0);
        // onRefresh is called directly, as a pull would call it. Logged out, it gives a toast and
        // no feed.
        follow.onRefresh(null);
        waitForToast("请先登录");

        login("13800000011"); // 林清 follows 陈掌柜 (12) and 苏婉 (14)
        follow.onRefresh(null);
        // After login, a second refresh fills the tab with posts from followed authors only.
        List<String> rows = showTab(group, 0, "本店新到一批云雾之湾长相思");
        assertTrue(rows.toString(), anyContains(rows, "波尔多左岸与右岸有什么不同"));
        assertFalse("own dynamic is not in the follow feed", anyContains(rows, "周末在外滩红酒坊"));
    }

    @Test
    public void likingAFeedItemTogglesItsCount() {
        login("13900040011");
        WineGroupActivity group = openWineGroup();
        RecyclerView hot = page(group, 1);
        String dynamic = "本店新到一批云雾之湾长相思";
        waitUntil("hot feed", () -> row(hot, dynamic) != null);
        // The count is read before the first tap. It must go up by one after liking and return to
        // its old value after unliking.
        int before = Integer.parseInt(likes(hot, dynamic));

        row(hot, dynamic).findViewById(R.id.ll_like).performClick();
        waitForToast("点赞成功");
        assertEquals(String.valueOf(before + 1), likes(hot, dynamic));

        row(hot, dynamic).findViewById(R.id.ll_like).performClick();
        waitForToast("已取消点赞");
        assertEquals(String.valueOf(before), likes(hot, dynamic));
    }

    private static String likes(RecyclerView list, String text) {
        return ((TextView) row(list, text).findViewById(R.id.tv_like_number)).getText().toString();
    }

    @Test
    public void videoRowPlaysByItsPlayIconLikesByItsHeartAndShowsItsBlockWord() {
        login(TestSession.newPhone());
        WineGroupActivity group = openWineGroup();
        RecyclerView hot = page(group, 1);
        String video = "三分钟看懂拉菲传奇";
        waitUntil("hot feed", () -> row(hot, video) != null);

        // The play icon opens SingleVideoActivity, the heart likes the video, and 屏蔽 opens the
        // popup with bt_unlike.
        Ui.tap(Ui.row(hot, video).findViewById(R.id.iv_video_play));
        assertEquals(SingleVideoActivity.class.getName(), shadowOf(group).getNextStartedActivity().getComponent().getClassName());
        Ui.tap(Ui.row(hot, video).findViewById(R.id.iv_like));
        waitForToast("点赞成功");
        Ui.tap(Ui.findText(Ui.row(hot, video), "屏蔽"));
        assertTrue(popup().isShowing());
        assertTrue(popup().getContentView().findViewById(R.id.bt_unlike).isShown());
    }

    @Test
    public void notInterestedRemovesTheItem() {
        login("13900040012");
        WineGroupActivity group = openWineGroup();
        RecyclerView hot = page(group, 1);
        String article = "波尔多左岸与右岸有什么不同";
        waitUntil("hot feed", () -> row(hot, article) != null);

        // The row's unlike icon opens the popup, and bt_unlike confirms. The item then leaves the
        // list and the popup closes.
        row(hot, article).findViewById(R.id.iv_unlike).performClick();
        popup().getContentView().findViewById(R.id.bt_unlike).performClick();
        waitForToast("将减少此类内容的推荐");
        assertFalse(anyContains(rows(hot), article));
        assertFalse(popup().isShowing());
    }

    /** On the phone, a feed row's like count, 关注 and 屏蔽 show and take a finger's tap. */
    @Test
    public void feedRowButtonsTakeAFingersTap() {
        login(TestSession.newPhone());
        // Searches the whole window; the hot tab is showing by default.
        View screen = openWineGroup().getWindow().getDecorView();
        String dynamic = "本店新到一批云雾之湾长相思，欢迎来尝";
        Ui.tap(Ui.row(screen, dynamic).findViewById(R.id.tv_like_number));
        waitForToast("点赞成功");
        Ui.tap(Ui.row(screen, dynamic).findViewById(R.id.tv_like_number));
        waitForToast("已取消点赞");

        View event = Ui.row(screen, "拉菲传奇品鉴会");
        // A width above 0 shows that 关注 was laid out and is not collapsed.
        assertTrue(Ui.findText(event, "关注").getWidth() > 0);
        Ui.tap(Ui.findText(event, "屏蔽"));
        assertTrue(popup().isShowing());
        popup().dismiss();
    }

    /** A feed item of an unknown type shows as an empty row; a note without its wine ignores the wine tap. */
    @Test
    public void unknownTypeAndNoteWithoutWineDoNotCrashTheFeed() {
        // A bare Activity hosts the adapter on its own, with no backend and no login.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The first item has a type the adapter does not know. The second is a type-4 note with no
        // wine fields.
        List<WineGroupItemDataBean> items = new Gson().fromJson("[{type:'notice', name:'陈掌柜'},"
                + "{type:'4', user_id:'12', name:'林清', addtime:'1700000000', pin:'0'}]",
                new TypeToken<List<WineGroupItemDataBean>>() { }.getType());
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new WineGroupAdapter(items));
        host.setContentView(list);
        // Idling lets layout bind both rows before they are counted.
        ShadowLooper.idleMainLooper();

        // Both rows exist, including the empty one for the unknown type.
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).findViewById(R.id.cl_wine_info).performClick();
        // Null shows that the wine tap on a note without a wine started nothing.
        assertTrue(shadowOf(host).getNextStartedActivity() == null);
    }

    /** The word on a publish-menu button, as the phone lays it out: 0 wide while its button is gone. */
    private static TextView menuWord(WineGroupActivity group, String word) {
        // Idles first, so widths reflect the layout after the last change to visibility.
        ShadowLooper.idleMainLooper();
        return Ui.findText((ViewGroup) group.binding.ivPublishButton.getParent(), word);
    }

    /** A finger's tap on the middle of the view, through the window as a touch goes. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The location in the window plus half of the view's size gives its centre in window
        // coordinates.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatched from the root with DOWN and UP 50 ms apart, so hit-testing picks whichever
        // view really lies on top at that point.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click that the UP posted, so any started activity can be seen right
        // after.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void publishMenuOffersEventsToExpertsOnly() {
        login("13900040013"); // ordinary user
        WineGroupActivity group = openWineGroup();
        // The tab strip's background has to be a ColorDrawable, or the cast throws.
        int strip = ((ColorDrawable) group.binding.mi.getBackground()).getColor();
        assertTrue("white tab titles need a dark strip", Color.luminance(strip) < 0.5f);
        group.binding.ivPublishButton.performClick();
        TextView dynamicWord = menuWord(group, "动态");
        View dynamicButton = group.binding.ivDynamicPublish;
        assertTrue(dynamicWord.getWidth() > 0 && dynamicButton.getWidth() > 0);
        // The word's left and right edges have to lie inside its button's edges.
        assertTrue("the word sits on its button", dynamicWord.getLeft() >= dynamicButton.getLeft()
                && dynamicWord.getRight() <= dynamicButton.getRight());
        // For an ordinary user the event word is laid out at width 0.
        assertEquals("no event word for ordinary users", 0, menuWord(group, "活动").getWidth());
        assertEquals(View.VISIBLE, group.binding.ivDynamicPublish.getVisibility());
        assertEquals(View.VISIBLE, group.binding.ivArticlePublish.getVisibility());
        // The hidden event button starts nothing when clicked.
        group.binding.ivActivityPublish2.performClick();
        assertTrue("ordinary users publish no events", shadowOf(group).getNextStartedActivity() == null);
        // Tapping the word reaches the dynamic button, which starts PublishDynamicActivity with
        // request code 0 and folds the menu.
        tap(dynamicWord);
        ShadowActivity.IntentForResult dynamic = shadowOf(group).getNextStartedActivityForResult();
        assertEquals(PublishDynamicActivity.class.getName(), dynamic.intent.getComponent().getClassName());
        assertEquals(0, dynamic.requestCode);
        assertEquals("menu folds after a choice", View.GONE, group.binding.ivDynamicPublish.getVisibility());

        login("13800000014"); // 苏婉, expert
        WineGroupActivity expertGroup = openWineGroup();
        expertGroup.binding.ivPublishButton.performClick();
        assertEquals(View.VISIBLE, expertGroup.binding.ivActivityPublish2.getVisibility());
        assertTrue(menuWord(expertGroup, "活动").getWidth() > 0);
        // For the expert, the article button opens WebviewActivity with that user's id 14 in the
        // URL and request code 3.
        expertGroup.binding.ivArticlePublish2.performClick();
        // Articles are written in the H5 editor of the web site, opened with the author's id.
        ShadowActivity.IntentForResult article = shadowOf(expertGroup).getNextStartedActivityForResult();
        assertEquals(WebviewActivity.class.getName(), article.intent.getComponent().getClassName());
        assertTrue(article.intent.getStringExtra("url"), article.intent.getStringExtra("url").endsWith("send_article.html?user_id=14"));
        assertEquals("发表文章", article.intent.getStringExtra("title"));
        assertEquals(3, article.requestCode);
    }
}

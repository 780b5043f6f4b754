/*
 * Checks the wine page for wine 201, its tab screens, and the filter page that the shops tab
 * opens. setUp calls catchScreenErrors before each test, and tearDown logs out after it, so no
 * test leaves a user behind. openWine starts TestBackend, opens the page and returns once the wine
 * name has bound. A tab is then either started alone from the TabHost's intent via tabIntent, or
 * embedded with embedTab when it reads data from its page. Checks after taps wait on toasts,
 * dialogs, popups or started intents.
 */
package com.alvirio.winegps.merchant.wine;

import static com.alvirio.winegps.ContentScreens.anyContains;
import static com.alvirio.winegps.ContentScreens.catchScreenErrors;
import static com.alvirio.winegps.ContentScreens.clickInDialog;
import static com.alvirio.winegps.ContentScreens.dialogTexts;
import static com.alvirio.winegps.ContentScreens.dialogView;
import static com.alvirio.winegps.ContentScreens.embedTab;
import static com.alvirio.winegps.ContentScreens.idleFor;
import static com.alvirio.winegps.ContentScreens.login;
import static com.alvirio.winegps.ContentScreens.logout;
import static com.alvirio.winegps.ContentScreens.nextStarted;
import static com.alvirio.winegps.ContentScreens.popup;
import static com.alvirio.winegps.ContentScreens.rows;
import static com.alvirio.winegps.ContentScreens.tabIntent;
import static com.alvirio.winegps.ContentScreens.texts;
import static com.alvirio.winegps.ContentScreens.waitForToast;
import static com.alvirio.winegps.ContentScreens.waitUntil;
import static com.alvirio.winegps.TestViews.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestViews;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.adapter.MemberDetailListAdapter;
import com.alvirio.winegps.bean.MemberCouponResultBean;
import com.alvirio.winegps.merchant.wine.bean.SortSelectData;
import com.alvirio.winegps.view.MemberDetailActivity;
import com.alvirio.winegps.view.PublishVideoActivity;
import com.alvirio.winegps.view.PublishWineNotesActivity;
import com.alvirio.winegps.view.WineDetailCommentActivity;
import com.alvirio.winegps.view.WineNotesDetailActivity;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The wine page and its four tabs, each tab screen started with the intent the page
 * builds for it, against the backend stand-in. Wine 201 is 拉菲传奇 2016 of shop 101; the same
 * wine is sold by shop 101 (2016, 2018) and shop 102 (2016).
 */
@RunWith(RobolectricTestRunner.class)
public class WineTest {

    @Before
    public void setUp() {
        catchScreenErrors();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when a test fails, so the login state never carries into the next
        // test.
        logout();
    }

    private static WineDetailActivity openWine() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WineDetailActivity.class);
        intent.putExtra("id", "201");
        WineDetailActivity page = Robolectric.buildActivity(WineDetailActivity.class, intent).setup().get();
        // page.binding exposes the page's views directly. The name text matching marks that the
        // wine's details have bound.
        waitUntil("wine name", () -> "拉菲传奇波尔多红葡萄酒".equals(page.binding.tvGoodName.getText().toString()));
        return page;
    }

    @Test
    public void wineShowsAndCollectToggles() {
        login("13900040001");
        WineDetailActivity page = openWine();
        // The collect count is taken from the view's tag as an int, and the expected texts are
        // built from it. A tag of 4 expects 收藏(5) after collecting, with the icon tag set to 1,
        // and 收藏(4) again after uncollecting.
        int before = (int) page.binding.tvStoreCollect.getTag();

        page.binding.llCollect.performClick();
        waitForToast("收藏成功");
        assertEquals("收藏(" + (before + 1) + ")", page.binding.tvStoreCollect.getText().toString());
        assertEquals(1, page.binding.ivStoreCollect.getTag());

        page.binding.llCollect.performClick();
        waitForToast("已取消收藏");
        assertEquals("收藏(" + before + ")", page.binding.tvStoreCollect.getText().toString());
    }

    @Test
    public void shareAtTheBottomOpensTheSharePopup() {
        WineDetailActivity page = openWine();
        // None of these layout sample texts may remain on the page once it has loaded.
        for (String placeholder : new String[] {"图标金额", "否标记", "等级名称"}) {
            assertNull(placeholder, Ui.findText(page.getWindow().getDecorView(), placeholder));
        }
        onScreen(page.binding.llShare, "分享").performClick();
        assertTrue(popup().isShowing());
        popup().dismiss(); // the share popup is kept in a static field that outlives this page
    }

    @Test
    public void guestIsAskedToLogInBeforeCollecting() {
        // As a guest, collecting opens the login dialog instead of calling the server. Its
        // positive button starts the login screen, checked by class name.
        WineDetailActivity page = openWine();
        page.binding.llCollect.performClick();
        assertTrue(dialogTexts().contains("请先登录。"));
        clickInDialog(R.id.tv_positive);
        assertEquals("com.alvirio.winegps.welcome.LoginActivity", nextStarted(page).getComponent().getClassName());
    }

    @Test
    public void sellerCardOpensTheShopsMemberPage() {
        // The seller card shows shop 101's name and opens MemberDetailActivity with shop_id 101.
        login("13900040003");
        WineDetailActivity page = openWine();
        assertEquals("外滩红酒坊", page.binding.tvVipStoreName.getText().toString());
        page.binding.clMember.performClick();
        Intent member = nextStarted(page);
        assertEquals(MemberDetailActivity.class.getName(), member.getComponent().getClassName());
        assertEquals("101", member.getStringExtra("shop_id"));
    }

    /** A level that comes after an empty one still lists its header and coupons. */
    @Test
    public void memberLevelsAfterAnEmptyOneListTheirCoupons() {
        // Gson reads this lenient JSON with unquoted keys and single quotes. no_privilege holds
        // one list per level: the first is empty, the second has one coupon. The expected count of
        // 3 is the top header, the second level's header and its coupon, so the empty level adds
        // no rows and does not stop the later level.
        MemberCouponResultBean coupons = new Gson().fromJson("{head:{up_levelname:'银卡'}, discount:{my_privilege:[],"
                + " no_privilege:[[], [{discount_id:'9', discount_name:'满200减30', usershop_level_id:3, need_integral:500}]]}}",
                MemberCouponResultBean.class);
        MemberDetailListAdapter adapter = new MemberDetailListAdapter();
        adapter.setDataBean(coupons);
        assertEquals("own header, the level's header and its coupon", 3, adapter.getItemCount());
    }

    @Test
    public void infoTabShowsTheWineAndItsNotes() {
        WineDetailActivity page = openWine();
        // The base tab's intent is read from the page's TabHost, and the tab is started alone from
        // it.
        Intent intent = tabIntent((TabHost) page.findViewById(android.R.id.tabhost), "base");
        WineBaseActivity base = Robolectric.buildActivity(WineBaseActivity.class, intent).setup().get();
        waitUntil("origin", () -> "法国 波尔多".equals(base.binding.tvOrigin.getText().toString()));
        waitUntil("notes", () -> anyContains(rows(base.binding.rvWineNotes), "黑醋栗和雪松的香气很明显"));
        assertTrue(base.binding.tvTitleTempleture.isShown() && base.binding.tvTaste.isShown());
        assertEquals("单宁柔顺，余味中长", base.binding.tvTaste.getText().toString());
        // texts lists the title column's words, so each year column must have a year label and two
        // score rows.
        assertEquals("[年份, WS, RP]", texts(base.binding.llGradeTitle).toString());
        // Each year column stands beside the titles, each score on its system's line.
        waitUntil("a year column", () -> base.binding.rvWineGradeDetail.getChildCount() > 0);
        View year = base.binding.rvWineGradeDetail.getChildAt(0);
        ViewGroup scores = year.findViewById(R.id.ll_content);
        // at() gives screen coordinates. The year column's left edge must lie at or past the title
        // column's right edge; for example, titles at x=0 with width 120 need the column at x of
        // at least 120.
        assertTrue(at(year)[0] >= at(base.binding.llGradeTitle)[0] + base.binding.llGradeTitle.getWidth());
        // The year label must share its y with the first title, and score i-1 with title i, so
        // each score sits on its system's line.
        assertEquals(at(base.binding.llGradeTitle.getChildAt(0))[1], at(year.findViewById(R.id.tv_title_wine_grade_info))[1]);
        for (int i = 1; i < 3; i++) {
            assertEquals(at(base.binding.llGradeTitle.getChildAt(i))[1], at(scores.getChildAt(i - 1))[1]);
        }
        // None of these layout sample texts may remain on the tab once it has loaded.
        for (String placeholder : new String[] {"base信息", "酒酒", "酒笔记", "标题类型"}) {
            assertNull(placeholder, Ui.findText(base.getWindow().getDecorView(), placeholder));
        }
        // The chateau's other wine (205, the restaurant's 2016) shows its price.
        waitUntil("the other wine's price", () -> anyContains(rows(base.binding.rvOtherWine), "388"));
    }

    /**
     * getLocationOnScreen fills a new two-element array with x then y for each call.
     */
    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at;
    }

    @Test
    public void infoTabNoteCardShowsAndOpensTheNote() {
        WineDetailActivity page = openWine();
        Intent intent = tabIntent((TabHost) page.findViewById(android.R.id.tabhost), "base");
        WineBaseActivity base = Robolectric.buildActivity(WineBaseActivity.class, intent).setup().get();
        // Both loads in first: the wine's details, arriving later, would move the page under the tap.
        waitUntil("wine details", () -> base.binding.tvCheckMoreWineNotes.hasOnClickListeners());
        // The card is found by its full note text, and none of the layout sample texts may remain
        // inside it before it is tapped.
        View card = Ui.row(base.getWindow().getDecorView(), "黑醋栗和雪松的香气很明显，单宁柔顺，性价比高。");
        for (String placeholder : new String[] {"用户名称", "内容", "内容名称", "attr1"}) {
            assertNull(placeholder, Ui.findText(card, placeholder));
        }
        Ui.tap(card);
        assertEquals(WineNotesDetailActivity.class.getName(), nextStarted(base).getComponent().getClassName());
    }

    @Test
    public void shopsTabListsTheShopsSellingTheWine() {
        WineDetailActivity page = openWine();
        // Inside its page, as its TabHost embeds it (the tab reads the wine id from its page).
        WineStoreActivity store = embedTab(page, WineStoreActivity.class, "store");
        // The count text and the row list must agree on two shops. The restaurant's row must also
        // have height inside the page's detail layout, which shows the embedded tab is laid out
        // within its page.
        waitUntil("shop count", () -> "该酒有2家店铺收录".equals(store.binding.tvWineStoreNumber.getText().toString()));
        List<String> shops = rows(store.binding.rvWineStore);
        assertEquals(2, shops.size());
        assertTrue(shops.toString(), anyContains(shops, "外滩红酒坊") && anyContains(shops, "梧桐法式餐厅"));
        assertTrue(Ui.row(page.binding.llWineDetail, "梧桐法式餐厅").getHeight() > 0);
        // 筛选 starts SortActivity and is the path the next tests feed a result back through.
        Ui.tap(TestViews.text(store.binding.tvWineStoreOther, "筛选"));
        assertEquals(SortActivity.class.getName(), nextStarted(store).getComponent().getClassName());
    }

    @Test
    public void filterPageShowsEveryYearToChoose() {
        // SortActivity is built without extras. The expandable list's second child is the year
        // grid, and every year must exist as a child view: an adapter count of 12 needs 12
        // children.
        SortActivity sort = Robolectric.buildActivity(SortActivity.class).setup().get();
        ExpandableListView groups = sort.findViewById(R.id.expand_sort);
        GridView years = (GridView) groups.getChildAt(1);
        int last = years.getAdapter().getCount() - 1;
        assertEquals(last + 1, years.getChildCount());
        // Clicking the last year makes one condition. 确定 then sets a result whose map holds only
        // 年份 with that year's text.
        years.performItemClick(years.getChildAt(last), last, last);
        TestViews.text(sort.getWindow().getDecorView(), "已筛选1个条件");
        onScreen(sort.findViewById(R.id.btn_sort_ok), "确定").performClick();
        SortSelectData chosen = (SortSelectData) shadowOf(sort).getResultIntent().getSerializableExtra("sort");
        assertEquals("{年份=" + ((TextView) years.getChildAt(last)).getText() + "}", chosen.getMap().toString());
    }

    /** The capacity group offers the 4500 ml bottle among the sizes, in order. */
    @Test
    public void filterPageOffersTheBottleSizesInOrder() {
        SortActivity sort = Robolectric.buildActivity(SortActivity.class).setup().get();
        View screen = sort.getWindow().getDecorView();
        // Tapping 年份 and then 容量 opens the capacity group, whose sizes must include 3000ml and
        // 4500ml but no 45000ml.
        Ui.tap(Ui.waitForText(screen, "年份"));
        Ui.tap(Ui.waitForText(screen, "容量"));
        Ui.waitForText(screen, "3000ml");
        Ui.waitForText(screen, "4500ml");
        assertNull(Ui.findText(screen, "45000ml"));
    }

    /** A filter applied after a sort keeps the chosen order: 价格最低 lists the cheaper offer first. */
    @Test
    public void shopsTabKeepsTheSortWhenAFilterIsApplied() {
        WineDetailActivity page = openWine();
        WineStoreActivity store = embedTab(page, WineStoreActivity.class, "store");
        waitUntil("shop count", () -> store.binding.rvWineStore.getAdapter().getItemCount() == 2);
        Ui.tap(store.binding.popupButtonSort);
        // 价格最低 is picked from the sort popup, after which the cheaper shop must be the first of
        // the two rows.
        Ui.tap(Ui.waitForText(popup().getContentView(), "价格最低"));
        waitUntil("the cheaper shop first", () -> store.binding.rvWineStore.getAdapter().getItemCount() == 2
                && rows(store.binding.rvWineStore).get(0).contains("外滩红酒坊"));

        Ui.tap(TestViews.text(store.binding.tvWineStoreOther, "筛选"));
        Intent filter = nextStarted(store);
        // The filter result is delivered by hand through receiveResult with code 200 and a map
        // holding one capacity. The label must become 筛选1条, and the cheaper shop must still lead,
        // so reloading for the filter keeps the chosen sort.
        SortSelectData chosen = new SortSelectData();
        Map<String, String> map = new HashMap<>();
        map.put("容量", "750ml");
        chosen.setMap(map);
        shadowOf(store).receiveResult(filter, 200, new Intent().putExtra("sort", chosen));
        waitUntil("the filtered shops", () -> "筛选1条".equals(store.binding.tvWineStoreOther.getText().toString())
                && store.binding.rvWineStore.getAdapter().getItemCount() == 2);
        assertTrue(rows(store.binding.rvWineStore).toString(), rows(store.binding.rvWineStore).get(0).contains("外滩红酒坊"));
    }

    @Test
    public void priceTabShowsTheAveragePriceByVintage() {
        WineDetailActivity page = openWine();
        Intent intent = tabIntent((TabHost) page.findViewById(android.R.id.tabhost), "price");
        WinePriceActivity price = Robolectric.buildActivity(WinePriceActivity.class, intent).setup().get();
        RecyclerView list = price.findViewById(R.id.expand_wine_price_more);
        // Three rows: a header, then one per vintage, 2016 at ￥343 and 2018 at ￥328.
        waitUntil("prices", () -> list.getAdapter().getItemCount() == 3);
        List<String> rows = rows(list);
        assertEquals("年份 | 评分 | 平均价格", rows.get(0));
        assertTrue(rows.toString(), rows.get(1).contains("2016") && rows.get(1).contains("￥343"));
        assertTrue(rows.toString(), rows.get(2).contains("2018") && rows.get(2).contains("￥328"));
    }

    @Test
    public void notesTabListsNotesAndVideosOfTheWine() {
        WineDetailActivity page = openWine();
        WineDetailCommentActivity notes = embedTab(page, WineDetailCommentActivity.class, "comment");
        RecyclerView list = notes.findViewById(R.id.prv);
        // At least two rows: the tasting note with its aroma attributes, and the video about the
        // wine.
        waitUntil("notes", () -> list.getAdapter().getItemCount() >= 2);
        List<String> rows = rows(list);
        // Note 601 by 林清 with its aroma attributes, and the video about the wine.
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.startsWith("林清") && r.contains("果香: 浓郁")));
        assertTrue(rows.toString(), anyContains(rows, "三分钟看懂拉菲传奇"));
        // The note's row must have height inside the page's detail layout, so the embedded tab is
        // laid out within the page.
        assertTrue(Ui.row(page.binding.llWineDetail, "林清").getHeight() > 0);
    }

    @Test
    public void publishButtonOfNotesTabPassesTheLevelGateWithAnInviteCode() {
        WineDetailActivity page = openWine();
        Intent intent = tabIntent((TabHost) page.findViewById(android.R.id.tabhost), "comment");
        WineDetailCommentActivity notes = Robolectric.buildActivity(WineDetailCommentActivity.class, intent).setup().get();
        // As a guest, the publish button opens the login dialog.
        onScreen(notes.findViewById(R.id.btn_bottom), "发布品酒笔记").performClick();
        assertTrue(dialogTexts().contains("请先登录。"));

        login("13900040002"); // a new user: usertype 0, level below 3
        notes.findViewById(R.id.btn_bottom).performClick();
        assertTrue(dialogTexts().contains("您的等级还未达到3级，可填写邀请码快速成为达人"));
        EditText code = (EditText) dialogView(R.id.et_invite_num);
        View next = dialogView(R.id.tv_next);
        // A three-letter code is rejected for its length, and a five-letter unknown code as
        // invalid. Neither starts any screen.
        code.setText("SOM");
        next.performClick();
        waitForToast("请输入5位邀请码");
        code.setText("XXXXX");
        next.performClick();
        waitForToast("邀请码无效");
        assertTrue(shadowOf(notes).getNextStartedActivity() == null);

        // The accepted code passes the gate. idleFor(600) lets the step after the toast run, and
        // then PublishWineNotesActivity is started for result 30 with wine id 201.
        code.setText("SOMME");
        next.performClick();
        waitForToast("恭喜你成为达人");
        idleFor(600);
        ShadowActivity.IntentForResult started = shadowOf(notes).getNextStartedActivityForResult();
        assertEquals(PublishWineNotesActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("201", started.intent.getStringExtra("id"));
        assertEquals(30, started.requestCode);
    }

    @Test
    public void expertWritingAboutTheWineChoosesVideoOrNote() {
        login("13800000014"); // 苏婉, expert
        WineDetailActivity page = openWine();
        // For an expert, writing opens a popup offering a note or a video instead of the level
        // gate. The video choice starts PublishVideoActivity for a result with wine id 201 and
        // closes the popup.
        page.binding.llToComment.performClick();
        assertTrue(popup().isShowing());
        TestViews.text(popup().getContentView().findViewById(R.id.ll_publish_wine_notes), "品酒笔记");
        idleFor(100); // the popup's window is laid out
        onScreen(popup().getContentView().findViewById(R.id.ll_publish_video), "视频").performClick();
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PublishVideoActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("201", started.intent.getStringExtra("id"));
        assertTrue(!popup().isShowing());
    }
}

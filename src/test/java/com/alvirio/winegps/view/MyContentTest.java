/*
 * Exercises the user's own content lists: articles, dynamics, wine notes and videos. Each test
 * posts a fresh item to the backend for the logged-in user, then opens the list screen and works
 * its rows. likeAndDelete holds the shared sequence of like, unlike and delete with confirmation.
 * Throughout, the seeded item must stay listed, which shows that delete removed only the new one.
 * setUp starts the backend and catchScreenErrors; tearDown logs out.
 */
package com.alvirio.winegps.view;

import static com.alvirio.winegps.ContentScreens.anyContains;
import static com.alvirio.winegps.ContentScreens.catchScreenErrors;
import static com.alvirio.winegps.ContentScreens.clickInDialog;
import static com.alvirio.winegps.ContentScreens.dialogTexts;
import static com.alvirio.winegps.ContentScreens.logout;
import static com.alvirio.winegps.ContentScreens.nextStarted;
import static com.alvirio.winegps.ContentScreens.row;
import static com.alvirio.winegps.ContentScreens.rows;
import static com.alvirio.winegps.ContentScreens.waitForToast;
import static com.alvirio.winegps.ContentScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.TestViews;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The seed users' own lists: their seeded item is listed; a like on a new item
 * toggles; deleting it asks first and takes it off the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyContentTest {

    @Before
    public void setUp() {
        TestBackend.start();
        catchScreenErrors();
    }

    @After
    public void tearDown() {
        logout();
    }

    private static String fresh(String what) {
        // The nanoTime suffix makes each item's text unique, so lookups by text never match an
        // item left by an earlier test.
        return what + System.nanoTime();
    }

    private static void created(JsonObject reply) {
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
    }

    private static String likes(RecyclerView list, String item) {
        return ((TextView) row(list, item).findViewById(R.id.tv_like_number)).getText().toString();
    }

    /** Opens the screen, finds both items, likes and unlikes the new one, then deletes it. */
    private static void likeAndDelete(Class<? extends Activity> screen, String seeded, String item, String confirm) {
        Activity page = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = page.findViewById(R.id.prv);
        // Both the seeded item and the new one must appear before any row is touched.
        waitUntil("both items listed", () -> anyContains(rows(list), seeded) && anyContains(rows(list), item));

        // The new item starts unliked: one click likes it (toast, count 1), a second takes the
        // like back to 0.
        row(list, item).findViewById(R.id.ll_like).performClick();
        waitForToast("点赞成功");
        waitUntil("one like", () -> "1".equals(likes(list, item)));
        row(list, item).findViewById(R.id.ll_like).performClick();
        waitUntil("no like", () -> "0".equals(likes(list, item)));

        row(list, item).findViewById(R.id.ll_delete).performClick();
        // The dialog's texts are the failure message, so a wrong prompt shows what was shown
        // instead.
        assertTrue(dialogTexts().toString(), dialogTexts().contains(confirm));
        clickInDialog(R.id.tv_positive);
        waitForToast("删除成功");
        // Waits until the new item is gone while the seeded one is still listed.
        waitUntil("item gone", () -> !anyContains(rows(list), item) && anyContains(rows(list), seeded));
        // Clears toasts so a later wait cannot match this run's "删除成功".
        ShadowToast.reset();
    }

    @Test
    public void myArticles() {
        TestSession.login("13800000014");
        String title = fresh("我的文章");
        // newsadd with type 1 creates an article for user 14.
        created(Ui.post("App/index/newsadd", "user_id", "14", "type", "1", "title", title, "content", "<p>正文</p>"));
        likeAndDelete(MyArticlesActivity.class, "波尔多左岸与右岸有什么不同", title, "确认删除该文章吗？");
    }

    /** On the phone, an article row's like count and 删除 take a finger's tap. */
    @Test
    public void myArticleRowTakesAFingersTap() {
        TestSession.login("13800000014");
        String title = fresh("点按的文章");
        created(Ui.post("App/index/newsadd", "user_id", "14", "type", "1", "title", title, "content", "<p>正文</p>"));
        Activity page = Robolectric.buildActivity(MyArticlesActivity.class).setup().get();
        // The tap goes to the like count's own view, so the count, not only ll_like, must take the
        // like.
        Ui.tap(Ui.row(page.getWindow().getDecorView(), title).findViewById(R.id.tv_like_number));
        waitForToast("点赞成功");
        Ui.tap(Ui.findText(Ui.row(page.getWindow().getDecorView(), title), "删除"));
        clickInDialog(R.id.tv_positive);
        waitForToast("删除成功");
    }

    @Test
    public void myDynamics() {
        TestSession.login("13800000011");
        String text = fresh("我的动态");
        // The same newsadd endpoint with type 2 creates a dynamic.
        created(Ui.post("App/index/newsadd", "user_id", "11", "type", "2", "content", text));
        likeAndDelete(MyDynamicActivity.class, "周末在外滩红酒坊喝到了拉菲传奇2016", text, "确认删除该动态吗？");
    }

    @Test
    public void myDynamicRowOffersLikeAndDeleteToAFinger() {
        TestSession.login("13800000011");
        String text = fresh("我的动态");
        created(Ui.post("App/index/newsadd", "user_id", "11", "type", "2", "content", text));
        Activity page = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        Ui.tap(Ui.row(page.getWindow().getDecorView(), text).findViewById(R.id.ll_like));
        waitForToast("点赞成功");
        View delete = Ui.row(page.getWindow().getDecorView(), text).findViewById(R.id.ll_delete);
        // The tap lands on the "删除" text inside ll_delete, which must still open the confirmation.
        Ui.tap(TestViews.text(delete, "删除"));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("确认删除该动态吗？"));
        clickInDialog(R.id.tv_positive);
        waitForToast("删除成功");
    }

    @Test
    public void myWineNotes() {
        TestSession.login("13800000011");
        String text = fresh("我的笔记");
        // A wine note is posted through goodstalk on wine 201 with four stars.
        created(Ui.post("App/index/goodstalk", "user_id", "11", "goods_id", "201", "content", text, "star_level", "4"));
        likeAndDelete(MyWineNotesActivity.class, "黑醋栗和雪松的香气很明显", text, "确认删除该红酒笔记吗？");
    }

    @Test
    public void myVideos() {
        TestSession.login("13800000014");
        String title = fresh("我的视频");
        // The video points at a file served by the test backend.
        created(Ui.post("App/index/videoadd", "user_id", "14", "goods_id", "201", "title", title,
                "url", TestBackend.start().baseUrl() + "files/seed/v.mp4"));
        likeAndDelete(MyVideoActivity.class, "三分钟看懂拉菲传奇", title, "确认删除该视频吗？");
    }

    @Test
    public void myVideoCoverOpensTheVideoAndItsWineCardTheWine() {
        TestSession.login("13800000014");
        TestBackend.start();
        Activity page = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.prv);
        waitUntil("the video listed", () -> anyContains(rows(list), "三分钟看懂拉菲传奇"));

        // The cover opens the video's detail page, while the wine name on the same row opens that
        // wine's page.
        Ui.tap(Ui.row(page.getWindow().getDecorView(), "三分钟看懂拉菲传奇").findViewById(R.id.iv_cover));
        assertEquals(VideoDetailActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        Ui.tap(Ui.row(page.getWindow().getDecorView(), "三分钟看懂拉菲传奇").findViewById(R.id.tv_good_name));
        assertEquals(WineDetailActivity.class.getName(), nextStarted(page).getComponent().getClassName());
    }
}

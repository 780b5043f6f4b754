package com.alvirio.winegps.view;

import static com.alvirio.winegps.ContentScreens.anyContains;
import static com.alvirio.winegps.ContentScreens.catchScreenErrors;
import static com.alvirio.winegps.ContentScreens.login;
import static com.alvirio.winegps.ContentScreens.logout;
import static com.alvirio.winegps.ContentScreens.nextStarted;
import static com.alvirio.winegps.ContentScreens.popup;
import static com.alvirio.winegps.ContentScreens.post;
import static com.alvirio.winegps.ContentScreens.row;
import static com.alvirio.winegps.ContentScreens.rows;
import static com.alvirio.winegps.ContentScreens.waitForToast;
import static com.alvirio.winegps.ContentScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The content detail pages opened with the extras their callers pass, against the
 * backend stand-in's seed: article 401 by 苏婉 with comment 606 and its reply 607, video 501,
 * wine note 601, event 701.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailPagesTest {

    @Before
    public void setUp() {
        catchScreenErrors();
    }

    @After
    public void tearDown() {
        logout();
    }

    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the bottom comment box with the button, types the text and sends it. */
    private static void comment(View button, String text) {
        button.performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        // The box's words stand on white, not on its window's black.
        View card = (View) box.findViewById(R.id.tv_send).getParent();
        assertTrue(card.getBackground() instanceof ColorDrawable && ((ColorDrawable) card.getBackground()).getColor() == Color.WHITE);
        ((EditText) box.findViewById(R.id.et_comment)).setText(text);
        box.findViewById(R.id.tv_send).performClick();
    }

    private static int visibleChildren(ViewGroup group) {
        int n = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            n += group.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return group.getVisibility() == View.VISIBLE ? n : 0;
    }

    @Test
    public void articleShowsAndLikeTogglesStateAndLikers() {
        UserInfoBean me = login("13900040031");
        ArticleDetailActivity page = open(ArticleDetailActivity.class, "id", "401", "user_id", me.getUserID());
        TextView title = page.findViewById(R.id.tv_title);
        waitUntil("article", () -> "波尔多左岸与右岸有什么不同".equals(title.getText().toString()));
        waitUntil("rows", () -> anyContains(rows(page.findViewById(R.id.rv_article_comment)), "讲得很清楚，收藏了"));
        ViewGroup likers = page.findViewById(R.id.layout_users);
        ImageView like = page.findViewById(R.id.iv_to_like);
        int before = visibleChildren(likers);

        like.performClick();
        waitForToast("点赞成功");
        waitUntil("one more liker", () -> visibleChildren(likers) == before + 1);
        assertEquals(R.drawable.icon_zaned_wenzi, shadowOf(like.getDrawable()).getCreatedFromResId());

        like.performClick();
        waitForToast("已取消点赞");
        waitUntil("liker gone", () -> visibleChildren(likers) == before);
        assertEquals(R.drawable.icon_unzan_wenzi, shadowOf(like.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void ownDynamicTakesCommentsAndCanBeDeleted() {
        UserInfoBean me = login("13900040032");
        String newsId = post("App/index/newsadd", "user_id", me.getUserID(), "type", "2",
                "content", "第一次喝雷司令").get("news_id").getAsString();
        DynamicDetailActivity page = open(DynamicDetailActivity.class, "id", newsId, "user_id", me.getUserID());
        waitUntil("dynamic", () -> "第一次喝雷司令".equals(page.binding.tvContent.getText().toString()));
        assertEquals(View.VISIBLE, page.binding.llDelete.getVisibility());
        assertEquals(View.GONE, page.binding.llAccusation.getVisibility());

        comment(page.binding.llComment, "   ");
        waitForToast("评论不可为空");
        comment(page.binding.llComment, "酸度很高");
        waitForToast("评论成功");
        waitUntil("comment listed", () -> anyContains(rows(page.binding.rvArticleComment), "酸度很高"));

        page.binding.llDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        waitForToast("删除成功");
        assertTrue(page.isFinishing());
        assertEquals(203, post("App/index/newsdetails", "news_id", newsId).get("code").getAsInt());
    }

    @Test
    public void videoCollectTogglesAndReportAsksForAReason() {
        login("13900040033");
        VideoDetailActivity page = open(VideoDetailActivity.class, "id", "501");
        waitUntil("video", () -> "三分钟看懂拉菲传奇".equals(page.binding.tvTitle.getText().toString()));
        // Before playing: no Wi-Fi card and no pause controls, but the play button and collect.
        assertEquals(View.GONE, page.binding.clWifiStatus.getVisibility());
        assertEquals(View.GONE, page.binding.clPauseController.getVisibility());
        assertTrue(page.binding.btPlay.isShown() && page.binding.ivCollection.isShown());

        page.binding.ivCollection.performClick();
        waitForToast("收藏成功");
        page.binding.ivCollection.performClick();
        waitForToast("已取消收藏");

        page.binding.llAccusation.performClick();
        Intent report = nextStarted(page);
        assertEquals(AccusationActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("6", report.getStringExtra("wtype"));
        assertEquals("501", report.getStringExtra("id"));
        AccusationActivity accusation = Robolectric.buildActivity(AccusationActivity.class, report).setup().get();
        accusation.binding.tvApply.performClick();
        waitForToast("请选择举报理由");
        Ui.findText(accusation.binding.rg, "虚假信息").performClick();
        assertEquals("5", accusation.binding.rg.getCheckedTag());
        accusation.binding.tvApply.performClick();
        waitUntil("report sent", accusation::isFinishing);
    }

    @Test
    public void wineNoteShowsAndShareCopiesItsLink() {
        WineNotesDetailActivity page = open(WineNotesDetailActivity.class, "goods_talk_id", "601");
        waitUntil("note", () -> page.binding.tvContent.getText().toString().startsWith("黑醋栗和雪松的香气很明显"));
        waitUntil("rows", () -> anyContains(rows(page.binding.rvArticleComment), "2016 年份确实好，建议醒酒半小时。"));
        // Its one picture shows alone, and scrolls with the note.
        assertTrue(page.binding.layoutPicture.iv1Cl1.getHeight() > 0);
        assertFalse(page.binding.layoutPicture.iv1Cl2.isShown() || page.binding.layoutPicture.gvWinePicture.isShown());
        View up = page.binding.layoutPicture.getRoot();
        while (up.getParent() instanceof View && up != page.binding.svMainLayout) {
            up = (View) up.getParent();
        }
        assertEquals(page.binding.svMainLayout, up);

        // The top bar stays on the phone's screen above the note, its words on its buttons.
        Ui.tap(Ui.findText(page.binding.rlTopBar, "分享"));
        waitUntil("share popup", () -> popup() != null && popup().isShowing());
        popup().getContentView().findViewById(R.id.ll_copy_link).performClick();
        waitForToast("已复制链接至剪贴板");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("path=winenotes&id=601"));
        Ui.tap(Ui.findText(page.binding.rlTopBar, "返回"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void pinningACommentOnAWineNoteListsItOnce() {
        login("13800000011"); // the note's author
        WineNotesDetailActivity page = open(WineNotesDetailActivity.class, "goods_talk_id", "601");
        String comment = "2016 年份确实好，建议醒酒半小时。";
        waitUntil("rows", () -> anyContains(rows(page.binding.rvArticleComment), comment));
        String[] toasts = {"已置顶", "已取消置顶"};
        for (int pinned = 1; pinned >= 0; pinned--) {
            int istop = pinned;
            row(page.binding.rvArticleComment, comment).findViewById(R.id.iv_more).performClick();
            popup().getContentView().findViewById(R.id.ll_comment_top).performClick();
            waitForToast(toasts[1 - pinned]);
            waitUntil("comments reloaded", () -> page.adapter.getList().stream().anyMatch(t -> t.getIstop() == istop));
            assertEquals(1, rows(page.binding.rvArticleComment).stream().filter(r -> r.contains(comment)).count());
        }
    }

    @Test
    public void eventShowsAndTakesAComment() {
        UserInfoBean me = login("13900040034");
        ActivityDetailActivity page = open(ActivityDetailActivity.class, "activity_id", "701", "user_id", me.getUserID());
        TextView title = page.findViewById(R.id.tv_title);
        RecyclerView comments = page.findViewById(R.id.rv_activity_comment);
        waitUntil("event", () -> "拉菲传奇品鉴会".equals(title.getText().toString()));
        waitUntil("comments", () -> anyContains(rows(comments), "已报名，期待！"));

        // Signup is open, so the comment button sits beside the signup button.
        comment(page.findViewById(R.id.tv_comment_activity), "几点开始签到？");
        waitForToast("评论成功");
        waitUntil("comment listed", () -> anyContains(rows(comments), "几点开始签到？"));
    }

    /** A draft's detail is the organiser's alone, yet its comments are listed and take a reply. */
    @Test
    public void commentOnADraftEventTakesAReplyWithoutTheDetail() {
        String expert = login("13800000014").getUser_id();
        String id = post("App/index/sendactivity", "user_id", expert, "state", "-2",
                "name", "雪莉酒草稿").get("activity_id").getAsString();
        post("App/index/activitalk", "user_id", expert, "activity_id", id, "content", "草稿先留言");

        UserInfoBean me = login(TestSession.newPhone());
        ActivityDetailActivity page = open(ActivityDetailActivity.class,
                "activity_id", id, "user_id", me.getUserID());
        RecyclerView comments = page.findViewById(R.id.rv_activity_comment);
        waitForToast("活动不存在或已删除");
        waitUntil("comments", () -> row(comments, "草稿先留言") != null);
        row(comments, "草稿先留言").findViewById(R.id.tv_comment_content).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box.isShowing());
        EditText reply = box.findViewById(R.id.et_comment);
        assertTrue(reply.getHint().toString().startsWith("To "));
    }

    @Test
    public void commentThreadOpensFromTheArticleAndTakesReplies() {
        login("13900040035");
        ArticleDetailActivity article = open(ArticleDetailActivity.class, "id", "401");
        RecyclerView comments = article.findViewById(R.id.rv_article_comment);
        waitUntil("comments", () -> row(comments, "讲得很清楚，收藏了") != null);
        row(comments, "讲得很清楚，收藏了").findViewById(R.id.tv_comment_number).performClick();
        CommentDetailActivity thread = Robolectric.buildActivity(CommentDetailActivity.class, nextStarted(article)).setup().get();
        waitUntil("thread", () -> "讲得很清楚，收藏了".equals(thread.binding.tvCommentContent.getText().toString()));
        waitUntil("rows", () -> anyContains(rows(thread.binding.rvCommentReply), "谢谢支持"));

        thread.binding.tvSend.performClick();
        waitForToast("评论不能为空");
        thread.binding.etComment.setText("同感");
        thread.binding.tvSend.performClick();
        waitForToast("评论成功");
        waitUntil("reply listed", () -> anyContains(rows(thread.binding.rvCommentReply), "同感"));
        Ui.waitForText(Ui.row(thread.getWindow().getDecorView(), "同感"), "删除");
    }
}

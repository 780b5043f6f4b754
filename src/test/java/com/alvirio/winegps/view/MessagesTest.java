/*
 * Checks the message screens of seeded users by logging in by phone and clicking into a matching
 * row. Each test builds a message screen and takes the presenter's adapter data list, then calls
 * waitForRow. waitForRow re-reads that same list object on every poll until a matching row is both
 * loaded and bound to a view holder. The test then clicks into the row and asserts on the Intent
 * started. Assertions compare target class names and the id extras handed on.
 */
package com.alvirio.winegps.view;

import static com.alvirio.winegps.TestSession.login;
import static com.alvirio.winegps.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.TestViews;
import com.alvirio.winegps.bean.MessageBean;
import com.alvirio.winegps.bean.SystemMessageBean;
import com.alvirio.winegps.merchant.store.StoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Predicate;

/**
 * Messages of the seeded users: the expert 苏婉 (14) gets comments on her article and
 * mentions; the shop owner 陈掌柜 (12) has the notice that his shop was approved.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    @Test
    public void commentOnMyArticleOpensTheArticleAndTheLikesHeaderOpensLikes() {
        // User 14's messages include comments on her article 401.
        login("13800000014");
        MyMessageActivity activity = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        List<MessageBean> rows = activity.presenter.getAdapter().getDataList();
        int row = waitForRow(list, rows, m -> "讲得很清楚，收藏了".equals(m.getContent()));
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        assertEquals("林清", ((TextView) item.findViewById(R.id.tv_user_name)).getText().toString());

        item.findViewById(R.id.cl_item_root).performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // The comment row leads to the article's detail with the article id and its author's id.
        assertEquals("401", article.getStringExtra("id"));
        assertEquals("14", article.getStringExtra("user_id"));

        activity.findViewById(R.id.cl_zan_message).performClick();
        assertEquals(ZanMessageListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onAPhoneBothHeadersAreNamedAndTheirCountsWaitForNews() {
        login("13800000014");
        // Built only through create(), before start and resume and before any reply, both counters
        // are GONE.
        MyMessageActivity activity = Robolectric.buildActivity(MyMessageActivity.class).create().get();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_system_msg_number).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_zan_number).getVisibility());
        // A second, fully set-up instance is used for the taps, since the first was never resumed.
        activity = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);

        // Ui.tap on the header label, not performClick on the header, checks a finger's tap on the
        // text reaches the header's handler.
        Ui.tap(TestViews.text(root, "系统消息"));
        assertEquals(SystemMessageListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Ui.tap(TestViews.text(root, "点赞和@我的"));
        assertEquals(ZanMessageListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mentionReadsAtMeAndOpensThePost() {
        login("13800000014");
        ZanMessageListActivity activity = Robolectric.buildActivity(ZanMessageListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.prv);
        List<MessageBean> rows = activity.presenter.getAdapter().getDataList();
        // iszan 3 together with title id 402 picks the mention row out of the likes and mentions.
        int row = waitForRow(list, rows, m -> m.getIszan() == 3 && "402".equals(m.getTitle_id()));
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        assertEquals("@了我", ((TextView) item.findViewById(R.id.tv_content)).getText().toString());

        item.findViewById(R.id.cl_item_root).performClick();
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("402", post.getStringExtra("id"));
    }

    @Test
    public void shopApprovedNoticeLeadsToTheShopAndTheWelcomeNoticeLeadsNowhere() {
        login("13800000012");
        SystemMessageListActivity activity = Robolectric.buildActivity(SystemMessageListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.prv);
        List<SystemMessageBean> rows = activity.presenter.getAdapter().getDataList();
        // Both notices are waited for so both rows are bound before their go-to views are read.
        int approved = waitForRow(list, rows, m -> m.getContent().contains("已审核通过"));
        int welcome = waitForRow(list, rows, m -> m.getContent().startsWith("欢迎使用"));
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(welcome).itemView
                .findViewById(R.id.tv_go_to).getVisibility());

        View goTo = list.findViewHolderForAdapterPosition(approved).itemView.findViewById(R.id.tv_go_to);
        assertEquals(View.VISIBLE, goTo.getVisibility());
        goTo.performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), shop.getComponent().getClassName());
        // The approval notice leads to shop 101's page.
        assertEquals("101", shop.getStringExtra("id"));
    }

    /** Waits until a row matching the test is loaded and laid out, and answers its position. */
    private static <T> int waitForRow(RecyclerView list, List<T> rows, Predicate<T> test) {
        // A one-element array carries the index out of the lambda, which cannot assign a local
        // variable.
        int[] found = {-1};
        waitUntil("the row", () -> {
            // The first matching row wins; later matches are never looked at.
            for (int i = 0; i < rows.size(); i++) {
                if (test.test(rows.get(i))) {
                    found[0] = i;
                    // The row counts as found only once it has a view holder; until it is laid
                    // out, polling goes on.
                    return list.findViewHolderForAdapterPosition(i) != null;
                }
            }
            return false;
        });
        return found[0];
    }
}

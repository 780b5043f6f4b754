/*
 * Shows the shared dialogs, the share, call, map and not-interested popups, the comment row menu
 * and two detail screens inside Robolectric activities. Each test finds a label with waitForText
 * and taps it. It then checks one of three things: the id the shared listener recorded, the intent
 * that was started, or the value a dialog passed back. Popups are fetched as the application's
 * latest PopupWindow, so each popup() call must come after the show call whose popup it inspects.
 */
package com.alvirio.winegps.utils;

import static com.alvirio.winegps.TestSession.waitUntil;
import static com.alvirio.winegps.Ui.findText;
import static com.alvirio.winegps.Ui.tap;
import static com.alvirio.winegps.Ui.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.adapter.CommentListAdapter;
import com.alvirio.winegps.bean.TalksBeanX;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.my.setting.UpDataAppActivity;
import com.alvirio.winegps.utils.dialog.CommomDialog;
import com.alvirio.winegps.view.AccusationActivity;
import com.alvirio.winegps.view.DynamicDetailActivity;
import com.alvirio.winegps.view.VideoDetailActivity;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialogs and popups many screens share, on a phone's screen: each choice shows its word, and
 * a tap on that word reaches the listener of its own control.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedPopupsTest {

    /**
     * Ids of the views whose clicks reached record, in tap order; JUnit makes a new instance for
     * each test method, so the list starts empty in every test.
     */
    private final List<Integer> tapped = new ArrayList<>();
    /**
     * Handed as the click listener to every component under test, so the ids in tapped prove which
     * control a tap reached.
     */
    private final View.OnClickListener record = v -> tapped.add(v.getId());

    /**
     * The detail-page test logs users in; logging out after every test keeps that session from
     * carrying into another test.
     */
    @After
    public void logOut() {
        TestSession.logout();
    }

    @Test
    public void dialogsAndTopBarShowTheirWordsOnly() {
        // A bare activity gives the dialogs and popups a window to attach to.
        Activity activity = host();
        CustomAlertDialogBuilder alert = new CustomAlertDialogBuilder(activity).setContent("确认删除该视频吗？");
        alert.show();
        View alertRoot = alert.getDialog().getWindow().getDecorView();
        for (String word : new String[]{"提示", "确认删除该视频吗？", "确定", "取消"}) {
            waitForText(alertRoot, word);
        }
        // The download-progress line stays hidden until setDownloadMSG fills it.
        assertFalse(alert.getDialog().findViewById(R.id.tv_download_msg).isShown());
        // Setting a message after show changes the open dialog, so the new text must appear in the
        // same decor view.
        alert.setDownloadMSG("已下载 50%");
        waitForText(alertRoot, "已下载 50%");
        alert.dismiss();

        boolean[] confirmed = new boolean[1];
        // The listener receives the confirm flag; the one-element array lets the lambda keep it
        // for the assertion.
        new CommomDialog(activity, R.style.dialog, "确认退出登录？", (dialog, confirm) -> confirmed[0] = confirm).show();
        Dialog common = ShadowDialog.getLatestDialog();
        // Built without a title, the dialog hides its title view.
        assertFalse(common.findViewById(R.id.tv_commom_title).isShown());
        tap(waitForText(common.getWindow().getDecorView(), "确定"));
        // Tapping the confirm word calls the listener with true.
        assertTrue(confirmed[0]);

        // A screen that uses neither shows no right button and no second icon in its top bar.
        Activity update = Robolectric.buildActivity(UpDataAppActivity.class).setup().get();
        assertFalse(update.findViewById(R.id.top_bar_right_tv_button).isShown());
        assertFalse(update.findViewById(R.id.top_bar_btn_icon_2).isShown());
    }

    @Test
    public void shareEntriesShowTheirWordsAndEachTapReachesItsTarget() {
        Activity activity = host();
        TextView card = new TextView(activity);
        card.setText("分享卡片");
        card.setHeight(300);
        ShareUtils.showSharePopupWindow(activity.findViewById(android.R.id.content), card, record);
        View root = popup().getContentView();
        // words and ids are parallel arrays: the entry labelled words[i] must report ids[i], and
        // the word is the assertion message, so a failure names the entry.
        String[] words = {"微信好友", "朋友圈", "QQ", "QQ空间", "复制链接", "保存图片", "取消"};
        int[] ids = {R.id.ll_to_wechat_fri, R.id.ll_to_wechat_group, R.id.ll_to_qq_fri, R.id.ll_to_qq_group,
                R.id.ll_copy_link, R.id.tv_save_picture, R.id.tv_cancel};
        for (int i = 0; i < words.length; i++) {
            tap(waitForText(root, words[i]));
            // Only the last recorded id is compared, so each tap is checked on its own.
            assertEquals(words[i], ids[i], (int) tapped.get(tapped.size() - 1));
        }
    }

    @Test
    public void callMapAndNotInterestedPopupsLabelTheirChoices() {
        Activity activity = host();
        View anchor = activity.findViewById(android.R.id.content);
        // The number passed here must come back as the tel: URI of the dial intent.
        MobileUtils.showCallPopupwindow(activity, anchor, "02163210001");
        PopupWindow call = popup();
        tap(waitForText(call.getContentView(), "拨打电话"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02163210001", dial.getDataString());
        // Dialing leaves the popup open; the cancel entry is what closes it.
        assertTrue(call.isShowing());
        tap(waitForText(call.getContentView(), "取消"));
        assertFalse(call.isShowing());

        // Registers an activity with an https VIEW filter, so such an intent resolves to an
        // activity in this test.
        ComponentName browser = new ComponentName("com.example.browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        MapUtils.showMapSelectPopupWindow(activity, anchor, 31.2355, 121.4870, "外滩红酒坊");
        View maps = popup().getContentView();
        assertNull(findText(maps, "高德地图")); // not installed here
        tap(waitForText(maps, "浏览器打开"));
        // The browser entry starts a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        // Each reason button reports to the listener passed here.
        PopupWindowUtils.showUnlikePupopWindow(activity, record);
        View reasons = popup().getContentView();
        tap(waitForText(reasons, "不感兴趣"));
        tap(waitForText(reasons, "内容不适"));
        tap(waitForText(reasons, "色情低俗"));
        // The three reason buttons each report their own id, in the order tapped.
        assertEquals(List.of(R.id.bt_unlike, R.id.bt_unsuit, R.id.bt_porn), tapped);
    }

    /** A tap on the not-interested popup's background closes it and brings the screen back to full brightness. */
    @Test
    public void notInterestedPopupClosedByItsBackgroundUndimsTheScreen() {
        Activity activity = host();
        PopupWindowUtils.showUnlikePupopWindow(activity, record);
        PopupWindow reasons = popup();
        // Clicking cl_root stands in for a tap on the popup's background.
        reasons.getContentView().findViewById(R.id.cl_root).performClick();
        assertFalse(reasons.isShowing());
        // Window alpha back at exactly 1 shows that closing the popup restored full brightness.
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void commentRowHoldsItsRepliesAndTheAuthorsMenuPinsOrDeletes() {
        Activity activity = host();
        // Gson accepts these unquoted names and single-quoted values. It reads them into two
        // comments: the first has no talks, the second has one reply.
        List<TalksBeanX> comments = new Gson().fromJson("[{object_talk_id:'81', user_id:'9', name:'苏婉', content:'单宁柔和', zan:'2', pin:'0'},"
                + "{object_talk_id:'82', user_id:'9', name:'林舟', content:'适合配牛排', zan:'0', pin:'1',"
                + " talks:[{name:'苏婉', content:'同意'}]}]", new TypeToken<List<TalksBeanX>>() { }.getType());
        CommentListAdapter adapter = new CommentListAdapter(1);
        adapter.setList(comments);
        // The pin and delete entries checked below are those of the menu shown with the author
        // flag set.
        adapter.setAuthor(true);
        adapter.setOnClickListener(record);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Running the main looper lets the RecyclerView lay out and bind both rows before
        // getChildAt is used.
        shadowOf(Looper.getMainLooper()).idle();

        View first = list.getChildAt(0);
        // A comment without talks hides its reply line; one with a reply shows it as name:content.
        assertFalse(first.findViewById(R.id.tv_reply_1).isShown());
        assertTrue(list.getChildAt(1).findViewById(R.id.tv_reply_1).isShown());
        waitForText(list.getChildAt(1), "苏婉:同意");

        first.findViewById(R.id.iv_more).performClick();
        View menu = popup().getContentView();
        tap(waitForText(menu, "置顶"));
        // The ids recorded are those of the menu entries themselves, at index 0 and then 1, since
        // nothing else clicked before.
        assertEquals(R.id.ll_comment_top, (int) tapped.get(0));
        list.getChildAt(1).findViewById(R.id.iv_more).performClick();
        tap(waitForText(popup().getContentView(), "删除"));
        assertEquals(R.id.ll_comment_delete, (int) tapped.get(1));
    }

    @Test
    public void detailPagesLabelTheirReportAndDeleteButtons() {
        // Detail screens load their content from the test backend, so it is started and a user
        // logged in first.
        TestBackend.start();
        TestSession.login("13900040035");
        Activity video = open(VideoDetailActivity.class, "id", "501");
        waitForText(video.getWindow().getDecorView(), "三分钟看懂拉菲传奇");
        tap(waitForText(video.findViewById(R.id.ll_accusation), "举报"));
        Intent report = shadowOf(video).getNextStartedActivity();
        // The report button opens AccusationActivity.
        assertEquals(AccusationActivity.class.getName(), report.getComponent().getClassName());

        // A second user logs in and posts a dynamic through the backend; opened with that user's
        // id, the detail page shows a delete button.
        UserInfoBean me = TestSession.login("13900040036");
        String newsId = Ui.post("App/index/newsadd", "user_id", me.getUserID(), "type", "2",
                "content", "醒酒一小时").get("news_id").getAsString();
        Activity dynamic = open(DynamicDetailActivity.class, "id", newsId, "user_id", me.getUserID());
        waitForText(dynamic.getWindow().getDecorView(), "醒酒一小时");
        tap(waitForText(dynamic.findViewById(R.id.ll_delete), "删除"));
        // Delete first shows a confirmation dialog with this text.
        waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认删除该动态？");
    }

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * extras are read as key and value pairs, so ("id", "501") becomes one extra; an odd count
     * throws ArrayIndexOutOfBoundsException at the last key.
     */
    private static Activity open(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static PopupWindow popup() {
        // Waits until some popup has been shown, then returns the most recent one.
        waitUntil("a popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}

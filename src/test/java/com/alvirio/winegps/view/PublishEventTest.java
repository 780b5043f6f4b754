/*
 * Exercises the organiser's event editor and the organiser's event list against the test backend.
 * Drafts are posted straight to the backend with state -2 and reopened through the list's modify
 * button. The intent that button starts feeds the editor, which is waited on until the draft has
 * loaded. Publishing and saving are checked through toasts, through the editor finishing, and
 * through a backend read of the stored event. Dates are formatted in the default time zone with
 * SimpleDateFormat, so expected strings follow that zone.
 */
package com.alvirio.winegps.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.Ui;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Publishing and editing an event as its organiser. */
@RunWith(RobolectricTestRunner.class)
public class PublishEventTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    private static String inDays(int days) {
        // days * 86400000L is worked out in long because of the L, so day counts above 24 do not
        // overflow int. For example, 25 days is 2,160,000,000 ms, which is past Integer.MAX_VALUE.
        // The result is formatted to the minute.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + days * 86400000L));
    }


    /** The expert's complete draft, opened from "修改" in her event list, is published as it stands. */
    @Test
    public void draftIsEditedAndPublished() {
        String expert = TestSession.login("13800000014").getUser_id();
        // The draft carries every field the publish checks look at, with all four dates in the
        // future, so publishing it unchanged should pass every check.
        JsonObject draft = Ui.post("App/index/sendactivity", "user_id", expert, "state", "-2",
                "name", "勃艮第夜话", "content", "<p>黑皮诺与霞多丽</p>", "bgpic", "http://127.0.0.1/cover.png",
                "jianjie", "六款勃艮第", "money", "80", "num", "12", "xiangou", "2", "istui", "1",
                "activity_type_id", "1", "addr_id", "802", "startdate", inDays(9), "enddate", inDays(10),
                "baostoptime", inDays(8), "tuistoptime", inDays(7));
        // The backend's new activity_id is kept so that the modify intent and the final read can
        // both be tied to this exact draft.
        String id = draft.get("activity_id").getAsString();

        ManageSendListActivity sent = Robolectric.buildActivity(ManageSendListActivity.class).setup().get();
        // The row is found by the draft's title, and its own modify button is clicked. This
        // matters because the organiser's list can hold other events.
        View row = Ui.row(sent.getWindow().getDecorView(), "勃艮第夜话");
        row.findViewById(R.id.tv_modify_activity).performClick();
        Intent edit = shadowOf(sent).getNextStartedActivity();
        // The list must pass the draft's id to the editor as the activity_id string extra.
        assertEquals(id, edit.getStringExtra("activity_id"));

        PublishActivityActivity editor = Robolectric.buildActivity(PublishActivityActivity.class, edit).setup().get();
        // The draft loads asynchronously. Publishing before the title field is filled would send
        // an empty form.
        Ui.waitUntil("draft loaded", () -> "勃艮第夜话".equals(editor.binding.etTitle.getText().toString()));
        editor.binding.btnPublish.performClick();
        assertEquals("活动已发布", Ui.toast("活动已发布"));
        assertTrue(editor.isFinishing());

        // The event is read back from the backend to check what was stored, not just what the
        // toast said.
        JsonObject event = Ui.post("App/index/activity", "activity_id", id, "user_id", expert)
                .getAsJsonObject("activity");
        assertEquals(1, event.get("state").getAsInt());
        assertEquals(1, event.get("istui").getAsInt());
        // money was posted as 80 and is read back as 80.00, the two-decimal string the backend
        // stores.
        assertEquals("80.00", event.get("money").getAsString());
    }

    /** The organiser's event list shows the start and end times to the minute they were set. */
    @Test
    public void eventListShowsTheTimesAsSet() {
        String expert = TestSession.login("13800000014").getUser_id();
        // Whole minutes from now, plus 9 days of 1440 minutes, are turned to seconds and then 50
        // seconds are added. If now is minute M, start = (M + 12960) * 60 + 50. The extra 50
        // seconds means a list that rounded to the nearest minute, instead of cutting the seconds
        // off, would show the next minute and fail.
        long start = (System.currentTimeMillis() / 60000L + 9 * 1440L) * 60L + 50;
        // The start and end dates are sent as epoch seconds in text. The end is 7200 seconds, or
        // two hours, after the start.
        Ui.post("App/index/sendactivity", "user_id", expert, "state", "-2", "name", "波尔多午后",
                "startdate", String.valueOf(start), "enddate", String.valueOf(start + 7200));

        ManageSendListActivity sent = Robolectric.buildActivity(ManageSendListActivity.class).setup().get();
        View row = Ui.row(sent.getWindow().getDecorView(), "波尔多午后");
        SimpleDateFormat minute = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA);
        // The expected text is two MM.dd HH:mm values joined by a dash, each made from seconds
        // times 1000 in ms. SimpleDateFormat drops the seconds.
        assertEquals(minute.format(new Date(start * 1000L)) + "-" + minute.format(new Date((start + 7200) * 1000L)),
                ((TextView) row.findViewById(R.id.tv_activity_time)).getText().toString());
    }

    /**
     * A new event: publish checks the form in order; saving a draft checks nothing, and the draft
     * (with no end time yet) waits in the organiser's list to be finished.
     */
    @Test
    public void newEventIsCheckedButADraftIsNot() throws Exception {
        TestSession.login("13800000014");
        PublishActivityActivity editor = Robolectric.buildActivity(PublishActivityActivity.class).setup().get();
        // On an empty form, the first check to fail is the cover, which shows the order the checks
        // run in.
        editor.binding.btnPublish.performClick();
        assertEquals("请上传封面", Ui.toast("请上传封面"));

        editor.binding.llCover.performClick();
        // Choosing a cover starts a picker for a result, and the test answers it with a local
        // photo file URI.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(Ui.photo())));
        // The cover is uploaded in the background, and the logo URL is set only once the upload
        // has finished.
        Ui.waitUntil("cover uploaded", () -> editor.getLogoUrl() != null);
        // The chosen cover replaces the add-cover card, and the rest of the form stays.
        assertTrue(editor.binding.ivCover.isShown() && !editor.binding.llCover.isShown());
        for (TextView time : new TextView[]{editor.binding.tvStartTime, editor.binding.tvEndTime,
                editor.binding.tvJoinDeadline, editor.binding.tvRefundDeadline, editor.binding.tvSelectAddress}) {
            // Each time field and the address field must be shown with a real size, so a collapsed
            // or hidden field fails here.
            assertTrue(time + " shown", time.isShown() && time.getWidth() > 0 && time.getHeight() > 0);
            // A field counts as telling the user what it takes if it has either text or a hint.
            assertTrue(time + " tells what it takes", time.getText().length() > 0 || time.getHint() != null);
        }
        // The address text must sit directly inside clAddress.
        assertEquals(editor.binding.clAddress, editor.binding.tvSelectAddress.getParent());
        assertEquals("至", editor.binding.tvTo.getText().toString());
        editor.binding.btnPublish.performClick();
        // With the cover in place, the next check to fail is the title.
        assertEquals("请填写主题", Ui.toast("请填写主题"));

        editor.binding.etTitle.setText("新酒品鉴");
        editor.binding.etIntroduce.setText("简介");
        editor.binding.etLimit.setText("2");
        editor.binding.etPrice.setText("0");
        editor.binding.etTotalNumber.setText("10");
        editor.binding.btnPublish.performClick();
        // With the text fields filled, the start time is checked next.
        assertEquals("请选择活动开始时间", Ui.toast("请选择活动开始时间"));
        editor.binding.tvStartTime.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker is confirmed without moving it. The toast that follows shows the chosen start
        // time is refused for not being after the current time.
        Ui.findText(picker.getWindow().getDecorView(), "确定").performClick();
        editor.binding.btnPublish.performClick();
        assertEquals("开始时间不能小于当前时间", Ui.toast("开始时间不能小于当前时间"));

        // Saving a draft runs none of the checks that publishing just failed, so the incomplete
        // form is still saved and the editor finishes.
        editor.binding.btnSave.performClick();
        assertEquals("已保存草稿", Ui.toast("已保存草稿"));
        assertTrue(editor.isFinishing());

        ManageSendListActivity sent = Robolectric.buildActivity(ManageSendListActivity.class).setup().get();
        Ui.tap(Ui.row(sent.getWindow().getDecorView(), "新酒品鉴").findViewById(R.id.tv_modify_activity));
        // The editor is built from the intent that the list's modify button started, as it would
        // be when opened from the list.
        PublishActivityActivity draft = Robolectric.buildActivity(PublishActivityActivity.class,
                shadowOf(sent).getNextStartedActivity()).setup().get();
        Ui.waitUntil("draft loaded", () -> "新酒品鉴".equals(draft.binding.etTitle.getText().toString()));
    }
}

/*
 * Covers each content publisher: posts, wine notes, plain wine notes, shop reviews and videos.
 * Each is started from the intent its caller passes or from one built here with string extras. The
 * tests walk through the form's checks in order and post to the test backend. They then check that
 * the new item shows in the list it belongs to. Photo and camera pickers are answered in place
 * through Robolectric's result hooks, using PNG files written on the fly. FileProvider's static
 * cache is cleared before each test, and the session is logged out after it, so each test starts
 * with a fresh app directory and no login.
 */
package com.alvirio.winegps.view;

import static com.alvirio.winegps.ContentScreens.anyContains;
import static com.alvirio.winegps.ContentScreens.catchScreenErrors;
import static com.alvirio.winegps.ContentScreens.clickInDialog;
import static com.alvirio.winegps.ContentScreens.login;
import static com.alvirio.winegps.ContentScreens.logout;
import static com.alvirio.winegps.ContentScreens.row;
import static com.alvirio.winegps.ContentScreens.rows;
import static com.alvirio.winegps.ContentScreens.waitForToast;
import static com.alvirio.winegps.ContentScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.RadioButton;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.ContentScreens;
import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.view.fragments.PullRvLayoutPresenterFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Publishing: each publisher started with the extras its caller passes, its form rules,
 * the post reaching the backend stand-in, and the new item showing in the list it belongs to.
 * Picking a photo stops at the system picker: its result is handed back as a picked file.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Screen errors are hooked up before the activity of any test is built.
        catchScreenErrors();
        // FileProvider keeps the roots it read for an authority in a static map; each test runs
        // with its own temporary app directories, so the map of an earlier test must not be used.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it must be made accessible, and it is read with a
        // null instance. If the field does not exist, setup fails with the declared
        // ReflectiveOperationException.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        // Logging out keeps each test's login to its own account.
        logout();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Starting the backend here means every screen built through this helper can load and post
        // its data.
        TestBackend.start();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // extras are read as key then value, two at a time. For example, intent(X, "id", "203")
        // adds one extra, id = 203. An odd count throws ArrayIndexOutOfBoundsException on the
        // missing value.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Chooses the album in the photo dialog and answers the picker with a fresh picture file. */
    private static void pickPicture(Activity screen) throws IOException {
        // The photo dialog must offer exactly camera, album and cancel, in that order, before the
        // album button is chosen.
        assertEquals("[拍照, 从相册选择, 取消]", ContentScreens.dialogTexts().toString());
        clickInDialog(R.id.btn_popup_send_task_file);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // nanoTime makes each picked file name new, so two picks in one run never share a file.
        File picture = new File(screen.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        // A 64 by 48 PNG is written to disk, so the screen receives a real, readable image.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Only the picker's own pending intent is answered, with RESULT_OK and the file URI as
        // data.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Scrolls the form to the view and checks that it then lies on the phone's screen with a real size. */
    private static void reachable(Activity screen, View view) {
        // The true flag asks for an immediate scroll, so the position read just after already
        // reflects it.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int height = screen.getWindow().getDecorView().getHeight();
        assertTrue(view + " shown with a size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // The view's top must be at or below 0, and its bottom no lower than the decor height. For
        // example, a view at y 1700 with height 120 in an 1800 px decor ends at 1820 and fails.
        assertTrue(view + " on screen at " + at[1], at[1] >= 0 && at[1] + view.getHeight() <= height);
    }

    private static void noPlaceholder(Activity screen, String... placeholders) {
        for (String text : placeholders) {
            // Each listed text must be found nowhere in the screen's views.
            assertNull(text + " shows", Ui.findText(screen.getWindow().getDecorView(), text));
        }
    }

    @Test
    public void dynamicWithPlaceAndPictureTopsTheHotFeed() throws IOException {
        login("13900040021");
        // The controller is kept so the group screen can be paused and resumed after publishing.
        ActivityController<WineGroupActivity> groupController = Robolectric.buildActivity(WineGroupActivity.class).setup();
        WineGroupActivity group = groupController.get();
        group.binding.ivPublishButton.performClick();
        group.binding.ivDynamicPublish.performClick();
        // The publisher is built from the intent the group screen started, so the extras it
        // receives are the ones the group passes.
        PublishDynamicActivity publish = start(PublishDynamicActivity.class, shadowOf(group).getNextStartedActivity());
        noPlaceholder(publish, "页面标题", "位置名称", "用户名称");

        publish.binding.btnPublish.performClick();
        waitForToast("发布内容不可为空");

        String text = "今晚开一瓶长相思 " + System.nanoTime();
        publish.binding.etContent.setText(text);
        publish.binding.clLocation.performClick();
        // The chosen place comes back as JSON in the for_result_string extra, and the screen must
        // show its name.
        Intent place = new Intent().putExtra("for_result_string",
                "{\"name\":\"外滩红酒坊\",\"detail\":\"黄浦区\",\"longitude\":\"121.487\",\"latitude\":\"31.2355\"}");
        // The result is delivered with result code 35.
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), 35, place);
        assertEquals("外滩红酒坊", publish.binding.tvLocationName.getText().toString());
        GridView pictures = publish.binding.gvAddPicture;
        // The first grid cell is the add-picture cell, and tapping its photo view opens the photo
        // dialog.
        pictures.getAdapter().getView(0, null, pictures).findViewById(R.id.iv_photo).performClick();
        pickPicture(publish);
        waitUntil("picture added", () -> publish.adapter.getFilePathList().size() == 1);
        // Once a picture is added, the grid must hold more than one cell. The first cell must show
        // a removal text with a real width.
        waitUntil("its cell offers removal", () -> pictures.getChildCount() > 1
                && Ui.findText(pictures.getChildAt(0), "删除") != null && Ui.findText(pictures.getChildAt(0), "删除").getWidth() > 0);

        publish.binding.btnPublish.performClick();
        waitForToast("发布成功");
        assertTrue(publish.isFinishing());
        // Publishing finishes with result code 35, the same code the location answer used.
        assertEquals(35, shadowOf(publish).getResultCode());

        // The publisher asks the wine group for a hard refresh, done when the group comes back.
        groupController.pause().resume();
        // The hot feed is the group screen's second fragment, which holds the list with id prv.
        RecyclerView hot = ((PullRvLayoutPresenterFragment) group.fragments.get(1)).getView().findViewById(R.id.prv);
        waitUntil("new dynamic in the hot feed", () -> anyContains(rows(hot), text));
        assertEquals(1, group.binding.vp.getCurrentItem());
        // The row shows the place's detail and name joined with no space between them.
        assertTrue(anyContains(rows(hot), "黄浦区外滩红酒坊"));
    }

    @Test
    public void cameraPhotoArrivesAfterThePublisherIsRecreated() throws IOException {
        login("13900040025");
        // The backend is started directly because this test builds the activity through its
        // controller, not through start.
        TestBackend.start();
        ActivityController<PublishDynamicActivity> controller = Robolectric.buildActivity(PublishDynamicActivity.class).setup();
        PublishDynamicActivity publish = controller.get();
        GridView pictures = publish.binding.gvAddPicture;
        pictures.getAdapter().getView(0, null, pictures).findViewById(R.id.iv_photo).performClick();
        clickInDialog(R.id.btn_popup_send_task_camera);
        ShadowActivity.IntentForResult camera = shadowOf(publish).getNextStartedActivityForResult();
        // The photo is written through the content resolver to the EXTRA_OUTPUT URI the screen put
        // in the camera intent, as a camera app would.
        try (OutputStream photo = publish.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        }
        // The system drops the screen while the camera app is in front and builds it anew.
        PublishDynamicActivity again = controller.recreate().get();
        // The result is delivered to the recreated instance with null data. So the new instance
        // can find the photo only if it has kept the output location through recreation.
        shadowOf(again).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        waitUntil("photo added", () -> again.adapter.getFilePathList().size() == 1);
    }

    @Test
    public void wineNoteFormRulesThenTheNoteShowsUnderTheWine() {
        login("13900040022");
        // The wine's id reaches the note screen as the id extra, given as a string.
        PublishWineNotesActivity publish = start(PublishWineNotesActivity.class, intent(PublishWineNotesActivity.class, "id", "203"));
        String text = "百香果香气很足 " + System.nanoTime();
        noPlaceholder(publish, "酒正文", "休息口感", "标题温度", "弱时间", "rb_9", "rb_12");
        // The picture grid and the publish button must both be reachable by scrolling the form.
        reachable(publish, publish.binding.gvAddPicture);
        reachable(publish, publish.binding.btnPublish);

        // Each click below fails on the next rule in order. Meeting one rule only moves the toast
        // on to the next one.
        publish.binding.btnPublish.performClick();
        waitForToast("请填写发布内容或上传发布图片");
        publish.binding.etContent.setText(text);
        publish.binding.btnPublish.performClick();
        waitForToast("请选择或添加香气");
        // Confirming a custom smell with nothing typed in is refused on its own, before any smell
        // is chosen.
        publish.binding.tvConfirmOtherSmell.performClick();
        waitForToast("输入的香气不能为空");
        ((CheckBox) publish.binding.flSmell.getChildAt(0)).performClick();
        publish.binding.btnPublish.performClick();
        waitForToast("请选择酒体");
        ((RadioButton) publish.binding.grgWineBody.getChildAt(0)).performClick();
        publish.binding.btnPublish.performClick();
        waitForToast("请选择回味");
        ((RadioButton) publish.binding.grgRestTaste.getChildAt(0)).performClick();
        publish.binding.btnPublish.performClick();
        waitForToast("请输入红酒年份");
        publish.binding.etWineYear.setText("2020");
        publish.binding.etGoodDrinkStartYear.setText("2022");
        // An end year of 2021 before a start year of 2022 fails the drinking-window check first.
        publish.binding.etGoodDrinkEndYear.setText("2021");
        publish.binding.btnPublish.performClick();
        waitForToast("适饮期结束年份不能小于开始年份");
        // Once the window is in order, a start year of 2019 before the 2020 vintage fails the
        // vintage check instead.
        publish.binding.etGoodDrinkStartYear.setText("2019");
        publish.binding.etGoodDrinkEndYear.setText("2030");
        publish.binding.btnPublish.performClick();
        waitForToast("适饮期开始年份不能小于红酒年份");
        publish.binding.etGoodDrinkStartYear.setText("2022");
        publish.binding.btnPublish.performClick();
        waitForToast("请给红酒打分");
        publish.binding.ivStar4.performClick();
        // A user follows the hint; the note adds the unit itself.
        publish.binding.etTemperature.setText(publish.binding.etTemperature.getHint().toString().replace("如：", ""));
        // Tapping the fourth star must fill it and leave the fifth empty, as checked by each
        // image's source drawable id.
        assertEquals(R.drawable.icon_publish_wine_notes_star, shadowOf(publish.binding.ivStar4.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_publish_wine_notes_unstar, shadowOf(publish.binding.ivStar5.getDrawable()).getCreatedFromResId());
        publish.binding.btnPublish.performClick();
        waitForToast("发布成功");
        // As with the other publishers, a successful note ends with result code 35.
        assertEquals(35, shadowOf(publish).getResultCode());

        WineDetailCommentActivity notes = start(WineDetailCommentActivity.class, intent(WineDetailCommentActivity.class, "goods_id", "203"));
        RecyclerView list = notes.binding.prv;
        // The new note is found in the wine's list by the posting user's name and a smell label.
        waitUntil("new note under the wine", () -> rows(list).stream().anyMatch(r -> r.contains("酒友0022") && r.contains(": 果香")));
        // The row must show each chosen attribute with its label, and the temperature with its
        // unit sign only once.
        assertTrue(rows(list).stream().anyMatch(r -> r.contains("香气: 果香") && r.contains("酒体: 轻盈") && r.contains("回味: 短")
                && r.contains("温度: 16-18℃") && !r.contains("℃℃")));
    }

    @Test
    public void plainWineNoteKeepsItsOnePicture() throws IOException {
        login("13900040024");
        PublishNormalWineNotesActivity publish = start(PublishNormalWineNotesActivity.class, intent(PublishNormalWineNotesActivity.class, "id", "203"));
        String text = "一张酒标 " + System.nanoTime();
        publish.binding.etWineYear.setText("2016");
        publish.binding.etComment.setText(text);
        GridView pictures = publish.binding.gvPicture;
        pictures.getAdapter().getView(0, null, pictures).findViewById(R.id.iv_photo).performClick();
        pickPicture(publish);
        // This screen's picture list is held by its presenter's adapter, not by the activity's
        // adapter.
        waitUntil("picture added", () -> publish.presenter.getAdapter().getFilePathList().size() == 1);

        publish.binding.btnPublish.performClick();
        waitForToast("发布成功");
        // The backend's first note for the wine is expected to be the one just posted, carrying
        // its text and exactly one picture.
        JsonObject note = ContentScreens.post("App/index/goodspin", "goods_id", "203").getAsJsonArray("goodspin").get(0).getAsJsonObject();
        assertEquals(text, note.get("content").getAsString());
        assertEquals(1, note.getAsJsonArray("talkpic").size());
    }

    @Test
    public void storeReviewShowsInTheShopsReviews() {
        login("13900040023");
        PublishStoreCommentActivity publish = start(PublishStoreCommentActivity.class,
                intent(PublishStoreCommentActivity.class, "id", "103", "name", "石库门酒吧"));
        // The shop's name from the name extra becomes the screen title.
        assertEquals("石库门酒吧", publish.binding.topBar.topBarTvTitle.getText().toString());
        publish.binding.btnPublish.performClick();
        waitForToast("请填写评论");

        String text = "鸡尾酒调得不错 " + System.nanoTime();
        publish.binding.etComment.setText(text);
        publish.binding.btnPublish.performClick();
        waitForToast("点评成功");
        assertTrue(publish.isFinishing());
        // A successful review ends with result code 35, as the other publishers do.
        assertEquals(35, shadowOf(publish).getResultCode());

        StoreCommentActivity reviews = start(StoreCommentActivity.class, intent(StoreCommentActivity.class, "id", "103"));
        waitUntil("review in the shop's list", () -> anyContains(rows(reviews.binding.rv), text));
    }

    @Test
    public void videoLinkIsParsedGetsACoverAndAPickedWine() throws IOException {
        login("13900040024");
        // Started from the wine group's menu, with no wine: the wine is picked by searching.
        PublishVideoActivity publish = start(PublishVideoActivity.class, intent(PublishVideoActivity.class));
        // The remainder of nanoTime divided by 100000 lies between 0 and 99999, which keeps the
        // title short while making it differ from run to run.
        String title = "香槟开瓶 " + (System.nanoTime() % 100000);
        noPlaceholder(publish, "标题1", "商品名称", "商品产地", "名称数量", "领取视频");
        // The add-cover text must have a real height, so the empty cover card is actually visible.
        assertTrue(Ui.findText(publish.binding.clAddCover, "添加视频封面").getHeight() > 0);

        publish.binding.tvConfirm.performClick();
        waitForToast("请填写视频标题");
        publish.binding.etVideoName.setText(title);
        publish.binding.tvConfirm.performClick();
        waitForToast("请填写视频链接");

        String video = TestBackend.start().baseUrl() + "files/seed/video-501.mp4";
        // The link is placed in the middle of other words. Getting the video must pick out the URL
        // and still report success.
        publish.binding.etVideoLink.setText("分享一个视频 " + video + " 快来看");
        publish.binding.tvGetVideo.performClick();
        waitForToast("获取成功");
        publish.binding.tvConfirm.performClick();
        // A valid link alone is not enough to publish, because the cover is checked next.
        waitForToast("请选择视频封面");

        publish.binding.clAddCover.performClick();
        pickPicture(publish);
        // The cover upload has finished when tvChangeCover has been given a tag.
        waitUntil("cover uploaded", () -> publish.binding.tvChangeCover.getTag() != null);

        publish.binding.llFindWineInfo.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        // Picking the wine opens the search screen with request code 35.
        assertEquals(35, pick.requestCode);
        SearchWineListActivity search = start(SearchWineListActivity.class, pick.intent);
        search.binding.topBarRightTvButton.performClick();
        // Searching with an empty field is refused with a toast before any request is sent.
        waitForToast("请输入要搜索的商品名称");
        search.binding.etSearch.setText("酩悦");
        search.binding.topBarRightTvButton.performClick();
        waitUntil("search result", () -> row(search.binding.prv, "酩悦皇室香槟") != null);
        row(search.binding.prv, "酩悦皇室香槟").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // The search screen's own result intent is handed back to the publisher, as it would be
        // once the search finishes.
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("酩悦皇室香槟", publish.binding.tvGoodName.getText().toString());
        assertTrue("the title and link stay once a wine is bound",
                publish.binding.etVideoName.isShown() && publish.binding.tvGetVideo.isShown());
        // Once a cover is set, the change-cover control replaces the add-cover card.
        assertTrue(publish.binding.tvChangeCover.isShown() && !publish.binding.clAddCover.isShown());

        publish.binding.tvConfirm.performClick();
        waitForToast("发布成功");
        assertTrue(publish.isFinishing());

        WineDetailCommentActivity notes = start(WineDetailCommentActivity.class, intent(WineDetailCommentActivity.class, "goods_id", "204"));
        // The video is expected under goods 204, not under any id passed in, so it has to come
        // from the wine picked in the search.
        waitUntil("video under the wine", () -> anyContains(rows(notes.binding.prv), title));
    }
}

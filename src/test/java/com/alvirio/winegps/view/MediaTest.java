/*
 * Tests the media screens by following each hop's Intent into the next screen. VideoPagerFrament
 * loads an object's media by object_id and type (6 for a shop, 5 for a wine). Its "更多" starts the
 * gallery with the media list serialized as JSON in "msg". The gallery's tabs open a picture grid
 * and a video list, and a video item starts VideoActivity with its path. Building each screen from
 * the Intent the previous one started means the extras passed along are checked at every step.
 * Video playback is judged only by the URL handed to the player and the player's state.
 */
package com.alvirio.winegps.view;

import static com.alvirio.winegps.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.merchant.VideoPagerFrament;
import com.alvirio.winegps.merchant.store.VideoActivity;
import com.alvirio.winegps.merchant.store.picture.StorePictureActivity;
import com.alvirio.winegps.merchant.store.picture.StorePictureAndVideoActivity;
import com.alvirio.winegps.merchant.store.picture.StoreVideoListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import view.dialog.PagerDialog;

/**
 * The media viewers: the shop and wine media pager reloads its pictures from the backend
 * stand-in, "更多" opens the gallery, whose tabs show pictures full screen and play videos. The
 * players themselves are the device's (VideoView / the player library): the tests stop at the
 * address handed to them, or at the player's state.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /** Shop 104's video, as the backend stand-in serves it. */
    private static final String VIDEO = TestBackend.start().baseUrl() + "files/seed/shop-104-video.mp4";

    @Before
    public void backend() {
        TestBackend.start();
    }

    @Test
    public void shopPagerShowsTheShopsPicturesAndMoreOpensTheGallery() {
        // Shop 101 with type 6; the empty user_id is passed as the extra the screen reads.
        VideoPagerFrament pager = Robolectric.buildActivity(VideoPagerFrament.class, new Intent()
                .putExtra("position", 0).putExtra("object_id", "101").putExtra("type", 6).putExtra("user_id", ""))
                .setup().get();
        ViewPager pages = pager.findViewById(R.id.viewpager_video);
        // The adapter is set only once the backend reply arrives, so the wait checks it exists and
        // holds shop 101's two pictures.
        waitUntil("the pictures", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        // The counter shows position plus one over the page count: page 0 of 2 gives "1/2".
        assertEquals("1/2", ((TextView) pager.findViewById(R.id.tv_number)).getText().toString());

        pager.findViewById(R.id.tv_to_more).performClick();
        Intent gallery = shadowOf(pager).getNextStartedActivity();
        assertEquals(StorePictureAndVideoActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(6, gallery.getIntExtra("into_type", 0));
        assertFalse(gallery.getBooleanExtra("videoType", true));
        // The gallery gets the same media as a JSON array whose entries carry path, with shop
        // 101's first picture first.
        JsonArray media = JsonParser.parseString(gallery.getStringExtra("msg")).getAsJsonArray();
        assertEquals(2, media.size());
        assertTrue(media.get(0).getAsJsonObject().get("path").getAsString().endsWith("shop-101-a.png"));

        // A click on the root view outside the pages finishes the pager.
        pager.findViewById(R.id.rl_root).performClick();
        assertTrue(pager.isFinishing());
    }

    /** On the phone, the shop's video page shows 播放, and a tap on its page off the video closes it. */
    @Test
    public void shopVideoPageShowsPlayAndItsPageClosesTheViewer() {
        // Shop 104 is the one whose seeded media include the VIDEO file, so a video page appears.
        VideoPagerFrament pager = Robolectric.buildActivity(VideoPagerFrament.class, new Intent()
                .putExtra("position", 0).putExtra("object_id", "104").putExtra("type", 6).putExtra("user_id", ""))
                .setup().get();
        // The parent of the "播放" text is the video's page, which holds the counter tapped next.
        View page = (View) Ui.waitForText(pager.getWindow().getDecorView(), "播放").getParent();
        Ui.tap(page.findViewById(R.id.tv_number));
        assertTrue(pager.isFinishing());
    }

    @Test
    public void winePagerShowsTheWinesPicture() {
        // Type 5 with object 201 loads a wine's media, which has a single picture, so the counter
        // reads "1/1".
        VideoPagerFrament pager = Robolectric.buildActivity(VideoPagerFrament.class, new Intent()
                .putExtra("position", 0).putExtra("object_id", "201").putExtra("type", 5).putExtra("user_id", ""))
                .setup().get();
        ViewPager pages = pager.findViewById(R.id.viewpager_video);
        waitUntil("the picture", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);
        assertEquals("1/1", ((TextView) pager.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void galleryPictureOpensFullScreen() {
        // Two pictures (type 1) and one video (type 2); the grid shows 2, so type 2 entries stay
        // out of the picture grid.
        String msg = "[{\"path\":\"http://127.0.0.1:1/files/seed/a.png\",\"type\":1},"
                + "{\"path\":\"http://127.0.0.1:1/files/seed/b.png\",\"type\":1}," + "{\"path\":\"" + VIDEO + "\",\"type\":2}]";
        StorePictureActivity pictures = Robolectric.buildActivity(StorePictureActivity.class, new Intent()
                .putExtra("msg", msg).putExtra("into_type", 6)).setup().get();
        // With into_type 6 the third tab is labelled "菜".
        assertEquals("菜", ((RadioButton) pictures.findViewById(R.id.radio_3)).getText().toString());
        GridView all = pictures.findViewById(R.id.frame_store_all_picture);
        assertEquals(2, all.getAdapter().getCount());

        // Clicking the second picture opens a PagerDialog that is showing.
        all.performItemClick(all.getAdapter().getView(1, null, all), 1, 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PagerDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void galleryOpenedForAVideoShowsTheVideoTabWhoseVideoPlays() {
        // videoType true makes the gallery open on its video tab rather than the picture tab.
        String msg = "[{\"path\":\"" + VIDEO + "\",\"type\":2},{\"path\":\"http://127.0.0.1:1/files/seed/a.png\",\"type\":1}]";
        StorePictureAndVideoActivity gallery = Robolectric.buildActivity(StorePictureAndVideoActivity.class, new Intent()
                .putExtra("msg", msg).putExtra("into_type", 6).putExtra("videoType", true)).setup().get();
        TabHost tabs = gallery.findViewById(android.R.id.tabhost);
        assertEquals("video", tabs.getCurrentTabTag());
        assertTrue(((RadioButton) gallery.findViewById(R.id.radio_video)).isChecked());
        // The current tab's content is an Intent; the test builds StoreVideoListActivity from it
        // itself.
        Intent videoTab = shadowOf(shadowOf(tabs).getCurrentTabSpec()).getContentAsIntent();

        StoreVideoListActivity videos = Robolectric.buildActivity(StoreVideoListActivity.class, videoTab).setup().get();
        GridView grid = videos.findViewById(R.id.frame_store_video);
        // Only the one type 2 entry of msg is listed, and its click hands its path on unchanged.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(VIDEO, play.getStringExtra("path"));

        // The controller is kept so the activity can be stopped after the back press.
        ActivityController<VideoActivity> player = Robolectric.buildActivity(VideoActivity.class, play).setup();
        NiceVideoPlayer nvp = player.get().findViewById(R.id.nice_video_player);
        assertEquals(VIDEO, nvp.getUrl());
        playButton(nvp).performClick();
        waitUntil("the video playing", nvp::isPlaying);
        player.get().onBackPressed();
        assertTrue(player.get().isFinishing());
        // Stopping the finished player must leave the player manager with no current player, so
        // none outlives the screen.
        player.stop();
        assertEquals(null, NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer());
    }

    /** The play button of the player's controller. */
    private static View playButton(View view) {
        // Depth-first search of the view tree: returns the first ImageView whose drawable was
        // created from the platform's ic_media_play, checking children in order, or null when no
        // such view exists.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == android.R.drawable.ic_media_play) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = playButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void singleVideoPlaysItsUrlAndPausesWhenLeft() {
        // The URL goes in the "url" extra; logoUrl is passed empty.
        ActivityController<SingleVideoActivity> controller = Robolectric.buildActivity(SingleVideoActivity.class,
                new Intent().putExtra("url", VIDEO).putExtra("logoUrl", "")).setup();
        VideoView video = controller.get().findViewById(R.id.nice_video_player_restaurant);
        ShadowVideoView shadow = shadowOf(video);
        assertNotNull(shadow.getVideoURIString());
        assertEquals(VIDEO, shadow.getVideoURIString());

        // Pausing the activity must pause the VideoView, as ShadowVideoView records.
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, shadow.getCurrentVideoState());
        controller.get().findViewById(R.id.btn_back).performClick();
        assertTrue(controller.get().isFinishing());
    }
}

/*
 * Checks the personal profile page and the follower and following lists against the test backend,
 * both logged in and logged out. Profiles are opened by user id through an intent extra. Following
 * from a profile is traced through to the fans list, which is built from the intent the profile
 * starts. The logged-out cases check that the follow button only raises a login dialog, that two
 * taps leave no stray dialog, and that the fan count stays as it was.
 */
package com.alvirio.winegps.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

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

/** Personal page and social graph. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    @Before
    public void backend() {
        // The backend has to be up before any screen is built, because the profile and list
        // screens load their data from it.
        TestBackend.start();
    }

    @After
    public void logOut() {
        // The logged-out tests depend on this running after every logged-in test.
        TestSession.logout();
    }

    private static PersonPageActivity openProfile(String userId) {
        // The profile screen reads the user to show from the user_id extra, passed here as a
        // string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonPageActivity.class);
        intent.putExtra("user_id", userId);
        PersonPageActivity page = Robolectric.buildActivity(PersonPageActivity.class, intent).setup().get();
        // Waits until the seeded display name of the profiles these tests open is on screen.
        // Reading the fan count any earlier could catch the value from before the load.
        Ui.waitForText(page.getWindow().getDecorView(), "苏婉");
        return page;
    }

    /** Following someone from the profile counts one fan more, and their fans list shows me. */
    @Test
    public void followOnProfileAddsMeToTheirFans() {
        UserInfoBean me = TestSession.login(TestSession.newPhone());
        PersonPageActivity page = openProfile("14");
        // Parsing the count as an int lets the test expect exactly one more after following. A
        // non-numeric count would throw here.
        int fans = Integer.parseInt(page.binding.tvFansNumber.getText().toString());

        page.binding.ivFollow.performClick();
        assertEquals("关注成功", Ui.toast("关注成功"));
        // The follow button must disappear once following has succeeded, not merely change state.
        assertEquals(View.GONE, page.binding.ivFollow.getVisibility());
        assertEquals(String.valueOf(fans + 1), page.binding.tvFansNumber.getText().toString());

        page.binding.clFans.performClick();
        // Tapping the fans area must start MyFollowerActivity for the profile's own user id, not
        // for the logged-in user.
        Intent fansIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(MyFollowerActivity.class.getName(), fansIntent.getComponent().getClassName());
        assertEquals("14", fansIntent.getStringExtra("user_id"));
        // The fans list is built from the very intent the profile started, so the extras it
        // carries are tested as they are.
        MyFollowerActivity fansList = Robolectric.buildActivity(MyFollowerActivity.class, fansIntent).setup().get();
        Ui.waitForText(fansList.getWindow().getDecorView(), me.getName());
    }

    /** Someone's fans list opened while logged out is theirs, not an own list. */
    @Test
    public void fansListOfAUserWhileLoggedOutIsTheirs() {
        // The list is opened with a user id while no one is logged in. Its title must then be the
        // one for someone else's fans.
        Intent fansIntent = new Intent(RuntimeEnvironment.getApplication(), MyFollowerActivity.class).putExtra("user_id", "12");
        MyFollowerActivity fansList = Robolectric.buildActivity(MyFollowerActivity.class, fansIntent).setup().get();
        assertEquals("TA的粉丝", fansList.binding.topBar.topBarTvTitle.getText().toString());
        Ui.waitForText(fansList.getWindow().getDecorView(), "林清");
    }

    /** My center's following list (opened without extras) lists whom I follow and unfollows. */
    @Test
    public void followingListFromMyCenterUnfollows() {
        UserInfoBean me = TestSession.login(TestSession.newPhone());
        // The follow is made through the backend rather than the UI, so this test covers only the
        // list and the unfollow.
        Ui.post("App/index/userfollow", "user_id", me.getUser_id(), "fuser_id", "14");

        // With no extras, the screen must fall back to the logged-in user's own following list.
        MyFollowedActivity list = Robolectric.buildActivity(MyFollowedActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        assertEquals("我的关注", list.binding.topBar.topBarTvTitle.getText().toString());
        Ui.waitForText(root, "苏婉");

        // The unfollow text is found by waiting for it, because rows arrive asynchronously.
        Ui.waitForText(root, "取消关注").performClick();
        assertEquals("已取消关注", Ui.toast("已取消关注"));
        // The row must leave the list, not merely change its button.
        Ui.waitUntil("row removed", () -> Ui.findText(root, "苏婉") == null);
        // The account is fresh and followed only this one user, so an empty array from the backend
        // shows that the unfollow was stored.
        assertEquals(0, Ui.post("App/index/myfollow", "user_id", me.getUser_id())
                .getAsJsonArray("userfollow").size());
    }

    /** Logged out, the follow button asks to log in and sends nothing. */
    @Test
    public void followWhenLoggedOutAsksToLogIn() {
        PersonPageActivity page = openProfile("14");
        // The count is kept as text, so that any change at all to what is shown fails the check
        // below.
        String fans = page.binding.tvFansNumber.getText().toString();

        page.binding.ivFollow.performClick();

        // The latest dialog must exist and carry the login prompt. This shows that the tap was
        // turned into a prompt instead of a follow request.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertNotNull(Ui.findText(dialog.getWindow().getDecorView(), "请先登录。"));
        assertEquals(fans, page.binding.tvFansNumber.getText().toString());
    }

    /** Two quick taps on follow when logged out show one login prompt, which its cancel closes. */
    @Test
    public void doubleTapOnFollowWhenLoggedOutShowsOnePrompt() {
        PersonPageActivity page = openProfile("14");
        page.binding.ivFollow.performClick();
        page.binding.ivFollow.performClick();

        // Cancel is tapped on the latest dialog only. If a second prompt had been opened, it would
        // stay showing and fail the loop below.
        Ui.tap(Ui.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing());
        }
    }
}

/*
 * Runs the @mention picker from start to finish. A fresh user follows users 12 and 14 through the
 * backend and opens the publisher. The publisher's at-users row starts the picker with an intent,
 * and the test reuses that intent to build a real picker. A keyword search narrows the list,
 * tapping the one remaining row checks it, and the top-bar button finishes the picker with result
 * code 35 and a JSON array extra. Handing that result back to the publisher checks that the
 * publisher shows and keeps the choice.
 */
package com.alvirio.winegps.view;

import static com.alvirio.winegps.ContentScreens.anyContains;
import static com.alvirio.winegps.ContentScreens.catchScreenErrors;
import static com.alvirio.winegps.ContentScreens.logout;
import static com.alvirio.winegps.ContentScreens.rows;
import static com.alvirio.winegps.ContentScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.TestViews;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.bean.UserInfoBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Picking followed users to @mention, as the dynamic publisher opens the picker. */
@RunWith(RobolectricTestRunner.class)
public class AtUsersTest {

    @Before
    public void setUp() {
        // The backend is started before each test so the login and the follow posts below have
        // something to answer them.
        TestBackend.start();
        catchScreenErrors();
    }

    @After
    public void tearDown() {
        // Ends the session this test logged in with.
        logout();
    }

    @Test
    public void searchedFollowIsCheckedAndHandedBackToThePublisher() {
        UserInfoBean me = TestSession.login(TestSession.newPhone());
        Ui.post("App/index/userfollow", "user_id", me.getUser_id(), "fuser_id", "12");
        Ui.post("App/index/userfollow", "user_id", me.getUser_id(), "fuser_id", "14");
        // The publisher must exist before the row click, because the picker's intent is read back
        // from what this activity started.
        PublishDynamicActivity publish = Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
        publish.binding.clAtUsers.performClick();
        // Reusing the captured intent gives the picker exactly the extras the publisher sent, and
        // the same intent object is passed to receiveResult at the end.
        Intent request = TestViews.started(publish, SelectMyFollow2AtUserActivity.class);
        SelectMyFollow2AtUserActivity picker = Robolectric.buildActivity(SelectMyFollow2AtUserActivity.class, request).setup().get();
        // Waiting for both follows first means the filter check below cannot pass on a list that
        // simply has not loaded yet.
        waitUntil("both follows listed", () -> rows(picker.binding.prv).size() == 2);

        picker.binding.etKeyword.setText("苏");
        picker.binding.tvSearch.performClick();
        // The search must leave exactly one row; the result check further down confirms that row
        // is user 14.
        waitUntil("only 苏婉 left", () -> rows(picker.binding.prv).size() == 1 && anyContains(rows(picker.binding.prv), "苏婉"));
        Ui.row(picker.getWindow().getDecorView(), "苏婉").performClick();
        // Checking a row shows the strip of chosen users, with one entry per checked user.
        assertEquals(View.VISIBLE, picker.binding.svAtUser.getVisibility());
        assertEquals(1, picker.binding.llAtUser.getChildCount());

        picker.findViewById(R.id.top_bar_right_tv_button).performClick();
        assertTrue(picker.isFinishing());
        // The publisher reads this result code and the "for_result_string" extra; the extra must
        // be a one-element array whose user_id is 14.
        assertEquals(35, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        JsonArray users = JsonParser.parseString(result.getStringExtra("for_result_string")).getAsJsonArray();
        assertEquals(1, users.size());
        assertEquals("14", users.get(0).getAsJsonObject().get("user_id").getAsString());

        // Robolectric does not carry results between activities on its own, so the result is
        // delivered by hand, paired with the original request intent.
        shadowOf(publish).receiveResult(request, 35, result);
        assertEquals(View.VISIBLE, publish.binding.gvAtUsers.getVisibility());
        // The publisher keeps the chosen users as a list in the at-users row's tag.
        List<?> chosen = (List<?>) publish.binding.clAtUsers.getTag();
        assertEquals(1, chosen.size());
    }
}

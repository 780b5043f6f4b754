/*
 * Checks the fallback of one-key sign-in. Each test starts with the backend running and no user
 * logged in. The test sets ControlUtils.setJiGuangCanVerify(true), taps the login button on
 * MyCenterActivity, and expects LoginActivity to start and the flag to end up false. A second tap
 * must start the login page once more, and no further activity may be queued.
 */
package com.alvirio.winegps.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.TestViews;
import com.alvirio.winegps.my.MyCenterActivity;
import com.alvirio.winegps.utils.ControlUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One-key sign-in: with no operator to vouch for the number, the login page opens. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {

    @Before
    public void guest() {
        // This runs before every test, so each one starts with a running backend and a guest
        // session.
        TestBackend.start();
        TestSession.logout();
    }

    @Test
    public void unavailableOneKeyLoginFallsBackToTheLoginPage() {
        MyCenterActivity center = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        // The flag is set after setup, so the tap must be what clears it.
        ControlUtils.setJiGuangCanVerify(true);

        center.findViewById(R.id.btn_my_center_login).performClick();
        Intent login = TestViews.started(center, LoginActivity.class);

        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse("one-key login is marked unusable", ControlUtils.getJiGuangCanVerify());
        // The guard is cleared with the answer: a second tap asks again and opens the page again.
        center.findViewById(R.id.btn_my_center_login).performClick();
        TestViews.started(center, LoginActivity.class);
        // Two taps give exactly two started activities; nothing extra is queued behind them.
        assertNull(shadowOf(center).getNextStartedActivity());
    }
}

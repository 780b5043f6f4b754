/*
 * Checks the password rule of the set-password screen. submit fills both fields, clicks the
 * button, idles the main looper and returns the latest toast. Four rejected inputs are checked
 * first, and the page must stay open after them. Then an accepted password is sent, and the test
 * polls for the backend's answer before checking that the page finishes.
 */
package com.alvirio.winegps.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The login password rule of the set-password screen: empty, a mismatch and an all-digit or
 * all-letter password stop with their toast; letters with digits reach the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SetLoginPasswordActivityTest {

    @Test
    public void onlyMatchingLettersWithDigitsAreSent() throws Exception {
        TestBackend.start();
        // The screen receives the phone whose password is set through the "phone" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetLoginPasswordActivity.class)
                .putExtra("phone", "13800000011");
        SetLoginPasswordActivity activity = Robolectric.buildActivity(SetLoginPasswordActivity.class, intent)
                .setup().get();

        assertEquals("密码不能为空", submit(activity, "", ""));
        assertEquals("两次输入的密码不一致", submit(activity, "abc123", "abc124"));
        assertEquals("输入的密码不能是纯数字或纯字母", submit(activity, "123456", "123456"));
        assertEquals("输入的密码不能是纯数字或纯字母", submit(activity, "abcdef", "abcdef"));
        // None of the rejected submits may close the page.
        assertFalse(activity.isFinishing());

        // Spaces around the first entry must not cause a mismatch, because the test expects the
        // success toast for " abc123 " against "abc123".
        submit(activity, " abc123 ", "abc123");
        // The loop polls up to 50 times, sleeping 100 ms of real time on each pass (about 5 s in
        // all), and idles the main looper each time so a backend reply posted there can run.
        for (int i = 0; i < 50 && !"密码设置成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        // One second of looper time lets the activity's delayed finish run, which the next
        // assertion requires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }

    private static String submit(SetLoginPasswordActivity activity, String password, String again) {
        ((EditText) activity.findViewById(R.id.edit_set_pwd)).setText(password);
        ((EditText) activity.findViewById(R.id.edit_set_pwd_again)).setText(again);
        // The toast record is cleared before the click, so a click that shows no toast returns
        // null instead of the previous text.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_set_password).performClick();
        // Idling runs the work that the click posted to the main looper, so its toast has been
        // shown by the time it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}

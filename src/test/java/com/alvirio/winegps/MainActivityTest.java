/*
 * Checks MainActivity under Robolectric against TestBackend. Its tabs are started one by one from
 * their specs and read, the privacy consent dialog is checked on a first start, and a user stored
 * in shared preferences is checked to be logged in again. The agreement and the stored user both
 * live in the application's shared preferences. agreeToPrivacyPolicy() writes the agreement before
 * MainActivity is built when a test wants no dialog. logOut() clears the stored user and the
 * static logging-in flag after every test, so each test starts logged out.
 */
package com.alvirio.winegps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.homepage.HomepageActivity;
import com.alvirio.winegps.merchant.MerchantActivity;
import com.alvirio.winegps.my.MyCenterActivity;
import com.alvirio.winegps.utils.ControlUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The start: MainActivity's tabs against the backend stand-in, the privacy consent it asks for
 * once, and the auto-login of a stored user.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void logOut() {
        GetUserInfoUtils.clearUserInfo(RuntimeEnvironment.getApplication());
        ControlUtils.setLogining(false);
    }

    @Test
    public void tabsShowTheSeedShopsAndTheLoginEntry() throws InterruptedException {
        TestBackend.start();
        // Agreed beforehand so that no consent dialog is shown over the tabs.
        agreeToPrivacyPolicy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first tab: its location fix is what the merchant tab reads its city from.
        assertTrue(startTab(main, "homepage") instanceof HomepageActivity);

        Activity merchant = startTab(main, "merchant");
        assertTrue(merchant instanceof MerchantActivity);
        RecyclerView list = merchant.findViewById(R.id.rv_merchant);
        // The merchant list fills only after the backend replies, so the test waits for at least
        // five rows. waitFor never fails on its own, so a timeout shows up below as a missing
        // shop.
        waitFor(() -> list.getAdapter().getItemCount() >= 5);
        // rowTexts scrolls through every row, because rows below the first screen would otherwise
        // not be laid out and read.
        List<String> shown = rowTexts(list);
        for (String shop : new String[]{"外滩红酒坊", "梧桐法式餐厅", "石库门酒吧", "静安品鉴会所", "南京路葡萄酒专卖店"}) {
            assertTrue(shop + " in " + shown, shown.contains(shop));
        }

        Activity my = startTab(main, "mycenter");
        assertTrue(my instanceof MyCenterActivity);
        TextView login = my.findViewById(R.id.btn_my_center_login);
        assertEquals("还未登录，请登录>", login.getText().toString());
        // The login entry must be really shown, not just hold the text.
        assertTrue(login.isShown());
    }

    @Test
    public void firstStartAsksForConsentOnceAgreed() {
        TestBackend.start();
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog is read right after setup(), so the consent must already be showing once
        // MainActivity's start is done.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());
        // Its black words stand on a white card, not on the dimmed screen.
        View card = (View) consent.findViewById(R.id.tv_yes).getParent();
        assertTrue(card.getBackground() instanceof ColorDrawable && ((ColorDrawable) card.getBackground()).getColor() == Color.WHITE);

        // Tapping yes must dismiss the dialog, keep the activity open, and store isAgree=true
        // under PrivatePolicy, the same key agreeToPrivacyPolicy() writes.
        consent.findViewById(R.id.tv_yes).performClick();
        assertFalse(consent.isShowing());
        assertFalse(first.isFinishing());
        assertTrue(first.getSharedPreferences("PrivatePolicy", Context.MODE_PRIVATE).getBoolean("isAgree", false));

        // Counts every dialog shown so far. A second start that asked again would raise the count
        // by one.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refusingConsentCloses() {
        TestBackend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();

        // Refusing must finish the activity and leave no agreement stored.
        consent.findViewById(R.id.tv_no).performClick();

        assertTrue(main.isFinishing());
        assertFalse(main.getSharedPreferences("PrivatePolicy", Context.MODE_PRIVATE).getBoolean("isAgree", false));
    }

    @Test
    public void storedUserIsLoggedInAgainAndShownOnTheMyTab() throws InterruptedException {
        TestBackend.start();
        agreeToPrivacyPolicy();
        // As GetUserInfoUtils.saveUserInfoBean left it after an earlier login of user 11.
        UserInfoBean stored = new UserInfoBean();
        stored.setUser_id("11");
        stored.setPhone("13800000011");
        // commit() writes synchronously, so the stored user is already in the file when
        // MainActivity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("SP_USER_INFO", Context.MODE_PRIVATE).edit()
                .putString("KEY_USER_DATA", new Gson().toJson(stored)).commit();
        // A stored user alone does not count as logged in. The flag is only expected after the app
        // logs in again at start.
        assertFalse(GetUserInfoUtils.isIsLogin());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity my = startTab(main, "mycenter");
        TextView nickname = my.findViewById(R.id.tv_nickname);
        // The nickname is not in the stored bean, which holds only the id and the phone, so seeing
        // it proves the backend's login reply reached the tab.
        waitFor(() -> "林清".equals(nickname.getText().toString()));

        assertEquals("林清", nickname.getText().toString());
        assertEquals("ID:11", ((TextView) my.findViewById(R.id.tv_id)).getText().toString());
        assertEquals(View.GONE, my.findViewById(R.id.btn_my_center_login).getVisibility());
        assertTrue(GetUserInfoUtils.isIsLogin());
        // The logging-in flag must be back to false once that login has finished.
        assertFalse(ControlUtils.getLogining());
    }

    private static void agreeToPrivacyPolicy() {
        RuntimeEnvironment.getApplication().getSharedPreferences("PrivatePolicy", Context.MODE_PRIVATE).edit()
                .putBoolean("isAgree", true).commit();
    }

    /**
     * Robolectric's TabHost keeps each tab's intent without starting it: start the tab's screen
     * from its spec, as the LocalActivityManager does on a device (see AppStart).
     */
    private static Activity startTab(MainActivity main, String tag) throws InterruptedException {
        Intent content = shadowOf(shadowOf(main.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
        Class<? extends Activity> screen;
        try {
            // A missing class is rethrown as an AssertionError, so callers need not declare
            // ClassNotFoundException.
            screen = Class.forName(content.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity activity = Robolectric.buildActivity(screen, content).setup().get();
        // Idles so the tab's posted start-up work and its first requests have run before it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper (the backend's replies) until the condition holds, for at most 5 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Unlike ContentScreens.waitUntil, this returns silently when time runs out; callers
        // assert afterward.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of every row, scrolling the list row by row as the user would. */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        View root = list.getRootView();
        // Each position is scrolled to, and the whole window is measured and laid out again at its
        // current size, so the RecyclerView binds the rows near that position.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
            // Texts are collected after every step, so a row seen at several positions appears
            // several times; the callers' contains() checks are not affected.
            collect(list, out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            // Every shown TextView is added after trimming, including empty ones.
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

/*
 * Checks resources and icons inside Robolectric. The first test inflates AppCompat's default tint
 * colour list through the core compat inflater under the app theme, and expects the enabled and
 * disabled colours to differ. The second test opens several screens and uses showIcons to check
 * that named icon-only controls draw a vector, then taps two of them to see that they still act.
 * It starts the test backend first, so screens that fetch data, such as the person page, get
 * replies, and it drives taps and waits through Ui.
 */
package com.alvirio.winegps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.VectorDrawable;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ColorStateListInflaterCompat;

import com.alvirio.winegps.homepage.HomepageActivity;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.my.MyCenterActivity;
import com.alvirio.winegps.view.AccusationActivity;
import com.alvirio.winegps.view.PersonPageActivity;
import com.alvirio.winegps.view.WalletSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void colourStateListInflatesThroughCore() throws Exception {
        // A plain AppCompatActivity is enough, because only its resources and the theme set next
        // are used to resolve the list's theme attributes.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);

        ColorStateList list = ColorStateListInflaterCompat.inflate(activity.getResources(),
                androidx.appcompat.R.color.abc_tint_default, activity.getTheme());

        // A negative attribute means the state is absent, so the second query reads the disabled
        // colour; 0 comes back only when no item matches.
        int enabled = list.getColorForState(new int[]{android.R.attr.state_enabled}, 0);
        int disabled = list.getColorForState(new int[]{-android.R.attr.state_enabled}, 0);
        assertNotEquals(enabled, disabled);
    }

    /** Each control shows an icon drawn as a shape, not a plain colour. */
    private static void showIcons(Activity screen, int... ids) {
        for (int id : ids) {
            Drawable icon = ((ImageView) screen.findViewById(id)).getDrawable();
            // An icon may be wrapped in one InsetDrawable layer, which is unwrapped once before
            // the type check; the failure message names the view's resource entry.
            if (icon instanceof InsetDrawable) {
                icon = ((InsetDrawable) icon).getDrawable();
            }
            assertTrue(screen.getResources().getResourceEntryName(id) + " shows no icon", icon instanceof VectorDrawable);
        }
    }

    @Test
    public void controlsWithoutAWordShowTheirIconAndStillWork() {
        TestBackend.start();
        Activity wallet = Robolectric.buildActivity(WalletSettingActivity.class).setup().get();
        showIcons(wallet, R.id.top_bar_btn_back);
        Ui.tap(wallet.findViewById(R.id.top_bar_btn_back));
        // Tapping back must finish the wallet screen, which shows that the icon-only button still
        // has its click handler.
        assertTrue(wallet.isFinishing());

        showIcons(Robolectric.buildActivity(MyCenterActivity.class).setup().get(), R.id.iv_setting, R.id.iv_msg, R.id.iv_mi_right_arrow);
        showIcons(Robolectric.buildActivity(HomepageActivity.class).setup().get(), R.id.iv_tantan_push);
        // RestaurantActivity is given a store id as an intent extra, under the key "id".
        Intent shop = new Intent(RuntimeEnvironment.getApplication(), RestaurantActivity.class).putExtra("id", "102");
        showIcons(Robolectric.buildActivity(RestaurantActivity.class, shop).setup().get(), R.id.btn_store_back, R.id.iv_back_top);

        Intent person = new Intent(RuntimeEnvironment.getApplication(), PersonPageActivity.class).putExtra("user_id", "14");
        Activity page = Robolectric.buildActivity(PersonPageActivity.class, person).setup().get();
        // The page is checked only after the reply for user 14 is on the screen, so its header and
        // menu are filled in before icons are checked and the menu is tapped.
        Ui.waitForText(page.getWindow().getDecorView(), "苏婉");
        showIcons(page, R.id.iv_back, R.id.iv_three_points, R.id.iv_follow);
        Ui.tap(page.findViewById(R.id.iv_three_points));
        // The menu tap starts the report screen, so the next started intent must name
        // AccusationActivity and carry the same user id under "id".
        Intent report = shadowOf(page).getNextStartedActivity();
        assertEquals(AccusationActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("14", report.getStringExtra("id"));
    }
}

package com.alvirio.winegps;

import static org.junit.Assert.assertNotEquals;

import android.content.res.ColorStateList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ColorStateListInflaterCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void colourStateListInflatesThroughCore() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);

        ColorStateList list = ColorStateListInflaterCompat.inflate(activity.getResources(),
                androidx.appcompat.R.color.abc_tint_default, activity.getTheme());

        int enabled = list.getColorForState(new int[]{android.R.attr.state_enabled}, 0);
        int disabled = list.getColorForState(new int[]{-android.R.attr.state_enabled}, 0);
        assertNotEquals(enabled, disabled);
    }
}

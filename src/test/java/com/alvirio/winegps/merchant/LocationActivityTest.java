/*
 * Tests the city picker's side bar and recent-city history on a cached list of 52 cities, two for
 * each letter, written in reverse order so that the screen's own A-to-Z sort is exercised. The
 * cache goes into shared preferences before the activity is built, the main looper is idled so
 * layout and scrolling settle, and touches are sent straight to the SideBar as MotionEvents. A
 * city click followed by pause and resume is expected to put that city first in the history row.
 */
package com.alvirio.winegps.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.Constants;
import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.bean.LocationCityResultBean;
import com.alvirio.winegps.bean.LocationCityResultBean.ProvinceBean.CityBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import view.SideBar;

/**
 * The city picker: the A–Z side bar brings the touched letter's cities into view, and a picked
 * city heads the local history when the screen comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    @Test
    public void sideBarLetterScrollsToItsCitiesAndPickGoesToHistory() {
        // The screen builds its backend service (reading the backend address) even from the cache.
        TestBackend.start();
        // The cache has to exist before setup, because the screen reads it while it is being
        // created.
        cacheCityList();
        ActivityController<LocationActivity> controller = Robolectric.buildActivity(LocationActivity.class).setup();
        LocationActivity activity = controller.get();
        // Runs the posted layout and loading work so that the list's visible positions are real.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_location_city);
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        // Sorted A to Z with two cities per letter, the letter at zero-based index 18 starts at 18
        // × 2 = 36: A takes 0–1, B takes 2–3, and S takes 36–37.
        int firstS = 2 * 18; // two cities a letter, sorted A to Z: S is the 19th letter
        // The list starts at the top, so position 36 must not be visible yet for the later scroll
        // to prove anything.
        assertTrue(manager.findLastVisibleItemPosition() >= 3); // several cities on the phone's screen
        assertTrue(manager.findLastVisibleItemPosition() < firstS);

        SideBar sideBar = activity.findViewById(R.id.side_bar_location);
        TextView letterToast = activity.findViewById(R.id.tv_sidebar_toast);
        // The side bar splits its height evenly among the entries of Constants.CITY_TYPE, so 18.5
        // cells down is the middle of the 19th cell; with a 1040-pixel bar and 26 entries that is
        // 1040 × 18.5 / 26 = 740. This assumes S sits at index 18 of that array.
        float sCell = sideBar.getHeight() * (18 + 0.5f) / Constants.CITY_TYPE.length;
        // The down touch is expected to show the letter toast and scroll the list to that letter's
        // first city.
        touch(sideBar, MotionEvent.ACTION_DOWN, sCell);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("S", letterToast.getText().toString());
        assertEquals(View.VISIBLE, letterToast.getVisibility());
        assertTrue(manager.findFirstVisibleItemPosition() <= firstS && firstS <= manager.findLastVisibleItemPosition());
        // The up touch is expected to hide the toast again.
        touch(sideBar, MotionEvent.ACTION_UP, sCell);
        assertEquals(View.INVISIBLE, letterToast.getVisibility());

        // Position 36 is the first S city, S城0, which must be laid out after the scroll for this
        // holder to exist.
        list.findViewHolderForAdapterPosition(firstS).itemView.performClick();
        // Pausing and resuming is expected to make the screen reload its history, as it would on
        // return from another page.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        TextView history1 = activity.findViewById(R.id.tv_location_history_city1);
        assertEquals(View.VISIBLE, history1.getVisibility());
        assertEquals("S城0", history1.getText().toString());
    }

    /** The city list as an earlier visit left it in the screen's cache, letters from Z to A. */
    private static void cacheCityList() {
        List<CityBean> cities = new ArrayList<>();
        // Counting down from Z to A means the cached order is the reverse of what the screen must
        // display.
        for (char letter = 'Z'; letter >= 'A'; letter--) {
            for (int i = 0; i < 2; i++) {
                CityBean city = new CityBean();
                // Char arithmetic gives each city a unique id; 'S' is 83, so its cities get 830
                // and 831.
                city.setCityid(String.valueOf(letter * 10 + i));
                city.setName(letter + "城" + i);
                city.setEname(letter + "city" + i);
                city.setLetter(String.valueOf(letter));
                cities.add(city);
            }
        }
        LocationCityResultBean.ProvinceBean province = new LocationCityResultBean.ProvinceBean();
        province.setCity(cities);
        LocationCityResultBean result = new LocationCityResultBean();
        // Code 200 is set because the screen's check of the cached result's code is expected to
        // accept it.
        result.setCode(200);
        result.setProvince(Collections.singletonList(province));
        // commit writes synchronously, unlike apply, so the value is stored before the activity
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("province_city_street", Context.MODE_PRIVATE)
                .edit().putString("P_C_S", new Gson().toJson(result)).commit();
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and event times are equal and x is the view's horizontal centre, so only y chooses
        // the letter.
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool once it has been dispatched.
        event.recycle();
    }
}

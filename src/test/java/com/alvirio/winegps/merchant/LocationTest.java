/*
 * Exercises the city, street, address and nearby-place pickers against the test backend's three
 * cities and the AMap places around People's Square. Robolectric does not carry one activity's
 * result to another, so each test takes the intent started for a result from the shadow, builds
 * the next page from it, and passes that page's result code and intent back with receiveResult.
 * The backend starts before every test. Afterwards the session and LocationUtils' static position
 * are cleared, because both would otherwise carry into the next test. Shared preferences under GPS
 * show where a picked street is stored.
 */
package com.alvirio.winegps.merchant;

import static com.alvirio.winegps.TestSession.login;
import static com.alvirio.winegps.TestSession.waitForToast;
import static com.alvirio.winegps.TestSession.waitUntil;
import static com.alvirio.winegps.TestViews.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.Constants;
import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.merchant.location.LocationCityActivity;
import com.alvirio.winegps.merchant.location.LocationSearchActivity;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.view.AddressLocationActivity;
import com.alvirio.winegps.view.SelectAddressActivity;
import com.alvirio.winegps.view.SelectLocation4GDActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The location pickers against the backend stand-in's cities (Shanghai with its
 * districts and streets, Beijing, Hangzhou) and the AMap stand-in's places around People's Square.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    /**
     * Application context, used to read the GPS preferences the street page writes.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void backend() {
        // Runs before every test, so each picker loads its cities and places from the running
        // backend.
        TestBackend.start();
    }

    @After
    public void logOut() {
        TestSession.logout();
        // The nearby-place test sets these static fields; clearing them keeps its position out of
        // the other tests.
        LocationUtils.setLatitude(null);
        LocationUtils.setLongitude(null);
        LocationUtils.setPoiName(null);
    }

    @Test
    public void pickedStreetBecomesTheGpsPlaceAndTheMerchantListIsTold() {
        LocationActivity cities = Robolectric.buildActivity(LocationActivity.class).setup().get();
        RecyclerView list = cities.findViewById(R.id.recycler_location_city);
        // Three rows is the backend's full city list, so the wait ends once every city is laid
        // out.
        waitUntil("the cities", () -> list.getChildCount() == 3);
        // Sorted by English name: Beijing, Hangzhou, Shanghai.
        list.getChildAt(2).performClick();
        // This consumes the recorded intent; the same intent then builds the street page and later
        // receives its result.
        ShadowActivity.IntentForResult city = shadowOf(cities).getNextStartedActivityForResult();
        assertEquals("1", city.intent.getStringExtra("city_id"));
        assertEquals("上海市", city.intent.getStringExtra("city_name"));

        LocationCityActivity streets = Robolectric.buildActivity(LocationCityActivity.class, city.intent).setup().get();
        ListView right = streets.findViewById(R.id.lv_location_city_street);
        // Four streets means the default district's streets have loaded into the right-hand list.
        waitUntil("the streets", () -> right.getAdapter().getCount() == 4);
        for (String word : new String[] {"返回", "上海市", "切换城市"}) {
            // A height above zero shows that each word is laid out on the screen and not merely
            // present in the view tree.
            assertTrue(word, Ui.findText(streets.getWindow().getDecorView(), word).getHeight() > 0);
        }
        clickRow(right, "外滩街道");

        // Picking a street finishes the page with code 200 and stores the city, district and
        // street ids, the names and the latitude in the GPS preferences, all as strings.
        assertTrue(streets.isFinishing());
        assertEquals(200, shadowOf(streets).getResultCode());
        SharedPreferences gps = app.getSharedPreferences("GPS", Context.MODE_PRIVATE);
        assertEquals("1", gps.getString("city_id", null));
        assertEquals("11", gps.getString("district_id", null));
        assertEquals("112", gps.getString("street_id", null));
        assertEquals("外滩街道", gps.getString("address", null));
        assertEquals("上海市", gps.getString("city", null));
        assertEquals("31.233", gps.getString("lat", null));

        // Delivering the street page's result by hand is what makes the city page finish and send
        // its broadcast.
        shadowOf(cities).receiveResult(city.intent, 200, shadowOf(streets).getResultIntent());
        assertTrue(cities.isFinishing());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast is checked, since earlier ones from setup or other screens may
        // be on the list.
        assertEquals("com.winegps.MerchantActivity", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void citySearchCancelCloses() {
        LocationSearchActivity search = Robolectric.buildActivity(LocationSearchActivity.class).setup().get();
        // The back button is tapped through its 取消 text, so the button must show that word on the
        // screen.
        Ui.tap(onScreen(search.findViewById(R.id.btn_location_search_back), "取消"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void searchedCityListsEveryMatchAndItsPickIsPassedOn() {
        LocationSearchActivity search = Robolectric.buildActivity(LocationSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edit_location_search)).setText("市");
        RecyclerView list = search.findViewById(R.id.lv_location_search_result);
        waitUntil("the three cities", () -> list.getChildCount() == 3);
        View hangzhou = null;
        // Hangzhou is found by name because the order of search results is not part of what is
        // tested; if it is missing, the click below fails with a null pointer.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_adapter_location_city);
            if ("杭州市".equals(name.getText().toString())) {
                hangzhou = list.getChildAt(i);
            }
        }
        hangzhou.performClick();
        ShadowActivity.IntentForResult city = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(LocationCityActivity.class.getName(), city.intent.getComponent().getClassName());
        assertEquals("3", city.intent.getStringExtra("city_id"));
        assertEquals("杭州市", city.intent.getStringExtra("city_name"));

        // Any code-200 result from the city page is expected to close the search page and pass the
        // same code on.
        shadowOf(search).receiveResult(city.intent, 200, new Intent());
        assertTrue(search.isFinishing());
        assertEquals(200, shadowOf(search).getResultCode());
    }

    @Test
    public void savedAddressIsReturnedToTheCaller() {
        // This phone's account has a saved address on the backend, so the list fills without
        // adding one.
        login("13800000012");
        SelectAddressActivity addresses = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        RecyclerView list = addresses.findViewById(R.id.prv);
        waitUntil("the address", () -> list.getChildCount() >= 1);

        // The click is on cl_info, whose listener returns the address to the caller as JSON under
        // Constants.ADDRESS_BEAN_STRING.
        list.getChildAt(0).findViewById(R.id.cl_info).performClick();
        assertTrue(addresses.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());
        JsonObject chosen = JsonParser.parseString(shadowOf(addresses).getResultIntent()
                .getStringExtra(Constants.ADDRESS_BEAN_STRING)).getAsJsonObject();
        assertEquals("外滩红酒坊", chosen.get("name").getAsString());
    }

    @Test
    public void newAddressTakesItsDistrictFromTheCityPickerAndIsSaved() {
        // A fresh phone number gives an account with no addresses, so the list holds exactly the
        // one added here.
        login(TestSession.newPhone());
        SelectAddressActivity addresses = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        addresses.findViewById(R.id.tv_bottom_button).performClick();
        // The add button opens a dialog form, and getLatestDialog fetches it for direct view
        // access.
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.tv_to_location).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(addresses).getNextStartedActivityForResult();
        assertEquals(LocationActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Type 2 marks the address-form mode; the city page must receive it too, as checked below,
        // so that it returns the district.
        assertEquals(2, picker.intent.getIntExtra("type", 0));

        // The picker (its city list, then Shanghai's page: district 静安区, street 南京西路街道), and back.
        LocationActivity cities = Robolectric.buildActivity(LocationActivity.class, picker.intent).setup().get();
        RecyclerView cityList = cities.findViewById(R.id.recycler_location_city);
        waitUntil("the cities", () -> cityList.getChildCount() == 3);
        cityList.getChildAt(2).performClick();
        ShadowActivity.IntentForResult city = shadowOf(cities).getNextStartedActivityForResult();
        assertEquals(2, city.intent.getIntExtra("type", 0));
        LocationCityActivity streets = Robolectric.buildActivity(LocationCityActivity.class, city.intent).setup().get();
        ListView left = streets.findViewById(R.id.lv_location_city_district);
        // The adapter is null until the districts load, so the null check keeps the wait from
        // throwing.
        waitUntil("the districts", () -> left.getAdapter() != null && left.getAdapter().getCount() == 3);
        clickRow(left, "静安区");
        clickRow(streets.findViewById(R.id.lv_location_city_street), "南京西路街道");
        // In type 2 mode the street page answers with code 35, where the plain picker above used
        // 200; the city page turns that into RESULT_OK for the address page.
        assertEquals(35, shadowOf(streets).getResultCode());
        shadowOf(cities).receiveResult(city.intent, 35, shadowOf(streets).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        shadowOf(addresses).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());

        // The form joins province, city and district with '>' and prefills the detail field with
        // the street name.
        assertEquals("上海市>上海市>静安区", ((TextView) form.findViewById(R.id.tv_to_location)).getText().toString());
        EditText detail = form.findViewById(R.id.et_location_detail);
        assertEquals("南京西路街道", detail.getText().toString());
        // append keeps the prefilled street and adds the house number after it.
        detail.append("1266号");
        ((EditText) form.findViewById(R.id.et_location_name)).setText("静安品酒室");
        form.findViewById(R.id.tv_positive).performClick();
        // The toast shows the backend accepted the address before the list is checked.
        waitForToast("添加成功");
        RecyclerView list = addresses.findViewById(R.id.prv);
        waitUntil("the new address", () -> list.getChildCount() == 1);
        assertEquals("静安品酒室", ((TextView) list.getChildAt(0).findViewById(R.id.tv_location_name)).getText().toString());
    }

    @Test
    public void cancelledDistrictIsNotSentWithTheNextNewAddress() {
        login(TestSession.newPhone());
        SelectAddressActivity addresses = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        addresses.findViewById(R.id.tv_bottom_button).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.tv_to_location).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(addresses).getNextStartedActivityForResult();
        // The picker pages are skipped: a hand-built result carrying district 12 is delivered, and
        // then the form is cancelled.
        shadowOf(addresses).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("hook", true)
                .putExtra("provid", "1").putExtra("provname", "上海市").putExtra("cityId", "1")
                .putExtra("cityname", "上海市").putExtra("areaId", "12").putExtra("areaName", "静安区"));
        form.findViewById(R.id.tv_negative).performClick();

        // The checks go on through form, so the add button is expected to reuse the same dialog
        // with its fields reset.
        addresses.findViewById(R.id.tv_bottom_button).performClick();
        // The placeholder label shows that the cancelled choice was cleared from the form.
        assertEquals("选择省市区>", ((TextView) form.findViewById(R.id.tv_to_location)).getText().toString());
        ((EditText) form.findViewById(R.id.et_location_detail)).setText("南京西路1266号");
        ((EditText) form.findViewById(R.id.et_location_name)).setText("静安品酒室");
        form.findViewById(R.id.tv_positive).performClick();
        waitForToast("添加成功");
        RecyclerView list = addresses.findViewById(R.id.prv);
        waitUntil("the new address", () -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.cl_info).performClick();
        JsonObject saved = JsonParser.parseString(shadowOf(addresses).getResultIntent()
                .getStringExtra(Constants.ADDRESS_BEAN_STRING)).getAsJsonObject();
        // An empty area proves that district 12 from the cancelled form did not reach the saved
        // address.
        assertEquals("no district was chosen for it", "", saved.get("area").getAsString());
    }

    @Test
    public void legacyCityPickerOpensTheCityPage() {
        AddressLocationActivity cities = Robolectric.buildActivity(AddressLocationActivity.class).setup().get();
        RecyclerView list = cities.findViewById(R.id.recycler_location_city);
        waitUntil("the cities", () -> list.getChildCount() == 3);
        // Row 0 is Shanghai, which this picker lists first.
        list.getChildAt(0).performClick();
        ShadowActivity.IntentForResult city = shadowOf(cities).getNextStartedActivityForResult();
        assertEquals(LocationCityActivity.class.getName(), city.intent.getComponent().getClassName());
        // This older picker keeps the server's order: Shanghai first.
        assertEquals("1", city.intent.getStringExtra("city_id"));
        assertEquals("上海市", city.intent.getStringExtra("city_name"));
    }

    @Test
    public void pickedCityShowsAmongTheRecentCitiesOnReturn() {
        ActivityController<AddressLocationActivity> controller = Robolectric.buildActivity(AddressLocationActivity.class).setup();
        AddressLocationActivity cities = controller.get();
        TextView recent = cities.findViewById(R.id.tv_location_history_city1);
        // Before any pick the history slot is invisible.
        assertEquals(View.INVISIBLE, recent.getVisibility());
        RecyclerView list = cities.findViewById(R.id.recycler_location_city);
        waitUntil("the cities", () -> list.getChildCount() == 3);
        list.getChildAt(0).performClick();
        // Back from the city page.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, recent.getVisibility());
        assertEquals("上海市", recent.getText().toString());
    }

    @Test
    public void nearbyPlaceSearchReturnsThePickedPlaceOrNone() {
        // The last location fix, as the map screen leaves it before a post is written.
        LocationUtils.setLatitude(31.230416);
        LocationUtils.setLongitude(121.473701);
        LocationUtils.setPoiName("人民广场");
        SelectLocation4GDActivity places = Robolectric.buildActivity(SelectLocation4GDActivity.class).setup().get();
        RecyclerView list = places.findViewById(R.id.prv);
        // The first page of nearby places holds ten entries.
        waitUntil("the first page of places", () -> list.getAdapter().getItemCount() == 10);

        // The second top-bar icon opens the keyword search box.
        places.findViewById(R.id.top_bar_btn_icon_2).performClick();
        ((EditText) places.findViewById(R.id.et_keyword)).setText("博物馆");
        places.findViewById(R.id.tv_search).performClick();
        // Waiting for both counts ensures a result row is laid out before getChildAt(0) reads it.
        waitUntil("the museum", () -> list.getAdapter().getItemCount() >= 1 && list.getChildCount() >= 1);
        list.getChildAt(0).findViewById(R.id.cl_root).performClick();
        // The picked place comes back with code 35 and as JSON under for_result_string, with the
        // latitude stored as a string.
        assertEquals(35, shadowOf(places).getResultCode());
        JsonObject place = JsonParser.parseString(shadowOf(places).getResultIntent()
                .getStringExtra("for_result_string")).getAsJsonObject();
        assertEquals("上海博物馆", place.get("name").getAsString());
        assertEquals("31.2285", place.get("latitude").getAsString());

        // A fresh page is used, since the first one has already finished with its result.
        SelectLocation4GDActivity none = Robolectric.buildActivity(SelectLocation4GDActivity.class).setup().get();
        Ui.tap(Ui.waitForText(none.findViewById(R.id.ll_unselect_position), "不显示位置"));
        // 不显示位置 ends the page with Constants.FOR_RESULT_FAIL, meaning no place is passed on.
        assertEquals(Constants.FOR_RESULT_FAIL, shadowOf(none).getResultCode());
        assertTrue(none.isFinishing());
    }

    /** Clicks the row of a district or street list that shows text. */
    private static void clickRow(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a new row each time, so rows that are off
            // screen can be matched too.
            View row = list.getAdapter().getView(i, null, list);
            TextView label = row.findViewById(R.id.tv_adapter_district_item);
            if (text.equals(label.getText().toString())) {
                // The click goes to the label because the row's listener is bound to that
                // TextView.
                label.performClick();
                return;
            }
        }
        // Fails the test when no row shows the text, instead of quietly clicking nothing.
        throw new AssertionError("no row " + text);
    }
}

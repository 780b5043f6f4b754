/*
 * Drives event enrolment on the detail screen against the test backend. open waits until the pay
 * button has a click listener; buy runs the join popup's three steps; order reads the user's
 * enrolment back from the backend's joined-events list. The first test checks the login prompt,
 * enrols in free event 701 with two tickets, then leaves paid event 702 unpaid. The second test
 * shows the backend refusing a third ticket and the paying spinner going away.
 */
package com.alvirio.winegps.view;

import static com.alvirio.winegps.ContentScreens.catchScreenErrors;
import static com.alvirio.winegps.ContentScreens.dialogTexts;
import static com.alvirio.winegps.ContentScreens.logout;
import static com.alvirio.winegps.ContentScreens.popup;
import static com.alvirio.winegps.ContentScreens.waitForToast;
import static com.alvirio.winegps.ContentScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.bean.UserInfoBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying tickets for an event: login, the pay ways, then the three-step popup. The free
 * event enrols at once; the paid one stays unpaid, as the payment stand-ins answer unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrolTest {

    @Before
    public void setUp() {
        TestBackend.start();
        catchScreenErrors();
    }

    @After
    public void tearDown() {
        logout();
    }

    private static ActivityDetailActivity open(String activityId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class);
        intent.putExtra("activity_id", activityId);
        ActivityDetailActivity page = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
        TextView pay = page.findViewById(R.id.tv_iwant_pay);
        // A tap before any listener is set would do nothing, so the wait for one stands in for the
        // page having loaded.
        waitUntil("signup open", pay::hasOnClickListeners);
        return page;
    }

    /** Runs the popup through its three steps with this many tickets and confirms. */
    private static void buy(ActivityDetailActivity page, int tickets, String name, String phone) {
        page.findViewById(R.id.tv_iwant_pay).performClick();
        waitUntil("join popup", () -> popup() != null && popup().isShowing());
        View steps = popup().getContentView();
        // One step at a time, each tapped by the word it shows.
        assertFalse("no paying at step 1", steps.findViewById(R.id.tv_confrim_to_pay).isShown());
        // The counter must start at 1 for the check below to hold: 2 tickets means one "+" tap,
        // and 1 ticket means none.
        for (int i = 1; i < tickets; i++) {
            Ui.findText(steps, "+").performClick();
        }
        assertEquals(String.valueOf(tickets), ((TextView) steps.findViewById(R.id.tv_ticker_number)).getText().toString());
        Ui.findText(steps, "下一步").performClick();
        assertEquals(View.VISIBLE, steps.findViewById(R.id.cl_step_2).getVisibility());
        assertFalse(steps.findViewById(R.id.tv_add).isShown() || steps.findViewById(R.id.tv_confrim_to_pay).isShown());
        // The second "下一步", with the name still empty, is refused with a toast and leaves the
        // popup on step 2.
        Ui.findText(steps, "下一步").performClick();
        waitForToast("请输入姓名");
        ((EditText) steps.findViewById(R.id.et_name)).setText(name);
        ((EditText) steps.findViewById(R.id.et_phone)).setText(phone);
        // Step 2's own next button, pressed after the name and phone are filled in, moves on to
        // step 3.
        steps.findViewById(R.id.tv_next_step_2).performClick();
        assertEquals(View.VISIBLE, steps.findViewById(R.id.cl_step_3).getVisibility());
        assertFalse(steps.findViewById(R.id.et_name).isShown());
        Ui.findText(steps, "确定支付").performClick();
    }

    /** The user's order of the event as the backend keeps it, or null. */
    private static JsonObject order(UserInfoBean user, String activityId) {
        // Scans the user's joined events for a matching activity_id and returns null if none
        // matches, so waitUntil can poll until the order exists.
        for (JsonElement row : Ui.post("App/index/myjoin_activity", "user_id", user.getUser_id())
                .getAsJsonArray("activitys")) {
            if (activityId.equals(row.getAsJsonObject().get("activity_id").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void freeEventEnrolsAndPaidEventStaysUnpaid() {
        ActivityDetailActivity free = open("701");
        free.findViewById(R.id.tv_iwant_pay).performClick();
        // While logged out, tapping the pay button shows the login prompt instead of the popup.
        assertTrue(dialogTexts().contains("请先登录。"));

        String phone = TestSession.newPhone();
        UserInfoBean user = TestSession.login(phone);
        buy(free, 2, "报名一号", phone);
        waitUntil("free order", () -> order(user, "701") != null);
        // For the free event, state 2 is the value the order reaches, and num holds the two
        // tickets bought.
        assertEquals(2, order(user, "701").get("state").getAsInt());
        assertEquals(2, order(user, "701").get("num").getAsInt());
        popup().getContentView().findViewById(R.id.iv_close_3).performClick();
        // Clearing the toasts shown so far means the wait below can only be satisfied by a toast
        // from the paid order.
        ShadowToast.reset();

        ActivityDetailActivity paid = open("702");
        buy(paid, 1, "报名一号", phone);
        // The Alipay stand-in leaves the order unpaid, and the page says so.
        waitForToast("用户取消支付");
        // The paid order exists but stays at state 0.
        assertEquals(0, order(user, "702").get("state").getAsInt());
    }

    @Test
    public void refusedOrderTakesThePayingSpinnerAway() {
        String phone = TestSession.newPhone();
        UserInfoBean user = TestSession.login(phone);
        // The first order uses up both tickets the backend allows per person.
        buy(open("701"), 2, "报名一号", phone);
        waitUntil("free order", () -> order(user, "701") != null);
        popup().getContentView().findViewById(R.id.iv_close_3).performClick();

        // Two tickets a person: the backend refuses a third.
        buy(open("701"), 1, "报名一号", phone);
        waitForToast("每人限购2张");
        // Once the refusal toast appears, the paying dialog must no longer be shown.
        assertFalse(dialogTexts().contains("正在支付"));
    }
}

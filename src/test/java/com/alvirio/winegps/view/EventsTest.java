package com.alvirio.winegps.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.bean.UserInfoBean;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Managing events, their enrolment list and ticket refunds. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    private static final String FREE_EVENT = "701";

    @Before
    public void backend() {
        TestBackend.start();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }


    /** A new user with two tickets of the free event; returns the order. */
    private static JsonObject joinFreeEvent(String phone, String name) {
        UserInfoBean user = TestSession.login(phone);
        JsonObject order = Ui.post("App/index/getpayorder", "user_id", user.getUser_id(), "activity_id", FREE_EVENT,
                "num", "2", "name", name, "phone", phone, "paytype_id", "1");
        assertEquals(order.toString(), 200, order.get("code").getAsInt());
        return order;
    }

    private static JsonObject orderState(String ordernum) {
        return Ui.post("App/index/orderquery", "ordernum", ordernum).getAsJsonObject("activity_order");
    }

    /** The organiser's ended event: its status opens the enrolment list with the money to confirm. */
    @Test
    public void organiserOpensTheEnrolmentOfAnEndedEvent() {
        TestSession.login("13800000012");
        ManageSendListActivity sent = Robolectric.buildActivity(ManageSendListActivity.class).setup().get();
        View root = sent.getWindow().getDecorView();
        Ui.waitForText(root, "拉菲传奇品鉴会");
        View ended = Ui.row(root, "香槟之夜");
        ended.findViewById(R.id.tv_order_status).performClick();

        Intent intent = shadowOf(sent).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("type", 0));
        ActivityJoinListActivity joined = open(ActivityJoinListActivity.class, intent);
        Ui.waitUntil("list loaded", () -> joined.binding.rlPb.getVisibility() == View.GONE);
        assertTrue(joined.binding.tvJoinerNumble.getText().toString().endsWith("/限20人"));
        assertEquals(View.VISIBLE, joined.binding.rlAmount.getVisibility());
        assertEquals("￥198.00", joined.binding.tvAmountTotal.getText().toString());
        assertTrue(Ui.findText(joined.binding.rlAmount, "应收合计").isShown());
        joined.binding.btnDownload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View download = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(Ui.findText(download, "下载").getHeight() > 0);

        Ui.row(joined.getWindow().getDecorView(), "林清").findViewById(R.id.civ_joiner_avatar).performClick();
        Intent person = shadowOf(joined).getNextStartedActivity();
        assertEquals(PersonPageActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("11", person.getStringExtra("user_id"));
    }

    /** A participant sees who joined, without the organiser's money panel. */
    @Test
    public void participantSeesTheEnrolmentWithoutTheMoney() {
        joinFreeEvent(TestSession.newPhone(), "报名二号");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityJoinListActivity.class);
        intent.putExtra("activity_id", FREE_EVENT);
        intent.putExtra("activity_owner_id", "12");
        ActivityJoinListActivity joined = open(ActivityJoinListActivity.class, intent);
        Ui.waitUntil("list loaded", () -> joined.binding.rlPb.getVisibility() == View.GONE);
        assertTrue(joined.binding.tvJoinerNumble.isShown());
        assertEquals(View.GONE, joined.binding.rlAmount.getVisibility());
        assertFalse(joined.binding.btnDownload.isShown());
    }

    /** A participant asks for one of two tickets back from My events; the organiser agrees. */
    @Test
    public void refundIsAskedForAndAgreed() {
        JsonObject order = joinFreeEvent(TestSession.newPhone(), "退票一号");
        String ordernum = order.get("ordernum").getAsString();

        ManageActivityActivity mine = Robolectric.buildActivity(ManageActivityActivity.class).setup().get();
        View row = Ui.row(mine.getWindow().getDecorView(), "拉菲传奇品鉴会");
        // A joined event's row has no editing and no settlement amount.
        assertFalse(row.findViewById(R.id.tv_modify_activity).isShown());
        assertFalse(row.findViewById(R.id.tv_price_count).isShown() || row.findViewById(R.id.tv_count_title_1).isShown());
        row.findViewById(R.id.tv_order_status).performClick();
        ApplyRefundActivity apply = open(ApplyRefundActivity.class, shadowOf(mine).getNextStartedActivity());
        Ui.waitUntil("order and event loaded", () -> apply.binding.btnSubmit.getTag() != null
                && apply.binding.clActivityCard.getTag() != null);
        assertEquals("购买张数：2张", apply.binding.tvTicketNumber.getText().toString());

        apply.binding.btnSubmit.performClick();
        assertEquals("申请数量不能为0", Ui.toast("申请数量不能为0"));
        apply.binding.tvAdd.performClick();
        apply.binding.tvAdd.performClick();
        apply.binding.tvAdd.performClick();
        assertEquals("2", apply.binding.tvNumber.getText().toString());
        apply.binding.tvReduce.performClick();
        apply.binding.btnSubmit.performClick();
        assertEquals("请输入申请退款理由", Ui.toast("请输入申请退款理由"));
        apply.binding.etReason.setText("临时有事");
        apply.binding.btnSubmit.performClick();
        assertEquals("退款申请已提交", Ui.toast("退款申请已提交"));
        assertTrue(apply.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
        assertEquals(0, shadowOf(apply).getResultIntent().getIntExtra("code", -1));

        TestSession.login("13800000012");
        ManageSendListActivity sent = Robolectric.buildActivity(ManageSendListActivity.class).setup().get();
        View event = Ui.row(sent.getWindow().getDecorView(), "拉菲传奇品鉴会");
        event.findViewById(R.id.tv_order_status).performClick();
        DealRefundActivity deal = open(DealRefundActivity.class, shadowOf(sent).getNextStartedActivity());
        View request = Ui.row(deal.getWindow().getDecorView(), "退票一号");
        Ui.tap(Ui.findText(request, "同意"));

        Ui.waitUntil("refund agreed", () -> orderState(ordernum).get("state").getAsInt() == 4);
        assertEquals("1", orderState(ordernum).get("num").getAsString());
        Ui.waitUntil("request gone from the list", () -> Ui.findText(deal.getWindow().getDecorView(), "退票一号") == null);
    }

    /** An order the backend does not know leaves nothing to count: adding keeps the number. */
    @Test
    public void addingWithoutALoadedOrderKeepsTheNumber() {
        TestSession.login(TestSession.newPhone());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyRefundActivity.class);
        intent.putExtra("activity_id", FREE_EVENT);
        intent.putExtra("ordernum", "NO-SUCH-ORDER");
        ApplyRefundActivity apply = open(ApplyRefundActivity.class, intent);
        Ui.waitUntil("order and event answered", () -> apply.isGetOrder && apply.isGetActivity);
        assertEquals("订单不存在", Ui.toast("订单不存在"));
        assertTrue(apply.binding.svContentRoot.isShown());

        apply.binding.tvAdd.performClick();
        assertEquals("0", apply.binding.tvNumber.getText().toString());
    }

    /** Refusing needs a reason: an empty one keeps the dialog, a written one is sent along. */
    @Test
    public void refusingARefundNeedsAReason() {
        JsonObject order = joinFreeEvent(TestSession.newPhone(), "退票二号");
        String ordernum = order.get("ordernum").getAsString();
        Ui.post("App/index/tuipiao", "activity_order_id", order.get("activity_order_id").getAsString(),
                "num", "1", "beizhu", "行程冲突");

        TestSession.login("13800000012");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealRefundActivity.class);
        intent.putExtra("activity_id", FREE_EVENT);
        DealRefundActivity deal = open(DealRefundActivity.class, intent);
        View request = Ui.row(deal.getWindow().getDecorView(), "退票二号");
        Ui.tap(Ui.findText(request, "拒绝"));

        assertTrue(deal.dialog.isShowing());
        // The dialog's window is clear: its own ground keeps the black words readable.
        View ground = (View) deal.dialog.findViewById(R.id.tv_title).getParent();
        assertEquals(Color.WHITE, ((ColorDrawable) ground.getBackground()).getColor());
        deal.dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(deal.dialog.isShowing());
        deal.dialog.<EditText>findViewById(R.id.et_question).setText("名额已锁定");
        deal.dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(deal.dialog.isShowing());

        Ui.waitUntil("refund refused", () -> orderState(ordernum).get("state").getAsInt() == 7);
        assertEquals("名额已锁定", orderState(ordernum).get("jbeizhu").getAsString());
    }
}

package com.alvirio.winegps.view;

import static com.alvirio.winegps.TestSession.login;
import static com.alvirio.winegps.TestSession.post;
import static com.alvirio.winegps.TestSession.waitForToast;
import static com.alvirio.winegps.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.Constants;
import com.alvirio.winegps.MainActivity;
import com.alvirio.winegps.R;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.TestViews;
import com.alvirio.winegps.adapter.Coupon4LookThrouAdapter;
import com.alvirio.winegps.adapter.MyMemberCardAdapter;
import com.alvirio.winegps.adapter.viewholder.ItemMemberDetailCouponViewHolder;
import com.alvirio.winegps.bean.PrivilegeCouponBean;
import com.alvirio.winegps.bean.ShowPrivilegeCouponBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import view.SideBar;

/**
 * Member cards (with their A–Z bar) and coupons and the merchant's redeeming of them: a new member of
 * shop 101 sees the card, claims the level-1 coupon and shows it; the owner (user 12) redeems it
 * or records a purchase; a bad scan sends the owner back to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    private static final String SHOP = "101";
    private static final String COUPON_LEVEL_1 = "1001";

    private String memberId;

    @Before
    public void newMemberOfShop101() {
        TestBackend.start();
        memberId = login(TestSession.newPhone()).getUserID();
        post("App/member/member_join", "user_id", memberId, "shop_id", SHOP);
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    @Test
    public void myMemberCardsListTheShopAndOpenItsCard() {
        MyMemberActivity activity = Robolectric.buildActivity(MyMemberActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_my_member_card_result);
        waitUntil("the card", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

        View card = list.getChildAt(0);
        assertEquals("外滩红酒坊", ((TextView) card.findViewById(R.id.tv_store_title)).getText().toString());
        assertEquals("有1张优惠券可用", ((TextView) card.findViewById(R.id.tv_mm_msg)).getText().toString());
        card.findViewById(R.id.cl_root).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SHOP, next.getStringExtra("shop_id"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void sideBarLetterBringsThatShopsCardIntoView() {
        for (String shop : new String[]{"102", "104", "105", "106"}) {
            post("App/member/member_join", "user_id", memberId, "shop_id", shop);
        }
        MyMemberActivity activity = Robolectric.buildActivity(MyMemberActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_my_member_card_result);
        waitUntil("the cards", () -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0);
        // Joined in the order 101, 102, 104, 105, 106: 三里屯酒业商行 (S) is the last card.
        assertEquals("三里屯酒业商行",
                ((MyMemberCardAdapter) activity.presenter.getAdapter()).getDataList().get(4).getShopname());
        LinearLayoutManager cards = (LinearLayoutManager) list.getLayoutManager();
        assertTrue(cards.findLastVisibleItemPosition() < 4);

        SideBar sideBar = activity.findViewById(R.id.side_bar);
        float s = sideBar.getHeight() * (18 + 0.5f) / Constants.CITY_TYPE.length;
        long now = SystemClock.uptimeMillis();
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, sideBar.getWidth() / 2f, s, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cards.findFirstVisibleItemPosition() <= 4 && 4 <= cards.findLastVisibleItemPosition());
    }

    @Test
    public void claimedCouponTurnsIntoOneToShowAndItShowsUncovered() {
        MemberDetailActivity card = Robolectric.buildActivity(MemberDetailActivity.class,
                new Intent().putExtra("shop_id", SHOP)).setup().get();
        RecyclerView list = card.findViewById(R.id.rv_wine_query_result);
        waitUntil("the coupons", () -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 1);
        // Row 0 is the "my privileges" header, row 1 the level-1 coupon; higher levels follow.
        ShowPrivilegeCouponBean coupon = card.getDataBean(1);
        assertEquals(COUPON_LEVEL_1, coupon.getCouponBean().getDiscount_id());
        assertEquals(1, coupon.getCouponBean().getState());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_get).performClick();
        waitForToast("领取成功");
        assertEquals(2, coupon.getCouponBean().getState());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_get).performClick();
        waitUntil("the coupon page", () -> shadowOf(card).peekNextStartedActivity() != null);
        Intent show = shadowOf(card).getNextStartedActivity();
        assertEquals(DiscountDetail2UserActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(COUPON_LEVEL_1, show.getStringExtra("id"));
        assertEquals(SHOP, show.getStringExtra("shop_id"));

        ActivityController<DiscountDetail2UserActivity> shown = Robolectric.buildActivity(DiscountDetail2UserActivity.class, show).setup();
        DiscountDetail2UserActivity page = shown.get();
        TextView number = page.findViewById(R.id.tv_coupon_number);
        waitUntil("the coupon", () -> number.getText().toString().startsWith("券码："));
        assertEquals("满300减30", ((TextView) page.findViewById(R.id.tv_coupon_condition)).getText().toString());
        // Claimed and not used yet: the QR code is there to be scanned.
        assertEquals(View.GONE, page.findViewById(R.id.iv_qr_code_cover).getVisibility());
        shown.destroy(); // the page asks twice (create, resume): no reply may land after the test
    }

    @Test
    public void cardExplainsHowToRiseALevelAndItsClaimButtonTakesATap() {
        MyMemberActivity cards = Robolectric.buildActivity(MyMemberActivity.class).setup().get();
        assertEquals(View.GONE, cards.findViewById(R.id.tv_sidebar_toast).getVisibility());
        MemberDetailActivity card = Robolectric.buildActivity(MemberDetailActivity.class,
                new Intent().putExtra("shop_id", SHOP)).setup().get();
        RecyclerView list = card.findViewById(R.id.rv_wine_query_result);
        waitUntil("the coupons", () -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 1);
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        Ui.tap(TestViews.text(header, "如何升级"));
        Dialog levels = ShadowDialog.getLatestDialog();
        View explanation = levels.findViewById(R.id.iv_close).getRootView();
        TestViews.text(explanation, "会员等级说明");
        Ui.tap(levels.findViewById(R.id.iv_close));
        assertTrue(!levels.isShowing());

        Ui.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_get));
        waitForToast("领取成功");
    }

    @Test
    public void ownerRedeemsAClaimedCouponAndTheScreenCloses() {
        post("App/member/draw_discount", "user_id", memberId, "shop_id", SHOP, "discount_id", COUPON_LEVEL_1, "type", "1");
        login("13800000012");
        DiscountDetail2Manager4CouponActivity activity = Robolectric.buildActivity(DiscountDetail2Manager4CouponActivity.class,
                new Intent().putExtra("user_id", memberId).putExtra("shop_id", SHOP).putExtra("discount_id", COUPON_LEVEL_1))
                .setup().get();
        TextView toUse = activity.findViewById(R.id.tv_to_use);
        waitUntil("the coupon", () -> toUse.getTag() != null);
        assertEquals("满300减30", ((TextView) activity.findViewById(R.id.tv_coupon_name)).getText().toString());

        Ui.tap(TestViews.text(toUse, "确认使用"));
        waitForToast("核销成功");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(activity.isFinishing());
        assertTrue(post("App/member/use_discount", "user_id", memberId, "shop_id", SHOP, "discount_id", COUPON_LEVEL_1)
                .contains("优惠券已使用或未领取"));
    }

    @Test
    public void couponOfAnotherShopIsRefusedAndTheOwnerGoesBackToTheMainScreen() {
        login("13800000012");
        DiscountDetail2Manager4CouponActivity activity = Robolectric.buildActivity(DiscountDetail2Manager4CouponActivity.class,
                new Intent().putExtra("user_id", memberId).putExtra("shop_id", SHOP).putExtra("discount_id", "1004"))
                .setup().get();
        waitForToast("优惠券不存在");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_block).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ownerRecordsAMembersPurchaseAfterConfirming() {
        login("13800000012");
        DiscountDetail2Manager4MemberActivity activity = Robolectric.buildActivity(DiscountDetail2Manager4MemberActivity.class,
                new Intent().putExtra("user_id", memberId).putExtra("shop_id", SHOP)).setup().get();
        TextView name = activity.findViewById(R.id.tv_user_name);
        waitUntil("the member", () -> name.getText().length() > 0);

        activity.findViewById(R.id.tv_to_use).performClick();
        waitForToast("请输入消费金额");

        ((EditText) activity.findViewById(R.id.et_input_number)).setText("250");
        activity.findViewById(R.id.tv_to_use).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        assertEquals("确认" + name.getText() + "在外滩红酒坊消费250元",
                ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_positive).performClick();
        waitForToast("消费已记录，会员升级为白金会员");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void someoneWhoIsNotAMemberSendsTheOwnerBackToTheMainScreen() {
        String stranger = login(TestSession.newPhone()).getUserID();
        login("13800000012");
        DiscountDetail2Manager4MemberActivity activity = Robolectric.buildActivity(DiscountDetail2Manager4MemberActivity.class,
                new Intent().putExtra("user_id", stranger).putExtra("shop_id", SHOP)).setup().get();
        waitForToast("该用户还不是本店会员");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_block).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void viewOnlyCouponRowKeepsNoExplainLinesOfTheCouponBoundBefore() {
        PrivilegeCouponBean explained = new PrivilegeCouponBean();
        explained.setExplain(Arrays.asList("周末可用", "不与其他优惠同享"));
        PrivilegeCouponBean plain = new PrivilegeCouponBean();
        Coupon4LookThrouAdapter adapter = new Coupon4LookThrouAdapter();
        adapter.setDataList(Arrays.asList(explained, plain));
        ItemMemberDetailCouponViewHolder holder = adapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.binding.tv2.getVisibility());
        // The same row, recycled for a coupon without explain lines.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.binding.tv1.getVisibility());
        assertEquals(View.GONE, holder.binding.tv2.getVisibility());
    }
}

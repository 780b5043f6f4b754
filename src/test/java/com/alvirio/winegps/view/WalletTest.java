/*
 * Tests the wallet screen: the balance and its detail, and withdrawal behind its gates. The
 * backend starts before each test and the session is logged out after it. A withdrawal goes
 * through the withdraw popup, an account picked on SelectAccountActivity and fed back as a result,
 * the amount checks, the password popup and then WithdrawResult. Missing pay password and missing
 * real name stop it earlier, in that order.
 */
package com.alvirio.winegps.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** My wallet: balance and detail, withdrawal and the gates before it. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    private static MyWalletActivity openWallet() {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The withdraw button's tag stays null until the mymoney reply sets it to the balance
        // string. Every test waits on it before reading the balance.
        Ui.waitUntil("balance", () -> wallet.binding.btWithDraw.getTag() != null);
        return wallet;
    }

    /** Gives the seed merchant a verified real name, as the real-name screens would. */
    private static void verifyRealName(String userId) {
        // Writes the real-name record straight to uploadauth, so withdrawal can get past the
        // real-name gate.
        Ui.post("App/index/uploadauth", "user_id", userId, "name", "陈掌柜", "idnum", "310101198001010011",
                "idpic", "front.jpg", "idpicb", "back.jpg");
    }

    /** Opens the amount popup and picks the first payout account on the account screen. */
    private static void openAmountWithAccount(MyWalletActivity wallet) {
        wallet.binding.btWithDraw.performClick();
        wallet.withDrawBinding.tvAlipayCount.performClick();
        Intent pick = shadowOf(wallet).getNextStartedActivity();
        assertEquals(SelectAccountActivity.class.getName(), pick.getComponent().getClassName());
        SelectAccountActivity accounts = Robolectric.buildActivity(SelectAccountActivity.class, pick).setup().get();
        // Integer.valueOf(2).equals(tag) stays false while the tag is null. The wait therefore
        // needs no null check, and it ends once the account item is filled.
        Ui.waitUntil("account shown", () -> Integer.valueOf(2).equals(accounts.binding.clItem.getTag()));
        accounts.binding.clItem.performClick();
        // Clicking the account ends the picker with code 66. That code and its result intent are
        // delivered back to the wallet against the original pick intent.
        assertEquals(66, shadowOf(accounts).getResultCode());
        shadowOf(wallet).receiveResult(pick, 66, shadowOf(accounts).getResultIntent());
    }

    private static EditText passwordField(MyWalletActivity wallet) {
        // passwordPopupWindow stays null until the amount and the account pass, so calling this
        // earlier throws.
        return wallet.passwordPopupWindow.getContentView().findViewById(R.id.edit_input_password);
    }

    /** As the number pad of the popup types: one digit at a time. */
    private static void type(EditText field, String digits) {
        for (char c : digits.toCharArray()) {
            // Appends one character at a time, so anything watching the field sees each digit
            // separately, as the number pad sends them.
            field.append(String.valueOf(c));
        }
    }

    @Test
    public void walletShowsBalanceAndDetail() {
        TestSession.login("13800000012");
        MyWalletActivity wallet = openWallet();

        JsonObject account = Ui.post("App/index/mymoney", "user_id", "12").getAsJsonObject("user");
        String money = account.get("money").getAsString();
        assertEquals(money, wallet.binding.btWithDraw.getTag());
        // The balance string is split at its dot into a whole part and a fraction part. A balance
        // without a dot would make index 1 throw.
        assertEquals(money.split("\\.")[0], wallet.binding.tvMoney1.getText().toString());
        assertEquals(money.split("\\.")[1], wallet.binding.tvMoney2.getText().toString());
        // The first usermoney entry must appear somewhere on the wallet screen.
        String newest = account.getAsJsonArray("usermoney").get(0).getAsJsonObject().get("title").getAsString();
        Ui.waitForText(wallet.getWindow().getDecorView(), newest);
    }

    @Test
    public void realNameLabelTappedBeforeThePayStateArrivesDoesNothing() {
        TestSession.login("13800000012");
        // Created but not yet resumed: the pay state is asked for on resume, so it has not come back.
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).create().get();
        wallet.binding.tvToVerify.performClick();
        // Null means the tap started nothing.
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void withdrawWithAccountAndPayPasswordShowsTheResult() {
        TestSession.login("13800000012");
        verifyRealName("12");
        MyWalletActivity wallet = openWallet();
        // The tag holds the balance as a String, so it is cast before parsing.
        double before = Double.parseDouble((String) wallet.binding.btWithDraw.getTag());

        openAmountWithAccount(wallet);
        wallet.withDrawBinding.etMoney.setText("0.01");
        wallet.withDrawBinding.btBottm.performClick();
        type(passwordField(wallet), "246810");

        Ui.waitUntil("result page", () -> shadowOf(wallet).peekNextStartedActivity() != null);
        Intent result = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WithdrawResult.class.getName(), result.getComponent().getClassName());
        WithdrawResult page = Robolectric.buildActivity(WithdrawResult.class, result).setup().get();
        assertNotNull(Ui.findText(page.getWindow().getDecorView(), "提现成功"));
        double after = Ui.post("App/index/mymoney", "user_id", "12").getAsJsonObject("user").get("money").getAsDouble();
        // For example, a balance of 100.00 before should read 99.99 after. The 0.001 tolerance
        // absorbs double rounding.
        assertEquals(before - 0.01, after, 0.001);
    }

    @Test
    public void amountAndAccountAreCheckedBeforeThePassword() {
        TestSession.login("13800000012");
        verifyRealName("12");
        MyWalletActivity wallet = openWallet();
        wallet.binding.btWithDraw.performClick();

        // 0 fails the validity check, 1000000 exceeds the balance, and 0.01 passes but has no
        // account. These three checks all run before any password popup exists.
        wallet.withDrawBinding.etMoney.setText("0");
        wallet.withDrawBinding.btBottm.performClick();
        assertEquals("请输入有效提现金额", Ui.toast("请输入有效提现金额"));

        wallet.withDrawBinding.etMoney.setText("1000000");
        wallet.withDrawBinding.btBottm.performClick();
        assertEquals("提现金额不能超过当前余额", Ui.toast("提现金额不能超过当前余额"));

        wallet.withDrawBinding.etMoney.setText("0.01");
        wallet.withDrawBinding.btBottm.performClick();
        assertEquals("请选择提现账户", Ui.toast("请选择提现账户"));
        assertEquals(null, wallet.passwordPopupWindow);
    }

    /** A lone decimal point is no amount: it is refused like an empty one. */
    @Test
    public void aLoneDecimalPointIsRefusedAsAmount() {
        TestSession.login("13800000012");
        MyWalletActivity wallet = openWallet();
        wallet.binding.btWithDraw.performClick();

        // A lone dot is treated like an empty amount and gets the same toast.
        wallet.withDrawBinding.etMoney.setText(".");
        wallet.withDrawBinding.btBottm.performClick();
        assertEquals("请输入有效提现金额", Ui.toast("请输入有效提现金额"));
        assertEquals(null, wallet.passwordPopupWindow);
    }

    /** A new account has no pay password and no real name: withdrawing leads to both, in order. */
    @Test
    public void withdrawAsksForPayPasswordThenRealName() {
        UserInfoBean me = TestSession.login(TestSession.newPhone());
        MyWalletActivity wallet = openWallet();
        // A new account shows the unverified label, and tapping it opens AuthInfoItemActivity.
        assertEquals("未实名认证", wallet.binding.tvToVerify.getText().toString());
        wallet.binding.tvToVerify.performClick();
        assertEquals(AuthInfoItemActivity.class.getName(),
                shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

        wallet.binding.btWithDraw.performClick();
        // With no pay password set, withdraw shows an alert, and its positive button opens
        // SetPayPasswordActivity.
        AlertDialog setPassword = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的账号还没设置支付密码，请先设置支付密码", shadowOf(setPassword).getMessage().toString());
        setPassword.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.waitUntil("settings opened", () -> shadowOf(wallet).peekNextStartedActivity() != null);
        assertEquals(SetPayPasswordActivity.class.getName(),
                shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

        // Sets the pay password through the backend: sendcode with type 2, then updatapaypassword
        // using the code the backend recorded for that phone.
        Ui.post("App/index/sendcode", "phone", me.getPhone(), "type", "2");
        Ui.post("App/index/updatapaypassword", "user_id", me.getUser_id(), "paypassword", "135790",
                "code", TestBackend.start().lastSmsCode(me.getPhone()));
        // A new wallet instance reads the pay state again, so withdraw now stops at the real-name
        // dialog.
        MyWalletActivity again = openWallet();
        again.binding.btWithDraw.performClick();
        Dialog auth = ShadowDialog.getLatestDialog();
        assertNotNull(Ui.findText(auth.getWindow().getDecorView(), "请先实名认证"));
    }
}

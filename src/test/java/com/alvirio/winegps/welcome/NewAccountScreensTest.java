/*
 * Drives the account screens under Robolectric against the server that TestBackend.start()
 * returns, and reads each SMS code from server.lastSmsCode instead of a phone. Each test signs in
 * or out through TestSession, fills EditTexts and clicks buttons by view id, then waits with
 * waitForToast or waitUntil for the asynchronous answer. Only after that wait does it assert on
 * the user stored by GetUserInfoUtils, on the activity's result code, or on the activity started
 * next (TestViews.started). The tests that log in end with TestSession.logout(). The wallet test
 * needs neither backend nor login.
 */
package com.alvirio.winegps.welcome;

import static com.alvirio.winegps.TestSession.waitForToast;
import static com.alvirio.winegps.TestSession.waitUntil;
import static com.alvirio.winegps.TestViews.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.my.user.SettingPhoneActivity;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.BindWeixinActivity;
import com.alvirio.winegps.view.ForgetPayPasswordActivity;
import com.alvirio.winegps.view.ModifyPayPasswordActivity;
import com.alvirio.winegps.view.SelectAccountActivity;
import com.alvirio.winegps.view.VerifyPhone4AddAccountActivity;
import com.alvirio.winegps.view.WalletSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * The account screens written for the first commit's callers: login, binding or
 * changing the phone with an SMS code, the payout account's phone check and the wallet settings.
 */
@RunWith(RobolectricTestRunner.class)
public class NewAccountScreensTest {

    @Test
    public void smsLoginStoresTheUserAndAWrongCodeShowsTheServersMessage() {
        // The server handle is needed later to read the code sent to the phone.
        BackendServer server = TestBackend.start();
        // The test starts as a guest, so the isIsLogin check after the wrong code proves that a
        // failed login stored nothing.
        TestSession.logout();
        String phone = TestSession.newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        login.findViewById(R.id.btn_login_get_code).performClick();
        // The code is read only after the success toast, so lastSmsCode already holds it for this
        // phone.
        waitForToast("获取成功");
        String code = server.lastSmsCode(phone);

        EditText codeField = login.findViewById(R.id.et_login_code);
        // The wrong code is the real one plus one, wrapped to six digits: "123456" gives "123457",
        // and "999999" gives (999999 + 1) % 1000000 = 0, which %06d formats as "000000". The
        // result always has six digits and always differs from the real code.
        codeField.setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        login.findViewById(R.id.btn_login).performClick();
        waitForToast("验证码错误或已过期");
        // A rejected code leaves the session logged out.
        assertFalse(GetUserInfoUtils.isIsLogin());

        // The same field and the same code are reused, so the test expects the code to stay valid
        // after one wrong attempt.
        codeField.setText(code);
        login.findViewById(R.id.btn_login).performClick();
        // The page finishes after a successful login, so waiting on isFinishing marks the point
        // where the user is stored.
        waitUntil("login page closed", login::isFinishing);
        assertTrue(GetUserInfoUtils.isIsLogin());
        assertEquals(phone, GetUserInfoUtils.getUserInfoBean(login).getPhone());
        // A new account has no WeChat yet: the binding page follows, as after a one-key login.
        started(login, BindWeixinActivity.class);
        TestSession.logout();
    }

    /** Sends the code to newPhone and confirms it, as a user of the phone page does. */
    private static void bindPhone(Activity page, String newPhone) {
        // The handle is taken from TestBackend.start() here too, because this helper reads the
        // code that the page asked the server to send.
        BackendServer server = TestBackend.start();
        ((EditText) page.findViewById(R.id.et_binding_phone)).setText(newPhone);
        page.findViewById(R.id.btn_binding_phone_get_code).performClick();
        // Waiting on the server's record rather than a toast guarantees the next line never reads
        // a null code.
        waitUntil("SMS code", () -> server.lastSmsCode(newPhone) != null);
        ((EditText) page.findViewById(R.id.et_binding_phone_code)).setText(server.lastSmsCode(newPhone));
        page.findViewById(R.id.btn_binding_phone_sure).performClick();
        // The helper returns only once the page is finishing, so callers can read its result code
        // and the stored phone right away.
        waitUntil("phone page closed", page::isFinishing);
    }

    @Test
    public void bindingPhoneStoresTheNewPhone() {
        // The logged-in user's id is passed to the page as the "user_id" extra.
        UserInfoBean user = TestSession.login(TestSession.newPhone());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingPhoneActivity.class).putExtra("user_id", user.getUser_id());
        Activity binding = Robolectric.buildActivity(BindingPhoneActivity.class, intent).setup().get();
        String newPhone = TestSession.newPhone();
        bindPhone(binding, newPhone);
        // BindingPhoneActivity closes with RESULT_OK. SettingPhoneActivity, tested below, closes
        // with 200 instead.
        assertEquals(Activity.RESULT_OK, shadowOf(binding).getResultCode());
        // The stored user is updated to the new number, not only the server account.
        assertEquals(newPhone, GetUserInfoUtils.getUserInfoBean(binding).getPhone());
        TestSession.logout();
    }

    @Test
    public void settingPhoneShowsTheCurrentPhoneAndClosesWith200() {
        String phone = TestSession.newPhone();
        TestSession.login(phone);
        Activity setting = Robolectric.buildActivity(SettingPhoneActivity.class).setup().get();
        // The label must show the number logged in above, before any change.
        assertEquals("当前手机号：" + phone, ((TextView) setting.findViewById(R.id.tv_binding_phone_current)).getText().toString());
        bindPhone(setting, TestSession.newPhone());
        // The result code is the literal 200, not Activity.RESULT_OK (-1).
        assertEquals(200, shadowOf(setting).getResultCode());
        TestSession.logout();
    }

    @Test
    public void payoutAccountIsAddedWithTheCodeSentToTheOwnPhone() {
        BackendServer server = TestBackend.start();
        String phone = TestSession.newPhone();
        TestSession.login(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyPhone4AddAccountActivity.class)
                .putExtra("alipay_name", "测试").putExtra("alipay_account", "test@alipay.example");
        Activity verify = Robolectric.buildActivity(VerifyPhone4AddAccountActivity.class, intent).setup().get();
        // The masked number keeps the first three and last four digits: for an 11-digit
        // "13812345678", substring(0, 3) + "****" + substring(7) gives "138****5678".
        assertEquals("验证码将发送至 " + phone.substring(0, 3) + "****" + phone.substring(7),
                ((TextView) verify.findViewById(R.id.tv_title)).getText().toString());
        verify.findViewById(R.id.btn_get_code).performClick();
        // The code is sent to the logged-in user's own phone, so the test waits on that number.
        waitUntil("SMS code", () -> server.lastSmsCode(phone) != null);
        ((EditText) verify.findViewById(R.id.et_code)).setText(server.lastSmsCode(phone));
        verify.findViewById(R.id.btn_add_account).performClick();
        // The account list page is started before the success toast is checked.
        started(verify, SelectAccountActivity.class);
        waitForToast("添加成功");
        TestSession.logout();
    }

    @Test
    public void walletSettingLeadsToForgetAndModifyPayPassword() {
        // Only navigation is checked here, so no backend or login is set up.
        Activity setting = Robolectric.buildActivity(WalletSettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_forget_pay_password).performClick();
        started(setting, ForgetPayPasswordActivity.class);
        setting.findViewById(R.id.rl_modification_pay_password).performClick();
        // Each click is checked right after it is made, so each check sees the page opened by that
        // row.
        started(setting, ModifyPayPasswordActivity.class);
    }
}

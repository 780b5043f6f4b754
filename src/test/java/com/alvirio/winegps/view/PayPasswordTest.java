/*
 * Drives the three pay-password screens end to end under Robolectric against the test backend:
 * setting a first password, changing it, and resetting a forgotten one. Each test logs in a fresh
 * account, fills the screen's bindings, clicks through its steps and reads toasts. It then checks
 * the result through a direct backend post rather than the screen alone. The setup starts the
 * backend before every test and logs the session out after it, so no account or password carries
 * into the next test.
 */
package com.alvirio.winegps.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Setting, changing and resetting the pay password. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    @Before
    public void backend() {
        // Every helper and test below posts to this backend, so it has to be running before the
        // first screen is built.
        TestBackend.start();
    }

    @After
    public void logOut() {
        // Logging out here keeps the next test's fresh login from meeting this test's session.
        TestSession.logout();
    }

    /** How the verify step shows the phone: 139XXXX1234. */
    private static String masked(String phone) {
        // The first three digits are kept, the next four are replaced by the literal XXXX, and the
        // rest is kept from index 7 on. For example, 13912341234 becomes 139XXXX1234. A number
        // shorter than seven characters would throw StringIndexOutOfBoundsException.
        return phone.substring(0, 3) + "XXXX" + phone.substring(7);
    }

    private static int hasPay(UserInfoBean me) {
        // Reads the account's pay state straight from the backend; the set test expects 1 here
        // once the password is saved.
        return Ui.post("App/index/checkpaystate", "user_id", me.getUser_id()).get("haspay").getAsInt();
    }

    /** A pay password the backend accepts (the old password of the change flow). */
    private static void givePayPassword(UserInfoBean me, String pwd) {
        // Requests an SMS code of type 2 first, so that the backend has a code for this phone to
        // read back on the next call.
        Ui.post("App/index/sendcode", "phone", me.getPhone(), "type", "2");
        // Saves the password with the backend's last code for the phone, so the change and reset
        // tests begin with a known old password. TestBackend.start() is called here only to reach
        // lastSmsCode.
        Ui.post("App/index/updatapaypassword", "user_id", me.getUser_id(), "paypassword", pwd,
                "code", TestBackend.start().lastSmsCode(me.getPhone()));
    }

    /**
     * Set: the code is requested once the captcha is passed; once a code is sent
     * it moves to the password step, two different entries are refused, equal ones are saved.
     */
    @Test
    public void setPayPasswordWithSmsCode() {
        // A new phone number per test means no earlier pay password exists for this account.
        UserInfoBean me = TestSession.login(TestSession.newPhone());
        SetPayPasswordActivity set = Robolectric.buildActivity(SetPayPasswordActivity.class).setup().get();
        // The verify step must show the masked form of the logged-in phone, not the raw number.
        assertEquals(masked(me.getPhone()), set.verifyPhoneBinding.tvPhone.getText().toString());

        // The code button first opens a captcha dialog. The wait is needed because the dialog may
        // not exist yet when the click returns.
        set.verifyPhoneBinding.btGetCode.performClick();
        Ui.waitUntil("the captcha", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Passing the captcha through its positive button is what sends the code, and the sent
        // toast confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("验证码已发送", Ui.toast("验证码已发送"));

        // A wrong code such as 123 must be refused with a toast and keep the screen on the verify
        // step.
        set.verifyPhoneBinding.etVerifyCode.setText("123");
        set.verifyPhoneBinding.btSetMoneyVerifyPhone.performClick();
        assertEquals("请输入正确的验证码", Ui.toast("请输入正确的验证码"));
        // The real code is read back from the backend for this phone, so it is the one the captcha
        // step just sent.
        set.verifyPhoneBinding.etVerifyCode.setText(TestBackend.start().lastSmsCode(me.getPhone()));
        set.verifyPhoneBinding.btSetMoneyVerifyPhone.performClick();

        // 112233 against 112234 differs only in the last digit, so this checks that the whole
        // entry is compared and not just its length.
        set.payPasswordBinding.passwordEditSetPayPassword.setText("112233");
        set.payPasswordBinding.passwordEditSetPayPasswordAgain.setText("112234");
        set.payPasswordBinding.btnSetPayPasswordNext.performClick();
        assertEquals("两次密码不一致", Ui.toast("两次密码不一致"));
        set.payPasswordBinding.passwordEditSetPayPassword.setText("112233");
        set.payPasswordBinding.passwordEditSetPayPasswordAgain.setText("112233");
        set.payPasswordBinding.btnSetPayPasswordNext.performClick();

        // The result step counts as reached only when its binding exists and its root view is
        // attached to a parent.
        Ui.waitUntil("result step", () -> set.resultBinding != null && set.resultBinding.getRoot().getParent() != null);
        assertEquals(1, hasPay(me));
    }

    /** Change: the old password must be 6 digits and right; a wrong one goes back to step one. */
    @Test
    public void changePayPasswordChecksTheOldOne() {
        UserInfoBean me = TestSession.login(TestSession.newPhone());
        // The change flow needs an existing password to verify against, so 246802 is set through
        // the backend first.
        givePayPassword(me, "246802");
        ModifyPayPasswordActivity change = Robolectric.buildActivity(ModifyPayPasswordActivity.class).setup().get();

        // Five digits are refused locally with the six-digit toast, before anything reaches the
        // backend.
        change.originPasswordBinding.etPassword.setText("24680");
        change.originPasswordBinding.btVerifyPayPasswordNext.performClick();
        assertEquals("请正确输入6位支付密码", Ui.toast("请正确输入6位支付密码"));

        // 000000 passes the local length check and moves on to the new-password step. Only the
        // backend finds it wrong, once the new password is submitted.
        change.originPasswordBinding.etPassword.setText("000000");
        change.originPasswordBinding.btVerifyPayPasswordNext.performClick();
        change.payPasswordBinding.passwordEditSetPayPassword.setText("135791");
        change.payPasswordBinding.passwordEditSetPayPasswordAgain.setText("135791");
        change.payPasswordBinding.btnSetPayPasswordNext.performClick();
        assertEquals("原支付密码错误", Ui.toast("原支付密码错误"));
        // After the backend refuses the old password, the activity's showState is expected to be
        // 4. The next lines enter the old password again on originPasswordBinding.
        assertEquals(4, change.showState);

        change.originPasswordBinding.etPassword.setText("246802");
        change.originPasswordBinding.btVerifyPayPasswordNext.performClick();
        change.payPasswordBinding.passwordEditSetPayPassword.setText("135791");
        change.payPasswordBinding.passwordEditSetPayPasswordAgain.setText("135791");
        change.payPasswordBinding.btnSetPayPasswordNext.performClick();
        // The change completes only once showState reaches 3, which happens after the right old
        // password and a matching new pair.
        Ui.waitUntil("result step", () -> change.showState == 3);
        // Posting 246802 as paypassword2 after the change must now be refused with the same
        // message as a wrong old password, which shows that the old password was replaced.
        assertEquals("原支付密码错误", Ui.post("App/index/updatapaypassword", "user_id", me.getUser_id(),
                "paypassword", "111111", "paypassword2", "246802").get("msg").getAsString());
    }

    /** Forgotten: new password twice, then an SMS code for the account's phone sets it. */
    @Test
    public void forgottenPayPasswordIsResetWithSmsCode() {
        UserInfoBean me = TestSession.login(TestSession.newPhone());
        // Gives the account a password before the reset, so the reset replaces an existing one
        // rather than setting a first one.
        givePayPassword(me, "246803");
        ForgetPayPasswordActivity reset = Robolectric.buildActivity(ForgetPayPasswordActivity.class).setup().get();

        reset.payPasswordBinding.passwordEditSetPayPassword.setText("778899");
        // The reset flow asks for the new password before the phone check, so a mismatch is caught
        // here first.
        reset.payPasswordBinding.passwordEditSetPayPasswordAgain.setText("778890");
        reset.payPasswordBinding.btnSetPayPasswordNext.performClick();
        assertEquals("两次密码不一致", Ui.toast("两次密码不一致"));
        reset.payPasswordBinding.passwordEditSetPayPassword.setText("778899");
        reset.payPasswordBinding.passwordEditSetPayPasswordAgain.setText("778899");
        reset.payPasswordBinding.btnSetPayPasswordNext.performClick();
        // Only after a matching pair does the screen switch to the verify step, which shows the
        // masked phone.
        assertEquals(masked(me.getPhone()), reset.verifyPhoneBinding.tvPhone.getText().toString());

        // This code is left over from givePayPassword. Keeping it lets the wait below tell when a
        // new code has been sent.
        String oldCode = TestBackend.start().lastSmsCode(me.getPhone());
        reset.verifyPhoneBinding.btGetCode.performClick();
        // String.valueOf turns a null old code into the text "null", so the comparison cannot
        // throw while the test waits for a different code.
        Ui.waitUntil("a new code", () -> !String.valueOf(oldCode).equals(TestBackend.start().lastSmsCode(me.getPhone())));
        reset.verifyPhoneBinding.etVerifyCode.setText(TestBackend.start().lastSmsCode(me.getPhone()));
        reset.verifyPhoneBinding.btSetMoneyVerifyPhone.performClick();

        Ui.waitUntil("result step", () -> reset.resultBinding != null && reset.resultBinding.getRoot().getParent() != null);
        // A 200 answer when 778899 is posted as paypassword2 shows that the reset stored 778899 as
        // the current password.
        assertTrue(Ui.post("App/index/updatapaypassword", "user_id", me.getUser_id(),
                "paypassword", "111111", "paypassword2", "778899").get("code").getAsInt() == 200);
    }
}

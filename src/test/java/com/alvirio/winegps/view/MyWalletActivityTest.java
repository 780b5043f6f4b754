/*
 * Checks the withdrawal's pay password against the backend by reading the toast that follows. The
 * test stores a logged-in user directly through GetUserInfoUtils, with no login request. It then
 * opens MyWalletActivity and shows the password popup for an amount, and types digits one at a
 * time. The toast after a wrong and after a right password tells whether the backend accepted it.
 * Stored user info is cleared after each test.
 */
package com.alvirio.winegps.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The pay password typed for a withdrawal goes out hashed as the backend checks it: a wrong one
 * is refused, the right one gets past the password check to the account check.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    @After
    public void logOut() {
        // Clearing stored user info keeps the next test from starting logged in.
        GetUserInfoUtils.clearUserInfo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void payPasswordIsCheckedByTheBackend() throws Exception {
        TestBackend.start();
        UserInfoBean user = new UserInfoBean();
        user.setUser_id("12"); // the seeded shop owner, pay password 246810
        user.setPhone("13800000012");
        GetUserInfoUtils.setUserInfoBean(user);
        GetUserInfoUtils.setIsLogin(true);
        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class).setup().get();

        activity.withDrawBinding.etMoney.setText("1.00");
        // The popup is opened directly with the same amount typed into the field.
        activity.showPasswordPopupWindow("1.00");
        EditText password = activity.passwordPopupWindow.getContentView().findViewById(R.id.edit_input_password);

        type(password, "123456");
        assertEquals("支付密码错误", waitForToast("支付密码错误"));

        // The field is emptied first, or the second digits would be appended after the wrong ones.
        password.setText("");
        type(password, "246810");
        // This toast comes only after the password check passes, so it proves the second password
        // was accepted.
        assertEquals("请选择提现账户", waitForToast("请选择提现账户"));
    }

    /** As the number keyboard of the popup does: one digit at a time. */
    private static void type(EditText field, String digits) {
        // Resetting toasts first keeps an earlier toast from satisfying the next wait.
        ShadowToast.reset();
        for (char c : digits.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    /** Runs the backend's replies until the toast shows expected, for at most 5 s. */
    private static String waitForToast(String expected) throws InterruptedException {
        // 50 rounds of 100 ms idling the main looper let posted backend replies run; the last
        // toast is returned even after time out, so the assertion shows what actually appeared.
        for (int i = 0; i < 50 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}

package com.alvirio.winegps.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.LoginUserInfoResultBean;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.bean.UsersInfoListBean;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.user.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer;

/**
 * The app's own Retrofit services against the backend stand-in: a write shows up in the read that
 * the app makes next, and the refusals the app shows to its user come back as the app reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    @Test
    public void followShowsInTheFansListUntilUndone() {
        TestBackend.start();
        String fan = login("13900000221");
        RetrofitServiceInterface.UserActionService actions = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
        Map<String, String> follow = new HashMap<>();
        follow.put("user_id", fan);
        follow.put("fuser_id", "14");

        assertEquals(200, actions.followUser(body(follow)).blockingFirst().getCode());
        assertTrue(fansOf14().contains(fan));

        // The same call again is the app's "unfollow" (PersonPagePresenter toggles locally).
        assertEquals(200, actions.followUser(body(follow)).blockingFirst().getCode());
        assertFalse(fansOf14().contains(fan));
    }

    @Test
    public void wrongOrReusedSmsCodeIsRefusedAtLogin() {
        BackendServer server = TestBackend.start();
        String phone = "13900000222";
        Map<String, String> send = new HashMap<>();
        send.put("phone", phone);
        send.put("type", "1");
        assertEquals(200, ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class)
                .getCode(body(send)).blockingFirst().getCode());
        String code = server.lastSmsCode(phone);
        String wrong = code.equals("000000") ? "111111" : "000000";

        LoginUserInfoResultBean refused = loginWithCode(phone, wrong);
        assertEquals(202, refused.getCode());
        assertEquals("验证码错误或已过期", refused.getMsg());
        assertNull(refused.getUserinfo());

        LoginUserInfoResultBean accepted = loginWithCode(phone, code);
        assertEquals(200, accepted.getCode());
        assertEquals(phone, accepted.getUserinfo().getPhone());

        assertEquals(202, loginWithCode(phone, code).getCode());
    }

    @Test
    public void withdrawOverTheBalanceIsRefusedAfterThePayPassword() {
        TestBackend.start();
        // As MyWalletPresenter.toWithDraw sends it: user 12 owns account 1101, pay password 246810.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", "12");
        params = ParamsUtils.getParams(params);
        params.put("money", "100000.00");
        params.put("useraccount_id", "1101");
        RetrofitServiceInterface.MyWalletService wallet = ServiceGenerator.createService(RetrofitServiceInterface.MyWalletService.class);

        params.put("paypassword", MD5.md5(MD5.md5("135790")));
        BaseHttpResultBean wrongPassword = wallet.withDraw(ParamsUtils.Map2RequestBodyMap(params)).blockingFirst();
        assertEquals(202, wrongPassword.getCode());

        params.put("paypassword", MD5.md5(MD5.md5("246810")));
        BaseHttpResultBean overBalance = wallet.withDraw(ParamsUtils.Map2RequestBodyMap(params)).blockingFirst();
        assertEquals(205, overBalance.getCode());
        assertEquals("余额不足", overBalance.getMsg());
    }

    /** One-key login (type 5), as StartActivityUtils.toLoginService sends it; the new user's id. */
    private static String login(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "5");
        params.put("phone", phone);
        params.put("token", "test-device");
        LoginUserInfoResultBean result = ServiceGenerator.createService(RetrofitServiceInterface.LoginService.class)
                .login(body(params)).blockingFirst();
        assertEquals(200, result.getCode());
        return result.getUserinfo().getUser_id();
    }

    /** As LoginActivity.login sends a code login. */
    private static LoginUserInfoResultBean loginWithCode(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("token", "test-device");
        params.put("type", "1");
        params.put("code", code);
        return ServiceGenerator.createService(RetrofitServiceInterface.LoginService.class).login(body(params)).blockingFirst();
    }

    /** As MyFollowerPresenter.getMyList asks for the fans of user 14. */
    private static List<String> fansOf14() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", "14");
        params = ParamsUtils.getParams(params);
        params.put("page", "1");
        UsersInfoListBean list = ServiceGenerator.createService(RetrofitServiceInterface.MyFansService.class)
                .getMyFans(ParamsUtils.Map2RequestBodyMap(params)).blockingFirst();
        assertEquals(200, list.getCode());
        List<String> ids = new ArrayList<>();
        if (list.getFans() != null) {
            for (UserInfoListItemBean fan : list.getFans()) {
                ids.add(fan.getUser_id());
            }
        }
        return ids;
    }

    private static Map<String, okhttp3.RequestBody> body(Map<String, String> params) {
        return ParamsUtils.Map2RequestBodyMap(ParamsUtils.getParams(params));
    }
}

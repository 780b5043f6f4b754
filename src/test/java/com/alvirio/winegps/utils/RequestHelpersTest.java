package com.alvirio.winegps.utils;

import static org.junit.Assert.assertEquals;

import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.utils.user.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The helpers that sign, order and send the backend's parameters by hand. */
@RunWith(RobolectricTestRunner.class)
public class RequestHelpersTest {

    @Test
    public void signKeyLeavesTheSignedTimeAndNonceInTheRequest() {
        Map<String, String> request = new HashMap<>();
        request.put("shop_id", "101");
        String sign = ParamsUtils.getSignKey(request);
        // What the backend recomputes from the request it receives.
        assertEquals(MD5.md5("shop_id=101&timeStamp=" + request.get("timeStamp") + "&nonceStr="
                + request.get("nonceStr") + "&signType=MD5&key=YOUR_SIGN_KEY"), sign);
        assertEquals("MD5", request.get("signType"));
    }

    @Test
    public void sortKeyListsTheKeysInOrder() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("10x", "4");
        params.put("b", "2");
        params.put("2y", "3");
        params.put("a", "1");
        // Keys without a leading number count as 0.
        assertEquals("a=1&b=2&2y=3&10x=4&", SortUtil.SortKey(params));
    }

    @Test
    public void collectingAShopAnswersThatRequestsOwnCode() {
        TestBackend.start();
        String userId = TestSession.login(TestSession.newPhone()).getUserID();
        try {
            assertEquals(200, SaveShopUtil.Save(userId, "101"));
            assertEquals(203, SaveShopUtil.Save(userId, "999999"));
        } finally {
            TestSession.logout();
        }
    }
}

// Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android): a billing service that can't be reached here, so every payment ends unpaid (user cancelled) unless a test has called setPaidForTest(true).
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** resultStatus of a paid order, as the callers read it. */
    static final String STATUS_PAID = "9000";
    /** resultStatus of an order that could not be paid (bad order). */
    static final String STATUS_FAILED = "4000";
    /** resultStatus of a payment the user left without paying. */
    static final String STATUS_CANCELLED = "6001";

    private static volatile boolean paidForTest;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests only: true makes the next payments answer paid; false (the default) unpaid.
     */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Pays the order and answers with the keys resultStatus, memo and result. An empty order
     * fails with 4000; otherwise the answer is 6001 (cancelled, not paid), or 9000 only after
     * setPaidForTest(true).
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Never contacts Alipay or shows a payment screen, and ignores isShowPayLoading and the
        // activity, unlike the Alipay SDK; the answer depends only on orderInfo and
        // setPaidForTest.
        Map<String, String> result = new HashMap<>();
        if (TextUtils.isEmpty(orderInfo)) {
            result.put("resultStatus", STATUS_FAILED);
            result.put("memo", "订单信息为空");
            result.put("result", "");
        } else if (paidForTest) {
            result.put("resultStatus", STATUS_PAID);
            result.put("memo", "");
            result.put("result", orderInfo);
        } else {
            result.put("resultStatus", STATUS_CANCELLED);
            result.put("memo", "用户取消支付");
            result.put("result", "");
        }
        return result;
    }
}

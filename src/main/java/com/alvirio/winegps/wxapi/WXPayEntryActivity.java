/*
 * Receives WeChat Pay answers: handleIntent on MyApplication.api hands them to onResp. onResp
 * toasts the outcome and rebroadcasts the error code inside the app, and every answer ends with
 * the page closing.
 */
package com.alvirio.winegps.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.utils.toast.ToastUtils;

/**
 * WeChat's callback page for a WeChat Pay request (the event tickets of ActivityDetailActivity).
 * The outcome is shown as a toast and sent inside the app as the broadcast
 * "WXPayEntryActivity.action" with the int extra "errCode" (0 paid, -1 error, -2 cancelled); the
 * page then closes, back onto the page that started the payment.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String ACTION = "WXPayEntryActivity.action";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MyApplication.api == null || !MyApplication.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (MyApplication.api == null || !MyApplication.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses that are not payments close the page without a toast or broadcast.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.ToastShow(this, "支付成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.ToastShow(this, "支付取消");
                    break;
                default:
                    // Every code other than ERR_OK and ERR_USER_CANCEL lands here, not only -1.
                    ToastUtils.ToastShow(this, "支付错误");
                    break;
            }
            Intent intent = new Intent(ACTION);
            intent.setPackage(getPackageName());
            // The raw errCode is passed on unchanged, so receivers must handle codes beyond 0, -1
            // and -2 themselves.
            intent.putExtra("errCode", baseResp.errCode);
            sendBroadcast(intent);
        }
        finish();
    }
}
